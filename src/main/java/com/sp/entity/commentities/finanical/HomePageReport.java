/*
 * Holds one set of figures for an account suite and query period: monthly, quarterly and
 * cumulative tax values, income totals and limits, a month count and a data-type tag, all exposed
 * through plain accessors with no calculation inside. Identity is homePageReportId, with 0 meaning
 * unsaved, and equals and hashCode both follow it. namedElements lists the exposed property names
 * without the id, and localName turns each into its annotation label, while a transient map holds
 * extra per-instance data outside serialization.
 */
package com.sp.entity.commentities.finanical;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(value = "测算数据")
public  class HomePageReport implements Serializable
{
    private static final long serialVersionUID = 1L;
	public static final String _NAME = "测算数据";
    
    /**
     * Primitive long defaulting to 0, the value equals treats as not yet saved.
     */
    @LocalName(value = "编码")
    protected long homePageReportId;
    @LocalName(value = "查询期间")
    protected String period;
    @LocalName(value = "monthPayTax")
    protected Double monthPayTax;
    @LocalName(value = "monthTax")
    protected Double monthTax;
    @LocalName(value = "累计税负")
    protected Double totalTax;
    @LocalName(value = "连续count个月收入")
    protected Double yearIncome;
    @LocalName(value = "本月收入上限")
    protected Double monthIncomeLimit;
    @LocalName(value = "本月还可新增收入")
    protected Double monthIncomeCan;
    /**
     * The setter does not enforce the bound in this description; it stores any Integer, including
     * null.
     */
    @Description(value = "自建账期间至今的月份数，不超过12")
    @LocalName(value = "count")
    protected Integer count;
    /**
     * The only amount held as Long, so it carries whole numbers only, unlike the Double fields
     * around it.
     */
    @LocalName(value = "该账簿收入上限")
    protected Long incomeTopLimit;
    @LocalName(value = "本季度预缴所得税")
    protected Double quarterPayTax;
    @LocalName(value = "本季度税负")
    protected Double quarterTax;
    /**
     * Starts as 未知 rather than null, so getDataType returns a constant until a setter call
     * replaces it, possibly with null.
     */
    @LocalName(value = "数据类型")
    protected HomePageDataType dataType = HomePageDataType.未知;
    @LocalName(value = "所属账套")
    protected AccountSuite accountSuite;
    
    /**
     * Transient, so skipped by serialization; after deserialization the field is null because this
     * initializer does not run, and both accessors recreate it on use.
     */
    private transient Map<String, Object> transientData = new HashMap<>();
    
    public String getSetableEntityName()
    {
        return "测算数据";
    }
    
    public void setHomePageReportId(long theHomePageReportId)
    {
        this.homePageReportId = theHomePageReportId;
    }
    
    public Long getHomePageReportId()
    {
        return homePageReportId;
    }
    
    
    public void setPeriod(String thePeriod)
    {
        this.period = thePeriod;
    }
    
    public String getPeriod()
    {
        return period;
    }
    
    
    public void setMonthPayTax(Double theMonthPayTax)
    {
        this.monthPayTax = theMonthPayTax;
    }
    
    public Double getMonthPayTax()
    {
        return monthPayTax;
    }
    
    
    public void setMonthTax(Double theMonthTax)
    {
        this.monthTax = theMonthTax;
    }
    
    public Double getMonthTax()
    {
        return monthTax;
    }
    
    
    public void setTotalTax(Double theTotalTax)
    {
        this.totalTax = theTotalTax;
    }
    
    public Double getTotalTax()
    {
        return totalTax;
    }
    
    
    public void setYearIncome(Double theYearIncome)
    {
        this.yearIncome = theYearIncome;
    }
    
    public Double getYearIncome()
    {
        return yearIncome;
    }
    
    
    public void setMonthIncomeLimit(Double theMonthIncomeLimit)
    {
        this.monthIncomeLimit = theMonthIncomeLimit;
    }
    
    public Double getMonthIncomeLimit()
    {
        return monthIncomeLimit;
    }
    
    
    public void setMonthIncomeCan(Double theMonthIncomeCan)
    {
        this.monthIncomeCan = theMonthIncomeCan;
    }
    
    public Double getMonthIncomeCan()
    {
        return monthIncomeCan;
    }
    
    
    public void setCount(Integer theCount)
    {
        this.count = theCount;
    }
    
    public Integer getCount()
    {
        return count;
    }
    
    
    public void setIncomeTopLimit(Long theIncomeTopLimit)
    {
        this.incomeTopLimit = theIncomeTopLimit;
    }
    
    public Long getIncomeTopLimit()
    {
        return incomeTopLimit;
    }
    
    
    public void setQuarterPayTax(Double theQuarterPayTax)
    {
        this.quarterPayTax = theQuarterPayTax;
    }
    
