/*
 * Models a characteristic value that belongs to a service order item. It extends CharValue with a
 * free-text comment and a back-reference to the owning ServiceOrderItem. namedElements and
 * localName list and label property names: this class's two properties come after whatever
 * CharValue reports, and any other name is passed to CharValue. Equality rests on the id alone,
 * and a transient name-to-object map holds per-instance data that is left out of serialization.
 */
package com.sp.entity.commentities.service;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("服务订单项特性值")
public class ServiceOrderItemCharValue extends CharValue implements Serializable {
    public static final String _NAME = "服务订单项特性值";
    private static final long serialVersionUID = 1;

    @LocalName("备注信息")
    protected String comment;
    @LocalName("服务订单项")
    protected ServiceOrderItem serviceOrderItem;

    /**
     * Per-instance scratch data; transient, so it is dropped on serialization and is recreated on
     * the first write after deserialization.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    @Override
    public String getSetableEntityName() {
        return _NAME;
    }

    public void setComment(String theComment) {
        this.comment = theComment;
    }

    public String getComment() {
        return this.comment;
    }

    public void setServiceOrderItem(ServiceOrderItem theServiceOrderItem) {
        this.serviceOrderItem = theServiceOrderItem;
    }

    public ServiceOrderItem getServiceOrderItem() {
        return this.serviceOrderItem;
    }

    /**
     * Identity is the id alone: two distinct instances are equal only when both ids are non-zero
     * and have the same numeric value. The matching hashCode is inherited from CharValue.
     */
    public boolean equals(final Object obj) {
        boolean result = false;
        if (obj != null) {
            if (obj == this) {
                result = true;
            } else if (obj instanceof ServiceOrderItemCharValue) {
                ServiceOrderItemCharValue value = (ServiceOrderItemCharValue) obj;
                // The three conditions together mean both ids are non-zero.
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

    public Object getTransientData(String name) {
        // After deserialization the map stays null until the first setTransientData call, so a
        // read before then returns null instead of throwing.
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
        // An unset value prints as the empty string rather than "null".
        return this.getValue() == null ? "" : this.getValue().toString();
    }

    @Override
    public List<String> namedElements() {
        List<String> list = new ArrayList<String>();

        // CharValue's names come first, so the list runs from the inherited properties to this
        // class's two additions.
        list.addAll(super.namedElements());
        list.add("comment");
        list.add("serviceOrderItem");

        return list;
    }

    @Override
    public String localName(String name) {
        // Only the two names declared here get a label in this class; any other name, unknown ones
        // included, goes to CharValue.localName. A null name throws NullPointerException from
        // compareTo.
        if (name.compareTo("comment") == 0) {
            name = "备注信息";
        } else if (name.compareTo("serviceOrderItem") == 0) {
            name = "服务订单项";
        } else {
            name = super.localName(name);
        }

        return name;
    }

    @Override
    public boolean isNotNull(String name) {
        // Adds no required-property rule of its own; the answer is whatever CharValue gives for
        // the name.
        return super.isNotNull(name);
    }
}
