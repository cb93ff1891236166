/*
 * Holds one option of a Vote: its title, a selection count and a back-reference to the owning
 * Vote. Identity rests on the primitive voteOptionId, which both equals and hashCode read.
 * namedElements and localName give generic callers the non-id fields and their @LocalName labels.
 * A transient map carries per-instance scratch values that are not serialized.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("投票选项")
public class VoteOption implements Serializable {
	
	public static final String _NAME = "投票选项";
	
	private static final long serialVersionUID = 1L;

	@LocalName("编码")
	protected long voteOptionId;

	@LocalName("标题")
	protected String title;

	@LocalName("被选次数")
	protected Integer numOfSelected;

	@LocalName("投票")
	protected Vote vote;

	/**
	 * Because this field is transient, it is null after deserialization, since the field
	 * initializer does not run then; the two accessors below check for that.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public VoteOption() {
	}

	public String getSetableEntityName() {
		return "投票选项";
	}

	public void setVoteOptionId(long theVOTEOPTIONID) {
		voteOptionId = theVOTEOPTIONID;
	}

	public Long getVoteOptionId() {
		return voteOptionId;
	}

	public void setTitle(String theTitle) {
		title = theTitle;
	}

	public String getTitle() {
		return title;
	}

	public void setNumOfSelected(Integer theNumOfSelected) {
		numOfSelected = theNumOfSelected;
	}

	public Integer getNumOfSelected() {
		return numOfSelected;
	}

	public void setVote(Vote theVote) {
		vote = theVote;
	}

	public Vote getVote() {
		return vote;
	}


	/**
	 * The getter boxes a primitive, so it never returns null and the null branches never fire. The
	 * result is true only for the same instance, or for another VoteOption with an equal id.
	 */
	public boolean equals(Object obj) {
		boolean match = false;
		if (obj != null) {
			if (obj == this) {
				match = true;
			} else {
				if (obj instanceof VoteOption) {
					VoteOption value = (VoteOption) obj;
					if (((getVoteOptionId() == null) && (value
							.getVoteOptionId() == null))
							|| ((getVoteOptionId() != null) && (value
									.getVoteOptionId() != null))) {
						if (((getVoteOptionId() == null) && (value
								.getVoteOptionId() != null))
								|| ((getVoteOptionId() != null) && (value
										.getVoteOptionId() == null))) {
							match = false;
						} else if (getVoteOptionId().longValue() == value
								.getVoteOptionId().longValue()) {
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
		// Folds the 64-bit id into 32 bits by XOR-ing its two halves; for example, ids 1 and
		// 4294967296 both hash to 1.
		return (int) (voteOptionId ^ (voteOptionId >>> 32));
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
		return getTitle() == null ? "" : getTitle().toString();
	}

    public List<String> namedElements() {
        List<String> list = new ArrayList<String>();
        list.add("title");
        list.add("numOfSelected");
        list.add("vote");
        return list;
    }
        
    public String localName(String elementName) {
        if (elementName.compareTo("title") == 0) {
            elementName = "标题";
        } else {
            if (elementName.compareTo("numOfSelected") == 0) {
                elementName = "被选次数";
            } else {
                if (elementName.compareTo("vote") == 0) {
                    elementName = "投票";
                }
            }
        }
        return elementName;
    }
    
	public boolean isNotNull(String elementName) {
		return false;
	}

}
