/*
 * Holds one work order: its number, billing cycle, status, billing figures and dates, plus links
 * to the owning enterprise, the accepter, a service order item, bills, its WorkOrderItem lines and
 * its WorkOrderCharValue values. Each property carries a @LocalName display text. namedElements
 * and localName expose the same nineteen property names and their display texts, so generic code
 * can walk the fields by name. Two orders are equal only when both have the same non-zero id, and
 * hashCode is derived from that id. getCharValue finds a characteristic value by its spec name,
 * and a per-object transient map carries extra data that serialization drops.
 */
package com.sp.entity.commentities.work;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.customer.Bill;
import com.sp.entity.commentities.party.PartyRole;
import com.sp.entity.commentities.root.characteristic.CharValue;
import com.sp.entity.commentities.service.ServiceOrderItem;
import com.sp.myaccount.entity.domain.Enterprise;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(WorkOrder._NAME)
public class WorkOrder implements Serializable{
	public final static String _NAME="工单";
	/**
	 * Per-object scratch values that are not serialized. After deserialization this map is null
	 * until setTransientData recreates it, because field initializers do not run then.
	 */
	private transient Map<String,Object> transientData=new HashMap<String,Object>();
	private static final long serialVersionUID = 1L;//实现Serializable所需

	/**
	 * 编码
	 */
	@LocalName("编码")
	protected long id;
	/**
	 * 工单号码
	 */
	@LocalName("工单号码")
	protected String orderNum;
	/**
	 * 指的是这些工作的内容属于哪个帐期，比如说:201512
	 */
	@LocalName("工作所属帐期")
	@Description("指的是这些工作的内容属于哪个帐期，比如说:201512")
	protected Integer numOfCycle;
	/**
	 * 处理状态
	 */
	@LocalName("工单状态")
	protected WorkOrderStatus status=WorkOrderStatus.未知;
	/**
	 * 评论
	 */
	@LocalName("评论")
	protected String commment;
	/**
	 * 用于衡量企业工作量的最近12个月内的营业收入累加，单位为分，用于工单计费
	 */
	@LocalName("计费收入")
	@Description("用于衡量企业工作量的最近12个月内的营业收入累加，单位为分，用于工单计费")
	protected Long billingCharge;
	/**
	 * 用于计费
	 */
	@LocalName("工作量等级")
	@Description("用于计费")
	protected Integer workLoad;
	/**
	 * 拥有工单项
	 */
	@LocalName("拥有工单项")
	protected List<WorkOrderItem> workOrderItems=new ArrayList<WorkOrderItem>();
	/**
	 * 所属企业
	 */
	@LocalName("所属企业")
	protected Enterprise accEnterprise;
	/**
	 * 承接人
	 */
	@LocalName("承接人")
	protected PartyRole accepter;
	/**
	 * 服务订单项
	 */
	@LocalName("服务订单项")
	protected ServiceOrderItem serviceOrderItem;

	/**
	 * 计费账单
	 */
	@LocalName("计费账单")
	protected List<Bill> bills=new ArrayList<Bill>();
	/**
	 * 特性值
	 */
	@LocalName("特性值")
	protected List<WorkOrderCharValue> charValues=new ArrayList<WorkOrderCharValue>();
	/**
	 * 派发日期
	 */
	@LocalName("派发日期")
	protected Timestamp deliveryDate;
	/**
	 * 指的是这些工作必须在什么时间启动，什么时间日完成
	 */
	@LocalName("有效时间段")
	@Description("指的是这些工作必须在什么时间启动，什么时间日完成")
	protected TimePeriod validFor;
	/**
	 * 指的是这些工作的实际完成时间
	 */
	@LocalName("完成日期")
	@Description("指的是这些工作的实际完成时间")
	protected Timestamp completeDate;
	/**
	 * 状态变化时间
	 */
	@LocalName("状态变化时间")
	protected Timestamp statusDate;
	
	/**
	 * 企业这些工作付款的日期，也就是计费的扣款日期
	 */
	@LocalName("支付日期")
	@Description("企业这些工作付款的日期，也就是计费的扣款日期")
	protected Timestamp payDate;
	/**
	 * 结算日期
	 */
	@LocalName("结算日期")
	protected Timestamp settleDate;
	/**
	 * Leaves every field at its initializer: status starts as 未知, workOrderItems, bills and
	 * charValues start as empty lists, id as 0 and the rest as null.
	 */
	public WorkOrder(){
		
	}
	/**
	 * getId boxes this primitive, so getId never returns null. An id of 0 makes equals treat the
	 * order as equal only to itself.
	 */
	public void setId(long theID) {this.id = theID;}
	/**
	 @return  编码
	 */
	public Long getId() {return this.id;	}
	/**
	 * 工单号码
	 * @param theOrderNum java.lang.String
	 */
	public void setOrderNum(String theOrderNum) {this.orderNum = theOrderNum;}
	/**
	 @return  工单号码
	 */
	public String getOrderNum() {return this.orderNum;}
	/**
	 * 工作所属帐期
	 * @param theNumOfCycle java.lang.Integer
	 */
	public void setNumOfCycle(Integer theNumOfCycle) {this.numOfCycle = theNumOfCycle;}
	/**
	 @return  工作所属帐期
	 */
	public Integer getNumOfCycle() {return this.numOfCycle;	}

