/*
 * Records an alert on an account for a billing cycle. It links the Account and the Customer and
 * holds the alert time, the amount needed, the current amount and the alert amount, plus a
 * resolved flag that starts false and a push count that starts at 0. Identity rests only on the
 * numeric id, because equals and hashCode ignore every other field. namedElements lists the
 * property names, localName maps each one to its display label, and a transient map holds
 * per-instance data that is not serialized.
 */
package com.sp.entity.commentities.customer;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.businessinteraction.Account;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("账户报警")
public class AccountAlert implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * 编码<br>
	 */
	@LocalName("编码")
	protected long id;
	/**
	 * 发生账期<br>
	 */
	@LocalName("发生账期")
	protected Integer numOfCycle;
	/**
	 * 所属账户<br>
	 */
	@LocalName("所属账户")
	protected Account account;
	/**
	 * 所属客户<br>
	 */
	@LocalName("所属客户")
	protected Customer customer;
	/**
	 * 报警时间<br>
	 */
	@LocalName("报警日期")
	protected Timestamp alertDate;
	/**
	 * 需要金额<br>
	 */
	@LocalName("需要金额")
	protected Long sumOfBill;
	/**
	 * 当前金额<br>
	 */
	@LocalName("当前金额")
	protected Long amount;
	/**
	 * 报警金额<br>
	 */
	@LocalName("报警金额")
	protected Long alertAmount;
	/**
	 * 是否解决<br>
	 */
	@LocalName("是否解决")
	protected Boolean restored = false;
	/**
	 * 推送次数<br>
	 */
	@LocalName("推送次数")
	protected Integer push = 0;
	/**
	 * 备注信息<br>
	 */
	@LocalName("备注信息")
	protected String comment;
	
	public static final String _NAME = "账户报警";
	/**
	 * 瞬态数据
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	/**
	 * Returns the fixed entity label from _NAME, which is the same for every instance.
	 */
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
		// Boxes the primitive id, so the result is never null and is 0 until setId runs.
		return id;
	}
	/**
	* 设置发生账期
	* @param theNumOfCycle 发生账期
	*/
	public void setNumOfCycle(Integer theNumOfCycle) {
		numOfCycle = theNumOfCycle;
	}
	/**
	* 得到发生账期
	* @return 发生账期
	*/
	public Integer getNumOfCycle() {
		return numOfCycle;
	}
	/**
	* 设置需要金额
	* @param theSumOfBill 需要金额
	*/
	public void setSumOfBill(Long theSumOfBill) {
		sumOfBill = theSumOfBill;
	}
	/**
	* 得到需要金额
	* @return 需要金额
	*/
	public Long getSumOfBill() {
		return sumOfBill;
	}
	/**
	* 设置当前金额
	* @param theAmount 当前金额
	*/
	public void setAmount(Long theAmount) {
		amount = theAmount;
	}
	/**
	* 得到当前金额
	* @return 当前金额
	*/
	public Long getAmount() {
		return amount;
	}
	/**
	* 设置报警金额
	* @param theAlertAmount 报警金额
	*/
	public void setAlertAmount(Long theAlertAmount) {
		alertAmount = theAlertAmount;
	}
	/**
	* 得到报警金额
	* @return 报警金额
	*/
	public Long getAlertAmount() {
		return alertAmount;
	}
	/**
	* 设置备注信息
	* @param theComment 备注信息
	*/
	public void setComment(String theComment) {
		comment = theComment;
	}
	/**
	* 得到备注信息
	* @return 备注信息
	*/
	public String getComment() {
		return comment;
	}
	/**
	* 设置是否解决
	* @param theRestored 是否解决
	*/
	public void setRestored(Boolean theRestored) {
		// Accepts null and replaces the false default, so callers of getRestored must allow for
		// null.
		restored = theRestored;
	}
	/**
	* 得到是否解决
	* @return 是否解决
	*/
	public Boolean getRestored() {
		return restored;
	}
	/**
	* 设置推送次数
	* @param thePush 推送次数
	*/
	public void setPush(Integer thePush) {
		// Like restored, this can be set to null over its default of 0.
		push = thePush;
	}
	/**
	* 得到推送次数
	* @return 推送次数
	*/
	public Integer getPush() {
		return push;
	}
	/**
	* 设置所属账户
	* @param theAccount 所属账户
	*/
	public void setAccount(Account theAccount) {
		account = theAccount;
	}
	/**
	* 得到所属账户
	* @return 所属账户
	*/
	public Account getAccount() {
		return account;
	}
	/**
	* 设置所属客户
	* @param theCustomer 所属客户
	*/
	public void setCustomer(Customer theCustomer) {
		customer = theCustomer;
	}
	/**
	* 得到所属客户
	* @return 所属客户
	*/
	public Customer getCustomer() {
		return customer;
	}
	/**
	* 设置报警时间
	* @param theAlertDate 报警时间
	*/
	public void setAlertDate(Timestamp theAlertDate) {
		alertDate = theAlertDate;
	}
	/**
	* 得到报警时间
	* @return 报警时间
	*/
	public Timestamp getAlertDate() {
		return alertDate;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == null) return false;
		else if(obj == this) return true;
		else if(obj instanceof AccountAlert) {
			AccountAlert value = (AccountAlert)obj;
			// An unset id of 0 on either side returns false, so two new alerts are never equal
			// even when every other field matches; with ids 7 and 7 the result is true.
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
		// Uses the same folding as Long.hashCode on the id, which keeps it consistent with equals.
		return (int)(id ^ (id >>> 32));
	}

	/**
	 * 获取一个瞬态数据
	 * @param name 名称
	 * @return 数据
	 */
	public Object getTransientData(String name) {
		// Returns null when the map was lost through deserialization or when no value exists for
		// the key.
		return transientData == null ? null : transientData.get(name);
	}
	
	/**
	 * @param name 名称
	 * @param value 数据
	 */
	public Object setTransientData(String name, Object value) {
		// Recreates the map when deserialization left it null; the return value is the previous
		// entry for the key, or null.
		if (transientData == null) transientData = new HashMap<String, Object>();
		return transientData.put(name, value);
	}
	
	/**
	 * 获取对象名称
	 * @return 名称
	 */
	public String toString() {
		// Uses the comment as the display text and gives an empty string when no comment is set.
		return (getComment()==null) ? "" : getComment().toString();
	}
	
	

	/**
	 * Lists eleven property names in this fixed order, and each of them has a label in localName.
	 */
	public List<String> namedElements(){
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("numOfCycle");
		list.add("sumOfBill");
		list.add("amount");
		list.add("alertAmount");
		list.add("comment");
		list.add("restored");
		list.add("push");
		list.add("account");
		list.add("customer");
		list.add("alertDate");
		return list;
	}
	
	public String localName(String name){
	    // A null name throws NullPointerException at this first comparison, while an unmatched
	    // name falls through every branch and is returned as passed.
	    if(name.compareTo("id") == 0) name = "id";
	    else if(name.compareTo("numOfCycle") == 0) name = "发生账期";
	    else if(name.compareTo("sumOfBill") == 0) name = "需要金额";
	    else if(name.compareTo("amount") == 0) name = "当前金额";
	    else if(name.compareTo("alertAmount") == 0) name = "报警金额";
	    else if(name.compareTo("comment") == 0) name = "备注信息";
	    else if(name.compareTo("restored") == 0) name = "是否解决";
	    else if(name.compareTo("push") == 0) name = "推送次数";
	    else if(name.compareTo("account") == 0) name = "所属账户";
	    else if(name.compareTo("customer") == 0) name = "所属客户";
	    else if(name.compareTo("alertDate") == 0) name = "报警日期";
		return name;
	}
	
	public boolean isNotNull(String name){
		// Always false, so no property is flagged as required.
		return false;
	}
	
	
}
