/*
 * Holds one enterprise's registration and tax numbers, contacts, location, size and industry
 * classification, and its links to a customer, an accountant, an auditor and lists of related
 * reports, receipts, work orders and extension values, on top of the inherited Organization data.
 * namedElements, localName and isNotNull describe those properties by their field names: each
 * handles this class's own fields and hands every other name to the Organization version. Two
 * enterprises are equal only when both carry the same non-zero party id. getCharValue looks up one
 * entry in charValues by its spec name, and a transient map holds per-instance scratch values that
 * are not serialized.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;
import com.sp.annotation.NotNull;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.common.Industry;
import com.sp.entity.commentities.customer.Customer;
import com.sp.entity.commentities.party.Organization;
import com.sp.entity.commentities.resource.Place;
import com.sp.entity.commentities.root.characteristic.CharValue;
import com.sp.entity.commentities.service.ServiceOrderItem;
import com.sp.entity.commentities.work.WorkOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*******************************************************************************
*  简    述：企业，包含工商、税务、联系方式及记账服务等信息
******************************************************************************/
@SuppressWarnings("rawtypes")
@LocalName("企业")
public class Enterprise extends Organization implements Serializable {
	/**
	 * Fixed at 1, so changing the serialized form of the fields needs this value reviewed by hand.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Returned by getSetableEntityName, and the same text as the class-level LocalName.
	 */
	public static final String _NAME = "企业";
	
	@LocalName("工商注册号码")													
	protected String registerNum;
	@LocalName("国税号码")													
	protected String nationalTaxNum;
	@LocalName("地税号码")													
	protected String localTaxNum;
	@LocalName("所得税征收方式")												
	protected IncomeTaxType incomeTaxType = IncomeTaxType.未知;
	@LocalName("增值税纳税人")													
	protected ValueAddedTaxType valueAddedTaxType = ValueAddedTaxType.未知;
	@LocalName("法定代表")													
	protected String legalPerson;
	@LocalName("联系人")													
	protected String contactPerson;
	@LocalName("联系电话")													
	protected String contactTele;
	@LocalName("注册地址")													
	protected String officeAddr;
	@LocalName("主营项目")													
	protected String mainBusiness;
	@LocalName("所属省")													
	protected String province;	
	@LocalName("所属市")													
	protected String city;
	@LocalName("区县")													
	protected String district;
	@LocalName("经度")													
	protected Double longitude;
	@LocalName("纬度")													
	protected Double latitude;
	@LocalName("网址")													
	protected String website;
	@LocalName("员工数")													
	protected EmployeeNum employeeNum = EmployeeNum.未知;
	@LocalName("企业性质")													
	protected EnterpriseType enterpriseType = EnterpriseType.未知;
	@LocalName("所属行业")													
	protected Industry industry = Industry.未知;
	@LocalName("其他行业")													
	protected String otherIndustry;	
	/**
	 * Starts at 1 rather than null, so a new enterprise counts as one unit of workload until
	 * setWorkLoad changes it.
	 */
	@LocalName("核定工作量")													
	protected Integer workLoad = 1;
	/**
	 * The NotNull marker is matched in code by isNotNull, which answers true for "customer".
	 */
	@NotNull
	@LocalName("所属客户")												
	protected Customer customer;	
	@LocalName("记账财务")												
	protected Accountant accountant;				
	@LocalName("订单项目")												
	protected List<ServiceOrderItem> serviceOrderItems = new ArrayList<ServiceOrderItem>();
	@LocalName("认缴资本")												
	protected Money subscribedCapital;
	@LocalName("子账号集")												
	protected List<EnterpriseUser> enterpriseUsers = new ArrayList<EnterpriseUser>();
	@LocalName("审核人")												
	protected Auditor auditor;
	@LocalName("拥有票据")												
	protected List<Receipt> receipts = new ArrayList<Receipt>();
	@LocalName("服务地点")												
	protected Place servicePlace;

	/**
	 * The field is spelled "accontantReports", and namedElements, localName and the accessors all
	 * use that spelling, so a rename must change every one of them together.
	 */
	@LocalName("财务报表")												
	protected List<AccountantReport> accontantReports = new ArrayList<AccountantReport>();

	@LocalName("财务简报")												
	protected List<AccountantSpoke> accountantSpokes = new ArrayList<AccountantSpoke>();

	@LocalName("关键指标")												
	protected List<KeyIndex> keyIndexs = new ArrayList<KeyIndex>();
	
	@LocalName("拥有工单")												
	protected List<WorkOrder> workOrders = new ArrayList<WorkOrder>();
	
	
	@LocalName("扩展属性值")												
	protected List<EnterpriseCharValue> charValues = new ArrayList<EnterpriseCharValue>();
	
	
	
	
	
	
	
	
	
	
	//------------------以下是字段的读取，写入方法------------------//
	@SuppressWarnings("unchecked")
	public String getSetableEntityName(){
		// Always this class's own name, even though Organization may define the same method.
		return Enterprise._NAME;
	}
	
