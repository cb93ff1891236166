/*
 * Links two EntitySpecCharValueUse objects, a source and a target, under a relationship type
 * string and a validity period. The class is a plain serializable bean whose equality and hash
 * code depend only on the numeric id. Its transient scratch map is created again whenever either
 * accessor finds it null. namedElements lists the five fields, and localName turns each one into
 * its display label.
 */
package com.sp.entity.commentities.root.characteristic;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(EntitySpecCharValueUseRelationship._NAME)
public class EntitySpecCharValueUseRelationship implements Serializable {

	public static final String _NAME = "实体说明书特性值使用关系";
	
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
	 * A free-form type string with no fixed set of values checked here; toString shows it as the
	 * object's text.
	 */
	@LocalName("特性关系类型")
	protected String charRelationshipType;

	/**
	 * 属性取值的有效时间。
	 */
	@LocalName("有效时间")
	protected TimePeriod validFor;

	/**
	 * 关联的来源特性值使用。
	 */
	@LocalName("来源值使用")
	protected EntitySpecCharValueUse fromValueUse;
	/**
	 * 关联的目标特性值使用。
	 */
	@LocalName("目标值使用")
	protected EntitySpecCharValueUse toValueUse;

	//========== Business Methods ==========
	public void setId(long theID) {
		this.id = theID;
	}

	/**
	 * Boxing the primitive id means this never returns null; an id that was never set reads as 0.
	 */
	public Long getId() {
		return this.id;
	}

	public void setCharRelationshipType(String theCharRelationshipType) {
		this.charRelationshipType = theCharRelationshipType;
	}

	public String getCharRelationshipType() {
		return this.charRelationshipType;
	}

	public void setValidFor(TimePeriod theValidFor) {
		this.validFor = theValidFor;
	}

	public TimePeriod getValidFor() {
		return this.validFor;
	}

	public void setFromValueUse(EntitySpecCharValueUse theFromValueUse) {
		this.fromValueUse = theFromValueUse;
	}

	public EntitySpecCharValueUse getFromValueUse() {
		return this.fromValueUse;
	}

	public void setToValueUse(EntitySpecCharValueUse theToValueUse) {
		this.toValueUse = theToValueUse;
	}

	public EntitySpecCharValueUse getToValueUse() {
		return this.toValueUse;
	}
	
	@Override
	public boolean equals(Object obj) {
	 	// Only the both-non-null branch can run, because getId never returns null, so objects are
	 	// equal exactly when their id values match; two relationships with the default id 0 are
	 	// therefore equal.
	 	boolean equal = false;
		if(obj != null) {
			if(obj==this) {
				equal=true;
			} else if (( obj instanceof EntitySpecCharValueUseRelationship)) {
				EntitySpecCharValueUseRelationship other = (EntitySpecCharValueUseRelationship)obj;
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
		// XORs the upper and lower halves of the 64-bit id, so an id of 5 hashes to 5 and equal
		// ids always hash alike.
		return (int) (this.id ^ (this.id >>> 32));
	}

	//========== Transient Data ==========

	/** Transient data keyed by string for this object. */
	private transient Map<String,Object> transientData = new HashMap<String,Object>();
	
	public Object getTransientData(String name) {
	     // Unlike a plain null check, a read here also installs an empty map, so the map exists
	     // from the first access after deserialization onward.
	     if (transientData == null) {
	         transientData = new HashMap<String,Object>();
	     }
	     return transientData.get(name);
	}
		
	public Object setTransientData(String name, Object value) {
		if (transientData == null) {
			transientData = new HashMap<String,Object>();
		}
		// HashMap.put returns the previous value for the key, or null when there was none or when
		// null had been stored.
		return transientData.put(name, value);
	}
		
	//========== toString Method ==========
	@Override
	public String toString() {
	    return (getCharRelationshipType()==null)?"":getCharRelationshipType().toString();
	}
	
	//========== Attribute Based Programming Support ==========
	
	public List<String> namedElements(){
	    // Fresh list each call, in the order the fields are declared.
	    List<String> elements = new ArrayList<String>();
	    elements.add("id");
	    elements.add("charRelationshipType");
	    elements.add("validFor");
	    elements.add("fromValueUse");
	    elements.add("toValueUse");
	    return elements;
	}
	
	public String localName( String name ){
	     // Each field other than id is translated to the label on its @LocalName annotation, and
	     // id comes back unchanged; names outside the list pass through as given, and a null name
	     // throws NullPointerException.
	     if ( name.compareTo("id") == 0) {
	       name="id";
	     } else if ( name.compareTo("charRelationshipType") == 0) {
	       name="特性关系类型";
	     } else if ( name.compareTo("validFor") == 0) {
	       name="有效时间";
	     } else if ( name.compareTo("fromValueUse") == 0) {
	       name="来源值使用";
	     } else if ( name.compareTo("toValueUse") == 0) {
	       name="目标值使用";
	     }
	     return name;
	}
	
	public boolean isNotNull( String name ){
	     // Reports every field, by any name, as not required.
	     return false;
	}
}
