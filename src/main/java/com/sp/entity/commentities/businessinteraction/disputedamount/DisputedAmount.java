/*
 * Extends Request with a due date and a list of DisputedAmountActivity records, adding both to the
 * element list and labels inherited from Request. namedElements appends the two new names after
 * the parent's. localName answers for them and passes every other name to Request, and isNotNull
 * defers wholly to the parent. Identity comes from the inherited getId, and a transient map stores
 * scratch values that are not serialized.
 */
package com.sp.entity.commentities.businessinteraction.disputedamount;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.businessinteraction.Request;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("DisputedAmount")
public class DisputedAmount extends Request implements Serializable {

	public static final String _NAME = "DisputedAmount";
	
	private static final long serialVersionUID = 1L;

	@LocalName("dueDate")
	protected Timestamp dueDate;

	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	@LocalName("disputedAmountActivitys")
	protected List<DisputedAmountActivity> disputedAmountActivitys = new ArrayList<DisputedAmountActivity>();

	public DisputedAmount() {
	}

	public String getSetableEntityName() {
		return "DisputedAmount";
	}

	public void setDueDate(Timestamp theDueDate) {
		dueDate = theDueDate;
	}

	public Timestamp getDueDate() {
		return dueDate;
	}

	public void setDisputedAmountActivitys(List<DisputedAmountActivity> theDisputedAmountActivitys) {
		disputedAmountActivitys = theDisputedAmountActivitys;
	}

	public List<DisputedAmountActivity> getDisputedAmountActivitys() {
		return disputedAmountActivitys;
	}


	/**
	 * True for the same instance, or when both ids are nonzero and have equal long values. Two
	 * distinct objects with id 0 never match.
	 */
	public boolean equals(Object obj) {
		boolean match = false;
		if (obj != null) {
			if (obj == this) {
				match = true;
			} else {
				if (obj instanceof DisputedAmount) {
					DisputedAmount value = (DisputedAmount) obj;
					if ((getId() != 0) && (value.getId() != 0)) {
						if (((getId() == 0) && (value
								.getId() != 0))
								|| ((getId() != 0) && (value
										.getId() == 0))) {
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

	public Object getTransientData(String name) {
		return transientData == null ? null : transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		if (transientData == null) {
			transientData = new HashMap<String, Object>();
		}
		return transientData.put(name, value);
	}

	/**
	 * Shows the inherited description, or an empty string when it is null.
	 */
	public String toString() {
		return getDescription() == null ? "" : getDescription().toString();
	}

    public List<String> namedElements() {
        List<String> list = new ArrayList<String>();
        list.addAll(super.namedElements());
        list.add("dueDate");
        list.add("disputedAmountActivitys");
        return list;
    }
        
    /**
     * Both of this class's own names map to themselves, so the nested conditional only decides
     * whether to ask Request. For example, "dueDate" returns "dueDate", while any other name gets
     * the parent's label.
     */
    public String localName(String elementName) {
        return (elementName.compareTo("dueDate") == 0) ? 
        			"dueDate" : 
        				(elementName.compareTo("disputedAmountActivitys") == 0) ?
        					"disputedAmountActivitys" :
        						super.localName(elementName); 
    }
    
	@Override
	public boolean isNotNull(String elementName) {
		return super.isNotNull(elementName);
	}

}
