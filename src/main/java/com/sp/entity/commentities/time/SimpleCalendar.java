/*
 * Models a calendar that owns a named, dated list of CalendarEntry items on top of what Calendar
 * provides. The constructor starts the entry list empty. namedElements and localName add name,
 * createDate and calendarEntries to the parent's lists, with calendarEntries mapped to its
 * @LocalName label. toString shows the name, equality goes by id, and a transient map holds data
 * left out of serialization.
 */
package com.sp.entity.commentities.time;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This represents 'a system of days, weeks, and months used to measure the   passage of time'
 * 
 */
@LocalName("简单日程")
public class SimpleCalendar extends Calendar
    implements Serializable
{

    @Override
    public String getSetableEntityName() {
        // Returns the localized label, which must stay equal to _NAME and the @LocalName value.
        return "简单日程";
    }

/**
     * sets the name value
     * 
     */
 
   public void setName(String theName) { name = theName;  }
    
/**
     * gets the name value
     * 
     */
 
    public String getName() { return name; }
    
    /**
     * toString prints this, or an empty string while it is null.
     */
    @LocalName("name")
    protected String name;

/**
     * sets the createDate value
     * 
     */
 
   public void setCreateDate(Timestamp theCreateDate) { createDate = theCreateDate;  }
    
/**
     * gets the createDate value
     * 
     */
 
    public Timestamp getCreateDate() { return createDate; }
    
    /**
     * Set only through setCreateDate, because the constructor does not fill it in.
     */
    @LocalName("createDate")
    protected Timestamp createDate;

/**
     * sets the calendarEntries value
     * 
     */
 
   public void setCalendarEntries(List<CalendarEntry> theCalendarEntries) { calendarEntries = theCalendarEntries;  }
    
/**
     * gets the calendarEntries value
     * 
     */
 
    public List<CalendarEntry> getCalendarEntries() { return calendarEntries; }
    
    /**
     * The setter stores the caller's list itself, so later changes to that list show up here.
     */
    @LocalName("包含日程项")
    protected List<CalendarEntry> calendarEntries;
    
    private static final long serialVersionUID = 1L;

    public static final String _NAME = "简单日程";
    
    public SimpleCalendar() {
        // Starting empty lets entries be added to getCalendarEntries() straight after
        // construction.
        calendarEntries = new ArrayList<CalendarEntry>();
    }

    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    
      /**
     * Test to see if two entities are the same
     * 
     */
    @Override 
    public boolean equals(Object obj) {
        // Only a non-zero id on both sides can make two distinct calendars equal.
        if (obj != null) {
                if (obj == this)
                    return true;
                if (obj instanceof SimpleCalendar) {
                        SimpleCalendar value = (SimpleCalendar) obj;
                        // Worked case: ids 12 and 12 return true, and ids 12 and 13 pass the zero
                        // test but return false.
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
        // Recreated when null, as happens after deserialization because the field is transient.
        if (transientData == null) transientData = new HashMap<String, Object>();
        return transientData.get(name);
    }

    @Override
    public Object setTransientData(String name, Object value) {
        if (transientData == null) transientData = new HashMap<String, Object>();
        // Hands back the prior value for the name, or null.
        return transientData.put(name, value);
    }

    /**
     * Yields "" for a calendar without a name instead of null.
     */
    @Override
    public String toString() {
        { return getName() == null ? "" : getName().toString(); }
    }
    
    @Override
    public List<String> namedElements() {
        List<String> ret = new ArrayList<String>();
        ret.addAll(super.namedElements());
// The order is the parent's names, then name, createDate and calendarEntries.
ret.add("name");
ret.add("createDate");
ret.add("calendarEntries");
        return ret;
    }

    @Override
    public String localName(String name) {
        // name and createDate map to themselves, while calendarEntries maps to its @LocalName
        // label. Anything else goes to Calendar.localName.
        if (name.compareTo("name") == 0) name = "name";
else if (name.compareTo("createDate") == 0) name = "createDate";
else if (name.compareTo("calendarEntries") == 0) name = "包含日程项";
else name = super.localName(name);
        return name;
    }

    @Override
    public boolean isNotNull(String name) {
        return super.isNotNull(name);
    }
}
