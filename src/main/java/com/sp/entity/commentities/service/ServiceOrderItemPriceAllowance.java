/*
 * A price alteration that grants an allowance: it adds a Money amount to the id, cause, counts,
 * comment and item link inherited from ServiceOrderItemPriceAlter. The property list and labels
 * extend the parent's with the allowance field. Identity and hashCode come from the inherited id.
 * The class keeps its own transient data map.
 */
package com.sp.entity.commentities.service;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Money;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("服务订单项价格补贴")
public class ServiceOrderItemPriceAllowance extends ServiceOrderItemPriceAlter implements Serializable {
    public static final String _NAME = "服务订单项价格补贴";
    private static final long serialVersionUID = 1;

    @LocalName("补贴")
    protected Money allowance;

    /**
     * This private map is separate from the parent's private one; the overridden transient-data
     * methods below read and write only this map.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    @Override
    public String getSetableEntityName() {
        return _NAME;
    }

    public void setAllowance(Money theAllowance) {
        this.allowance = theAllowance;
    }

    public Money getAllowance() {
        return this.allowance;
    }

    public boolean equals(final Object obj) {
        boolean result = false;
        if (obj != null) {
            if (obj == this) {
                result = true;
            } else if (obj instanceof ServiceOrderItemPriceAllowance) {
                ServiceOrderItemPriceAllowance value = (ServiceOrderItemPriceAllowance) obj;
                // Both ids must be non-zero and equal, as in the parent. The other object must
                // also be an allowance, so a plain alteration or a discount with the same id is
                // not equal from this side.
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
        // There is no readObject here, so after deserialization the map is null until the first
        // write and reads return null.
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
        // Labels the allowance by its inherited cause, not by its amount.
        return this.getCause() == null ? "" : this.getCause().toString();
    }

    @Override
    public List<String> namedElements() {
        List<String> list = new ArrayList<String>();

        list.addAll(super.namedElements());
        // Appended after all the parent's names, so "allowance" is always last.
        list.add("allowance");

        return list;
    }

    @Override
    public String localName(String name) {
        // Only "allowance" is labelled here; every other name, including "id" and "cause", takes
        // the parent's mapping.
        if (name.compareTo("allowance") == 0) {
            name = "补贴";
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
