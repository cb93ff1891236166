/*
 * Models a calendar action entry that adds one Boolean freeBusyType property to what
 * CalendarActionEntry provides. The name helpers work as a set. namedElements lists property names
 * with the parent's names first, localName maps each name to its label and passes the rest to the
 * parent, and isNotNull adds no rule of its own. Equality goes by id, and a per-instance map holds
 * side data that is never serialized.
 */
package com.sp.entity.commentities.time;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This represents 'a block of time for which an activity is scheduled'
 * 
 */
@Description("'represents a scheduled amount of time on a calendar. For example, it can be an activity; such as a one-hour long, department meeting from  8:00 AM to 9:00 AM, tomorrow. Generally, an event will take up time on an individual calendar.' [iCalendar]")
@LocalName("CalendarEvent")
public class CalendarEvent extends CalendarActionEntry
    implements Serializable
{

    @Override
    public String getSetableEntityName() {
        // Matches _NAME and the @LocalName value, so change all three together.
        return "CalendarEvent";
    }

/**
     * sets the freeBusyType value
     * 
     */
 
   public void setFreeBusyType(Boolean theFreeBusyType) { freeBusyType = theFreeBusyType;  }
    
/**
     * gets the freeBusyType value
     * 
     */
 
    public Boolean getFreeBusyType() { return freeBusyType; }
    
    /**
     * The constructor leaves this null, so callers must treat null as unset rather than as false.
     */
    @Description("determines the event resource reservation on the Calendar")
    @LocalName("freeBusyType")
    protected Boolean freeBusyType;
    
    private static final long serialVersionUID = 1L;

    public static final String _NAME = "CalendarEvent";
    
    public CalendarEvent() {
    }

    /**
     * Being transient, the map is skipped by Java serialization and comes back null on a
     * deserialized instance, which is why both accessors recreate it before use.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    
      /**
     * Test to see if two entities are the same
     * 
     */
    @Override 
    public boolean equals(Object obj) {
        // The id test only passes when both ids are non-zero. An instance with id 0 (unsaved) is
        // therefore equal only to itself, and a CalendarEvent is never equal to a different
        // subclass of the same parent.
        if (obj != null) {
                if (obj == this)
                    return true;
                if (obj instanceof CalendarEvent) {
                        CalendarEvent value = (CalendarEvent) obj;
                        // Worked case: ids 0 and 7 make the first negated clause true but the
                        // second false, so the block is skipped and the method returns false.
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
        // HashMap.put returns the value previously stored under the name, or null when there was
        // none.
        return transientData.put(name, value);
    }

    @Override
    public String toString() {
        { return getDescription() == null ? "" : getDescription().toString(); }
    }
    
      @Override
    public List<String> namedElements() {
        List<String> ret = new ArrayList<String>();
        // Parent names come first, so the order is the inherited names followed by freeBusyType.
        ret.addAll(super.namedElements());
ret.add("freeBusyType");
        return ret;
    }

    @Override
    public String localName(String name) {
        // A null name throws NullPointerException, because compareTo is called on it.
        if (name.compareTo("freeBusyType") == 0) name = "freeBusyType";
else name = super.localName(name);
        return name;
    }

    @Override
    public boolean isNotNull(String name) {
        return super.isNotNull(name);
    }
}
