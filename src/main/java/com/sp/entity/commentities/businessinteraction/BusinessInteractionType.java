/*
 * Simple serializable record naming a kind of business interaction by id, name and description,
 * with equality and hashing keyed on the numeric id. namedElements and localName together list the
 * three properties and map each to its display label, and readObject restores the in-memory
 * scratch map that serialization skips.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description(value="The possible types of BusinessInteractions that can occur.")
@LocalName(value="商业交互类型")
public class BusinessInteractionType
	implements Serializable
{

	public static final String _NAME = "商业交互类型";

	private static final long serialVersionUID = 1L;
	
	@Description(value="A brief narrative that describes a Business Interaction Type.")
	@LocalName(value="描述")
	protected String description;

	@LocalName(value="编码")
	protected long id;

	@Description(value= "The name of a Business Interaction Type, such as Customer Inquiry, Customer Quote/Offer, Trouble Report.")
	@LocalName(value="名称")
	protected String name;

	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public BusinessInteractionType() {
		super();
	}
	
	public String getSetableEntityName() {
		return _NAME;
	}

	public void setId (long theID){
	  this.id = theID;
	}
	
	/**
	 * Boxes the primitive id, so callers such as equals can call longValue and compare it against
	 * 0.
	 */
	public Long getId() {
		return this.id;
	}

	public void setName (String theName){
	  this.name = theName;
	}
	
	public String getName() {
		return this.name;
	}

	public void setDescription (String theDescription){
	  this.description = theDescription;
	}
	
	public String getDescription(){
	  return this.description;
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj == null) {
			return result;
		} else if (obj == this) {
			result = true;
		} else if (obj instanceof BusinessInteractionType) {
			BusinessInteractionType value = (BusinessInteractionType) obj;
			// An id of 0 marks an unsaved record: two such distinct records are never equal, and a
			// saved record never equals an unsaved one.
			if (getId() == 0 && value.getId() == 0) {
				;
			} else if (getId() != 0 && value.getId() == 0) {
				return result;
			} else if (getId() == 0 && value.getId() != 0) {
				return result;
			} else {
        		long id1 = getId().longValue();
        		long id2 = value.getId().longValue();
        		if (id1 == id2) {
        			result = true;
        		}	    			
			}
		}
		return result;
	}
	
	@Override
	public int hashCode() {
		// Folds the 64-bit id into an int by XORing its high and low halves, so equal ids always
		// hash alike; e.g. id 7 gives 7.
		return (int) (id ^ (id >>> 32));
	}
	
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Deserialization leaves the transient map null, so it is rebuilt here; the accessors
		// below rely on this and do no null check of their own.
		transientData = new HashMap<String, Object>();
	}
	
	public Object getTransientData(String name) {
		return transientData.get(name);
	}
	
	public Object setTransientData(String name, Object value) {
		return transientData.put(name, value);
	}				

	@Override
	public String toString()
	{
		return getName() == null ? "" : getName().toString();
	}
	
	
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("name");
		list.add("description");
		
		
		return list;
	}
	
	public String localName(String name) {
		String localName = name;
		// Names not listed fall through and are returned unchanged; name must not be null, since
		// compareTo is called on it.
		if (name.compareTo("id") == 0) {
			localName = "id";
		} else
		if (name.compareTo("name") == 0) {
			localName = "名称";
		} else
		if (name.compareTo("description") == 0) {
			localName = "描述";
		}
		return localName;
	}
	
	public boolean isNotNull(String name) {
		return false;
	}
	
}
