/*
 * A skill specification built on the shared Specification base, adding the list of party role
 * specifications that call for this skill. It follows the same patterns as PartyRoleSpecification.
 * Two distinct objects are equal only when their non-zero object ids match, and getCharValue
 * returns the first exact match on characteristic spec name. toString shows the common name or an
 * empty string, and the element list is the superclass's followed by partyRoleSpecs.
 */
package com.sp.entity.commentities.party.skill;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.Specification;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@LocalName("技能说明书")
public class SkillSpecification extends Specification implements Serializable{
	public static final String _NAME = "技能说明书";
	private static final long serialVersionUID = 1L;
	
	@LocalName("业务角色说明书")
	protected List<PartyRoleSpecification> partyRoleSpecs = new ArrayList<PartyRoleSpecification>();

	
	
	public String getSetableEntityName()
	{
		return "技能说明书";
	}


	/**
	 * Stores the caller's list itself and does not touch PartyRoleSpecification.skillSpecs on the
	 * listed objects.
	 */
	public void setPartyRoleSpecs(List<PartyRoleSpecification> thePartyRoleSpecs)
	{
		partyRoleSpecs = thePartyRoleSpecs;
	}

	public List<PartyRoleSpecification> getPartyRoleSpecs()
	{
		return partyRoleSpecs;
	}

	
	
	/**
	 * Transient, so it is null after deserialization; both accessors recreate it when needed.
	 */
	private transient Map<String,Object> transientData = new HashMap<String,Object>();
	

	public boolean equals(Object obj) {
		boolean isEquals = false;

		if (obj != null) {
			if (obj == this) {
				isEquals = true;
			} else {
				if (obj instanceof SkillSpecification) {
					SkillSpecification thatObj = (SkillSpecification)obj;
					// Together with the next check, this passes only for two non-zero object ids;
					// two ids of 0 are equal only when they belong to the same instance.
					if ((this.getObjectID() != 0 || thatObj.getObjectID() != 0)
							&& ((this.getObjectID() == 0 || thatObj.getObjectID() != 0)))
					{
					    if ((this.getObjectID() != 0 || thatObj.getObjectID() == 0)) {
							if ((long)this.getObjectID() == (long)thatObj.getObjectID())
							{
								isEquals = true;
							}
						}
					}
				}
			}
		}

		return isEquals;
	}
	
    
	/**
	 * Walks the inherited charValues in order, skips any value without a spec, and returns the
	 * first one whose spec name equals the argument exactly; a null argument or no match gives
	 * null.
	 */
	public CharValue getCharValue(String characteristicSpecName) {

		if (characteristicSpecName != null) {
			for (Iterator<CharValue> iterator = charValues.iterator(); iterator.hasNext();) {
				CharValue characteristic = iterator.next();
				if (characteristic.getCharSpec() != null) {
					String name = characteristic.getCharSpec().getName();
					if (name.compareTo(characteristicSpecName) == 0) {
					    return characteristic;
					}
				}
			}
		}
		
		return null;
	}


	/**
	 * A read also creates the map, so later reads and writes share one map.
	 */
	public Object getTransientData(String key)
	{
		if (transientData == null) transientData = new HashMap<String,Object>();
		return transientData.get(key);
	}
	
	public Object setTransientData(String key, Object value)
	{
		if (transientData == null) transientData = new HashMap<String,Object>();
		return transientData.put(key, value);
	}

	
	/**
	 * Falls back to an empty string when the common name is null, so the result is never null.
	 */
	public String toString() {
		return this.getCommonName() == null ? "" : this.getCommonName().toString();
	}
	
	public List<String > namedElements()
	{
		List<String > strings = new ArrayList<String >();
		strings.addAll(super.namedElements());
		strings.add("partyRoleSpecs"); 
		return strings;		
	}
	
	/**
	 * Labels partyRoleSpecs here and passes every other name to the superclass.
	 */
	public String localName(String elementName) {
		String name = elementName;
		if (elementName.compareTo("partyRoleSpecs") == 0) {
			name = "业务角色说明书";
		} else {
			name = super.localName(elementName);
		}
		return name;
	}
	
	
	/**
	 * Adds no required fields and defers entirely to the superclass.
	 */
	public boolean isNotNull(String elementName) {
		return super.isNotNull(elementName);
	}


}
