/*
 * A characteristic value owned by a Work, extending CharValue with a comment and a back-reference
 * to that Work. It layers its own two properties over the parent's for naming: localName checks
 * them first and then defers to CharValue, and namedElements appends them after the parent's list.
 */
package com.sp.entity.commentities.work;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(WorkCharValue._NAME)
public class WorkCharValue extends CharValue implements Serializable{
	
	public final static String _NAME = "工作特性值";
	private static final long serialVersionUID = 1L;
	
	@LocalName("备注")
	protected String comment;
	
	@LocalName("所属工作")
	protected Work work;
	
	/**
	 * This class's own transient map, read and written by the overridden accessors below; it is
	 * null after deserialization, so the setter creates it when needed and the getter returns
	 * null.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	public String getSetableEntityName(){
		return _NAME;
	}
	public void setComment(String theComment) {
		this.comment = theComment;
	}
	public String getComment() {
		return this.comment;
	}
	public void setWork(Work theWork) {
		this.work = theWork;
	}
	public Work getWork() {
		return this.work;
	}
	/**
	 * Compares the id inherited from CharValue. If either id is 0 (unsaved), only the same instance
	 * is equal.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if(obj != null) {
			if(obj == this) {
				result = true;
			} else if(obj instanceof WorkCharValue) {
				WorkCharValue value = (WorkCharValue)obj;
				if(this.getId() != 0 && value.getId() != 0) {
					if(this.getId().longValue() == value.getId().longValue())
								  result = true;
				}
			}
		}
		return result;
	}
	@Override
	public Object getTransientData(String name) {
		return transientData == null ? null : transientData.get(name);
	}
	@Override
	public Object setTransientData(String name, Object value) {
		if (transientData == null) transientData = new HashMap<String, Object>();
		return transientData.put(name, value);
	}
	@Override
	public String toString()
	{
		// Displays the inherited value, or an empty string when it is null.
		return getValue()!=null?getValue().toString():"";
	}
	@Override
	public String localName(String name) {		
		if(name.compareTo("comment") == 0)
			return "备注";
		if(name.compareTo("work") == 0)
			return "所属工作";
		return super.localName(name);
	}
	@Override
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		// Parent names come first so the two added ones always end the list.
		list.addAll(super.namedElements());
		list.add("comment");
		list.add("work");			
		return list;
	}
	@Override
	public boolean isNotNull(String name) {
		return super.isNotNull(name);
	}
}
