package com.sp.entity.commentities.root;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A RoleSpecification is an abstract class that extends the Specification class
 * in order to define the invariant attributes (in the business view, and
 * methods, constraints, relationships and behavior in the system view) of
 * Roles.<br>
 * In general, if a Role is used, it is also advisable to use a
 * RoleSpecification, since RoleSpecifications enable a set of Roles (1) to be
 * specified as a set of common abstractions which are used throughout an
 * application, (2) to have their invariant characteristics and behavior defined
 * in a standard way, and (3) to indirectly specify the set of Roles that must
 * be used to abstract the functionality that is to be modeled.
 */
@Description("A RoleSpecification is an abstract class that extends the Specification class in order to define the invariant attributes (in the business view, and methods, constraints, relationships and behavior in the system view) of Roles.In general, if a Role is used, it is also advisable to use a RoleSpecification, since RoleSpecifications enable a set of Roles (1) to be specified as a set of common abstractions which are used throughout an application, (2) to have their invariant characteristics and behavior defined in a standard way, and (3) to indirectly specify the set of Roles that must be used to abstract the functionality that is to be modeled.")
@LocalName(RoleSpecification._NAME)
public class RoleSpecification extends Specification implements Serializable {

    /**
     * Instances are serialized, so this value has to stay the same while the stored form stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * This name is the same as the local name Role uses for its roleSpec field.
     */
    public static final String _NAME = "角色说明书";
    /**
     * Per-instance scratch data that is left out when the object is serialized.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    /**
     * The list starts empty, so getRoles returns a non-null list until setRoles is given null.
     */
    @LocalName("拥有角色")
    protected List<Role> roles = new ArrayList<Role>();

    @LocalName("entitySpec")
    protected EntitySpecification entitySpec;

    @Override
    public String getSetableEntityName() {
        return _NAME;
    }

    /**
     * Stores the list that is passed in as is. The roles inside are not linked back to this spec.
     */
    public void setRoles(List<Role> theRoles) {
        roles = theRoles;
    }

    public List<Role> getRoles() {
        return roles;
    }

    public void setEntitySpec(EntitySpecification theEntitySpec) {
        entitySpec = theEntitySpec;
    }

    public EntitySpecification getEntitySpec() {
        return entitySpec;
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
            } else if (obj instanceof RoleSpecification) {
                RoleSpecification other = (RoleSpecification) obj;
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

    
    /**
     * First exact match on spec name wins, and null is returned if none matches. Specs with null
     * names make compareTo throw.
     */
    @Override
    public CharValue getCharValue(String csName){
        CharValue cv;
        if (csName != null) {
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
     * @param name
     * @return 存在则返回临时信息，不存在则返回null
     */
    @Override
    public Object getTransientData(String name){
        return transientData == null ? null : transientData.get(name);
    }

    /**
     * @param name
     * @param data
     * @return 如果存在前一个数据，返回前一个的值，否则返回null
     */
    @Override
    public Object setTransientData(String name, Object data){
        if (transientData == null) {
            transientData = new HashMap<String, Object>();
        }
        return transientData.put(name, data);
    }



    /**
     * Shows the common name, or an empty string when it is null.
     */
    @Override
    public String toString() {
        return this.getCommonName() == null ? "" :  this.getCommonName().toString();
    }

    /**
     * The "roles" and "entitySpec" keys follow the inherited ones.
     */
    @Override
    public List<String> namedElements() {
        List<String> ret = new ArrayList<String>();
        ret.addAll(super.namedElements());
        ret.add("roles");
        ret.add("entitySpec");
        return ret;
    }

    /**
     * key must not be null. "roles" gets a translated label, while "entitySpec" maps to itself.
     */
    @Override
    public String localName(String key){
        String ret = null;
        if (key.compareTo("roles") == 0) {
            ret = "拥有角色";
        } else if (key.compareTo("entitySpec") == 0) {
            ret = "entitySpec";
        } else {
            ret = super.localName(key);
        }
        return ret;
    }

    @Override
    public boolean isNotNull(String key){
        return super.isNotNull(key);
    }
}
