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
 * CharSpecification: 特性说明书 
 * A quality or distinctive feature that defines an entity.  The characteristic can be take on a discrete value, such as colour, can take on a range of values, (for example, sensitivity of 100-240 mV), or can be derived from a formula (for example, usage time (hrs) = 30 - talk time *3).
 */
@Description(value="A quality or distinctive feature that defines an entity.  The characteristic can be take on a discrete value, such as color, can take on a range of values, (for example, sensitivity of 100-240 mV), or can be derived from a formula (for example, usage time (hrs) = 30 - talk time *3).")
@LocalName(value="特性说明书")
public class CharSpecification implements Serializable 
{
	public static final String _NAME = "特性说明书";
	private static final long serialVersionUID = 1L;
	 /**
	  * A word, term, or phrase by which a CharSpecification is known and distinguished from other CharSpecifications.
	  */
	@Description(value="A word, term, or phrase by which a CharSpecification is known and distinguished from other CharSpecifications.")
	@LocalName(value="名称")
	protected String name;
	/**
	* A narrative that explains in detail what the CharSpecification is.
	*/
	@Description(value="A narrative that explains in detail what the CharSpecification is.")
	@LocalName(value="描述")
	protected String description;
	/**
	* An indicator that specifies if a value is unique for the specification.Possible values are; 'unique while value is in effect' and 'unique whether value is in effect or not'
	*/
	@Description(value="An indicator that specifies if a value is unique for the specification.Possible values are; 'unique while value is in effect' and 'unique whether value is in effect or not'")
	@LocalName(value="唯一性")
	protected String _unique;
	/**
	* A kind of value that the characteristic can take on, such as numeric, text, and so forth.
	*/
	@Description(value="A kind of value that the characteristic can take on, such as numeric, text, and so forth.")
	@LocalName(value="值类型")
	protected String valueType;
	/**
	* The minimum number of instances a CharValue can take on.  For example, zero to five phone numbers in a group calling plan, where zero is the value for the minCardinality.
	*/
	@Description(value="The minimum number of instances a CharValue can take on.  For example, zero to five phone numbers in a group calling plan, where zero is the value for the minCardinality.")
	@LocalName(value="最小基数")
	protected Integer minCardinality;
	/**
	* The maximum number of instances a CharValue can take on.  For example, zero to five phone numbers in a group calling plan, where five is the value for the maxCardinality.
	*/
	@Description(value="The maximum number of instances a CharValue can take on.  For example, zero to five phone numbers in a group calling plan, where five is the value for the maxCardinality.")
	@LocalName(value="最大基数")
	protected Integer maxCardinality;
	/**
	* An indicator that specifies that the values for the characteristic can be extended by adding new values when instantiating a characteristic for an Entity.
	*/
	@Description(value="An indicator that specifies that the values for the characteristic can be extended by adding new values when instantiating a characteristic for an Entity.")
	@LocalName(value="可扩展性")
	protected Boolean extensible;
	/**
	* A rule or principle represented in symbols, numbers, or letters, often in the form of an equation used to derive the value of a characteristic value.
	*/
	@Description(value="A rule or principle represented in symbols, numbers, or letters, often in the form of an equation used to derive the value of a characteristic value.")
	@LocalName(value="计算公式")
	protected String derivationFormula;
	/**
	* The period of time for which a CharSpecification is applicable.
	*/
	@Description(value="The period of time for which a CharSpecification is applicable.")
	@LocalName(value="有效时间")
	protected TimePeriod validFor;
	/**
	* 特性说明书值
	*/
	@LocalName(value="特性说明书值")
	protected List<CharSpecValue> charSpecValues;
	/*
	    * 编码
	    */
	@LocalName(value = "编码")
	protected long id;
	/**
	 * Per-instance scratch values keyed by name. Being transient, they are dropped on
	 * serialization; after deserialization the accessors recreate the map empty on first use.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	/**
	 * Starts with an empty, mutable value list, so getCharSpecValues() never returns null until
	 * setCharSpecValues(null) is called.
	 */
	public CharSpecification() {
		this.charSpecValues = new ArrayList<CharSpecValue>();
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
	 * Autoboxes the primitive id, so the result is never null. An unset id reads as 0.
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
	public void setValueType(String theValueType) {
		this.valueType = theValueType;
	}
	public String getValueType() {
		return this.valueType;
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
	public void setDerivationFormula(String theDerivationFormula) {
		this.derivationFormula = theDerivationFormula;
	}
	public String getDerivationFormula() {
		return this.derivationFormula;
	}
	public void setValidFor(TimePeriod theValidFor) {
		this.validFor = theValidFor;
	}
	public TimePeriod getValidFor() {
		return this.validFor;
	}
	/**
	 * Stores the given list itself rather than a copy. Later changes to that list show through
	 * this getter.
	 */
	public void setCharSpecValues(List<CharSpecValue> theCharSpecValues) {
		this.charSpecValues = theCharSpecValues;
	}
	public List<CharSpecValue> getCharSpecValues() {
		return this.charSpecValues;
	}
	/**
	 * Equality is by id alone. Name, values and other fields are ignored.
	 */
	public boolean equals(Object obj) {
		boolean isEqual = true;
		if ((obj == null) || (!(obj instanceof CharSpecification))) {
			isEqual = false;
		} else if (obj == this) {
			isEqual = true;
		} else {
			CharSpecification value = (CharSpecification) obj;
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
	/**
	 * Returns null both for an absent key and for a key stored with a null value.
	 */
	public Object getTransientData(String name) {
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.get(name);
	}
	/**
	 * Returns the value previously stored under the name, or null if there was none.
	 */
	public Object setTransientData(String name, Object value) {
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.put(name, value);
	}
	/**
	 * Returns false for every name, whatever the field holds.
	 */
	public boolean isNotNull(String name) {
		return false;
	}
	/**
	 * Uses the name as the display text. A null name gives an empty string rather than "null".
	 */
	public String toString() {
		return (this.getName() == null) ? "" : this.getName().toString();
	}
	/**
	 * Lists property names in a fixed order, starting with id. Each entry here should have a
	 * matching branch in localName().
	 */
	public java.util.List<String> namedElements() {
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add("id");
		list.add("name");
		list.add("description");
		list.add("_unique");
		list.add("valueType");
		list.add("minCardinality");
		list.add("maxCardinality");
		list.add("extensible");
		list.add("derivationFormula");
		list.add("validFor");
		list.add("charSpecValues");
		return list;
	}

	/**
	 * Maps a property name to its display label. "id" maps to itself, and any unlisted name is
	 * returned unchanged. A null name throws NullPointerException from compareTo.
	 */
	public String localName(String name) {
		if (name.compareTo("id") == 0) {
			name = "id";
		} else if (name.compareTo("name") == 0) {
			name = "名称";
		} else if (name.compareTo("description") == 0) {
			name = "描述";
		} else if (name.compareTo("_unique") == 0) {
			name = "唯一性";
		} else if (name.compareTo("valueType") == 0) {
			name = "值类型";
		} else if (name.compareTo("minCardinality") == 0) {
			name = "最小基数";
		} else if (name.compareTo("maxCardinality") == 0) {
			name = "最大基数";
		} else if (name.compareTo("extensible") == 0) {
			name = "可扩展性";
		} else if (name.compareTo("derivationFormula") == 0) {
			name = "计算公式";
		} else if (name.compareTo("validFor") == 0) {
			name = "有效时间";
		} else if (name.compareTo("charSpecValues") == 0) {
			name = "特性说明书值";
		}
		return name;
	}
}
