/*
 * Holds one row of a cash-flow report: an item name, a row label, and year-to-date,
 * same-period-last-year and current-month amounts, each stored in two Double variants, plus fold
 * settings, a formula note, a report type and the owning account suite. Equality and hashing
 * depend only on the numeric id, and an id of 0 marks an instance that equals only itself.
 * namedElements and localName describe the 14 persistent properties by name and label. A transient
 * map holds scratch values that survive neither serialization nor copying.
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
 * 现金流量表
 * Description: 现金流量表
 */
@LocalName(CashFlowsReport._NAME)
public  class CashFlowsReport  implements Serializable { 

	/** 序列号	*/
	private static final long serialVersionUID = 1L;

	/**
	 * Read by the class-level LocalName annotation and by getSetableEntityName, so both report the
	 * same entity label.
	 */
	public static final String _NAME = "现金流量表";

	/** 编码	*/
	@LocalName("编码") 
	protected long id;

	/** 项目	*/
	@LocalName("项目") 
	protected String item;

	/** 行次	*/
	@LocalName("行次") 
	protected String row;

	/** 本年累计金额	*/
	@LocalName("本年累计金额") 
	protected Double yearCash;

	/** 上年同期累计金额	*/
	@LocalName("上年同期累计金额") 
	protected Double lastYearCash;

	/** 本年累计金额	*/
	@LocalName("本年累计金额") 
	protected Double yearCashBD;

	/** 上年同期累计金额	*/
	@LocalName("上年同期累计金额") 
	protected Double lastYearCashBD;

	/** 本月金额	*/
	@LocalName("本月金额") 
	protected Double monthCash;

	/** 本月金额	*/
	@LocalName("本月金额") 
	protected Double monthCashBD;

	/** 折叠到第n行里  n：从上往下数的行编	*/
	@Description("折叠到第n行里  n：从上往下数的行编")
	@LocalName("fold") 
	protected String fold;

	/** ''为显示，非空不显示	*/
	@LocalName("''为显示，非空不显示") 
	protected String foldFlag;

	/** 取数说明	*/
	@LocalName("取数说明") 
	protected String fomularDetail;

	/** reportType	*/
	@LocalName("reportType") 
	protected ReportType reportType = ReportType.未知;

	/** 所属账套	*/
	@LocalName("所属账套") 
	protected AccountSuite accountSuite;

	/** 临时数据	*/
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	/**
	 * Returns _NAME and ignores instance state.
	 */
	public String getSetableEntityName(){ return CashFlowsReport._NAME; }

	
	/** 设置 编码 */
	public void setId(long theID){ this.id = theID; }
	/** 得到 编码 */
	public Long getId(){ return this.id; }
	
	/** 设置 项目 */
	public void setItem(String theItem){ this.item = theItem; }
	/** 得到 项目 */
	public String getItem(){ return this.item; }
	
	/** 设置 行次 */
	public void setRow(String theRow){ this.row = theRow; }
	/** 得到 行次 */
	public String getRow(){ return this.row; }
	
	/** 设置 本年累计金额 */
	public void setYearCash(Double theYearCash){ this.yearCash = theYearCash; }
	/** 得到 本年累计金额 */
	public Double getYearCash(){ return this.yearCash; }
	
	/** 设置 上年同期累计金额 */
	public void setLastYearCash(Double theLastYearCash){ this.lastYearCash = theLastYearCash; }
	/** 得到 上年同期累计金额 */
	public Double getLastYearCash(){ return this.lastYearCash; }
	
	/** 设置 本年累计金额 */
	public void setYearCashBD(Double theYearCashBD){ this.yearCashBD = theYearCashBD; }
	/** 得到 本年累计金额 */
	public Double getYearCashBD(){ return this.yearCashBD; }
	
	/** 设置 上年同期累计金额 */
	public void setLastYearCashBD(Double theLastYearCashBD){ this.lastYearCashBD = theLastYearCashBD; }
	/** 得到 上年同期累计金额 */
	public Double getLastYearCashBD(){ return this.lastYearCashBD; }
	
	/** 设置 本月金额 */
	public void setMonthCash(Double theMonthCash){ this.monthCash = theMonthCash; }
	/** 得到 本月金额 */
	public Double getMonthCash(){ return this.monthCash; }
	
	/** 设置 本月金额 */
	public void setMonthCashBD(Double theMonthCashBD){ this.monthCashBD = theMonthCashBD; }
	/** 得到 本月金额 */
	public Double getMonthCashBD(){ return this.monthCashBD; }
	
	/** 设置 折叠到第n行里  n：从上往下数的行编 */
	public void setFold(String theFold){ this.fold = theFold; }
	/** 得到 折叠到第n行里  n：从上往下数的行编 */
	public String getFold(){ return this.fold; }
	
	/** 设置 ''为显示，非空不显示 */
	public void setFoldFlag(String theFoldFlag){ this.foldFlag = theFoldFlag; }
	/** 得到 ''为显示，非空不显示 */
	public String getFoldFlag(){ return this.foldFlag; }
	
	/** 设置 取数说明 */
	public void setFomularDetail(String theFomularDetail){ this.fomularDetail = theFomularDetail; }
	/** 得到 取数说明 */
	public String getFomularDetail(){ return this.fomularDetail; }
	
