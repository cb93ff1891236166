/*
 * Serializable entity for a financial report. It holds a report type, URL, amount unit, title,
 * creation date, start and end dates, owning Enterprise, BillingCycle and a list of
 * AccountantReportData rows, all exposed through plain getters and setters. Equality and hashing
 * depend only on the numeric id, and an id of 0 means the report has no id yet. namedElements
 * lists the property names and localName maps each of them to a display label, so both methods
 * must be updated whenever a field is added or renamed.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.customer.BillingCycle;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(value = "财务报表")
public class AccountantReport implements Serializable
{
    public static final String _NAME = "财务报表";
    private static final long serialVersionUID = 1L;
    
    @LocalName(value = "编码")
    protected long id;
    @LocalName(value = "报表类型")
    protected AccountantReportType type;
    @LocalName(value = "url")
    protected String url;
    @LocalName(value = "报表金额的单位")
    protected String unit;
    @LocalName(value = "title")
    protected String title;
    @Description(value = "指的是报表的生成日期")
    @LocalName(value = "建立日期")
    protected Timestamp createDate;
    @LocalName(value = "startDate")
    protected Timestamp startDate;
    @LocalName(value = "endDate")
    protected Timestamp endDate;
    @LocalName(value = "所属企业")
    protected Enterprise accEnterprise;
    @LocalName(value = "所属账期")
    protected BillingCycle billingCycle;
    @LocalName(value = "报表数据")
    protected List<AccountantReportData> accountantReportDatas;
    /**
     * A scratch map for values that are not persisted. Because it is transient, Java serialization
     * skips it.
     */
    private transient Map<String, Object> transientData = new HashMap();

    /**
     * The type starts as the 未知 constant rather than null, and the row list starts empty, so
     * callers can add rows without a null check.
     */
    public AccountantReport()
    {
        this.type = AccountantReportType.未知;
        this.accountantReportDatas = new ArrayList<AccountantReportData>();
    }

    public String getSetableEntityName()
    {
        return _NAME;
    }

    public void setId(long theID)
    {
        this.id = theID;
    }

    /**
     * Boxes the primitive id, so the result is never null; a report with no id yet returns 0.
     */
    public Long getId()
    {
        return this.id;
    }

    public void setType(AccountantReportType theType)
    {
        this.type = theType;
    }

    public AccountantReportType getType()
    {
        return this.type;
    }

    public void setUrl(String theUrl)
    {
        this.url = theUrl;
    }

    public String getUrl()
    {
        return this.url;
    }

    public void setUnit(String theUnit)
    {
        this.unit = theUnit;
    }

    public String getUnit()
    {
        return this.unit;
    }

    public void setTitle(String theTitle)
    {
        this.title = theTitle;
    }

    public String getTitle()
    {
        return this.title;
    }

    public void setCreateDate(Timestamp theCreateDate)
    {
        this.createDate = theCreateDate;
    }

    public Timestamp getCreateDate()
    {
        return this.createDate;
    }

    public void setStartDate(Timestamp theStartDate)
    {
        this.startDate = theStartDate;
    }

    public Timestamp getStartDate()
    {
        return this.startDate;
    }

    public void setEndDate(Timestamp theEndDate)
    {
        this.endDate = theEndDate;
    }

    public Timestamp getEndDate()
    {
        return this.endDate;
    }

    public void setAccEnterprise(Enterprise theAccEnterprise)
    {
        this.accEnterprise = theAccEnterprise;
    }

    public Enterprise getAccEnterprise()
    {
        return this.accEnterprise;
    }

    public void setBillingCycle(BillingCycle theBillingCycle)
    {
        this.billingCycle = theBillingCycle;
    }

    public BillingCycle getBillingCycle()
    {
        return this.billingCycle;
    }

    /**
     * Stores the given reference as is. Passing null replaces the empty default list, and later
     * callers of getAccountantReportDatas then get null.
     */
    public void setAccountantReportDatas(List<AccountantReportData> theAccountantReportDatas)
    {
        this.accountantReportDatas = theAccountantReportDatas;
    }

    public List<AccountantReportData> getAccountantReportDatas()
    {
        return this.accountantReportDatas;
    }

    /**
     * Identity is by id alone. hashCode hashes the same id, so equal reports land in the same hash
     * bucket.
     */
    public boolean equals(Object obj)
    {
        if (obj == null) return false;
        // The reference check runs before the id checks, so a report with id 0 still equals itself
        // even though two distinct id-0 reports never match.
        if (obj == this) return true;
        if (!(obj instanceof AccountantReport)) return false;
        AccountantReport o = (AccountantReport) obj;
        // One side 0 (unsaved) and the other not means not equal; both 0 is also treated as not
        // equal below.
        if (this.getId() == 0 && o.getId() != 0 || this.getId() != 0 && o.getId() == 0) return false;
        if (this.getId() == 0 && o.getId() == 0) return false;
        long myID = this.getId();
        long hisID = o.getId();
        if (myID == hisID) return true;
        return false;
    }

    @Override
    public int hashCode()
    {
        // Folds the 64-bit id into an int by XORing its high and low halves. For example, id 5
        // hashes to 5 and id 4294967296 (1 shifted left 32) hashes to 1. Every report with id 0
        // hashes to 0.
        return (int) (id ^ (id >>> 32));
    }

    /**
     * Transient data is skipped by serialization, so after deserialization the field is null until
     * setTransientData recreates it; getTransientData returns null meanwhile.
     */
    public Object getTransientData(String name)
    {
        return this.transientData == null ? null : this.transientData.get(name);
    }

    /**
     * Creates the map lazily if it is null, then returns the value previously stored under name,
     * or null if there was none.
     */
    public Object setTransientData(String name, Object value)
    {
        if (this.transientData == null) this.transientData = new HashMap<String, Object>();
        return this.transientData.put(name, value);
    }

    public String toString()
    {
        // Uses the URL as the display text and falls back to an empty string when the URL is null.
        return this.getUrl() == null ? "" : this.getUrl().toString();
    }

    /**
     * Builds a new list on every call, in field declaration order, so a caller can modify the
     * result without affecting later calls.
     */
    public List<String> namedElements()
    {
        List<String> localNames = new ArrayList<String>();
        localNames.add("id");
        localNames.add("type");
        localNames.add("url");
        localNames.add("unit");
        localNames.add("title");
        localNames.add("createDate");
        localNames.add("startDate");
        localNames.add("endDate");
        localNames.add("accEnterprise");
        localNames.add("billingCycle");
        localNames.add("accountantReportDatas");
        return localNames;
    }

    public boolean isNotNull(String fieldName)
    {
        // Returns false for every field name, including names that are not properties of this
        // class.
        return false;
    }

    /**
     * Matching uses compareTo == 0, so it is exact and case-sensitive. A null property throws
     * NullPointerException. "id" maps to itself rather than to its annotation label, and an
     * unknown name such as "foo" comes back unchanged.
     */
    public String localName(String property)
    {
        if (property.compareTo("id") == 0)
        {
            return "id";
        } else if (property.compareTo("type") == 0)
        {
            return "报表类型";
        } else if (property.compareTo("url") == 0)
        {
            return "url";
        } else if (property.compareTo("unit") == 0)
        {
            return "报表金额的单位";
        } else if (property.compareTo("title") == 0)
        {
            return "title";
        } else if (property.compareTo("createDate") == 0)
        {
            return "建立日期";
        } else if (property.compareTo("startDate") == 0)
        {
            return "startDate";
        } else if (property.compareTo("endDate") == 0)
        {
            return "endDate";
        } else if (property.compareTo("accEnterprise") == 0)
        {
            return "所属企业";
        } else if (property.compareTo("billingCycle") == 0)
        {
            return "所属账期";
        } else if (property.compareTo("accountantReportDatas") == 0)
        {
            return "报表数据";
        }
        return property;
    }

}
