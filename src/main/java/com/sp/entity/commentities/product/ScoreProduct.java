/*
 * Extends Product with points-purchase fields (points per unit, an introduction URL, an issued
 * quantity, a service list and a date) while keeping the base fields, the id-based identity and
 * the inherited hashCode. namedElements and localName chain to Product, so a caller sees all
 * fourteen names, and this class's five names are resolved first. equals is narrowed to
 * ScoreProduct instances, and the extra-data accessors use a map declared in this class rather
 * than Product's.
 */
package com.sp.entity.commentities.product;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.service.Service;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分商品
 */
@LocalName("积分商品")

public class ScoreProduct extends Product implements Serializable
{
    public static final String _NAME = "积分商品";
    private static final long serialVersionUID = 1L;

    @Override
    public String getSetableEntityName()
    {
        // Returns this class's _NAME, which hides Product._NAME.
        return _NAME;
    }

    /**
     * 属性 score
     */
    @LocalName("单位产品购买需要的积分")
    protected Integer score;

    /**
     * 属性 url
     */
    @LocalName("产品介绍URL")
    protected String url;

    /**
     * 属性 quantity
     */
    @LocalName("发行数量")
    protected Integer quantity;

    /**
     * 属性 services
     */
    @LocalName("包含服务")
    protected List<Service> services = new ArrayList<Service>();

    /**
     * 属性 createDate
     */
    @LocalName("状态变化日期")
    protected Timestamp createDate;

    public void setScore(Integer theScore)
    {
        this.score = theScore;
    }

    public Integer getScore()
    {
        return score;
    }

    public void setUrl(String theUrl)
    {
        this.url = theUrl;
    }

    public String getUrl()
    {
        return url;
    }

    public void setQuantity(Integer theQuantity)
    {
        this.quantity = theQuantity;
    }

    public Integer getQuantity()
    {
        return quantity;
    }

    /**
     * services is a list separate from the inherited hasServices, although both carry the same
     * annotation label.
     */
    public void setServices(List<Service> theServices)
    {
        this.services = theServices;
    }

    public List<Service> getServices()
    {
        return services;
    }

    public void setCreateDate(Timestamp theCreateDate)
    {
        this.createDate = theCreateDate;
    }

    public Timestamp getCreateDate()
    {
        return createDate;
    }

    /**
     * Only another ScoreProduct can match, and the match is by id alone.
     */
    @Override
    public boolean equals(Object obj)
    {
        boolean bRet = false;
        if (obj != null)
        {
            if (obj == this)
            {
                bRet = true;
            }
            else if (obj instanceof ScoreProduct)
            {
                ScoreProduct value = (ScoreProduct) obj;
                // Applies the same rule as Product: both ids must be non-zero and equal, so ids 9
                // and 9 match and an object with id 0 matches only itself.
                if ((this.getId() != 0 || value.getId() != 0) &&
                    (this.getId() == 0 || value.getId() != 0) &&
                    (this.getId() != 0 || value.getId() == 0))
                {
                    long id1 = this.getId();
                    long id2 = value.getId();
                    bRet = id1 == id2;
                }
            }
        }
        return bRet;
    }

    /**
     * Hides Product's private map of the same name, and the overridden accessors below use this
     * one. Product.readObject rebuilds only its own map, so this field is null after
     * deserialization.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    @Override
    public Object getTransientData(String name)
    {
        // A null map reads as empty instead of failing.
        return transientData == null ? null : transientData.get(name);
    }

    @Override
    public Object setTransientData(String name, Object value)
    {
        if (transientData == null)
        {
            transientData = new HashMap<String, Object>();
        }
        return transientData.put(name, value);
    }

    @Override
    public String toString()
    {
        return getName() == null ? ""
            : getName().toString();
    }

    @Override
    public List<String> namedElements()
    {
        List<String> list = new ArrayList<String>();

        // Base names come first, so the list holds Product's nine names followed by the five added
        // here.
        list.addAll(super.namedElements());
        list.add("score");
        list.add("url");
        list.add("quantity");
        list.add("services");
        list.add("createDate");

        return list;
    }

    @Override
    public String localName(String name)
    {
        // The five own fields are checked before falling back to Product, so quantity gets this
        // class's label; anything else, including id, goes through Product.localName.
        if (name.compareTo("score") == 0)
        {
            name = "单位产品购买需要的积分";
        }
        else if (name.compareTo("url") == 0)
        {
            name = "产品介绍URL";
        }
        else if (name.compareTo("quantity") == 0)
        {
            name = "发行数量";
        }
        else if (name.compareTo("services") == 0)
        {
            name = "包含服务";
        }
        else if (name.compareTo("createDate") == 0)
        {
            name = "状态变化日期";
        }
        else
        {
            name = super.localName(name);
        }
        return name;
    }

    @Override
    public boolean isNotNull(String name)
    {
        boolean ret = false;
        
        // Delegates to Product, which returns false for every name.
        ret = super.isNotNull(name);
        
        return ret;
    }
}
