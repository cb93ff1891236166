/*
 * Serializable entity for a payment channel, holding a numeric id and a name, with equality and
 * hashing keyed on the id alone. The @LocalName labels on the class and fields are repeated by
 * hand in _NAME, getSetableEntityName, namedElements and localName, so renaming or adding a field
 * means updating all of them together. A per-instance map holds extra values that serialization
 * leaves out.
 */
package com.sp.entity.commentities.customer;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("支付渠道")
public class PayMethod implements Serializable {
    public static final String _NAME = "支付渠道";
    private static final long serialVersionUID = 1L;

	@LocalName("编码")
    protected long id;
        @LocalName("渠道名称")
    protected String name;
        
    public String getSetableEntityName() {
        return "支付渠道";
    }

    public void setId(long theID) {
        this.id = theID;
    }

    /**
     * Autoboxes the primitive id, so an unset id comes back as 0, never null.
     */
    public Long getId() {
        return id;
    }
        
    public void setName(String theName) {
        this.name = theName;
    }

    public String getName() {
        return name;
    }

    public boolean isNotNull(String name) {
        return false;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof PayMethod == false) {
            return false;
        }
        PayMethod value = (PayMethod) obj;
        // An id of 0 on either side gives false, so two distinct unsaved channels are never equal
        // even with the same name; only the same reference passes, through the check above.
        if (this.getId() == 0 && value.getId() != 0) {
            return false;
        } else {
            if (this.getId() != 0 && value.getId() == 0) {
                return false;
            } else if (this.getId() == 0 && value.getId() == 0) {
                return false;
            } else {
                // Copied to primitive longs so the != below compares values; comparing the two
                // boxed Long results with != would compare references.
                long leftId = getId();
                long rightId = value.getId();
                if (leftId != rightId) {
                    return false;
                }
            }
        }
        return true;
    }

    public int hashCode() {
        // Folds the high 32 bits into the low ones, as Long.hashCode does; id 5 hashes to 5, and
        // equal ids always give equal hashes.
        return (int) (id ^ (id >>> 32));
    }
    
    /**
     * Because the field is transient, it is null on an instance read back by Java deserialization,
     * since this initializer does not run then; the accessors below handle that.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    public Object getTransientData(String name) {
        return transientData == null ? null : transientData.get(name);
    }

    public Object setTransientData(String name, Object value) {
        if (transientData == null) {
            transientData = new HashMap<String, Object>();
        }
        // Returns the value previously stored under name, or null if there was none.
        return transientData.put(name, value);
    }

    public String toString() {
        return (this.getName() == null ? "" : this.getName().toString());
    }

    public List<String> namedElements() {
        List<String> list = new ArrayList<String>();
        list.add("id");
        list.add("name");
        return list;
    }

    /**
     * Unlisted names are returned unchanged, and a null name throws NullPointerException at
     * compareTo.
     */
    public String localName(String name) {
        if (name.compareTo("id") == 0) {
            name = "id";
        } else if (name.compareTo("name") == 0) {
            name = "渠道名称";
        }
        return name;
    }
}
