/*
 * Holds one place associated with a party role: the kind of place, an optional modifier relative
 * to it, and the period in which the link is valid. Identity rests only on the numeric id, which
 * equals and hashCode both use. namedElements lists the field names and localName turns each into
 * its display label. A transient name-keyed map carries scratch values that are not serialized.
 */
package com.sp.entity.commentities.party;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.resource.Place;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("角色地址")
public class PartyRolePlace implements Serializable {
	/**
	 * Same text as the class label; getSetableEntityName returns this constant.
	 */
	public static final String _NAME="角色地址";
		public String getSetableEntityName(){return _NAME;}
	


	
	private static final long  serialVersionUID = 1L;
	/**
	 * 编码
	 */
	@LocalName("编码")
	protected long id;
	/**
	 * 地址类型
	 */
	@Description("现在可以定义：家庭地址、上班地址")
	@LocalName("地址类型")
	protected String placeRole;
	/**
	 * 参照位置
	 */
	@Description("If the association is relative to the location (not at it) then use a modifier NEAR-TO or OUTSIDE or ACROSS-ROAD-FROM ?.")
	@LocalName("参照位置")
	protected String relativeModifier;
	/**
	 * 所属人
	 */
	@LocalName("所属人")
	protected PartyRole partyRole;
	/**
	 * 有效日期
	 */
	@LocalName("有效日期")
	protected TimePeriod validFor;
	/**
	 * 对应地址
	 */
	@LocalName("对应地址")
	protected Place place;
	
	/**
	 * Per-instance scratch values keyed by name. Transient, so they are not serialized and are
	 * null after deserialization until setTransientData recreates the map.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	public PartyRolePlace(){
	}
	

    public void setId(long theID) { 
		id = theID;
	}
	 /**
	  * Autoboxes the primitive id, so the result is never null and a new instance reports 0.
	  */
	 public Long getId() {
		return  id;
	}

    public void setPlaceRole(String thePlaceRole) { 
		placeRole = thePlaceRole;
	}
	 public String getPlaceRole() {
		return  placeRole;
	}

    public void setRelativeModifier(String theRelativeModifier) { 
		relativeModifier = theRelativeModifier;
	}
	 public String getRelativeModifier() {
		return  relativeModifier;
	}

    public void setPartyRole(PartyRole thePartyRole) { 
		partyRole = thePartyRole;
	}
	 public PartyRole getPartyRole() {
		return  partyRole;
	}

    public void setValidFor(TimePeriod theValidFor) { 
		validFor = theValidFor;
	}
	 public TimePeriod getValidFor() {
		return  validFor;
	}

    public void setPlace(Place thePlace) { 
		place = thePlace;
	}
	 public Place getPlace() {
		return  place;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (obj instanceof PartyRolePlace) {
			PartyRolePlace value = (PartyRolePlace) obj;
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
		// XORs the high and low 32 bits of the id, which gives the same value as Long.hashCode; id
		// 1 gives 1, and id 4294967296 (1 shifted left 32) also gives 1.
		return (int) (id ^ (id >>> 32));
	}




    public Object getTransientData(String name) {
        // After deserialization the map is null and this returns null without creating it.
        return transientData == null ? null : transientData.get(name);
    }
    
    
    public Object setTransientData(String name, Object value) {
    	// Recreates the map lazily; the result is the value previously stored under name, or null.
    	if (transientData == null) transientData = new HashMap<String, Object>();
    	return transientData.put(name, value);
    }
    

    @Override
    public String toString() {
    	// Shows the place role, or an empty string when none is set.
    	return getPlaceRole() == null ? "" : getPlaceRole().toString();
    	
    }

/**
 * Builds a new list each call, in declaration order.
 */
public List<String> namedElements() {
	
	List<String> list = new ArrayList<String>();
	list.add("id");
	list.add("placeRole");
	list.add("relativeModifier");
	list.add("partyRole");
	list.add("validFor");
	list.add("place");
	return list;
}

/**
 * id keeps its own name and any unlisted name comes back unchanged; a null name throws
 * NullPointerException at the first compareTo.
 */
public String localName(String name) {
	if(name.compareTo("id") == 0) name ="id";
	else
if(name.compareTo("placeRole") == 0) name ="地址类型";
	else
if(name.compareTo("relativeModifier") == 0) name ="参照位置";
	else
if(name.compareTo("partyRole") == 0) name ="所属人";
	else
if(name.compareTo("validFor") == 0) name ="有效日期";
	else
if(name.compareTo("place") == 0) name ="对应地址";
	return name;
}

/**
 * Returns false for every name.
 */
public boolean isNotNull(String name) {
	return false;
}




}
