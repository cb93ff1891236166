/*
 * Holds one attachment record tied to a CalendarEntry and is the parent of the inline and
 * reference attachment classes. Those subclasses inherit its id, its calendarEntry link and its
 * hashCode. Equality is by nonzero id, toString prints the id, and localName maps calendarEntry to
 * its @LocalName label.
 */
package com.sp.entity.commentities.time;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Description("Allows documents, spreadsheets etc. to be associated to a CalendarEntry. This is an abstract class that needs to be implemented with a concrete attachment type. (e.g. inline file(s) or a URL to open)")
@LocalName("CalendarEntryAttachment")
public class CalendarEntryAttachment implements Serializable{
	public static final String _NAME = "CalendarEntryAttachment";
	public String getSetableEntityName(){ return _NAME; }
 
	private static final long serialVersionUID = 1L;
	@LocalName("编码")
	protected long id;
	
	public void setId(long theID){ id = theID; } 
	public Long getId(){ return id; }

	/**
	 * Setting this does not add the attachment to the entry's calendarEntryAttachments list, so
	 * the two sides must be set separately.
	 */
	@LocalName("所属日程项")
	protected CalendarEntry calendarEntry;
	
	public void setCalendarEntry(CalendarEntry theCalendarEntry){ calendarEntry = theCalendarEntry; } 
	public CalendarEntry getCalendarEntry(){ return calendarEntry; }

//**************************************** Common Methods

	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null){
			if (obj == this)
				result = true;
			else if (obj instanceof CalendarEntryAttachment){
				CalendarEntryAttachment value = (CalendarEntryAttachment) obj;
				// The instanceof test lets a subclass instance equal a base instance with the same
				// id.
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
		// Both subclasses inherit this unchanged, so equal subclass instances share a hash through
		// their shared id.
		return (int) (id ^ (id >>> 32));
	}

	/**
	 * Transient: not serialized, and recreated empty on first use after deserialization.
	 */
	private transient Map<String, Object> transientData = new java.util.HashMap<String, Object>();

	public Object getTransientData(String name) {
		if (transientData == null)
			transientData = new java.util.HashMap<String, Object>();
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		if (transientData == null)
			transientData = new java.util.HashMap<String, Object>();
		return transientData.put(name, value);
	}

	public String toString() {
		// Prints the id in decimal, so an unsaved attachment shows "0".
		return this.getId() == null ? "" : this.getId().toString();
	}

	public List<String> namedElements() {
		List<String> list = new java.util.ArrayList<String>();
		
		list.add("id");
		list.add("calendarEntry");
		return list;}

	public String localName(String name) {
		// Returns the field's @LocalName label for "calendarEntry". "id" and unknown names come
		// back as given. Both subclasses delegate here.
		if (name.compareTo("id") == 0)
			name = "id";
		else if (name.compareTo("calendarEntry") == 0)
			name = "所属日程项";
		return name;
	}
	
	public boolean isNotNull(String attrName) {
		// Returns false for every attribute name, and both subclasses pass this result through.
		return false;
	}
	
}
