/*
 * Serializable entity for a short financial summary. It holds text content, creation and check
 * timestamps, a BillingCycle and an owning Enterprise, all set through plain setters. Equality and
 * hashing use only the numeric id, with 0 meaning the object has no id yet. namedElements lists
 * six property names, and localName maps each to a display label, so the two methods and the field
 * list must change together. A transient map carries values that are never serialized.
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

@LocalName(value = "财务简报")
public class AccountantSpoke implements Serializable
{

    public static final String _NAME = "财务简报";
    private static final long serialVersionUID = 1L;

    @LocalName(value = "编码")
    protected long id;
    @LocalName(value = "简报内容")
    protected String content;
    @Description(value = "指的是简报插入数据库的时间")
    //this date will set when insert this object into database
    @LocalName(value = "建立日期")
    protected Timestamp createDate;
    @LocalName(value = "审核时间")
    protected Timestamp checkDate;
    @LocalName(value = "所属账期")
    protected BillingCycle billingCycle;
    @LocalName(value = "所属企业")
    protected Enterprise accEnterprise;
    /**
     * A raw-typed HashMap. Being transient, it is null after deserialization until
     * setTransientData rebuilds it.
     */
    private transient Map<String, Object> transientData = new HashMap();

    /**
     * Sets no defaults, so every reference field starts as null and the id starts at 0, unlike
     * AccountantReport, which defaults its type and list.
     */
    public AccountantSpoke()
    {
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
     * Never null, because the primitive id is boxed; 0 means no id has been assigned yet.
     */
    public Long getId()
    {
        return this.id;
    }

    public void setContent(String theContent)
    {
        this.content = theContent;
    }

    public String getContent()
    {
        return this.content;
    }

    public void setCreateDate(Timestamp theCreateDate)
    {
        this.createDate = theCreateDate;
    }

    public Timestamp getCreateDate()
    {
        return this.createDate;
    }

    public void setCheckDate(Timestamp theCheckDate)
    {
        this.checkDate = theCheckDate;
    }

    public Timestamp getCheckDate()
    {
        return this.checkDate;
    }

    public void setBillingCycle(BillingCycle theBillingCycle)
    {
        this.billingCycle = theBillingCycle;
    }

    public BillingCycle getBillingCycle()
    {
        return this.billingCycle;
    }

    public void setAccEnterprise(Enterprise theAccEnterprise)
    {
        this.accEnterprise = theAccEnterprise;
    }

    public Enterprise getAccEnterprise()
    {
        return this.accEnterprise;
    }

    /**
     * Matches on id only. hashCode hashes the same id.
     */
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (obj == this)
        {
            // Returning true for the same reference lets an object with id 0 equal itself,
            // although the later checks reject two distinct id-0 objects.
            return true;
        }
        if (!(obj instanceof AccountantSpoke))
        {
            return false;
        }
        AccountantSpoke o = (AccountantSpoke) obj;
        if (this.getId() == 0 && o.getId() != 0
                || this.getId() != 0 && o.getId() == 0)
        {
            return false;
        }
        if (this.getId() == 0 && o.getId() == 0)
        {
            return false;
        }
        long myID = this.getId();
        long hisID = o.getId();
        if (myID == hisID)
        {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // XOR of the high and low 32 bits of the id. For example, id 4294967297 gives 0 (the
        // halves 1 and 1 cancel), and id 0 also gives 0.
        return (int) (id ^ (id >>> 32));
    }

    /**
     * After deserialization the transient map is null until setTransientData recreates it, and
     * this returns null meanwhile.
     */
    public Object getTransientData(String name)
    {
        return this.transientData == null ? null : this.transientData.get(name);
    }

    /**
     * Recreates the map on first use after deserialization and returns the value previously stored
     * under name, or null.
     */
    public Object setTransientData(String name, Object value)
    {
        if (this.transientData == null)
        {
            this.transientData = new HashMap<String, Object>();
        }
        return this.transientData.put(name, value);
    }

    public String toString()
    {
        // The display text is the content, or an empty string when the content is null.
        return this.getContent() == null ? "" : this.getContent().toString();
    }

    /**
     * Returns a new list each time, containing the six property names in declaration order.
     */
    public List<String> namedElements()
    {
        List<String> localNames = new ArrayList<String>();
        localNames.add("id");
        localNames.add("content");
        localNames.add("createDate");
        localNames.add("checkDate");
        localNames.add("billingCycle");
        localNames.add("accEnterprise");
        return localNames;
    }

    /**
     * Gives false for every field name.
     */
    public boolean isNotNull(String fieldName)
    {
        return false;
    }

    /**
     * Exact, case-sensitive lookup by compareTo. "id" maps to itself, unknown names are returned
     * unchanged, and a null property throws NullPointerException.
     */
    public String localName(String property)
    {
        if (property.compareTo("id") == 0)
        {
            return "id";
        } else if (property.compareTo("content") == 0)
        {
            return "简报内容";
        } else if (property.compareTo("createDate") == 0)
        {
            return "建立日期";
        } else if (property.compareTo("checkDate") == 0)
        {
            return "审核时间";
        } else if (property.compareTo("billingCycle") == 0)
        {
            return "所属账期";
        } else if (property.compareTo("accEnterprise") == 0)
        {
            return "所属企业";
        } else
        {
            return property;
        }
    }

}
