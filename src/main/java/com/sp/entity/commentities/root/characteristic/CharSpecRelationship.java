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
 * A aggregation, migration, substitution, dependency, or exclusivity relationship between/among CharSpecifications.
 */
@Description(value="A aggregation, migration, substitution, dependency, or exclusivity relationship between/among CharSpecifications.")
@LocalName("特性说明书关系")
public class CharSpecRelationship implements Serializable {
	
	/**
	 * 通用实体名
	 */
	public static final String _NAME = "特性说明书关系";
	
	/**
	 * Only the value 1 is declared; changing the serialized fields without changing it lets old
	 * and new streams be read into each other.
	 */
	private static final long serialVersionUID = 1L;
	@Description(value="A categorization of the relationship, such as aggregation, migration, substitution, dependency, exclusivity.")
	@LocalName("特性关系类型")
	protected String charRelationshipType;
	@Description(value="The order in which a CharSpecification appears within another CharSpecification that defines a grouping of CharSpecifications.For example, a grouping may represent the name of an individual.  The given name is first, the middle name is second, and the last name is third.")
	@LocalName("特性说明书序号")
	protected Integer charSpecSeq;
	@LocalName("来源特性说明书")
	protected CharSpecification fromCharSpec;
	/**
	 * A primitive long, so it is never null and is 0 until setId is called.
	 */
	@LocalName("编码")
	protected long id;
	@LocalName("目标特性说明书")
	protected CharSpecification toCharSpec;
	@Description(value="The period for which the relationship is applicable.")
	@LocalName("有效时间")
	protected TimePeriod validFor;
	
	/**
	 * helper API
	 * @return 当前实体 的名称，如果不一致，请子类覆盖
	 */
	public String getSetableEntityName() {
		// Fixed Chinese entity name, equal to _NAME.
		return "特性说明书关系";
	}
	
	// Setters
	/**
	 * This method sets the id attribute.
	 */
	public void setId(long theID) {
		this.id = theID; 
	}
	/**
	 * This method sets the charRelationshipType attribute.
	 */
	public void setCharRelationshipType(String theCharRelationshipType) {
		this.charRelationshipType = theCharRelationshipType; 
	}
	/**
	 * This method sets the charSpecSeq attribute.
	 */
	public void setCharSpecSeq(Integer theCharSpecSeq) {
		this.charSpecSeq = theCharSpecSeq; 
	}
	/**
	 * This method sets the validFor attribute.
	 */
	public void setValidFor(TimePeriod theValidFor) {
		this.validFor = theValidFor; 
	}
	/**
	 * sets this.toCharSpec
	 * @param theToCharSpec the target characteristic specification
	 */
	public void setToCharSpec(CharSpecification theToCharSpec) {
		this.toCharSpec = theToCharSpec;
	}
	/**
	 * sets this.fromCharSpec
	 * @param theFromCharSpec the source characteristic specification
	 */
	public void setFromCharSpec(CharSpecification theFromCharSpec) {
		this.fromCharSpec = theFromCharSpec;
	}

	// Getters
	/**
	 * This method returns the id attribute.
	 */
	public Long getId() {
		// Autoboxes the primitive id, so this never returns null and each call may give a
		// different Long object.
		return this.id;
	}
	/**
	 * This method returns the charRelationshipType attribute.
	 */
	public String getCharRelationshipType() {
		return this.charRelationshipType;
	}
	/**
	 * This method returns the charSpecSeq attribute.
	 */
	public Integer getCharSpecSeq() {
		return this.charSpecSeq;
	}
	/**
	 * This method returns the validFor attribute.
	 */
	public TimePeriod getValidFor() {
		return this.validFor;
	}
	/**
	 * gets this.toCharSpec
	 * @return the target characteristic specification
	 */
	public CharSpecification getToCharSpec() {
		return this.toCharSpec;
	}
	/**
	 * gets this.fromCharSpec
	 * @return the source characteristic specification
	 */
	public CharSpecification getFromCharSpec() {
		return this.fromCharSpec;
	}

	// Other Methods
	/**
	 * This method tests a business entity's attributes for equality with this business entity's attributes.
	 * The test for equality is done through comparison of the object IDs.
	 * @return boolean 'true' indicates that the two business entities are equal; 'false' indicates that the two entities are not equal.
	 */
	public boolean equals(Object obj) {
		boolean isEqual = false;
		if (obj != null) {
			if (obj == this) {
				isEqual = true;
			}
			else if (obj instanceof com.sp.entity.commentities.root.characteristic.CharSpecRelationship) {
				// The instanceof test admits subclasses of this relationship type.
				com.sp.entity.commentities.root.characteristic.CharSpecRelationship other = (com.sp.entity.commentities.root.characteristic.CharSpecRelationship)obj;
				// only entities that both have an id are compared by value
				if (getId() != 0 && other.getId() != 0)
				{
					// Compared as primitive longs, so equal IDs match even when the boxed Long
					// objects differ, as for values above 127.
					long id1 = getId();
					long id2 = other.getId();
					if (id1 == id2) {
						isEqual = true;
					}
				}
			}
		}
		return isEqual;
	}
	/**
	 * Hash code based on the id, consistent with equals.
	 */
	public int hashCode() {
		return (int)(id ^ (id >>> 32));
	}
	/**
	 * Per-instance data that is not serialized.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	/**
	 * Helper method to return previously-stored data. The data is returned as a
	 * java.lang.Object reference that needs to be down-cast.
	 * @param key = The string key used to store and retrieve the data
	 * @return java.lang.Object = a reference to the data that can be down-cast to the
	 * original object type.
	 */
	public Object getTransientData(String key) {
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.get(key);
	}
	/**
	 * Helper method to set objects as transient data. The object is stored with a
	 * string key. If there is already an object on the key, it will be
	 * returned as java.lang.Object. Otherwise, this method will return null.
	 * @param key = The string key used to store and retrieve the data.
	 * @param object = a java.lang.Object containing or referencing the data
	 * @return java.lang.Object = the object that was referenced by the key, and is
	 * being replaced.
	 */
	public Object setTransientData(String key, Object object) {
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.put(key, object);
	}

	public String toString() {
		// The relationship type stands for the whole object; returns an empty string when it is
		// unset.
		return getCharRelationshipType()==null ? "" : getCharRelationshipType().toString();
	}

	public List<String> namedElements() {
		List<String> namedElements = new ArrayList<String>();
		// This class has no superclass list, so only its own six fields are listed, in this order.
		namedElements.add("id");
		namedElements.add("charRelationshipType");
		namedElements.add("charSpecSeq");
		namedElements.add("validFor");
		namedElements.add("toCharSpec");
		namedElements.add("fromCharSpec");
		return namedElements;
	}
	public String localName(String name) {
		// "id" maps to itself; unknown names come back unchanged; a null name throws
		// NullPointerException.
		name = name.compareTo("id")==0 ? "id"
			: name.compareTo("charRelationshipType")==0 ? "特性关系类型"
			: name.compareTo("charSpecSeq")==0 ? "特性说明书序号"
			: name.compareTo("validFor")==0 ? "有效时间"
			: name.compareTo("toCharSpec")==0 ? "目标特性说明书"
			: name.compareTo("fromCharSpec")==0 ? "来源特性说明书"
			: name;
		return name;
	}
	/**
	 * Reports every field as optional, whatever name is passed.
	 */
	public boolean isNotNull(String name) { return false; }

}
