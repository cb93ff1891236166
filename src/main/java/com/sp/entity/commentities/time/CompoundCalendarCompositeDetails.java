/*
 * A link record joining one CompoundCalendar to one member Calendar, identified by its own long
 * id. It extends no entity class, so namedElements, localName and isNotNull are defined from
 * scratch here. They list id, compoundCalendar and calendar, map those names to themselves, return
 * other names unchanged and report false for every name. equals and hashCode both derive from the
 * id, so equal instances always share a hash.
 */
package com.sp.entity.commentities.time;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("CompoundCalendarCompositeDetails")
public class CompoundCalendarCompositeDetails 
    implements Serializable
{

    public String getSetableEntityName() {
        return "CompoundCalendarCompositeDetails";
    }

/**
     * sets the compoundCalendar value
     * 
     */
 
   public void setCompoundCalendar(CompoundCalendar theCompoundCalendar) { compoundCalendar = theCompoundCalendar;  }
    
/**
     * gets the compoundCalendar value
     * 
     */
 
    public CompoundCalendar getCompoundCalendar() { return compoundCalendar; }
    
    @LocalName("compoundCalendar")
    protected CompoundCalendar compoundCalendar;

/**
     * sets the calendar value
     * 
     */
 
   public void setCalendar(Calendar theCalendar) { calendar = theCalendar;  }
    
/**
     * gets the calendar value
     * 
     */
 
    public Calendar getCalendar() { return calendar; }
    
    @LocalName("calendar")
    protected Calendar calendar;

/**
     * sets the id value
     * 
     */
 
   public void setId(long theID) { id = theID;  }
    
/**
     * gets the id value
     * 
     */
 
    public Long getId() { return id; }
    
    /**
     * Primitive long, so an unsaved record holds 0 rather than null; getId boxes it into a Long.
     */
    @LocalName("编码")
    protected long id;
    
    private static final long serialVersionUID = 1L;

    public static final String _NAME = "CompoundCalendarCompositeDetails";
    
    public CompoundCalendarCompositeDetails() {
    }

    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    
      /**
     * Test to see if two entities are the same
     * 
     */
    @Override 
    public boolean equals(Object obj) {
        if (obj != null) {
                if (obj == this)
                    return true;
                if (obj instanceof CompoundCalendarCompositeDetails) {
                        CompoundCalendarCompositeDetails value = (CompoundCalendarCompositeDetails) obj;
                        // getId() returns a Long that is unboxed for each comparison with 0. For
                        // example, ids 3 and 8 pass the test, and then 3 == 8 returns false.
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
    public int hashCode() {
        // Folds the high 32 bits into the low ones, the same formula as Long.hashCode. For
        // example, id 5 gives 5, and id 4294967297 gives 1 ^ 1 in the low word, which is 0.
        return (int) (id ^ (id >>> 32));
    }

    public Object getTransientData(String name) {
        // Lazily recreated because the transient field is null after Java deserialization.
        if (transientData == null) transientData = new HashMap<String, Object>();
        return transientData.get(name);
    }

    public Object setTransientData(String name, Object value) {
        if (transientData == null) transientData = new HashMap<String, Object>();
        // Returns the previous value under the name, or null.
        return transientData.put(name, value);
    }

    /**
     * Returns the id as decimal text, so id 12 gives "12".
     */
    @Override
    public String toString() {
        { return getId() == null ? "" : getId().toString(); }
    }
    
    public List<String> namedElements() {
        List<String> ret = new ArrayList<String>();
        // With no parent list to prepend, id comes first, followed by the two references.
        ret.add("id");
ret.add("compoundCalendar");
ret.add("calendar");
        return ret;
    }

    public String localName(String name) {
        if (name.compareTo("id") == 0) name = "id";
else if (name.compareTo("compoundCalendar") == 0) name = "compoundCalendar";
else if (name.compareTo("calendar") == 0) name = "calendar";
        // Names not matched above come back unchanged, so "start" returns "start".
        return name;
    }

    public boolean isNotNull(String name) {
        // Reports false for every name, so no property is flagged as required.
        return false;
    }
}
