/*
 * Holds one row of a two-sided financial report: an asset line and a liability line side by side,
 * each with a name, a row label, and end-of-period and start-of-year amounts stored in two Double
 * variants, plus fold settings, formula notes, a report type and the owning account suite.
 * Identity rests on the numeric id alone: equals and hashCode read nothing else, and an id of 0
 * marks an instance that equals only itself. namedElements lists the persistent property names,
 * and localName turns each name into its display label. A transient map carries scratch values
 * that are not serialized.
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
 * 资产负债表
 * Description: 资产负债表
 */
@LocalName(BalanceReport._NAME)
public  class BalanceReport  implements Serializable { 

	/** 序列号	*/
	private static final long serialVersionUID = 1L;

	/**
	 * The class-level LocalName annotation and getSetableEntityName both read this one constant,
	 * so changing it renames the entity in both places at once.
	 */
	public static final String _NAME = "资产负债表";

	/** 编码	*/
	@LocalName("编码") 
	protected long id;

	/** 资产项名称	*/
	@LocalName("资产项名称") 
	protected String asset;

	/** 资产项行次	*/
	@LocalName("资产项行次") 
	protected String assetRow;

	/** 资产项期末余额	*/
	@LocalName("资产项期末余额") 
	protected Double assetEndBalance;

	/** 资产项期末余额	*/
	@LocalName("资产项期末余额") 
	protected Double assetEndBalanceBD;

	/** 资产项年初余额	*/
	@LocalName("资产项年初余额") 
	protected Double assetYearInitBalance;

	/** 资产项年初余额	*/
	@LocalName("资产项年初余额") 
	protected Double assetYearInitBalanceBD;

	/** 负债项名称	*/
	@LocalName("负债项名称") 
	protected String equity;

	/** 负债项行次	*/
	@LocalName("负债项行次") 
	protected String equityRow;

	/** 负债项期末余额	*/
	@LocalName("负债项期末余额") 
	protected Double equityEndBalance;

	/** 负债项期末余额	*/
	@LocalName("负债项期末余额") 
	protected Double equityEndBalanceBD;

	/** 负债项年初余额	*/
	@LocalName("负债项年初余额") 
	protected Double equityYearInitBalance;

	/** 负债项年初余额	*/
	@LocalName("负债项年初余额") 
	protected Double equityYearInitBalanceBD;

	/** 折叠到第n行里  n：从上往下数的行编	*/
	@Description("折叠到第n行里  n：从上往下数的行编")
	@LocalName("fold") 
	protected String fold;

	/** ''为显示，非空不显示	*/
	@LocalName("''为显示，非空不显示") 
	protected String foldFlag;

	/** 资产项取数说明	*/
	@LocalName("资产项取数说明") 
	protected String fomularDetailOne;

	/** 负债项取数说明	*/
	@LocalName("负债项取数说明") 
	protected String fomularDetailTwo;

	/** 报表类型	*/
	@LocalName("报表类型") 
	protected ReportType reportType = ReportType.未知;

	/** 所属账套	*/
	@LocalName("所属账套") 
	protected AccountSuite accountSuite;

	/** 临时数据	*/
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	/**
	 * Returns _NAME unchanged; no instance state affects the result.
	 */
	public String getSetableEntityName(){ return BalanceReport._NAME; }

	
	/** 设置 编码 */
	public void setId(long theID){ this.id = theID; }
	/** 得到 编码 */
	public Long getId(){ return this.id; }
	
	/** 设置 资产项名称 */
	public void setAsset(String theAsset){ this.asset = theAsset; }
	/** 得到 资产项名称 */
	public String getAsset(){ return this.asset; }
	
	/** 设置 资产项行次 */
	public void setAssetRow(String theAssetRow){ this.assetRow = theAssetRow; }
	/** 得到 资产项行次 */
	public String getAssetRow(){ return this.assetRow; }
	
	/** 设置 资产项期末余额 */
	public void setAssetEndBalance(Double theAssetEndBalance){ this.assetEndBalance = theAssetEndBalance; }
	/** 得到 资产项期末余额 */
	public Double getAssetEndBalance(){ return this.assetEndBalance; }
	
	/** 设置 资产项期末余额 */
	public void setAssetEndBalanceBD(Double theAssetEndBalanceBD){ this.assetEndBalanceBD = theAssetEndBalanceBD; }
	/** 得到 资产项期末余额 */
	public Double getAssetEndBalanceBD(){ return this.assetEndBalanceBD; }
	
