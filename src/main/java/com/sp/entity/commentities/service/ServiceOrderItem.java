package com.sp.entity.commentities.service;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.resource.Place;
import com.sp.entity.commentities.root.characteristic.CharValue;
import com.sp.entity.commentities.work.WorkOrder;
import com.sp.myaccount.entity.domain.Enterprise;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * An item of a service order.
 *
 * */
@LocalName("服务订单项")
public class ServiceOrderItem implements Serializable{

    public static final String _NAME="服务订单项";
    private static final long serialVersionUID = 1L;
    @LocalName("所属企业")
    protected Enterprise accEnterprise;
    @LocalName("应收金额")
    protected Money charge;
    @LocalName("编码")
    protected long id;
    @LocalName("订单项名称")
    protected String name;
    @LocalName("当前派工帐期")
    protected Integer numOfCycle;
    @LocalName("实施地址")
    protected Place place;
    @Description("此信息记录订单成交时应用的单价，未来计费时的单价还需要根据工作量的变化进行调整")
    @LocalName("订单价格")
    protected ServicePrice price;
    @LocalName("订购数量")
    protected Integer quantity;
    @LocalName("订购服务")
    protected Service service;
    @LocalName("所属订单")
    protected ServiceOrder serviceOrder;
    @LocalName("启始服务计费帐期")
    protected Integer startNumOfCycle;
    @LocalName("状态变化日期")
    protected Timestamp statusDate;
    @LocalName("服务起止时间")
    protected TimePeriod validFor;
    /**
     * Kept in memory only; it is not serialized and starts empty again after the object is read
     * back.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    public ServiceOrderItem(){}
    @LocalName("订单项状态")
    protected ServiceOrderItemStatus status = ServiceOrderItemStatus.未知;
    @LocalName("派生工单")
    protected List<WorkOrder> workOrders = new ArrayList<WorkOrder>();
    @LocalName("特性值")
    protected List<ServiceOrderItemCharValue> charValues = new ArrayList<ServiceOrderItemCharValue>();
    @LocalName("具有角色")
    protected List<ServiceOrderItemPartyRole> hasPartyRoles = new ArrayList<ServiceOrderItemPartyRole>();
    @LocalName("拥有价格调整")
    protected List<ServiceOrderItemPriceAlter> hasPriceAlters = new ArrayList<ServiceOrderItemPriceAlter>();
    /**
     * 获取实体名称
     * <br>
     *
     * */
    public String getSetableEntityName() {
    	return "服务订单项";
    }


    /**
     * This is the set method for the "编码" property.
     *
     * @param theID This is the value to set the "编码" property to.*/
    public void setId(long theID) {
      this.id = theID;
    }

    /**
     * This is the get method for the "编码" property.
     *
     * @return This is the value to return the "编码" property.*/
    public Long getId() {
      return id;
    }

    /**
     * This is the set method for the "订单项名称" property.
     *
     * @param theName This is the value to set the "订单项名称" property to.*/
    public void setName(String theName) {
      this.name = theName;
    }

    /**
     * This is the get method for the "订单项名称" property.
     *
     * @return This is the value to return the "订单项名称" property.*/
    public String getName() {
      return name;
    }

    /**
     * This is the set method for the "订单项状态" property.
     *
     * @param theStatus This is the value to set the "订单项状态" property to.*/
    public void setStatus(final ServiceOrderItemStatus theStatus) {
      this.status = theStatus;
    }

    /**
     * This is the get method for the "订单项状态" property.
     *
     * @return This is the value to return the "订单项状态" property.*/
    public ServiceOrderItemStatus getStatus() {
      return status;
    }

    /**
     * This is the set method for the "当前派工帐期" property.
     *
     * @param theNumOfCycle This is the value to set the "当前派工帐期" property to.*/
    public void setNumOfCycle(Integer theNumOfCycle) {
      this.numOfCycle = theNumOfCycle;
    }

    /**
     * This is the get method for the "当前派工帐期" property.
     *
     * @return This is the value to return the "当前派工帐期" property.*/
    public Integer getNumOfCycle() {
      return numOfCycle;
    }

    /**
     * This is the set method for the "启始服务计费帐期" property.
     *
     * @param theStartNumOfCycle This is the value to set the "启始服务计费帐期" property to.*/
    public void setStartNumOfCycle(Integer theStartNumOfCycle) {
      this.startNumOfCycle = theStartNumOfCycle;
    }

    /**
     * This is the get method for the "启始服务计费帐期" property.
     *
     * @return This is the value to return the "启始服务计费帐期" property.*/
    public Integer getStartNumOfCycle() {
      return startNumOfCycle;
    }

    /**
     * This is the set method for the "订购数量" property.
     *
     * @param theQuantity This is the value to set the "订购数量" property to.*/
    public void setQuantity(Integer theQuantity) {
      this.quantity = theQuantity;
    }

