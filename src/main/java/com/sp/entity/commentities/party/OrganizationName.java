package com.sp.entity.commentities.party;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An OrganizationName is a type of PartyName.
 *
 */
@Description("A word, term, or phrase by which an organization is known " +
        "and distinguished from other organizations." +
        "A name is an informal way of identifying an object [Fowler]" +
        "An OrganizationName is a type of PartyName.")
@LocalName("机构名称")
public class OrganizationName extends PartyName
        implements Serializable {
    /**
     * Returned by getSetableEntityName. It is the same text as Organization's LocalName for
     * organizationNames.
     */
    public final static String _NAME = "机构名称";
    /**
     * Default serial version id, required for serializable classes.
     *
     */
    private static final long serialVersionUID = 1L;

    /**
     * Overrides PartyName's name so that this subtype reports its own entity name.
     */
    public String getSetableEntityName(){
        return OrganizationName._NAME;
    }

    /**
     * The name that the organization (unit) trades under
     */
    @Description("The name that the organization (unit) trades under")
    @LocalName("商业名称")
    @Getter
    @Setter
    protected String              tradingName;

    /**
     * Type of name that this is. eg:
     * Co., Inc., Ltd., Pty Ltd. , Plc., Gmbh …
     */
    @Description("Co., Inc., Ltd., Pty Ltd. , Plc., Gmbh …")
    @LocalName("名称类型")
    @Getter
    @Setter
    protected String              nameType;

    /**
     * Back-reference to the owning Organization, which also lists this name in organizationNames.
     * Both sides are set independently by their setters.
     */
    @LocalName("所属机构")
    @Getter
    @Setter
    protected Organization        organization;

    /**
     * Separate from PartyName's private map of the same name. This class's accessors use only this
     * one. Its contents are not serialized.
     */
    @SuppressWarnings("unused")
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    /**
     * Returns true if the passed object is equal to this object,
     * otherwise the method returns false.
     *
     * @param obj The object being compared with this object for equality.
     * @return <code>true</code> when the objects are equal,
     * <code>false</code> otherwise.
     */
    public boolean equals(Object obj) {
        // Identity is by the inherited id only. Two OrganizationNames with equal ids are equal
        // even if their trading names differ. A PartyName with the same id compares equal from the
        // PartyName side, but not from this side.
        boolean same = false;

        // Is NULL?
        if (obj != null) {
            // Is the same object?
            if (obj == this) {
                same = true;
            } else {
                // Is the correct instance?
                if (obj instanceof OrganizationName) {
                    // Cast
                    OrganizationName realObj = (OrganizationName) obj;
                    if ((getId() != 0 || realObj.getId() != 0) &&
                            (getId() == 0 || realObj.getId() != 0) &&
                            (getId() != 0 || realObj.getId() == 0)) {
                        // Compare attributes
                        if (getId().longValue() == realObj.getId().longValue()) {
                            same = true;
                        }
                    }
                }
            }
        }

        // Return result
        return same;
    }

    /**
     * Get a transient data object.
     *
     * @param name Variable name.
     * @return The value assigned to the variable name.
     */
    public Object getTransientData(String name) {
        // A null result covers both a missing key and a stored null.
        return transientData == null ? null : transientData.get(name);
    }

    /**
     * Set a transient data object.
     *
     * @param name  Variable name.
     * @param value Value to assign to a variable name.
     * @return Old value.
     */
    public Object setTransientData(String name, Object value) {
        // Returns the replaced value, or null if the key was new.
        if (transientData == null) transientData = new HashMap<String, Object>();
        return transientData.put(name, value);
    }

    /**
     * Returns a string representation of the object.
     *
     * @return A string representation of the object.
     */
    public String toString() {
        // Shows the trading name, not the country shown by PartyName. Null gives "".
        return getTradingName()==null?"":getTradingName().toString();
    }

    /**
     * PartyName fields come first and then tradingName, nameType and organization.
     */
    @Override
    public List<String> namedElements() {
        List<String>   list = new ArrayList<String>();
        list.addAll(super.namedElements());
        list.add("tradingName");
        list.add("nameType");
        list.add("organization");
        return list;
    }

    /**
     * Exact, case-sensitive match. Other names go to PartyName, which returns unknown names
     * unchanged.
     */
    @Override
    public String localName(String name) {
        return name.compareTo("tradingName") == 0 ? "商业名称" :
                name.compareTo("nameType") == 0 ? "名称类型" :
                name.compareTo("organization") == 0 ? "所属机构" :
                super.localName(name);
    }

    /**
     * Defers to PartyName, which returns false for every name.
     */
    @Override
    public boolean isNotNull(String name) {
        return super.isNotNull(name);
    }
}
