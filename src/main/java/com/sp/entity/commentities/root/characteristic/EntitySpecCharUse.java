package com.sp.entity.commentities.root.characteristic;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.root.EntitySpecification;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * EntitySpecCharUse: EntitySpecCharUse 
 * A use of the CharSpecification by an EntitySpecification to which additional properties (attributes) apply or override the properties of similar properties contained in CharSpecification.
 */
@Description(value="A use of the CharSpecification by an EntitySpecification to which additional properties (attributes) apply or override the properties of similar properties contained in CharSpecification.")
@LocalName(value="EntitySpecCharUse")
public class EntitySpecCharUse implements Serializable {
	/**
	 * Entity name returned by getSetableEntityName(). Unlike the sibling classes, it is the class
	 * name itself, not a translated label.
	 */
	public static final String _NAME = "EntitySpecCharUse";
	private static final long serialVersionUID = 1L;
	 /**
	  * A word, term, or phrase by which the CharSpecification is known and distinguished from other CharSpecifications.
	  */
	@Description(value="A word, term, or phrase by which the CharSpecification is known and distinguished from other CharSpecifications.")
	@LocalName(value="name")
	protected String name;
	/**
	* A narrative that explains the CharSpecification.
	*/
	@Description(value="A narrative that explains the CharSpecification.")
	@LocalName(value="description")
	protected String description;
	/**
	* An indicator that specifies if a value is unique for the specification.Possible values are; 'unique while value is in effect' and 'unique whether value is in effect or not'
	*/
	@Description(value="An indicator that specifies if a value is unique for the specification.Possible values are; 'unique while value is in effect' and 'unique whether value is in effect or not'")
	@LocalName(value="_unique")
	protected String _unique;
	/**
	* An indicator that specifies that the associated CharSpecification is a composite.
	*/
	@Description(value="An indicator that specifies that the associated CharSpecification is a composite.")
	@LocalName(value="_package")
	protected Boolean _package;
	/**
	* An indicator that specifies that the CharSpecValues associated with the CharSpec cannot be changed when instantiating a CharValue.  For example, a bandwidth of 64 MB cannot be changed.
	*/
	@Description(value="An indicator that specifies that the CharSpecValues associated with the CharSpec cannot be changed when instantiating a CharValue.  For example, a bandwidth of 64 MB cannot be changed.")
	@LocalName(value="canBeOverridden")
	protected Boolean canBeOverridden;
	/**
	* The minimum number of instances a CharValue can take on.  For example, zero to five phone numbers in a group calling plan, where zero is the value for the minCardinality.
	*/
	@Description(value="The minimum number of instances a CharValue can take on.  For example, zero to five phone numbers in a group calling plan, where zero is the value for the minCardinality.")
	@LocalName(value="minCardinality")
	protected Integer minCardinality;
	/**
	* The maximum number of instances a CharValue can take on.  For example, zero to five phone numbers in a group calling plan, where five is the value for the maxCardinality.
	*/
	@Description(value="The maximum number of instances a CharValue can take on.  For example, zero to five phone numbers in a group calling plan, where five is the value for the maxCardinality.")
	@LocalName(value="maxCardinality")
	protected Integer maxCardinality;
	/**
	* An indicator that specifies that the values for the characteristic can be extended by adding new values when instantiating a characteristic for an Entity.
	*/
	@Description(value="An indicator that specifies that the values for the characteristic can be extended by adding new values when instantiating a characteristic for an Entity.")
	@LocalName(value="extensible")
	protected Boolean extensible;
	/**
	* The period of time for which the use of the CharSpecification is applicable.
	*/
	@Description(value="The period of time for which the use of the CharSpecification is applicable.")
	@LocalName(value="validFor")
	protected TimePeriod validFor;
	/**
	* EntitySpecification
	*/
	@LocalName(value="实体说明书")
	protected EntitySpecification entitySpec;
	/**
	* CharSpecification
	*/
	@LocalName(value="特性说明书")
	protected CharSpecification charSpec;
	/*
	    * 编码
	    */
	@LocalName(value = "编码")
	protected long id;
	/**
	 * Per-instance scratch values. Being transient, they are lost on serialization and the map is
	 * recreated empty when next used after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	public EntitySpecCharUse() {
	}
	public String getSetableEntityName() {
		return _NAME;
	}
	/**
	 * The id is a primitive long, so an entity whose id was never set has id 0.
	 */
	public void setId(long theID) {
		this.id = theID;
	}
	/**
	 * Autoboxes the primitive id, so the result is never null.
	 */
	public Long getId() {
		return this.id;
	}
	public void setName(String theName) {
		this.name = theName;
	}
	public String getName() {
		return this.name;
	}
	public void setDescription(String theDescription) {
		this.description = theDescription;
	}
	public String getDescription() {
		return this.description;
	}
	public void set_unique(String the_unique) {
		this._unique = the_unique;
	}
	public String get_unique() {
		return this._unique;
	}
	/**
	 * Boolean wrapper, so null is a third state besides true and false. Callers that unbox it must
	 * handle null.
	 */
	public void set_package(Boolean the_package) {
		this._package = the_package;
	}
	public Boolean get_package() {
		return this._package;
	}
	/**
	 * Boolean wrapper that may be null. Unboxing a null value throws NullPointerException.
	 */
	public void setCanBeOverridden(Boolean theCanBeOverridden) {
		this.canBeOverridden = theCanBeOverridden;
	}
	public Boolean getCanBeOverridden() {
		return this.canBeOverridden;
	}
	/**
	 * Minimum and maximum are stored independently. No check here keeps the minimum at or below
	 * the maximum, so 5 and 0 are both accepted as given.
	 */
	public void setMinCardinality(Integer theMinCardinality) {
		this.minCardinality = theMinCardinality;
	}
	public Integer getMinCardinality() {
		return this.minCardinality;
	}
	public void setMaxCardinality(Integer theMaxCardinality) {
		this.maxCardinality = theMaxCardinality;
	}
	public Integer getMaxCardinality() {
		return this.maxCardinality;
	}
	public void setExtensible(Boolean theExtensible) {
		this.extensible = theExtensible;
	}
	public Boolean getExtensible() {
		return this.extensible;
	}
	public void setValidFor(TimePeriod theValidFor) {
		this.validFor = theValidFor;
	}
	public TimePeriod getValidFor() {
		return this.validFor;
	}
	public void setEntitySpec(EntitySpecification theEntitySpec) {
		this.entitySpec = theEntitySpec;
	}
	public EntitySpecification getEntitySpec() {
		return this.entitySpec;
	}
	public void setCharSpec(CharSpecification theCharSpec) {
		this.charSpec = theCharSpec;
	}
	public CharSpecification getCharSpec() {
		return this.charSpec;
	}
	/**
	 * Equality is by id alone. Name, the linked specifications and the cardinalities are ignored.
	 */
	public boolean equals(Object obj) {
		boolean isEqual = true;
		if ((obj == null) || (!(obj instanceof EntitySpecCharUse))) {
			isEqual = false;
		} else if (obj == this) {
			isEqual = true;
		} else {
			EntitySpecCharUse value = (EntitySpecCharUse) obj;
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
		return (int) (this.id ^ (this.id >>> 32));
	}
	public Object getTransientData(String name) {
		if (this.transientData == null) this.transientData = new HashMap<String, Object>();
		return this.transientData.get(name);
	}
	public Object setTransientData(String name, Object value) {
		if (this.transientData == null) this.transientData = new HashMap<String, Object>();
		// Returns the value previously stored under the name, or null.
		return this.transientData.put(name, value);
	}
	/**
	 * Returns false for every name.
	 */
	public boolean isNotNull(String name) {
		return false;
	}
	/**
	 * Shows the name. A null name gives an empty string.
	 */
	public String toString() {
		return (this.getName() == null) ? "" : this.getName().toString();
	}
	/**
	 * Lists property names in a fixed order, ending with the two associations. Each entry should
	 * have a matching branch in localName().
	 */
	public java.util.List<String> namedElements() {
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add("id");
		list.add("name");
		list.add("description");
		list.add("_unique");
		list.add("_package");
		list.add("canBeOverridden");
		list.add("minCardinality");
		list.add("maxCardinality");
		list.add("extensible");
		list.add("validFor");
		list.add("entitySpec");
		list.add("charSpec");
		return list;
	}

	/**
	 * Most properties map to their own name, and only entitySpec and charSpec get translated
	 * labels. Unlisted names come back unchanged, and a null name throws NullPointerException.
	 */
	public String localName(String name) {
		if (name.compareTo("id") == 0) {
			name = "id";
		} else if (name.compareTo("name") == 0) {
			name = "name";
		} else if (name.compareTo("description") == 0) {
			name = "description";
		} else if (name.compareTo("_unique") == 0) {
			name = "_unique";
		} else if (name.compareTo("_package") == 0) {
			name = "_package";
		} else if (name.compareTo("canBeOverridden") == 0) {
			name = "canBeOverridden";
		} else if (name.compareTo("minCardinality") == 0) {
			name = "minCardinality";
		} else if (name.compareTo("maxCardinality") == 0) {
			name = "maxCardinality";
		} else if (name.compareTo("extensible") == 0) {
			name = "extensible";
		} else if (name.compareTo("validFor") == 0) {
			name = "validFor";
		} else if (name.compareTo("entitySpec") == 0) {
			name = "实体说明书";
		} else if (name.compareTo("charSpec") == 0) {
			name = "特性说明书";
		}
		return name;
	}
}
