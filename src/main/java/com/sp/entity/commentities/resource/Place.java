package com.sp.entity.commentities.resource;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.service.Service;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description("Place answers the question 'where ?'It is an abstract modeling concept that provides a linking point to other parts of the SID model.")
@LocalName("地点")
public class Place implements Serializable {
	
	public static final String _NAME = "地点";
	public String getSetableEntityName(){
		 return "地点";
	}
	
	private static final long serialVersionUID = 1L;
		
	/**
	* <b>编码<b><br>
	* <pre>
	*   编码
	* </pre>
	*/
	 @LocalName("编码")
	 protected long id ;
		
	/**
	* <b>地址信息<b><br>
	* <pre>
	*   地址信息
	* </pre>
	*/
	 @LocalName("地址信息")
	 protected String address ;
		
	/**
	* <b>经度<b><br>
	* <pre>
	*   经度
	* </pre>
	*/
	 @LocalName("经度")
	 protected Double longitude ;
		
	/**
	* <b>纬度<b><br>
	* <pre>
	*   纬度
	* </pre>
	*/
	 @LocalName("纬度")
	 protected Double latitude ;
		
	/**
	* <b>提供服务<b><br>
	* <pre>
	*   提供服务
	* </pre>
	*/
	 @LocalName("提供服务")
	 protected List<Service> offeringServices = new ArrayList<Service>();
		
	/**
	* <b>有效时间<b><br>
	* <pre>
	*   地点资料的有效时间段
	* </pre>
	*/
	@Description("地点资料的有效时间段")
	 @LocalName("有效时间")
	 protected TimePeriod validFor ;
		
	/**
	* <b>省<b><br>
	* <pre>
	*   省
	* </pre>
	*/
	 @LocalName("省")
	 protected Province province ;
		
	/**
	* <b>市<b><br>
	* <pre>
	*   市
	* </pre>
	*/
	 @LocalName("市")
	 protected City city ;
		
	/**
	* <b>区县<b><br>
	* <pre>
	*   区县
	* </pre>
	*/
	 @LocalName("区县")
	 protected District district ;
		
	/**
	* Set the value related to the column: id
	* @param theID the id value used to update the object.
	*/
	public void setId(long theID){
		this.id = theID;
	}
		
	/**
	* Get the value related to the column: id
	* @return the id value related to this object.
	*/
	public Long getId(){
		// Autoboxed from the primitive field, so never null. An unset id reads as 0.
		return this.id;
	}
		
	/**
	* Set the value related to the column: address
	* @param theAddress the address value used to update the object.
	*/
	public void setAddress(String theAddress){
		this.address = theAddress;
	}
		
	/**
	* Get the value related to the column: address
	* @return the address value related to this object.
	*/
	public String getAddress(){
		return this.address;
	}
		
	/**
	* Set the value related to the column: longitude
	* @param theLongitude the longitude value used to update the object.
	*/
	public void setLongitude(Double theLongitude){
		// Stored as given and may be null. Nothing here checks the degree range.
		this.longitude = theLongitude;
	}
		
	/**
	* Get the value related to the column: longitude
	* @return the longitude value related to this object.
	*/
	public Double getLongitude(){
		return this.longitude;
	}
		
	/**
	* Set the value related to the column: latitude
	* @param theLatitude the latitude value used to update the object.
	*/
	public void setLatitude(Double theLatitude){
		// Stored as given and may be null. Nothing here checks the degree range.
		this.latitude = theLatitude;
	}
		
	/**
	* Get the value related to the column: latitude
	* @return the latitude value related to this object.
	*/
	public Double getLatitude(){
		return this.latitude;
	}
		
	/**
	* Set the value related to the column: offeringServices
	* @param theOfferingServices the offeringServices value used to update the object.
	*/
	public void setOfferingServices(List<Service> theOfferingServices){
		// Keeps the caller's list, not a copy. Passing null replaces the empty default.
		this.offeringServices = theOfferingServices;
	}
		
	/**
	* Get the value related to the column: offeringServices
	* @return the offeringServices value related to this object.
	*/
	public List<Service> getOfferingServices(){
		return this.offeringServices;
	}
		
	/**
	* Set the value related to the column: validFor
	* @param theValidFor the validFor value used to update the object.
	*/
	public void setValidFor(TimePeriod theValidFor){
		this.validFor = theValidFor;
	}
		
	/**
	* Get the value related to the column: validFor
	* @return the validFor value related to this object.
	*/
	public TimePeriod getValidFor(){
		return this.validFor;
	}
		
	/**
	* Set the value related to the column: province
	* @param theProvince the province value used to update the object.
	*/
	public void setProvince(Province theProvince){
		// Province, city and district are set independently. Nothing here checks that the city
		// lies in the province or the district in the city.
		this.province = theProvince;
	}
		
	/**
	* Get the value related to the column: province
	* @return the province value related to this object.
	*/
	public Province getProvince(){
		return this.province;
	}
		
