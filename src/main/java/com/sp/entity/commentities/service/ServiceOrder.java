package com.sp.entity.commentities.service;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.customer.Customer;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The customer order to buy service(s).
 * */
@LocalName("服务订单")
public class ServiceOrder implements Serializable{
    public static final String _NAME="服务订单";
    private static final long serialVersionUID = 1L;
    @LocalName("所属客户")
    protected Customer customer;
    @LocalName("编码")
    protected long id;
    @LocalName("交易日期")
    protected Timestamp orderDate;
    @LocalName("订单号码")
    protected String orderNum;
    @LocalName("状态日期")
    protected Timestamp statusDate;
    @LocalName("总交易金额")
    protected Money sum;
    @LocalName("总预付费")
    protected Money sumOfPrepay;
    /**
     * Kept in memory only; it is not serialized and starts empty again after the object is read
     * back.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    public ServiceOrder(){}

    @LocalName("订单状态")
    protected ServiceOrderStatus status = ServiceOrderStatus.未知;

    @LocalName("订单项目")
    protected List<ServiceOrderItem> serviceOrderItems = new ArrayList<ServiceOrderItem>();

    @LocalName("特性值")
    protected List<ServiceOrderCharValue> charValues = new ArrayList<ServiceOrderCharValue>();

    public String getSetableEntityName() {
    	return "服务订单";
    }


    /**
     * This is the set method for the "编码" property.
     *
     * @param theID This is the value to set the "编码" property to.
     */
    public void setId(long theID) {
      this.id = theID;
    }

    /**
     * This is the get method for the "编码" property.
     *
     * @return This is the value to return the "编码" property.
     */
    public Long getId() {
      return id;
    }

    /**
     * This is the set method for the "订单号码" property.
     *
     * @param theOrderNum This is the value to set the "订单号码" property to.
     */
    public void setOrderNum(String theOrderNum) {
      this.orderNum = theOrderNum;
    }

    /**
     * This is the get method for the "订单号码" property.
     *
     * @return This is the value to return the "订单号码" property.
     */
    public String getOrderNum() {
      return orderNum;
    }

    /**
     * This is the set method for the "订单状态" property.
     *
     * @param theStatus This is the value to set the "订单状态" property to.
     */
    public void setStatus(final ServiceOrderStatus theStatus) {
      this.status = theStatus;
    }

    /**
     * This is the get method for the "订单状态" property.
     *
     * @return This is the value to return the "订单状态" property.
     */
    public ServiceOrderStatus getStatus() {
      return status;
    }

    /**
     * This is the set method for the "订单项目" property.
     *
     * @param theServiceOrderItems This is the value to set the "订单项目" property to.
     */
    public void setServiceOrderItems(List<ServiceOrderItem> theServiceOrderItems) {
      this.serviceOrderItems = theServiceOrderItems;
    }

    /**
     * This is the get method for the "订单项目" property.
     *
     * @return This is the value to return the "订单项目" property.
     */
    public List<ServiceOrderItem> getServiceOrderItems() {
      return serviceOrderItems;
    }

    /**
     * This is the set method for the "所属客户" property.
     *
     * @param theCustomer This is the value to set the "所属客户" property to.
     */
    public void setCustomer(Customer theCustomer) {
      this.customer = theCustomer;
    }

    /**
     * This is the get method for the "所属客户" property.
     *
     * @return This is the value to return the "所属客户" property.
     */
    public Customer getCustomer() {
      return customer;
    }

    /**
     * This is the set method for the "特性值" property.
     *
     * @param theCharValues This is the value to set the "特性值" property to.
     */
    public void setCharValues(List<ServiceOrderCharValue> theCharValues) {
      this.charValues = theCharValues;
    }

    /**
     * This is the get method for the "特性值" property.
     *
     * @return This is the value to return the "特性值" property.
     */
    public List<ServiceOrderCharValue> getCharValues() {
      return charValues;
    }

    /**
     * This is the set method for the "交易日期" property.
     *
     * @param theOrderDate This is the value to set the "交易日期" property to.
     */
    public void setOrderDate(Timestamp theOrderDate) {
      this.orderDate = theOrderDate;
    }

    /**
     * This is the get method for the "交易日期" property.
     *
     * @return This is the value to return the "交易日期" property.
     */
    public Timestamp getOrderDate() {
      return orderDate;
    }

    /**
     * This is the set method for the "状态日期" property.
     *
     * @param theStatusDate This is the value to set the "状态日期" property to.
     */
    public void setStatusDate(Timestamp theStatusDate) {
      this.statusDate = theStatusDate;
    }

    /**
     * This is the get method for the "状态日期" property.
     *
     * @return This is the value to return the "状态日期" property.
     */
    public Timestamp getStatusDate() {
      return statusDate;
    }

