/*
 * Records one administrative operation: its name, the class and id of the object acted on, a
 * comment, when it happened, the administrator who did it and the action that triggered it.
 * Records compare by their numeric id only. hashCode uses the boxed id's hash, which is the same
 * high-xor-low fold used by the sibling entities. The name list and label lookup expose all eight
 * properties, including the two references, to generic field-walking code, while a transient map
 * carries per-instance scratch values.
 */
package com.sp.entity.commentities.party.partyrole;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 操作日志 */
@LocalName("操作日志")
public class AdminLog implements Serializable {

	public static final String _NAME = "操作日志";

	public String getSetableEntityName() {
		return "操作日志";
	}

	private static final long serialVersionUID = 1L;

	/** 操作日志对应的java类名 */
	@LocalName("操作对象类")
	protected String clazz;

	/** 操作日志的备注内容 */
	@LocalName("备注")
	protected String comment;

	/** 操作事件发生的日期 */
	@LocalName("发生日期")
	protected Timestamp happenedDate;

	/** 惟一标识符 */
	@LocalName("编码")
	protected long id;

	/** 操作日志的名称 */
	@LocalName("操作名称")
	protected String name;

	/** 被操作的管理对象的惟一标识符 */
	@LocalName("操作对象编码")
	protected java.lang.Long objectId;

	public void setId(long theID) {
        this.id = theID;
    }

	public java.lang.Long getId() {
		// Boxes the primitive id, so unlike objectId it can never be null; 0 means no id has been
		// assigned.
		return this.id;
	}

	/* name getter and setter */

	/** 操作日志的名称 */
	public void setName(String theName) {
		this.name = theName;
	}

	/** 操作日志的名称 */
	public String getName() {
		return this.name;
	}

	/* name getter and setter */

	/* clazz getter and setter */

	/** 操作日志对应的java类名 */
	public void setClazz(String theClazz) {
		this.clazz = theClazz;
	}

	/** 操作日志对应的java类名 */
	public String getClazz() {
		return this.clazz;
	}

	/* clazz getter and setter */

	/* objectId getter and setter */

	/** 被操作的管理对象的惟一标识符 */
	public void setObjectId(java.lang.Long theObjectId) {
		// objectId is a boxed Long and, unlike id, may hold null.
		this.objectId = theObjectId;
	}

	/** 被操作的管理对象的惟一标识符 */
	public java.lang.Long getObjectId() {
		return this.objectId;
	}

	/* objectId getter and setter */

	/* comment getter and setter */

	/** 操作日志的备注内容 */
	public void setComment(String theComment) {
		this.comment = theComment;
	}

	/** 操作日志的备注内容 */
	public String getComment() {
		return this.comment;
	}

	/* comment getter and setter */

	/* happenedDate getter and setter */

	/** 操作事件发生的日期 */
	public void setHappenedDate(Timestamp theHappenedDate) {
		this.happenedDate = theHappenedDate;
	}

	/** 操作事件发生的日期 */
	public Timestamp getHappenedDate() {
		return this.happenedDate;
	}

	/* happenedDate getter and setter */

	/* admin getter and setter */

	/** 所属管理人员 */
	public void setAdmin(Admin theAdmin) {
		// Only sets this side; the administrator's own adminLogs list is not updated here.
		this.admin = theAdmin;
	}

	/** 所属管理人员 */
	public Admin getAdmin() {
		return this.admin;
	}

	/* admin getter and setter */

	@LocalName("所属管理人员")
	protected Admin admin;

	/* 操作者 end */

	@LocalName("触发动作")
	protected AdminAction triggerAction;

	public void setTriggerAction(AdminAction theTriggerAction) {
		this.triggerAction = theTriggerAction;
	}

	public AdminAction getTriggerAction() {
		return this.triggerAction;
	}
	/* 操作动作 end */

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else {
				if (obj instanceof AdminLog) {
					AdminLog val = (AdminLog) obj;
					// Requires both ids non-zero, so records not yet given an id equal only
					// themselves.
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
		// Long.hashCode gives (int)(id ^ (id >>> 32)), consistent with equals, which only matches
		// equal ids.
		return this.getId().hashCode();
	}

	@Override
	public String toString() {
		String ret = "";
		// Labels the record by its operation name, or an empty string.
		if (getName() != null) {
			ret = this.getName().toString();
		}
		return ret;
	}

	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public Object getTransientData(String name) {
		// A missing map after deserialization reads as null rather than being recreated.
		return transientData == null ? null : transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		if (transientData == null) {
			transientData = new HashMap<String, Object>();
		}
		return transientData.put(name, value);
	}

	public List<String> namedElements() {
		// Returns a new list each call with the eight names in this fixed order.
		List<String> result = new ArrayList<String>();
		result.add("id");
		result.add("name");
		result.add("clazz");
		result.add("objectId");
		result.add("comment");
		result.add("happenedDate");
		result.add("admin");
		result.add("triggerAction");
		return result;
	}

	public String localName(String name) {
		// Each known property maps to its label and id to itself; other names are returned
		// unchanged.
		if (name.compareTo("id") == 0) {
			name = "id";
		} else if (name.compareTo("name") == 0) {
			name = "操作名称";
		} else if (name.compareTo("clazz") == 0) {
			name = "操作对象类";
		} else if (name.compareTo("objectId") == 0) {
			name = "操作对象编码";
		} else if (name.compareTo("comment") == 0) {
			name = "备注";
		} else if (name.compareTo("happenedDate") == 0) {
			name = "发生日期";
		} else if (name.compareTo("admin") == 0) {
			name = "所属管理人员";
		} else if (name.compareTo("triggerAction") == 0) {
			name = "触发动作";
		}
		return name;
	}

	public boolean isNotNull(String name) {
		// Returns false whatever the name.
		return false;
	}

}
