/*
 * Records one party's ballot on a Vote: the selected value, the vote timestamp, the Vote and the
 * voting PartyRole. equals and hashCode both key on the primitive votePartyId, so two records
 * match only by id. toString shows the selected value, or an empty string when there is none.
 * namedElements and localName let generic code walk the non-id fields in a fixed order and fetch
 * their @LocalName labels, and a transient map holds scratch values that do not survive
 * serialization.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.PartyRole;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("投票记录")
public class VoteParty implements Serializable {
	
	public static final String _NAME = "投票记录";
	private static final long serialVersionUID = 1L;

	@LocalName("编码")
	protected long votePartyId;

	@LocalName("选择项目")
	protected Integer selected;

	@LocalName("投票日期")
	protected Timestamp voteDate;

	@LocalName("投票")
	protected Vote vote;

	@LocalName("投票人")
	protected PartyRole partyRole;

	/**
	 * Null after deserialization, because transient fields skip their initializer there.
	 * getTransientData then answers null, and setTransientData rebuilds the map on the first
	 * write.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public VoteParty() {
	}

	public String getSetableEntityName() {
		return "投票记录";
	}

	public void setVotePartyId(long theVOTEPARTYID) {
		votePartyId = theVOTEPARTYID;
	}

	public Long getVotePartyId() {
		return votePartyId;
	}

	public void setSelected(Integer theSelected) {
		selected = theSelected;
	}

	public Integer getSelected() {
		return selected;
	}

	public void setVoteDate(Timestamp theVoteDate) {
		voteDate = theVoteDate;
	}

	public Timestamp getVoteDate() {
		return voteDate;
	}

	public void setVote(Vote theVote) {
		vote = theVote;
	}

	public Vote getVote() {
		return vote;
	}

	public void setPartyRole(PartyRole thePartyRole) {
		partyRole = thePartyRole;
	}

	public PartyRole getPartyRole() {
		return partyRole;
	}


	/**
	 * getVotePartyId boxes a primitive and never yields null, so this reduces to: the same
	 * instance, or another VoteParty whose id has the same long value.
	 */
	public boolean equals(Object obj) {
		boolean match = false;
		if (obj != null) {
			if (obj == this) {
				match = true;
			} else {
				if (obj instanceof VoteParty) {
					VoteParty value = (VoteParty) obj;
					if (((getVotePartyId() == null) && (value
							.getVotePartyId() == null))
							|| ((getVotePartyId() != null) && (value
									.getVotePartyId() != null))) {
						if (((getVotePartyId() == null) && (value
								.getVotePartyId() != null))
								|| ((getVotePartyId() != null) && (value
										.getVotePartyId() == null))) {
							match = false;
						} else if (getVotePartyId().longValue() == value
								.getVotePartyId().longValue()) {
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
		// Uses the same folding as Long.hashCode, so id 5 hashes to 5, and objects that are equal
		// by id always share a hash.
		return (int) (votePartyId ^ (votePartyId >>> 32));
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
		return getSelected() == null ? "" : getSelected().toString();
	}

    /**
     * The order here is selected, voteDate, vote, partyRole, and callers that iterate the list see
     * that order.
     */
    public List<String> namedElements() {
        List<String> list = new ArrayList<String>();
        list.add("selected");
        list.add("voteDate");
        list.add("vote");
        list.add("partyRole");
        return list;
    }
        
    public String localName(String elementName) {
        if (elementName.compareTo("selected") == 0) {
            elementName = "选择项目";
        } else {
            if (elementName.compareTo("voteDate") == 0) {
                elementName = "投票日期";
            } else {
                if (elementName.compareTo("vote") == 0) {
                    elementName = "投票";
                } else {
                    if (elementName.compareTo("partyRole") == 0) {
                        elementName = "投票人";
                    }
                }
            }
        }
        return elementName;
    }
    
	/**
	 * Always false, whatever the name, so no element is reported as required.
	 */
	public boolean isNotNull(String elementName) {
		return false;
	}

}
