/*
 * Holds one calendar entry as a serializable bean: text, status and audit fields, plus links to a
 * parent entry, two temporal expressions, attachments and an owning calendar, each behind a plain
 * getter and setter. Identity rests only on the numeric id, which drives both equals and hashCode.
 * namedElements, localName and isNotNull give a name-driven view of the properties, and a
 * transient map holds per-instance scratch values.
 */
package com.sp.entity.commentities.time;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.Language;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

@Description("An entry in a calendar. This is an abstract entity.")
@LocalName("日程项")
public class CalendarEntry implements Serializable{
	public static final String _NAME = "日程项";
	public String getSetableEntityName(){ return _NAME; }
 
	private static final long serialVersionUID = 1L;
	/**
	 * Primitive, so a new entry starts at 0 and getId never returns null. Changing the id while
	 * the entry is in a hash-based set, or is a map key, changes its hashCode and leaves it under
	 * its old bucket.
	 */
	@LocalName("编码")
	protected long id;
	
	public void setId(long theID){ id = theID; } 
	public Long getId(){ return id; }

	@Description("a complete description of the entry")
	@LocalName("description")
	protected String description;
	
	public void setDescription(String theDescription){ description = theDescription; } 
	public String getDescription(){ return description; }

	@Description("a summarized description or subject of the entry")
	@LocalName("summary")
	protected String summary;
	
	public void setSummary(String theSummary){ summary = theSummary; } 
	public String getSummary(){ return summary; }

	@Description("comment text about the entry")
	@LocalName("comment")
	protected String comment;
	
	public void setComment(String theComment){ comment = theComment; } 
	public String getComment(){ return comment; }

	@Description("the status of the Event, toDo or Journal entry")
	@LocalName("status")
	protected String status;
	
	public void setStatus(String theStatus){ status = theStatus; } 
	public String getStatus(){ return status; }

	@Description("the access intended for this entry"
			+ "PUBLIC, PRIVATE or CONFIDENTIAL")
	@LocalName("accessClassification")
	protected Integer accessClassification;
	
	public void setAccessClassification(Integer theAccessClassification){ accessClassification = theAccessClassification; } 
	public Integer getAccessClassification(){ return accessClassification; }

	@Description("if an RSVP is expected")
	@LocalName("isRVSPRequested")
	protected Boolean isRVSPRequested;
	
	public void setIsRVSPRequested(Boolean theIsRVSPRequested){ isRVSPRequested = theIsRVSPRequested; } 
	public Boolean getIsRVSPRequested(){ return isRVSPRequested; }

	@Description("a sequence number, showing the version of the entry. "
			+ "It is incremented whenever the entry is modified and saved.")
	@LocalName("versionNr")
	protected Integer versionNr;
	
	public void setVersionNr(Integer theVersionNr){ versionNr = theVersionNr; } 
	public Integer getVersionNr(){ return versionNr; }

	@Description("the language used in this Entry")
	@LocalName("language")
	protected Language language;
	
	public void setLanguage(Language theLanguage){ language = theLanguage; } 
	public Language getLanguage(){ return language; }

	@Description("the DateTime (in UTC time) that the entry was created")
	@LocalName("creationDate")
	protected java.sql.Timestamp creationDate;
	
	public void setCreationDate(Timestamp theCreationDate){ creationDate = theCreationDate; } 
	public Timestamp getCreationDate(){ return creationDate; }

	@Description("the DateTime (in UTC time) that the entry was lastModifier")
	@LocalName("lastModifiedDate")
	protected java.sql.Timestamp lastModifiedDate;
	
	public void setLastModifiedDate(Timestamp theLastModifiedDate){ lastModifiedDate = theLastModifiedDate; } 
	public Timestamp getLastModifiedDate(){ return lastModifiedDate; }

	/**
	 * Serializing an entry also writes every object reachable from it: parent, expressions,
	 * attachments and calendar. Each of those types must be serializable, or writeObject fails
	 * with NotSerializableException.
	 */
	@LocalName("parentCalendarEntry")
	protected CalendarEntry parentCalendarEntry;
	
	public void setParentCalendarEntry(CalendarEntry theParentCalendarEntry){ parentCalendarEntry = theParentCalendarEntry; } 
	public CalendarEntry getParentCalendarEntry(){ return parentCalendarEntry; }

	@LocalName("简单时间表达式")
	protected SimpleTemporalExpression simpleTemporalExpression;
	
	public void setSimpleTemporalExpression(SimpleTemporalExpression theSimpleTemporalExpression){ simpleTemporalExpression = theSimpleTemporalExpression; } 
	public SimpleTemporalExpression getSimpleTemporalExpression(){ return simpleTemporalExpression; }

	@LocalName("循环时间表达式")
	protected RecurrenceTemporalExpression recurrenceTemporalExpression;
	
	public void setRecurrenceTemporalExpression(RecurrenceTemporalExpression theRecurrenceTemporalExpression){ recurrenceTemporalExpression = theRecurrenceTemporalExpression; } 
	public RecurrenceTemporalExpression getRecurrenceTemporalExpression(){ return recurrenceTemporalExpression; }

