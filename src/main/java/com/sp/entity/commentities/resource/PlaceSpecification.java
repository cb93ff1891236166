package com.sp.entity.commentities.resource;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.Specification;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@LocalName("地点说明书")
public class PlaceSpecification extends Specification implements Serializable {
	
	public static final String _NAME = "地点说明书";
	public String getSetableEntityName(){
		 return "地点说明书";
	}
	
	private static final long serialVersionUID = 1L;
		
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
		// Uses instanceof, so a subclass instance with the same object ID also compares equal.
		if(obj instanceof PlaceSpecification)
		{
			PlaceSpecification value = (PlaceSpecification)obj;
			// Two specifications without an object ID are never equal unless they are the same
			// instance. One with an ID never equals one without.
			if(this.getObjectID()==0&&value.getObjectID()==0)return false;
			if(this.getObjectID()!=0&&value.getObjectID()==0)return false;
			if(this.getObjectID()==0&&value.getObjectID()!=0)return false;
			if(this.getObjectID().longValue() == value.getObjectID().longValue())result = true;
		}
	return result;
	 }

	 /**
	 * <p>
	 * returns the first characteristic value whose specification
	 * has the given name, or null if there is none.
	 * <p>
	 */
	 public CharValue getCharValue(String charSpecName){

		 // A null name matches nothing and returns null without scanning the values.
		 if(charSpecName == null)return null;
		 Iterator<CharValue> iterator = this.charValues.iterator();
		 while(iterator.hasNext()){
			 CharValue value = iterator.next();
			 // Values without a spec are skipped. Otherwise the first exact, case-sensitive name
			 // match in list order wins, so later duplicates are never returned. A spec whose name
			 // is null throws NullPointerException.
			 if(value.getCharSpec()!=null&&value.getCharSpec().getName().compareTo(charSpecName)==0)return value;
		 }
		 return null;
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
		 // Entries exist only in memory because the map is transient. A missing key and a key
		 // mapped to null both return null.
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
		 // Returns an empty string when the common name is null.
		 return getCommonName()==null?"":getCommonName().toString();
	 }
	 
	 /**
	  * return all the property name in this entity.
	  * @return a list of property names.
	  */
	 public List<String> namedElements(){
		 List<String> list = new ArrayList<String>();
    	 // Copies the parent's names into a new list, so callers can change the result without
    	 // touching the parent's.
    	 list.addAll(super.namedElements());
		 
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
		 // No names are added here, so translation is entirely the parent's.
		 return super.localName(name);
	 }

	 /**
	  * checks whether the given property is flagged as not null.
	  * @param property the given property key
	  * @return the flag reported by the parent specification
	  */
	 public boolean isNotNull(String property){
		 // Defers entirely to the parent specification.
		 return super.isNotNull(property);
	 }
}
