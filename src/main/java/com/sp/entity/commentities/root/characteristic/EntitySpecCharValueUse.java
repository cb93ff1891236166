/*
 * Holds one use of a CharSpecValue within an EntitySpecCharUse, together with a default indicator
 * and a validity period, as a serializable bean of plain getters and setters. Identity rests on
 * the numeric id alone: equals and hashCode read only that field, so two objects with the same id
 * behave as one key in hash sets and maps, whatever their other fields hold. A transient
 * string-keyed map holds per-instance scratch data that serialization drops and the first later
 * write rebuilds. namedElements and localName give callers the field names and their display
 * labels.
 */
package com.sp.entity.commentities.root.characteristic;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 为各类实体指定规范时，实体特性可以使用的取值范围。
 */
@LocalName(EntitySpecCharValueUse._NAME)
@Description("A use of the CharSpecificationValue by an EntitySpecification to which additional properties (attributes) apply or override the properties of similar properties contained in CharSpecificationValue.")
public class EntitySpecCharValueUse implements Serializable {

	public static final String _NAME = "实体说明书特性值使用";
	
	private static final long serialVersionUID = 1L;
	
	public String getSetableEntityName() {
		return _NAME;
	}

	//========== Properties ==========
	
	/**
	 * 编码。
	 */
	@LocalName("编码")
	protected long id;
	/**
	 * Kept as a free String, not a flag; toString returns it as the object's text.
	 */
	@LocalName("_default")
	@Description("Indicates if the value is the default value for a characteristic.")
	protected String _default;
	/**
	 * 特性取值的有效时间。
	 */
	@LocalName("validFor")
	@Description("The period of time for which the use of the CharSpecificationValue is applicable.")
	protected TimePeriod validFor;

	/**
	 * 实体说明书特性的使用。
	 */
	@LocalName("实体说明书特性使用")
	protected EntitySpecCharUse entitySpecCharUse;
	/**
	 * 关联的特性说明书值。
	 */
	@LocalName("特性说明书值")
	protected CharSpecValue charSpecValue;

	//========== Business Methods ==========
	public void setId(long theID) {
		this.id = theID;
	}

	/**
	 * The primitive id is boxed on return, so this never yields null, and before setId is called
	 * it yields 0.
	 */
	public Long getId() {
		return this.id;
	}

	public void set_default(String the_default) {
		this._default = the_default;
	}

	public String get_default() {
		return this._default;
	}

	public void setValidFor(TimePeriod theValidFor) {
		this.validFor = theValidFor;
	}

	public TimePeriod getValidFor() {
		return this.validFor;
	}

	public void setEntitySpecCharUse(EntitySpecCharUse theEntitySpecCharUse) {
		this.entitySpecCharUse = theEntitySpecCharUse;
	}

	public EntitySpecCharUse getEntitySpecCharUse() {
		return this.entitySpecCharUse;
	}

	public void setCharSpecValue(CharSpecValue theCharSpecValue) {
		this.charSpecValue = theCharSpecValue;
	}

	public CharSpecValue getCharSpecValue() {
		return this.charSpecValue;
	}
	
	@Override
	public boolean equals(Object obj) {
	 	// Since getId never returns null, only the both-non-null branch is reached, and the result
	 	// comes down to comparing id values: ids 7 and 7 give true, 7 and 8 give false, and two
	 	// objects that were never given an id both hold 0 and compare equal.
	 	boolean equal = false;
		if(obj != null) {
			if(obj==this) {
				equal=true;
			} else if (( obj instanceof EntitySpecCharValueUse)) {
				EntitySpecCharValueUse other = (EntitySpecCharValueUse)obj;
				boolean idsMatch=false;
				if(this.getId() == null && other.getId() == null) {
					idsMatch = true;
				}
				else if(this.getId() != null && other.getId() != null) {
					idsMatch = true;
				}
				else if(this.getId() != null && other.getId() == null) {
					idsMatch = false;
				}
				else if(this.getId() == null && other.getId() != null) {
					idsMatch = false;
				}
				if(idsMatch && (this.getId().longValue() != other.getId().longValue())) {
					idsMatch = false;
				}
				if(idsMatch) {
					equal = true;
				}
			} 
		}
		return equal;
	}

	@Override
	public int hashCode() {
		// Folds the high 32 bits into the low 32 bits, so equal ids give equal hashes; for id
		// 4294967298 (2^32 + 2) the shift gives 1, the XOR keeps a low word of 3, and the hash is
		// 3.
		return (int) (this.id ^ (this.id >>> 32));
	}

	//========== Transient Data ==========

	/** Transient data keyed by string for this object. */
	private transient Map<String,Object> transientData = new HashMap<String,Object>();
	
	public Object getTransientData(String name) {
	     // After deserialization the transient map is null; a read then returns null without
	     // creating the map.
	     return transientData == null ? null : transientData.get(name);
	}
		
	public Object setTransientData(String name, Object value) {
		// Recreates the map if deserialization left it null, and returns whatever value the key
		// held before, or null if it had none.
		if (transientData == null) transientData = new HashMap<String,Object>();
		return transientData.put(name, value);
	}
		
	//========== toString Method ==========
	@Override
	public String toString() {
	    return (get_default()==null)?"":get_default().toString();
	}
	
	//========== Attribute Based Programming Support ==========
	
	public List<String> namedElements(){
	    // A new list is built on each call, in field declaration order, so callers may change it
	    // without touching later results.
	    List<String> elements = new ArrayList<String>();
	    elements.add("id");
	    elements.add("_default");
	    elements.add("validFor");
	    elements.add("entitySpecCharUse");
	    elements.add("charSpecValue");
	    return elements;
	}
	
	public String localName( String name ){
	     // Unknown names come back unchanged, and a null name throws NullPointerException from
	     // compareTo; id, _default and validFor map to themselves, while the two association
	     // fields map to the labels on their @LocalName annotations.
	     if ( name.compareTo("id") == 0) {
	       name="id";
	     } else if ( name.compareTo("_default") == 0) {
	       name="_default";
	     } else if ( name.compareTo("validFor") == 0) {
	       name="validFor";
	     } else if ( name.compareTo("entitySpecCharUse") == 0) {
	       name="实体说明书特性使用";
	     } else if ( name.compareTo("charSpecValue") == 0) {
	       name="特性说明书值";
	     }
	     return name;
	}
	
	public boolean isNotNull( String name ){
	     // Returns false for every name, so no field is ever reported as required.
	     return false;
	}
}
