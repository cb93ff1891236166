/*
 * Models a vendor party role that adds a registration timestamp and a status string to the
 * inherited party role data. Equality rests on the inherited party role id, so two distinct
 * objects are equal only when both are saved vendors with the same id. namedElements and localName
 * add the two vendor fields to the superclass's element list and labels, and pass every other name
 * up to the superclass. A transient map holds per-instance data that is left out of serialization.
 */
package com.sp.entity.commentities.party.partyrole;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.PartyRole;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@LocalName("卖主")
public class Vendor extends PartyRole implements Serializable {
	public static final String _NAME = "卖主";
	private static final long serialVersionUID = 1L;

	@LocalName("注册日期")
	protected Timestamp registerDate;
	
	@LocalName("状态")
	protected String vendorStatus;

	/**
	 * Returns the _NAME constant, so this name always matches the class label.
	 */
	public String getSetableEntityName() {
		return _NAME;
	}

	public void setVendorStatus(String theVendorStatus) {
		vendorStatus = theVendorStatus;
	}

	public String getVendorStatus() {
		return vendorStatus;
	}

	public void setRegisterDate(Timestamp theRegisterDate) {
		registerDate = theRegisterDate;
	}

	public Timestamp getRegisterDate() {
		return registerDate;
	}

	/**
	 * Because the field is transient, deserialization leaves it null instead of running the
	 * initializer, which is why the accessors below check for null.
	 */
	private transient Map<String,Object> transientData = new HashMap<String,Object>();

	public boolean equals(Object obj) {
		boolean isEquals = false;

		if (obj != null) {
			if (obj == this) {
				isEquals = true;
			} else {
				if (obj instanceof Vendor) {
					Vendor thatObj = (Vendor) obj;
					// Taken together, the three clauses hold only when both ids are non-zero. Two
					// vendors with id 0 (unsaved) are never equal unless they are the same
					// instance.
					if ((this.getPartyRoleId() != 0 || thatObj.getPartyRoleId() != 0)
							&& ((this.getPartyRoleId() == 0 || thatObj
									.getPartyRoleId() != 0))
							&& ((this.getPartyRoleId() != 0 || thatObj
									.getPartyRoleId() == 0))) {
						// With both ids known to be non-zero, equality is plain id equality: ids 7
						// and 7 match, 7 and 8 do not.
						if ((long) this.getPartyRoleId() == (long) thatObj
								.getPartyRoleId()) {
							isEquals = true;
						}
					}
				}
			}
		}

		return isEquals;
	}

	/**
	 * Scans the inherited charValues in order and returns the first value whose spec name matches
	 * exactly (compareTo of 0, so case-sensitive). Values with no spec are skipped, and a null
	 * argument or no match gives null.
	 */
	public CharValue getCharValue(String characteristicSpecName) {

		if (characteristicSpecName != null) {
			for (Iterator<PartyRoleCharValue> iterator = charValues
					.iterator(); iterator.hasNext();) {
				CharValue characteristic = iterator.next();
				if (characteristic.getCharSpec() != null) {
					String name = characteristic.getCharSpec().getName();
					if (name.compareTo(characteristicSpecName) == 0) {
						return characteristic;
					}
				}
			}
		}

		return null;
	}

	/**
	 * Does not create the map, so after deserialization a read just yields null.
	 */
	public Object getTransientData(String key) {
		return transientData == null ? null : transientData.get(key);
	}

	/**
	 * Creates the map on first use and returns the previous value for the key, or null if there
	 * was none.
	 */
	public Object setTransientData(String key, Object value) {
		if (transientData == null) {
			transientData = new HashMap<String,Object>();
		}
		return transientData.put(key, value);
	}

	/**
	 * Shows the login name, or an empty string when it is null, so toString never returns null.
	 */
	public String toString() {
		return this.getLoginName() == null ? "" : this.getLoginName()
				.toString();
	}

	/**
	 * Superclass elements come first, followed by vendorStatus and then registerDate.
	 */
	public List<String> namedElements() {
		List<String> strings = new ArrayList<String>();
		strings.addAll(super.namedElements());
		strings.add("vendorStatus");
		strings.add("registerDate");
		return strings;
	}

	/**
	 * Only an exact, case-sensitive match on the two vendor field names is handled here; every
	 * other name goes to the superclass.
	 */
	public String localName(String elementName) {
		String name = elementName;
		if (elementName.compareTo("vendorStatus") == 0) {
			name = "状态";
		} else if (elementName.compareTo("registerDate") == 0) {
			name = "注册日期";
		} else {
			name = super.localName(elementName);
		}
		return name;
	}

	/**
	 * Adds no required fields of its own, so the result comes entirely from the superclass.
	 */
	public boolean isNotNull(String elementName) {
		return super.isNotNull(elementName);
	}

}
