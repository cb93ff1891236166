/*
 * Extends the party role with a job title for a post that employees can share. It compares by the
 * inherited party-role id and finds characteristic values by their spec name. Its name list and
 * label lookup add jobTitle to the parent's, passing every other name to PartyRole.
 */
package com.sp.entity.commentities.party.partyrole;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.PartyRole;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** An OrganizationPost is a PartyRole that is used to model where a one or more employees share a function. */
@Description(value = "An OrganizationPost is a PartyRole that is used to model where a one or more employees share a function.")
@LocalName(value = "岗位")
public class OrganizationPost extends
		PartyRole implements
		Serializable {

	public static final String _NAME = "岗位";

	@Override
	public String getSetableEntityName() {
		return "岗位";
	}

	private static final long serialVersionUID = 1L;

	@LocalName("jobTitle")
	protected String jobTitle;

	/* jobTitle getter and setter */

	public void setJobTitle(String theJobTitle) {
		this.jobTitle = theJobTitle;
	}

	public String getJobTitle() {
		return this.jobTitle;
	}

	/* jobTitle getter and setter */

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else {
				if (obj instanceof OrganizationPost) {
					OrganizationPost val = (OrganizationPost) obj;
					// Both ids must be non-zero, so two unsaved posts are equal only if they are
					// the same instance.
					result = (this.getPartyRoleId() != 0 && val.getPartyRoleId() != 0);

					if (result) {
						result = (this.getPartyRoleId().longValue() == val
								.getPartyRoleId().longValue());
					}
				}
			}
		}
		return result;
	}

	/** 在继承的特征值中按特征规格名称查找 */
	@Override
	public CharValue getCharValue(String name) {
		CharValue result = null;
		if (name != null) {
			// Returns the first inherited characteristic value whose spec name matches exactly;
			// entries lacking a spec are skipped, and a null name or no match gives null.
			Iterator<PartyRoleCharValue> iterator = this.charValues.iterator();
			CharValue charValue;
			while (iterator.hasNext()) {
				charValue = iterator.next();
				if (charValue.getCharSpec() != null) {
					if (charValue.getCharSpec().getName().compareTo(name) == 0) {
						result = charValue;
						break;
					}
				}
			}
		}
		return result;
	}

	@Override
	public String toString() {
		String ret = "";
		// Shown by the inherited login name rather than the job title, or an empty string.
		if (getLoginName() != null) {
			ret = this.getLoginName().toString();
		}
		return ret;
	}

	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	@Override
	public Object getTransientData(String name) {
		// Reads after deserialization return null until the setter recreates the map.
		return transientData == null ? null : transientData.get(name);
	}

	@Override
	public Object setTransientData(String name, Object value) {
		if (transientData == null) {
			transientData = new HashMap<String, Object>();
		}
		return transientData.put(name, value);
	}

	@Override
	public List<String> namedElements() {
		List<String> result = new ArrayList<String>();
		// Parent names come first, followed by jobTitle.
		result.addAll(super.namedElements());
		result.add("jobTitle");
		return result;
	}

	@Override
	public String localName(String name) {
		if (name.compareTo("jobTitle") == 0) {
			// The label for jobTitle is the property name itself.
			name = "jobTitle";
		} else {
			name = super.localName(name);
		}
		return name;
	}

	@Override
	public boolean isNotNull(String name) {
		// Required-field rules come only from the parent.
		return super.isNotNull(name);
	}

}
