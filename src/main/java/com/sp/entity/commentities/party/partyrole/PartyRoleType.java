package com.sp.entity.commentities.party.partyrole;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * An entity that captures the common information about PartyRoleTypes. It may
 * be used by rules or policy engines to implement BusinessRules when allocating
 * Roles to a Party
 * 
 */
@Description("An entity that captures the common information about PartyRoles. It may be used by rules or policy engines to implement Business Rules when allocating Roles to a Party")
@LocalName("角色分类")
public class PartyRoleType implements Serializable {
	/**
	 * The entity name is the localized label, not the class name. getSetableEntityName returns the
	 * same text.
	 */
	public static final String _NAME = "角色分类";
	private static final long serialVersionUID = 1L;
	// ===================Begin Instance Element=====================
		@LocalName("编码")
		protected long id;
		/**
		 * <br>A narrative explains the PartyRoleType.
		 */
		@LocalName("描述")
		@Description("A narrative explains the PartyRoleType.")
		protected String description;
		/**
		 * <br>The name of the PartyRoleType
		 */
		@LocalName("名称")
		@Description("The name of the PartyRoleType")
		protected String name;
		/**
		 * <br>the time period that the PartyRoleType is valid for
		 */
		@LocalName("有效日期")
		@Description("the time period that the PartyRoleType is valid for")
		protected TimePeriod validFor;
		/**
		 * Scratch data kept only in memory. It is skipped by serialization.
		 */
		private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public String getSetableEntityName() {
		return "角色分类";
	}

	/**
	 * 
	 * 
	 * 
	 * @param theID 标识符称
	 */
		public void setId(long theID) {
			this.id = theID;
		}

	/**
	 * get the Id instance by Id value.
	 * @return the Id instance
	 */
		public Long getId() {
			// id is a primitive, so the boxed result is never null. An unset id reads as 0.
			return this.id;
		}

		/**
	 * 
	 * 
	 * 
	 * @param theName 角色名称
	 */
		public void setName(String theName) {
			this.name = theName;
		}

	/**
	 * get the Name instance by Name value.
	 * @return the Name instance
	 */
		public String getName() {
			return this.name;
		}

		/**
	 * 
	 * 
	 * 
	 * @param theDescription 描述
	 */
		public void setDescription(String theDescription) {
			this.description = theDescription;
		}

	/**
	 * get the Description instance by Description value.
	 * @return the Description instance
	 */
		public String getDescription() {
			return this.description;
		}

		/**
	 * 
	 * 
	 * 
	 * @param theValidFor 角色有效时期
	 */
		public void setValidFor(TimePeriod theValidFor) {
			this.validFor = theValidFor;
		}

	/**
	 * get the ValidFor instance by ValidFor value.
	 * @return the ValidFor instance
	 */
		public TimePeriod getValidFor() {
			return this.validFor;
		}

	/**
	 * Types are equal when their ids match.
	 */
	public boolean equals(Object obj) {
		boolean isEqual = false;
		if (obj != null) {
			if (obj == this) {
				isEqual = true;
			} else {
				if (obj instanceof PartyRoleType) {
					PartyRoleType value = (PartyRoleType) obj;
					if (this.getId() != 0 && value.getId() != 0) {
						// longValue() compares the numbers rather than the Long references.
						if (this.getId().longValue() == value.getId().longValue()) {
							isEqual=true;
						}
					}
				}
			}
		}
		return isEqual;
	}

	public int hashCode() {
		return (int) (this.id ^ (this.id >>> 32));
	}

	public Object getTransientData(String name) {
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.get(name);
	}

	/**
	 * Returns the previous value stored under name, or null.
	 */
	public Object setTransientData(String name, Object value) {
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.put(name, value);
	}

	public String toString() {
		// An empty string when there is no name.
		return getName() == null ? "" : getName().toString();
	}

	/**
	 * Maps each of the four fields to its local label. Any other name is returned unchanged.
	 * elementName must be non-null.
	 */
	public String localName(String elementName) {
		return elementName.compareTo("id") == 0 ? "编码"
				: (elementName.compareTo("name") == 0 ? "名称"
						: (elementName.compareTo("description") == 0 ? "描述"
								: (elementName.compareTo("validFor") == 0 ? "有效日期"
										: elementName)));
	}

	/**
	 * The fixed field order is id, name, description, validFor, with nothing inherited.
	 */
	public List<String> namedElements() {
		List<String> elements = new ArrayList<String>();
		elements.add("id");
		elements.add("name");
		elements.add("description");
		elements.add("validFor");
		return elements;
	}

	/**
	 * Reports no field as required, whatever name is passed.
	 */
	public boolean isNotNull(String elementName) {
		return false;
	}
}
