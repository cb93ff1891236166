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

@Description("This is an abstract class that extends RootEntity to define the concept of various types of roles used in the SID models.A role characterizes the function that a particular object plays. The characterization may be to specify attributes, methods, constraints, and/or relationships that the entity has. Roles provide an extensible means of abstraction that enables the user to model the functions played by an entity as separate objects (instead of embedding that functionality in the entity itself).")
@LocalName(Role._NAME)
public class Role extends RootEntity implements Serializable {

    /**
     * Instances are serialized, so this value has to stay the same while the stored form stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    public static final String _NAME = "角色";

    /**
     * The whole set of roles is stored as one string. Nothing here splits it or trims white space.
     */
    @Description("A roleCombination is an array of string attributes that are used to identify and potentially select one or more objects for a set of managed entities from among a much larger set of available objects. A second attribute, called roleSelectionMethod, is used to precisely define how the selection process is determined.Values of this attribute should be entered in comma separated value format; white space should be ignored.")
    @LocalName("roleCombination")
    protected String roleCombination;

    /**
     * Null means no method is set. Nothing here checks that the value is 0 or 1.
     */
    @Description("This is an enumerated integer that defines the precise means used to select one or more entities which map to one or more roles contained in the roleCombination attribute of this object."
            + "If the value of this attribute is 0, then all managed objects that have a Role matching any element in the roleCombination array will be retrieved. In contrast, if the value of this attribute is 1, then only those managed objects whose Roles are all contained in the roleCombination attribute (i.e., the intersection) will be retrieved."
            + "0:  retrieve all"
            + "1:  retrieve intersection")
    @LocalName("roleSelectionMethod")
    protected Integer roleSelectionMethod;

    /**
     * The local name here matches both the value localName returns for "roleSpec" and
     * RoleSpecification._NAME.
     */
    @LocalName("角色说明书")
    protected RoleSpecification roleSpec;

    /**
     * Per-instance scratch data that is left out when the object is serialized.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    @Override
    public String getSetableEntityName() {
        return _NAME;
    }

    /**
     * A roleCombination is an array of string attributes that are used to identify and potentially select one or more objects for a set of managed entities from among a much larger set of available objects. A second attribute, called roleSelectionMethod, is used to precisely define how the selection process is determined.Values of this attribute should be entered in comma separated value format; white space should be ignored.
     */
    public void setRoleCombination(String theRoleCombination) {
        roleCombination = theRoleCombination;
    }

    public String getRoleCombination() {
        return roleCombination;
    }

    /**
     * This is an enumerated integer that defines the precise means used to select one or more entities which map to one or more roles contained in the roleCombination attribute of this object. If the value of this attribute is 0, then all managed objects that have a Role matching any element in the roleCombination array will be retrieved. In contrast, if the value of this attribute is 1, then only those managed objects whose Roles are all contained in the roleCombination attribute (i.e., the intersection) will be retrieved.
     */
    public void setRoleSelectionMethod(Integer theRoleSelectionMethod) {
        roleSelectionMethod = theRoleSelectionMethod;
    }

    public Integer getRoleSelectionMethod() {
        return roleSelectionMethod;
    }

    /**
     * Only this side of the link is set. Nothing here adds this role to the spec's roles list.
     */
    public void setRoleSpec(RoleSpecification theRoleSpec) {
        roleSpec = theRoleSpec;
    }

    public RoleSpecification getRoleSpec() {
        return roleSpec;
    }

   
   
    /**
     * Objects are equal only as Role instances with the same object ID.
     */
    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
        if (obj != null) {
            if (obj == this) {
                ret = true;
            } else if (obj instanceof Role) {
                Role other = (Role) obj;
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
     * Returns the first value, in list order, whose spec name matches exactly. charValues must not
     * be null, or the loop throws.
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
        if (transientData == null) {
            transientData = new HashMap<String, Object>();
        }
        return transientData.get(name);
    }

    /**
     * @param name
     * @param data
     * @return 如果存在前一个数据，返回前一个的值，否则返回null
     */
    @Override
    public Object setTransientData(String name, Object data){
        // Returns the earlier value stored under this name, if there was one.
        if (transientData == null) {
            transientData = new HashMap<String, Object>();
        }
        return transientData.put(name, data);
    }



    /**
     * Shows the role-combination string, not the common name, with an empty string when it is
     * null.
     */
    @Override
    public String toString() {
        return this.getRoleCombination() == null ? "" :  this.getRoleCombination().toString();
    }

    /**
     * Adds this class's three fields after the inherited keys, keeping the parent's order.
     */
    @Override
    public List<String> namedElements() {
        List<String> ret = new ArrayList<String>();
        ret.addAll(super.namedElements());
        ret.add("roleCombination");
        ret.add("roleSelectionMethod");
        ret.add("roleSpec");
        return ret;
    }

    /**
     * key must not be null. Only "roleSpec" is given a translated name. The other two keys map to
     * themselves.
     */
    @Override
    public String localName(String key){
        String ret = null;
        if (key.compareTo("roleCombination") == 0) {
            ret = "roleCombination";
        } else if (key.compareTo("roleSelectionMethod") == 0) {
            ret = "roleSelectionMethod";
        } else if (key.compareTo("roleSpec") == 0) {
            ret = "角色说明书";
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
