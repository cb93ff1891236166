/*
 * Stores an account log entry that adds whether the withdrawal was handled and when, on top of the
 * AccountLog data. Its name and label methods append handle and handleDate to the parent's lists,
 * and they defer every other name to AccountLog. Equality needs a matching non-zero id on both
 * sides, and the transient map keeps per-instance values out of serialization.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账户提现日志
 */
@LocalName("账户提现日志")
public class AccountWithdrawLog extends AccountLog implements Serializable {
	
	public static final String _NAME = "账户提现日志";
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Boolean, so besides true and false it is null until a value is set.
	 */
	@LocalName("是否办理")
	protected Boolean handle;
	
	@LocalName("办理日期")
	protected Timestamp handleDate;
	
	/**
	 * Transient scratch map, lost on serialization and null after deserializing until the setter
	 * recreates it.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	public String getSetableEntityName() {
		return AccountWithdrawLog._NAME;
	}
	
	public void setHandle(Boolean theHandle) {
		handle = theHandle;
	}
	public Boolean getHandle() {
		return handle;
	}
	
	
	public void setHandleDate(Timestamp theHandleDate) {
		handleDate = theHandleDate;
	}
	public Timestamp getHandleDate() {
		return handleDate;
	}
	
	
	// -- Standard methods --
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj == this) {
			return true;
		} else if (obj instanceof AccountWithdrawLog) {
			AccountWithdrawLog value = (AccountWithdrawLog) obj;
			// Logs without ids never compare equal; equality rests only on a non-zero id.
			if ((this.getId() == 0) && (value.getId() == 0)) {
				return false;
			} else if (this.getId() == 0) {
				return false;
			} else if (value.getId() == 0) {
				return false;
			}
			return this.getId().longValue() == value.getId().longValue();
		} else {
			return false;
		}
	}
	
	public Object getTransientData(String name) {
		return transientData == null ? null : transientData.get(name);
	}
	public Object setTransientData(String name, Object value) {
		if (transientData == null) transientData = new HashMap<String, Object>();
		return transientData.put(name, value);
	}
	
	
	public String toString() {
		// Shows the digest inherited from AccountLog rather than a field of this class, and an
		// empty string when that digest is null.
		return ((getDigest() == null) ? "" : getDigest().toString());
	}
	
	public List<String> namedElements() {
		List<String> ne = new ArrayList<String>();
		// Parent names come first, then handle and handleDate, in a new list built on each call.
		ne.addAll(super.namedElements());
		ne.add("handle");
		ne.add("handleDate");
		return ne;
	}
	
	public String localName(String elementName)
	{
		// Only these two exact names are mapped here; everything else, including unknown names, is
		// resolved by AccountLog.localName.
		if (elementName.compareTo("handle") == 0) return "是否办理";
		if (elementName.compareTo("handleDate") == 0) return "办理日期";
		return super.localName(elementName);
	}

	public boolean isNotNull(String elementName) {
		return super.isNotNull(elementName);
	}
}
