/*
 * Holds a named parameter with a string value and a comment, identified by a numeric id that alone
 * decides equality and hashing. namedElements and localName expose the field names and their
 * display labels, and a transient map holds per-instance data that is left out of serialization.
 */
package com.sp.entity.commentities.common;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("系统参数")
public class SystemParameter implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * 编码<br>
	 */
	@LocalName("编码")
	protected long id;
	/**
	 * 名称<br>
	 */
	@LocalName("名称")
	protected String name;
	/**
	 * 值<br>
	 */
	@LocalName("值")
	protected String value;
	/**
	 * 备注<br>
	 */
	@LocalName("备注")
	protected String comment;
	
	public static final String _NAME = "系统参数";
	/**
	 * 瞬态数据
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public String getSetableEntityName(){
		return _NAME;
	}
	/**
	* 设置编码
	* @param theID 编码
	*/
	public void setId(long theID) {
		id = theID;
	}
	/**
	* 得到编码
	* @return 编码
	*/
	public Long getId() {
		// Boxes the primitive id, so the result is never null and reads 0 until setId is called.
		return id;
	}
	/**
	* 设置名称
	* @param theName 名称
	*/
	public void setName(String theName) {
		name = theName;
	}
	/**
	* 得到名称
	* @return 名称
	*/
	public String getName() {
		return name;
	}
	/**
	* 设置值
	* @param theValue 值
	*/
	public void setValue(String theValue) {
		value = theValue;
	}
	/**
	* 得到值
	* @return 值
	*/
	public String getValue() {
		return value;
	}
	/**
	* 设置备注
	* @param theComment 备注
	*/
	public void setComment(String theComment) {
		comment = theComment;
	}
	/**
	* 得到备注
	* @return 备注
	*/
	public String getComment() {
		return comment;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == null) return false;
		else if(obj == this) return true;
		else if(obj instanceof SystemParameter) {
			SystemParameter value = (SystemParameter)obj;
			// An id of 0 on either side makes the objects unequal, even when both are 0, so
			// unsaved parameters never match; ids 5 and 5 compare equal, while ids 5 and 0 do not.
			if((getId()==0 && value.getId()==0)||
					(getId()!=0 && value.getId()==0)||
					(getId()==0 && value.getId()!=0)) {
				return false;
			}
			long id1 = getId();
			long id2 = value.getId();
			if(id1 == id2) return true;
		}
		
		return false;
	}
	
	

	@Override
	public int hashCode() {
		// Folds the 64-bit id into 32 bits the same way Long.hashCode does, so equal ids give
		// equal hashes.
		return (int)(id ^ (id >>> 32));
	}

	/**
	 * 获取一个瞬态数据
	 * @param name 名称
	 * @return 数据
	 */
	public Object getTransientData(String name) {
		return transientData == null ? null : transientData.get(name);
	}
	
	/**
	 * @param name 名称
	 * @param value 数据
	 */
	public Object setTransientData(String name, Object value) {
		// The map is null after deserialization, so it is recreated here; put returns the previous
		// value for the key, or null.
		if (transientData == null) transientData = new HashMap<String, Object>();
		return transientData.put(name, value);
	}
	
	/**
	 * 获取对象名称
	 * @return 名称
	 */
	public String toString() {
		// Shows the name, or an empty string when it is unset.
		return (getName()==null) ? "" : getName().toString();
	}
	
	

	public List<String> namedElements(){
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("name");
		list.add("value");
		list.add("comment");
		return list;
	}
	
	public String localName(String name){
	    // An unknown name is returned unchanged, and id keeps its field name instead of a label.
	    if(name.compareTo("id") == 0) name = "id";
	    else if(name.compareTo("name") == 0) name = "名称";
	    else if(name.compareTo("value") == 0) name = "值";
	    else if(name.compareTo("comment") == 0) name = "备注";
		return name;
	}
	
	public boolean isNotNull(String name){
		// Reports every field as optional, whatever name is passed.
		return false;
	}
	
	
}
