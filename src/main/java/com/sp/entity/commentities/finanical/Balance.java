/*
 * Holds one row of a balance sheet as a serializable bean: ledger amounts, quantity and price
 * figures, foreign-currency amounts, and links to a Subject and an AccountSuite. Plain setters and
 * getters carry every value. No method derives one figure from another. namedElements lists the
 * property names, and localName turns each into a display label that, for most of them, matches
 * the @LocalName text on the field. Identity rests on id alone: equals and hashCode both read it,
 * and an id of 0 marks an instance that matches nothing but itself. A transient map lets callers
 * attach extra values that are lost on serialization.
 */
package com.sp.entity.commentities.finanical;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class label here is the same text as _NAME, which getSetableEntityName returns.
 */
@LocalName("余额表")
public class Balance implements Serializable {
	/**
	 * Primitive long, so an unset id reads 0, the value equals treats as not yet assigned.
	 */
	@LocalName("编码")
	protected long id;
	@LocalName("科目编码")
	protected String subjectNo;
	@LocalName("科目名称")
	protected String subjectName;

	/**
	 * Amount fields are boxed Double, so null means no value was given and differs from 0.0;
	 * unboxing a null one in arithmetic throws NullPointerException.
	 */
	@LocalName("借方期初余额")
	protected Double initJfBalance;
	@LocalName("贷方期初余额")
	protected Double initDfBalance;

	@LocalName("本期借方发生额")
	protected Double currentPeriodJfBalance;
	@LocalName("本期贷方发生额")
	protected Double currentPeriodDfBalance;

	@LocalName("本年累计借方发生额")
	protected Double yearJfAccumulate;
	@LocalName("本年累计贷方发生额")
	protected Double yearDfAccumulate;

	@LocalName("借方期末余额")
	protected Double endJfbalance;
	@LocalName("贷方期末余额")
	protected Double endDfbalance;

	/**
	 * leaf and parentNo are stored as given; nothing here checks them against other rows or
	 * against subject.
	 */
	@LocalName("是否为末级科目")
	protected Boolean leaf;
	@LocalName("上级科目编码")
	protected String parentNo;
	/**
	 * Per its label only 1 and -1 are meant, but the setter accepts any Integer, including null.
	 */
	@LocalName("借贷方向 借：1 贷：-1")
	protected Integer direction;

	/**
	 * endNumber and endPrice are not computed from the opening and period quantities; each holds
	 * whatever was last set.
	 */
	@LocalName("期初数量")
	protected Double initNumber;
	@LocalName("期初单价")
	protected Double initPrice;

	@LocalName("本期入库数量")
	protected Double currentPeriodInNumber;
	@LocalName("本期出库数量")
	protected Double currentPeriodOutNumber;

	@LocalName("期末数量余额")
	protected Double endNumber;
	@LocalName("期末单价")
	protected Double endPrice;
	@LocalName("单位")
	protected String unit;

	/**
	 * These amounts and currencyCode are independent fields; no code here ties an amount to a
	 * currency.
	 */
	@LocalName("借方期初外币")
	protected Double initJfCurrencyBalance;
	@LocalName("贷方期初外币")
	protected Double initDfCurrencyBalance;

	@LocalName("本期借方外币发生额")
	protected Double currentPeriodJfCurrencyBalance;
	@LocalName("本期贷方外币发生额")
	protected Double currentPeriodDfCurrencyBalance;

	@LocalName("借方外币期末余额")
	protected Double endJfCurrencybalance;
	@LocalName("贷方外币期末余额")
	protected Double endDfCurrencybalance;

	@LocalName("外币币种")
	protected String currencyCode;
	/**
	 * Boxed Boolean, so besides true and false it can be null when never set.
	 */
	@LocalName("接口是否异常")
	protected Boolean endBException;

	@LocalName("subjectType")
	protected String subjectType;

	/**
	 * Starts as 未知 rather than null, so getDataType returns a constant until setDataType is
	 * called, possibly with null.
	 */
	@Description("余额表、数量式余额表、外币式余额表")
	@LocalName("数据类型")
	protected BalanceDataType dataType = BalanceDataType.未知;

	/**
	 * subject and accountSuite are object references, kept separately from subjectNo and
	 * subjectName; setting one does not update the others.
	 */
	@LocalName("所属科目")
	protected Subject subject;
	@LocalName("所属账套")
	protected AccountSuite accountSuite;

