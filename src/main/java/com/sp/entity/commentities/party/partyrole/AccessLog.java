/*
 * Holds one access record: where the access came from, the party role that made it and when, keyed
 * by a numeric id. equals and hashCode both rest on that id alone, and the name list, label lookup
 * and lazily created scratch map let generic code walk and label the four properties.
 */
package com.sp.entity.commentities.party.partyrole;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.PartyRole;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 系统访问日志 */
@LocalName("系统访问日志")
public class AccessLog implements Serializable {

	public static final String _NAME = "系统访问日志";

	public String getSetableEntityName() {
		return "系统访问日志";
	}

	private static final long serialVersionUID = 1L;

	/** 确定访问来源的录入界面 */
	@LocalName("访问来源")
	protected String accessFrom;

	/** 惟一标识符 */
	@LocalName("编码")
	protected long id;

	public void setId(long theID) {
        this.id = theID;
    }

	/**
	 * Autoboxes the primitive id, so it is never null; an unsaved record reads 0.
	 */
	public java.lang.Long getId() {
		return this.id;
	}

	/* accessFrom getter and setter */

	/** 确定访问来源的录入界面 */
	public void setAccessFrom(String theAccessFrom) {
		this.accessFrom = theAccessFrom;
	}

	/** 确定访问来源的录入界面 */
	public String getAccessFrom() {
		return this.accessFrom;
	}

	/* accessFrom getter and setter */

	@LocalName("访问人")
	protected PartyRole partyRole;

	public void setPartyRole(PartyRole thePartyRole) {
		this.partyRole = thePartyRole;
	}

	public PartyRole getPartyRole() {
		return this.partyRole;
	}
	/* 访问者 end */

	@LocalName("访问日期")
	protected Timestamp accessDate;

	public void setAccessDate(Timestamp theAccessDate) {
		this.accessDate = theAccessDate;
	}

	public Timestamp getAccessDate() {
		return this.accessDate;
	}
	/* 访问日期 end */

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else {
				if (obj instanceof AccessLog) {
					AccessLog val = (AccessLog) obj;
					// Both ids must be non-zero, so two records still at id 0 are never equal
					// unless they are the same instance.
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
		// Xors the high 32 bits of the id into the low 32; for id 2^32 + 1 both halves are 1,
		// giving 0.
		return (int) (id ^ (id >>> 32));
	}

	@Override
	public String toString() {
		String ret = "";
		// Yields an empty string rather than null when no source is set.
		if (getAccessFrom() != null) {
			ret = this.getAccessFrom().toString();
		}
		return ret;
	}

	/**
	 * Transient, so this scratch data is dropped on serialization and starts empty again on
	 * first use after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public Object getTransientData(String name) {
		// Created on demand, even on a read, because the transient map is null after
		// deserialization.
		if (transientData == null) {
			transientData = new HashMap<String, Object>();
		}
		return transientData.get(name);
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
		result.add("accessFrom");
		result.add("partyRole");
		result.add("accessDate");
		return result;
	}

	public String localName(String name) {
		// Unknown names are returned unchanged and id keeps its own name; a null name throws
		// NullPointerException from compareTo.
		if (name.compareTo("id") == 0) {
			name = "id";
		} else if (name.compareTo("accessFrom") == 0) {
			name = "访问来源";
		} else if (name.compareTo("partyRole") == 0) {
			name = "访问人";
		} else if (name.compareTo("accessDate") == 0) {
			name = "访问日期";
		}
		return name;
	}

	public boolean isNotNull(String name) {
		return false;
	}

}
