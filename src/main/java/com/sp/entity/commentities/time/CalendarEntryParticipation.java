/*
 * Records how one party role takes part in a calendar entry. It holds the participation type, the
 * requested and responded participation, a request status, the delegation sources and targets, the
 * participant and the sender. Equality and hashCode follow the id alone, and toString shows the
 * participation type.
 */
package com.sp.entity.commentities.time;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.PartyRole;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Description("Shows the participation for a CalendarEntry")
@LocalName("日程参与")
public class CalendarEntryParticipation implements Serializable{
	public static final String _NAME = "日程参与";
	public String getSetableEntityName(){ return _NAME; }
 
	private static final long serialVersionUID = 1L;
	/**
	 * Stays 0 until set, and equals treats 0 as having no identity. Two new participations are
	 * therefore equal only if they are the same object.
	 */
	@LocalName("编码")
	protected long id;
	
	public void setId(long theID){ id = theID; } 
	public Long getId(){ return id; }

	@LocalName("participationType")
	protected String participationType;
	
	public void setParticipationType(String theParticipationType){ participationType = theParticipationType; } 
	public String getParticipationType(){ return participationType; }

	@LocalName("requestedParticipation")
	protected String requestedParticipation;
	
	public void setRequestedParticipation(String theRequestedParticipation){ requestedParticipation = theRequestedParticipation; } 
	public String getRequestedParticipation(){ return requestedParticipation; }

	@LocalName("respondedParticipation")
	protected String respondedParticipation;
	
	public void setRespondedParticipation(String theRespondedParticipation){ respondedParticipation = theRespondedParticipation; } 
	public String getRespondedParticipation(){ return respondedParticipation; }

	@LocalName("requestStatus")
	protected String requestStatus;
	
	public void setRequestStatus(String theRequestStatus){ requestStatus = theRequestStatus; } 
	public String getRequestStatus(){ return requestStatus; }

	/**
	 * delegatedFrom, delegatedTo, participationPartyRole and sender are independent references.
	 * The setters do not check that they differ from each other.
	 */
	@Description("the participant who delegated this participation")
	@LocalName("delegatedFrom")
	protected PartyRole delegatedFrom;
	
	public void setDelegatedFrom(PartyRole theDelegatedFrom){ delegatedFrom = theDelegatedFrom; } 
	public PartyRole getDelegatedFrom(){ return delegatedFrom; }

	@Description("who this participation has been delegated to")
	@LocalName("delegatedTo")
	protected PartyRole delegatedTo;
	
	public void setDelegatedTo(PartyRole theDelegatedTo){ delegatedTo = theDelegatedTo; } 
	public PartyRole getDelegatedTo(){ return delegatedTo; }

	/**
	 * Setting this does not register the participation with the CalendarEntry, which has no
	 * participation list among its fields.
	 */
	@LocalName("participationCalendarEntry")
	protected CalendarEntry participationCalendarEntry;
	
	public void setParticipationCalendarEntry(CalendarEntry theParticipationCalendarEntry){ participationCalendarEntry = theParticipationCalendarEntry; } 
	public CalendarEntry getParticipationCalendarEntry(){ return participationCalendarEntry; }

	@LocalName("日程参与者")
	protected PartyRole participationPartyRole;
	
	public void setParticipationPartyRole(PartyRole theParticipationPartyRole){ participationPartyRole = theParticipationPartyRole; } 
	public PartyRole getParticipationPartyRole(){ return participationPartyRole; }

	@LocalName("日程发出者")
	protected PartyRole sender;
	
	public void setSender(PartyRole theSender){ sender = theSender; } 
	public PartyRole getSender(){ return sender; }

//**************************************** Common Methods

	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null){
			if (obj == this)
				result = true;
			else if (obj instanceof CalendarEntryParticipation){
				CalendarEntryParticipation value = (CalendarEntryParticipation) obj;
				// Any pair with a zero id fails these clauses. So ids 7 and 7 compare equal, while
				// 7 and 0, or 0 and 0 on distinct objects, do not.
				if ((this.getId() != 0 || value.getId() != 0)
						&& (this.getId() == 0 || value.getId() != 0)
						&& (this.getId() != 0 || value.getId() == 0)) {
					long thisId = this.getId();
					long otherId = value.getId();
					if (thisId == otherId)
						result = true;
				}
			}
		}
		return result;
	}// -- equals	
	
	public int hashCode() {
		// For ids from 0 to 2^31 - 1 the shifted half is 0, so the hash equals the id; for
		// example, 42 hashes to 42.
		return (int) (id ^ (id >>> 32));
	}

	/**
	 * Transient: not serialized, and recreated empty on first use after deserialization.
	 */
	private transient Map<String, Object> transientData = new java.util.HashMap<String, Object>();

	public Object getTransientData(String name) {
		if (transientData == null)
			transientData = new java.util.HashMap<String, Object>();
		// Returns null for an absent name or for a stored null value.
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		if (transientData == null)
			transientData = new java.util.HashMap<String, Object>();
		return transientData.put(name, value);
	}

	public String toString() {
		// Falls back to "" when participationType is null.
		return this.getParticipationType() == null ? "" : this.getParticipationType()
				.toString();
	}

	public List<String> namedElements() {
		// Returns a fresh list each call, with the ten property names in declaration order.
		List<String> list = new java.util.ArrayList<String>();
		
		list.add("id");
		list.add("participationType");
		list.add("requestedParticipation");
		list.add("respondedParticipation");
		list.add("requestStatus");
		list.add("delegatedFrom");
		list.add("delegatedTo");
		list.add("participationCalendarEntry");
		list.add("participationPartyRole");
		list.add("sender");
		return list;}

	public String localName(String name) {
		// Only participationPartyRole and sender are rewritten to their fields' @LocalName labels.
		// The other names, and any unknown name, come back unchanged. A null name throws
		// NullPointerException.
		if (name.compareTo("id") == 0)
			name = "id";
		else if (name.compareTo("participationType") == 0)
			name = "participationType";
		else if (name.compareTo("requestedParticipation") == 0)
			name = "requestedParticipation";
		else if (name.compareTo("respondedParticipation") == 0)
			name = "respondedParticipation";
		else if (name.compareTo("requestStatus") == 0)
			name = "requestStatus";
		else if (name.compareTo("delegatedFrom") == 0)
			name = "delegatedFrom";
		else if (name.compareTo("delegatedTo") == 0)
			name = "delegatedTo";
		else if (name.compareTo("participationCalendarEntry") == 0)
			name = "participationCalendarEntry";
		else if (name.compareTo("participationPartyRole") == 0)
			name = "日程参与者";
		else if (name.compareTo("sender") == 0)
			name = "日程发出者";
		return name;
	}
	
	public boolean isNotNull(String attrName) {
		// Returns false for every attribute name.
		return false;
	}
	
}
