/*
 * Models a temporal expression that repeats on a CycleType cycle, shifted by an Integer offset.
 * Its name helpers add cycleType and offset to the parent's lists and map them to the labels given
 * in their @LocalName annotations. Equality goes by id, and toString is left to
 * TemporalExpression. The constructor sets cycleType to the first CycleType constant, so a new
 * instance starts with a cycle rather than null.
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
 * This is a recurring expression with the parameters defined by
 * {@link CycleType} and an offset amount.
 * 
 */
@Description("This is a placeholder entity that would likely be implemented using a rule or policy engine. Refer to [iCalendar] for an example implementation via recurrence and exception Rules.")
@LocalName("循环时间表达式")
public class RecurrenceTemporalExpression extends TemporalExpression
    implements Serializable
{

    @Override
    public String getSetableEntityName() {
        // Returns the localized label, which is the same string as _NAME and the @LocalName value.
        return "循环时间表达式";
    }

/**
     * sets the cycleType value
     * 
     */
 
   public void setCycleType(CycleType theCycleType) { cycleType = theCycleType;  }
    
/**
     * gets the cycleType value
     * 
     */
 
    public CycleType getCycleType() { return cycleType; }
    
    /**
     * Defaults to the first CycleType constant, but setCycleType(null) still clears it.
     */
    @LocalName("周期类型")
    protected CycleType cycleType;

/**
     * sets the offset value
     * 
     */
 
   public void setOffset(Integer theOffset) { offset = theOffset;  }
    
/**
     * gets the offset value
     * 
     */
 
    public Integer getOffset() { return offset; }
    
    /**
     * The constructor leaves this null, and it stays null until setOffset is called.
     */
    @LocalName("偏移量")
    protected Integer offset;
    
    private static final long serialVersionUID = 1L;

    public static final String _NAME = "循环时间表达式";
    
    public RecurrenceTemporalExpression() {
         // Assigns the same constant that CycleType.fromIndex(0) returns.
         cycleType = CycleType.未知;
    }

    /**
     * Transient, so it is left out of serialization and recreated lazily by the accessors.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    
      /**
     * Test to see if two entities are the same
     * 
     */
    @Override 
    public boolean equals(Object obj) {
        // Equality requires both ids to be non-zero and equal, so comparing against an instance
        // with id 0 (unsaved) gives false.
        if (obj != null) {
                if (obj == this)
                    return true;
                if (obj instanceof RecurrenceTemporalExpression) {
                        RecurrenceTemporalExpression value = (RecurrenceTemporalExpression) obj;
                        // Worked case: ids 0 and 0 make the first negated clause false, so two
                        // unsaved expressions are unequal unless they are the same reference.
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
        // Returns whatever value the name held before, or null.
        return transientData.put(name, value);
    }

    @Override
    public String toString() {
        // Delegates to TemporalExpression instead of printing a description.
        return super.toString();
    }
    
      @Override
    public List<String> namedElements() {
        List<String> ret = new ArrayList<String>();
        ret.addAll(super.namedElements());
// Inherited names come first, then cycleType and offset in that order.
ret.add("cycleType");
ret.add("offset");
        return ret;
    }

    @Override
    public String localName(String name) {
        // The two English property names map to their @LocalName labels. Any other name goes to
        // TemporalExpression.localName.
        if (name.compareTo("cycleType") == 0) name = "周期类型";
else if (name.compareTo("offset") == 0) name = "偏移量";
else name = super.localName(name);
        return name;
    }

    @Override
    public boolean isNotNull(String name) {
        return super.isNotNull(name);
    }
}
