/*
 * A price alteration that applies a discount, held as an Integer, on top of the fields inherited
 * from ServiceOrderItemPriceAlter. Its property list and labels extend the parent's with the
 * discount field. Identity and hashCode come from the inherited id. It keeps its own transient
 * data map.
 */
package com.sp.entity.commentities.service;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("服务订单项价格折扣")
public class ServiceOrderItemPriceDiscount extends ServiceOrderItemPriceAlter implements Serializable {
    public static final String _NAME = "服务订单项价格折扣";
    private static final long serialVersionUID = 1;

    @LocalName("折扣")
    protected Integer discount;

    /**
     * Separate from the parent's private map of the same name; the overridden transient-data
     * methods use only this one.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    @Override
    public String getSetableEntityName() {
        return _NAME;
    }

    public void setDiscount(Integer theDiscount) {
        this.discount = theDiscount;
    }

    public Integer getDiscount() {
        return this.discount;
    }

    public boolean equals(final Object obj) {
        boolean result = false;
        if (obj != null) {
            if (obj == this) {
                result = true;
            } else if (obj instanceof ServiceOrderItemPriceDiscount) {
                ServiceOrderItemPriceDiscount value = (ServiceOrderItemPriceDiscount) obj;
                // Both ids must be non-zero and equal, and the other object must also be a
                // discount, so an allowance or a plain alteration sharing the id is not equal from
                // this side.
                if (((this.getId() != 0) || (value.getId() != 0))
                        && ((this.getId() == 0) || (value.getId() != 0))
                        && ((this.getId() != 0) || (value.getId() == 0))) {
                    long id1 = this.getId();
                    long id2 = value.getId();
                    if (id1 == id2) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public Object getTransientData(String name) {
        // With no readObject, the map is null after deserialization until a write, and reads in
        // that state return null.
        return this.transientData == null ? null : this.transientData.get(name);
    }

    @Override
    public Object setTransientData(String name, Object value) {
        if (this.transientData == null) {
            this.transientData = new HashMap<String, Object>();
        }
        return this.transientData.put(name, value);
    }

    @Override
    public String toString() {
        // Labels the discount by its inherited cause rather than its discount figure.
        return this.getCause() == null ? "" : this.getCause().toString();
    }

    @Override
    public List<String> namedElements() {
        List<String> list = new ArrayList<String>();

        list.addAll(super.namedElements());
        // Added after the parent's six names, so the list ends with "discount".
        list.add("discount");

        return list;
    }

    @Override
    public String localName(String name) {
        // Only "discount" is labelled here; every other name takes the parent's mapping.
        if (name.compareTo("discount") == 0) {
            name = "折扣";
        } else {
            name = super.localName(name);
        }

        return name;
    }

    @Override
    public boolean isNotNull(String name) {
        return super.isNotNull(name);
    }
}