    public Double getQuarterPayTax()
    {
        return quarterPayTax;
    }
    
    
    public void setQuarterTax(Double theQuarterTax)
    {
        this.quarterTax = theQuarterTax;
    }
    
    public Double getQuarterTax()
    {
        return quarterTax;
    }
    
    
    public void setDataType(HomePageDataType theDataType)
    {
        this.dataType = theDataType;
    }
    
    public HomePageDataType getDataType()
    {
        return dataType;
    }
    
    
    public void setAccountSuite(AccountSuite theAccountSuite)
    {
        this.accountSuite = theAccountSuite;
    }
    
    public AccountSuite getAccountSuite()
    {
        return accountSuite;
    }
    
    
    
    /**
     * Equal when the objects are the same, or both are HomePageReport with the same saved
     * homePageReportId.
     */
    public boolean equals(Object obj)
    {
        boolean result = false;
        if (obj != null)
        {
            if (obj == this)
                result = true;
            else if (obj instanceof HomePageReport)
            {
                HomePageReport value = (HomePageReport)obj;
                // Two unsaved reports (both ids 0) are unequal unless identical, a case the
                // identity check above already handled.
                if ((getHomePageReportId() == 0) && (value.getHomePageReportId() == 0))
                    return result;
                // A saved and an unsaved report never match, e.g. ids 7 and 0 give false.
                if ((getHomePageReportId() == 0) || (value.getHomePageReportId() == 0))
                    return result;
                // Unboxes both sides so the comparison is by value, not by Long reference.
                if (getHomePageReportId().longValue() == value.getHomePageReportId().longValue())
                    result = true;
            }
        }
        return result;
    }
    
    public int hashCode()
    {
        // Same formula as Long.hashCode, folding the high 32 bits into the low ones; e.g. id 1
        // gives 1, id 4294967296 (2^32) also gives 1, and every unsaved report gives 0.
        return (int)(homePageReportId ^ (homePageReportId >>> 32));
    }
    
    
    public Object getTransientData(String name)
    {
        // Unlike the DetailAccount getter, this one creates the map on a read after
        // deserialization, so a lookup never meets a null map.
        if (transientData == null)
            transientData = new HashMap<>();
        return transientData.get(name);
    }
    
    public Object setTransientData(String name, Object value)
    {
        if (transientData == null)
            transientData = new HashMap<>();
        // Returns the value previously stored under name, or null if there was none.
        return transientData.put(name, value);
    }
    
    public String toString()
    {
        // Empty string when period is unset, rather than the text "null".
        return getPeriod() == null ? "" : getPeriod().toString();
    }
    
    public List<String> namedElements()
    {
        // A fresh list on each call; it names 13 properties in field order and leaves out
        // homePageReportId.
        List<String> list = new ArrayList<String>();
        
        list.add("period");
        list.add("monthPayTax");
        list.add("monthTax");
        list.add("totalTax");
        list.add("yearIncome");
        list.add("monthIncomeLimit");
        list.add("monthIncomeCan");
        list.add("count");
        list.add("incomeTopLimit");
        list.add("quarterPayTax");
        list.add("quarterTax");
        list.add("dataType");
        list.add("accountSuite");
        return list;
    }
    
    public String localName(String name)
    {
        // Exact, case-sensitive matching, and a null name throws NullPointerException;
        // monthPayTax, monthTax and count map to themselves because their annotations use those
        // same strings.
        if(name.compareTo("period")==0){
        	name = "查询期间";
        }
        else if(name.compareTo("monthPayTax")==0){
        	name = "monthPayTax";
        }
        else if(name.compareTo("monthTax")==0){
        	name = "monthTax";
        }
        else if(name.compareTo("totalTax")==0){
        	name = "累计税负";
        }
        else if(name.compareTo("yearIncome")==0){
        	name = "连续count个月收入";
        }
        else if(name.compareTo("monthIncomeLimit")==0){
        	name = "本月收入上限";
        }
        else if(name.compareTo("monthIncomeCan")==0){
        	name = "本月还可新增收入";
        }
        else if(name.compareTo("count")==0){
        	name = "count";
        }
        else if(name.compareTo("incomeTopLimit")==0){
        	name = "该账簿收入上限";
        }
        else if(name.compareTo("quarterPayTax")==0){
        	name = "本季度预缴所得税";
        }
        else if(name.compareTo("quarterTax")==0){
        	name = "本季度税负";
        }
        else if(name.compareTo("dataType")==0){
        	name = "数据类型";
        }
        else if(name.compareTo("accountSuite")==0){
        	name = "所属账套";
        }
        // Names not handled above, such as homePageReportId, are returned unchanged.
        return name;
    }
    
    public boolean isNotNull(String attrName)
    {
        // Always false, whatever attribute is named.
        return false;
    }
}
