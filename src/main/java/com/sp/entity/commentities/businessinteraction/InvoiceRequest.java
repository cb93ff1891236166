/*
 * Invoice request entity extending Request with the invoice heading, content type, charge,
 * recipient contact details, requesting customer and a processing status. namedElements appends
 * eight fields after the parent's, and localName maps those same eight to the labels in their
 * LocalName annotations before deferring to Request. Equality is keyed on the inherited id, and a
 * transient map holds scratch values that are not serialized.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.customer.Customer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发票请求
 */
@LocalName(value = "发票请求")
public class InvoiceRequest extends Request implements Serializable {

	public static final String _NAME = "发票请求";

	private static final long serialVersionUID = 1L;

	/**
	 * 详细地址
	 */
	@LocalName(value = "详细地址")
	protected String address;

	/**
	 * 开票金额
	 */
	@LocalName(value = "开票金额")
	protected Money charge;

	/**
	 * 开票抬头
	 */
	@LocalName(value = "开票抬头")
	protected String heading;

	/**
	 * 开票内容
	 */
	@LocalName(value = "开票内容")
	protected String invoiceType;

	/**
	 * 收件电话
	 */
	@LocalName(value = "收件电话")
	protected String mobile;

	/**
	 * 收件人
	 */
	@LocalName(value = "收件人")
	protected String recipients;

	/**
	 * 请求客户
	 */
	@LocalName(value = "请求客户")
	protected Customer requestBy;

	/**
	 * 处理状态
	 */
	@LocalName(value = "处理状态")
	protected InvoiceStatus status = InvoiceStatus.未知;

	/**
	 * Null after deserialization; getTransientData then returns null and setTransientData
	 * recreates the map, so stored values do not survive serialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public InvoiceRequest() {
		super();
	}

	@Override
	public String getSetableEntityName() {
		return _NAME;
	}

	public void setHeading(String theHeading) {
		this.heading = theHeading;
	}

	public String getHeading() {
		return this.heading;
	}

	public void setInvoiceType(String theInvoiceType) {
		this.invoiceType = theInvoiceType;
	}

	public String getInvoiceType() {
		return this.invoiceType;
	}

	public void setRecipients(String theRecipients) {
		this.recipients = theRecipients;
	}

	public String getRecipients() {
		return this.recipients;
	}

	public void setMobile(String theMobile) {
		this.mobile = theMobile;
	}

	public String getMobile() {
		return this.mobile;
	}

	public void setAddress(String theAddress) {
		this.address = theAddress;
	}

	public String getAddress() {
		return this.address;
	}

	/**
	 * Requests start in InvoiceStatus.未知 from the field initializer; the setter stores whatever
	 * status is passed, null included.
	 */
	public void setStatus(InvoiceStatus theStatus) {
		this.status = theStatus;
	}

	public InvoiceStatus getStatus() {
		return this.status;
	}

	public void setRequestBy(Customer theRequestBy) {
		this.requestBy = theRequestBy;
	}

	public Customer getRequestBy() {
		return this.requestBy;
	}

	public void setCharge(Money theCharge) {
		this.charge = theCharge;
	}

	public Money getCharge() {
		return this.charge;
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj == null) {
			return result;
		} else if (obj == this) {
			result = true;
		} else if (obj instanceof InvoiceRequest) {
			InvoiceRequest value = (InvoiceRequest) obj;
			// An id of 0 means unsaved: two distinct unsaved requests are never equal, and a saved
			// one never equals an unsaved one; e.g. ids 9 and 9 match, while 9 and 0 do not.
			if (getId() == 0 && value.getId() == 0) {
				;
			} else if (getId() != 0 && value.getId() == 0) {
				return result;
			} else if (getId() == 0 && value.getId() != 0) {
				return result;
			} else {
				long id1 = getId().longValue();
				long id2 = value.getId().longValue();
				if (id1 == id2) {
					result = true;
				}
			}
		}
		return result;
	}

	@Override
	public Object getTransientData(String name) {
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
	public String toString() {
		// Uses the invoice heading as the display text, falling back to an empty string.
		return getHeading() == null ? "" : getHeading().toString();
	}

	@Override
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		// Parent names come first, then the eight invoice fields in this order, which is the order
		// callers see.
		list.addAll(super.namedElements());
		list.add("heading");
		list.add("invoiceType");
		list.add("recipients");
		list.add("mobile");
		list.add("address");
		list.add("status");
		list.add("requestBy");
		list.add("charge");

		return list;
	}

	@Override
	public String localName(String name) {
		String localName = name;
		// Each listed property maps to the same label as its LocalName annotation; anything else,
		// including the parent's properties, goes to Request.localName.
		if (name.compareTo("heading") == 0) {
			localName = "开票抬头";
		} else if (name.compareTo("invoiceType") == 0) {
			localName = "开票内容";
		} else if (name.compareTo("recipients") == 0) {
			localName = "收件人";
		} else if (name.compareTo("mobile") == 0) {
			localName = "收件电话";
		} else if (name.compareTo("address") == 0) {
			localName = "详细地址";
		} else if (name.compareTo("status") == 0) {
			localName = "处理状态";
		} else if (name.compareTo("requestBy") == 0) {
			localName = "请求客户";
		} else if (name.compareTo("charge") == 0) {
			localName = "开票金额";
		} else
			localName = super.localName(name);
		return localName;
	}

	@Override
	public boolean isNotNull(String name) {
		// Adds no required properties beyond those that Request reports.
		return super.isNotNull(name);
	}

}
