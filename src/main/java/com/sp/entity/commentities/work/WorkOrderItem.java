/*
 * Holds one line of a WorkOrder: a name, a status, a comment, its owning order, a Work, its own
 * WorkOrderItemCharValue values, a validity period, and completion and status dates. It follows
 * the same pattern as WorkOrder. Equality and hashing go by id, characteristic values are looked
 * up by spec name, a transient scratch map holds extra data, and namedElements with localName
 * expose ten property names and their display texts.
 */
package com.sp.entity.commentities.work;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(WorkOrderItem._NAME)
public class WorkOrderItem implements Serializable{
	/**
	 * Same text that getSetableEntityName returns, kept in a separate literal.
	 */
	public final static String _NAME="工单项目";
	/**
	 * Not serialized. It is null after deserialization, because field initializers do not run for
	 * a deserialized object; setTransientData recreates it.
	 */
	private transient Map<String,Object> transientData=new HashMap<String,Object>();
	private static final long serialVersionUID = 1L;//实现Serializable所需
	/**
	 * 编码
	 */
	@LocalName("编码")
	protected long id;
	/**
	 * 名称
	 */
	@LocalName("名称")
	protected String name;
	/**
	 * 处理状态
	 */
	@LocalName("工单项的状态")
	protected WorkOrderItemStatus status=WorkOrderItemStatus.未知;
	/**
	 * 评论
	 */
	@LocalName("评论")
	protected String comment;
	/**
	 * 所属工单
	 */
	@LocalName("所属工单")
	protected WorkOrder workOrder;
	@LocalName("工作")
	protected Work work;
	
	/**
	 * 特性值
	 */
	@LocalName("特性值")
	protected List<WorkOrderItemCharValue> charValues=new ArrayList<WorkOrderItemCharValue>();

	/**
	 * 指的是这项工作必须在什么时间启动，什么时间完成
	 */
	@LocalName("有效时间段")
	@Description("指的是这项工作必须在什么时间启动，什么时间完成")
	protected TimePeriod validFor;
	/**
	 * 指的是这项工作的实际完成时间
	 */
	@LocalName("实际完成日期")
	@Description("指的是这项工作的实际完成时间")
	protected Timestamp completeDate;
	/**
	 * 状态变化时间
	 */
	@LocalName("状态变化时间")
	protected Timestamp statusDate;
	
	/**
	 * Status starts as 未知, charValues as an empty list, id as 0 and the other fields as null.
	 */
	public WorkOrderItem(){
		
	}
	public void setId(long theID) {this.id = theID;}
	/**
	 * Boxes the primitive id, so it never returns null.
	 */
	public Long getId() {return this.id;	}
	public void setName(String theName) {this.name = theName;}
	public String getName() {return this.name;	}
	/**
	 * Assigns only on change, with the same end state as a plain assignment. statusDate stays as
	 * it was.
	 */
	public void setStatus(WorkOrderItemStatus theStatus) {
	 if(this.status!=theStatus) {
	   this.status=theStatus;
	 }
	}
	public WorkOrderItemStatus getStatus() {return this.status;	}
	public void setComment(String theComment){this.comment =theComment;	}
	public String getComment() {
	 return this.comment;	
    }
	/**
	 * Sets only this side of the link; the order's workOrderItems list is not changed, so the
	 * caller keeps both sides in step.
	 */
	public void setWorkOrder(WorkOrder theWorkOrder) {this.workOrder = theWorkOrder;}
	public WorkOrder getWorkOrder() {return this.workOrder;}
	
	public void setWork(Work theWork){
	 this.work=theWork;
	}
	public Work getWork(){
	 return work;	
    }	
	/**
	 * Stores the caller's list reference as is; getCharValue needs it to be non-null.
	 */
	public void setCharValues(List<WorkOrderItemCharValue> theCharValues) {
	 this.charValues = theCharValues;

	}

