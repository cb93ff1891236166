/*
 * Holds one detail row of an account as a serializable bean: period and voucher number, summary
 * text, a direction flag, paired amount fields with a balance, quantity and price figures,
 * foreign-currency amounts and rate, plus links to a Subject, a Voucher and an AccountSuite. The
 * accessors only store and return values, with no validation or derivation. Identity rests on id,
 * where 0 means not yet saved, and equals and hashCode both follow it. namedElements and localName
 * let callers list the property names in declaration order and map each name to its @LocalName
 * label, while a transient map keeps extra per-instance data out of serialization.
 */
package com.sp.entity.commentities.finanical;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(value = "明细账")
public  class DetailAccount implements Serializable
{
    /**
     * Fixed version for Java serialization; changing it makes previously serialized instances fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
	public static final String _NAME = "明细账";
    
    /**
     * Primitive long, so a new instance starts at 0, which equals treats as not yet saved.
     */
    @LocalName(value = "编码")
    protected long id;
    @LocalName(value = "本条明细对应的日期")
    protected String period;
    @LocalName(value = "本条明细对应的凭证号")
    protected String voucherWordNo;
    @LocalName(value = "摘要")
    protected String summary;
    /**
     * Boxed, so it is null until set; the setter accepts any Integer, not only the two values the
     * annotation names.
     */
    @LocalName(value = "借贷方向借：1 贷：-1")
    protected Integer direction;
    @LocalName(value = "借方金额")
    protected Double jfBalance;
    @LocalName(value = "贷方金额")
    protected Double dfBalance;
    @LocalName(value = "余额")
    protected Double balance;
    @LocalName(value = "科目名称")
    protected String subjectName;
    @LocalName(value = "科目编码")
    protected String subjectCode;
    @LocalName(value = "数量")
    protected Double unitNumber;
    @LocalName(value = "单价")
    protected Double unitPrice;
    @LocalName(value = "结存数量")
    protected Double endNumber;
    @LocalName(value = "结存单价")
    protected Double endPrice;
    @LocalName(value = "外币币种")
    protected String currencyCode;
    @LocalName(value = "借方外币金额")
    protected Double jfCurrency;
    @LocalName(value = "贷方外币金额")
    protected Double dfCurrency;
    @LocalName(value = "外币余额")
    protected Double currencyBalance;
    @LocalName(value = "外币汇率")
    protected Double currencyExchange;
    @LocalName(value = "所属科目")
    protected Subject subject;
    @LocalName(value = "凭证")
    protected Voucher voucher;
    @LocalName(value = "所属账套")
    protected AccountSuite accountSuite;
    
    /**
     * Transient, so its contents are skipped by serialization; deserializing a Serializable class
     * does not run this initializer, which leaves the field null afterwards, and that is why both
     * accessors below check for null.
     */
    private transient Map<String, Object> transientData = new HashMap<>();
    
    public String getSetableEntityName()
    {
        return "明细账";
    }
    
    public void setId(long theId)
    {
        this.id = theId;
    }
    
    /**
     * Boxes the primitive id, so the result is never null and is 0 for an unsaved instance.
     */
    public Long getId()
    {
        return id;
    }
    
    public void setPeriod(String thePeriod)
    {
        this.period = thePeriod;
    }
    
    public String getPeriod()
    {
        return period;
    }
    
    
    public void setVoucherWordNo(String theVoucherWordNo)
    {
        this.voucherWordNo = theVoucherWordNo;
    }
    
    public String getVoucherWordNo()
    {
        return voucherWordNo;
    }
    
    
    public void setSummary(String theSummary)
    {
        this.summary = theSummary;
    }
    
    public String getSummary()
    {
        return summary;
    }
    
    
    public void setDirection(Integer theDirection)
    {
        this.direction = theDirection;
    }
    
    public Integer getDirection()
    {
        return direction;
    }
    
    
    public void setJfBalance(Double theJfBalance)
    {
        this.jfBalance = theJfBalance;
    }
    
