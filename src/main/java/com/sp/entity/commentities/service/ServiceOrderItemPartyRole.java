/*
 * Links a party role to a service order item, with the role it plays as a string and a validity
 * period. Unlike the other classes here it extends nothing, so it declares its own id, hashCode
 * and readObject. Equality and hashing depend on the id alone. Per-instance scratch data lives in
 * a transient map that readObject rebuilds, so the map is always present when getTransientData or
 * setTransientData runs.
 */
package com.sp.entity.commentities.service;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.party.PartyRole;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("服务订单项人员角色")
@Description("目前包含的角色：代理记账人员、经办人、一次分销人员、二次分销人员")
public class ServiceOrderItemPartyRole implements Serializable {
    public static final String _NAME = "服务订单项人员角色";
    private static final long serialVersionUID = 1;
    
    @LocalName("编码")
    protected long id;
    @LocalName("扮演角色")
    protected String asRole;
    @LocalName("服务订单项")
    protected ServiceOrderItem serviceOrderItem;
    @LocalName("相关责任者")
    protected PartyRole partyRole;
    
    @LocalName("有效期")
    protected TimePeriod validFor;
    
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    
    public String getSetableEntityName() {
        return _NAME;
    }
    
    public void setId(final long theID) {
        this.id = theID;
    }
    
    /**
     * The primitive field is boxed, so this never returns null; an unset id reads as 0.
     */
    public Long getId() {
        return this.id;
    }
    
    public void setAsRole(final String theAsRole) {
        this.asRole = theAsRole;
    }
    
    public String getAsRole() {
        return this.asRole;
    }
    
    public void setServiceOrderItem(final ServiceOrderItem theServiceOrderItem) {
        this.serviceOrderItem = theServiceOrderItem;
    }
    
    public ServiceOrderItem getServiceOrderItem() {
        return this.serviceOrderItem;
    }
    
    public void setPartyRole(final PartyRole thePartyRole) {
        this.partyRole = thePartyRole;
    }
    
    public PartyRole getPartyRole() {
        return this.partyRole;
    }
    
    public void setValidFor(final TimePeriod theValidFor) {
        this.validFor = theValidFor;
    }
    
    public TimePeriod getValidFor() {
        return this.validFor;
    }
    
    public boolean equals(final Object obj) {
        boolean result = false;
        if (obj != null) {
            if (obj == this) {
                result = true;
            } else if (obj instanceof ServiceOrderItemPartyRole) {
                ServiceOrderItemPartyRole value = (ServiceOrderItemPartyRole) obj;
                // The three conditions hold together only when both ids are non-zero. The first
                // rules out both being zero, and the second and third rule out exactly one being
                // zero. So ids 7 and 7 compare equal, while two distinct unsaved instances with id
                // 0 are equal only if they are the same object.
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
    
    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high half into its low half, the same
        // mixing Long.hashCode uses. Id 5 gives 5, and id 4294967297 (2^32 + 1) gives 0. Equal ids
        // always hash alike, which keeps hashCode consistent with equals.
        return (int) (this.id ^ (this.id >>> 32));
    }
    
    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Field initializers do not run on deserialization, so without this line the map would be
        // null after defaultReadObject. Rebuilding it here is what lets the two transient-data
        // methods below skip a null check.
        this.transientData = new HashMap<String, Object>();
    }
    
    public Object getTransientData(final String name) {
        return this.transientData.get(name);
    }
    
    public Object setTransientData(final String name, final Object value) {
        return this.transientData.put(name, value);
    }
    
    @Override
	public String toString() {
        // Labels the entry by its role name, or the empty string when no role is set.
        return this.getAsRole() == null ? "" : this.getAsRole().toString();
    }
    
    public List<String> namedElements() {
        List<String> list = new ArrayList<String>();
        
        // Names follow the field declaration order, and localName has a label for each of them.
        list.add("id");
        list.add("asRole");
        list.add("serviceOrderItem");
        list.add("partyRole");
        list.add("validFor");
        
        return list;
    }
    
    public String localName(String name) {
        // Each known property name maps to its @LocalName label. Any other name comes back
        // unchanged, and a null name throws NullPointerException.
        if (name.compareTo("id") == 0) {
            name = "编码";
        } else if (name.compareTo("asRole") == 0) {
            name = "扮演角色";
        } else if (name.compareTo("serviceOrderItem") == 0) {
            name = "服务订单项";
        } else if (name.compareTo("partyRole") == 0) {
            name = "相关责任者";
        } else if (name.compareTo("validFor") == 0) {
            name = "有效期";
        }
        return name;
    }

    public boolean isNotNull(String name) {
        // Reports no property as required, whatever name is passed.
        return false;
    }
}
