/*
 * Records how a RootEntityType uses a CharSpecification, with its own name, description,
 * uniqueness text, composite and override flags, cardinality bounds, extensibility flag and
 * validity period. All these values are stored exactly as set: no method checks, defaults or
 * relates them to one another. As in the sibling classes, equals and hashCode use only the numeric
 * id, a transient map carries scratch data that is rebuilt lazily, and namedElements with
 * localName expose the twelve field names and their labels.
 */
package com.sp.entity.commentities.root.characteristic;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.root.RootEntityType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 根实体类型特征的使用。
 */
@LocalName(RootEntityTypeCharUse._NAME)
@Description("A use of the CharSpecification by a RootEntityType to which additional properties (attributes) apply or override the properties of similar properties contained in CharSpecification.")
public class RootEntityTypeCharUse implements Serializable {

	public static final String _NAME = "根实体类型特性使用";
	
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
	 * The name also serves as the toString text, with an empty string when it is null.
	 */
	@LocalName("name")
	@Description("A word, term, or phrase by which the CharSpecification is known and distinguished from other CharSpecifications.")
	protected String name;
	@LocalName("description")
	@Description("A narrative that explains the CharSpecification.")
	protected String description;
	/**
	 * Stored as free text; the class does not restrict it to the two phrases in its description.
	 */
	@LocalName("_unique")
	@Description("An indicator that specifies if a value is unique for the specification.Possible values are; 'unique while value is in effect' and 'unique whether value is in effect or not'")
	protected String _unique;
	/**
	 * The Boolean wrapper allows three states, so callers must tell null apart from false before
	 * unboxing.
	 */
	@LocalName("_package")
	@Description("An indicator that specifies that the associated CharSpecification is a composite")
	protected Boolean _package;
	/**
	 * 指示是否可以修改实体的特征。
	 */
	@LocalName("canBeOverriden")
	@Description("An indicator that specifies that the CharSpecValues associated with the  CharSpec cannot be changed when instantiating a CharValue.  For example,a bandwidth of 64 MB cannot be changed.")
	protected Boolean canBeOverriden;
	/**
	 * Both bounds are nullable Integers, and nothing here enforces that they are non-negative or
	 * that min is no greater than max; for instance, zero to five phone numbers would be stored as
	 * 0 and 5.
	 */
	@LocalName("minCardinality")
	@Description("The minimum number of instances a CharValue can take on.  For example, zero to five phone numbers in a group calling plan, where zero is the value for the minCardinality")
	protected Integer minCardinality;
	@LocalName("maxCardinality")
	@Description("The maximum number of instances a CharValue can take on.  For example, zero to five phone numbers in a group calling plan, where five is the value for the maxCardinality.")
	protected Integer maxCardinality;
	/**
	 * 指示实体的特征的值是否可以扩展（扩展增加新的值）。
	 */
	@LocalName("extensible")
	@Description("An indicator that specifies that the values for the characteristic can be extended by adding new values when instantiating a characteristic for an Entity.")
	protected Boolean extensible;
	/**
	 * 属性取值的有效时间。
	 */
	@LocalName("validFor")
	@Description("The period of time for which the use of the CharSpecification is applicable")
	protected TimePeriod validFor;

	/**
	 * 关联的特征说明书。
	 */
	@LocalName("特性说明书")
	protected CharSpecification charSpec;
	
	/**
	 * 特征使用于的实体类型。
	 */
	@LocalName("根实体类型")
	protected RootEntityType rootEntityType;

	//========== Business Methods ==========
	public void setId(long theID) {
		this.id = theID;
	}

