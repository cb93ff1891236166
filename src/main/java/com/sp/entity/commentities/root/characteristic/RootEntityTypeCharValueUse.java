/*
 * Ties a CharSpecValue to a RootEntityTypeCharUse, with a default indicator and a validity period,
 * as a serializable bean. Equality and hash code depend on the numeric id alone. The transient
 * scratch map is rebuilt in readObject during deserialization rather than checked in the
 * accessors, so getTransientData and setTransientData rely on readObject or the field initializer
 * having run first. namedElements and localName list the five fields and map them to their display
 * labels.
 */
package com.sp.entity.commentities.root.characteristic;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(RootEntityTypeCharValueUse._NAME)
@Description("A use of the CharSpecificationValue by a RootEntityType to which additional properties (attributes) apply or override the properties of similar properties contained in CharSpecificationValue.")
public class RootEntityTypeCharValueUse implements Serializable {

	public static final String _NAME = "根实体类型特性值使用";
	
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
	 * Held as a String, not a Boolean, and returned by toString.
	 */
	@LocalName("是否缺省")
	@Description("Indicates if the value is the default value for a characteristic.")
	protected String _default;
	
	/**
	 * 特性取值的有效时间。
	 */
	@LocalName("有效时间")
	@Description("The period of time for which the use of the CharSpecificationValue is applicable.")
	protected TimePeriod validFor;

	/**
	 * 关联的根实体类型特性使用。
	 */
	@LocalName("根实体类型特性使用")
	protected RootEntityTypeCharUse rootEntityTypeCharUse;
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
	 * Autoboxed from the primitive field, so it never returns null and reads 0 until an id is set.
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

	public void setRootEntityTypeCharUse(RootEntityTypeCharUse theRootEntityTypeCharUse) {
		this.rootEntityTypeCharUse = theRootEntityTypeCharUse;
	}

	public RootEntityTypeCharUse getRootEntityTypeCharUse() {
		return this.rootEntityTypeCharUse;
	}

	public void setCharSpecValue(CharSpecValue theCharSpecValue) {
		this.charSpecValue = theCharSpecValue;
	}

	public CharSpecValue getCharSpecValue() {
		return this.charSpecValue;
	}
	
	@Override
	public boolean equals(Object obj) {
	 	// With getId never null, the comparison reduces to matching id values: ids 3 and 3 are
	 	// equal, 3 and 4 are not, and two instances left at the default 0 are equal.
	 	boolean equal = false;
		if(obj != null) {
			if(obj==this) {
				equal=true;
			} else if (( obj instanceof RootEntityTypeCharValueUse)) {
				RootEntityTypeCharValueUse other = (RootEntityTypeCharValueUse)obj;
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
		// Same folding as for a Long: an id below 2^32, such as 42, hashes to itself, and larger
		// ids XOR their high word into the low word.
		return (int) (id ^ (id >>> 32));
	}

	//========== Transient Data ==========

	/** Transient data keyed by string for this object. */
	private transient Map<String,Object> transientData = new HashMap<String,Object>();

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// defaultReadObject restores only the non-transient fields and leaves transientData null;
		// creating the map here keeps the accessors below from throwing NullPointerException on a
		// deserialized object.
		in.defaultReadObject();
		transientData = new HashMap<String,Object>();
	}
	
	public Object getTransientData(String name) {
	     // No null check is made; the map exists from construction or from readObject.
	     return transientData.get(name);
	}
		
	public Object setTransientData(String name, Object value) {
		// Returns the value the key held before, or null if it had none.
		return transientData.put(name, value);
	}
		
	//========== toString Method ==========
	@Override
	public String toString() {
	    // Gives the default indicator text, or an empty string when it is null.
	    return (get_default()==null)?"":get_default().toString();
	}
	
	//========== Attribute Based Programming Support ==========
	
	public List<String> namedElements(){
	    // Builds a new list on each call, with field names in declaration order.
	    List<String> elements = new ArrayList<String>();
	    elements.add("id");
	    elements.add("_default");
	    elements.add("validFor");
	    elements.add("rootEntityTypeCharUse");
	    elements.add("charSpecValue");
	    return elements;
	}
	
	public String localName( String name ){
	     // Every field except id is renamed to its @LocalName label, and id and unknown names come
	     // back unchanged; a null name throws NullPointerException.
	     if ( name.compareTo("id") == 0) {
	       name="id";
	     } else if ( name.compareTo("_default") == 0) {
	       name="是否缺省";
	     } else if ( name.compareTo("validFor") == 0) {
	       name="有效时间";
	     } else if ( name.compareTo("rootEntityTypeCharUse") == 0) {
	       name="根实体类型特性使用";
	     } else if ( name.compareTo("charSpecValue") == 0) {
	       name="特性说明书值";
	     }
	     return name;
	}
	
	public boolean isNotNull( String name ){
	     // Reports every field as optional, for any name passed.
	     return false;
	}
}
