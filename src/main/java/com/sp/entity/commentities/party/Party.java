package com.sp.entity.commentities.party;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.party.skill.Skill;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Common base for people and organizations. Subclasses extend namedElements and localName by
 * appending to and falling back on the versions here.
 */
@Description("可以是人，或者是组织机构，该类管理他们的公共属性")
@LocalName("当事者")
public class Party implements Serializable {
    /**
     * Returned by getSetableEntityName, which subclasses override with their own _NAME.
     */
    public final static String _NAME = "当事者";
    /**
     * Default serial version id, required for serializable classes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Subclasses override this to report their own entity name.
     */
    public String getSetableEntityName(){
        return Party._NAME;
    }

    /**
     * Holds either a person's name or a company's name. toString prints it.
     */
    @Description("人员名称、公司名称")
    @Getter
    @Setter
    @LocalName("名称")
    protected String name;

    /**
     * Period over which this Party is valid.
     */
    @Description("the time period that the Party is valid for")
    @LocalName("有效时间")
    @Getter
    @Setter
    protected TimePeriod          validFor;

    /**
     * Private map used only by the accessors in this class. Subclasses that override those
     * accessors keep their own map instead. It is transient and is not serialized.
     */
    @SuppressWarnings("unused")
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    /**
     * Roles this party holds. Initialised to empty, so a fresh Party has none rather than null.
     */
    @LocalName("拥有业务角色")
    @Getter
    @Setter
    protected List<PartyRole>     hasPartyRoles = new ArrayList<PartyRole>();

	/**
	 * Skills this party has. Also starts empty rather than null.
	 */
	@LocalName("拥有技能")
    @Getter
    @Setter
    protected List<Skill> partySkills = new ArrayList<Skill>();

    /**
     * Returns true if the passed object is equal to this object,
     * otherwise the method returns false.
     *
     * @param obj The object being compared with this object for equality.
     * @return <code>true</code> when the objects are equal,
     * <code>false</code> otherwise.
     */
    public boolean equals(Object obj) {
        // Equality is by partyId value only.
        boolean                  same = false;

            // Is NULL?
            if (obj != null) {
                // Is the same object?
                if (obj == this) {
                    same = true;
                } else {
                    // Is the correct instance?
                    if (obj instanceof Party) {
                        // Cast
                        Party realObj = (Party) obj;
                    if((getPartyId() != 0 || realObj.getPartyId() != 0) &&
                             	(getPartyId() == 0 || realObj.getPartyId() != 0) &&
                             	(getPartyId() != 0 || realObj.getPartyId() == 0))  {
                            // Compare attributes
                        	if(getPartyId().longValue() == realObj.getPartyId().longValue()) {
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
     * Hash code consistent with equals, based on the partyId value only.
     */
    public int hashCode() {
        return (int) (partyId ^ (partyId >>> 32));
    }

    /**
     * Private key.
     */
    @LocalName("编码")
    protected long partyId;

    /**
     * Stored as a primitive, so an unset id reads as 0, never null.
     */
    public void setPartyId(long thePartyId) {
        partyId = thePartyId;
    }

    /**
     * Boxes the primitive field on each call. Compare ids by longValue, as equals does, not with
     * ==.
     */
    public Long getPartyId() {
        return partyId;
    }

    /**
     * Get a transient data object.
     *
     * @param name Variable name.
     * @return The value assigned to the variable name.
     */
    public Object getTransientData(String name) {
        // Returns null for both a missing key and a stored null value.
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
        // Returns the previous value under the name, or null if there was none.
        if (transientData == null) transientData = new HashMap<String, Object>();
        return transientData.put(name, value);
    }

    /**
     * Returns a string representation of the object.
     *
     * @return A string representation of the object.
     */
    public String toString() {
        // Returns "" for a null name.
        return getName()==null?"":getName().toString();
    }

	/**
	 * The base list of field names. Subclasses prepend it to their own entries.
	 */
	public List<String> namedElements(){
		List<String>   list = new ArrayList<String>();
        list.add("partyId"); list.add("name"); list.add("validFor");
        list.add("hasPartyRoles"); list.add("partySkills");
		return list;
	}
	/**
	 * Exact, case-sensitive match. Unknown names are returned unchanged. A null argument throws
	 * NullPointerException.
	 */
	public String localName(String name){
		if(name.compareTo("partyId") == 0) 			name = "编码";
		else if (name.compareTo("name") == 0)               name = "名称";
		else if (name.compareTo("validFor") == 0)           name = "有效时间";
		else if (name.compareTo("hasPartyRoles") == 0)      name = "拥有业务角色";
    	else if (name.compareTo("partySkills") == 0)        name = "拥有技能";
		return name;
	}
	/**
	 * No field is reported as required here. Subclasses only defer to this.
	 */
	public boolean isNotNull(String name){
		return false;
	}
}
