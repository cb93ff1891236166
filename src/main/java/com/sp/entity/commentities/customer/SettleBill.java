/*
 * Serializable settlement bill entity. It links a reference Bill, a SettleRule and an owning
 * PartyRole, and holds a Money charge, a cycle number, an item type, a SettleBillStatus and
 * creation and status timestamps. Equality and hashing use only the id, so two bills with the same
 * id are interchangeable in hash-based collections however their other fields differ. Field names
 * are repeated in namedElements and localName, and these must stay in step with the @LocalName
 * labels on the fields. Extra values can be attached through a transient map that is not
 * serialized.
 */
package com.sp.entity.commentities.customer;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.party.PartyRole;
import com.sp.entity.commentities.service.SettleRule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("SettleBill")
public class SettleBill implements Serializable {
    public static final String _NAME = "SettleBill";
    private static final long serialVersionUID = 1L;
        @LocalName("状态")
    protected SettleBillStatus status = SettleBillStatus.未知;

	@LocalName("编码")
    protected long id;
        @LocalName("账期")
    protected Integer numOfCycle;
        @LocalName("科目")
    protected String itemType;
        @LocalName("参照账单")
    protected Bill bill;
        @LocalName("结算规则")
    protected SettleRule settleRule;
        @LocalName("所有人")
    protected PartyRole partyRole;
        @LocalName("金额")
    protected Money charge;
        @LocalName("建立日期")
    protected java.sql.Timestamp createDate;
        @LocalName("状态日期")
    protected java.sql.Timestamp statusDate;
        
    public String getSetableEntityName() {
        return "SettleBill";
    }

    /**
     * Primitive id: a bill never given an id carries 0.
     */
    public void setId(long theID) {
        this.id = theID;
    }

    /**
     * Boxing the primitive field means callers see 0 rather than null for a bill that was never
     * given an id.
     */
    public Long getId() {
        return id;
    }
        
    public void setNumOfCycle(Integer theNumOfCycle) {
        this.numOfCycle = theNumOfCycle;
    }

    public Integer getNumOfCycle() {
        return numOfCycle;
    }
        
    public void setItemType(String theItemType) {
        this.itemType = theItemType;
    }

    public String getItemType() {
        return itemType;
    }
        
    public void setStatus(SettleBillStatus theStatus) {
        this.status = theStatus;
    }

    public SettleBillStatus getStatus() {
        return status;
    }
        
    public void setBill(Bill theBill) {
        this.bill = theBill;
    }

    public Bill getBill() {
        return bill;
    }
        
    public void setSettleRule(SettleRule theSettleRule) {
        this.settleRule = theSettleRule;
    }

    public SettleRule getSettleRule() {
        return settleRule;
    }
        
    public void setPartyRole(PartyRole thePartyRole) {
        this.partyRole = thePartyRole;
    }

    public PartyRole getPartyRole() {
        return partyRole;
    }
        
    public void setCharge(Money theCharge) {
        this.charge = theCharge;
    }

    public Money getCharge() {
        return charge;
    }
        
    public void setCreateDate(java.sql.Timestamp theCreateDate) {
        this.createDate = theCreateDate;
    }

    public java.sql.Timestamp getCreateDate() {
        return createDate;
    }
        
    public void setStatusDate(java.sql.Timestamp theStatusDate) {
        this.statusDate = theStatusDate;
    }

    public java.sql.Timestamp getStatusDate() {
        return statusDate;
    }

    public boolean isNotNull(String name) {
        return false;
    }

    /**
     * Two saved bills are equal exactly when their ids match, for example 5 and 5.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof SettleBill == false) {
            return false;
        }
        SettleBill value = (SettleBill) obj;
        // These branches reject any pairing where either id is 0, including 0 with 0, so an
        // unsaved bill equals only itself through the reference check above.
        if (this.getId() == 0 && value.getId() != 0) {
            return false;
        } else {
            if (this.getId() != 0 && value.getId() == 0) {
                return false;
            } else if (this.getId() == 0 && value.getId() == 0) {
                return false;
            } else {
                // Unboxed into primitive locals so != compares numeric values rather than Long
                // references.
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
        // Same result as Long.hashCode of the id; for id 5 the high word is 0 and the hash is 5,
        // which keeps hashCode consistent with equals.
        return (int) (id ^ (id >>> 32));
    }
    
    /**
     * Not written by serialization; after deserialization the field is null because the
     * initializer is skipped, which is why both accessors test for null.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    public Object getTransientData(String name) {
        return transientData == null ? null : transientData.get(name);
    }

    /**
     * Recreates the map when it is null, then returns what HashMap.put returns: the earlier value
     * for name, or null.
     */
    public Object setTransientData(String name, Object value) {
        if (transientData == null) {
            transientData = new HashMap<String, Object>();
        }
        return transientData.put(name, value);
    }

    public String toString() {
        // Uses the item type as display text, giving an empty string rather than "null" when it is
        // unset.
        return (this.getItemType() == null ? "" : this.getItemType().toString());
    }

    public List<String> namedElements() {
        // Builds a new list on every call, in the same order as the branches of localName, so
        // callers may modify it without affecting later calls.
        List<String> list = new ArrayList<String>();
        list.add("id");
        list.add("numOfCycle");
        list.add("itemType");
        list.add("status");
        list.add("bill");
        list.add("settleRule");
        list.add("partyRole");
        list.add("charge");
        list.add("createDate");
        list.add("statusDate");
        return list;
    }

    public String localName(String name) {
        if (name.compareTo("id") == 0) {
            name = "id";
        } else if (name.compareTo("numOfCycle") == 0) {
            name = "账期";
        } else if (name.compareTo("itemType") == 0) {
            name = "科目";
        } else if (name.compareTo("status") == 0) {
            name = "状态";
        } else if (name.compareTo("bill") == 0) {
            name = "参照账单";
        } else if (name.compareTo("settleRule") == 0) {
            name = "结算规则";
        } else if (name.compareTo("partyRole") == 0) {
            name = "所有人";
        } else if (name.compareTo("charge") == 0) {
            name = "金额";
        } else if (name.compareTo("createDate") == 0) {
            name = "建立日期";
        } else if (name.compareTo("statusDate") == 0) {
            name = "状态日期";
        }
        return name;
    }
}
