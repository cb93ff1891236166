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
 * This represents 'an action-item or assignment. For example, it can be used to represent an item of work assigned to an individual; such as 'turn in travel expense today'.'
 * 
 */
@Description("This represents 'an action-item or assignment. For example, it can be used to represent an item of work assigned to an individual; such as 'turn in travel expense today'.'")
@LocalName("CalendarToDo")
public class CalendarToDo extends CalendarActionEntry
    implements Serializable
{

    /**
     * Keep equal to _NAME; both hold "CalendarToDo".
     */
    @Override
    public String getSetableEntityName() {
        return "CalendarToDo";
    }

/**
     * sets the percentComplete value
     * 
     */
 
   public void setPercentComplete(Integer thePercentComplete) { percentComplete = thePercentComplete;  }
    
/**
     * gets the percentComplete value
     * 
     */
 
    public Integer getPercentComplete() { return percentComplete; }
    
    /**
     * The 0 to 100 range is only described, not enforced: the setter accepts any Integer,
     * including negative values, values above 100, or null.
     */
    @Description("shows progress from 0 (not started to 100 (complete)")
    @LocalName("percentComplete")
    protected Integer percentComplete;

/**
     * sets the actualCompletionDate value
     * 
     */
 
   public void setActualCompletionDate(Integer theActualCompletionDate) { actualCompletionDate = theActualCompletionDate;  }
    
/**
     * gets the actualCompletionDate value
     * 
     */
 
    public Integer getActualCompletionDate() { return actualCompletionDate; }
    
    /**
     * Stored as an Integer rather than a Timestamp, unlike dueDate, so callers must agree on how
     * the number is encoded.
     */
    @Description("the date the toDo was actually completed")
    @LocalName("actualCompletionDate")
    protected Integer actualCompletionDate;

/**
     * sets the dueDate value
     * 
     */
 
   public void setDueDate(Timestamp theDueDate) { dueDate = theDueDate;  }
    
/**
     * gets the dueDate value
     * 
     */
 
    public Timestamp getDueDate() { return dueDate; }
    
    /**
     * Holds a full date and time. It is null until set.
     */
    @Description("the DateTime the toDo is expected to be completed")
    @LocalName("dueDate")
    protected Timestamp dueDate;
    
    private static final long serialVersionUID = 1L;

    public static final String _NAME = "CalendarToDo";
    
    /**
     * All three fields start as null.
     */
    public CalendarToDo() {
    }

    /**
     * Transient, so these values are not kept across serialisation.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    
      /**
     * Test to see if two entities are the same
     * 
     */
    @Override 
    public boolean equals(Object obj) {
        // Returns true only for the same reference, or when both ids are non-zero and hold the
        // same long value. For example, ids 5 and 5 give true, and id 0 with 5 gives false.
        if (obj != null) {
                if (obj == this)
                    return true;
                if (obj instanceof CalendarToDo) {
                        CalendarToDo value = (CalendarToDo) obj;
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
// Listed in this order after the parent's names; code that reads the list by position relies on
// this order.
ret.add("percentComplete");
ret.add("actualCompletionDate");
ret.add("dueDate");
        return ret;
    }

    @Override
    public String localName(String name) {
        // Each of these three names maps to itself. Any other name goes to the parent.
        if (name.compareTo("percentComplete") == 0) name = "percentComplete";
else if (name.compareTo("actualCompletionDate") == 0) name = "actualCompletionDate";
else if (name.compareTo("dueDate") == 0) name = "dueDate";
else name = super.localName(name);
        return name;
    }

    @Override
    public boolean isNotNull(String name) {
        return super.isNotNull(name);
    }
}
