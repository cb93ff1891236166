/*
 * Represents a notable point in time that carries only a long id. Equality and hashCode both come
 * from that id, and the name helpers list and map only id. A transient map holds per-instance data
 * outside serialization.
 */
package com.sp.entity.commentities.time;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is used to represent a point in time where something notable happens
 * 
 */
@LocalName("Event")
public class Event 
    implements Serializable
{

    public String getSetableEntityName() {
        return "Event";
    }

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
     * Primitive long, so a new Event has id 0, which equals treats as unsaved.
     */
    @LocalName("编码")
    protected long id;
    
    private static final long serialVersionUID = 1L;

    public static final String _NAME = "Event";
    
    public Event() {
    }

    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    
      /**
     * Test to see if two entities are the same
     * 
     */
    @Override 
    public boolean equals(Object obj) {
        // With a saved id on both sides, two distinct Events are equal exactly when their id values
        // match.
        if (obj != null) {
                if (obj == this)
                    return true;
                if (obj instanceof Event) {
                        Event value = (Event) obj;
                        // Worked case: ids 0 and 0 make the first negated clause false, so two
                        // different unsaved Events compare unequal.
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
        // An unsaved Event with id 0 hashes to 0. Id 7 hashes to 7 because its high word is zero.
        return (int) (id ^ (id >>> 32));
    }

    public Object getTransientData(String name) {
        // Recreated when null, which is the state of this transient field after Java
        // deserialization.
        if (transientData == null) transientData = new HashMap<String, Object>();
        return transientData.get(name);
    }

    public Object setTransientData(String name, Object value) {
        if (transientData == null) transientData = new HashMap<String, Object>();
        return transientData.put(name, value);
    }

    /**
     * Prints the id as decimal text, so id 7 gives "7".
     */
    @Override
    public String toString() {
        { return getId() == null ? "" : getId().toString(); }
    }
    
    public List<String> namedElements() {
        List<String> ret = new ArrayList<String>();
        ret.add("id");
        return ret;
    }

    public String localName(String name) {
        // Any name other than id is returned unchanged, but a null name throws
        // NullPointerException.
        if (name.compareTo("id") == 0) name = "id";
        return name;
    }

    public boolean isNotNull(String name) {
        // Reports false for every name.
        return false;
    }
}
