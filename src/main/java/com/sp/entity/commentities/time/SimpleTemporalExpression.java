/*
 * Models a temporal expression made of one TimePeriod, for entries with a single start and end. It
 * adds timePeriod to the parent's name list and maps it to the label on its @LocalName. It leaves
 * toString to TemporalExpression, compares instances by id and keeps a transient side-data map.
 */
package com.sp.entity.commentities.time;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is used when a CalendarEntry has a simple single start and end
 * DateTime
 * 
 */
@Description("This is used when a Calendar Entry has a simple single start and end DateTime.")
@LocalName("简单时间表达式")
public class SimpleTemporalExpression extends TemporalExpression
    implements Serializable
{

    @Override
    public String getSetableEntityName() {
        // Returns the localized label, which is the same string as _NAME and the @LocalName value.
        return "简单时间表达式";
    }

/**
     * sets the timePeriod value
     * 
     */
 
   public void setTimePeriod(TimePeriod theTimePeriod) { timePeriod = theTimePeriod;  }
    
/**
     * gets the timePeriod value
     * 
     */
 
    public TimePeriod getTimePeriod() { return timePeriod; }
    
    /**
     * The constructor leaves this null, and the setter stores the given TimePeriod reference as
     * is.
     */
    @Description("the TimePeriod that the related entry is for")
    @LocalName("有效时间")
    protected TimePeriod timePeriod;
    
    private static final long serialVersionUID = 1L;

    public static final String _NAME = "简单时间表达式";
    
    /**
     * Sets no defaults, so timePeriod starts null.
     */
    public SimpleTemporalExpression() {
    }

    /**
     * Transient, so it is null after Java deserialization until an accessor recreates it.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    
      /**
     * Test to see if two entities are the same
     * 
     */
    @Override 
    public boolean equals(Object obj) {
        // Ids must be non-zero on both sides and equal for two distinct instances to be equal.
        if (obj != null) {
                if (obj == this)
                    return true;
                if (obj instanceof SimpleTemporalExpression) {
                        SimpleTemporalExpression value = (SimpleTemporalExpression) obj;
                        // Worked case: ids 6 and 0 hit the second disjunct of the first clause, so
                        // the method returns false.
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
        // Returns the earlier value stored under the name, or null.
        return transientData.put(name, value);
    }

    @Override
    public String toString() {
        // Delegates to TemporalExpression rather than printing the period.
        return super.toString();
    }
    
      @Override
    public List<String> namedElements() {
        List<String> ret = new ArrayList<String>();
        ret.addAll(super.namedElements());
// Appended after the inherited names, so timePeriod is last.
ret.add("timePeriod");
        return ret;
    }

    @Override
    public String localName(String name) {
        // timePeriod maps to its @LocalName label, and other names are resolved by
        // TemporalExpression. A null name throws NullPointerException from compareTo.
        if (name.compareTo("timePeriod") == 0) name = "有效时间";
else name = super.localName(name);
        return name;
    }

    @Override
    public boolean isNotNull(String name) {
        return super.isNotNull(name);
    }
}
