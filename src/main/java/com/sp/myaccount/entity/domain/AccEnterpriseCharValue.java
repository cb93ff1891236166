/*
 * Characteristic value owned by an enterprise, extending CharValue with a comment and an owning
 * Enterprise. Its namedElements and localName handle these two fields and defer everything else to
 * CharValue, so field listings and labels include the inherited fields. Equality uses the
 * inherited id, and toString shows the inherited value.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(AccEnterpriseCharValue._NAME)
public class AccEnterpriseCharValue extends CharValue implements Serializable {
	
/**
*	entity name
*/
	public static final String _NAME = "企业扩展属性";

	private static final long serialVersionUID = 1L;
	

	/**
	*comment
	*/
	@LocalName("comment") protected String comment;
	/**
	*所属企业
	*/
	@LocalName("所属企业") protected Enterprise accEnterprise;
	
	
	/**
	 * 	能过在某个特定的生命周期内，存在的缓存对象。比如：
	 * 当某个特定功能进行时，自生成的临时数据。又因为他的生命周期因功能而定，所以数据要设定为transient。
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	
	@Override
	public String getSetableEntityName(){
	return _NAME;
	}
	
	
	
	public void setComment(String theComment) {
		comment = theComment;
	}
	
	public String getComment() {
		return comment;
	}

	
	
	public void setAccEnterprise(Enterprise theAccEnterprise) {
		this.accEnterprise = theAccEnterprise;
	}
	
	public Enterprise getAccEnterprise() {
		return this.accEnterprise;
	}

	
	
	@Override
	public boolean equals(Object obj) {
		boolean retVal = false;
		if(obj != null ) {
			if ( obj == this ) {
				retVal = true;
			} else if ( obj instanceof AccEnterpriseCharValue) {
				AccEnterpriseCharValue value = (AccEnterpriseCharValue ) obj;
				// Either id being 0 makes the objects unequal unless they are the same instance.
				// The comment and the enterprise are not compared.
				if (this.getId() != 0 && value.getId() != 0) {
					if ( this.getId().longValue() == value.getId().longValue()) {
						retVal = true;
					}
				}
			}
		}
		return retVal;
	}
	
	/**
	 * 读取一个程序自定义 的 瞬时数据
	 * @param name
	 * @return
	 */
	@Override
	public Object getTransientData(String name) {
		// Field initializers are skipped during deserialization, so the transient map is null
		// afterwards. That is why this read checks for null and the setter creates the map lazily.
		return transientData == null ? null : transientData.get(name);
	}
	
	/**
	 * 为当前的对象，设定一些程序自定义的，瞬时数据。
	 * @param name
	 * @param value
	 * @return
	 */
	@Override
	public Object setTransientData(String name, Object value) {
		if (transientData == null) transientData = new HashMap<String, Object>();
		return transientData.put(name, value);
	}
	
	
	@Override
	public String toString() {
		// An unset value renders as an empty string rather than "null".
		return this.getValue() == null ? "" : this.getValue().toString();
	}
	
	/**
	 * 可命名字段列表
	 */	
	@Override
	public List<String> namedElements(){
		List<String> retVal = new ArrayList<String>();
		// Inherited names come first, followed by comment and accEnterprise.
		retVal.addAll(super.namedElements());
		
retVal.add("comment");
retVal.add("accEnterprise");

return retVal;
}

public String localName(String elementName) {
	String retVal = elementName;
if(elementName.compareTo("comment") == 0) {
	retVal = "comment";
		}else if(elementName.compareTo("accEnterprise") == 0) {
	retVal = "所属企业";
}else retVal = super.localName(elementName);

	return retVal;
}
	/**
	* 字段不能为空
	*/	
	@Override
	public boolean isNotNull(String elementName){
		return super.isNotNull(elementName);
	}

}
