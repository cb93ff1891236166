/*
 * Extends the inherited CharValue with a comment and a link to its owning WorkOrderItem, so an
 * item's characteristic values can be stored and found by spec name through
 * WorkOrderItem.getCharValue. It overrides equality, transient data, display text and the
 * property-name methods, adding its two own fields to CharValue's name lists and mappings.
 */
package com.sp.entity.commentities.work;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(WorkOrderItemCharValue._NAME)
public class WorkOrderItemCharValue extends CharValue implements Serializable{
	public final static String _NAME="工单项特性值";
	/**
	 * Not serialized, and null after deserialization until setTransientData recreates it. The
	 * overrides below use only this map, not any store kept by CharValue.
	 */
	private transient Map<String,Object> transientData=new HashMap<String,Object>();
	private static final long serialVersionUID = 1L;//实现Serializable所需
	/**
	 * 备注
	 */
	@LocalName("备注")
	protected String comment;
	/**
	 * 所属工单项
	 */
	@LocalName("所属工单项")
	protected WorkOrderItem workOrderItem;

	public WorkOrderItemCharValue(){
		
	}
	@Override
	public String getSetableEntityName(){
		// Same text as _NAME, returned from a separate literal.
		return "工单项特性值";
	}
	public void setComment(String theComment)
	{
		this.comment = theComment;
	}
	public String getComment()
	{
		return this.comment;
	}
	public void setWorkOrderItem(WorkOrderItem theWorkOrderItem)
	{
		this.workOrderItem = theWorkOrderItem;
	}
	public WorkOrderItem getWorkOrderItem()
	{
		return this.workOrderItem;
	}
	/**
	 * Equality is by id from CharValue. Values with id 0 (unsaved) equal only themselves.
	 */
	@Override
	public boolean equals(Object obj)
	{
		boolean result = false;
		if (obj != null)
		{
			if(obj == this)
			{
				result = true;
			}
			else if (obj instanceof WorkOrderItemCharValue)
			{
				WorkOrderItemCharValue value = (WorkOrderItemCharValue)obj;
				// Both ids from CharValue's getId are unboxed for the != 0 checks and then
				// compared as long values; for example, ids 3 and 3 give true.
				if (this.getId() != 0 && value.getId() != 0 &&
					this.getId().longValue() == value.getId().longValue())
				{
					result = true;
				}
			}
		}
		return result;
	}
	/**
	 * 返回一个对象其它信息
	 * @param name
	 * @return
	 */
	@Override
	public Object getTransientData(String name){
		// Reads only this class's map, so data stored through CharValue's own methods is not seen
		// here.
		return transientData == null ? null : transientData.get(name);
	}
	
	/**
	 * 设置一个对象其它信息
	 * @param name
	 * @param value
	 * @return
	 */
	@Override
	public Object setTransientData(String name, Object value){
		// Returns the replaced value, or null.
		if (transientData == null) transientData = new HashMap<String,Object>();
		return transientData.put(name,value);
	}
	@Override
	public String toString(){
		// Shows the inherited value, or an empty string when it is null.
		return getValue()==null?"":(getValue().toString());
	}
	@Override
	public List<String> namedElements(){
		List<String> result=new ArrayList<String>();
		// Inherited names come first, followed by comment and workOrderItem.
		result.addAll(super.namedElements());
		result.add("comment");
		result.add("workOrderItem");
		return result;
	}	
	

	@Override
	public String localName(String englishName){
	    if(englishName.compareTo("comment")==0){
	      englishName="备注";
	    }else if(englishName.compareTo("workOrderItem")==0){
	      englishName="所属工单项";
	    }else{
 		  // Every other name, including unknown ones, is resolved by CharValue's localName.
 		  englishName=super.localName(englishName);
	    }
		return englishName;
	}

	@Override
	public boolean isNotNull(String elementName){
		// Adds no names of its own; the result is whatever CharValue reports.
		boolean r=false;
		r=super.isNotNull(elementName);
		return r;
	}
}