    /**
     * This is the get method for the "订购数量" property.
     *
     * @return This is the value to return the "订购数量" property.*/
    public Integer getQuantity() {
      return quantity;
    }

    /**
     * This is the set method for the "所属订单" property.
     *
     * @param theServiceOrder This is the value to set the "所属订单" property to.*/
    public void setServiceOrder(ServiceOrder theServiceOrder) {
      this.serviceOrder = theServiceOrder;
    }

    /**
     * This is the get method for the "所属订单" property.
     *
     * @return This is the value to return the "所属订单" property.*/
    public ServiceOrder getServiceOrder() {
      return serviceOrder;
    }

    /**
     * This is the set method for the "订购服务" property.
     *
     * @param theService This is the value to set the "订购服务" property to.*/
    public void setService(Service theService) {
      this.service = theService;
    }

    /**
     * This is the get method for the "订购服务" property.
     *
     * @return This is the value to return the "订购服务" property.*/
    public Service getService() {
      return service;
    }

    /**
     * This is the set method for the "所属企业" property.
     *
     * @param theAccEnterprise This is the value to set the "所属企业" property to.*/
    public void setAccEnterprise(Enterprise theAccEnterprise) {
      this.accEnterprise = theAccEnterprise;
    }

    /**
     * This is the get method for the "所属企业" property.
     *
     * @return This is the value to return the "所属企业" property.*/
    public Enterprise getAccEnterprise() {
      return accEnterprise;
    }

    /**
     * This is the set method for the "派生工单" property.
     *
     * @param theWorkOrders This is the value to set the "派生工单" property to.*/
    public void setWorkOrders(List<WorkOrder> theWorkOrders) {
      this.workOrders = theWorkOrders;
    }

    /**
     * This is the get method for the "派生工单" property.
     *
     * @return This is the value to return the "派生工单" property.*/
    public List<WorkOrder> getWorkOrders() {
      return workOrders;
    }

    /**
     * This is the set method for the "特性值" property.
     *
     * @param theCharValues This is the value to set the "特性值" property to.*/
    public void setCharValues(List<ServiceOrderItemCharValue> theCharValues) {
      this.charValues = theCharValues;
    }

    /**
     * This is the get method for the "特性值" property.
     *
     * @return This is the value to return the "特性值" property.*/
    public List<ServiceOrderItemCharValue> getCharValues() {
      return charValues;
    }

    /**
     * This is the set method for the "订单价格" property.
     *
     * @param thePrice This is the value to set the "订单价格" property to.*/
    public void setPrice(ServicePrice thePrice) {
      this.price = thePrice;
    }

    /**
     * This is the get method for the "订单价格" property.
     *
     * @return This is the value to return the "订单价格" property.*/
    public ServicePrice getPrice() {
      return price;
    }

    /**
     * This is the set method for the "具有角色" property.
     *
     * @param theHasPartyRoles This is the value to set the "具有角色" property to.*/
    public void setHasPartyRoles(List<ServiceOrderItemPartyRole> theHasPartyRoles) {
      this.hasPartyRoles = theHasPartyRoles;
    }

    /**
     * This is the get method for the "具有角色" property.
     *
     * @return This is the value to return the "具有角色" property.*/
    public List<ServiceOrderItemPartyRole> getHasPartyRoles() {
      return hasPartyRoles;
    }

    /**
     * This is the set method for the "应收金额" property.
     *
     * @param theCharge This is the value to set the "应收金额" property to.*/
    public void setCharge(Money theCharge) {
      this.charge = theCharge;
    }

    /**
     * This is the get method for the "应收金额" property.
     *
     * @return This is the value to return the "应收金额" property.*/
    public Money getCharge() {
      return charge;
    }

    /**
     * This is the set method for the "服务起止时间" property.
     *
     * @param theValidFor This is the value to set the "服务起止时间" property to.*/
    public void setValidFor(TimePeriod theValidFor) {
      this.validFor = theValidFor;
    }

    /**
     * This is the get method for the "服务起止时间" property.
     *
     * @return This is the value to return the "服务起止时间" property.*/
    public TimePeriod getValidFor() {
      return validFor;
    }

    /**
     * This is the set method for the "状态变化日期" property.
     *
     * @param theStatusDate This is the value to set the "状态变化日期" property to.*/
    public void setStatusDate(Timestamp theStatusDate) {
      this.statusDate = theStatusDate;
    }

    /**
     * This is the get method for the "状态变化日期" property.
     *
     * @return This is the value to return the "状态变化日期" property.*/
    public Timestamp getStatusDate() {
      return statusDate;
    }

    /**
     * This is the set method for the "实施地址" property.
     *
     * @param thePlace This is the value to set the "实施地址" property to.*/
    public void setPlace(Place thePlace) {
      this.place = thePlace;
    }

