/*
 * Holds one charge record of a customer account as a serializable bean whose fields link it to an
 * account, customer, work order, service order item, service price, discount and settle bills.
 * Identity rests on id alone: equals and hashCode both read only it, so two records with the same
 * id match whatever their other fields hold. namedElements, localName and isNotNull let callers
 * look fields up by name. A transient map carries extra per-instance values that are not
 * serialized.
 */
package com.sp.entity.commentities.customer;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.annotation.NotNull;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.businessinteraction.Account;
import com.sp.entity.commentities.service.ServiceOrderItem;
import com.sp.entity.commentities.service.ServicePrice;
import com.sp.entity.commentities.work.WorkOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
@LocalName("账单")
public class Bill implements java.io.Serializable {
	public static final String _NAME = "账单";
	private static final long serialVersionUID = 1L;

	@LocalName("编码")protected long id;
	@LocalName("账期")
	@NotNull
	protected Integer numOfCycle;
	@LocalName("费用科目")
	@NotNull
	@Description("比如说：记账费、结算财务费、记账优惠费等")
	protected String itemType;
	@LocalName("费用状态")
	protected BillStatus status = BillStatus.未知;
	@LocalName("所属账户")
	protected Account account;
	@LocalName("服务订单项")
	protected ServiceOrderItem serviceOrderItem;
	@LocalName("服务价格")
	protected ServicePrice servicePrice;
	@LocalName("结算账单")
	protected List<SettleBill> settleBills = new ArrayList<SettleBill> ();
	@LocalName("所属客户")
	protected Customer customer;
	@LocalName("所属工单")
	protected WorkOrder workOrder;
	@LocalName("客户优惠")
	protected CustomerDiscount custDiscount;
	@LocalName("费用金额")
	protected Money charge;
	@LocalName("建立日期")
	@Description("指的是记录插入数据库的当前服务期时间")
	@NotNull
	protected java.sql.Timestamp createDate;
	@LocalName("状态日期")
	protected java.sql.Timestamp statusDate;
	
	public void setId(long theID) {
		this.id=theID;
	}
	/**
	 * Boxes the primitive id, so the result is never null; an unset id reads as 0.
	 */
	public Long getId(){
		return this.id;
	}
	public void setNumOfCycle(Integer theNumOfCycle) {
		this.numOfCycle=theNumOfCycle;
	}
	public Integer getNumOfCycle(){
		return this.numOfCycle;
	}
	public void setItemType(String theItemType) {
		this.itemType=theItemType;
	}
	public String getItemType(){
		return this.itemType;
	}
	public void setStatus(BillStatus theStatus) {
		this.status=theStatus;
	}
	public BillStatus getStatus(){
		return this.status;
	}
	public void setAccount(Account theAccount) {
		this.account=theAccount;
	}
	public Account getAccount(){
		return this.account;
	}
	public void setServiceOrderItem(ServiceOrderItem theServiceOrderItem) {
		this.serviceOrderItem=theServiceOrderItem;
	}
	public ServiceOrderItem getServiceOrderItem(){
		return this.serviceOrderItem;
	}
	public void setServicePrice(ServicePrice theServicePrice) {
		this.servicePrice=theServicePrice;
	}
	public ServicePrice getServicePrice(){
		return this.servicePrice;
	}
	public void setSettleBills(List<SettleBill> theSettleBills) {
		this.settleBills=theSettleBills;
	}
	public List<SettleBill> getSettleBills(){
		return this.settleBills;
	}
	public void setCustomer(Customer theCustomer) {
		this.customer=theCustomer;
	}
	public Customer getCustomer(){
		return this.customer;
	}
	public void setWorkOrder(WorkOrder theWorkOrder) {
		this.workOrder=theWorkOrder;
	}
	public WorkOrder getWorkOrder(){
		return this.workOrder;
	}
	public void setCustDiscount(CustomerDiscount theCustDiscount) {
		this.custDiscount=theCustDiscount;
	}
	public CustomerDiscount getCustDiscount(){
		return this.custDiscount;
	}
	public void setCharge(Money theCharge) {
		this.charge=theCharge;
	}
	public Money getCharge(){
		return this.charge;
	}
	public void setCreateDate(java.sql.Timestamp theCreateDate) {
		this.createDate=theCreateDate;
	}
	public java.sql.Timestamp getCreateDate(){
		return this.createDate;
	}
	public void setStatusDate(java.sql.Timestamp theStatusDate) {
		this.statusDate=theStatusDate;
	}
	public java.sql.Timestamp getStatusDate(){
		return this.statusDate;
	}
	public String getSetableEntityName(){
		return "账单";
	}
	public boolean equals(Object obj) {
		boolean r = false;
		if (obj == null) {
			r = false;
		} else if (obj == this) {
			r = true;
		} else if (obj instanceof Bill) {
			Bill value = (Bill) obj;
			// Since getId never returns null, the null checks all pass and only the last clause
			// decides: ids 5 and 5 give true, while 5 and 6 give false. Two records left at the
			// default id 0 also compare equal.
			if ((this.getId() != null || value.getId() == null)
					&& (this.getId() == null || value.getId() != null)
					&& (this.getId() != null || value.getId() != null)
					&& (this.getId().longValue() != value.getId().longValue())) {
				r = false;
			} else {
				r = true;
			}
		}
		return r;
	}

