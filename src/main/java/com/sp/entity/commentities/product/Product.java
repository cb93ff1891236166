/*
 * Holds one product as a serializable entity with plain getters and setters, and exposes its
 * fields by name. namedElements lists the field names in declaration order, and localName turns
 * each name into the label from its @LocalName annotation. Identity is the numeric id alone, so an
 * object with id 0 equals only itself. A transient string-keyed map carries extra per-instance
 * data that is not serialized, and readObject rebuilds it empty after deserialization.
 */
package com.sp.entity.commentities.product;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.service.Service;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品
 */
@LocalName("产品")

public class Product implements Serializable
{
    public static final String _NAME = "产品";
    private static final long serialVersionUID = 1L;

    /**
     * Returns this class's _NAME; ScoreProduct overrides it to return its own constant.
     */
    public String getSetableEntityName()
    {
        return _NAME;
    }

    /**
     * 属性 ID
     */
    @LocalName("编码")
    protected long id;

    /**
     * 属性 NAME
     */
    @LocalName("产品名称")
    protected String name;

    /**
     * 属性 DESCRIPTION
     */
    @LocalName("介绍")
    protected String description;

    /**
     * 属性 STATUS
     */
    @LocalName("产品状态")
    protected ProductStatus status = ProductStatus.未知;

    /**
     * 属性 productSerialNumber
     */
    @LocalName("产品序号")
    protected String productSerialNumber;

    /**
     * 属性 picture
     */
    @LocalName("产品图片")
    protected String picture;

    /**
     * 属性 hasServices
     */
    @LocalName("包含服务")
    protected List<Service> hasServices = new ArrayList<Service>();

    /**
     * 属性 validFor
     */
    @LocalName("产品有效期")
    protected TimePeriod validFor;

    /**
     * 属性 price
     */
    @LocalName("产品单价")
    protected Money price;

    public void setId(long theID)
    {
        this.id = theID;
    }

    /**
     * Boxes the primitive id, so the result is never null and is 0 until setId is called.
     */
    public Long getId()
    {
        return id;
    }

    public void setName(String theName)
    {
        this.name = theName;
    }

    public String getName()
    {
        return name;
    }

    public void setDescription(String theDescription)
    {
        this.description = theDescription;
    }

    public String getDescription()
    {
        return description;
    }

    public void setStatus(ProductStatus theStatus)
    {
        this.status = theStatus;
    }

    public ProductStatus getStatus()
    {
        return status;
    }

    public void setProductSerialNumber(
        String theProductSerialNumber)
    {
        this.productSerialNumber = theProductSerialNumber;
    }

    public String getProductSerialNumber()
    {
        return productSerialNumber;
    }

    public void setPicture(String thePicture)
    {
        this.picture = thePicture;
    }

    public String getPicture()
    {
        return picture;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes by the caller show through
     * getHasServices; passing null replaces the default empty list.
     */
    public void setHasServices(List<Service> theHasServices)
    {
        this.hasServices = theHasServices;
    }

    public List<Service> getHasServices()
    {
        return hasServices;
    }

    public void setValidFor(TimePeriod theValidFor)
    {
        this.validFor = theValidFor;
    }

    public TimePeriod getValidFor()
    {
        return validFor;
    }

    public void setPrice(Money thePrice)
    {
        this.price = thePrice;
    }

    public Money getPrice()
    {
        return price;
    }

    /**
     * Equality is by id alone.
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
            else if (obj instanceof Product)
            {
                Product value = (Product) obj;
                // Passes only when both ids are non-zero: with ids 0 and 5 the third clause fails,
                // with 5 and 0 the second fails, and with 0 and 0 the first fails. Two distinct
                // unsaved objects are therefore never equal, while ids 7 and 7 give true.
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

    @Override
    public int hashCode()
    {
        // Folds the 64-bit id into an int by XOR of its high and low halves, as Long.hashCode
        // does; for example id 4294967297 (high 1, low 1) hashes to 0. Equal objects share an id
        // and so share a hash, and an object stays findable in a hash-based collection only while
        // its id is unchanged.
        return (int) (id ^ (id >>> 32));
    }

    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        // Deserialization skips the initializer of a transient field and leaves it null; without
        // this line the first transientData access after reading would throw NullPointerException.
        transientData = new HashMap<String, Object>();
    }

    public Object getTransientData(String name)
    {
        return transientData.get(name);
    }

    public Object setTransientData(String name, Object value)
    {
        // Returns the value previously stored under name, or null if there was none.
        return transientData.put(name, value);
    }

    @Override
    public String toString()
    {
        // An unnamed product prints as the empty string rather than null.
        return getName() == null ? ""
            : getName().toString();
    }
    
    public List<String> namedElements()
    {
        // Builds a new list on each call, so callers may modify it; the order matches the field
        // order and the cases in localName.
        List<String> list = new ArrayList<String>();
        
        list.add("id");
        list.add("name");
        list.add("description");
        list.add("status");
        list.add("productSerialNumber");
        list.add("picture");
        list.add("hasServices");
        list.add("validFor");
        list.add("price");
        
        return list;
    }
    
    public String localName(String name)
    {
        // Matches by exact string comparison; id comes back as id rather than its annotation
        // label, any unlisted name comes back unchanged, and a null name throws
        // NullPointerException on compareTo.
        if(name.compareTo("id") == 0)
        {
            name = "id";
        }
        else if(name.compareTo("name") == 0)
        {
            name = "产品名称";
        }
        else if(name.compareTo("description") == 0)
        {
            name = "介绍";
        }
        else if(name.compareTo("status") == 0)
        {
            name = "产品状态";
        }
        else if(name.compareTo("productSerialNumber") == 0)
        {
            name = "产品序号";
        }
        else if(name.compareTo("picture") == 0)
        {
            name = "产品图片";
        }
        else if(name.compareTo("hasServices") == 0)
        {
            name = "包含服务";
        }
        else if(name.compareTo("validFor") == 0)
        {
            name = "产品有效期";
        }
        else if(name.compareTo("price") == 0)
        {
            name = "产品单价";
        }
        
        return name;
    }
    
    public boolean isNotNull(String name)
    {
        // Returns false for every name, including ones not in namedElements.
        return false;
    }

}