    /**
     * This is the set method for the "总交易金额" property.
     *
     * @param theSum This is the value to set the "总交易金额" property to.
     */
    public void setSum(Money theSum) {
      this.sum = theSum;
    }

    /**
     * This is the get method for the "总交易金额" property.
     *
     * @return This is the value to return the "总交易金额" property.
     */
    public Money getSum() {
      return sum;
    }

    /**
     * This is the set method for the "总预付费" property.
     *
     * @param theSumOfPrepay This is the value to set the "总预付费" property to.
     */
    public void setSumOfPrepay(Money theSumOfPrepay) {
      this.sumOfPrepay = theSumOfPrepay;
    }

    /**
     * This is the get method for the "总预付费" property.
     *
     * @return This is the value to return the "总预付费" property.
     */
    public Money getSumOfPrepay() {
      return sumOfPrepay;
    }

    /** Returns true if the passed object is equal to this object. */
    public boolean equals(Object obj) {
      if(obj != null){
        if(obj == this) return true;
        if((obj instanceof ServiceOrder)){
          ServiceOrder entObject = (ServiceOrder)obj;
          if(this.getId()!=0 && entObject.getId()!=0){
              return this.getId().longValue()==entObject.getId().longValue();
          }
        }
      }
      return false;
    }

    /** Returns a hash code consistent with equals. */
    public int hashCode() {
      return (int)(id ^ (id >>> 32));
    }

    /**
     * 返回该对象特定名称的特性
     * @param name：特性名称
     * @return 该对象名称为特定名称的特性。
     */
    public CharValue getCharValue(String name){
      if(name!=null){
        // Throws NullPointerException if setCharValues was given null.
        Iterator it = this.charValues.iterator();
        while(it.hasNext()){
          CharValue o=(CharValue)(it.next());
          // Values with no spec are skipped. A spec with a null name throws NullPointerException
          // from compareTo.
          if(o.getCharSpec()!=null && o.getCharSpec().getName().compareTo(name)==0){
            return(o);
          }
        }
      }
      return(null);
    }

    /**
     * Gets transient data.
     *
     * @param key The key of the property to get.
     *
     * @return The <code>Object</code> value to return.
     */
	public Object getTransientData(String key) {
	    if (transientData == null) transientData = new HashMap<String, Object>();
	    return transientData.get(key);
	}

	/**
	 * Sets transient data.
	 *
	 * @param key The key of the property to set.
	 * @param object The value to set the property to.
	 *
	 * @return The <code>Object</code> value to return.
	 */
	public Object setTransientData(String key, Object object) {
	    // Returns the value the key held before, or null.
	    if (transientData == null) transientData = new HashMap<String, Object>();
	    return transientData.put(key, object);
	}
	/**
	 * 显示订单号码
	 *
	 * @return The <code>Object</code> value to return.
	 */
	public String toString(){
		// Shows the order number, and an empty string when it is unset.
		return this.getOrderNum()==null?"":this.getOrderNum().toString();
	}

	/**
	 * A fresh list on every call. Its entries are the field names that localName() translates.
	 */
	public List<String> namedElements() {
    List<String> namedElements=new ArrayList<String>();
    namedElements.add("id");
    namedElements.add("orderNum");
    namedElements.add("status");
    namedElements.add("serviceOrderItems");
    namedElements.add("customer");
    namedElements.add("charValues");
    namedElements.add("orderDate");
    namedElements.add("statusDate");
    namedElements.add("sum");
    namedElements.add("sumOfPrepay");
    return namedElements;
  }

  /**
   * A path that matches no case is returned unchanged; "id" also maps to itself. A null
   * ElementPath throws NullPointerException.
   */
  public String localName(final String ElementPath) {  	String pathName=ElementPath;
    if(ElementPath.compareTo("id")==0){
    	pathName="id";}
    else if(ElementPath.compareTo("orderNum")==0){
    	pathName="订单号码";}
    else if(ElementPath.compareTo("status")==0){
    	pathName="订单状态";}
    else if(ElementPath.compareTo("serviceOrderItems")==0){
    	pathName="订单项目";}
    else if(ElementPath.compareTo("customer")==0){
    	pathName="所属客户";}
    else if(ElementPath.compareTo("charValues")==0){
    	pathName="特性值";}
    else if(ElementPath.compareTo("orderDate")==0){
    	pathName="交易日期";}
    else if(ElementPath.compareTo("statusDate")==0){
    	pathName="状态日期";}
    else if(ElementPath.compareTo("sum")==0){
    	pathName="总交易金额";}
    else if(ElementPath.compareTo("sumOfPrepay")==0){
    	pathName="总预付费";}
    return pathName;
  }

  /**
   * Returns false for every path.
   */
  public boolean isNotNull(final String ElementPath) {
    return false;
  }
}
