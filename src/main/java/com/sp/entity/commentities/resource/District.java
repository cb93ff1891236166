package com.sp.entity.commentities.resource;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * District entity. The annotation, _NAME and getSetableEntityName share one label and must change
 * together.
 */
@LocalName("区县")
public class District implements Serializable {
	
	public static final String _NAME = "区县";
	public String getSetableEntityName(){
		 return "区县";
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
	* <b>名称<b><br>
	* <pre>
	*   名称
	* </pre>
	*/
	 @LocalName("名称")
	 protected String name ;
		
	/**
	* <b>所属市<b><br>
	* <pre>
	*   所属市
	* </pre>
	*/
	 @LocalName("所属市")
	 protected City city ;
		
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
	* Set the value related to the column: name
	* @param theName the name value used to update the object.
	*/
	public void setName(String theName){
		this.name = theName;
	}
		
	/**
	* Get the value related to the column: name
	* @return the name value related to this object.
	*/
	public String getName(){
		return this.name;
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
		if(obj instanceof District)
		{
			District value = (District)obj;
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
		 // A missing city or province is left out. A null name is concatenated as the text "null".
		 // For example, province "P", city "C" and district "D" give "PCD", with no separator.
		 return  (this.getCity() == null ? "" : (this.getCity().getProvince() == null ? "" : this.getCity().getProvince().getName())+this.getCity().getName())+this.getName();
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
		 // Builds a new list per call. The names must match the keys in localName.
		 java.util.List<String> list = new java.util.ArrayList<String>();
    	list.add("id");
    	list.add("name");
    	list.add("city");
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
	 public String localName(  String name){
		 // Throws NullPointerException for a null name. Unknown names are returned unchanged, and
		 // id maps to itself.
		 if(name.compareTo("id") == 0)name = "id";
		 else 	 if(name.compareTo("name") == 0)name = "名称";
		 else 	 if(name.compareTo("city") == 0)name = "所属市";
		 return name;
	 }
}
