/*
 * Describes a kind of party role and links it to the party roles built from it and to the skill
 * specifications the role calls for. Object identity comes from the inherited object id: equals
 * holds only for the same instance or for two non-zero ids that match. getCharValue searches the
 * inherited characteristic values by spec name. namedElements and localName append this class's
 * two list fields to the superclass's elements and labels. The setters here do not update
 * SkillSpecification.partyRoleSpecs, so both sides of that link must be set separately.
 */
package com.sp.entity.commentities.party.skill;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.PartyRole;
import com.sp.entity.commentities.root.EntitySpecification;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@LocalName("业务角色说明书")
public class PartyRoleSpecification extends EntitySpecification implements Serializable{
	public static final String _NAME = "业务角色说明书";
	private static final long serialVersionUID = 1L;
	
	@LocalName("技能说明书")
	protected List<SkillSpecification> skillSpecs = new ArrayList<SkillSpecification>();
		
	@LocalName("业务角色")
	protected List<PartyRole> partyRoles = new ArrayList<PartyRole>();

	
	
	/**
	 * Returns a literal equal to _NAME, so the two must be changed together.
	 */
	public String getSetableEntityName()
	{
		return "业务角色说明书";
	}

    
	/**
	 * Keeps the caller's list itself, not a copy, so later changes to that list show through here.
	 */
	public void setPartyRoles(List<PartyRole> thePartyRoles)
	{
		partyRoles = thePartyRoles;
	}

	public List<PartyRole> getPartyRoles()
	{
		return partyRoles;
	}

	public void setSkillSpecs(List<SkillSpecification> theSkillSpecs)
	{
		skillSpecs = theSkillSpecs;
	}

	public List<SkillSpecification> getSkillSpecs()
	{
		return skillSpecs;
	}


	/**
	 * Transient, so it is null after deserialization; both accessors below recreate it on demand.
	 */
	private transient Map<String,Object> transientData = new HashMap<String,Object>();
	

	public boolean equals(Object obj) {
		boolean isEquals = false;

		if (obj != null) {
			if (obj == this) {
				isEquals = true;
			} else {
				if (obj instanceof PartyRoleSpecification) {
					PartyRoleSpecification thatObj = (PartyRoleSpecification)obj;
					// Together with the next check, this passes only when both object ids are
					// non-zero. Ids of 0 (unsaved) compare equal only for the same instance.
					if ((this.getObjectID() != 0 || thatObj.getObjectID() != 0)
							&& ((this.getObjectID() == 0 || thatObj.getObjectID() != 0)))
					{
					    if ((this.getObjectID() != 0 || thatObj.getObjectID() == 0)) {
							// Reached only when both ids are non-zero, so equality is plain id
							// equality, for example 12 and 12.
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
	 * Returns the first characteristic value whose spec name exactly equals the argument. Values
	 * without a spec are skipped, and a null argument or no match returns null.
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
	 * Unlike Vendor, a read also creates the map, so it leaves an empty map in place rather than a
	 * null field.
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
	 * Uses the inherited common name, or an empty string when that name is null.
	 */
	public String toString() {
		return this.getCommonName() == null ? "" : this.getCommonName().toString();
	}
	
	/**
	 * Superclass elements come first, then partyRoles and skillSpecs in that order.
	 */
	public List<String > namedElements()
	{
		List<String > strings = new ArrayList<String >();
		strings.addAll(super.namedElements());
		strings.add("partyRoles");
		strings.add("skillSpecs");
		return strings;		
	}
	
	/**
	 * Labels partyRoles and skillSpecs here; any other name goes to the superclass.
	 */
	public String localName(String elementName) {
		String name = elementName;
		if (elementName.compareTo("partyRoles") == 0) {
			name = "业务角色";
		} else if (elementName.compareTo("skillSpecs") == 0) {
			name = "技能说明书";
		} else {
			name = super.localName(elementName);
		}
		return name;
	}
	
	
	/**
	 * Declares no required fields of its own and defers entirely to the superclass.
	 */
	public boolean isNotNull(String elementName) {
		return super.isNotNull(elementName);
	}


}