	public int hashCode() {
		// Folds the high 32 bits into the low ones, which keeps it in step with equals since both
		// use only id. For example, id 1 and id 4294967296 both hash to 1 yet are not equal.
		return (int) (this.id ^ (this.id >>> 32));
	}

	/**
	 * Transient, so default deserialization leaves it null; both accessors below handle that case.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public Object getTransientData(String key) {
		// Returns null without creating a map when the field is null after deserialization.
		return this.transientData == null ? null : this.transientData.get(key);
	}

	public Object setTransientData(String key, Object value) {
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		// Returns the value previously stored under the key, or null if there was none.
		return this.transientData.put(key, value);
	}

	public String toString() {
		// Gives an empty string rather than "null" when itemType is unset.
		return this.getItemType()==null?"":this.getItemType().toString();
	}

	public Bill() {
	}
	/**
	 * Builds a new list on each call, in field declaration order, with the same names that
	 * localName and isNotNull accept.
	 */
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("numOfCycle");
		list.add("itemType");
		list.add("status");
		list.add("account");
		list.add("serviceOrderItem");
		list.add("servicePrice");
		list.add("settleBills");
		list.add("customer");
		list.add("workOrder");
		list.add("custDiscount");
		list.add("charge");
		list.add("createDate");
		list.add("statusDate");
		return list;
	}
	public String localName(String columnName) {
		// Starts from the input, so an unknown name comes back unchanged, and "id" also maps to
		// itself. A null name throws NullPointerException at the first compareTo.
		String name;name=columnName;
		if(columnName.compareTo("id")==0){
			name="id";
		}else if(columnName.compareTo("numOfCycle")==0){
			name="账期";
		}else if(columnName.compareTo("itemType")==0){
			name="费用科目";
		}else if(columnName.compareTo("status")==0){
			name="费用状态";
		}else if(columnName.compareTo("account")==0){
			name="所属账户";
		}else if(columnName.compareTo("serviceOrderItem")==0){
			name="服务订单项";
		}else if(columnName.compareTo("servicePrice")==0){
			name="服务价格";
		}else if(columnName.compareTo("settleBills")==0){
			name="结算账单";
		}else if(columnName.compareTo("customer")==0){
			name="所属客户";
		}else if(columnName.compareTo("workOrder")==0){
			name="所属工单";
		}else if(columnName.compareTo("custDiscount")==0){
			name="客户优惠";
		}else if(columnName.compareTo("charge")==0){
			name="费用金额";
		}else if(columnName.compareTo("createDate")==0){
			name="建立日期";
		}else if(columnName.compareTo("statusDate")==0){
			name="状态日期";
		}
		return name;	}
		public boolean isNotNull(String columnName) {
			boolean r = false;
			if (columnName.compareTo("numOfCycle") == 0) {
				r = true;
			} else if (columnName.compareTo("itemType") == 0) {
				r = true;
			} else if (columnName.compareTo("createDate") == 0) {
				r = true;
			}
			return r;
	}
}
