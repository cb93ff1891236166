/*
 * Models a calendar made of other calendars. Each member is linked through a
 * CompoundCalendarCompositeDetails that holds the member calendar and a reference back to a
 * compound calendar. The constructor starts the list empty, and the setter replaces it with the
 * caller's list reference as is. namedElements and localName add calendars to the parent's names,
 * equality uses the id, and a transient map holds side data that is not serialized.
 */
package com.sp.entity.commentities.time;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This represents a virtual calendar built from one or more individual calendars.
 */
@LocalName("CompoundCalendar")
public class CompoundCalendar extends Calendar
    implements Serializable
{

    @Override
    public String getSetableEntityName() {
        // Matches _NAME and the @LocalName value, so change all three together.
        return "CompoundCalendar";
    }

/**
     * sets the calendars value
     * 
     */
 
   public void setCalendars(List<CompoundCalendarCompositeDetails> theCalendars) { calendars = theCalendars;  }
    
/**
     * gets the calendars value
     * 
     */
 
    public List<CompoundCalendarCompositeDetails> getCalendars() { return calendars; }
    
    /**
     * setCalendars does not set each detail's compoundCalendar, so callers must link both sides
     * themselves. Passing null makes getCalendars return null.
     */
    @LocalName("calendars")
    protected List<CompoundCalendarCompositeDetails> calendars;
    
    private static final long serialVersionUID = 1L;

    public static final String _NAME = "CompoundCalendar";
    
    public CompoundCalendar() {
        // Starting with an empty list lets callers add to getCalendars() on a new instance without
        // a null check.
        calendars = new ArrayList<CompoundCalendarCompositeDetails>();
    }

    /**
     * Transient, so the map is null after Java deserialization; the accessors below recreate it
     * when needed.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    
      /**
     * Test to see if two entities are the same
     * 
     */
    @Override 
    public boolean equals(Object obj) {
        // An id of 0 (unsaved) on either side makes the result false unless both are the same
        // reference.
        if (obj != null) {
                if (obj == this)
                    return true;
                if (obj instanceof CompoundCalendar) {
                        CompoundCalendar value = (CompoundCalendar) obj;
                        // Worked case: ids 9 and 0 make the second disjunct of the first clause
                        // true, so the block is skipped and the result is false.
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
        if (transientData == null) transientData = new HashMap<String, Object>();
        return transientData.get(name);
    }

    @Override
    public Object setTransientData(String name, Object value) {
        if (transientData == null) transientData = new HashMap<String, Object>();
        // HashMap.put hands back the earlier value for the name, or null if there was none.
        return transientData.put(name, value);
    }

    @Override
    public String toString() {
        { return getDescription() == null ? "" : getDescription().toString(); }
    }
    
    @Override
    public List<String> namedElements() {
        List<String> ret = new ArrayList<String>();
        ret.addAll(super.namedElements());
// Parent names come first and calendars is appended after them.
ret.add("calendars");
        return ret;
    }

    @Override
    public String localName(String name) {
        // calendars maps to itself, and any other name is resolved by Calendar.localName.
        if (name.compareTo("calendars") == 0) name = "calendars";
else name = super.localName(name);
        return name;
    }

    @Override
    public boolean isNotNull(String name) {
        return super.isNotNull(name);
    }
}
