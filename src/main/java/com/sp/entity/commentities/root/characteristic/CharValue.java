/*
 * Holds one characteristic value for an entity and links it to its owning root entity, the
 * specification value it was chosen from, the specification itself and another CharValue it refers
 * to. Equality and hashing depend only on the id, and an id of 0 marks an unsaved instance that
 * equals nothing but itself. A transient map carries per-instance scratch data. The namedElements
 * and localName methods expose field names and their local display labels for code that walks the
 * fields by name.
 */
package com.sp.entity.commentities.root.characteristic;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.root.RootEntity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * CharValue: 属性值 
 * A value of a CharSpecifcation chosen or entered (if no values are specified) for a Entity that further defines what the Entity is.
 */
@Description(value="A value of a CharSpecifcation chosen or entered (if no values are specified) for a Entity that further defines what the Entity is.")
@LocalName(value="属性值")
public class CharValue implements Serializable {
	public static final String _NAME = "属性值";
	private static final long serialVersionUID = 1L;
	 /**
	  * A fact that describes a Entity.
	  */
	@Description(value="A fact that describes a Entity.")
	@LocalName(value="值")
	protected String value;
	/**
	* The period for which the characteristic value is applicable.
	*/
	@Description(value="The period for which the characteristic value is applicable.")
	@LocalName(value="有效日期")
	protected TimePeriod validFor;
	/**
	* 根对象
	*/
	@LocalName(value="根对象")
	protected RootEntity rootEntity;
	/**
	* 特性说明书值
	*/
	@LocalName(value="特性说明书值")
	protected CharSpecValue charSpecValue;
	/**
	* 特性说明书
	*/
	@LocalName(value="特性说明书")
	protected CharSpecification charSpec;
	/**
	* 被参照的值
	*/
	@LocalName(value="被参照的值")
	protected CharValue referenedValue;
	/*
	    * 编码
	    */
	@LocalName(value = "编码")
	protected long id;
	/**
	 * Per-instance scratch values. Being transient, they are lost on serialization; after
	 * deserialization the map is recreated on the first write.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	public CharValue() {
	}
	public String getSetableEntityName() {
		return _NAME;
	}
	public void setId(long theID) {
		this.id = theID;
	}
	/**
	 * The primitive id is boxed on return, so this never yields null; equals relies on that when
	 * it unboxes the result.
	 */
	public Long getId() {
		return this.id;
	}
	public void setValue(String theValue) {
		this.value = theValue;
	}
	public String getValue() {
		return this.value;
	}
	public void setValidFor(TimePeriod theValidFor) {
		this.validFor = theValidFor;
	}
	public TimePeriod getValidFor() {
		return this.validFor;
	}
	public void setRootEntity(RootEntity theRootEntity) {
		this.rootEntity = theRootEntity;
	}
	public RootEntity getRootEntity() {
		return this.rootEntity;
	}
	public void setCharSpecValue(CharSpecValue theCharSpecValue) {
		this.charSpecValue = theCharSpecValue;
	}
	public CharSpecValue getCharSpecValue() {
		return this.charSpecValue;
	}
	public void setCharSpec(CharSpecification theCharSpec) {
		this.charSpec = theCharSpec;
	}
	public CharSpecification getCharSpec() {
		return this.charSpec;
	}
	public void setReferenedValue(CharValue theReferenedValue) {
		this.referenedValue = theReferenedValue;
	}
	public CharValue getReferenedValue() {
		return this.referenedValue;
	}
	/**
	 * Equality is by id alone.
	 */
	public boolean equals(Object obj) {
		boolean isEqual = true;
		if ((obj == null) || (!(obj instanceof CharValue))) {
			isEqual = false;
		} else if (obj == this) {
			isEqual = true;
		} else {
			CharValue value = (CharValue) obj;
			// Two distinct instances that both have id 0 are unequal, so unsaved objects stay
			// apart in sets and maps. An instance still equals itself through the identity check
			// above.
			if (getId() == 0 && value.getId() == 0) {
				isEqual = false;
			} else if (getId() != 0 && value.getId() == 0) {
				isEqual = false;
			} else if (getId() == 0 && value.getId() != 0) {
				isEqual = false;
			} else if (getId().longValue() != value.getId().longValue()) {
				isEqual = false;
			}
		}
		return isEqual;
	}
	public int hashCode() {
		// Folds the high 32 bits into the low ones. For example, id 5 gives 5 and id 4294967296
		// (2^32) gives 1. Equal objects share an id, so they share a hash.
		return (int) (this.id ^ (this.id >>> 32));
	}
	public Object getTransientData(String name) {
		// Reading never creates the map. After deserialization this returns null for every key
		// until setTransientData is first called.
		return (this.transientData == null) ? null : this.transientData.get(name);
	}
	public Object setTransientData(String name, Object value) {
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.put(name, value);
	}
	public boolean isNotNull(String name) {
		return false;
	}
	public String toString() {
		// A null value prints as an empty string rather than "null".
		return (this.getValue() == null) ? "" : this.getValue().toString();
	}
	public java.util.List<String> namedElements() {
		// A new list is built on each call in a fixed field order, starting with id, so callers
		// may change it freely.
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add("id");
		list.add("value");
		list.add("validFor");
		list.add("rootEntity");
		list.add("charSpecValue");
		list.add("charSpec");
		list.add("referenedValue");
		return list;
	}

	/**
	 * Names that match no field come back unchanged, and "id" maps to itself. A null name throws
	 * NullPointerException at the first compareTo.
	 */
	public String localName(String name) {
		if (name.compareTo("id") == 0) {
			name = "id";
		} else if (name.compareTo("value") == 0) {
			name = "值";
		} else if (name.compareTo("validFor") == 0) {
			name = "有效日期";
		} else if (name.compareTo("rootEntity") == 0) {
			name = "根对象";
		} else if (name.compareTo("charSpecValue") == 0) {
			name = "特性说明书值";
		} else if (name.compareTo("charSpec") == 0) {
			name = "特性说明书";
		} else if (name.compareTo("referenedValue") == 0) {
			name = "被参照的值";
		}
		return name;
	}
}
