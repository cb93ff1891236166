package com.sp.entity.commentities.party.partyrole;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.PartyRole;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 用于描述业务角色的特征。特征有四种类型：基于计量值的（Measured Characteristic），
 * 基于可选值的（Selectable Characteristic），基于范围的（Ranged Characteristic），
 * 基于文本的（Text Characteristic）。
 * 
 */
@LocalName("PartyRoleCharValue")
public class PartyRoleCharValue extends CharValue implements Serializable {
	public static final String _NAME = "PartyRoleCharValue";
	private static final long serialVersionUID = 1L;
	// ===================Begin Instance Element=====================
		@LocalName("comment")
		protected String comment;
		@LocalName("业务角色")
		protected PartyRole partyRole;
	// ===================End Instance Element=======================
	public String getSetableEntityName() {
		return "PartyRoleCharValue";
	}
	/**
	 * Transient scratch map. It is not serialized and is empty again after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		this.transientData = new HashMap<String, Object>();
	}

		public void setComment(String theComment) {
			this.comment = theComment;
		}

	/**
	 * get the Comment instance by Comment value.
	 * @return the Comment instance
	 */
		public String getComment() {
			return this.comment;
		}

		public void setPartyRole(PartyRole thePartyRole) {
			this.partyRole = thePartyRole;
		}

	/**
	 * get the PartyRole instance by PartyRole value.
	 * @return the PartyRole instance
	 */
		public PartyRole getPartyRole() {
			return this.partyRole;
		}

	@Override
	public boolean equals(Object obj) {
		// Equality uses the characteristic value id only. comment, partyRole and the value itself
		// are ignored. An id of 0 (unsaved) on either side means unequal unless it is the same
		// reference.
		boolean isEqual = false;
		if (obj != null) {
			if (obj == this) {
				isEqual = true;
			} else {
				if (obj instanceof PartyRoleCharValue) {
					PartyRoleCharValue value = (PartyRoleCharValue) obj;
					if (this.getId() != 0 && value.getId() != 0) {
						// Compared as primitives so that equal ids in distinct Long objects still
						// match.
						if (this.getId().longValue() == value.getId().longValue()) {
							isEqual=true;
						}
					}
				}
			}
		}
		return isEqual;
	}

	public Object getTransientData(String name) {
		return this.transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		return this.transientData.put(name, value);
	}

	public String toString() {
		// Shows the characteristic value. When the value is null, the result is an empty string
		// rather than null.
		return getValue() == null ? "" : getValue().toString();
	}

	/**
	 * The inherited element names come first; comment and partyRole are appended after them.
	 */
	public List<String> namedElements() {
		List<String> elements = new ArrayList<String>();
		elements.addAll(super.namedElements());
		elements.add("comment");
		elements.add("partyRole");
		return elements;
	}

	/**
	 * Only partyRole gets a translated label; comment is returned unchanged. Any other name is
	 * passed to the parent. A null elementName throws.
	 */
	public  String localName(String elementName) {
		return elementName.compareTo("comment") == 0 ? "comment"
				: (elementName.compareTo("partyRole") == 0 ? "业务角色"
						: super.localName(elementName));
	}

	@Override
	public boolean isNotNull(String elementName) {
		return super.isNotNull(elementName);
	}
}
