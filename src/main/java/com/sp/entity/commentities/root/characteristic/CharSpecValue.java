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
 * A number or text that can be assigned to a CharSpecification.
 */
@Description(value="A number or text that can be assigned to a CharSpecification.")
@LocalName("特性说明书值")
public class CharSpecValue implements Serializable {
	
	/**
	 * 通用实体名
	 */
	public static final String _NAME = "特性说明书值";
	
	/**
	 * Only the value 1 is declared; changing the serialized fields without changing it lets old
	 * and new streams be read into each other.
	 */
	private static final long serialVersionUID = 1L;
	@Description(value="Indicates if the value is the default value for a characteristic.")
	@LocalName("缺省值")
	protected Boolean _default;
	@LocalName("特性说明书")
	protected CharSpecification charSpec;
	/**
	 * A primitive long, so it is never null and is 0 until setId is called.
	 */
	@LocalName("编码")
	protected long id;
	@Description(value="An indicator that specifies the inclusion or exclusion of the valueFrom and valueTo attributes.Possible values are 'open', 'closed', 'closedBottom' and 'closedTop'.")
	@LocalName("间隔")
	protected String rangInterval;
	@Description(value="A length, surface, volume, dry measure, liquid measure, money, weight, time, and the like. Iin general, a determinate quantity or magnitude of the kind designated, taken as a standard of comparison for others of the same kind, in assigning to them numerical values, as 1 foot, 1 yard, 1 mile, 1 square foot.")
	@LocalName("计量单位")
	protected String unitOfMeasure;
	@Description(value="The period of time for which a value is applicable.")
	@LocalName("有效日期")
	protected TimePeriod validFor;
	@Description(value="A discrete value that the characteristic can take on.")
	@LocalName("值")
	protected String value;
	@Description(value="The low range value that a characteristic can take on.")
	@LocalName("最小值")
	protected String valueFrom;
	@Description(value="The upper range value that a characteristic can take on.")
	@LocalName("最大值")
	protected String valueTo;
	@Description(value="A kind of value that the characteristic can take on, such as numeric, text, and so forth.")
	@LocalName("值类型")
	protected String valueType;
	
	/**
	 * helper API
	 * @return 当前实体 的名称，如果不一致，请子类覆盖
	 */
	public String getSetableEntityName() {
		// Fixed Chinese entity name, equal to _NAME.
		return "特性说明书值";
	}
	
	// Setters
	/**
	 * This method sets the id attribute.
	 */
	public void setId(long theID) {
		this.id = theID; 
	}
	/**
	 * This method sets the valueType attribute.
	 */
	public void setValueType(String theValueType) {
		this.valueType = theValueType; 
	}
	/**
	 * This method sets the _default attribute.
	 */
	public void set_default(Boolean the_default) {
		this._default = the_default; 
	}
	/**
	 * This method sets the value attribute.
	 */
	public void setValue(String theValue) {
		this.value = theValue; 
	}
	/**
	 * This method sets the unitOfMeasure attribute.
	 */
	public void setUnitOfMeasure(String theUnitOfMeasure) {
		this.unitOfMeasure = theUnitOfMeasure; 
	}
	/**
	 * This method sets the valueFrom attribute.
	 */
	public void setValueFrom(String theValueFrom) {
		this.valueFrom = theValueFrom; 
	}
	/**
	 * This method sets the valueTo attribute.
	 */
	public void setValueTo(String theValueTo) {
		this.valueTo = theValueTo; 
	}
	/**
	 * This method sets the rangInterval attribute.
	 */
	public void setRangInterval(String theRangInterval) {
		this.rangInterval = theRangInterval; 
	}
	/**
	 * This method sets the validFor attribute.
	 */
	public void setValidFor(TimePeriod theValidFor) {
		this.validFor = theValidFor; 
	}
	/**
	 * sets this.charSpec
	 * @param theCharSpec the characteristic specification
	 */
	public void setCharSpec(CharSpecification theCharSpec) {
		this.charSpec = theCharSpec;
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
	 * This method returns the valueType attribute.
	 */
	public String getValueType() {
		return this.valueType;
	}
	/**
	 * This method returns the _default attribute.
	 */
	public Boolean get_default() {
		return this._default;
	}
	/**
	 * This method returns the value attribute.
	 */
	public String getValue() {
		return this.value;
	}
	/**
	 * This method returns the unitOfMeasure attribute.
	 */
	public String getUnitOfMeasure() {
		return this.unitOfMeasure;
	}
	/**
	 * This method returns the valueFrom attribute.
	 */
	public String getValueFrom() {
		return this.valueFrom;
	}
	/**
	 * This method returns the valueTo attribute.
	 */
	public String getValueTo() {
		return this.valueTo;
	}
	/**
	 * This method returns the rangInterval attribute.
	 */
	public String getRangInterval() {
		return this.rangInterval;
	}
	/**
	 * This method returns the validFor attribute.
	 */
	public TimePeriod getValidFor() {
		return this.validFor;
	}
	/**
	 * gets this.charSpec
	 * @return the characteristic specification
	 */
	public CharSpecification getCharSpec() {
		return this.charSpec;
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
			else if (obj instanceof com.sp.entity.commentities.root.characteristic.CharSpecValue) {
				// The instanceof test admits subclasses of this value type.
				com.sp.entity.commentities.root.characteristic.CharSpecValue other = (com.sp.entity.commentities.root.characteristic.CharSpecValue)obj;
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
		return getId().hashCode();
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
		// Only the value type is shown, so two values of the same type print the same; returns an
		// empty string when unset.
		return getValueType()==null ? "" : getValueType().toString();
	}

	public List<String> namedElements() {
		List<String> namedElements = new ArrayList<String>();
		// No superclass list is merged; these ten field names appear in this fixed order.
		namedElements.add("id");
		namedElements.add("valueType");
		namedElements.add("_default");
		namedElements.add("value");
		namedElements.add("unitOfMeasure");
		namedElements.add("valueFrom");
		namedElements.add("valueTo");
		namedElements.add("rangInterval");
		namedElements.add("validFor");
		namedElements.add("charSpec");
		return namedElements;
	}
	public String localName(String name) {
		// "id" maps to itself; unknown names come back unchanged; a null name throws
		// NullPointerException.
		name = name.compareTo("id")==0 ? "id"
			: name.compareTo("valueType")==0 ? "值类型"
			: name.compareTo("_default")==0 ? "缺省值"
			: name.compareTo("value")==0 ? "值"
			: name.compareTo("unitOfMeasure")==0 ? "计量单位"
			: name.compareTo("valueFrom")==0 ? "最小值"
			: name.compareTo("valueTo")==0 ? "最大值"
			: name.compareTo("rangInterval")==0 ? "间隔"
			: name.compareTo("validFor")==0 ? "有效日期"
			: name.compareTo("charSpec")==0 ? "特性说明书"
			: name;
		return name;
	}
	/**
	 * Reports every field as optional, whatever name is passed.
	 */
	public boolean isNotNull(String name) { return false; }

}
