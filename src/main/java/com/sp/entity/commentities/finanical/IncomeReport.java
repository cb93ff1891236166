/*
 * Holds one row of an income statement: a line item with its row number and its monthly,
 * year-to-date, prior-year and per-quarter amounts, each amount in a plain and a BD variant. It
 * also carries display hints for folding, greying and editing, a report type and the owning
 * account suite. Identity is the numeric id alone, which drives both equals and hashCode, and an
 * id of 0 counts as not yet assigned. namedElements and localName give generic code a fixed
 * property list and a label for each property. The transient map carries per-instance scratch data
 * that is not serialized.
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
 * 利润表
 * 	IncomeReport
  */
@LocalName(IncomeReport._NAME)
public class IncomeReport
	implements Serializable
{
	/**
	 * Display name used both by the class-level LocalName annotation and by getSetableEntityName,
	 * so changing it changes both.
	 */
	public static final String _NAME = "利润表";
	
	/**
	 * Returns the constant rather than any per-row value, so every instance reports the same
	 * entity name.
	 */
	public String getSetableEntityName(){
		return _NAME;
	}
	
   /**
    * 编码
    */	
   @LocalName("编码")
   protected long id;
   /**
    * 项目
    */	
   @LocalName("项目")
   protected String item;
   /**
    * 行次
    */	
   @LocalName("行次")
   protected String row;
   /**
    * 本年累计金额
    */	
   @LocalName("本年累计金额")
   protected Double yearCash;
   /**
    * 上年同期累计金额
    */	
   @LocalName("上年同期累计金额")
   protected Double lastYearCash;
   /**
    * 本年累计金额
    */	
   @LocalName("本年累计金额")
   protected Double yearCashBD;
   /**
    * 上年同期累计金额
    */	
   @LocalName("上年同期累计金额")
   protected Double lastYearCashBD;
   /**
    * 本月金额
    */	
   @LocalName("本月金额")
   protected Double monthCash;
   /**
    * 本月金额
    */	
   @LocalName("本月金额")
   protected Double monthCashBD;
   /**
    * 折叠到第n行里  n：从上往下数的行编
    */	
   @LocalName("fold")
@Description("折叠到第n行里  n：从上往下数的行编")
   protected String fold;
   /**
    * ''为显示，非空不显示
    */	
   @LocalName("''为显示，非空不显示")
   protected String foldFlag;
   /**
    * 取数说明
    */	
   @LocalName("取数说明")
   protected String fomularDetail;
   /**
    * 期初可编辑
    */	
   @LocalName("期初可编辑")
   protected Boolean editTag;
   /**
    * 第一季度
    */	
   @LocalName("第一季度")
   protected Double oneQuarterCash;
   /**
    * 第一季度
    */	
   @LocalName("第一季度")
   protected Double oneQuarterCashBD;
   /**
    * 第二季度
    */	
   @LocalName("第二季度")
   protected Double twoQuarterCash;
   /**
    * 第二季度
    */	
   @LocalName("第二季度")
   protected Double twoQuarterCashBD;
   /**
    * 第三季度
    */	
   @LocalName("第三季度")
   protected Double threeQuarterCash;
   /**
    * 第三季度
    */	
   @LocalName("第三季度")
   protected Double threeQuarterCashBD;
   /**
    * 第四季度
    */	
   @LocalName("第四季度")
   protected Double fourQuarterCash;
   /**
    * 第四季度
    */	
   @LocalName("第四季度")
   protected Double fourQuarterCashBD;
   /**
    * 'colorFlag': '1,2'→第一二季度置灰
    */	
   @LocalName("colorFlag")
@Description("'colorFlag': '1,2'→第一二季度置灰")
   protected String colorFlag;
   /**
    * reportType
    */	
   @LocalName("reportType")
   protected ReportType reportType = ReportType.未知;
   /**
    * 所属账套
    */	
   @LocalName("所属账套")
   protected AccountSuite accountSuite;
   
   /**
    * Kept fixed, so streams written before a field is added or removed are still accepted, with
    * the absent fields left at their defaults.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Scratch data excluded from serialization. After deserialization this field is null because
    * field initializers do not run then, which is why both transient accessors recreate the map
    * before use.
    */
   private transient Map<String, Object> transientData = new HashMap<String, Object>();
   
   /**
    * id is a primitive, so it starts at 0, and equals treats 0 as "no id yet".
    */
   public void setId ( long id ) {
      this.id = id;
   }
   /**
    * Boxes the primitive, so the result is never null. Two results must be compared with longValue
    * or equals, because == on Long objects fails outside the small cached range.
    */
   public Long getId () {
      return this.id;
   }
   public void setItem ( String item ) {
      this.item = item;
   }
   public String getItem () {
      return this.item;
   }
   public void setRow ( String row ) {
      this.row = row;
   }
   public String getRow () {
      return this.row;
   }
   public void setYearCash ( Double yearCash ) {
      this.yearCash = yearCash;
   }
   public Double getYearCash () {
      return this.yearCash;
   }
   public void setLastYearCash ( Double lastYearCash ) {
      this.lastYearCash = lastYearCash;
   }
   public Double getLastYearCash () {
      return this.lastYearCash;
   }
   /**
    * The BD amounts share their display labels with the plain amounts, for example yearCash and
    * yearCashBD, so only the property name tells them apart.
    */
   public void setYearCashBD ( Double yearCashBD ) {
      this.yearCashBD = yearCashBD;
   }
   public Double getYearCashBD () {
      return this.yearCashBD;
   }
   public void setLastYearCashBD ( Double lastYearCashBD ) {
      this.lastYearCashBD = lastYearCashBD;
   }
   public Double getLastYearCashBD () {
      return this.lastYearCashBD;
   }
   public void setMonthCash ( Double monthCash ) {
      this.monthCash = monthCash;
   }
   public Double getMonthCash () {
      return this.monthCash;
   }
   public void setMonthCashBD ( Double monthCashBD ) {
      this.monthCashBD = monthCashBD;
   }
   public Double getMonthCashBD () {
      return this.monthCashBD;
   }
   public void setFold ( String fold ) {
      this.fold = fold;
   }
   public String getFold () {
      return this.fold;
   }
   public void setFoldFlag ( String foldFlag ) {
      this.foldFlag = foldFlag;
   }
   public String getFoldFlag () {
      return this.foldFlag;
   }
   public void setFomularDetail ( String fomularDetail ) {
      this.fomularDetail = fomularDetail;
   }
   public String getFomularDetail () {
      return this.fomularDetail;
   }
   public void setEditTag ( Boolean editTag ) {
      this.editTag = editTag;
   }
   public Boolean getEditTag () {
      return this.editTag;
   }
   public void setOneQuarterCash ( Double oneQuarterCash ) {
      this.oneQuarterCash = oneQuarterCash;
   }
   public Double getOneQuarterCash () {
      return this.oneQuarterCash;
   }
   public void setOneQuarterCashBD ( Double oneQuarterCashBD ) {
      this.oneQuarterCashBD = oneQuarterCashBD;
   }
   public Double getOneQuarterCashBD () {
      return this.oneQuarterCashBD;
   }
   public void setTwoQuarterCash ( Double twoQuarterCash ) {
      this.twoQuarterCash = twoQuarterCash;
   }
   public Double getTwoQuarterCash () {
      return this.twoQuarterCash;
   }
   public void setTwoQuarterCashBD ( Double twoQuarterCashBD ) {
      this.twoQuarterCashBD = twoQuarterCashBD;
   }
   public Double getTwoQuarterCashBD () {
      return this.twoQuarterCashBD;
   }
   public void setThreeQuarterCash ( Double threeQuarterCash ) {
      this.threeQuarterCash = threeQuarterCash;
   }
   public Double getThreeQuarterCash () {
      return this.threeQuarterCash;
   }
   public void setThreeQuarterCashBD ( Double threeQuarterCashBD ) {
      this.threeQuarterCashBD = threeQuarterCashBD;
   }
   public Double getThreeQuarterCashBD () {
      return this.threeQuarterCashBD;
   }
   public void setFourQuarterCash ( Double fourQuarterCash ) {
      this.fourQuarterCash = fourQuarterCash;
   }
   public Double getFourQuarterCash () {
      return this.fourQuarterCash;
   }
   public void setFourQuarterCashBD ( Double fourQuarterCashBD ) {
      this.fourQuarterCashBD = fourQuarterCashBD;
   }
   public Double getFourQuarterCashBD () {
      return this.fourQuarterCashBD;
   }
   public void setColorFlag ( String colorFlag ) {
      this.colorFlag = colorFlag;
   }
   public String getColorFlag () {
      return this.colorFlag;
   }
   
   /**
    * reportType starts as 未知 rather than null, and passing null here removes that default.
    */
   public void setReportType ( ReportType reportType ) {
      this.reportType = reportType;
   }
   public ReportType getReportType () {
      return this.reportType;
   }
   
   public void setAccountSuite ( AccountSuite accountSuite ) {
      this.accountSuite = accountSuite;
   }
   public AccountSuite getAccountSuite () {
      return this.accountSuite;
   }
   /**
    * 重写equals方法使之具有判定一个bean实例的能力
    * @param EntityInstance
    * @return if EntityInstance equal to this instance 
    */
   @Override
   public boolean equals(
		Object 	EntityInstance
	) {
		// Equality rests only on id; every other field is ignored.
		boolean 		bReturnValue = false; 
		IncomeReport 	theIncomeReport = null;
		
		if(EntityInstance != null)
		{
			// A same-reference match returns true even when id is 0. This is the only way a row
			// without an id can equal anything.
			if(EntityInstance == this)
			{
				bReturnValue = true;
			}
			else if(EntityInstance instanceof IncomeReport)
			{
				theIncomeReport = (IncomeReport)EntityInstance;
				// Both ids must be non-zero. Two fresh rows at id 0 are therefore unequal, even
				// though their hashCodes match.
				if(this.getId() != 0 && theIncomeReport.getId() != 0)
{
					// Compares the unboxed values, because comparing the two Long objects with ==
					// would miss equal ids above the Long cache.
					if(this.getId().longValue() == theIncomeReport.getId().longValue())
					{
						bReturnValue = true;
}																					
				}
			}
		}
		return bReturnValue;		
	}
   
   @Override
   public int hashCode() {
      // Folds the 64-bit id into 32 bits by XOR-ing its high half into its low half, so equal ids
      // always give equal hashes. For example, id 5 gives 5. Id 4294967297 (2^32+1) gives (2^32+1)
      // ^ 1 = 2^32, whose low 32 bits are 0.
      return (int)(this.id ^ (this.id >>> 32));
   }
   
   /**
    * Returns null both for a key never stored and for a key stored with a null value.
    */
   public Object getTransientData(String key) {
      if (transientData == null) transientData = new HashMap<String, Object>();
      return transientData.get(key);
   }

   /**
    * Returns whatever was previously stored under key, or null if there was nothing.
    */
   public Object setTransientData(String key, Object data) {
      if (transientData == null) transientData = new HashMap<String, Object>();
      return transientData.put(key, data);
   }
   /**
    * Renders the item text, or an empty string when item is null, so this method never yields
    * "null".
    */
   public String toString(){
      if(this.getItem() == null)
         return "";
      else
         return this.getItem().toString();
   }

   /**
    * Builds a new list on each call, naming all 24 fields in declaration order, so a caller may
    * modify it without affecting later calls. A new field needs its name added here and a matching
    * branch in localName.
    */
   public List<String> namedElements()
   {
   	List<String> namedElements = new ArrayList<String>();
   	namedElements.add("id");
   	namedElements.add("item");
   	namedElements.add("row");
   	namedElements.add("yearCash");
   	namedElements.add("lastYearCash");
   	namedElements.add("yearCashBD");
   	namedElements.add("lastYearCashBD");
   	namedElements.add("monthCash");
   	namedElements.add("monthCashBD");
   	namedElements.add("fold");
   	namedElements.add("foldFlag");
   	namedElements.add("fomularDetail");
   	namedElements.add("editTag");
   	namedElements.add("oneQuarterCash");
   	namedElements.add("oneQuarterCashBD");
   	namedElements.add("twoQuarterCash");
   	namedElements.add("twoQuarterCashBD");
   	namedElements.add("threeQuarterCash");
   	namedElements.add("threeQuarterCashBD");
   	namedElements.add("fourQuarterCash");
   	namedElements.add("fourQuarterCashBD");
   	namedElements.add("colorFlag");
   	namedElements.add("reportType");
   	namedElements.add("accountSuite");
   	return namedElements;
   }
   /**
    * Returns false for every element name, including unknown ones, so this method marks no
    * property as required.
    */
   public boolean isNotNull(String element){
   	return false;
   }   
   /**
    * Maps a property name to its label by exact, case-sensitive match. An unmatched name comes
    * back unchanged, and a null name throws NullPointerException at the first compareTo. Labels
    * are not unique, e.g. monthCash and monthCashBD both give 本月金额, so a label cannot be mapped
    * back to one property.
    */
   public String localName(String element)
   {
   	String theLocalName = null;
   	// Returns the plain string id here. This method consults no annotation, so the labels it gives
   	// are only those written in these branches.
   	if(element.compareTo("id") == 0)
   		theLocalName = "id";
   	else if(element.compareTo("item") == 0)
   		theLocalName = "项目";
   	else if(element.compareTo("row") == 0)
   		theLocalName = "行次";
   	else if(element.compareTo("yearCash") == 0)
   		theLocalName = "本年累计金额";
   	else if(element.compareTo("lastYearCash") == 0)
   		theLocalName = "上年同期累计金额";
   	else if(element.compareTo("yearCashBD") == 0)
   		theLocalName = "本年累计金额";
   	else if(element.compareTo("lastYearCashBD") == 0)
   		theLocalName = "上年同期累计金额";
   	else if(element.compareTo("monthCash") == 0)
   		theLocalName = "本月金额";
   	else if(element.compareTo("monthCashBD") == 0)
   		theLocalName = "本月金额";
   	else if(element.compareTo("fold") == 0)
   		theLocalName = "fold";
   	else if(element.compareTo("foldFlag") == 0)
   		theLocalName = "''为显示，非空不显示";
   	else if(element.compareTo("fomularDetail") == 0)
   		theLocalName = "取数说明";
   	else if(element.compareTo("editTag") == 0)
   		theLocalName = "期初可编辑";
   	else if(element.compareTo("oneQuarterCash") == 0)
   		theLocalName = "第一季度";
   	else if(element.compareTo("oneQuarterCashBD") == 0)
   		theLocalName = "第一季度";
   	else if(element.compareTo("twoQuarterCash") == 0)
   		theLocalName = "第二季度";
   	else if(element.compareTo("twoQuarterCashBD") == 0)
   		theLocalName = "第二季度";
   	else if(element.compareTo("threeQuarterCash") == 0)
   		theLocalName = "第三季度";
   	else if(element.compareTo("threeQuarterCashBD") == 0)
   		theLocalName = "第三季度";
   	else if(element.compareTo("fourQuarterCash") == 0)
   		theLocalName = "第四季度";
   	else if(element.compareTo("fourQuarterCashBD") == 0)
   		theLocalName = "第四季度";
   	else if(element.compareTo("colorFlag") == 0)
   		theLocalName = "colorFlag";
   	else if(element.compareTo("reportType") == 0)
   		theLocalName = "reportType";
   	else if(element.compareTo("accountSuite") == 0)
   		theLocalName = "所属账套";
   	else 
   		theLocalName = element;
   	// For any non-null input the result is non-null, because the fallback returns element itself.
   	return theLocalName;
   } 
}
