/*
 * Describes an extra price reduction a distributor receives when ordering a Service. It carries a
 * name, a description, a validity period and a list of ServicePriceAlter entries. Identity for
 * equals and hashCode comes from the numeric id alone, and toString shows the name. namedElements
 * and localName list the properties and their labels. A transient map stores scratch values that
 * do not survive serialization.
 */
package com.sp.entity.commentities.service;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description("分销价格优惠指的是分销者如果订购本服务，享受到的额外优惠")
@LocalName("分销价格优惠")
public class DistributionPriceAlter implements Serializable {
	public static final String _NAME = "分销价格优惠";
	private static final long serialVersionUID = 1L;
	@LocalName("描述")
	protected String description;
	@LocalName("编码")
	protected long id;
	@LocalName("名称")
	protected String name;
	@LocalName("所属服务")
	protected Service service;
	@LocalName("有效期")
	protected TimePeriod validFor;
	/**
	 * Marked transient, so after deserialization this field is null until setTransientData
	 * recreates it.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	@LocalName("服务价格优惠")
	protected List<ServicePriceAlter> servPriceAlters = new ArrayList<ServicePriceAlter>();

	public String getSetableEntityName() {
		return DistributionPriceAlter._NAME;
	}


	public void setId(long theID) {this.id = theID;}


	public Long getId() {return this.id;}


	public void setName(String theName) {this.name = theName;}


	public String getName() {return this.name;}


	public void setDescription(String theDescription) {
		this.description = theDescription;}


	public String getDescription() {return this.description;}


	public void setService(Service theService) {this.service = theService;}


	public Service getService() {return this.service;}


	public void setServPriceAlters(List<ServicePriceAlter> theServPriceAlters) {
		// Keeps the caller's list reference, so later changes made through either reference are
		// seen by both.
		this.servPriceAlters = theServPriceAlters;}


	public List<ServicePriceAlter> getServPriceAlters() {return this.servPriceAlters;}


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
			}else if(obj instanceof DistributionPriceAlter){
				DistributionPriceAlter obj1 = (DistributionPriceAlter)obj;
			   // An id of 0 is treated as unset: such an instance equals only itself, never
			   // another id-0 instance.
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
		// Combines both 32-bit halves of id with XOR; id 4294967297 hashes to 0, the same as id 0.
		return (int) (id ^ (id >>> 32));
	}

    public Object getTransientData(String name) {
        return this.transientData == null ? null : this.transientData.get(name);
    }

    public Object setTransientData(String name,Object value) {
        if (this.transientData == null) {
            this.transientData = new HashMap<String, Object>();
        }
        return this.transientData.put(name,value);
    }

	public String toString() {
	     // Empty string when name is null, otherwise the name itself.
	     return this.getName() == null ? "" : this.getName().toString();
	 }

	public List<String> namedElements(){
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("name");
		list.add("description");
		list.add("service");
		list.add("servPriceAlters");
		list.add("validFor");
		return list;
	}


	public String localName(String name) {
		if(name.compareTo("id") == 0){
			name = "id";
		}else if(name.compareTo("name") == 0){
			name = "名称";
		}else if(name.compareTo("description") == 0){
			name = "描述";
		}else if(name.compareTo("service") == 0){
			name = "所属服务";
		}else if(name.compareTo("servPriceAlters") == 0){
			name = "服务价格优惠";
		}else if(name.compareTo("validFor") == 0){
			name = "有效期";
		}
		return name;
	}


	/**
	 * Every property name yields false.
	 */
	public boolean isNotNull(String name) {
		return false;
	}

}
