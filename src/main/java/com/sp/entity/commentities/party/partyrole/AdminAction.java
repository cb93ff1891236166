/*
 * Describes a manageable operation by name, an action code, the class and application it belongs
 * to, and the admin roles allowed to perform it. Identity is the numeric id: equals needs both ids
 * non-zero and equal, and hashCode folds the same id, so equal actions hash alike. AdminRole holds
 * the reverse list of actions, but each setter only assigns its own field, so the caller must keep
 * both sides in step.
 */
package com.sp.entity.commentities.party.partyrole;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 管理操作 */
@LocalName("管理操作")
public class AdminAction implements Serializable {

	public static final String _NAME = "管理操作";

	public String getSetableEntityName() {
		return "管理操作";
	}

	private static final long serialVersionUID = 1L;

	/** 惟一标识符 */
	@Description(value = "从父界面开始的惟一性编码")
	@LocalName("动作编码")
	protected String actionID;

	/** 操作的应用内容 */
	@LocalName("应用名称")
	protected String application;

	/** 操作所在类 */
	@LocalName("所在类")
	protected String clazz;

	/** 惟一标识符 */
	@LocalName("编码")
	protected long id;

	/** 名称 */
	@LocalName("名称")
	protected String name;

	public void setId(long theID) {
        this.id = theID;
    }

	/**
	 * Autoboxes the primitive id; it is never null and reads 0 until assigned.
	 */
	public java.lang.Long getId() {
		return this.id;
	}

	/* name getter and setter */

	/** 名称 */
	public void setName(String theName) {
		this.name = theName;
	}

	/** 名称 */
	public String getName() {
		return this.name;
	}

	/* name getter and setter */

	/* actionID getter and setter */

	/** 动作编码 */
	public void setActionID(String theActionID) {
		this.actionID = theActionID;
	}

	/** 动作编码 */
	public String getActionID() {
		return this.actionID;
	}

	/* actionID getter and setter */

	/* clazz getter and setter */

	/** 操作动作所对应的java类 */
	public void setClazz(String theClazz) {
		this.clazz = theClazz;
	}

	/** 操作动作所对应的java类 */
	public String getClazz() {
		return this.clazz;
	}

	/* clazz getter and setter */

	/* application getter and setter */

	/** 操作的应用内容 */
	public void setApplication(String theApplication) {
		this.application = theApplication;
	}

	/** 操作的应用内容 */
	public String getApplication() {
		return this.application;
	}

	/* application getter and setter */

	@LocalName("管理角色")
    /** 该管理操作都有哪些角色可以访问 */
	protected java.util.List<AdminRole> adminRoles = new java.util.ArrayList<AdminRole>();

	public void setAdminRoles(java.util.List<AdminRole> theAdminRoles) {
		// Stores the given list itself, replacing the empty list created at construction; a null
		// list is kept as is.
		this.adminRoles = theAdminRoles;
	}

	public java.util.List<AdminRole> getAdminRoles() {
		return this.adminRoles;
	}

	/* 管理角色 end */

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else {
				if (obj instanceof AdminAction) {
					AdminAction val = (AdminAction) obj;
					// Two actions both still at id 0 are never equal, even with the same name.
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
		// Xors the high 32 bits of the id into the low 32 bits before truncating; id 7 gives 7.
		return (int) (this.id ^ (this.id >>> 32));
	}

	@Override
	public String toString() {
		// Shows the action name, or an empty string when none is set.
		String ret = "";
		if (getName() != null) {
			ret = this.getName().toString();
		}
		return ret;
	}

	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public Object getTransientData(String name) {
		// Returns null instead of creating the map when it is missing after deserialization.
		return transientData == null ? null : transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		if (transientData == null) {
			transientData = new HashMap<String, Object>();
		}
		return transientData.put(name, value);
	}

	public List<String> namedElements() {
		List<String> result = new ArrayList<String>();
		result.add("id");
		result.add("name");
		result.add("actionID");
		result.add("clazz");
		result.add("application");
		result.add("adminRoles");
		return result;
	}

	public String localName(String name) {
		// Unknown names are returned unchanged and id keeps its own name; a null name fails in
		// compareTo.
		if (name.compareTo("id") == 0) {
			name = "id";
		} else if (name.compareTo("name") == 0) {
			name = "名称";
		} else if (name.compareTo("actionID") == 0) {
			name = "动作编码";
		} else if (name.compareTo("clazz") == 0) {
			name = "所在类";
		} else if (name.compareTo("application") == 0) {
			name = "应用名称";
		} else if (name.compareTo("adminRoles") == 0) {
			name = "管理角色";
		}
		return name;
	}

	public boolean isNotNull(String name) {
		// No property is ever reported as required.
		return false;
	}

}
