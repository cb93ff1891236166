/*
 * Extends the party role with an administrator's level, personal details, assigned roles and
 * logged actions. Equality follows the inherited party-role id. The name list and label lookup add
 * this class's four properties on top of those of PartyRole, which handles any name not matched
 * here. The role and log lists start empty, and the setters replace them by reference.
 */
package com.sp.entity.commentities.party.partyrole;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.Individual;
import com.sp.entity.commentities.party.PartyRole;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** 管理人员 */
@LocalName("管理人员")
public class Admin extends PartyRole
		implements Serializable {

	public static final String _NAME = "管理人员";

	@Override
	public String getSetableEntityName() {
		return "管理人员";
	}

	private static final long serialVersionUID = 1L;

	@LocalName("等级")
	protected Integer level;

	/* level getter and setter */

	public void setLevel(Integer theLevel) {
		this.level = theLevel;
	}

	public Integer getLevel() {
		return this.level;
	}

	/* level getter and setter */

	@LocalName("个人信息")
	protected Individual individual;

	public void setIndividual(Individual theIndividual) {
		this.individual = theIndividual;
	}

	public Individual getIndividual() {
		return this.individual;
	}
	/* 个人信息 end */

	@LocalName("管理角色")
    /** 当前纳入的所有角色 */
	protected java.util.List<AdminRole> adminRoles = new java.util.ArrayList<AdminRole>();

	public void setAdminRoles(java.util.List<AdminRole> theAdminRoles) {
		this.adminRoles = theAdminRoles;
	}

	public java.util.List<AdminRole> getAdminRoles() {
		return this.adminRoles;
	}

	/* 管理角色 end */

	@LocalName("操作日志")
    /** 当前管理员人员已发生操作相关的日志的集合 */
	protected java.util.List<AdminLog> adminLogs = new java.util.ArrayList<AdminLog>();

	public void setAdminLogs(java.util.List<AdminLog> theAdminLogs) {
		this.adminLogs = theAdminLogs;
	}

	public java.util.List<AdminLog> getAdminLogs() {
		return this.adminLogs;
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else {
				if (obj instanceof Admin) {
					Admin val = (Admin) obj;
					// Both party-role ids must be non-zero before they are compared, so two
					// unsaved administrators are never equal unless they are the same instance.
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
			// Scans the inherited charValues in order and returns the first whose spec name
			// matches exactly; values without a spec are skipped, and a null name or no match
			// yields null.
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
		// Labels the administrator by the inherited login name, or an empty string.
		if (getLoginName() != null) {
			ret = this.getLoginName().toString();
		}
		return ret;
	}

	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	@Override
	public Object getTransientData(String name) {
		// Unlike the setter, a read after deserialization returns null without creating the map.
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
		// The parent's names come first, so the four own properties follow them in the returned
		// list.
		result.addAll(super.namedElements());
		result.add("level");
		result.add("individual");
		result.add("adminRoles");
		result.add("adminLogs");
		return result;
	}

	@Override
	public String localName(String name) {
		if (name.compareTo("level") == 0) {
			name = "等级";
		} else if (name.compareTo("individual") == 0) {
			name = "个人信息";
		} else if (name.compareTo("adminRoles") == 0) {
			name = "管理角色";
		} else if (name.compareTo("adminLogs") == 0) {
			name = "操作日志";
		} else {
			// Names not declared here fall through to the parent's labels.
			name = super.localName(name);
		}
		return name;
	}

	@Override
	public boolean isNotNull(String name) {
		// Adds no required fields of its own.
		return super.isNotNull(name);
	}

}