    /**
     * This is the get method for the "实施地址" property.
     *
     * @return This is the value to return the "实施地址" property.*/
    public Place getPlace() {
      return place;
    }

    /**
     * This is the set method for the "拥有价格调整" property.
     *
     * @param theHasPriceAlters This is the value to set the "拥有价格调整" property to.*/
    public void setHasPriceAlters(List<ServiceOrderItemPriceAlter> theHasPriceAlters) {
      this.hasPriceAlters = theHasPriceAlters;
    }

    /**
     * This is the get method for the "拥有价格调整" property.
     *
     * @return This is the value to return the "拥有价格调整" property.*/
    public List<ServiceOrderItemPriceAlter> getHasPriceAlters() {
      return hasPriceAlters;
    }

    /** Returns true if the passed object is equal to this object. */
    public boolean equals(Object obj) {
      if(obj != null){
        if(obj == this) return true;
        if((obj instanceof ServiceOrderItem)){
          ServiceOrderItem entObject = (ServiceOrderItem)obj;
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
        // Throws NullPointerException if the list was set to null.
        Iterator it = this.charValues.iterator();
        while(it.hasNext()){
          CharValue o=(CharValue)(it.next());
          // Values without a spec are skipped; a spec whose name is null throws
          // NullPointerException.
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
     * @return The <code>Object</code> value to return.*/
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
	 * @return The <code>Object</code> value to return.*/
	public Object setTransientData(String key, Object object) {
	    // Returns the value the key held before, or null.
	    if (transientData == null) transientData = new HashMap<String, Object>();
	    return transientData.put(key, object);
	}
	/**
	 * 显示订单项名称
	 *
	 * @return The <code>Object</code> value to return.
	 */
	public String toString(){
		// Shows the item name, or an empty string when it is unset.
		return this.getName()==null?"":this.getName().toString();
	}

	public List<String> namedElements() {
    // The order of entries here follows the field list. Each entry must also have a case in
    // localName() or it shows untranslated.
    List<String> namedElements=new ArrayList<String>();
    namedElements.add("id");
    namedElements.add("name");
    namedElements.add("status");
    namedElements.add("numOfCycle");
    namedElements.add("startNumOfCycle");
    namedElements.add("quantity");
    namedElements.add("serviceOrder");
    namedElements.add("service");
    namedElements.add("accEnterprise");
    namedElements.add("workOrders");
    namedElements.add("charValues");
    namedElements.add("price");
    namedElements.add("hasPartyRoles");
    namedElements.add("charge");
    namedElements.add("validFor");
    namedElements.add("statusDate");
    namedElements.add("place");
    namedElements.add("hasPriceAlters");
    return namedElements;
  }
  /**
   * An unknown path falls through and is returned as is, and "id" maps to itself. A null path
   * throws NullPointerException.
   */
  public String localName(final String ElementPath) {  	String pathName=ElementPath;
  	
    if(ElementPath.compareTo("id")==0){
    	pathName="id";}
    else if(ElementPath.compareTo("name")==0){
    	pathName="订单项名称";}
    else if(ElementPath.compareTo("status")==0){
    	pathName="订单项状态";}
    else if(ElementPath.compareTo("numOfCycle")==0){
    	pathName="当前派工帐期";}
    else if(ElementPath.compareTo("startNumOfCycle")==0){
    	pathName="启始服务计费帐期";}
    else if(ElementPath.compareTo("quantity")==0){
    	pathName="订购数量";}
    else if(ElementPath.compareTo("serviceOrder")==0){
    	pathName="所属订单";}
    else if(ElementPath.compareTo("service")==0){
    	pathName="订购服务";}
    else if(ElementPath.compareTo("accEnterprise")==0){
    	pathName="所属企业";}
    else if(ElementPath.compareTo("workOrders")==0){
    	pathName="派生工单";}
    else if(ElementPath.compareTo("charValues")==0){
    	pathName="特性值";}
    else if(ElementPath.compareTo("price")==0){
    	pathName="订单价格";}
    else if(ElementPath.compareTo("hasPartyRoles")==0){
    	pathName="具有角色";}
    else if(ElementPath.compareTo("charge")==0){
    	pathName="应收金额";}
    else if(ElementPath.compareTo("validFor")==0){
    	pathName="服务起止时间";}
    else if(ElementPath.compareTo("statusDate")==0){
    	pathName="状态变化日期";}
    else if(ElementPath.compareTo("place")==0){
    	pathName="实施地址";}
    else if(ElementPath.compareTo("hasPriceAlters")==0){
    	pathName="拥有价格调整";}
    return pathName;
  }

  /**
   * Always returns false, whatever the path.
   */
  public boolean isNotNull(final String ElementPath) {
    return false;
  }
}