	/**
	* Set the value related to the column: city
	* @param theCity the city value used to update the object.
	*/
	public void setCity(City theCity){
		this.city = theCity;
	}
		
	/**
	* Get the value related to the column: city
	* @return the city value related to this object.
	*/
	public City getCity(){
		return this.city;
	}
		
	/**
	* Set the value related to the column: district
	* @param theDistrict the district value used to update the object.
	*/
	public void setDistrict(District theDistrict){
		this.district = theDistrict;
	}
		
	/**
	* Get the value related to the column: district
	* @return the district value related to this object.
	*/
	public District getDistrict(){
		return this.district;
	}

	 /**
	 * the transient mapping from string to the attached data objects.
	 * the client application may tracing some object by associating
	 * the object with a string key, this allows the application to 
	 * always use the same kind of interface in differnt scenario without
	 * changing the interface definition.
	 */
	 private transient Map<String, Object> transientData = new HashMap<String, Object>();
	 
	 /**
	 * <p> the equal opertor will not alter the data, it will just check whether two
	 * entity objects are the different reflection on the same data record.
	 * </p>
	 * @param obj the other object to check the equal information,
	 * @return true if this object is different reflection of the input.
	 */
	@Override
	 public boolean equals(Object obj){
		boolean result = false;
		if(obj==null)return false;
		if(obj==this)return true;
		// Uses instanceof, so a subclass instance with the same id also compares equal.
		if(obj instanceof Place)
		{
			Place value = (Place)obj;
			if(this.getId()==0&&value.getId()==0)return false;
			if(this.getId()!=0&&value.getId()==0)return false;
			if(this.getId()==0&&value.getId()!=0)return false;
			if(this.getId().longValue() == value.getId().longValue())result = true;
		}
	return result;
	 }

	@Override
	 public int hashCode(){
		return (int)(this.id ^ (this.id >>> 32));
	 }

    /**
	 * Now we provide pure interface here to link transient object with 
	 * persistent entity, it is the job for the interested part to track 
	 * te interface semantics, the entity simply stores the linked data, without
	 * interpret them.  
	 * @param name the name to associate with the data.
	 * @return the data associated with given key
	 */
	 public Object getTransientData(String name){
		 if(transientData == null)transientData = new HashMap<String, Object>();
		 return transientData.get(name);
	 }
	 
	 /**
	 * Now we provide pure interface here to link transient object with 
	 * persistent entity, it is the job for the interested part to track 
	 * te interface semantics, the entity simply stores the linked data, without
	 * interpret them.  
	 * @param name the key associated with the data.
	 * @param value the value to associate with the key .
	 * @return the old value associated with the key, or null if no value associated.
	 */
	 public Object setTransientData(String name , Object value){
		 if(transientData == null)transientData = new HashMap<String, Object>();
		 return transientData.put(name , value);
	 }
	 
	 /**
	  * rewritten the toString utility.
	  * @return the customize string presentation.
	  */
	 public String toString(){
		 // Returns an empty string when address is null. Coordinates and region fields play no
		 // part in the text.
		 return getAddress()==null?"":getAddress().toString();
	 }
	 
	 /**
	  * checks whether the given property is flagged as not null.
	  * @param property the given property key
	  * @return always false, no property is flagged here
	  */
	 public boolean isNotNull(String property){
		 return false;
	 }
	 
	 /**
	  * return all the property name in this entity.
	  * @return a list of property names.
	  */
	 public java.util.List<String> namedElements(){
		 // Builds a new list per call, listed in field declaration order. Each name must match a
		 // key in localName.
		 java.util.List<String> list = new java.util.ArrayList<String>();
    	list.add("id");
    	list.add("address");
    	list.add("longitude");
    	list.add("latitude");
    	list.add("offeringServices");
    	list.add("validFor");
    	list.add("province");
    	list.add("city");
    	list.add("district");
    	 return list;
	 }

	 /**
	  * <p>
	  * translate the system name old given property to bussiness
	  * name, the sub entity client should rewrite the method
	  * to get a full localization version.
	  * parent class has the responsibility to give implementation 
	  * for it's own properties.
	  * <p>
	  * @param name the given property.
	  * @return the translated property name.
	  */
	 public String localName(String name){
		 // Throws NullPointerException for a null name. Here id maps to the same label as its
		 // field annotation, not to itself. Unknown names are returned unchanged.
		 if(name.compareTo("id") == 0)name = "编码";
		 else 	 if(name.compareTo("address") == 0)name = "地址信息";
		 else 	 if(name.compareTo("longitude") == 0)name = "经度";
		 else 	 if(name.compareTo("latitude") == 0)name = "纬度";
		 else 	 if(name.compareTo("offeringServices") == 0)name = "提供服务";
		 else 	 if(name.compareTo("validFor") == 0)name = "有效时间";
		 else 	 if(name.compareTo("province") == 0)name = "省";
		 else 	 if(name.compareTo("city") == 0)name = "市";
		 else 	 if(name.compareTo("district") == 0)name = "区县";
		 return name;
	 }
}
