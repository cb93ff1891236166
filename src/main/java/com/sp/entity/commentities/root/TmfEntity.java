package com.sp.entity.commentities.root;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.characteristic.CharValue;
import com.sp.entity.commentities.root.identification.EntityIdentification;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the RootEntity class in order to represent classes of
	objects that play a business function. Entities can be either managed or unmanaged. More formally,
	an Entity represents objects that have a separate and distinct existence. They are not just a
	collection of attributes or an abstraction of behavior.
 */
@Description(value="This is an abstract class that extends the RootEntity class in order to represent classes of objects that play a business function. Entities can be either managed or unmanaged. More formally, an Entity represents objects that have a separate and distinct existence. They are not just a collection of attributes or an abstraction of behavior.")
@LocalName("实体")
public class TmfEntity extends RootEntity implements Serializable {
	
	/**
	 * 通用实体名
	 */
	public static final String _NAME = "实体";
	
	/**
	 * Only the value 1 is declared; changing the serialized fields without changing it lets old
	 * and new streams be read into each other.
	 */
	private static final long serialVersionUID = 1L;
	@LocalName("实体说明书")
	protected EntitySpecification entitySpec;
	@Description(value="This is a string that identifies the version of the object.")
	@LocalName("版本")
	protected String version;
	
	/**
	 * helper API
	 * @return 当前实体 的名称，如果不一致，请子类覆盖
	 */
	public String getSetableEntityName() {
		// Fixed Chinese entity name, equal to _NAME; subclasses with another name are expected to
		// override this.
		return "实体";
	}
	
	@LocalName("拥有标识")
	protected List<EntityIdentification> entityIdents = new ArrayList<EntityIdentification>();
	
	// Setters
	/**
	 * This method sets the version attribute.
	 */
	public void setVersion(String theVersion) {
		this.version = theVersion; 
	}
	/**
	 * sets this.entitySpec
	 * @param theEntitySpec the entity specification
	 */
	public void setEntitySpec(EntitySpecification theEntitySpec) {
		this.entitySpec = theEntitySpec;
	}
	/**
	 * sets this.entityIdents
	 * @param theEntityIdents List
	 */
	public void setEntityIdents(List<EntityIdentification> theEntityIdents) {
		// Stores the caller's list itself, so later changes to that list show here, and null
		// replaces the empty default.
		this.entityIdents = theEntityIdents;
	}

	// Getters
	/**
	 * This method returns the version attribute.
	 */
	public String getVersion() {
		return this.version;
	}
	/**
	 * gets this.entitySpec
	 * @return the entity specification
	 */
	public EntitySpecification getEntitySpec() {
		return this.entitySpec;
	}
	/**
	 * gets this.entityIdents
	 * @return List
	 */
	public List<EntityIdentification> getEntityIdents() {
		// Returns the live list, so callers can change this entity's identifications through it.
		return this.entityIdents;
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
			else if (obj instanceof com.sp.entity.commentities.root.TmfEntity) {
				// The instanceof test admits subclasses, so any TmfEntity subtype with the same
				// object ID compares equal.
				com.sp.entity.commentities.root.TmfEntity other = (com.sp.entity.commentities.root.TmfEntity)obj;
				// only entities that both have an id are compared by value
				if (getObjectID() != 0 && other.getObjectID() != 0)
				{
					// Reached only when both IDs are non-zero; two
					// distinct instances without IDs are never equal.
					long id1 = getObjectID();
					long id2 = other.getObjectID();
					if (id1 == id2) {
						isEqual = true;
					}
				}
			}
		}
		return isEqual;
	}
	/**
	 * Helper method to get a CharValue from a name
	 * @param name the name of the characteristic specification
	 * @return the first matching CharValue, or null if none matches
	 */
	public CharValue getCharValue(String name) {
		// A null name returns null without scanning; otherwise the first exact, case-sensitive
		// match on the spec name wins, and values with no spec are skipped.
		if (name != null)
			for (CharValue cv : charValues)
				if (cv.getCharSpec() != null && cv.getCharSpec().getName().compareTo(name) == 0)
					return cv;
		return null;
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
		if (this.transientData == null) this.transientData = new HashMap<String, Object>();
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
		if (this.transientData == null) this.transientData = new HashMap<String, Object>();
		return this.transientData.put(key, object);
	}

	public String toString() {
		// Returns an empty string rather than "null" when no version is set.
		return getVersion()==null ? "" : getVersion().toString();
	}

	public List<String> namedElements() {
		List<String> namedElements = new ArrayList<String>();
		// Superclass names come first, then version, entitySpec and entityIdents in this order.
		namedElements.addAll(super.namedElements());
		namedElements.add("version");
		namedElements.add("entitySpec");
		namedElements.add("entityIdents");
		return namedElements;
	}
	public String localName(String name) {
		// Unmatched names go to the superclass; a null name throws NullPointerException.
		name = name.compareTo("version")==0 ? "版本"
			: name.compareTo("entitySpec")==0 ? "实体说明书"
			: name.compareTo("entityIdents")==0 ? "拥有标识"
			: super.localName(name);
		return name;
	}
	public boolean isNotNull(String name) { return super.isNotNull(name); }

}