	public void setRegisterNum(String theRegisterNum){
		this.registerNum = theRegisterNum;		
	}
	public String getRegisterNum(){
		return this.registerNum;
	}
	public void setNationalTaxNum(String theNationalTaxNum){
		this.nationalTaxNum = theNationalTaxNum;		
	}
	public String getNationalTaxNum(){
		return this.nationalTaxNum;
	}
	public void setLocalTaxNum(String theLocalTaxNum){
		this.localTaxNum = theLocalTaxNum;		
	}
	public String getLocalTaxNum(){
		return this.localTaxNum;
	}
	public void setIncomeTaxType(IncomeTaxType theIncomeTaxType){
		this.incomeTaxType = theIncomeTaxType;		
	}
	public IncomeTaxType getIncomeTaxType(){
		return this.incomeTaxType;
	}
	public void setValueAddedTaxType(ValueAddedTaxType theValueAddedTaxType){
		this.valueAddedTaxType = theValueAddedTaxType;		
	}
	public ValueAddedTaxType getValueAddedTaxType(){
		return this.valueAddedTaxType;
	}
	public void setLegalPerson(String theLegalPerson){
		this.legalPerson = theLegalPerson;		
	}
	public String getLegalPerson(){
		return this.legalPerson;
	}
	public void setContactPerson(String theContactPerson){
		this.contactPerson = theContactPerson;		
	}
	public String getContactPerson(){
		return this.contactPerson;
	}
	public void setContactTele(String theContactTele){
		this.contactTele = theContactTele;		
	}
	public String getContactTele(){
		return this.contactTele;
	}
	public void setOfficeAddr(String theOfficeAddr){
		this.officeAddr = theOfficeAddr;		
	}
	public String getOfficeAddr(){
		return this.officeAddr;
	}
	public void setMainBusiness(String theMainBusiness){
		this.mainBusiness = theMainBusiness;		
	}
	public String getMainBusiness(){
		return this.mainBusiness;
	}
	public void setProvince(String theProvince){
		this.province = theProvince;		
	}
	public String getProvince(){
		return this.province;
	}
	public void setCity(String theCity){
		this.city = theCity;		
	}
	public String getCity(){
		return this.city;
	}
	public void setDistrict(String theDistrict){
		this.district = theDistrict;		
	}
	public String getDistrict(){
		return this.district;
	}
	public void setLongitude(Double theLongitude){
		this.longitude = theLongitude;		
	}
	public Double getLongitude(){
		return this.longitude;
	}
	public void setLatitude(Double theLatitude){
		this.latitude = theLatitude;		
	}
	public Double getLatitude(){
		return this.latitude;
	}
	public void setWebsite(String theWebsite){
		this.website = theWebsite;		
	}
	public String getWebsite(){
		return this.website;
	}
	public void setEmployeeNum(EmployeeNum theEmployeeNum){
		this.employeeNum = theEmployeeNum;		
	}
	public EmployeeNum getEmployeeNum(){
		return this.employeeNum;
	}
	public void setEnterpriseType(EnterpriseType theEnterpriseType){
		this.enterpriseType = theEnterpriseType;		
	}
	public EnterpriseType getEnterpriseType(){
		return this.enterpriseType;
	}
	public void setIndustry(Industry theIndustry){
		this.industry = theIndustry;		
	}
	public Industry getIndustry(){
		return this.industry;
	}
	public void setOtherIndustry(String theOtherIndustry){
		this.otherIndustry = theOtherIndustry;		
	}
	public String getOtherIndustry(){
		return this.otherIndustry;
	}
	public void setWorkLoad(Integer theWorkLoad){
		// Accepts null, which removes the default of 1.
		this.workLoad = theWorkLoad;		
	}
	public Integer getWorkLoad(){
		return this.workLoad;
	}
	
	public void setCustomer(Customer theCustomer){
		this.customer = theCustomer;		
	}
	public Customer getCustomer(){
		return this.customer;
	}
	public void setAccountant(Accountant theAccountant){
		this.accountant = theAccountant;		
	}
	public Accountant getAccountant(){
		return this.accountant;
	}

	public void setServiceOrderItems(List<ServiceOrderItem> theServiceOrderItems){
		// Later changes the caller makes to theServiceOrderItems show through
		// getServiceOrderItems, since no copy is made here.
		this.serviceOrderItems = theServiceOrderItems;
	}																					
	public List<ServiceOrderItem> getServiceOrderItems(){
		return this.serviceOrderItems;
	}

