package com.sp.entity.commentities.work;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Characteristic value attached to a work order. It adds a comment and a back reference to the
 * owning order.
 */
@LocalName(WorkOrderCharValue._NAME)
public class WorkOrderCharValue extends CharValue implements Serializable{
	public final static String _NAME="工单特性值";
	/**
	 * Not serialized, and null after deserialization until setTransientData recreates it. It
	 * shadows any transient store kept by CharValue, because the overrides below read only this map.
	 */
	private transient Map<String,Object> transientData=new HashMap<String,Object>();
	private static final long serialVersionUID = 1L;//实现Serializable所需
	/**
	 * 备注
	 */
	@LocalName("备注")
	protected String comment;
	/**
	 * 所属工单
	 */
	@LocalName("所属工单")
	protected WorkOrder workOrder;
	public WorkOrderCharValue(){
		
	}	
	@Override
	public String getSetableEntityName(){
		return "工单特性值";
	}	
	/**
	 * 备注
	 * @param theComment java.lang.String
	 */
	public void setComment(String theComment){
		this.comment = theComment;
	}
	/**
	 @return  备注
	 */
	public String getComment(){
		return this.comment;
	}
	public void setWorkOrder(WorkOrder theWorkOrder){
		this.workOrder = theWorkOrder;
	}
	public WorkOrder getWorkOrder(){
		return this.workOrder;
	}
	/**
	 * Equality is by id only, as inherited from getId. Two values with id 0 (unsaved) are never
	 * equal unless they are the same object.
	 */
	@Override
	public boolean equals(Object obj){
		boolean result = false;
		if (obj != null){
			if(obj == this){
				result = true;
			}
			else if (obj instanceof WorkOrderCharValue){
				WorkOrderCharValue value = (WorkOrderCharValue)obj;
				if (this.getId() != 0 && value.getId() != 0 &&
					this.getId().longValue() == value.getId().longValue()){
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
		if (transientData == null) transientData = new HashMap<String,Object>();
		return transientData.put(name,value);
	}
	@Override
	public String toString(){
		// Shows the value itself, or an empty string when no value is set.
		return getValue()==null?"":(getValue().toString());
	}
	@Override
	public List<String> namedElements(){
		List<String> result=new ArrayList<String>();
		result.addAll(super.namedElements());
		result.add("comment");
		result.add("workOrder");
		return result;
	}
	
	@Override
	public String localName(String englishName){
	    if(englishName.compareTo("comment")==0){
	      englishName="备注";
	    }else if(englishName.compareTo("workOrder")==0){
	      englishName="所属工单";
	    }else{
 		  englishName=super.localName(englishName);
	    }
		return englishName;
	}
	
	@Override
	public boolean isNotNull(String elementName){
		boolean r=false;
		r=super.isNotNull(elementName);
		return r;
	}	
}
