/*
 * Serializable entity for an account suite, holding an id, a name, the owning Organization and a
 * start timestamp. As in the other entities here, equals and hashCode rely only on the id. Each
 * field's name must be listed in namedElements and mapped in localName alongside its @LocalName
 * annotation. Transient per-instance data sits in a map that serialization skips and that is
 * rebuilt on first write.
 */
package com.sp.entity.commentities.finanical;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.Organization;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("账套")
public class AccountSuite implements Serializable {
    public static final String _NAME = "账套";
    private static final long serialVersionUID = 1L;

	@LocalName("编码")
    protected long id;
        @LocalName("账套名称")
    protected String name;
        @LocalName("所属单位")
    protected Organization organization;
        @LocalName("启用时间")
    protected java.sql.Timestamp createDate;
        
    public String getSetableEntityName() {
        return "账套";
    }

    /**
     * The primitive id defaults to 0.
     */
    public void setId(long theID) {
        this.id = theID;
    }

    /**
     * Returns the boxed id, so 0 rather than null signals an id that was never set.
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
        
    public void setCreateDate(java.sql.Timestamp theCreateDate) {
        this.createDate = theCreateDate;
    }

    public java.sql.Timestamp getCreateDate() {
        return createDate;
    }
        
    public void setOrganization(Organization theOrganization) {
        this.organization = theOrganization;
    }

    public Organization getOrganization() {
        return organization;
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
        if (obj instanceof AccountSuite == false) {
            return false;
        }
        AccountSuite value = (AccountSuite) obj;
        // Any pairing where an id is 0 returns false, so an unsaved suite equals only itself. With
        // both ids nonzero, 7 against 7 gives true and 7 against 8 gives false.
        if (this.getId() == 0 && value.getId() != 0) {
            return false;
        } else {
            if (this.getId() != 0 && value.getId() == 0) {
                return false;
            } else if (this.getId() == 0 && value.getId() == 0) {
                return false;
            } else {
                // Primitive copies make the != below a value comparison instead of a Long
                // reference comparison.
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
        // XORs the upper half of the id into the lower half before truncating to int; for example,
        // id 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, whose low 32 bits are 0.
        return (int) (id ^ (id >>> 32));
    }

    /**
     * Null after Java deserialization, because transient fields are not restored and this
     * initializer does not run again; getTransientData then returns null for every name.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    public Object getTransientData(String name) {
        return transientData == null ? null : transientData.get(name);
    }

    public Object setTransientData(String name, Object value) {
        if (transientData == null) {
            transientData = new HashMap<String, Object>();
        }
        return transientData.put(name, value);
    }

    public String toString() {
        // Shows the suite name, or an empty string when no name is set.
        return (this.getName() == null ? "" : this.getName().toString());
    }

    public List<String> namedElements() {
        // The order here decides the order in which callers receive field names, and each call
        // returns a fresh list.
        List<String> list = new ArrayList<String>();
        list.add("id");
        list.add("name");
        list.add("createDate");
        list.add("organization");
        return list;
    }

    public String localName(String name) {
        // Names not listed below, such as an unknown field, are returned as given, while a null
        // name throws NullPointerException.
        if (name.compareTo("id") == 0) {
            name = "id";
        } else if (name.compareTo("name") == 0) {
            name = "账套名称";
        } else if (name.compareTo("createDate") == 0) {
            name = "启用时间";
        } else if (name.compareTo("organization") == 0) {
            name = "所属单位";
        }
        return name;
    }
}
