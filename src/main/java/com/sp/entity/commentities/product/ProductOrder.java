/*
 * Holds one product order, with its number, status, dates, comment, customer, item list and total,
 * as a serializable entity. namedElements lists the field names, and localName maps them to their
 * @LocalName labels. equals and hashCode depend only on the id, and an order with id 0 equals only
 * itself. Extra per-instance data lives in a transient map that its two accessors create on
 * demand, since there is no readObject hook to rebuild it.
 */
package com.sp.entity.commentities.product;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.customer.Customer;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品订单
 */
@LocalName("产品订单")

public class ProductOrder implements Serializable
{
    public static final String _NAME = "产品订单";
    private static final long serialVersionUID = 1L;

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
     * 属性 orderNum
     */
    @LocalName("订单编号")
    protected String orderNum;

    /**
     * 属性 status
     */
    @LocalName("订单状态")
    protected ProductOrderStatus status = ProductOrderStatus.未知;

    /**
     * 属性 statusDate
     */
    @LocalName("状态日期")
    protected String statusDate;

    /**
     * 属性 comment
     */
    @LocalName("备注信息")
    protected String comment;

    /**
     * 属性 productOrderItems
     */
    @LocalName("产品订单项")
    protected List<ProductOrderItem> productOrderItems = new ArrayList<ProductOrderItem>();

    /**
     * 属性 customer
     */
    @LocalName("所属客户")
    protected Customer customer;

    /**
     * 属性 orderDate
     */
    @LocalName("订购日期")
    protected Timestamp orderDate;

    /**
     * 属性 sum
     */
    @LocalName("总金额")
    protected Money sum;

    public void setId(long theID)
    {
        this.id = theID;
    }

    /**
     * Boxes the primitive id, so it is never null and is 0 until set.
     */
    public Long getId()
    {
        return id;
    }

    public void setOrderNum(String theOrderNum)
    {
        this.orderNum = theOrderNum;
    }

    public String getOrderNum()
    {
        return orderNum;
    }

    public void setStatus(ProductOrderStatus theStatus)
    {
        this.status = theStatus;
    }

    public ProductOrderStatus getStatus()
    {
        return status;
    }

    /**
     * statusDate is kept as a free-form String, unlike orderDate, which is a Timestamp; no format
     * is checked here.
     */
    public void setStatusDate(String theStatusDate)
    {
        this.statusDate = theStatusDate;
    }

    public String getStatusDate()
    {
        return statusDate;
    }

    public void setComment(String theComment)
    {
        this.comment = theComment;
    }

    public String getComment()
    {
        return comment;
    }

    /**
     * Keeps the caller's list itself, so items the caller adds to it later appear in the order;
     * null replaces the default empty list.
     */
    public void setProductOrderItems(List<ProductOrderItem> theProductOrderItems)
    {
        this.productOrderItems = theProductOrderItems;
    }

    public List<ProductOrderItem> getProductOrderItems()
    {
        return productOrderItems;
    }

    public void setCustomer(Customer theCustomer)
    {
        this.customer = theCustomer;
    }

    public Customer getCustomer()
    {
        return customer;
    }

    public void setOrderDate(Timestamp theOrderDate)
    {
        this.orderDate = theOrderDate;
    }

    public Timestamp getOrderDate()
    {
        return orderDate;
    }

    public void setSum(Money theSum)
    {
        this.sum = theSum;
    }

    public Money getSum()
    {
        return sum;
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
            else if (obj instanceof ProductOrder)
            {
                ProductOrder value = (ProductOrder) obj;
                // True only when both ids are non-zero: ids 0 and 3 fail the third clause, 3 and 0
                // fail the second, and 0 and 0 fail the first. Ids 12 and 12 then compare equal.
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
        // Takes the XOR of the id's upper and lower 32 bits, as Long.hashCode does. Id 0 hashes to
        // 0, and id -1 also hashes to 0 because both of its halves are all ones.
        return (int) (id ^ (id >>> 32));
    }

    /**
     * Not serialized, so it is null after deserialization; this is why both accessors below create
     * it on first use.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    public Object getTransientData(String name)
    {
        // Allocates the map even on a read, so a lookup after deserialization returns null instead
        // of throwing.
        if (transientData == null)
        {
            transientData = new HashMap<String, Object>();
        }
        return transientData.get(name);
    }

    public Object setTransientData(String name, Object value)
    {
        if (transientData == null)
        {
            transientData = new HashMap<String, Object>();
        }
        // Returns the value previously stored under name, or null.
        return transientData.put(name, value);
    }

    @Override
    public String toString()
    {
        // Shows the order number, or the empty string when it is unset.
        return getOrderNum() == null ? ""
            : getOrderNum().toString();
    }
    
    public List<String> namedElements()
    {
        // Builds a new list on each call, in field order; each entry is a key that localName
        // translates.
        List<String> list = new ArrayList<String>();
        
        list.add("id");
        list.add("orderNum");
        list.add("status");
        list.add("statusDate");
        list.add("comment");
        list.add("productOrderItems");
        list.add("customer");
        list.add("orderDate");
        list.add("sum");
        
        return list;
    }
    
    public String localName(String name)
    {
        // Matches each field name exactly; id maps to itself rather than to its annotation label,
        // unknown names come back unchanged, and a null argument throws NullPointerException.
        if(name.compareTo("id") == 0)
        {
            name = "id";
        }
        else if(name.compareTo("orderNum") == 0)
        {
            name = "订单编号";
        }
        else if(name.compareTo("status") == 0)
        {
            name = "订单状态";
        }
        else if(name.compareTo("statusDate") == 0)
        {
            name = "状态日期";
        }
        else if(name.compareTo("comment") == 0)
        {
            name = "备注信息";
        }
        else if(name.compareTo("productOrderItems") == 0)
        {
            name = "产品订单项";
        }
        else if(name.compareTo("customer") == 0)
        {
            name = "所属客户";
        }
        else if(name.compareTo("orderDate") == 0)
        {
            name = "订购日期";
        }
        else if(name.compareTo("sum") == 0)
        {
            name = "总金额";
        }
        
        return name;
    }
    
    public boolean isNotNull(String name)
    {
        // Returns false whatever name is passed.
        return false;
    }

}
