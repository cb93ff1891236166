/*
 * Models a sellable service with its provider, partner, spec, status, cycle, validity and target
 * party role type. It holds lists of prices, price alters, score products, issue places,
 * characteristic values, suggested products and distribution price alters. getCharValue searches
 * the characteristic list by spec name. Equality and hashCode rest on the numeric id, and toString
 * shows the name. namedElements and localName expose every property with its label for generic
 * code. A transient map keeps per-instance data outside serialization.
 */
package com.sp.entity.commentities.service;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.party.partyrole.Partner;
import com.sp.entity.commentities.party.partyrole.PartyRoleType;
import com.sp.entity.commentities.party.partyrole.ServiceProvider;
import com.sp.entity.commentities.product.Product;
import com.sp.entity.commentities.product.ScoreProduct;
import com.sp.entity.commentities.resource.Place;
import com.sp.entity.commentities.root.characteristic.CharValue;
import com.sp.entity.commentities.time.CycleType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@LocalName("服务")
public class Service implements Serializable {
	public static final String _NAME = "服务";
	private static final long serialVersionUID = 1L;
	@LocalName("描述信息")
	protected String description;
	@LocalName("销售对象")
	protected PartyRoleType forPartyRoleType;
	@LocalName("编码")
	protected long id;
	@LocalName("服务名称")
	protected String name;
	@LocalName("合作伙伴")
	protected Partner partner;
	@LocalName("服务提供商")
	protected ServiceProvider serviceProvider;
	@LocalName("服务规范")
	protected ServiceSpec serviceSpec;
	@LocalName("服务有效期")
	protected TimePeriod validFor;
	/**
	 * Marked transient, so after deserialization this field is null until setTransientData
	 * recreates it.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	@LocalName("服务状态")
	protected ServiceStatus status = ServiceStatus.未知;
	@LocalName("服务周期")
	protected CycleType serviceCycle = CycleType.未知;
	@LocalName("服务价格")
	protected List<ServicePrice> servicePrices = new ArrayList<ServicePrice>();
	@LocalName("服务价格优惠")
	protected List<ServicePriceAlter> servicePriceAlters = new ArrayList<ServicePriceAlter>();
	@LocalName("包含积分产品")
	protected List<ScoreProduct> scoreProducts = new ArrayList<ScoreProduct>();
	@LocalName("发行地区")
	protected List<Place> issuePlaces = new ArrayList<Place>();
	@LocalName("特性值")
	protected List<ServiceCharValue> charValues = new ArrayList<ServiceCharValue>();
	@LocalName("推荐产品")
	protected List<Product> suggestProducts = new ArrayList<Product>();
	@LocalName("分销价格优惠")
	protected List<DistributionPriceAlter> distPriceAlter = new ArrayList<DistributionPriceAlter>();

	public String getSetableEntityName() {
		return Service._NAME;
	}


	public void setId(long theID) {this.id = theID;}


	public Long getId() {return this.id;}


	public void setName(String theName) {this.name = theName;}


	public String getName() {return this.name;}


	public void setDescription(String theDescription) {
		this.description = theDescription;}


	public String getDescription() {return this.description;}


	public void setStatus(ServiceStatus theStatus) {this.status = theStatus;}


	public ServiceStatus getStatus() {return this.status;}


	public void setServiceCycle(CycleType theServiceCycle) {
		this.serviceCycle = theServiceCycle;}


	public CycleType getServiceCycle() {return this.serviceCycle;}


	public void setServiceSpec(ServiceSpec theServiceSpec) {
		this.serviceSpec = theServiceSpec;}


	public ServiceSpec getServiceSpec() {return this.serviceSpec;}


	public void setServicePrices(List<ServicePrice> theServicePrices) {
		// The list setters store the given reference as is; passing null replaces the empty
		// default with null.
		this.servicePrices = theServicePrices;}


	public List<ServicePrice> getServicePrices() {return this.servicePrices;}


	public void setServicePriceAlters(List<ServicePriceAlter> theServicePriceAlters) {
		this.servicePriceAlters = theServicePriceAlters;}


	public List<ServicePriceAlter> getServicePriceAlters() {return this.servicePriceAlters;}


	public void setScoreProducts(List<ScoreProduct> theScoreProducts) {
		this.scoreProducts = theScoreProducts;}


	public List<ScoreProduct> getScoreProducts() {return this.scoreProducts;}


	public void setIssuePlaces(List<Place> theIssuePlaces) {
		this.issuePlaces = theIssuePlaces;}


	public List<Place> getIssuePlaces() {return this.issuePlaces;}


	public void setPartner(Partner thePartner) {this.partner = thePartner;}


	public Partner getPartner() {return this.partner;}


	public void setServiceProvider(ServiceProvider theServiceProvider) {
		this.serviceProvider = theServiceProvider;}


	public ServiceProvider getServiceProvider() {return this.serviceProvider;}


	public void setCharValues(List<ServiceCharValue> theCharValues) {
		this.charValues = theCharValues;}


	public List<ServiceCharValue> getCharValues() {return this.charValues;}


	public void setSuggestProducts(List<Product> theSuggestProducts) {
		this.suggestProducts = theSuggestProducts;}


	public List<Product> getSuggestProducts() {return this.suggestProducts;}


	public void setForPartyRoleType(PartyRoleType theForPartyRoleType) {
		this.forPartyRoleType = theForPartyRoleType;}


	public PartyRoleType getForPartyRoleType() {return this.forPartyRoleType;}


	public void setDistPriceAlter(List<DistributionPriceAlter> theDistPriceAlter) {
		this.distPriceAlter = theDistPriceAlter;}


	public List<DistributionPriceAlter> getDistPriceAlter() {return this.distPriceAlter;}


	public void setValidFor(TimePeriod theValidFor) {this.validFor = theValidFor;}


	public TimePeriod getValidFor() {return this.validFor;}

	/**
	 * Two instances are equal when their ids match. hashCode hashes the same id, so hash-based
	 * collections follow this rule.
	 */
	public boolean equals(Object obj) {
		boolean value = false;
		if(obj != null) {
			if(obj == this) {
				value = true;
			}else if(obj instanceof Service){
				Service obj1 = (Service)obj;
			   // Zero marks an unsaved id, so a Service with id 0 is equal only to itself.
			   if(getId() != 0 && obj1.getId() != 0 &&
			      getId().longValue() == obj1.getId().longValue()){
				   value = true;
			   }
			}
		}
        return value;
	}

