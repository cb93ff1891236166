/*
 * Represents one dated activity belonging to a DisputedAmount, identified by a primitive id that
 * drives equals, hashCode and toString. Unlike the vote entities, namedElements here includes the
 * id. localName returns every listed name as itself, so the labels equal the field names. A
 * transient map carries per-instance scratch values that are lost on serialization.
 */
package com.sp.entity.commentities.businessinteraction.disputedamount;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("DisputedAmountActivity")
public class DisputedAmountActivity implements Serializable {
	
	public static final String _NAME = "DisputedAmountActivity";
	
	private static final long serialVersionUID = 1L;

	@LocalName("编码")
	protected long id;

	@LocalName("activityDate")
	protected Timestamp activityDate;

	@LocalName("disputedAmount")
	protected DisputedAmount disputedAmount;

	/**
	 * This field is transient, so it comes back null after deserialization; the accessors below
	 * guard for that and recreate the map on the next write.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public DisputedAmountActivity() {
	}

	public String getSetableEntityName() {
		return "DisputedAmountActivity";
	}

	public void setId(long theID) {
		id = theID;
	}

	public Long getId() {
		return id;
	}

	public void setActivityDate(Timestamp theActivityDate) {
		activityDate = theActivityDate;
	}

	public Timestamp getActivityDate() {
		return activityDate;
	}

	public void setDisputedAmount(DisputedAmount theDisputedAmount) {
		disputedAmount = theDisputedAmount;
	}

	public DisputedAmount getDisputedAmount() {
		return disputedAmount;
	}


	/**
	 * getId boxes a primitive and is never null, so only the long comparison decides: the same
	 * instance, or equal id values.
	 */
	public boolean equals(Object obj) {
		boolean match = false;
		if (obj != null) {
			if (obj == this) {
				match = true;
			} else {
				if (obj instanceof DisputedAmountActivity) {
					DisputedAmountActivity value = (DisputedAmountActivity) obj;
					if (((getId() == null) && (value
							.getId() == null))
							|| ((getId() != null) && (value
									.getId() != null))) {
						if (((getId() == null) && (value
								.getId() != null))
								|| ((getId() != null) && (value
										.getId() == null))) {
							match = false;
						} else if (getId().longValue() == value
								.getId().longValue()) {
							match = true;
						}
					}
				}
			}
		}
		return match;
	}

	@Override
	public int hashCode() {
		// XOR of the upper and lower 32 bits of the id; id -1 gives 0, because both halves are all
		// ones.
		return (int) (id ^ (id >>> 32));
	}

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
		// The boxed id is never null, so the result is never empty; a new instance prints "0".
		return getId() == null ? "" : getId().toString();
	}

    public List<String> namedElements() {
        List<String> list = new ArrayList<String>();
        list.add("id");
        list.add("activityDate");
        list.add("disputedAmount");
        return list;
    }
        
    /**
     * Each known name maps to itself and unknown names come back unchanged, so the method always
     * returns its argument.
     */
    public String localName(String elementName) {
        if (elementName.compareTo("id") == 0) {
            elementName = "id";
        } else {
            if (elementName.compareTo("activityDate") == 0) {
                elementName = "activityDate";
            } else {
                if (elementName.compareTo("disputedAmount") == 0) {
                    elementName = "disputedAmount";
                }
            }
        }
        return elementName;
    }
    
	public boolean isNotNull(String elementName) {
		return false;
	}

}
