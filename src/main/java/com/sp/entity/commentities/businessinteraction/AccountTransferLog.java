/*
 * Stores an account log entry that adds a source account, a target account and a transfer-type
 * string to the data inherited from AccountLog. namedElements and localName extend the parent's
 * metadata: they append this class's three property names after the inherited ones, and they
 * resolve those names to the same labels that the field annotations carry. Any other name is
 * passed up to AccountLog. Two instances are equal only when both have the same non-zero id, and a
 * transient map holds scratch values that are not serialized.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账户转账日志
 */
@LocalName("账户转账日志")
public class AccountTransferLog extends AccountLog implements Serializable {
	
	public static final String _NAME = "账户转账日志";
	private static final long serialVersionUID = 1L;

	@LocalName("来源账户")
	protected Account fromAccount;
	
	@LocalName("目标账户")
	protected Account toAccount;
	
	@Description("主子互转、子子互转、跨户转账")
	@LocalName("转账类型")
	protected String transferType;
	
	/**
	 * Per-instance scratch values; transient, so they are dropped on serialization and the field
	 * is null after deserializing until the setter recreates it.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	public String getSetableEntityName() {
		return AccountTransferLog._NAME;
	}
	
	
	public void setTransferType(String theTransferType) {
		transferType = theTransferType;
	}
	public String getTransferType() {
		return transferType;
	}
	
	
	public void setFromAccount(Account theFromAccount) {
		fromAccount = theFromAccount;
	}
	public Account getFromAccount() {
		return fromAccount;
	}
	
	
	public void setToAccount(Account theToAccount) {
		toAccount = theToAccount;
	}
	public Account getToAccount() {
		return toAccount;
	}
	
	
	// -- Standard methods --
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj == this) {
			return true;
		} else if (obj instanceof AccountTransferLog) {
			AccountTransferLog value = (AccountTransferLog) obj;
			// Two unsaved logs (id 0) are never equal, even to each other; only the same
			// instance matches before an id is assigned.
			if ((this.getId() == 0) && (value.getId() == 0)) {
				return false;
			} else if (this.getId() == 0) {
				return false;
			} else if (value.getId() == 0) {
				return false;
			}
			// Reached only when both ids are non-zero; longValue compares the numbers, so two
			// distinct Long objects holding 7 still match.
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
		// Yields the transfer type, or an empty string instead of null when it is unset.
		return ((getTransferType() == null) ? "" : getTransferType().toString());
	}
	
	public List<String> namedElements() {
		List<String> ne = new ArrayList<String>();
		// Inherited names come first so the parent's order is kept; each call builds a new list
		// that the caller may change freely.
		ne.addAll(super.namedElements());
		ne.add("transferType");
		ne.add("fromAccount");
		ne.add("toAccount");
		return ne;
	}
	
	public String localName(String elementName)
	{
		// compareTo returning zero means an exact, case-sensitive match; a null name throws
		// NullPointerException here, and unlisted names go to AccountLog.
		if (elementName.compareTo("transferType") == 0) return "转账类型";
		if (elementName.compareTo("fromAccount") == 0) return "来源账户";
		if (elementName.compareTo("toAccount") == 0) return "目标账户";
		return super.localName(elementName);
	}

	public boolean isNotNull(String elementName) {
		return super.isNotNull(elementName);
	}
}