	/** 设置 资产项年初余额 */
	public void setAssetYearInitBalance(Double theAssetYearInitBalance){ this.assetYearInitBalance = theAssetYearInitBalance; }
	/** 得到 资产项年初余额 */
	public Double getAssetYearInitBalance(){ return this.assetYearInitBalance; }
	
	/** 设置 资产项年初余额 */
	public void setAssetYearInitBalanceBD(Double theAssetYearInitBalanceBD){ this.assetYearInitBalanceBD = theAssetYearInitBalanceBD; }
	/** 得到 资产项年初余额 */
	public Double getAssetYearInitBalanceBD(){ return this.assetYearInitBalanceBD; }
	
	/** 设置 负债项名称 */
	public void setEquity(String theEquity){ this.equity = theEquity; }
	/** 得到 负债项名称 */
	public String getEquity(){ return this.equity; }
	
	/** 设置 负债项行次 */
	public void setEquityRow(String theEquityRow){ this.equityRow = theEquityRow; }
	/** 得到 负债项行次 */
	public String getEquityRow(){ return this.equityRow; }
	
	/** 设置 负债项期末余额 */
	public void setEquityEndBalance(Double theEquityEndBalance){ this.equityEndBalance = theEquityEndBalance; }
	/** 得到 负债项期末余额 */
	public Double getEquityEndBalance(){ return this.equityEndBalance; }
	
	/** 设置 负债项期末余额 */
	public void setEquityEndBalanceBD(Double theEquityEndBalanceBD){ this.equityEndBalanceBD = theEquityEndBalanceBD; }
	/** 得到 负债项期末余额 */
	public Double getEquityEndBalanceBD(){ return this.equityEndBalanceBD; }
	
	/** 设置 负债项年初余额 */
	public void setEquityYearInitBalance(Double theEquityYearInitBalance){ this.equityYearInitBalance = theEquityYearInitBalance; }
	/** 得到 负债项年初余额 */
	public Double getEquityYearInitBalance(){ return this.equityYearInitBalance; }
	
	/** 设置 负债项年初余额 */
	public void setEquityYearInitBalanceBD(Double theEquityYearInitBalanceBD){ this.equityYearInitBalanceBD = theEquityYearInitBalanceBD; }
	/** 得到 负债项年初余额 */
	public Double getEquityYearInitBalanceBD(){ return this.equityYearInitBalanceBD; }
	
	/** 设置 折叠到第n行里  n：从上往下数的行编 */
	public void setFold(String theFold){ this.fold = theFold; }
	/** 得到 折叠到第n行里  n：从上往下数的行编 */
	public String getFold(){ return this.fold; }
	
	/** 设置 ''为显示，非空不显示 */
	public void setFoldFlag(String theFoldFlag){ this.foldFlag = theFoldFlag; }
	/** 得到 ''为显示，非空不显示 */
	public String getFoldFlag(){ return this.foldFlag; }
	
	/** 设置 资产项取数说明 */
	public void setFomularDetailOne(String theFomularDetailOne){ this.fomularDetailOne = theFomularDetailOne; }
	/** 得到 资产项取数说明 */
	public String getFomularDetailOne(){ return this.fomularDetailOne; }
	
	/** 设置 负债项取数说明 */
	public void setFomularDetailTwo(String theFomularDetailTwo){ this.fomularDetailTwo = theFomularDetailTwo; }
	/** 得到 负债项取数说明 */
	public String getFomularDetailTwo(){ return this.fomularDetailTwo; }
	
