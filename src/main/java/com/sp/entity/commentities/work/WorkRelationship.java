/*
 * Serializable entity that links a source work to a target work under a relationship type, keyed
 * by a numeric id that drives equals and hashCode. The namedElements list and the localName table
 * mirror the fields' @LocalName labels, so callers can walk the fields by name and show their
 * labels. transientData holds per-object scratch values that are left out of serialization.
 */
package com.sp.entity.commentities.work;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.common.RelationshipType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 指的是两个工作之间的关系
 *
 * 
 */
@Description("指的是两个工作之间的关系")
@LocalName(WorkRelationship._NAME)
public class WorkRelationship implements Serializable {
	
/**
*	entity name
*/
	public static final String _NAME = "工作关系";

	private static final long serialVersionUID = 1L;
	

	/**
	*编码
	*/
	@LocalName("编码") protected long id;
	/**
	*关系类型
	*/
	@LocalName("关系类型") protected RelationshipType type = RelationshipType.未知;
	/**
	*源工作
	*/
	@LocalName("源工作") protected Work fromWork;
	/**
	*目标工作
	*/
	@LocalName("目标工作") protected Work toWork;
	
	
	/**
	 * 	能过在某个特定的生命周期内，存在的缓存对象。比如：
	 * 当某个特定功能进行时，自生成的临时数据。又因为他的生命周期因功能而定，所以数据要设定为transient。
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	
	public String getSetableEntityName(){
	return _NAME;
	}
	
	
	
	public void setId(long theID) {
		id = theID;
	}
	
	/**
	 * Boxes the primitive id, so this never returns null.
	 */
	public Long getId() {
		return id;
	}
	
	
	
	public void setType(RelationshipType theType) {
		type = theType;
	}
	
	public RelationshipType getType() {
		return type;
	}

	
	
	public void setFromWork(Work theFromWork) {
		this.fromWork = theFromWork;
	}
	
	public Work getFromWork() {
		return this.fromWork;
	}

	
	
	public void setToWork(Work theToWork) {
		this.toWork = theToWork;
	}
	
	public Work getToWork() {
		return this.toWork;
	}

	
	
	/**
	 * Identity rests on id alone; type and the two works are ignored.
	 */
	public boolean equals(Object obj) {
		boolean retVal = false;
		if(obj != null ) {
			if ( obj == this ) {
				retVal = true;
			} else if ( obj instanceof WorkRelationship) {
				WorkRelationship value = (WorkRelationship ) obj;
				// An id of 0 never matches, so two unsaved relationships are equal only when they
				// are the same instance.
				if (this.getId() != 0 && value.getId() != 0) {
					if ( this.getId().longValue() == value.getId().longValue()) {
						retVal = true;
					}
				}
			}
		}
		return retVal;
	}
	
	@Override
	public int hashCode() {
		// Folds the 64-bit id into 32 bits. Id 5 hashes to 5, and id 2^32 hashes to 1 because the
		// high word is XORed onto the low word.
		return (int) (id ^ (id >>> 32));
	}
	
	/**
	 * 读取一个程序自定义 的 瞬时数据
	 * @param name
	 * @return
	 */
	public Object getTransientData(String name) {
		// Field initializers do not run during deserialization, so the transient map is null
		// afterwards and this read returns null instead of failing.
		return transientData == null ? null : transientData.get(name);
	}
	
	/**
	 * 为当前的对象，设定一些程序自定义的，瞬时数据。
	 * @param name
	 * @param value
	 * @return
	 */
	public Object setTransientData(String name, Object value) {
		// Recreates the map lazily for the same reason. The return value is the previous value
		// under that name, or null.
		if (transientData == null) transientData = new HashMap<String, Object>();
		return transientData.put(name, value);
	}
	
	
	@Override
	public String toString() {
		
		return super.toString();
	}
	
/**
 * 可命名字段列表
 */	
	public List<String> namedElements(){
		List<String> retVal = new ArrayList<String>();
		
retVal.add("id");
retVal.add("type");
retVal.add("fromWork");
retVal.add("toWork");
return retVal;
}

public String localName(String elementName) {
	String retVal = elementName;
// Names outside the four listed come back unchanged, and so does id.
if(elementName.compareTo("id") == 0) {
	retVal = "id";
		}else if(elementName.compareTo("type") == 0) {
	retVal = "关系类型";
		}else if(elementName.compareTo("fromWork") == 0) {
	retVal = "源工作";
		}else if(elementName.compareTo("toWork") == 0) {
	retVal = "目标工作";
}

	return retVal;
}
	/**
	* 字段不能为空
	*/	
	public boolean isNotNull(String elementName){
		// Reports every field as nullable.
		return false;
	}

}
