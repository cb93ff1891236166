package com.sp.entity.commentities.party;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.partyidentification.OrganizationIdentification;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Organizations and organization units share this one entity. Equality and the base field list
 * come from Party, keyed on partyId.
 */
@Description("A group of people identified by shared interests or purpose. " +
        "Examples include business, department, enterprise." +
        "Because of the complex nature of many businesses, both organizations " +
        "and organization units are represented by the same business entity in this model. " +
        "An Organization is a type of Party.")
@LocalName("组织机构")
public class Organization extends Party
        implements Serializable {
    /**
     * Returned by getSetableEntityName below. It matches the class-level LocalName text.
     */
    public final static String _NAME = "组织机构";
    /**
     * Default serial version id, required for serializable classes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so null is possible and means "not set", as distinct from false.
     */
    @LocalName("是否法定企业")
    @Getter
    @Setter
    protected Boolean isLegalEntity;

    /**
     * Its Description says a company still being set up has a null end time.
     */
    @Description("正在开办的公司，结束时间为Null")
    @LocalName("注册时间段")
    @Getter
    @Setter
    protected Timestamp registerDate;

    /**
     * Overrides Party's version, so an Organization reports its own entity name, not the generic
     * party name.
     */
    public String getSetableEntityName(){
        return Organization._NAME;
    }


    /**
     * This map hides Party's private map of the same name. The overridden accessors below read and
     * write only this one. Being transient, its contents are never written when the object is
     * serialized.
     */
    @SuppressWarnings("unused")
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    /**
     * The type of organization
     */
    @Description("The type of organization")
    @LocalName("主体类型")
    @Getter
    @Setter
    protected OrganizationType       type = OrganizationType.未知;


    /**
     * Names of the organization
     */
    @LocalName("机构名称")
    @Getter
    @Setter
    protected List<OrganizationName> organizationNames  = new ArrayList<OrganizationName>();

    /**
     * Identification documents for the organization.
     */
    @LocalName("拥有证件")
    @Getter
    @Setter
    protected List<OrganizationIdentification> organIdents = new ArrayList<OrganizationIdentification>();

    /**
     * Returns true if the passed object is equal to this object,
     * otherwise the method returns false.
     *
     * @param obj The object being compared with this object for equality.
     * @return <code>true</code> when the objects are equal,
     * <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity is by partyId alone, not by name or type. Any two Organizations with the same
        // saved id compare equal.
        boolean same = false;

        // Is NULL?
        if (obj != null) {
            // Is the same object?
            if (obj == this) {
                same = true;
            } else {
                // Is the correct instance?
                if (obj instanceof Organization) {
                    // Cast
                    Organization realObj = (Organization) obj;
                    if ((getPartyId() != 0 || realObj.getPartyId() != 0) &&
                            (getPartyId() == 0 || realObj.getPartyId() != 0) &&
                            (getPartyId() != 0 || realObj.getPartyId() == 0)) {
                        // Compare attributes
                        if (getPartyId().longValue() == realObj.getPartyId().longValue()) {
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
    @Override
    public Object getTransientData(String name) {
        // Returns null both for an unknown name and for a name stored with a null value.
        if (transientData == null) transientData = new HashMap<String, Object>();
        return transientData.get(name);
    }

    /**
     * Set a transient data object.
     *
     * @param name  Variable name.
     * @param value Value to assign to a variable name.
     * @return Old value.
     */
    @Override
    public Object setTransientData(String name, Object value) {
        // Returns the value previously stored under the name, or null if there was none.
        if (transientData == null) transientData = new HashMap<String, Object>();
        return transientData.put(name, value);
    }


    /**
     * Returns a string representation of the object.
     *
     * @return A string representation of the object.
     */
    @Override
    public String toString() {
        // Prints the inherited Party name. A null name becomes "" rather than "null".
        return getName()==null?"":getName().toString();
    }

    /**
     * Party's fields come first and this class's fields follow, in declaration order. Callers that
     * rely on position depend on this order.
     */
    @Override
    public List<String> namedElements() {
        List<String>   list = new ArrayList<String>();
        list.addAll(super.namedElements());
        list.add("isLegalEntity");
        list.add("type");
        list.add("registerDate");
        list.add("organizationNames");
        list.add("organIdents");
        return list;
    }

    /**
     * compareTo == 0 here is a plain exact, case-sensitive match. A null name throws
     * NullPointerException. Unmatched names fall through to Party, which returns them unchanged.
     */
    @Override
    public String localName(String name) {
        return name.compareTo("isLegalEntity") == 0 ? "是否法定企业" :
                name.compareTo("type") == 0 ? "主体类型" :
                name.compareTo("registerDate") == 0 ? "注册时间段" :
                name.compareTo("organizationNames") == 0 ? "机构名称" :
                name.compareTo("organIdents") == 0 ? "拥有证件" :
                super.localName(name);
    }

    /**
     * Defers to Party, which reports false for every field name.
     */
    @Override
    public boolean isNotNull(String name) {
        return super.isNotNull(name);
    }
}
