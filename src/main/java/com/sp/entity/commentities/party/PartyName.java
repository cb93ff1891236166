package com.sp.entity.commentities.party;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.resource.Country;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An PartyName is an abstract concept that should be used in places where the
 * business refers to an organization name, organization unit name or individual name.
 *
 */
@Description("A word, term, or phrase by which a party (individual or organization) " +
             "is known and distinguished from other parties.A name is an informal way " +
             "of identifying an object [Fowler].PartyName is an abstract concept that " +
             "should be used in places where the business refers to an organization " +
             "name, organization unit name or individual name")
@LocalName("当事者名称")
public class PartyName implements Serializable {
    /**
     * Returned by getSetableEntityName, and overridden by subclasses.
     */
    public final static String _NAME = "当事者名称";
    /**
     * Default serial version id, required for serializable classes.
     *
     */
    private static final long serialVersionUID = 1L;
    /**
     * Subclasses override this to report their own entity name.
     */
    public String getSetableEntityName(){
        return PartyName._NAME;
    }
    /**
     * Private key.
     */
    @LocalName("编码")
    protected long       id;

    /**
     * Stored as a primitive, so an unset id is 0.
     */
    public void setId(long theId) {
        id = theId;
    }

    /**
     * Never null, because the primitive is always boxed.
     */
    public Long getId() {
        return id;
    }

    /**
     * The name of the country to use for the name rules.
     */
    @Description("The name of the country to use for the name rules.")
    @LocalName("国家命名规则")
    @Getter
    @Setter
    protected String     nameRuleCountry;

    /**
     * 有效期
     */
    @Description("the time period that the Party Name is valid for")
    @LocalName("有效期")
    @Getter
    @Setter
    protected TimePeriod validFor;

    /**
     * The name of the language we use for this name
     */
    @LocalName("语言")
    @Getter
    @Setter
    protected Language   language;

    /**
     * The country that this party name is associated with.
     */
    @LocalName("所属国家")
    @Getter
    @Setter
    protected Country    country;

    /**
     * Used only by this class's accessors. A subclass declaring its own map hides this one. Not
     * serialized.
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
        // Equality is by id only. Any two subclasses sharing an id are equal from this side.
        boolean same = false;
        // Is NULL?
        if (obj != null) {
            // Is the same object?
            if (obj == this) {
                same = true;
            } else {
                // Is the correct instance?
                if (obj instanceof PartyName) {
                    // Cast
                    PartyName realObj = (PartyName) obj;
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
     * Returns a hash code consistent with equals, based on the id only.
     *
     * @return The hash code of the id.
     */
    public int hashCode() {
        return getId().hashCode();
    }
    /**
     * Get a transient data object.
     *
     * @param name Variable name.
     * @return The value assigned to the variable name.
     */
    public Object getTransientData(String name) {
        // Null means either the name is absent or it holds a null value.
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
    public Object setTransientData(String name, Object value) {
        // Returns the previous value, or null.
        if (transientData == null) transientData = new HashMap<String, Object>();
        return transientData.put(name, value);
    }
    /**
     * Returns a string representation of the object.
     *
     * @return A string representation of the object.
     */
    public String toString() {
        // Shows nameRuleCountry. OrganizationName overrides this to show its trading name. Null
        // gives "".
        return getNameRuleCountry()==null?"":getNameRuleCountry().toString();
    }

  /**
   * The base field order. OrganizationName appends its own fields after these.
   */
  public List<String> namedElements() {
    List<String>   list = new ArrayList<String>();
    list.add("id");list.add("nameRuleCountry");list.add("validFor");list.add("language");list.add("country");
    return list;
  }

  /**
   * "id" maps to itself and unknown names return unchanged. Matching is exact and case-sensitive.
   */
  public String localName(String name) {
    if (name.compareTo("id") == 0)                  name = "id";
    else if (name.compareTo("nameRuleCountry") == 0)    name = "国家命名规则";
    else if (name.compareTo("validFor") == 0)           name = "有效期";
    else if (name.compareTo("language") == 0)           name = "语言";
    else if (name.compareTo("country") == 0)            name = "所属国家";
    return name;
  }

  /**
   * Reports false for every field, and subclasses defer here.
   */
  public boolean isNotNull(String name) {
    return false;
  }

}