	/** 设置 reportType */
	public void setReportType(ReportType theReportType){ this.reportType = theReportType; }
	/** 得到 reportType */
	public ReportType getReportType(){ return this.reportType; }
	
	/** 设置 所属账套 */
	public void setAccountSuite(AccountSuite theAccountSuite){ this.accountSuite = theAccountSuite; }
	/** 得到 所属账套 */
	public AccountSuite getAccountSuite(){ return this.accountSuite; }
	
	
	/**
	 * 判断逻辑:
	 * 对象不为空, 则判断是否为同一对象
	 * 如果同一对象, 则无疑相等
	 * 如果不同, 首先如果为同源对象, 则通过主键相等判断是否equals. 如果非同源对象, 则直接判断为不相等
	 */
	public boolean equals(Object obj) {
		// Stays false unless one of the two branches below sets it, so null, a foreign class or
		// two distinct id-0 instances all yield false.
		boolean isEqueals = false;
		if (obj != null) {
			// Identity short-circuits before any id check, and it is the only route to true for an
			// id-0 instance.
			if (obj == this) {
				isEqueals = true;
			} else if (obj instanceof CashFlowsReport) {
	    		// The cast cannot fail after instanceof, and subclass instances are accepted too.
	    		CashFlowsReport other = (CashFlowsReport)obj;
				// When both ids are 0, the empty statement leaves the result false. The following
				// branches return false as soon as exactly one side has id 0.
				if (this.getId() == 0 && other.getId() == 0) /* 如果是new状态, 则直接在这里判断是否equals*/
					;
				else if (this.getId() != 0 && other.getId() == 0)
					return isEqueals;
				else if (this.getId() ==0 &&  other.getId() != 0) 
					return isEqueals;
				else {
					
					// Only nonzero ids reach this point, so two rows with id 7 are equal whatever
					// their items or amounts.
					if (this.getId().longValue() == other.getId().longValue())
						isEqueals = true;
					
				}
			}
		}
		return isEqueals;
    }

	/**
	 * Derived from id alone, matching equals.
	 */
	public int hashCode() {
		// For example, id 4294967297 (high word 1, low word 1) folds to 0, which is the same hash
		// as every id-0 instance.
		return (int) (this.id ^ (this.id >>> 32));
	}
	
    public Object getTransientData(String name) {
    	// Unlike setTransientData, this read does not allocate: a null map, as on a deserialized
    	// instance, simply yields null.
    	return this.transientData == null ? null : this.transientData.get(name);
    }
    public Object setTransientData(String name, Object value) {
    	// The transient field is null after deserialization, so the map is recreated before the
    	// first write.
    	if (this.transientData == null)
    		this.transientData = new HashMap<String, Object>();
    	// Returns the previous value under that name, or null.
    	return this.transientData.put(name, value);
    }
    public String toString() {
        // The text is the item name, and a null item yields an empty string.
        return (getItem()==null)?"":getItem().toString();
    }
	/**
	 * Builds a new list of the 14 persistent property names in declaration order on each call,
	 * leaving out transientData. This list must stay in step with the fields and with localName.
	 */
	public List<String> namedElements(){
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("item");
		list.add("row");
		list.add("yearCash");
		list.add("lastYearCash");
		list.add("yearCashBD");
		list.add("lastYearCashBD");
		list.add("monthCash");
		list.add("monthCashBD");
		list.add("fold");
		list.add("foldFlag");
		list.add("fomularDetail");
		
		list.add("reportType");
		list.add("accountSuite");		
		
		return list;
	}
    /**
     * No property is ever reported as required.
     */
    public boolean isNotNull(String name) {
        return false;
    }
    /**
     * Exact, case-sensitive match from property name to label. Each cash amount and its BD variant
     * share a label, while id and reportType map to themselves. A null name throws
     * NullPointerException.
     */
    public String localName(String name) {
    	if (name.compareTo("id") == 0)
    		name = "id";
    	else if (name.compareTo("item") == 0)
    		name = "项目";
    	else if (name.compareTo("row") == 0)
    		name = "行次";
    	else if (name.compareTo("yearCash") == 0)
    		name = "本年累计金额";
    	else if (name.compareTo("lastYearCash") == 0)
    		name = "上年同期累计金额";
    	else if (name.compareTo("yearCashBD") == 0)
    		name = "本年累计金额";
    	else if (name.compareTo("lastYearCashBD") == 0)
    		name = "上年同期累计金额";
    	else if (name.compareTo("monthCash") == 0)
    		name = "本月金额";
    	else if (name.compareTo("monthCashBD") == 0)
    		name = "本月金额";
    	else if (name.compareTo("fold") == 0)
    		name = "fold";
    	else if (name.compareTo("foldFlag") == 0)
    		name = "''为显示，非空不显示";
    	else if (name.compareTo("fomularDetail") == 0)
    		name = "取数说明";
    	else if (name.compareTo("reportType") == 0)
    		name = "reportType";
    	else if (name.compareTo("accountSuite") == 0)
    		name = "所属账套";
    	
        // An unrecognised name is returned as given.
        return name;
    }
}
