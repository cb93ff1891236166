/*
 * Holds the totals and states of one billing period as a serializable bean: customer and
 * enterprise counts, balance, and prepay, billing and settle sums. It also carries a cycle status
 * and a settle status, each with its own date. Identity is the id alone through equals and
 * hashCode. A transient map keeps extra values out of serialization, and namedElements, localName
 * and isNotNull describe the fields by name.
 */
package com.sp.entity.commentities.customer;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Money;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
@LocalName("帐期")
public class BillingCycle implements java.io.Serializable {
	public static final String _NAME = "帐期";
	private static final long serialVersionUID = 1L;

	@LocalName("编码")protected long id;
	@Description("由年+月生成，比如说201501、201512...")
	@LocalName("帐期编号")
	protected Integer numOfCycle;
	@LocalName("帐期状态")
	protected BillingCycleStatus status = BillingCycleStatus.未知;
	@Description("到本帐期结束时的总客户数")
	@LocalName("总客户数")
	protected Long numOfCustomer;
	@Description("到本帐期结束为止，总的记账企业数")
	@LocalName("总企业数")
	protected Long numOfEnterprise;
	@LocalName("结算状态")
	protected SettleCycleStatus settleStatus = SettleCycleStatus.未知;
	@LocalName("状态日期")
	protected java.sql.Timestamp statusDate;
	@Description("到本帐期结束时的总平台金额，包含可以金额+预付金额 - 借款总金额")
	@LocalName("总余额")
	protected Money balance;
	@LocalName("总预付费")
	protected Money sumOfPrepay;
	@Description("表示平台应该收取的资金")
	@LocalName("总扣款金额")
	protected Money sumOfBilling;
	@Description("表示平台应该支付给服务人员的总金额")
	@LocalName("总结算金额")
	protected Money sumOfSettle;
	@LocalName("结算状态日期")
	protected java.sql.Timestamp settleStatusDate;
	
	public void setId(long theID) {
		this.id=theID;
	}
	/**
	 * Boxed from the primitive id, so it is never null; it stays 0 until setId is called.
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
	public void setStatus(BillingCycleStatus theStatus) {
		this.status=theStatus;
	}
	public BillingCycleStatus getStatus(){
		return this.status;
	}
	public void setNumOfCustomer(Long theNumOfCustomer) {
		this.numOfCustomer=theNumOfCustomer;
	}
	public Long getNumOfCustomer(){
		return this.numOfCustomer;
	}
	public void setNumOfEnterprise(Long theNumOfEnterprise) {
		this.numOfEnterprise=theNumOfEnterprise;
	}
	public Long getNumOfEnterprise(){
		return this.numOfEnterprise;
	}
	public void setSettleStatus(SettleCycleStatus theSettleStatus) {
		this.settleStatus=theSettleStatus;
	}
	public SettleCycleStatus getSettleStatus(){
		return this.settleStatus;
	}
	public void setStatusDate(java.sql.Timestamp theStatusDate) {
		this.statusDate=theStatusDate;
	}
	public java.sql.Timestamp getStatusDate(){
		return this.statusDate;
	}
	public void setBalance(Money theBalance) {
		this.balance=theBalance;
	}
	public Money getBalance(){
		return this.balance;
	}
	public void setSumOfPrepay(Money theSumOfPrepay) {
		this.sumOfPrepay=theSumOfPrepay;
	}
	public Money getSumOfPrepay(){
		return this.sumOfPrepay;
	}
	public void setSumOfBilling(Money theSumOfBilling) {
		this.sumOfBilling=theSumOfBilling;
	}
	public Money getSumOfBilling(){
		return this.sumOfBilling;
	}
	public void setSumOfSettle(Money theSumOfSettle) {
		this.sumOfSettle=theSumOfSettle;
	}
	public Money getSumOfSettle(){
		return this.sumOfSettle;
	}
	public void setSettleStatusDate(java.sql.Timestamp theSettleStatusDate) {
		this.settleStatusDate=theSettleStatusDate;
	}
	public java.sql.Timestamp getSettleStatusDate(){
		return this.settleStatusDate;
	}
	public String getSetableEntityName(){
		return "帐期";
	}
	public boolean equals(Object obj) {
		boolean r = false;
		if (obj == null) {
			r = false;
		} else if (obj == this) {
			r = true;
		} else if (obj instanceof BillingCycle) {
			BillingCycle value = (BillingCycle) obj;
			// getId never yields null, so the outcome rests on the last clause alone: equal ids
			// give true and different ids give false. Two instances still at id 0 count as equal.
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
		// Uses only id, in step with equals, and XORs its high and low 32-bit halves, so id 3
		// hashes to 3.
		return (int) (this.id ^ (this.id >>> 32));
	}

	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public Object getTransientData(String key) {
		// The getter also recreates the map when deserialization has left it null, so later calls
		// find an empty map instead of null.
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.get(key);
	}

	public Object setTransientData(String key, Object value) {
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		// Returns the previous value for the key, or null.
		return this.transientData.put(key, value);
	}

	public String toString() {
		// String concatenation turns an unset numOfCycle into the text "null", not an empty
		// string.
		return ""+this.getNumOfCycle();
	}

	public BillingCycle() {
	}
	/**
	 * Builds a fresh list on each call, in declaration order, naming the fields that localName
	 * understands.
	 */
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("numOfCycle");
		list.add("status");
		list.add("numOfCustomer");
		list.add("numOfEnterprise");
		list.add("settleStatus");
		list.add("statusDate");
		list.add("balance");
		list.add("sumOfPrepay");
		list.add("sumOfBilling");
		list.add("sumOfSettle");
		list.add("settleStatusDate");
		return list;
	}
	public String localName(String columnName) {
		// Unknown names are returned as given and "id" maps to itself; a null name fails with
		// NullPointerException.
		String name;name=columnName;
		if(columnName.compareTo("id")==0){
			name="id";
		}else if(columnName.compareTo("numOfCycle")==0){
			name="帐期编号";
		}else if(columnName.compareTo("status")==0){
			name="帐期状态";
		}else if(columnName.compareTo("numOfCustomer")==0){
			name="总客户数";
		}else if(columnName.compareTo("numOfEnterprise")==0){
			name="总企业数";
		}else if(columnName.compareTo("settleStatus")==0){
			name="结算状态";
		}else if(columnName.compareTo("statusDate")==0){
			name="状态日期";
		}else if(columnName.compareTo("balance")==0){
			name="总余额";
		}else if(columnName.compareTo("sumOfPrepay")==0){
			name="总预付费";
		}else if(columnName.compareTo("sumOfBilling")==0){
			name="总扣款金额";
		}else if(columnName.compareTo("sumOfSettle")==0){
			name="总结算金额";
		}else if(columnName.compareTo("settleStatusDate")==0){
			name="结算状态日期";
		}
		return name;	}
		public boolean isNotNull(String columnName) {
	// No field here carries @NotNull, so every name, known or not, gives false.
	return false;
}
}
