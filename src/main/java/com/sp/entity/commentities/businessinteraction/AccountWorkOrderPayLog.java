/*
 * Stores an account log entry for a work-order payment: the billing cycle number, a pay-type
 * string and the related WorkOrder, on top of the AccountLog data. namedElements lists the
 * inherited property names followed by these three. localName maps each of the three to its
 * annotation label and defers the rest to the parent. Equality rests on a shared non-zero id, and
 * transient scratch values live in a map that is not serialized.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.work.WorkOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工但支付日志
 */
@LocalName("工但支付日志")
public class AccountWorkOrderPayLog extends AccountLog implements Serializable {
	
	public static final String _NAME = "工但支付日志";
	private static final long serialVersionUID = 1L;

	/**
	 * Integer, so it may be null; setNumOfCycle enforces no range.
	 */
	@LocalName("账期")
	protected Integer numOfCycle;
	
	@Description("冻结、解冻、支付、撤销支付")
	@LocalName("支付类型")
	protected String payType;
	
	@LocalName("工单")
	protected WorkOrder workOrder;
	
	/**
	 * Transient scratch map, lost on serialization and null after deserializing until the setter
	 * recreates it.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	public String getSetableEntityName() {
		return AccountWorkOrderPayLog._NAME;
	}
	
	
	public void setNumOfCycle(Integer theNumOfCycle) {
		numOfCycle = theNumOfCycle;
	}
	public Integer getNumOfCycle() {
		return numOfCycle;
	}
	
	
	public void setPayType(String thePayType) {
		payType = thePayType;
	}
	public String getPayType() {
		return payType;
	}
	
	
	public void setWorkOrder(WorkOrder theWorkOrder) {
		workOrder = theWorkOrder;
	}
	public WorkOrder getWorkOrder() {
		return workOrder;
	}
	
	
	// -- Standard methods --
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj == this) {
			return true;
		} else if (obj instanceof AccountWorkOrderPayLog) {
			AccountWorkOrderPayLog value = (AccountWorkOrderPayLog) obj;
			// Unsaved logs with id 0 are never equal, even to themselves through a copy.
			if ((this.getId() == 0) && (value.getId() == 0)) {
				return false;
			} else if (this.getId() == 0) {
				return false;
			} else if (value.getId() == 0) {
				return false;
			}
			// Both ids are known to be non-zero here, so equal numeric ids are the only way two
			// distinct instances match.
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
		// Uses the pay type as the display text, falling back to an empty string when it is null.
		return ((getPayType() == null) ? "" : getPayType().toString());
	}
	
	public List<String> namedElements() {
		List<String> ne = new ArrayList<String>();
		// Inherited names first, then numOfCycle, payType and workOrder, in that order.
		ne.addAll(super.namedElements());
		ne.add("numOfCycle");
		ne.add("payType");
		ne.add("workOrder");
		return ne;
	}
	
	public String localName(String elementName)
	{
		// Exact, case-sensitive matches; a null name throws NullPointerException, and unmatched
		// names fall through to the parent.
		if (elementName.compareTo("numOfCycle") == 0) return "账期";
		if (elementName.compareTo("payType") == 0) return "支付类型";
		if (elementName.compareTo("workOrder") == 0) return "工单";
		return super.localName(elementName);
	}

	public boolean isNotNull(String elementName) {
		return super.isNotNull(elementName);
	}
}
