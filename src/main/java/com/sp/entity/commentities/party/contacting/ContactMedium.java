/*
 * Records one way to reach a party role: a typed contact number with a validity period. Equality
 * and hashing depend on the id alone, so entities loaded with the same id compare equal.
 * namedElements and localName expose the field names and their display labels, and a transient map
 * holds unserialized scratch values.
 */
package com.sp.entity.commentities.party.contacting;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.party.PartyRole;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description("A means by which communication may be established with a party (individual or organization).Contact Medium is an abstract concept that should be subclassed as required.")
@LocalName("联系方式")
public class ContactMedium implements Serializable {
	public static final String _NAME="联系方式";
			/**
			 * Returns the class label stored in _NAME.
			 */
			public String getSetableEntityName(){return _NAME;}
		
	
	
	private static final long  serialVersionUID = 1L;
	/**
	 * 编码
	 */
	@LocalName("编码")
	protected long id;
	/**
	 * 联系类型
	 */ @LocalName("联系类型")
	protected ContactMediumType type=ContactMediumType.未知;
	/**
	 * 联系号码
	 */@LocalName("联系号码")
	protected String contactNum;
	/**
	 * 有效期
	 */@LocalName("有效期")
	protected TimePeriod validFor;
	/**
	 * 所属业务角色
	 */@LocalName("所属业务角色")
	protected PartyRole partyRole;
	
	/**
	 * Name-keyed scratch data that is not serialized. After deserialization it is recreated empty on first use.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	public ContactMedium(){
	}
	

    public void setId(long theID) { 
		id = theID;
	}
	 /**
	  * The primitive id is autoboxed, so this never returns null; an unsaved instance reports 0.
	  */
	 public Long getId() {
		return  id;
	}

    /**
     * Overwrites the default 未知 without checks, so null can be stored.
     */
    public void setType(ContactMediumType theType) { 
		type = theType;
	}
	 public ContactMediumType getType() {
		return  type;
	}

    public void setContactNum(String theContactNum) { 
		contactNum = theContactNum;
	}
	 public String getContactNum() {
		return  contactNum;
	}

    public void setValidFor(TimePeriod theValidFor) { 
		validFor = theValidFor;
	}
	 public TimePeriod getValidFor() {
		return  validFor;
	}

    public void setPartyRole(PartyRole thePartyRole) { 
		partyRole = thePartyRole;
	}
	 public PartyRole getPartyRole() {
		return  partyRole;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (obj instanceof ContactMedium) {
			ContactMedium value = (ContactMedium) obj;
			if ((this.getId() == null && value.getId() != null)
					|| (this.getId() != null && value.getId() == null))
				return false;
			if (this.getId() != null) {
				long id1 = this.getId();
				long id2 = value.getId();
				if (id1 != id2)
					return false;
			}
			return true;
		}
		return false;
	}




	@Override
	public int hashCode() {
		// Uses Long.hashCode of the boxed id, so instances that equals treats as equal get equal
		// hashes.
		return getId().hashCode();
	}

    public Object getTransientData(String name) {
        // Creates the map even on a read, so a deserialized instance gains an empty map and the
        // lookup returns null.
        if (transientData == null) transientData = new HashMap<String, Object>();
        return transientData.get(name);
    }
    
    
    public Object setTransientData(String name, Object value) {
    	// Returns the value previously stored under name, or null.
    	if (transientData == null) transientData = new HashMap<String, Object>();
    	return transientData.put(name, value);
    }
    

    @Override
    public String toString() {
    	// Shows the contact number, or an empty string when it is unset.
    	return getContactNum() == null ? "" : getContactNum().toString();
    	
    }

/**
 * Returns a new list each call, in field declaration order.
 */
public List<String> namedElements() {
	
	List<String> list = new ArrayList<String>();
	list.add("id");
	list.add("type");
	list.add("contactNum");
	list.add("validFor");
	list.add("partyRole");
	return list;
}

/**
 * An unknown name comes back unchanged and id stays id; a null name throws NullPointerException.
 */
public String localName(String name) {
	if(name.compareTo("id") == 0) name ="id";
	else
if(name.compareTo("type") == 0) name ="联系类型";
	else
if(name.compareTo("contactNum") == 0) name ="联系号码";
	else
if(name.compareTo("validFor") == 0) name ="有效期";
	else
if(name.compareTo("partyRole") == 0) name ="所属业务角色";
	return name;
}

/**
 * Returns false for every name.
 */
public boolean isNotNull(String name) {
	return false;
}




}
