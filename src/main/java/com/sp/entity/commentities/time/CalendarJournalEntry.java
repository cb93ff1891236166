/*
 * Models a calendar entry that carries one Timestamp entryDate in addition to what CalendarEntry
 * provides. namedElements and localName extend the parent's property list and name mapping with
 * entryDate. Equality is decided by id, and a transient per-instance map keeps side data that is
 * not serialized.
 */
package com.sp.entity.commentities.time;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents 'one or more descriptive text notes associated with a particular calendar   date' [iCalendar]
 * 
 */
@Description("Represents 'one or more descriptive text notes associated with a particular calendar date' [iCalendar]")
@LocalName("CalendarJournalEntry")
public class CalendarJournalEntry extends CalendarEntry
    implements Serializable
{

    @Override
    public String getSetableEntityName() {
        // Matches _NAME and the @LocalName value, so change all three together.
        return "CalendarJournalEntry";
    }

/**
     * sets the entryDate value
     * 
     */
 
   public void setEntryDate(Timestamp theEntryDate) { entryDate = theEntryDate;  }
    
/**
     * gets the entryDate value
     * 
     */
 
    public Timestamp getEntryDate() { return entryDate; }
    
    /**
     * The accessors store and return the same mutable Timestamp reference, so changing the
     * returned object changes this entry.
     */
    @Description("the date that the JournalEntry is associated with")
    @LocalName("entryDate")
    protected Timestamp entryDate;
    
    private static final long serialVersionUID = 1L;

    public static final String _NAME = "CalendarJournalEntry";
    
    public CalendarJournalEntry() {
    }

    /**
     * Transient, so Java serialization leaves it out and it is null again after deserialization
     * until one of the accessors recreates it.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    
      /**
     * Test to see if two entities are the same
     * 
     */
    @Override 
    public boolean equals(Object obj) {
        // Equality holds only when both ids are non-zero and numerically equal, or when both
        // references are the same object. Two unsaved entries with id 0 are never equal.
        if (obj != null) {
                if (obj == this)
                    return true;
                if (obj instanceof CalendarJournalEntry) {
                        CalendarJournalEntry value = (CalendarJournalEntry) obj;
                        // Worked case: ids 4 and 4 make both negated clauses true, so the method
                        // reaches the comparison and 4 == 4 returns true.
                        if (!((this.getId() == 0 && value.getId() == 0)
                            || (this.getId() != 0 && value.getId() == 0))
                            && (!((this.getId() == 0 || value.getId() == 0)))) {
                            long v1 = this.getId();
                            long v2 = value.getId();
                            return v1 == v2;
                        }
                }
            }
        return false;
    }

    @Override
    public Object getTransientData(String name) {
        // This recreates the map when it is null, which is its state after deserialization because
        // field initializers do not run for transient fields then.
        if (transientData == null) transientData = new HashMap<String, Object>();
        return transientData.get(name);
    }

    @Override
    public Object setTransientData(String name, Object value) {
        if (transientData == null) transientData = new HashMap<String, Object>();
        // Returns the value the name held before this call, or null if it was new.
        return transientData.put(name, value);
    }

    /**
     * Returns an empty string rather than null when getDescription() is null, so callers can print
     * the result directly.
     */
    @Override
    public String toString() {
        { return getDescription() == null ? "" : getDescription().toString(); }
    }
    
      @Override
    public List<String> namedElements() {
        List<String> ret = new ArrayList<String>();
        ret.addAll(super.namedElements());
// Inherited names stay first and entryDate is appended last.
ret.add("entryDate");
        return ret;
    }

    @Override
    public String localName(String name) {
        // entryDate maps to itself. Every other name goes to the parent's mapping, and a null name
        // throws NullPointerException.
        if (name.compareTo("entryDate") == 0) name = "entryDate";
else name = super.localName(name);
        return name;
    }

    @Override
    public boolean isNotNull(String name) {
        return super.isNotNull(name);
    }
}