    public Double getJfBalance()
    {
        return jfBalance;
    }
    
    
    public void setDfBalance(Double theDfBalance)
    {
        this.dfBalance = theDfBalance;
    }
    
    public Double getDfBalance()
    {
        return dfBalance;
    }
    
    
    public void setBalance(Double theBalance)
    {
        this.balance = theBalance;
    }
    
    public Double getBalance()
    {
        return balance;
    }
    
    
    public void setSubjectName(String theSubjectName)
    {
        this.subjectName = theSubjectName;
    }
    
    public String getSubjectName()
    {
        return subjectName;
    }
    
    
    public void setSubjectCode(String theSubjectCode)
    {
        this.subjectCode = theSubjectCode;
    }
    
    public String getSubjectCode()
    {
        return subjectCode;
    }
    
    
    public void setUnitNumber(Double theUnitNumber)
    {
        this.unitNumber = theUnitNumber;
    }
    
    public Double getUnitNumber()
    {
        return unitNumber;
    }
    
    
    public void setUnitPrice(Double theUnitPrice)
    {
        this.unitPrice = theUnitPrice;
    }
    
    public Double getUnitPrice()
    {
        return unitPrice;
    }
    
    
    public void setEndNumber(Double theEndNumber)
    {
        this.endNumber = theEndNumber;
    }
    
    public Double getEndNumber()
    {
        return endNumber;
    }
    
    
    public void setEndPrice(Double theEndPrice)
    {
        this.endPrice = theEndPrice;
    }
    
    public Double getEndPrice()
    {
        return endPrice;
    }
    
    
    public void setCurrencyCode(String theCurrencyCode)
    {
        this.currencyCode = theCurrencyCode;
    }
    
    public String getCurrencyCode()
    {
        return currencyCode;
    }
    
    
    public void setJfCurrency(Double theJfCurrency)
    {
        this.jfCurrency = theJfCurrency;
    }
    
    public Double getJfCurrency()
    {
        return jfCurrency;
    }
    
    
    public void setDfCurrency(Double theDfCurrency)
    {
        this.dfCurrency = theDfCurrency;
    }
    
    public Double getDfCurrency()
    {
        return dfCurrency;
    }
    
    
    public void setCurrencyBalance(Double theCurrencyBalance)
    {
        this.currencyBalance = theCurrencyBalance;
    }
    
    public Double getCurrencyBalance()
    {
        return currencyBalance;
    }
    
    
    public void setCurrencyExchange(Double theCurrencyExchange)
    {
        this.currencyExchange = theCurrencyExchange;
    }
    
    public Double getCurrencyExchange()
    {
        return currencyExchange;
    }
    
    
    public void setSubject(Subject theSubject)
    {
        this.subject = theSubject;
    }
    
    public Subject getSubject()
    {
        return subject;
    }
    
    
    public void setVoucher(Voucher theVoucher)
    {
        this.voucher = theVoucher;
    }
    
