package com.sp.entity.commentities.resource;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.Individual;
import com.sp.entity.commentities.party.Language;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description("This is an example of a concrete Geographic Location entity.")
@LocalName("国家")
public class Country implements Serializable {
	
	public static final String _NAME = "国家";
	public String getSetableEntityName(){
		 return "国家";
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
	*   the name that the Country is known by the standard name as defined in ISO-3166 should be used
	* </pre>
	*/
	@Description("the name that the Country is known by the standard name as defined in ISO-3166 should be used")
	 @LocalName("名称")
	 protected String name ;
		
	/**
	* <b>ISO2码<b><br>
	* <pre>
	*   ISO 2 letter country abbreviation
	* </pre>
	*/
	@Description("ISO 2 letter country abbreviation")
	 @LocalName("ISO2码")
	 protected String Iso2Code ;
		
	/**
	* <b>ISO3码<b><br>
	* <pre>
	*   ISO 3 letter country abbreviation
	* </pre>
	*/
	@Description("ISO 3 letter country abbreviation")
	 @LocalName("ISO3码")
	 protected String Iso3Code ;
		
	/**
	* <b>类型<b><br>
	* <pre>
	*   the type of countrythis can be used to differentiate places like Holy See (Vatican city state) and Monaco if required
	* </pre>
	*/
	@Description("the type of countrythis can be used to differentiate places like Holy See (Vatican city state) and Monaco if required")
	 @LocalName("类型")
	 protected String type ;
		
	/**
	* <b>个人<b><br>
	* <pre>
	*   个人
	* </pre>
	*/
	 @LocalName("个人")
	 protected List<Individual> individuals = new ArrayList<Individual>();
		
	/**
	* <b>语言<b><br>
	* <pre>
	*   语言
	* </pre>
	*/
	 @LocalName("语言")
	 protected List<Language> languages = new ArrayList<Language>();
		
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
	* Set the value related to the column: Iso2Code
	* @param theIso2Code the Iso2Code value used to update the object.
	*/
	public void setIso2Code(String theIso2Code){
		// Stored as given. Nothing here checks the length or case against the two-letter form
		// named in the field description.
		this.Iso2Code = theIso2Code;
	}
		
	/**
	* Get the value related to the column: Iso2Code
	* @return the Iso2Code value related to this object.
	*/
	public String getIso2Code(){
		return this.Iso2Code;
	}
		
	/**
	* Set the value related to the column: Iso3Code
	* @param theIso3Code the Iso3Code value used to update the object.
	*/
	public void setIso3Code(String theIso3Code){
		// Stored as given. Nothing here checks the length or case against the three-letter form
		// named in the field description.
		this.Iso3Code = theIso3Code;
	}
		
	/**
	* Get the value related to the column: Iso3Code
	* @return the Iso3Code value related to this object.
	*/
	public String getIso3Code(){
		return this.Iso3Code;
	}
		
	/**
	* Set the value related to the column: type
	* @param theType the type value used to update the object.
	*/
	public void setType(String theType){
		this.type = theType;
	}
		
	/**
	* Get the value related to the column: type
	* @return the type value related to this object.
	*/
	public String getType(){
		return this.type;
	}
		
	/**
	* Set the value related to the column: individuals
	* @param theIndividuals the individuals value used to update the object.
	*/
	public void setIndividuals(List<Individual> theIndividuals){
		// Keeps the caller's list, not a copy. Passing null replaces the empty default.
		this.individuals = theIndividuals;
	}
		
	/**
	* Get the value related to the column: individuals
	* @return the individuals value related to this object.
	*/
	public List<Individual> getIndividuals(){
		return this.individuals;
	}
		
	/**
	* Set the value related to the column: languages
	* @param theLanguages the languages value used to update the object.
	*/
	public void setLanguages(List<Language> theLanguages){
		// Keeps the caller's list, not a copy. Passing null replaces the empty default.
		this.languages = theLanguages;
	}
		
	/**
	* Get the value related to the column: languages
	* @return the languages value related to this object.
	*/
	public List<Language> getLanguages(){
		return this.languages;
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
		if(obj instanceof Country)
		{
			Country value = (Country)obj;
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
		 // Returns an empty string when name is null.
		 return getName()==null?"":getName().toString();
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
		 // Builds a new list per call, listed in field declaration order.
		 java.util.List<String> list = new java.util.ArrayList<String>();
    	list.add("id");
    	list.add("name");
    	// Uses the field's spelling with a capital I. localName compares case-sensitively, so
    	// "iso2Code" would not be translated.
    	list.add("Iso2Code");
    	list.add("Iso3Code");
    	list.add("type");
    	list.add("individuals");
    	list.add("languages");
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
		 // Throws NullPointerException for a null name. Unknown names, including differently cased
		 // ones, are returned unchanged, and id maps to itself.
		 if(name.compareTo("id") == 0)name = "id";
		 else 	 if(name.compareTo("name") == 0)name = "名称";
		 else 	 if(name.compareTo("Iso2Code") == 0)name = "ISO2码";
		 else 	 if(name.compareTo("Iso3Code") == 0)name = "ISO3码";
		 else 	 if(name.compareTo("type") == 0)name = "类型";
		 else 	 if(name.compareTo("individuals") == 0)name = "个人";
		 else 	 if(name.compareTo("languages") == 0)name = "语言";
		 return name;
	 }
}