	public void setSubscribedCapital(Money theSubscribedCapital){
		this.subscribedCapital = theSubscribedCapital;
	}																					
	public Money getSubscribedCapital(){
		return this.subscribedCapital;
	}
	public void setEnterpriseUsers(List<EnterpriseUser> theEnterpriseUsers){
		this.enterpriseUsers = theEnterpriseUsers;
	}																					
	public List<EnterpriseUser> getEnterpriseUsers(){
		return this.enterpriseUsers;
	}
	public void setAuditor(Auditor theAuditor){
		this.auditor = theAuditor;		
	}
	public Auditor getAuditor(){
		return this.auditor;
	}
	public void setReceipts(List<Receipt> theReceipts){
		this.receipts = theReceipts;
	}																					
	public List<Receipt> getReceipts(){
		return this.receipts;
	}
	public void setServicePlace(Place theServicePlace){
		this.servicePlace = theServicePlace;		
	}
	public Place getServicePlace(){
		return this.servicePlace;
	}
	


	public void setAccontantReports(List<AccountantReport> theAccontantReports){
		this.accontantReports = theAccontantReports;		
	}
	public List<AccountantReport> getAccontantReports(){
		return this.accontantReports;
	}
	public void setAccountantSpokes(List<AccountantSpoke> theAccountantSpokes){
		this.accountantSpokes = theAccountantSpokes;		
	}
	public List<AccountantSpoke> getAccountantSpokes(){
		return this.accountantSpokes;
	}
	public void setKeyIndexs(List<KeyIndex> theKeyIndexs){
		this.keyIndexs = theKeyIndexs;		
	}
	public List<KeyIndex> getKeyIndexs(){
		return this.keyIndexs;
	}
	public void setWorkOrders(List<WorkOrder> theWorkOrders){
		this.workOrders = theWorkOrders;		
	}
	public List<WorkOrder> getWorkOrders(){
		return this.workOrders;
	}
	public void setCharValues(List<EnterpriseCharValue> theCharValues){
		this.charValues = theCharValues;
	}																					
	public List<EnterpriseCharValue> getCharValues(){
		return this.charValues;
	}
	

	//------------------重定义方法------------------//
	public boolean equals(Object obj){   
        // Steps in order: null is unequal, the same instance is equal, a non-Enterprise is
        // unequal, a zero party id on either side is unequal, and otherwise the ids decide. For
        // example, ids 7 and 7 give true, 7 and 8 give false, and 0 and 0 give false.
        if(obj == null) return false;   
        else   
        {   
            // Because this identity check runs first, an enterprise whose party id is 0 is still
            // equal to itself.
            if(obj == this) return true;   
            else   
            {   
                if(obj instanceof Enterprise)   
                {   
                    Enterprise value = (Enterprise)obj;   
					// 任一方没有编号时不相等
					if(this.getPartyId() == 0 || value.getPartyId() == 0)
						return false;							
					// longValue is compared so that two distinct Long objects with the same number
					// match, which != on the boxed values would not do.
					if(this.getPartyId().longValue() != value.getPartyId().longValue())
						return false;		
                }
                else
                	return false;									
            }
        }

        return true;  
	}
	/**
	 * Does a linear scan of charValues and returns the first entry whose spec name matches
	 * charSpecName exactly, case included. Entries with no spec are skipped, and a null name or no
	 * match gives null. For example, with entries named "A", "B" and "B", asking for "B" returns
	 * the first "B".
	 */
	public CharValue getCharValue(String charSpecName){
        if(charSpecName == null) return null;  
        else{  
        	// The raw Iterator is why the class suppresses rawtypes warnings, and why each element
        	// is cast on the next line.
        	Iterator iterator = this.charValues.iterator();
        	while(iterator.hasNext()){
        		EnterpriseCharValue value = (EnterpriseCharValue)iterator.next();
        		// The null check on getCharSpec comes first so that entries without a spec are
        		// passed over instead of being dereferenced.
        		if(value.getCharSpec() != null && value.getCharSpec().getName().compareTo(charSpecName) == 0)
        			return value;
        	}
        	return null;
        }		
	}
	/**
	 * Being transient, this map is not written by Java serialization and comes back null on a
	 * deserialized copy, which is why both accessors test for null.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
    /**
     * Gives null both when the map is absent and when the key is not present, so those two cases
     * cannot be told apart here.
     */
    public Object getTransientData(String theKey) {return transientData == null ? null : transientData.get(theKey);}
    /**
     * Rebuilds the map when it is null, then returns the value that was under theKey before, or
     * null if there was none.
     */
    public Object setTransientData(String theKey, Object theValue) {if (transientData == null) transientData = new HashMap<String, Object>(); return transientData.put(theKey, theValue);}

