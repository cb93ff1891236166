/*
 * Base record of a price adjustment on a service order item. It holds an id, a cause,
 * current-remaining and initial-total counts, a comment and a link to the item.
 * ServiceOrderItemPriceAllowance and ServiceOrderItemPriceDiscount extend it: they reuse getId and
 * hashCode and call super for namedElements, localName and isNotNull, so changes here carry into
 * both. Equality and hashing depend on the id alone.
 */
package com.sp.entity.commentities.service;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("服务订单项价格调整")
public class ServiceOrderItemPriceAlter implements Serializable {
    public static final String _NAME = "服务订单项价格调整";
    private static final long serialVersionUID = 1;

    @LocalName("编码")
    protected long id;
    @LocalName("原因")
    protected String cause;
    @LocalName("当前剩余")
    protected Integer current;
    @LocalName("初始总数")
    protected Integer initial;
    @LocalName("备注")
    protected String comment;
    @LocalName("服务订单项")
    protected ServiceOrderItem serviceOrderItem;

    /**
     * There is no readObject, so this map is null after deserialization. getTransientData
     * tolerates that, and setTransientData recreates the map on the first write.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    public String getSetableEntityName() {
        return _NAME;
    }

    public void setId(final long theID) {
        this.id = theID;
    }

    /**
     * Never null; an unset id is 0.
     */
    public Long getId() {
        return this.id;
    }

    public void setCause(final String theCause) {
        this.cause = theCause;
    }

    public String getCause() {
        return this.cause;
    }

    public void setCurrent(final Integer theCurrent) {
        this.current = theCurrent;
    }

    public Integer getCurrent() {
        return this.current;
    }

    public void setInitial(final Integer theInitial) {
        this.initial = theInitial;
    }

    public Integer getInitial() {
        return this.initial;
    }

    public void setComment(final String theComment) {
        this.comment = theComment;
    }

    public String getComment() {
        return this.comment;
    }

    public void setServiceOrderItem(final ServiceOrderItem theServiceOrderItem) {
        this.serviceOrderItem = theServiceOrderItem;
    }

    public ServiceOrderItem getServiceOrderItem() {
        return this.serviceOrderItem;
    }

    public boolean equals(final Object obj) {
        boolean result = false;
        if (obj != null) {
            if (obj == this) {
                result = true;
            } else if (obj instanceof ServiceOrderItemPriceAlter) {
                ServiceOrderItemPriceAlter value = (ServiceOrderItemPriceAlter) obj;
                // True only when both ids are non-zero: the first condition excludes both being 0,
                // and the next two exclude exactly one being 0. getId unboxes here and cannot be
                // null. For example, ids 12 and 12 are equal, while two distinct unsaved
                // alterations with id 0 are not.
                if (((this.getId() != 0) || (value.getId() != 0)) &&
                    ((this.getId() == 0) || (value.getId() != 0)) &&
                    ((this.getId() != 0) || (value.getId() == 0))) {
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

    public int hashCode() {
        // XORs the id's upper 32 bits into the lower 32 before narrowing, as Long.hashCode does;
        // id 5 hashes to 5, and id 2^32 + 1 hashes to 0.
        return (int) (this.id ^ (this.id >>> 32));
    }

    public Object getTransientData(String name) {
        return this.transientData == null ? null : this.transientData.get(name);
    }

    public Object setTransientData(String name, Object value) {
        if (this.transientData == null) {
            this.transientData = new HashMap<String, Object>();
        }
        return this.transientData.put(name, value);
    }

    @Override
    public String toString() {
        // Labels the adjustment by its cause, or the empty string when none is set; both
        // subclasses print the same way.
        return this.getCause() == null ? "" : this.getCause().toString();
    }

    public List<String> namedElements() {
        List<String> list = new ArrayList<String>();

        // Subclasses append their own fields after these six, so the base properties always come
        // first.
        list.add("id");
        list.add("cause");
        list.add("current");
        list.add("initial");
        list.add("comment");
        list.add("serviceOrderItem");

        return list;
    }

    public String localName(String name) {
        // Each listed name maps to a fixed label; "id" comes back as "id". Names not listed here,
        // such as the subclass fields, are returned unchanged, so subclasses check their own names
        // before calling this.
        if (name.compareTo("id") == 0) {
            name = "id";
        } else if (name.compareTo("cause") == 0) {
            name = "原因";
        } else if (name.compareTo("current") == 0) {
            name = "当前剩余";
        } else if (name.compareTo("initial") == 0) {
            name = "初始总数";
        } else if (name.compareTo("comment") == 0) {
            name = "备注";
        } else if (name.compareTo("serviceOrderItem") == 0) {
            name = "服务订单项";
        }

        return name;
    }

    public boolean isNotNull(String name) {
        // Reports every property as optional; both subclasses return this same answer through
        // super.isNotNull.
        return false;
    }
}