	/** 设置 报表类型 */
	public void setReportType(ReportType theReportType){ this.reportType = theReportType; }
	/** 得到 报表类型 */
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
		// Starts false, so every path that never sets true returns false: null input, another
		// class, or two distinct instances whose ids are both 0.
		boolean isEqueals = false;
		if (obj != null) {
			// Identity is the only way an instance with id 0 can be equal to anything.
			if (obj == this) {
				isEqueals = true;
			} else if (obj instanceof BalanceReport) {
	    		// The instanceof test also admits subclasses, so a subclass instance with the same
	    		// nonzero id compares equal.
	    		BalanceReport other = (BalanceReport)obj;
				// When both ids are 0, the empty statement leaves isEqueals false, so two separate
				// new instances are unequal even if every field matches. The next two branches
				// return false when exactly one id is 0.
				if (this.getId() == 0 && other.getId() == 0) /* 如果是new状态, 则直接在这里判断是否equals*/
					;
				else if (this.getId() != 0 && other.getId() == 0)
					return isEqueals;
				else if (this.getId() ==0 &&  other.getId() != 0) 
					return isEqueals;
				else {
					
					// Both ids are nonzero here, and equality is decided by id alone; for example,
					// two rows with id 42 but different asset names are equal.
					if (this.getId().longValue() == other.getId().longValue())
						isEqueals = true;
					
				}
			}
		}
		return isEqueals;
    }

	public int hashCode() {
		// XORs the upper and lower 32 bits of id and truncates the result to int. For example, id
		// 5 gives 5, and id 4294967296 (1L<<32) gives 1. Every id-0 instance hashes to 0, which
		// stays consistent with equals because equal objects share an id.
		return (int) (this.id ^ (this.id >>> 32));
	}
	
    /**
     * Looks the name up in the scratch map and returns null when the name is unknown.
     */
    public Object getTransientData(String name) {
    	// The map is transient, so on a deserialized instance the field is null because its
    	// initializer does not run then. Recreating the map here lets reads work after
    	// deserialization.
    	if (this.transientData == null) this.transientData = new HashMap<String, Object>();
    	return this.transientData.get(name);
    }
    /**
     * Stores a scratch value and returns the value previously held under that name, or null if
     * there was none.
     */
    public Object setTransientData(String name, Object value) {
    	if (this.transientData == null) this.transientData = new HashMap<String, Object>();
    	return this.transientData.put(name, value);
    }
    /**
     * The text is the asset name, and a null name yields an empty string rather than "null".
     */
    public String toString() {
        return (getAsset()==null)?"":getAsset().toString();
    }
	/**
	 * Builds a new list on every call, holding the 19 persistent property names in declaration
	 * order; transientData is left out. When a property is added, add it here, to the fields and
	 * to localName.
	 */
	public List<String> namedElements(){
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("asset");
		list.add("assetRow");
		list.add("assetEndBalance");
		list.add("assetEndBalanceBD");
		list.add("assetYearInitBalance");
		list.add("assetYearInitBalanceBD");
		list.add("equity");
		list.add("equityRow");
		list.add("equityEndBalance");
		list.add("equityEndBalanceBD");
		list.add("equityYearInitBalance");
		list.add("equityYearInitBalanceBD");
		list.add("fold");
		list.add("foldFlag");
		list.add("fomularDetailOne");
		list.add("fomularDetailTwo");
		
		list.add("reportType");
		list.add("accountSuite");		
		
		return list;
	}
    /**
     * Returns false for every name, so no property is reported as required.
     */
    public boolean isNotNull(String name) {
        return false;
    }
    /**
     * Maps a property name to its display label by exact, case-sensitive match. Each amount field
     * and its BD variant share one label, so a label cannot be mapped back to a single name. id
     * maps to itself rather than to its annotation label.
     */
    public String localName(String name) {
    	// A null name throws NullPointerException here, because compareTo is called on it.
    	if (name.compareTo("id") == 0)
    		name = "id";
    	else if (name.compareTo("asset") == 0)
    		name = "资产项名称";
    	else if (name.compareTo("assetRow") == 0)
    		name = "资产项行次";
    	else if (name.compareTo("assetEndBalance") == 0)
    		name = "资产项期末余额";
    	else if (name.compareTo("assetEndBalanceBD") == 0)
    		name = "资产项期末余额";
    	else if (name.compareTo("assetYearInitBalance") == 0)
    		name = "资产项年初余额";
    	else if (name.compareTo("assetYearInitBalanceBD") == 0)
    		name = "资产项年初余额";
    	else if (name.compareTo("equity") == 0)
    		name = "负债项名称";
    	else if (name.compareTo("equityRow") == 0)
    		name = "负债项行次";
    	else if (name.compareTo("equityEndBalance") == 0)
    		name = "负债项期末余额";
    	else if (name.compareTo("equityEndBalanceBD") == 0)
    		name = "负债项期末余额";
    	else if (name.compareTo("equityYearInitBalance") == 0)
    		name = "负债项年初余额";
    	else if (name.compareTo("equityYearInitBalanceBD") == 0)
    		name = "负债项年初余额";
    	else if (name.compareTo("fold") == 0)
    		name = "fold";
    	else if (name.compareTo("foldFlag") == 0)
    		name = "''为显示，非空不显示";
    	else if (name.compareTo("fomularDetailOne") == 0)
    		name = "资产项取数说明";
    	else if (name.compareTo("fomularDetailTwo") == 0)
    		name = "负债项取数说明";
    	else if (name.compareTo("reportType") == 0)
    		name = "报表类型";
    	else if (name.compareTo("accountSuite") == 0)
    		name = "所属账套";
    	
        // A name that matches no branch comes back unchanged.
        return name;
    }
}