    /**
     * Shows the inherited name, or an empty string when none is set.
     */
    public String toString(){return this.getName() == null ? "" : this.getName().toString();}
    /**
     * Puts the Organization property names first, then this class's fields in declaration order.
     * Each name added here has to be a field name that localName also recognises.
     */
    public List<String> namedElements(){
    	List<String> list = new ArrayList<String>();
    	list.addAll(super.namedElements());
		list.add("registerNum");
		list.add("nationalTaxNum");
		list.add("localTaxNum");
		list.add("incomeTaxType");
		list.add("valueAddedTaxType");
		list.add("legalPerson");
		list.add("contactPerson");
		list.add("contactTele");
		list.add("officeAddr");
		list.add("mainBusiness");
		list.add("province");
		list.add("city");
		list.add("district");
		list.add("longitude");
		list.add("latitude");
		list.add("website");
		list.add("employeeNum");
		list.add("enterpriseType");
		list.add("industry");
		list.add("otherIndustry");
		list.add("workLoad");
		list.add("customer");
		list.add("accountant");
		list.add("serviceOrderItems");
		list.add("subscribedCapital");
		list.add("enterpriseUsers");
		list.add("auditor");
		list.add("receipts");
		list.add("servicePlace");

		list.add("accontantReports");
		list.add("accountantSpokes");
		list.add("keyIndexs");
		list.add("workOrders");
		list.add("charValues");

		return list;
    }
    /**
     * Turns a field name into the label given in that field's LocalName annotation, and passes any
     * other name to the Organization version. tag must not be null, since it is used with
     * compareTo at once. For example, "city" gives "所属市".
     */
    public String localName(String tag){
        if(tag.compareTo("registerNum") == 0)
            tag = "工商注册号码";
        else if(tag.compareTo("nationalTaxNum") == 0)
            tag = "国税号码";
        else if(tag.compareTo("localTaxNum") == 0)
            tag = "地税号码";
        else if(tag.compareTo("incomeTaxType") == 0)
            tag = "所得税征收方式";
        else if(tag.compareTo("valueAddedTaxType") == 0)
            tag = "增值税纳税人";
        else if(tag.compareTo("legalPerson") == 0)
            tag = "法定代表";
        else if(tag.compareTo("contactPerson") == 0)
            tag = "联系人";
        else if(tag.compareTo("contactTele") == 0)
            tag = "联系电话";
        else if(tag.compareTo("officeAddr") == 0)
            tag = "注册地址";
        else if(tag.compareTo("mainBusiness") == 0)
            tag = "主营项目";
        else if(tag.compareTo("province") == 0)
            tag = "所属省";
        else if(tag.compareTo("city") == 0)
            tag = "所属市";
        else if(tag.compareTo("district") == 0)
            tag = "区县";
        else if(tag.compareTo("longitude") == 0)
            tag = "经度";
        else if(tag.compareTo("latitude") == 0)
            tag = "纬度";
        else if(tag.compareTo("website") == 0)
            tag = "网址";
        else if(tag.compareTo("employeeNum") == 0)
            tag = "员工数";
        else if(tag.compareTo("enterpriseType") == 0)
            tag = "企业性质";
        else if(tag.compareTo("industry") == 0)
            tag = "所属行业";
        else if(tag.compareTo("otherIndustry") == 0)
            tag = "其他行业";
        else if(tag.compareTo("workLoad") == 0)
            tag = "核定工作量";
        else if(tag.compareTo("customer") == 0)
            tag = "所属客户";
        else if(tag.compareTo("accountant") == 0)
            tag = "记账财务";
        else if(tag.compareTo("serviceOrderItems") == 0)
            tag = "订单项目";
        else if(tag.compareTo("subscribedCapital") == 0)
            tag = "认缴资本";
        else if(tag.compareTo("enterpriseUsers") == 0)
            tag = "子账号集";
        else if(tag.compareTo("auditor") == 0)
            tag = "审核人";
        else if(tag.compareTo("receipts") == 0)
            tag = "拥有票据";
        else if(tag.compareTo("servicePlace") == 0)
            tag = "服务地点";

        else if(tag.compareTo("accontantReports") == 0)
            tag = "财务报表";
        else if(tag.compareTo("accountantSpokes") == 0)
            tag = "财务简报";
        else if(tag.compareTo("keyIndexs") == 0)
            tag = "关键指标";
        else if(tag.compareTo("workOrders") == 0)
            tag = "拥有工单";
        else if(tag.compareTo("charValues") == 0)
            tag = "扩展属性值";

        else
        	tag = super.localName(tag);
        // Either a label from this class or whatever the superclass gave for the name.
        return tag;
    }    
    /**
     * Only "customer" is reported as required at this level, and every other name is left to the
     * Organization rule.
     */
    public boolean isNotNull(String tag){
        if(tag.compareTo("customer") == 0)
            return true;
        else
        	return super.isNotNull(tag);
	}
}