	public List<WorkOrderItemCharValue> getCharValues() {
	 return this.charValues;	
    }
	public void setValidFor(TimePeriod theValidFor) {
	 this.validFor = theValidFor;
	}
	public TimePeriod getValidFor() {
	 return this.validFor;
	}
	public void setCompleteDate(Timestamp theCompleteDate) {this.completeDate = theCompleteDate;}
	/**
	 @return  指的是这项工作的实际完成时间
	 */
	public Timestamp getCompleteDate() {return this.completeDate;}
	public void setStatusDate(Timestamp theStatusDate) {this.statusDate =theStatusDate; }
	public Timestamp getStatusDate() {	return this.statusDate;}
	/**
	 * Equality is by id only, and hashCode hashes the same id, so equal items hash alike.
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
	   else if (obj instanceof WorkOrderItem)
	   {
	     WorkOrderItem value = (WorkOrderItem)obj;
	     // An id of 0 on either side makes the result false, so an item with id 0 equals only
	     // itself.
	     if (this.getId() != 0 && value.getId() != 0 && 
	       this.getId().longValue() == value.getId().longValue())
	     {
	       result = true;
	     }
	   }
	 }
	 return result;
	}
	@Override
	public int hashCode()
	{
	 // Uses the same folding as WorkOrder.hashCode; for example, id 12 hashes to 12.
	 return (int) (id ^ (id >>> 32));
	}
			
	/**
	 * 通过特性名得到特性值
	 * @param charspecName
	 * @return
	 */
	public CharValue getCharValue(String charspecName){
     // A null spec name, or an empty list, ends in null.
     if(charspecName!=null){
      for(WorkOrderItemCharValue charValue:this.charValues){
        // Returns the first value in list order whose non-null spec has exactly this name. Each
        // spec's name must be non-null for compareTo.
        if(charValue.getCharSpec()!=null && charValue.getCharSpec().getName().compareTo(charspecName)==0){
          return charValue;
        }
      }
     }
	 return null;
	}
	/**
	 * 返回一个对象其它信息
	 * @param name
	 * @return
	 */
	public Object getTransientData(String name){
		// Gives null both for an absent key and for a missing map.
		return transientData == null ? null : transientData.get(name);
	}
	
	/**
	 * 设置一个对象其它信息
	 * @param name
	 * @param value
	 * @return
	 */
	public Object setTransientData(String name, Object value){
		// Returns the value it replaced, or null.
		if (transientData == null) transientData = new HashMap<String,Object>();
		return transientData.put(name,value);
	}
	@Override
	public String toString(){
		// Gives an empty string when no name is set.
		return getName()==null?"":(getName().toString());
	}
	/**
	 * Builds a fresh list on each call, in field order, holding the keys localName translates.
	 */
	public List<String> namedElements(){
		List<String> result=new ArrayList<String>();
		result.add("id");
		result.add("name");
		result.add("status");
		result.add("comment");
		result.add("workOrder");
		result.add("work");
		result.add("charValues");
		result.add("validFor");
		result.add("completeDate");
		result.add("statusDate");
		return result;
	}
	
	public String localName(String englishName){
		if(englishName.compareTo("id")==0){
			englishName="id";
		}
		else if(englishName.compareTo("name")==0){
	      englishName="名称";
	    }else if(englishName.compareTo("status")==0){
	      englishName="工单项的状态";
	    }else if(englishName.compareTo("comment")==0){
	      englishName="评论";
	    }else if(englishName.compareTo("workOrder")==0){
	      englishName="所属工单";
	    }else if(englishName.compareTo("work")==0){
	      englishName="工作";
	    }else if(englishName.compareTo("charValues")==0){
	      englishName="特性值";
	    }else if(englishName.compareTo("validFor")==0){
	      englishName="有效时间段";
	    }else if(englishName.compareTo("completeDate")==0){
	      englishName="实际完成日期";
	    }else if(englishName.compareTo("statusDate")==0){
	      englishName="状态变化时间";
	    }
		return englishName;
	}
	/**
	 * Returns false for every element.
	 */
	public boolean isNotNull(String elementName){	
		return false;
	}	
	public String getSetableEntityName(){
		return "工单项目";
	}

}