	@Override
	public int hashCode() {
		// Folds the long id into an int by XORing its two 32-bit halves; id 12 hashes to 12.
		return (int) (id ^ (id >>> 32));
	}

	/**
	 * Walks charValues in list order and returns the first value whose spec name equals name
	 * exactly. A null name, an empty list or no match gives null, and values without a spec are
	 * passed over. ServiceCharValue elements are handed back as CharValue.
	 */
	public CharValue getCharValue(String name) {
		if(name != null) {
			for (Iterator<ServiceCharValue> iterator = charValues.iterator(); iterator.hasNext();) {
				CharValue value = iterator.next();
				// Any spec reached before a match must have a non-null name, because compareTo is
				// called on it.
				if(value.getCharSpec() != null && value.getCharSpec().getName().compareTo(name) == 0){ return value;}
			}
		}
		return null;
	}
    public Object getTransientData(String name) {
        // Unlike setTransientData, this read does not create the map, so it returns null for every
        // name after deserialization until a value is set.
        return this.transientData == null ? null : this.transientData.get(name);
    }

    public Object setTransientData(String name,Object value) {
        if (this.transientData == null) {
            this.transientData = new HashMap<String, Object>();
        }
        return this.transientData.put(name,value);
    }

	public String toString() {
	     // Shows the service name, or an empty string if none is set.
	     return this.getName() == null ? "" : this.getName().toString();
	 }

	public List<String> namedElements(){
		// Builds a fresh list each call, in this fixed order; a new field needs an entry here and
		// a matching branch in localName.
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("name");
		list.add("description");
		list.add("status");
		list.add("serviceCycle");
		list.add("serviceSpec");
		list.add("servicePrices");
		list.add("servicePriceAlters");
		list.add("scoreProducts");
		list.add("issuePlaces");
		list.add("partner");
		list.add("serviceProvider");
		list.add("charValues");
		list.add("suggestProducts");
		list.add("forPartyRoleType");
		list.add("distPriceAlter");
		list.add("validFor");
		return list;
	}


	public String localName(String name) {
		if(name.compareTo("id") == 0){
			name = "id";
		}else if(name.compareTo("name") == 0){
			name = "服务名称";
		}else if(name.compareTo("description") == 0){
			name = "描述信息";
		}else if(name.compareTo("status") == 0){
			name = "服务状态";
		}else if(name.compareTo("serviceCycle") == 0){
			name = "服务周期";
		}else if(name.compareTo("serviceSpec") == 0){
			name = "服务规范";
		}else if(name.compareTo("servicePrices") == 0){
			name = "服务价格";
		}else if(name.compareTo("servicePriceAlters") == 0){
			name = "服务价格优惠";
		}else if(name.compareTo("scoreProducts") == 0){
			name = "包含积分产品";
		}else if(name.compareTo("issuePlaces") == 0){
			name = "发行地区";
		}else if(name.compareTo("partner") == 0){
			name = "合作伙伴";
		}else if(name.compareTo("serviceProvider") == 0){
			name = "服务提供商";
		}else if(name.compareTo("charValues") == 0){
			name = "特性值";
		}else if(name.compareTo("suggestProducts") == 0){
			name = "推荐产品";
		}else if(name.compareTo("forPartyRoleType") == 0){
			name = "销售对象";
		}else if(name.compareTo("distPriceAlter") == 0){
			name = "分销价格优惠";
		}else if(name.compareTo("validFor") == 0){
			name = "服务有效期";
		}
		return name;
	}


	/**
	 * Returns false whatever name is passed, so no property is flagged as required.
	 */
	public boolean isNotNull(String name) {
		return false;
	}

}
