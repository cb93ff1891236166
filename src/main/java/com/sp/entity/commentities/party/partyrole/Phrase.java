package com.sp.entity.commentities.party.partyrole;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.PartyRole;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * A short sentence or group of words considered as a unit, especially one
 * forming part of a clause.
 * 
 */
@LocalName("短语")
public class Phrase implements Serializable {
	/**
	 * The entity name is the localized label, matching getSetableEntityName.
	 */
	public static final String _NAME = "短语";
	private static final long serialVersionUID = 1L;
	// ===================Begin Instance Element=====================
		@LocalName("编码")
		protected long id;
		@LocalName("短语内容")
		protected String content;
		@LocalName("角色分类")
		protected PartyRoleType partyRoleType;
		@LocalName("所属人员")
		protected PartyRole partyRole;
	// ===================End Instance Element=======================
	public String getSetableEntityName() {
		return "短语";
	}
	/**
	 * Transient, so not serialized. Callers must not expect it to survive a round trip.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	/**
	 * 
	 * 
	 * 
	 * @param theID id
	 */
		public void setId(long theID) {
			this.id = theID;
		}

	/**
	 * get the Id instance by Id value.
	 * @return the Id instance
	 */
		public Long getId() {
			// Autoboxed from a primitive, so never null. An unassigned id is 0.
			return this.id;
		}

		/**
	 * 
	 * 
	 * 
	 * @param theContent 内容
	 */
		public void setContent(String theContent) {
			this.content = theContent;
		}

	/**
	 * get the Content instance by Content value.
	 * @return the Content instance
	 */
		public String getContent() {
			return this.content;
		}

		/**
	 * 
	 * 
	 * 
	 * @param thePartyRoleType 角色分类
	 */
		public void setPartyRoleType(PartyRoleType thePartyRoleType) {
			this.partyRoleType = thePartyRoleType;
		}

	/**
	 * get the PartyRoleType instance by PartyRoleType value.
	 * @return the PartyRoleType instance
	 */
		public PartyRoleType getPartyRoleType() {
			return this.partyRoleType;
		}

		/**
	 * 
	 * 
	 * 
	 * @param thePartyRole 所属人员
	 */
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

	/**
	 * Identity is by id alone.
	 */
	public boolean equals(Object obj) {
		boolean isEqual = false;
		if (obj != null) {
			if (obj == this) {
				isEqual = true;
			} else {
				if (obj instanceof Phrase) {
					Phrase value = (Phrase) obj;
					if (this.getId() != 0 && value.getId() != 0) {
						// A numeric comparison, so separately boxed equal ids still match.
						if (this.getId().longValue() == value.getId().longValue()) {
							isEqual=true;
						}
					}
				}
			}
		}
		return isEqual;
	}

	@Override
	public int hashCode() {
		return (int) (id ^ (id >>> 32));
	}

	public Object getTransientData(String name) {
		return this.transientData == null ? null : this.transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		// Returns whatever was previously stored under name, or null.
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.put(name, value);
	}

	public String toString() {
		// Displays the phrase content. A null content gives an empty string.
		return getContent() == null ? "" : getContent().toString();
	}

	/**
	 * id maps to itself; the other three fields get local labels. Unknown names are echoed back,
	 * and a null name throws.
	 */
	public String localName(String elementName) {
		return elementName.compareTo("id") == 0 ? "id"
				: (elementName.compareTo("content") == 0 ? "短语内容"
						: (elementName.compareTo("partyRoleType") == 0 ? "角色分类"
								: (elementName.compareTo("partyRole") == 0 ? "所属人员"
										: elementName)));
	}

	/**
	 * The field order here is the order shown to callers that iterate elements.
	 */
	public List<String> namedElements() {
		List<String> elements = new ArrayList<String>();
		elements.add("id");
		elements.add("content");
		elements.add("partyRoleType");
		elements.add("partyRole");
		return elements;
	}

	/**
	 * No field is reported as mandatory.
	 */
	public boolean isNotNull(String elementName) {
		return false;
	}
}
