package com.sp.entity.commentities.customer;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.businessinteraction.Account;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Record of an account lacking balance for a triggering bill. It holds the required amount, the
 * current amount and the shortfall as separate stored values; lackAmount is set by the caller, not
 * computed here. Equality depends only on id.
 */
@LocalName("余额不足")
public class AccountNoBalance implements Serializable{
	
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
	 * 需要金额<br>
	 */
	@LocalName("需要金额")
	protected Long billAmount;
	/**
	 * 当前金额<br>
	 */
	@LocalName("当前金额")
	protected Long amount;
	/**
	 * 缺少金额<br>
	 */
	@LocalName("缺少金额")
	protected Long lackAmount;
	/**
	 * 所属客户<br>
	 */
	@LocalName("所属客户")
	protected Customer customer;
	/**
	 * 所属账户<br>
	 */
	@LocalName("所属账户")
	protected Account account;
	/**
	 * 触发账单<br>
	 */
	@LocalName("触发账单")
	protected Bill bill;
	/**
	 * 是否解决<br>
	 */
	@LocalName("是否解决")
	protected Boolean solve = false;
	/**
	 * 推送次数<br>
	 */
	@LocalName("推送次数")
	protected Integer push = 0;
	/**
	 * 备注 <br>
	 */
	@LocalName("备注")
	protected String comment;
	/**
	 * 建立日期<br>
	 */
	@LocalName("建立日期")
	protected Timestamp createDate;
	
	public static final String _NAME = "余额不足";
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
	* @param theBillAmount 需要金额
	*/
	public void setBillAmount(Long theBillAmount) {
		billAmount = theBillAmount;
	}
	/**
	* 得到需要金额
	* @return 需要金额
	*/
	public Long getBillAmount() {
		return billAmount;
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
	* 设置缺少金额
	* @param theLackAmount 缺少金额
	*/
	public void setLackAmount(Long theLackAmount) {
		lackAmount = theLackAmount;
	}
	/**
	* 得到缺少金额
	* @return 缺少金额
	*/
	public Long getLackAmount() {
		return lackAmount;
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
	/**
	* 设置是否解决
	* @param theSolve 是否解决
	*/
	public void setSolve(Boolean theSolve) {
		solve = theSolve;
	}
	/**
	* 得到是否解决
	* @return 是否解决
	*/
	public Boolean getSolve() {
		return solve;
	}
	/**
	* 设置推送次数
	* @param thePush 推送次数
	*/
	public void setPush(Integer thePush) {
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
	* 设置触发账单
	* @param theBill 触发账单
	*/
	public void setBill(Bill theBill) {
		bill = theBill;
	}
	/**
	* 得到触发账单
	* @return 触发账单
	*/
	public Bill getBill() {
		return bill;
	}
	/**
	* 设置建立日期
	* @param theCreateDate 建立日期
	*/
	public void setCreateDate(Timestamp theCreateDate) {
		createDate = theCreateDate;
	}
	/**
	* 得到建立日期
	* @return 建立日期
	*/
	public Timestamp getCreateDate() {
		return createDate;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == null) return false;
		else if(obj == this) return true;
		else if(obj instanceof AccountNoBalance) {
			AccountNoBalance value = (AccountNoBalance)obj;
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
		if (transientData == null) transientData = new HashMap<String, Object>();
		return transientData.put(name, value);
	}
	
	/**
	 * 获取对象名称
	 * @return 名称
	 */
	public String toString() {
		return (getComment()==null) ? "" : getComment().toString();
	}
	
	

	/**
	 * Field keys in the order returned to callers. Each entry is a name that localName translates.
	 */
	public List<String> namedElements(){
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("numOfCycle");
		list.add("billAmount");
		list.add("amount");
		list.add("lackAmount");
		list.add("comment");
		list.add("solve");
		list.add("push");
		list.add("customer");
		list.add("account");
		list.add("bill");
		list.add("createDate");
		return list;
	}
	
	/**
	 * billAmount is labelled 需要金额, the same label AccountAlert uses for sumOfBill. "id" and
	 * unknown names pass through unchanged, and null throws NullPointerException.
	 */
	public String localName(String name){
	    if(name.compareTo("id") == 0) name = "id";
	    else if(name.compareTo("numOfCycle") == 0) name = "发生账期";
	    else if(name.compareTo("billAmount") == 0) name = "需要金额";
	    else if(name.compareTo("amount") == 0) name = "当前金额";
	    else if(name.compareTo("lackAmount") == 0) name = "缺少金额";
	    else if(name.compareTo("comment") == 0) name = "备注";
	    else if(name.compareTo("solve") == 0) name = "是否解决";
	    else if(name.compareTo("push") == 0) name = "推送次数";
	    else if(name.compareTo("customer") == 0) name = "所属客户";
	    else if(name.compareTo("account") == 0) name = "所属账户";
	    else if(name.compareTo("bill") == 0) name = "触发账单";
	    else if(name.compareTo("createDate") == 0) name = "建立日期";
		return name;
	}
	
	/**
	 * Always false, so no field is reported as required.
	 */
	public boolean isNotNull(String name){
		return false;
	}
	
	
}
