/*
 * Links two PartyRole instances, the involed role and the involes role, and records a status, an
 * AssociationTypeg type and a validity period for the link. Equality and hashing rest only on the
 * numeric id, where 0 means not yet assigned. namedElements and localName describe the fields for
 * display, isNotNull reports no required field, and a transient map holds scratch data that
 * serialization skips.
 */
package com.sp.entity.commentities.party;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.party.associations.AssociationTypeg;
import com.sp.entity.commentities.party.associations.PartyRoleAssoStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Allows PartyRoles to be associated Note that Interaction must be used for
 * associations that are a direct part of the value network
 * 
 */
@Description("Allows PartyRoles to be associated Note that Interaction must be used for associations that are a direct part of the value network")
@LocalName("业务角色关系")
public class PartyRoleAssociation implements Serializable {
	public static final String _NAME = "业务角色关系";
	private static final long serialVersionUID = 1L;

	/**
	 * 可以成员设置的对象名称
	 * 
	 * @return 设置名称
	 */

	public String getSetableEntityName() {
		return "业务角色关系";
	}

	// ID
	@LocalName("编码")
	protected long id;

	public void setId(long theID) {
		id = theID;
	}

	/**
	 * Boxes the primitive id, so equals and hashCode can rely on a non-null Long.
	 */
	public Long getId() {
		return id;
	}

	// 状态
	@LocalName("状态")
	protected PartyRoleAssoStatus status = PartyRoleAssoStatus.未知;

	/**
	 * status starts as PartyRoleAssoStatus.未知, but the setter stores any value, null included.
	 */
	public void setStatus(PartyRoleAssoStatus theStatus) {
		status = theStatus;
	}

	public PartyRoleAssoStatus getStatus() {
		return status;
	}

	// 关系类型
	@LocalName("关系类型")
	protected AssociationTypeg associationType = AssociationTypeg.未知;

	/**
	 * associationType starts as AssociationTypeg.未知 and, like status, can be overwritten with
	 * null.
	 */
	public void setAssociationType(AssociationTypeg theAssociationType) {
		associationType = theAssociationType;
	}

	public AssociationTypeg getAssociationType() {
		return associationType;
	}

	// 有效日期
	@LocalName("有效期")
	protected TimePeriod validFor;

	public void setValidFor(TimePeriod theValidFor) {
		validFor = theValidFor;
	}

	public TimePeriod getValidFor() {
		return validFor;
	}

	// 被牵连角色
	@LocalName("被牵连角色")
	protected PartyRole involedPartyRole;

	/**
	 * The two role references are held only here; PartyRole has no field pointing back to its
	 * associations, so setting one does not update the PartyRole side.
	 */
	public void setInvoledPartyRole(PartyRole theInvoledPartyRole) {
		involedPartyRole = theInvoledPartyRole;
	}

	public PartyRole getInvoledPartyRole() {
		return involedPartyRole;
	}

	// 牵连角色
	@LocalName("牵连角色")
	protected PartyRole involesPartyRole;

	public void setInvolesPartyRole(PartyRole theInvolesPartyRole) {
		involesPartyRole = theInvolesPartyRole;
	}

	public PartyRole getInvolesPartyRole() {
		return involesPartyRole;
	}

	/**
	 * Equality depends only on the id.
	 */
	public boolean equals(Object aObject) {
		boolean result = false;
		if (aObject != null) {
			if (aObject == this) {
				result = true;
			} else {
				if (aObject instanceof PartyRoleAssociation) {
					PartyRoleAssociation target = ((PartyRoleAssociation) aObject);
					// Same rule as PartyRole.equals: mixed zero and nonzero ids are unequal, any
					// zero id is unequal to a different instance, and otherwise the ids are
					// compared by value, so ids 12 and 12 are equal.
					if (((getId() == 0) && (target.getId() == 0))
							|| ((getId() != 0) && (target.getId() != 0))) {
						if ((getId() == 0) || (target.getId() == 0)) {
							result = false;
						} else {
							result = ((getId().longValue() == target.getId().longValue()));
						}
					}
				}
			}
		}
		return result;
	}

	public int hashCode() {
		// Long.hashCode of the id, which agrees with equals because equal associations share a
		// nonzero id.
		return getId().hashCode();
	}

	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	/**
	 * Recreates the map after deserialization, when the transient field is null.
	 */
	public Object getTransientData(String key) {
		if (transientData == null)
			transientData = new HashMap<String, Object>();
		return transientData.get(key);
	}

	public Object setTransientData(String key, Object value) {
		if (transientData == null)
			transientData = new HashMap<String, Object>();
		return transientData.put(key, value);
	}

	public String toString() {
		// Falls back to Object.toString, which is the class name, "@" and the hashCode in hex;
		// because hashCode is overridden, id 26 gives a suffix of "@1a".
		return super.toString();
	}

	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("status");
		list.add("associationType");
		list.add("validFor");
		list.add("involedPartyRole");
		list.add("involesPartyRole");

		return list;
	}

	public String localName(String name) {
		// Returns the Chinese labels for status, associationType, validFor and both roles; "id"
		// maps to itself, and unknown names come back unchanged. name must not be null.
		if (name.compareTo("id") == 0)
			name = "id";
		else if (name.compareTo("status") == 0)
			name = "状态";
		else if (name.compareTo("associationType") == 0)
			name = "关系类型";
		else if (name.compareTo("validFor") == 0)
			name = "有效期";
		else if (name.compareTo("involedPartyRole") == 0)
			name = "被牵连角色";
		else if (name.compareTo("involesPartyRole") == 0)
			name = "牵连角色";
		return name;
	}

	public boolean isNotNull(String name) {
		// No field of this entity is reported as required.
		return false;
	}
}
