/*
 * A skill category made up of a numeric id and a name, which Skill refers to through skillCatalog.
 * equals and hashCode both derive from the id, with 0 standing for an unassigned id. namedElements
 * and localName list and label its two fields. A transient map stores per-instance data that is
 * left out of serialization.
 */
package com.sp.entity.commentities.party.skill;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("技能分类")
public class SkillCatalog implements Serializable{
	public static final String _NAME = "技能分类";
	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to 0, which equals treats as unassigned, so distinct unsaved catalogs never compare
	 * equal.
	 */
	@LocalName("编码")
	protected long id;
	
	@LocalName("name")
	protected String name;

	
	
	public String getSetableEntityName()
	{
		return "技能分类";
	}

	
	public void setId(long theID)
	{
		id = theID;
	}

	public Long getId()
	{
		return id;
	}


	public void setName(String theName)
	{
		name = theName;
	}

	public String getName()
	{
		return name;
	}


	private transient Map<String,Object> transientData = new HashMap<String,Object>();
	

	public boolean equals(Object obj) {
		boolean isEquals = false;

		if (obj != null) {
			if (obj == this) {
				isEquals = true;
			} else {
				if (obj instanceof SkillCatalog) {
					SkillCatalog thatObj = (SkillCatalog)obj;
					if ((this.getId() != 0 || thatObj.getId() != 0)
							&& ((this.getId() == 0 || thatObj.getId() != 0)))
					{
					    if ((this.getId() != 0 || thatObj.getId() == 0)) {
							// Both Long values are unboxed by the casts, so ids compare by number;
							// this is reached only when both are non-zero.
							if ((long)this.getId() == (long)thatObj.getId())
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
	 * XORs the high and low 32 bits of the id; id 0 hashes to 0, and id 9 hashes to 9.
	 */
	@Override
	public int hashCode() {
		return (int) (id ^ (id >>> 32));
	}
	
    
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
	 * Unlike Skill, the id is listed as an element, ahead of name.
	 */
	public List<String > namedElements()
	{
		List<String > strings = new ArrayList<String >();
		strings.add("id"); 
		strings.add("name"); 
		return strings;		
	}
	
	/**
	 * Both known names map to themselves and any other name is returned as given, so the result
	 * always equals the input.
	 */
	public String localName(String elementName) {
		String name = elementName;
		if (elementName.compareTo("id") == 0) {
			name = "id";
		} else if (elementName.compareTo("name") == 0) {
			name = "name";
		}
		return name;
	}
	
	
	/**
	 * Always false, including for null, so neither field is required.
	 */
	public boolean isNotNull(String elementName) {
		boolean result = elementName != null && 
					(false
					);

		return result;
	}


}
