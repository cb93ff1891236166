/*
 * Defines a role entity that adds no attributes of its own to EntityRole but overrides the shared
 * entity behaviour: equality by object ID, lookup of characteristic values by spec name, a
 * per-instance transient scratch map, and a display string taken from the common name. The
 * attribute-listing methods only forward to the superclass, so the names and labels it reports are
 * exactly the inherited ones.
 */
package com.sp.entity.commentities.root;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@LocalName(ResourceRole._NAME)
public class ResourceRole extends EntityRole implements Serializable {

    private static final long serialVersionUID = 1L;
    public static final String _NAME = "资源角色";
    /**
     * Private, so it is separate from any map a superclass keeps; being transient, it comes back
     * null after default deserialization, which is why the accessors below check for null.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    @Override
    public String getSetableEntityName() {
        return _NAME;
    }

    /**
     * Equality depends only on object ID.
     */
    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
        if (obj != null) {
            if (obj == this) {
                ret = true;
            } else if (obj instanceof ResourceRole) {
                ResourceRole other = (ResourceRole) obj;
                // An object ID of 0 on either side gives false, so two distinct roles with no ID
                // never match; only identical nonzero IDs, such as 42 and 42, compare equal.
                if ((getObjectID() == 0) && (other.getObjectID() == 0)) {
                    ret = false;
                } else if ((getObjectID() != 0) && (other.getObjectID() == 0)) {
                    ret = false;
                } else if ((getObjectID() == 0) && (other.getObjectID() != 0)) {
                    ret = false;
                } else {
                    long thisId = getObjectID();
                    long otherId = other.getObjectID();
                    if (thisId == otherId) {
                        ret = true;
                    }
                }
            }
        }
        return ret;
    }

    @Override
    public CharValue getCharValue(String csName) {
        CharValue cv;
        if (csName != null) {
            // Scans in list order and returns the first value whose spec name matches exactly and
            // case-sensitively; values with no spec are skipped, and a null csName returns null
            // without scanning.
            for (Iterator<CharValue> it = this.charValues.iterator(); it.hasNext();) {
                cv = it.next();
                if (cv.getCharSpec() != null) {
                    if (cv.getCharSpec().getName().compareTo(csName) == 0) {
                        return cv;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取临时信息。这是一个容器，用于存储临时信息
     *
     * @param name
     * @return 存在则返回临时信息，不存在则返回null
     */
    @Override
    public Object getTransientData(String name) {
        // Does not create the map, so a lookup on a deserialized instance returns null until
        // something is stored through setTransientData.
        return transientData == null ? null : transientData.get(name);
    }

    /**
     * @param name
     * @param data
     * @return 如果存在前一个数据，返回前一个的值，否则返回null
     */
    @Override
    public Object setTransientData(String name, Object data) {
        if (transientData == null) {
            transientData = new HashMap<String, Object>();
        }
        return transientData.put(name, data);
    }

    @Override
    public String toString() {
        return this.getCommonName() == null ? "" : this.getCommonName().toString();
    }

    @Override
    public List<String> namedElements() {
        List<String> ret = new ArrayList<String>();
        ret.addAll(super.namedElements());
        return ret;
    }

    @Override
    public String localName(String key) {
        return super.localName(key);
    }

    @Override
    public boolean isNotNull(String key) {
        return super.isNotNull(key);
    }
}
