/*
 * Represents one skill held by a party, tying it to a skill specification, a skill catalog entry
 * and the party roles that have mastered it. It extends no shared base class, so it declares its
 * own id, element list, labels and required-field check. Identity is the numeric skillId, and
 * equals and hashCode both derive from it. An id of 0 counts as unassigned. A transient map holds
 * per-instance data kept out of serialization.
 */
package com.sp.entity.commentities.party.skill;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.Party;
import com.sp.entity.commentities.party.PartyRole;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("技能")
public class Skill implements Serializable{
	public static final String _NAME = "技能";
	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to 0, which equals treats as not yet assigned.
	 */
	@LocalName("编码")
	protected long skillId;
	
	@LocalName("name")
	protected String name;
	
	@LocalName("技能说明书")
	protected SkillSpecification skillSpec;
	
	@LocalName("所属者")
	protected Party party;
	
	@LocalName("技能分类")
	protected SkillCatalog skillCatalog;
	
	@LocalName("掌握的业务角色")
	protected List<PartyRole> partyRoles = new ArrayList<PartyRole>();

	
	
	public String getSetableEntityName()
	{
		return "技能";
	}

	
	public void setSkillId(long theSKILLID)
	{
		skillId = theSKILLID;
	}

	/**
	 * Autoboxes the primitive field to Long. Comparing two results with == would compare object
	 * references, which is why equals casts them back to long.
	 */
	public Long getSkillId()
	{
		return skillId;
	}


	public void setName(String theName)
	{
		name = theName;
	}

	public String getName()
	{
		return name;
	}


	public void setSkillSpec(SkillSpecification theSkillSpec)
	{
		skillSpec = theSkillSpec;
	}

	public SkillSpecification getSkillSpec()
	{
		return skillSpec;
	}


	public void setParty(Party theParty)
	{
		party = theParty;
	}

	public Party getParty()
	{
		return party;
	}


	public void setSkillCatalog(SkillCatalog theSkillCatalog)
	{
		skillCatalog = theSkillCatalog;
	}

	public SkillCatalog getSkillCatalog()
	{
		return skillCatalog;
	}


	public void setPartyRoles(List<PartyRole> thePartyRoles)
	{
		partyRoles = thePartyRoles;
	}

	public List<PartyRole> getPartyRoles()
	{
		return partyRoles;
	}

	
	private transient Map<String,Object> transientData = new HashMap<String,Object>();
	

	public boolean equals(Object obj) {
		boolean isEquals = false;

		if (obj != null) {
			if (obj == this) {
				isEquals = true;
			} else {
				if (obj instanceof Skill) {
					Skill thatObj = (Skill)obj;
					// Comparing the Long with 0 unboxes it. Together with the check below, this
					// passes only when both ids are non-zero, so unsaved skills are equal only to
					// themselves.
					if ((this.getSkillId() != 0 || thatObj.getSkillId() != 0)
							&& ((this.getSkillId() == 0 || thatObj.getSkillId() != 0)))
					{
					    if ((this.getSkillId() != 0 || thatObj.getSkillId() == 0)) {
							// The casts unbox both Long values, so the ids are compared as
							// numbers, not as object references.
							if ((long)this.getSkillId() == (long)thatObj.getSkillId())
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
	 * Folds the 64-bit id into 32 bits by XORing its high and low halves. Id 5 gives 5, and id
	 * 4294967297 (2^32+1) gives 4294967296, which casts to 0. Equal skills share an id and so a
	 * hash, and every unsaved skill hashes to 0.
	 */
	@Override
	public int hashCode() {
		return (int) (skillId ^ (skillId >>> 32));
	}
	
    
	/**
	 * Creates the map on read as well as on write, so it works after deserialization has left the
	 * field null.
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

	
	public String toString() {
		return this.getName() == null ? "" : this.getName().toString();
	}
	
	/**
	 * Lists only this class's own fields, in this fixed order; skillId is not among them.
	 */
	public List<String > namedElements()
	{
		List<String > strings = new ArrayList<String >();
		strings.add("name"); 
		strings.add("skillSpec"); 
		strings.add("party"); 
		strings.add("skillCatalog"); 
		strings.add("partyRoles");
		return strings;		
	}
	
	/**
	 * Exact, case-sensitive match; "name" maps to itself, and any unknown name is returned
	 * unchanged.
	 */
	public String localName(String elementName) {
		String name = elementName;
		if (elementName.compareTo("name") == 0) {
			name = "name";
		} else if (elementName.compareTo("skillSpec") == 0) {
			name = "技能说明书";
		} else if (elementName.compareTo("party") == 0) {
			name = "所属者";
		} else if (elementName.compareTo("skillCatalog") == 0) {
			name = "技能分类";
		} else if (elementName.compareTo("partyRoles") == 0) {
			name = "掌握的业务角色";
		}
		return name;
	}
	
	
	/**
	 * Returns false for every element name, null included, so no field counts as required.
	 */
	public boolean isNotNull(String elementName) {
		boolean result = elementName != null && 
					(false
					);

		return result;
	}


}
