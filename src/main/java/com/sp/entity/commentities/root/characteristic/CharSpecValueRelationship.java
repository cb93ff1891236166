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
 * A aggregation, migration, substitution, dependency, or exclusivity relationship between/among CharSpecValues.
 */
@Description(value="A aggregation, migration, substitution, dependency, or exclusivity relationship between/among CharSpecValues.")
@LocalName("特性说明书值关系")
public class CharSpecValueRelationship implements Serializable {
	
	/**
	 * 通用实体名
	 */
	public static final String _NAME = "特性说明书值关系";
	
	/**
	 * Only the value 1 is declared; changing the serialized fields without changing it lets old
	 * and new streams be read into each other.
	 */
	private static final long serialVersionUID = 1L;
	@Description(value="A categorization of the relationship, such as aggregation, migration, substitution, dependency, exclusivity.")
	@LocalName("特性关系类型")
	protected String charRelationshipType;
	@LocalName("来源值")
	protected CharSpecValue fromValue;
	/**
	 * A primitive long, so it is never null and is 0 until setId is called.
	 */
	@LocalName("编码")
	protected long id;
	@LocalName("目标值")
	protected CharSpecValue toValue;
	@Description(value="The period for which the relationship is applicable.")
	@LocalName("有效时间")
	protected TimePeriod validFor;
	
	/**
	 * helper API
	 * @return 当前实体 的名称，如果不一致，请子类覆盖
	 */
	public String getSetableEntityName() {
		// Fixed Chinese entity name, equal to _NAME.
		return "特性说明书值关系";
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
	 * This method sets the validFor attribute.
	 */
	public void setValidFor(TimePeriod theValidFor) {
		this.validFor = theValidFor; 
	}
	/**
	 * sets this.fromValue
	 * @param theFromValue the source value
	 */
	public void setFromValue(CharSpecValue theFromValue) {
		this.fromValue = theFromValue;
	}
	/**
	 * sets this.toValue
	 * @param theToValue the target value
	 */
	public void setToValue(CharSpecValue theToValue) {
		this.toValue = theToValue;
	}

	// Getters
	/**
	 * This method returns the id attribute.
	 */
	public Long getId() {
		// Autoboxes the primitive id, so this never returns null.
		return this.id;
	}
	/**
	 * This method returns the charRelationshipType attribute.
	 */
	public String getCharRelationshipType() {
		return this.charRelationshipType;
	}
	/**
	 * This method returns the validFor attribute.
	 */
	public TimePeriod getValidFor() {
		return this.validFor;
	}
	/**
	 * gets this.fromValue
	 * @return the source value
	 */
	public CharSpecValue getFromValue() {
		return this.fromValue;
	}
	/**
	 * gets this.toValue
	 * @return the target value
	 */
	public CharSpecValue getToValue() {
		return this.toValue;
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
			else if (obj instanceof com.sp.entity.commentities.root.characteristic.CharSpecValueRelationship) {
				// The instanceof test admits subclasses of this relationship type.
				com.sp.entity.commentities.root.characteristic.CharSpecValueRelationship other = (com.sp.entity.commentities.root.characteristic.CharSpecValueRelationship)obj;
				// only entities that both have an id are compared by value
				if (getId() != 0 && other.getId() != 0)
				{
					// Compared as primitive longs, so equal IDs match even when the boxed Long
					// objects differ.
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
	public int hashCode() {
		return (int)(this.id ^ (this.id >>> 32));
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
		return this.transientData == null ? null : this.transientData.get(key);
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
		if (this.transientData == null) this.transientData = new HashMap<String, Object>();
		return this.transientData.put(key, object);
	}

	public String toString() {
		// Returns an empty string when the relationship type is unset.
		return getCharRelationshipType()==null ? "" : getCharRelationshipType().toString();
	}

	public List<String> namedElements() {
		List<String> namedElements = new ArrayList<String>();
		// No superclass list is merged; these five field names appear in this fixed order.
		namedElements.add("id");
		namedElements.add("charRelationshipType");
		namedElements.add("validFor");
		namedElements.add("fromValue");
		namedElements.add("toValue");
		return namedElements;
	}
	public String localName(String name) {
		// "id" maps to itself; unknown names come back unchanged; a null name throws
		// NullPointerException.
		name = name.compareTo("id")==0 ? "id"
			: name.compareTo("charRelationshipType")==0 ? "特性关系类型"
			: name.compareTo("validFor")==0 ? "有效时间"
			: name.compareTo("fromValue")==0 ? "来源值"
			: name.compareTo("toValue")==0 ? "目标值"
			: name;
		return name;
	}
	/**
	 * Reports every field as optional, whatever name is passed.
	 */
	public boolean isNotNull(String name) { return false; }

}