	/**
	 * Assigns only when the status differs, which ends in the same state as a plain assignment.
	 * statusDate is not touched here, so callers that track status changes must set it themselves.
	 */
	public void setStatus(WorkOrderStatus theStatus) {
	 if(this.status!=theStatus) {
	   this.status=theStatus;
	 }
	}
	public WorkOrderStatus getStatus() {return this.status;}
	/**
	 * 评论
	 * @param theCommment java.lang.String
	 */
	public void setCommment(String theCommment) {this.commment = theCommment;	}
	/**
	 @return  评论
	 */
	public String getCommment() {return this.commment;}
	/**
	 * 用于衡量企业工作量的最近12个月内的营业收入累加，单位为分，用于工单计费
	 * @param theBillingCharge java.lang.Long
	 */
	public void setBillingCharge(Long theBillingCharge) {this.billingCharge =theBillingCharge;}
	/**
	 @return  用于衡量企业工作量的最近12个月内的营业收入累加，单位为分，用于工单计费
	 */
	public Long getBillingCharge() {return this.billingCharge;}
	/**
	 * 用于计费
	 * @param theWorkLoad java.lang.Integer
	 */
	public void setWorkLoad(Integer theWorkLoad) {this.workLoad = theWorkLoad;}
	/**
	 @return  用于计费
	 */
	public Integer getWorkLoad() {return this.workLoad;}
	/**
	 * Keeps the caller's list reference rather than copying it, so later changes to that list show
	 * through getWorkOrderItems. Passing null replaces the initial empty list with null.
	 */
	public void setWorkOrderItems(List<WorkOrderItem> theWorkOrderItems) {
	 this.workOrderItems = theWorkOrderItems;
	}
	public List<WorkOrderItem> getWorkOrderItems() {return this.workOrderItems;}
	public void setAccEnterprise(Enterprise theAccEnterprise) {this.accEnterprise = theAccEnterprise;}
	public Enterprise getAccEnterprise() {	return this.accEnterprise;}
	public void setAccepter(PartyRole theAccepter) {
		this.accepter = theAccepter;
	}
	public PartyRole getAccepter() {
		return this.accepter;
	}
	public void setServiceOrderItem(ServiceOrderItem theServiceOrderItem) {
	 this.serviceOrderItem = theServiceOrderItem;
	}
	public ServiceOrderItem getServiceOrderItem() {return this.serviceOrderItem;}
	/**
	 * Like the other list setters, stores the given reference as is.
	 */
	public void setBills(List<Bill> theBills) {this.bills = theBills;}
	public List<Bill> getBills() {return this.bills;}
	/**
	 * getCharValue iterates this list, so it must not be set to null before a lookup.
	 */
	public void setCharValues(List<WorkOrderCharValue> theCharValues) {
	 this.charValues = theCharValues;
	}
	public List<WorkOrderCharValue> getCharValues() {return this.charValues;}
	/**
	 * 派发日期
	 * @param theDeliveryDate java.sql.Timestamp
	 */
	public void setDeliveryDate(Timestamp theDeliveryDate) {this.deliveryDate = theDeliveryDate;}
	/**
	 @return  派发日期
	 */
	public Timestamp getDeliveryDate() {return this.deliveryDate;}
	public void setValidFor(TimePeriod theValidFor) {this.validFor = theValidFor;}
	/**
	 @return  指的是这些工作必须在什么时间启动，什么时间日完成
	 */
	public TimePeriod getValidFor() {return this.validFor;	}
	public void setCompleteDate(Timestamp theCompleteDate) {this.completeDate = theCompleteDate;}
	/**
	 @return  指的是这些工作的实际完成时间
	 */
	public Timestamp getCompleteDate() {return this.completeDate;}
	/**
	 * Independent of setStatus; nothing in this class updates it on its own.
	 */
	public void setStatusDate(Timestamp theStatusDate) {this.statusDate =theStatusDate; }
	public Timestamp getStatusDate() {	return this.statusDate;}
	/**
	 * 企业这些工作付款的日期，也就是计费的扣款日期
	 * @param thePayDate java.sql.Timestamp
	 */
	public void setPayDate(Timestamp thePayDate) {this.payDate = thePayDate;}
	/**
	 @return  企业这些工作付款的日期，也就是计费的扣款日期
	 */
	public Timestamp getPayDate()
	{
	 return this.payDate;
	}
	/**
	 * 结算日期
	 * @param theSettleDate java.sql.Timestamp
	 */
	public void setSettleDate(Timestamp theSettleDate)
	{
	 this.settleDate = theSettleDate;
	}
	/**
	 @return  结算日期
	 */
	public Timestamp getSettleDate()
	{
	 return this.settleDate;
	}
	/**
	 * Equality is by id only. hashCode hashes the same id, so equal orders land in the same hash
	 * bucket.
	 */
	@Override
	public boolean equals(Object obj)
	{
	 // Starts false, so null, other types, and orders whose ids are 0 or differ all fall through
	 // to false.
	 boolean result = false;
	 if (obj != null)
	 {
	   if(obj == this)
	   {
	     result = true;
	   }
	   else if (obj instanceof WorkOrder)
	   {
	     WorkOrder value = (WorkOrder)obj;
	     // Both ids must be non-zero before the values are compared. For example, new
	     // WorkOrder().equals(new WorkOrder()) is false, while two orders with id 7 compare true.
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
	 // Folds the 64-bit id into 32 bits by XORing its high half into its low half, the same result
	 // as Long.hashCode. For example, id 5 gives 5, and id 4294967296 (1 shifted left 32) gives
	 // 4294967297, whose low 32 bits are 1.
	 return (int) (id ^ (id >>> 32));
	}
	/**
	 * 通过特性名得到特性值
	 * @param charspecName
	 * @return
	 */
	public CharValue getCharValue(String charspecName){
     // A null spec name returns null without scanning, and an empty list also ends in null.
     if(charspecName!=null){
      for(WorkOrderCharValue charValue:this.charValues){
        // Values with no spec are skipped, and each spec's name must be non-null for compareTo.
        // The first value in list order whose spec name matches exactly wins, so later duplicates
        // are never returned.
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
		// Returns null both when the key is absent and when the map is null after deserialization,
		// so callers cannot tell those cases apart.
		return transientData == null ? null : transientData.get(name);
	}
	
	/**
	 * 设置一个对象其它信息
	 * @param name
	 * @param value
	 * @return
	 */
	public Object setTransientData(String name, Object value){
		// Recreates the map on first use, since a deserialized object has none.
		if (transientData == null) transientData = new HashMap<String,Object>();
		// Returns the previous value stored under the name, or null if there was none.
		return transientData.put(name,value);
	}
	@Override
	public String toString(){
	 // Shows the order number, or an empty string when it is unset.
	 return getOrderNum()==null?"":(getOrderNum().toString());
	}
	
	/**
	 * Builds a new list on each call, in field declaration order, so callers may change it freely.
	 * These names are the keys localName understands.
	 */
	public List<String> namedElements(){
		List<String> result=new ArrayList<String>();
		result.add("id");
		result.add("orderNum");
		result.add("numOfCycle");
		result.add("status");
		result.add("commment");
		result.add("billingCharge");
		result.add("workLoad");
		result.add("workOrderItems");
		result.add("accEnterprise");
		result.add("accepter");
		result.add("serviceOrderItem");
		result.add("bills");
		result.add("charValues");
		result.add("deliveryDate");
		result.add("validFor");
		result.add("completeDate");
		result.add("statusDate");
		result.add("payDate");
		result.add("settleDate");
		return result;
	}
	
	public String localName(String englishName){
		if(englishName.compareTo("id")==0){
			englishName="id";
		}
		else if(englishName.compareTo("orderNum")==0){
	      englishName="工单号码";
	    }else if(englishName.compareTo("numOfCycle")==0){
	      englishName="工作所属帐期";
	    }else if(englishName.compareTo("status")==0){
	      englishName="工单状态";
	    }else if(englishName.compareTo("commment")==0){
	      englishName="评论";
	    }else if(englishName.compareTo("billingCharge")==0){
	      englishName="计费收入";
	    }else if(englishName.compareTo("workLoad")==0){
	      englishName="工作量等级";
	    }else if(englishName.compareTo("workOrderItems")==0){
	      englishName="拥有工单项";
	    }else if(englishName.compareTo("accEnterprise")==0){
	      englishName="所属企业";
	    }else if(englishName.compareTo("accepter")==0){
	      englishName="承接人";
	    }else if(englishName.compareTo("serviceOrderItem")==0){
	      englishName="服务订单项";
	    }else if(englishName.compareTo("bills")==0){
	      englishName="计费账单";
	    }else if(englishName.compareTo("charValues")==0){
	      englishName="特性值";
	    }else if(englishName.compareTo("deliveryDate")==0){
	      englishName="派发日期";
	    }else if(englishName.compareTo("validFor")==0){
	      englishName="有效时间段";
	    }else if(englishName.compareTo("completeDate")==0){
	      englishName="完成日期";
	    }else if(englishName.compareTo("statusDate")==0){
	      englishName="状态变化时间";
	    }else if(englishName.compareTo("payDate")==0){
	      englishName="支付日期";
	    }else if(englishName.compareTo("settleDate")==0){
	      englishName="结算日期";
	    }
		// Any name not matched is returned unchanged; for example, localName("foo") gives "foo".
		return englishName;
	}
	/**
	 * Reports false for every element name, so no property is flagged as required.
	 */
	public boolean isNotNull(String elementName){
		return false;
	}	
	/**
	 * Returns the same text as _NAME.
	 */
	public String getSetableEntityName(){
		return "工单";
	}
}
