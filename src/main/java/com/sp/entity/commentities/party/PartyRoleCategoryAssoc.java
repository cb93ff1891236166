/*
 * Joins one PartyRole to one PartyRoleCategory through a link entity with its own id, so a role is
 * put in a category by creating one of these links. Equality and hashing rest on that id alone,
 * not on the role or category it joins, so two links between the same pair with different ids are
 * unequal. toString prints the id, the naming helpers describe the three fields, and a transient
 * map holds scratch data.
 */
package com.sp.entity.commentities.party;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("业务角色分类关系")
public class PartyRoleCategoryAssoc implements Serializable {
	public static final String _NAME = "业务角色分类关系";
	private static final long serialVersionUID = 1L;

	/**
	 * 可以成员设置的对象名称
	 * 
	 * @return 设置名称
	 */

	public String getSetableEntityName() {
		// Returns the same text as _NAME and the class-level @LocalName.
		return "业务角色分类关系";
	}

	// ID
	@LocalName("编码")
	protected long id;

	public void setId(long theID) {
		id = theID;
	}

	public Long getId() {
		return id;
	}

	// 角色
	@LocalName("业务角色")
	protected PartyRole partyRole;

	/**
	 * Stores the reference as given; neither PartyRole nor PartyRoleCategory keeps a list of these
	 * links, so nothing on their side changes.
	 */
	public void setPartyRole(PartyRole thePartyRole) {
		partyRole = thePartyRole;
	}

	public PartyRole getPartyRole() {
		return partyRole;
	}

	// 分类
	@LocalName("业务角色分类")
	protected PartyRoleCategory partyRoleCategory;

	public void setPartyRoleCategory(PartyRoleCategory thePartyRoleCategory) {
		partyRoleCategory = thePartyRoleCategory;
	}

	public PartyRoleCategory getPartyRoleCategory() {
		return partyRoleCategory;
	}

	public boolean equals(Object aObject) {
		boolean result = false;
		if (aObject != null) {
			if (aObject == this) {
				result = true;
			} else {
				if (aObject instanceof PartyRoleCategoryAssoc) {
					PartyRoleCategoryAssoc target = ((PartyRoleCategoryAssoc) aObject);
					// Same id rule as PartyRoleCategory: a zero id matches only the same instance,
					// and nonzero ids are compared by value.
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

	@Override
	public int hashCode() {
		// Folds the 64-bit id into an int by XORing its high and low halves, matching
		// Long.hashCode; id 3 gives 3.
		return (int) (id ^ (id >>> 32));
	}

	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public Object getTransientData(String key) {
		// Returns null without creating the map when the transient field is null after
		// deserialization.
		return transientData == null ? null : transientData.get(key);
	}

	public Object setTransientData(String key, Object value) {
		if (transientData == null)
			transientData = new HashMap<String, Object>();
		return transientData.put(key, value);
	}

	public String toString() {
		// Prints the id in decimal, so id 42 gives "42" and an unassigned id gives "0".
		return this.getId() == null ? "" : this.getId().toString();
	}

	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("partyRole");
		list.add("partyRoleCategory");

		return list;
	}

	public String localName(String name) {
		// "id" maps to itself, the two references get their Chinese labels, and unknown names come
		// back unchanged; name must not be null.
		if (name.compareTo("id") == 0)
			name = "id";
		else if (name.compareTo("partyRole") == 0)
			name = "业务角色";
		else if (name.compareTo("partyRoleCategory") == 0)
			name = "业务角色分类";
		return name;
	}

	public boolean isNotNull(String name) {
		// No field of this link is reported as required.
		return false;
	}
}