	/**
	 * Starts empty so callers can iterate it without a null check. The getter returns this same
	 * list, so adding to it changes the entry. The setter stores the caller's reference, which may
	 * be null.
	 */
	@LocalName("日程项附件")
	protected List<CalendarEntryAttachment> calendarEntryAttachments = new java.util.ArrayList<CalendarEntryAttachment>();
	
	public void setCalendarEntryAttachments(List<CalendarEntryAttachment> theCalendarEntryAttachments){ calendarEntryAttachments = theCalendarEntryAttachments; } 
	public List<CalendarEntryAttachment> getCalendarEntryAttachments(){ return calendarEntryAttachments; }

	@LocalName("所属简单日程")
	protected SimpleCalendar simpleCalendar;
	
	public void setSimpleCalendar(SimpleCalendar theSimpleCalendar){ simpleCalendar = theSimpleCalendar; } 
	public SimpleCalendar getSimpleCalendar(){ return simpleCalendar; }

//**************************************** Common Methods

	public int hashCode() {
		// Folds the high 32 bits into the low 32 with XOR, the same mix that Long.hashCode uses.
		// For id 4294967301 (2^32 + 5), the shift gives 1 and 5 XOR 1 is 4. Every id-0 entry
		// hashes to 0.
		return (int) (id ^ (id >>> 32));
	}

	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null){
			if (obj == this)
				result = true;
			else if (obj instanceof CalendarEntry){
				CalendarEntry value = (CalendarEntry) obj;
				// These clauses reject any pair where either id is 0. Both ids 0 fails the first
				// clause, this nonzero with the other 0 fails the second, and this 0 with the
				// other nonzero fails the third. So an unsaved entry equals only itself.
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
	
	/**
	 * Marked transient, so this map is skipped by serialization and is null in an instance
	 * restored from a stream until get or put recreates it empty.
	 */
	private transient Map<String, Object> transientData = new java.util.HashMap<String, Object>();

	public Object getTransientData(String name) {
		if (transientData == null)
			transientData = new java.util.HashMap<String, Object>();
		// Returns null both for an absent name and for a name stored with a null value.
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		if (transientData == null)
			transientData = new java.util.HashMap<String, Object>();
		// Returns the value previously stored under the name, or null if there was none.
		return transientData.put(name, value);
	}

	public String toString() {
		// Falls back to "" when no description is set, so the result is never null.
		return this.getDescription() == null ? "" : this.getDescription()
				.toString();
	}

	public List<String> namedElements() {
		// Builds a fresh list in field declaration order on each call, so callers may change it
		// without affecting the entry.
		List<String> list = new java.util.ArrayList<String>();
		
		list.add("id");
		list.add("description");
		list.add("summary");
		list.add("comment");
		list.add("status");
		list.add("accessClassification");
		list.add("isRVSPRequested");
		list.add("versionNr");
		list.add("language");
		list.add("creationDate");
		list.add("lastModifiedDate");
		list.add("parentCalendarEntry");
		list.add("simpleTemporalExpression");
		list.add("recurrenceTemporalExpression");
		list.add("calendarEntryAttachments");
		list.add("simpleCalendar");
		return list;}

	public String localName(String name) {
		// A compareTo result of 0 is an exact, case-sensitive match, and a null name throws
		// NullPointerException. Only the four association names are rewritten to their field's
		// @LocalName label. Every other name, including id and any unknown name, comes back as
		// given, so "foo" returns "foo".
		if (name.compareTo("id") == 0)
			name = "id";
		else if (name.compareTo("description") == 0)
			name = "description";
		else if (name.compareTo("summary") == 0)
			name = "summary";
		else if (name.compareTo("comment") == 0)
			name = "comment";
		else if (name.compareTo("status") == 0)
			name = "status";
		else if (name.compareTo("accessClassification") == 0)
			name = "accessClassification";
		else if (name.compareTo("isRVSPRequested") == 0)
			name = "isRVSPRequested";
		else if (name.compareTo("versionNr") == 0)
			name = "versionNr";
		else if (name.compareTo("language") == 0)
			name = "language";
		else if (name.compareTo("creationDate") == 0)
			name = "creationDate";
		else if (name.compareTo("lastModifiedDate") == 0)
			name = "lastModifiedDate";
		else if (name.compareTo("parentCalendarEntry") == 0)
			name = "parentCalendarEntry";
		else if (name.compareTo("simpleTemporalExpression") == 0)
			name = "简单时间表达式";
		else if (name.compareTo("recurrenceTemporalExpression") == 0)
			name = "循环时间表达式";
		else if (name.compareTo("calendarEntryAttachments") == 0)
			name = "日程项附件";
		else if (name.compareTo("simpleCalendar") == 0)
			name = "所属简单日程";
		return name;
	}
	
	public boolean isNotNull(String attrName) {
		// Returns false for every attribute name, including null.
		return false;
	}
	
}