	/**
	 * Returned boxed from a primitive field, so it is never null and reads 0 until setId is
	 * called.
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

	public void set_package(Boolean the_package) {
		this._package = the_package;
	}

	public Boolean get_package() {
		return this._package;
	}

	public void setCanBeOverriden(Boolean theCanBeOverriden) {
		this.canBeOverriden = theCanBeOverriden;
	}

	public Boolean getCanBeOverriden() {
		return this.canBeOverriden;
	}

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

	public void setCharSpec(CharSpecification theCharSpec) {
		this.charSpec = theCharSpec;
	}

	public CharSpecification getCharSpec() {
		return this.charSpec;
	}

	public void setRootEntityType(RootEntityType theRootEntityType) {
		this.rootEntityType = theRootEntityType;
	}

	public RootEntityType getRootEntityType() {
		return this.rootEntityType;
	}

	@Override
	public boolean equals(Object obj) {
	 	// Because getId cannot be null, equality rests only on equal id values; the null branches
	 	// never fire, and any two instances with the default id 0 compare equal even if their name
	 	// or charSpec differ.
	 	boolean equal = false;
		if(obj != null) {
			if(obj==this) {
				equal=true;
			} else if (( obj instanceof RootEntityTypeCharUse)) {
				RootEntityTypeCharUse other = (RootEntityTypeCharUse)obj;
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
		// Mixes both halves of the long into an int: id -1 has all 64 bits set, the unsigned shift
		// gives 4294967295, the XOR clears the low word, and the hash is 0, the same as for id 0,
		// which is allowed since equals still tells them apart.
		return (int)(this.id ^ (this.id >>> 32));
	}

	//========== Transient Data ==========

	/** Transient data keyed by string for this object. */
	private transient Map<String,Object> transientData = new HashMap<String,Object>();
	
	public Object getTransientData(String name) {
	     // Deserialization leaves this transient field null, so the read installs an empty map
	     // before looking up the key.
	     if (transientData == null) transientData = new HashMap<String,Object>();
	     return transientData.get(name);
	}
		
	public Object setTransientData(String name, Object value) {
		// Lazily creates the map as the getter does, then returns the key's previous value, or
		// null.
		if (transientData == null) transientData = new HashMap<String,Object>();
		return transientData.put(name, value);
	}
		
	//========== toString Method ==========
	@Override
	public String toString() {
	    // Calling toString on a String returns the same string, so this yields the name itself or
	    // "" when it is unset.
	    return (getName()==null)?"":getName().toString();
	}
	
	//========== Attribute Based Programming Support ==========
	
	public List<String> namedElements(){
	    // Lists all twelve fields in declaration order; the list is new on every call.
	    List<String> elements = new ArrayList<String>();
	    elements.add("id");
	    elements.add("name");
	    elements.add("description");
	    elements.add("_unique");
	    elements.add("_package");
	    elements.add("canBeOverriden");
	    elements.add("minCardinality");
	    elements.add("maxCardinality");
	    elements.add("extensible");
	    elements.add("validFor");
	    elements.add("charSpec");
	    elements.add("rootEntityType");
	    return elements;
	}
	
	public String localName( String name ){
	     // Only charSpec and rootEntityType are renamed, to their @LocalName labels; every other
	     // name, listed or not, is returned unchanged, and a null name throws
	     // NullPointerException.
	     if ( name.compareTo("id") == 0) {
	       name="id";
	     } else if ( name.compareTo("name") == 0) {
	       name="name";
	     } else if ( name.compareTo("description") == 0) {
	       name="description";
	     } else if ( name.compareTo("_unique") == 0) {
	       name="_unique";
	     } else if ( name.compareTo("_package") == 0) {
	       name="_package";
	     } else if ( name.compareTo("canBeOverriden") == 0) {
	       name="canBeOverriden";
	     } else if ( name.compareTo("minCardinality") == 0) {
	       name="minCardinality";
	     } else if ( name.compareTo("maxCardinality") == 0) {
	       name="maxCardinality";
	     } else if ( name.compareTo("extensible") == 0) {
	       name="extensible";
	     } else if ( name.compareTo("validFor") == 0) {
	       name="validFor";
	     } else if ( name.compareTo("charSpec") == 0) {
	       name="特性说明书";
	     } else if ( name.compareTo("rootEntityType") == 0) {
	       name="根实体类型";
	     }
	     return name;
	}
	
	public boolean isNotNull( String name ){
	     // Always false, whatever name is passed.
	     return false;
	}
}
