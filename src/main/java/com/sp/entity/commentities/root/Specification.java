package com.sp.entity.commentities.root;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the RootEntity class in order to define the invariant 
	characteristics (attributes in the business view, and methods, constraints, relationships, and
	behavior in the system view) of an object.
 */
@Description(value="A Specification is an abstract class that extends the RootEntity class in order to define the invariant characteristics (attributes in the business view, and methods, constraints, relationships, and behavior in the system view) of an object.")
@LocalName("说明书")
public class Specification extends RootEntity implements Serializable {
	
	/**
	 * 通用实体名
	 */
	public static final String _NAME = "说明书";
	
	/**
	 * Only the value 1 is declared; changing the serialized fields without changing it lets old
	 * and new streams be read into each other.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The code stores any Integer here, including null; the 0 to 4 meanings come only from this
	 * description and are not checked by the setter.
	 */
	@Description(value="This is an enumerated integer that defines the current status of this Specification.0:  active   1:  inactive   2:  obsolete   3:  retired   4:  planned")
	@LocalName("状态")
	protected Integer specLifecycleStatus;
	@Description(value="This is a TimePeriod that defines the start and end times during which this Specification is valid for.")
	@LocalName("有效时间段")
	protected TimePeriod specValidFor;
	@Description(value="This is a string that identifies the version of the Specification.")
	@LocalName("specVersion")
	protected String specVersion;
	
	/**
	 * helper API
	 * @return 当前实体 的名称，如果不一致，请子类覆盖
	 */
	public String getSetableEntityName() {
		// Fixed Chinese entity name, equal to _NAME; subclasses with another name are expected to
		// override this.
		return "说明书";
	}
	
	// Setters
	/**
	 * This method sets the specLifecycleStatus attribute.
	 */
	public void setSpecLifecycleStatus(Integer theSpecLifecycleStatus) {
		this.specLifecycleStatus = theSpecLifecycleStatus; 
	}
	/**
	 * This method sets the specVersion attribute.
	 */
	public void setSpecVersion(String theSpecVersion) {
		this.specVersion = theSpecVersion; 
	}
	/**
	 * This method sets the specValidFor attribute.
	 */
	public void setSpecValidFor(TimePeriod theSpecValidFor) {
		this.specValidFor = theSpecValidFor; 
	}

	// Getters
	/**
	 * This method returns the specLifecycleStatus attribute.
	 */
	public Integer getSpecLifecycleStatus() {
		return this.specLifecycleStatus;
	}
	/**
	 * This method returns the specVersion attribute.
	 */
	public String getSpecVersion() {
		return this.specVersion;
	}
	/**
	 * This method returns the specValidFor attribute.
	 */
	public TimePeriod getSpecValidFor() {
		return this.specValidFor;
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
			else if (obj instanceof com.sp.entity.commentities.root.Specification) {
				// The instanceof test admits subclasses, so a Specification and a subclass
				// instance with the same object ID compare equal.
				com.sp.entity.commentities.root.Specification other = (com.sp.entity.commentities.root.Specification)obj;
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
		// A null name returns null without scanning; otherwise the first characteristic whose spec
		// name matches exactly and case-sensitively wins, and values with no spec are skipped.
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
		if (this.transientData == null)
			this.transientData = new HashMap<String, Object>();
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
		if (this.transientData == null)
			this.transientData = new HashMap<String, Object>();
		return this.transientData.put(key, object);
	}

	public String toString() {
		// Returns an empty string rather than "null" when no version is set.
		return getSpecVersion()==null ? "" : getSpecVersion().toString();
	}

	public List<String> namedElements() {
		List<String> namedElements = new ArrayList<String>();
		// Superclass names come first, then this class's three fields in a fixed order that
		// callers may rely on.
		namedElements.addAll(super.namedElements());
		namedElements.add("specLifecycleStatus");
		namedElements.add("specVersion");
		namedElements.add("specValidFor");
		return namedElements;
	}
	public String localName(String name) {
		// Names not handled here go to the superclass; a null name throws NullPointerException
		// because compareTo is called on it.
		name = name.compareTo("specLifecycleStatus")==0 ? "状态"
			: name.compareTo("specVersion")==0 ? "specVersion"
			: name.compareTo("specValidFor")==0 ? "有效时间段"
			: super.localName(name);
		return name;
	}
	/**
	 * Adds no required fields of its own and defers entirely to RootEntity.
	 */
	public boolean isNotNull(String name) { return super.isNotNull(name); }

}
