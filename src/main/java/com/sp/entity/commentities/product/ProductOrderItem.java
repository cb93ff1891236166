/*
 * Holds one line of a product order: quantity, unit price, status text with its date, comment, and
 * links to the purchased Product and the owning ProductOrder. Field names are exposed through
 * namedElements and their @LocalName labels through localName. equals and hashCode rely on the id
 * alone. The transient extra-data map is recreated only by setTransientData, and a read on a null
 * map simply returns null.
 */
package com.sp.entity.commentities.product;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Money;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单项
 */
@LocalName("产品订单项")

public class ProductOrderItem implements Serializable
{
    public static final String _NAME = "产品订单项";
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
     * 属性 quantity
     */
    @LocalName("购买数量")
    protected Integer quantity;

    /**
     * 属性 status
     */
    @LocalName("状态")
    protected String status;

    /**
     * 属性 comment
     */
    @LocalName("备注")
    protected String comment;

    /**
     * 属性 product
     */
    @LocalName("购买产品")
    protected Product product;

    /**
     * 属性 productOrder
     */
    @LocalName("产品订单")
    protected ProductOrder productOrder;

    /**
     * 属性 price
     */
    @LocalName("单价")
    protected Money price;

    /**
     * 属性 statusDate
     */
    @LocalName("状态日期")
    protected Timestamp statusDate;

    public void setId(long theID)
    {
        this.id = theID;
    }

    /**
     * Boxed from the primitive, so it is 0 rather than null when unset.
     */
    public Long getId()
    {
        return id;
    }

    /**
     * quantity is a boxed Integer and may be null; nothing here checks it against price or the
     * order total.
     */
    public void setQuantity(Integer theQuantity)
    {
        this.quantity = theQuantity;
    }

    public Integer getQuantity()
    {
        return quantity;
    }

    public void setStatus(String theStatus)
    {
        this.status = theStatus;
    }

    public String getStatus()
    {
        return status;
    }

    public void setComment(String theComment)
    {
        this.comment = theComment;
    }

    public String getComment()
    {
        return comment;
    }

    public void setProduct(Product theProduct)
    {
        this.product = theProduct;
    }

    public Product getProduct()
    {
        return product;
    }

    /**
     * Sets only this side of the link; the order's productOrderItems list is not touched here.
     */
    public void setProductOrder(ProductOrder theProductOrder)
    {
        this.productOrder = theProductOrder;
    }

    public ProductOrder getProductOrder()
    {
        return productOrder;
    }

    public void setPrice(Money thePrice)
    {
        this.price = thePrice;
    }

    public Money getPrice()
    {
        return price;
    }

    public void setStatusDate(Timestamp theStatusDate)
    {
        this.statusDate = theStatusDate;
    }

    public Timestamp getStatusDate()
    {
        return statusDate;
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
            else if (obj instanceof ProductOrderItem)
            {
                ProductOrderItem value = (ProductOrderItem) obj;
                // Requires both ids to be non-zero and equal: ids 4 and 4 match, while 0 and 4, 4
                // and 0, or two distinct items both at id 0 do not.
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
        // Folds the id the same way Long.hashCode does; all items with id 0 share hash 0 even
        // though they never equal each other.
        return (int) (id ^ (id >>> 32));
    }

    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    public Object getTransientData(String name)
    {
        // Returns null without allocating when the map is null, as it is after deserialization.
        return transientData == null ? null : transientData.get(name);
    }

    public Object setTransientData(String name, Object value)
    {
        if (transientData == null)
        {
            transientData = new HashMap<String, Object>();
        }
        // Returns the value this call replaces, or null.
        return transientData.put(name, value);
    }

    @Override
    public String toString()
    {
        // Uses the status text as the display string, or the empty string when it is null.
        return getStatus() == null ? ""
            : getStatus().toString();
    }
    
    public List<String> namedElements()
    {
        // Builds a new list on each call, in field order; its eight names are the keys localName
        // translates.
        List<String> list = new ArrayList<String>();
        
        list.add("id");
        list.add("quantity");
        list.add("status");
        list.add("comment");
        list.add("product");
        list.add("productOrder");
        list.add("price");
        list.add("statusDate");
        
        return list;
    }
    
    public String localName(String name)
    {
        // Matches by exact string comparison; id is returned as it is, unknown names pass through
        // unchanged, and null throws NullPointerException.
        if(name.compareTo("id") == 0)
        {
            name = "id";
        }
        else if(name.compareTo("quantity") == 0)
        {
            name = "购买数量";
        }
        else if(name.compareTo("status") == 0)
        {
            name = "状态";
        }
        else if(name.compareTo("comment") == 0)
        {
            name = "备注";
        }
        else if(name.compareTo("product") == 0)
        {
            name = "购买产品";
        }
        else if(name.compareTo("productOrder") == 0)
        {
            name = "产品订单";
        }
        else if(name.compareTo("price") == 0)
        {
            name = "单价";
        }
        else if(name.compareTo("statusDate") == 0)
        {
            name = "状态日期";
        }
        
        return name;
    }
    
    public boolean isNotNull(String name)
    {
        // Returns false for any name.
        return false;
    }

}
