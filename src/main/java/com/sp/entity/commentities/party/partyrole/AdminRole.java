/*
 * Groups administrators with the operations they may perform under a named role, identified by a
 * numeric id. It holds one side of two links, with lists of Admin and AdminAction. Its transient
 * scratch map is rebuilt by readObject after deserialization rather than checked on each access.
 */
package com.sp.entity.commentities.party.partyrole;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 管理角色 */
@LocalName("管理角色")
public class AdminRole implements Serializable {

	public static final String _NAME = "管理角色";

	public String getSetableEntityName() {
		return "管理角色";
	}

	private static final long serialVersionUID = 1L;

	/** 惟一标识符 */
	@LocalName("编码")
	protected long id;

	/** 角色名称 */
	@LocalName("角色名称")
	protected String name;

	public void setId(long theID) {
        this.id = theID;
    }

	public java.lang.Long getId() {
		return this.id;
	}

	/* name getter and setter */

	/** 角色名称 */
	public void setName(String theName) {
		this.name = theName;
	}

	/** 角色名称 */
	public String getName() {
		return this.name;
	}

	/* name getter and setter */

	@LocalName("管理人员")
    /** 分别拥有哪些权限 */
	protected java.util.List<Admin> admins = new java.util.ArrayList<Admin>();

	/**
	 * Assigns the list reference only; each admin's adminRoles list is left as it is.
	 */
	public void setAdmins(java.util.List<Admin> theAdmins) {
		this.admins = theAdmins;
	}

	public java.util.List<Admin> getAdmins() {
		return this.admins;
	}

	/* 管理员们 end */

	@LocalName("管理操作")
    /** 对应的具体操作内容 */
	protected java.util.List<AdminAction> adminActions = new java.util.ArrayList<AdminAction>();

	public void setAdminActions(java.util.List<AdminAction> theAdminActions) {
		this.adminActions = theAdminActions;
	}

	public java.util.List<AdminAction> getAdminActions() {
		return this.adminActions;
	}

	/* 管理操作 end */

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else {
				if (obj instanceof AdminRole) {
					AdminRole val = (AdminRole) obj;
					// Unsaved roles with id 0 are never equal to each other.
					result = (this.getId() != 0 && val.getId() != 0);

					if (result) {
						result = (this.getId().longValue() == val.getId().longValue());
					}
				}
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into an int; for id 2^32 + 5 the halves 1 and 5 xor to 4.
		return (int) (this.id ^ (this.id >>> 32));
	}

	@Override
	public String toString() {
		String ret = "";
		if (getName() != null) {
			ret = this.getName().toString();
		}
		return ret;
	}

	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public Object getTransientData(String name) {
		// Uses the map directly without a null check, since readObject guarantees it exists after
		// deserialization.
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		return transientData.put(name, value);
	}

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		// Reads the non-transient fields first, then replaces the transient map, which
		// deserialization leaves null because field initializers do not run; without this,
		// getTransientData would throw NullPointerException.
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	public List<String> namedElements() {
		List<String> result = new ArrayList<String>();
		result.add("id");
		result.add("name");
		result.add("admins");
		result.add("adminActions");
		return result;
	}

	public String localName(String name) {
		// Unknown names come back unchanged.
		if (name.compareTo("id") == 0) {
			name = "id";
		} else if (name.compareTo("name") == 0) {
			name = "角色名称";
		} else if (name.compareTo("admins") == 0) {
			name = "管理人员";
		} else if (name.compareTo("adminActions") == 0) {
			name = "管理操作";
		}
		return name;
	}

	public boolean isNotNull(String name) {
		return false;
	}

}