    public Voucher getVoucher()
    {
        return voucher;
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
     * Two instances are equal when they are the same object or both are DetailAccount with the same
     * saved id value.
     */
    public boolean equals(Object obj)
    {
        boolean result = false;
        if (obj != null)
        {
            if (obj == this)
                result = true;
            else if (obj instanceof DetailAccount)
            {
                DetailAccount value = (DetailAccount)obj;
                // Two unsaved instances (both ids 0) are unequal unless they are the same object,
                // a case the identity check above already returned true for.
                if ((getId() == 0) && (value.getId() == 0))
                    return result;
                // One saved and one unsaved instance never match; for example ids 5 and 0 give
                // false.
                if ((getId() == 0) || (value.getId() == 0))
                    return result;
                // Compares unboxed values, since == on two Long objects would compare references
                // rather than numbers.
                if (getId().longValue() == value.getId().longValue())
                    result = true;
            }
        }
        return result;
    }
    
    /**
     * Derived from id alone, matching equals.
     */
    public int hashCode()
    {
        // Long.hashCode of the id, so every unsaved instance hashes to 0; an instance placed in a
        // hash-based collection and then given a new id is no longer found there under its new
        // hash.
        return getId().hashCode();
    }
    
    
    public Object getTransientData(String name)
    {
        // Returns null both for a missing key and when the map is absent after deserialization;
        // unlike setTransientData it does not create the map.
        return transientData == null ? null : transientData.get(name);
    }
    
    public Object setTransientData(String name, Object value)
    {
        // Recreates the map that deserialization leaves null before the first write.
        if (transientData == null)
            transientData = new HashMap<>();
        // Returns the value previously stored under name, or null if there was none or a null had
        // been stored.
        return transientData.put(name, value);
    }
    
    public String toString()
    {
        // Gives an empty string rather than the text "null" when period is unset.
        return getPeriod() == null ? "" : getPeriod().toString();
    }
    
    public List<String> namedElements()
    {
        // A new list on each call, so callers may change it freely; the order follows the field
        // declarations and includes id, 22 names in all.
        List<String> list = new ArrayList<String>();
        
        list.add("id");
        list.add("period");
        list.add("voucherWordNo");
        list.add("summary");
        list.add("direction");
        list.add("jfBalance");
        list.add("dfBalance");
        list.add("balance");
        list.add("subjectName");
        list.add("subjectCode");
        list.add("unitNumber");
        list.add("unitPrice");
        list.add("endNumber");
        list.add("endPrice");
        list.add("currencyCode");
        list.add("jfCurrency");
        list.add("dfCurrency");
        list.add("currencyBalance");
        list.add("currencyExchange");
        list.add("subject");
        list.add("voucher");
        list.add("accountSuite");
        return list;
    }
    
    public String localName(String name)
    {
    	// Matching is exact and case-sensitive, and a null name throws NullPointerException here;
    	// id maps to itself rather than to the label on its field annotation.
    	if(name.compareTo("id")==0){
    		name = "id";
        }
        else if(name.compareTo("period")==0){
        	name = "本条明细对应的日期";
        }
        else if(name.compareTo("voucherWordNo")==0){
        	name = "本条明细对应的凭证号";
        }
        else if(name.compareTo("summary")==0){
        	name = "摘要";
        }
        else if(name.compareTo("direction")==0){
        	name = "借贷方向借：1 贷：-1";
        }
        else if(name.compareTo("jfBalance")==0){
        	name = "借方金额";
        }
        else if(name.compareTo("dfBalance")==0){
        	name = "贷方金额";
        }
        else if(name.compareTo("balance")==0){
        	name = "余额";
        }
        else if(name.compareTo("subjectName")==0){
        	name = "科目名称";
        }
        else if(name.compareTo("subjectCode")==0){
        	name = "科目编码";
        }
        else if(name.compareTo("unitNumber")==0){
        	name = "数量";
        }
        else if(name.compareTo("unitPrice")==0){
        	name = "单价";
        }
        else if(name.compareTo("endNumber")==0){
        	name = "结存数量";
        }
        else if(name.compareTo("endPrice")==0){
        	name = "结存单价";
        }
        else if(name.compareTo("currencyCode")==0){
        	name = "外币币种";
        }
        else if(name.compareTo("jfCurrency")==0){
        	name = "借方外币金额";
        }
        else if(name.compareTo("dfCurrency")==0){
        	name = "贷方外币金额";
        }
        else if(name.compareTo("currencyBalance")==0){
        	name = "外币余额";
        }
        else if(name.compareTo("currencyExchange")==0){
        	name = "外币汇率";
        }
        else if(name.compareTo("subject")==0){
        	name = "所属科目";
        }
        else if(name.compareTo("voucher")==0){
        	name = "凭证";
        }
        else if(name.compareTo("accountSuite")==0){
        	name = "所属账套";
        }
        // Any name not listed above falls through unchanged, so unknown properties come back
        // exactly as given.
        return name;
    }
    
    public boolean isNotNull(String attrName)
    {
        // Answers false for every attribute name, including unknown ones, so no attribute is ever
        // flagged by this check.
        return false;
    }
}