	/**
	 * Not serialized: after deserialization this field is null, since field initializers do not
	 * run then, which is why the transient-data methods test for null.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	/**
	 * A fixed version id keeps serialized instances readable as long as the class stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	public static final String _NAME = "余额表";

	public String getSetableEntityName() {
		return _NAME;
	}

	public void setId(long theID) {
		id = theID;
	}

	/**
	 * Boxes the primitive field, so it never returns null.
	 */
	public Long getId() {
		return id;
	}

	public void setSubjectType(String theSubjectType) {
		subjectType = theSubjectType;
	}

	public String getSubjectType() {
		return subjectType;
	}

	public void setSubjectNo(String theSubjectNo) {
		subjectNo = theSubjectNo;
	}

	public String getSubjectNo() {
		return subjectNo;
	}

	public void setSubjectName(String theSubjectName) {
		subjectName = theSubjectName;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public void setInitJfBalance(Double theInitJfBalance) {
		initJfBalance = theInitJfBalance;
	}

	public Double getInitJfBalance() {
		return initJfBalance;
	}

	public void setInitDfBalance(Double theInitDfBalance) {
		initDfBalance = theInitDfBalance;
	}

	public Double getInitDfBalance() {
		return initDfBalance;
	}

	public void setCurrentPeriodJfBalance(Double theCurrentPeriodJfBalance) {
		currentPeriodJfBalance = theCurrentPeriodJfBalance;
	}

	public Double getCurrentPeriodJfBalance() {
		return currentPeriodJfBalance;
	}

	public void setCurrentPeriodDfBalance(Double theCurrentPeriodDfBalance) {
		currentPeriodDfBalance = theCurrentPeriodDfBalance;
	}

	public Double getCurrentPeriodDfBalance() {
		return currentPeriodDfBalance;
	}

	public void setYearJfAccumulate(Double theYearJfAccumulate) {
		yearJfAccumulate = theYearJfAccumulate;
	}

	public Double getYearJfAccumulate() {
		return yearJfAccumulate;
	}

	public void setYearDfAccumulate(Double theYearDfAccumulate) {
		yearDfAccumulate = theYearDfAccumulate;
	}

	public Double getYearDfAccumulate() {
		return yearDfAccumulate;
	}

	public void setEndJfbalance(Double theEndJfbalance) {
		endJfbalance = theEndJfbalance;
	}

	public Double getEndJfbalance() {
		return endJfbalance;
	}

	public void setEndDfbalance(Double theEndDfbalance) {
		endDfbalance = theEndDfbalance;
	}

	public Double getEndDfbalance() {
		return endDfbalance;
	}

	public void setLeaf(Boolean theLeaf) {
		leaf = theLeaf;
	}

	public Boolean getLeaf() {
		return leaf;
	}

	public void setParentNo(String theParentNo) {
		parentNo = theParentNo;
	}

	public String getParentNo() {
		return parentNo;
	}

	public void setDirection(Integer theDirection) {
		direction = theDirection;
	}

	public Integer getDirection() {
		return direction;
	}

	public void setInitNumber(Double theInitNumber) {
		initNumber = theInitNumber;
	}

	public Double getInitNumber() {
		return initNumber;
	}

	public void setInitPrice(Double theInitPrice) {
		initPrice = theInitPrice;
	}

	public Double getInitPrice() {
		return initPrice;
	}

	public void setCurrentPeriodInNumber(Double theCurrentPeriodInNumber) {
		currentPeriodInNumber = theCurrentPeriodInNumber;
	}

	public Double getCurrentPeriodInNumber() {
		return currentPeriodInNumber;
	}

	public void setCurrentPeriodOutNumber(Double theCurrentPeriodOutNumber) {
		currentPeriodOutNumber = theCurrentPeriodOutNumber;
	}

	public Double getCurrentPeriodOutNumber() {
		return currentPeriodOutNumber;
	}

	public void setEndNumber(Double theEndNumber) {
		endNumber = theEndNumber;
	}

	public Double getEndNumber() {
		return endNumber;
	}

	public void setEndPrice(Double theEndPrice) {
		endPrice = theEndPrice;
	}

	public Double getEndPrice() {
		return endPrice;
	}

	public void setUnit(String theUnit) {
		unit = theUnit;
	}

	public String getUnit() {
		return unit;
	}

	public void setInitJfCurrencyBalance(Double theInitJfCurrencyBalance) {
		initJfCurrencyBalance = theInitJfCurrencyBalance;
	}

	public Double getInitJfCurrencyBalance() {
		return initJfCurrencyBalance;
	}

	public void setInitDfCurrencyBalance(Double theInitDfCurrencyBalance) {
		initDfCurrencyBalance = theInitDfCurrencyBalance;
	}

	public Double getInitDfCurrencyBalance() {
		return initDfCurrencyBalance;
	}

	public void setCurrentPeriodJfCurrencyBalance(Double theCurrentPeriodJfCurrencyBalance) {
		currentPeriodJfCurrencyBalance = theCurrentPeriodJfCurrencyBalance;
	}

	public Double getCurrentPeriodJfCurrencyBalance() {
		return currentPeriodJfCurrencyBalance;
	}

	public void setCurrentPeriodDfCurrencyBalance(Double theCurrentPeriodDfCurrencyBalance) {
		currentPeriodDfCurrencyBalance = theCurrentPeriodDfCurrencyBalance;
	}

	public Double getCurrentPeriodDfCurrencyBalance() {
		return currentPeriodDfCurrencyBalance;
	}

	public void setEndJfCurrencybalance(Double theEndJfCurrencybalance) {
		endJfCurrencybalance = theEndJfCurrencybalance;
	}

	public Double getEndJfCurrencybalance() {
		return endJfCurrencybalance;
	}

	public void setEndDfCurrencybalance(Double theEndDfCurrencybalance) {
		endDfCurrencybalance = theEndDfCurrencybalance;
	}

	public Double getEndDfCurrencybalance() {
		return endDfCurrencybalance;
	}

	public void setCurrencyCode(String theCurrencyCode) {
		currencyCode = theCurrencyCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setEndBException(Boolean theEndBException) {
		endBException = theEndBException;
	}

	public Boolean getEndBException() {
		return endBException;
	}

	public void setDataType(BalanceDataType theDataType) {
		dataType = theDataType;
	}

	public BalanceDataType getDataType() {
		return dataType;
	}

	public void setSubject(Subject theSubject) {
		subject = theSubject;
	}

	public Subject getSubject() {
		return subject;
	}

	public void setAccountSuite(AccountSuite theAccountSuite) {
		accountSuite = theAccountSuite;
	}

	public AccountSuite getAccountSuite() {
		return accountSuite;
	}

	/**
	 * 重写equals。
	 */
	@Override
	public boolean equals(Object obj) {
		// Equality is decided by id alone.
		boolean result;
		// Null and the same reference are settled first, so an instance with id 0 still equals
		// itself.
		if (obj == null)
			result = false;
		else if (obj == this)
			result = true;
		else if (obj instanceof Balance) {
			// getId returns a Long; comparing it with 0 or with longValue() unboxes it, so the
			// tests compare numbers, not Long references.
			Balance value = (Balance) obj;
			// If exactly one id is 0 the objects differ, and the next branch makes two ids of 0
			// differ too, so unsaved instances never compare equal even with identical fields.
			if (getId() == 0 && value.getId() != 0 || getId() != 0 && value.getId() == 0)
				result = false;
			else if (getId() == 0 && value.getId() == 0)
				result = false;
			else
				result = getId() == value.getId().longValue();
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into 32 bits by XORing the high half into the low half; e.g. id
		// 4294967298 (high word 1, low word 2) gives 1 ^ 2 = 3. Equal ids give equal hashes, which
		// keeps this consistent with equals.
		return (int) (id ^ (id >>> 32));
	}

	/**
	 * Returns null both when the map is absent and when the name has no entry, so a stored null
	 * looks the same as a missing one.
	 */
	public Object getTransientData(final String name) {
		return transientData == null ? null : transientData.get(name);
	}

	/**
	 * Recreates the map if deserialization left it null, then returns whatever was previously
	 * stored under name, or null if nothing was.
	 */
	public Object setTransientData(final String name, final Object value) {
		if (transientData == null)
			transientData = new HashMap<String, Object>();
		return transientData.put(name, value);
	}

	@Override
	public String toString() {
		// Shows only subjectType, so rows with the same type print identically, and a null type
		// prints as an empty string.
		return this.getSubjectType() == null ? "" : this.getSubjectType().toString();
	}

	/**
	 * Builds a new list on each call, so callers may change it freely; subjectType comes second,
	 * unlike the field order, and the transient map is not listed.
	 */
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("subjectType");
		list.add("subjectNo");
		list.add("subjectName");
		list.add("initJfBalance");
		list.add("initDfBalance");
		list.add("currentPeriodJfBalance");
		list.add("currentPeriodDfBalance");
		list.add("yearJfAccumulate");
		list.add("yearDfAccumulate");
		list.add("endJfbalance");
		list.add("endDfbalance");
		list.add("leaf");
		list.add("parentNo");
		list.add("direction");
		list.add("initNumber");
		list.add("initPrice");
		list.add("currentPeriodInNumber");
		list.add("currentPeriodOutNumber");
		list.add("endNumber");
		list.add("endPrice");
		list.add("unit");
		list.add("initJfCurrencyBalance");
		list.add("initDfCurrencyBalance");
		list.add("currentPeriodJfCurrencyBalance");
		list.add("currentPeriodDfCurrencyBalance");
		list.add("endJfCurrencybalance");
		list.add("endDfCurrencybalance");
		list.add("currencyCode");
		list.add("endBException");
		list.add("dataType");
		list.add("subject");
		list.add("accountSuite");
		return list;
	}

	/**
	 * Maps a property name to its label by exact string match; a name not listed comes back
	 * unchanged, and a null name throws NullPointerException at the first compareTo. For example
	 * localName("unit") returns 单位, while id and subjectType return their own names.
	 */
	public String localName(String feildName) {
		String desc = feildName;
		if (desc.compareTo("id") == 0)
			desc = "id";
		else if (desc.compareTo("subjectType") == 0)
			desc = "subjectType";
		else if (desc.compareTo("subjectNo") == 0)
			desc = "科目编码";
		else if (desc.compareTo("subjectName") == 0)
			desc = "科目名称";
		else if (desc.compareTo("initJfBalance") == 0)
			desc = "借方期初余额";
		else if (desc.compareTo("initDfBalance") == 0)
			desc = "贷方期初余额";
		else if (desc.compareTo("currentPeriodJfBalance") == 0)
			desc = "本期借方发生额";
		else if (desc.compareTo("currentPeriodDfBalance") == 0)
			desc = "本期贷方发生额";
		else if (desc.compareTo("yearJfAccumulate") == 0)
			desc = "本年累计借方发生额";
		else if (desc.compareTo("yearDfAccumulate") == 0)
			desc = "本年累计贷方发生额";
		else if (desc.compareTo("endJfbalance") == 0)
			desc = "借方期末余额";
		else if (desc.compareTo("endDfbalance") == 0)
			desc = "贷方期末余额";
		else if (desc.compareTo("leaf") == 0)
			desc = "是否为末级科目";
		else if (desc.compareTo("parentNo") == 0)
			desc = "上级科目编码";
		else if (desc.compareTo("direction") == 0)
			desc = "借贷方向 借：1 贷：-1";
		else if (desc.compareTo("initNumber") == 0)
			desc = "期初数量";
		else if (desc.compareTo("initPrice") == 0)
			desc = "期初单价";
		else if (desc.compareTo("currentPeriodInNumber") == 0)
			desc = "本期入库数量";
		else if (desc.compareTo("currentPeriodOutNumber") == 0)
			desc = "本期出库数量";
		else if (desc.compareTo("endNumber") == 0)
			desc = "期末数量余额";
		else if (desc.compareTo("endPrice") == 0)
			desc = "期末单价";
		else if (desc.compareTo("unit") == 0)
			desc = "单位";
		else if (desc.compareTo("initJfCurrencyBalance") == 0)
			desc = "借方期初外币";
		else if (desc.compareTo("initDfCurrencyBalance") == 0)
			desc = "贷方期初外币";
		else if (desc.compareTo("currentPeriodJfCurrencyBalance") == 0)
			desc = "本期借方外币发生额";
		else if (desc.compareTo("currentPeriodDfCurrencyBalance") == 0)
			desc = "本期贷方外币发生额";
		else if (desc.compareTo("endJfCurrencybalance") == 0)
			desc = "借方外币期末余额";
		else if (desc.compareTo("endDfCurrencybalance") == 0)
			desc = "贷方外币期末余额";
		else if (desc.compareTo("currencyCode") == 0)
			desc = "外币币种";
		else if (desc.compareTo("endBException") == 0)
			desc = "接口是否异常";
		else if (desc.compareTo("dataType") == 0)
			desc = "数据类型";
		else if (desc.compareTo("subject") == 0)
			desc = "所属科目";
		else if (desc.compareTo("accountSuite") == 0)
			desc = "所属账套";

		return desc;
	}

	/**
	 * Gives false for every argument without reading any field.
	 */
	public boolean isNotNull(String property) {
		return false;
	}
}
