/*
 * Request subtype for a bookkeeping task. It adds a status, industry, quantity, expiry, status and
 * issue dates, candidate Accountants, a target Enterprise, an accepting Accountant, characteristic
 * values, a task number, free-text requirements, an issue count, a ServicePrice, a requested
 * Service and a requesting Customer. equals uses the inherited id, with 0 meaning no id.
 * getCharValue searches charValues by spec name. namedElements and localName first take the
 * superclass's names and labels, then add this class's own, so lookups fall through to Request for
 * properties not declared here.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.businessinteraction.Request;
import com.sp.entity.commentities.customer.Customer;
import com.sp.entity.commentities.root.characteristic.CharValue;
import com.sp.entity.commentities.service.Service;
import com.sp.entity.commentities.service.ServicePrice;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(value = "记账任务")
public class AccountingTask extends Request implements Serializable {

	public static final String _NAME = "记账任务";
	private static final long serialVersionUID = 1L;

	@LocalName(value = "任务状态")
	protected AccountingTaskStatus status;
	@LocalName(value = "所属行业")
	protected String industry;
	@LocalName(value = "订购数量")
	protected Integer quantity;
	@LocalName(value = "过期日期")
	protected Timestamp expireDate;
	@LocalName(value = "状态变化日期")
	protected Timestamp statusDate;
	@LocalName(value = "候选者")
	protected List<Accountant> candidates;
	@LocalName(value = "服务企业")
	protected Enterprise forEnterprise;
	@LocalName(value = "承接人")
	protected Accountant accepter;
	@LocalName(value = "特性值")
	protected List<TaskCharValue> charValues;
	@LocalName(value = "任务编号")
	protected String numOfTask;
	@LocalName(value = "其他要求")
	protected String other;
	@LocalName(value = "发布次数")
	protected Integer numOfIssue;
	@LocalName(value = "最近发布日期")
	protected Timestamp issueDate;
	@LocalName(value = "服务价格")
	protected ServicePrice servPrice;
	@LocalName(value = "请求服务")
	protected Service requestService;
	@LocalName(value = "请求客户")
	protected Customer requestBy;
	/**
	 * A scratch map that is not serialized. It is null after deserialization until
	 * setTransientData recreates it.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	/**
	 * The status defaults to the 未知 constant and both lists start empty. The other fields stay
	 * null, including quantity and numOfIssue, which do not default to 0.
	 */
	public AccountingTask() {
		this.status = AccountingTaskStatus.未知;
		this.candidates = new ArrayList<Accountant>();
		this.charValues = new ArrayList<TaskCharValue>();
	}

	public String getSetableEntityName() {
		return _NAME;
	}

	public void setNumOfTask(String theNumOfTask) {
		this.numOfTask = theNumOfTask;
	}

	public String getNumOfTask() {
		return this.numOfTask;
	}

	public void setOther(String theOther) {
		this.other = theOther;
	}

	public String getOther() {
		return this.other;
	}

	public void setNumOfIssue(Integer theNumOfIssue) {
		this.numOfIssue = theNumOfIssue;
	}

	public Integer getNumOfIssue() {
		return this.numOfIssue;
	}

	public void setStatus(AccountingTaskStatus theStatus) {
		this.status = theStatus;
	}

	public AccountingTaskStatus getStatus() {
		return this.status;
	}

	public void setIndustry(String theIndustry) {
		this.industry = theIndustry;
	}

	public String getIndustry() {
		return this.industry;
	}

	public void setQuantity(Integer theQuantity) {
		this.quantity = theQuantity;
	}

	public Integer getQuantity() {
		return this.quantity;
	}

	public void setExpireDate(Timestamp theExpireDate) {
		this.expireDate = theExpireDate;
	}

	public Timestamp getExpireDate() {
		return this.expireDate;
	}

	public void setIssueDate(Timestamp theIssueDate) {
		this.issueDate = theIssueDate;
	}

	public Timestamp getIssueDate() {
		return this.issueDate;
	}

	public void setStatusDate(Timestamp theStatusDate) {
		this.statusDate = theStatusDate;
	}

	public Timestamp getStatusDate() {
		return this.statusDate;
	}

	/**
	 * Stores the caller's list reference directly; passing null replaces the empty default list.
	 */
	public void setCandidates(List<Accountant> theCandidates) {
		this.candidates = theCandidates;
	}

	public List<Accountant> getCandidates() {
		return this.candidates;
	}

	public void setForEnterprise(Enterprise theForEnterprise) {
		this.forEnterprise = theForEnterprise;
	}

	public Enterprise getForEnterprise() {
		return this.forEnterprise;
	}

	public void setAccepter(Accountant theAccepter) {
		this.accepter = theAccepter;
	}

	public Accountant getAccepter() {
		return this.accepter;
	}

	public void setRequestService(Service theRequestService) {
		this.requestService = theRequestService;
	}

	public Service getRequestService() {
		return this.requestService;
	}

	/**
	 * Passing null here makes a later getCharValue call throw NullPointerException when it
	 * iterates.
	 */
	public void setCharValues(List<TaskCharValue> theCharValues) {
		this.charValues = theCharValues;
	}

	public List<TaskCharValue> getCharValues() {
		return this.charValues;
	}

	public void setServPrice(ServicePrice theServPrice) {
		this.servPrice = theServPrice;
	}

	public ServicePrice getServPrice() {
		return this.servPrice;
	}

	public void setRequestBy(Customer theRequestBy) {
		this.requestBy = theRequestBy;
	}

	public Customer getRequestBy() {
		return this.requestBy;
	}

	/**
	 * getId() comes from Request. The checks below treat an id of 0 as no id; otherwise equality is
	 * by id value. hashCode is inherited from BusinessInteraction.
	 */
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// The same reference is equal even when its id is 0, although the later checks reject two
		// distinct tasks with id 0.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AccountingTask)) {
			return false;
		}
		AccountingTask o = (AccountingTask) obj;
		if (this.getId() == 0 && o.getId() != 0
				|| this.getId() != 0 && o.getId() == 0) {
			return false;
		}
		if (this.getId() == 0 && o.getId() == 0) {
			return false;
		}
		long myID = this.getId();
		long hisID = o.getId();
		if (myID == hisID) {
			return true;
		}
		return false;
	}

	/**
	 * Linear search that returns the first TaskCharValue whose spec name exactly equals csName,
	 * with case-sensitive compareTo. Entries without a spec are skipped, a null csName returns
	 * null, and no match returns null. For example, with specs named "A" and "B", the argument "b"
	 * finds nothing.
	 */
	public CharValue getCharValue(String csName) {
		if (csName == null) {
			return null;
		}
		for (TaskCharValue cv : this.charValues) {
			// The null check covers only the spec itself; a spec whose name is null would throw
			// NullPointerException on compareTo.
			if (cv.getCharSpec() != null
					&& cv.getCharSpec().getName().compareTo(csName) == 0) {
				return cv;
			}
		}

		return null;
	}

	public Object getTransientData(String name) {
		return this.transientData == null ? null : this.transientData.get(name);
	}

	/**
	 * Creates the map lazily and returns the value previously stored under name, or null.
	 */
	public Object setTransientData(String name, Object value) {
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.put(name, value);
	}

	public String toString() {
		// Displays the task number, or an empty string when it is null.
		return this.getNumOfTask() == null ? "" : this.getNumOfTask()
				.toString();
	}

	/**
	 * Superclass names come first, followed by this class's own names. A property that is declared
	 * both here and in Request would appear twice.
	 */
	public List<String> namedElements() {
		List<String> localNames = new ArrayList<String>();
		localNames.addAll(super.namedElements());
		localNames.add("numOfTask");
		localNames.add("other");
		localNames.add("numOfIssue");
		localNames.add("status");
		localNames.add("industry");
		localNames.add("quantity");
		localNames.add("expireDate");
		localNames.add("issueDate");
		localNames.add("statusDate");
		localNames.add("candidates");
		localNames.add("forEnterprise");
		localNames.add("accepter");
		localNames.add("requestService");
		localNames.add("charValues");
		localNames.add("servPrice");
		localNames.add("requestBy");
		return localNames;
	}

	/**
	 * Checks this class's properties first, with exact case-sensitive matching, and passes every
	 * other name, including inherited ones, to super.localName. A null property throws
	 * NullPointerException at the first compareTo.
	 */
	public String localName(String property) {

		if (property.compareTo("numOfTask") == 0)
			return "任务编号";
		else if (property.compareTo("other") == 0)
			return "其他要求";
		else if (property.compareTo("numOfIssue") == 0)
			return "发布次数";
		else if (property.compareTo("status") == 0)
			return "任务状态";
		else if (property.compareTo("industry") == 0)
			return "所属行业";
		else if (property.compareTo("quantity") == 0)
			return "订购数量";
		else if (property.compareTo("expireDate") == 0)
			return "过期日期";
		else if (property.compareTo("issueDate") == 0)
			return "最近发布日期";
		else if (property.compareTo("statusDate") == 0)
			return "状态变化日期";
		else if (property.compareTo("candidates") == 0)
			return "候选者";
		else if (property.compareTo("forEnterprise") == 0)
			return "服务企业";
		else if (property.compareTo("accepter") == 0)
			return "承接人";
		else if (property.compareTo("requestService") == 0)
			return "请求服务";
		else if (property.compareTo("charValues") == 0)
			return "特性值";
		else if (property.compareTo("servPrice") == 0)
			return "服务价格";
		else if (property.compareTo("requestBy") == 0)
			return "请求客户";
		else
			return super.localName(property);
	}

}
