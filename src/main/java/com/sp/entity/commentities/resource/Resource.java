/*
 * Holds a resource's numeric id, its Place and its resource number, and is serializable, with a
 * per-instance map of scratch values kept out of serialization. Identity rests on id alone: equals
 * and hashCode both read it, and an id of 0 counts as not yet assigned. namedElements and
 * localName together list the member names and give each a display label, while toString shows the
 * resource number.
 */
package com.sp.entity.commentities.resource;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("资源")
public class Resource implements Serializable {

	public static final String _NAME = "资源"; 

	public String getSetableEntityName() {
	    return Resource._NAME;
	}
	
	private static final long serialVersionUID = 1L;

	@LocalName("编码")
	protected long id;

	@LocalName("资源位置")
	protected Place place;

	@LocalName("资源编号")
	protected String resourceNum;

	/**
	 * Transient, so this per-instance scratch data is not serialized; after deserialization the
	 * field is re-created empty on first use.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public Resource(){
	}

	public void setId(long theID){
            id = theID;
	}

	/**
	 * Boxes the primitive id, so the result is never null; an id that was never set reads as 0.
	 */
	public Long getId(){
            return id;
	}

	public void setResourceNum(String theResourceNum){
            resourceNum = theResourceNum;
	}

	public String getResourceNum() {
            return resourceNum;
	}

	public void setPlace(Place thePlace){
            place = thePlace;
	}

	public Place getPlace(){
            return place;
	}

	/**
	 * hashCode hashes the same id, so equal Resources hash alike in hash-based collections.
	 */
	public boolean equals(Object obj) {
		boolean result = false;

            if( obj != null) {
                // Checked before the zero-id rule, so an unsaved Resource still equals itself.
                if( obj == this ) {
                    result = true;
                }
                else if( obj instanceof Resource ) {
                    Resource value = (Resource)obj;

                    // Taken together the three clauses mean "either id is 0": ids 0 and 0, 5 and
                    // 0, or 0 and 5 all return false, so two distinct unsaved Resources never
                    // match.
                    if( (this.getId() == 0 && value.getId() == 0 ) || 
                          (this.getId() != 0 && value.getId() == 0 ) || 
                          (this.getId() == 0 && value.getId() != 0 ) ) {
                        return false;
		    }

                    // Both ids are non-zero from here on; 5 and 5 give true, 5 and 6 leave result
                    // false.
                    long id1 = this.getId();
                    long id2 = value.getId();

                    if( ( id1 == id2 ) ) {
                        result = true;
                    }
		}
            }
            return result;
	}

	@Override
	public int hashCode() {
            // Folds the high 32 bits into the low ones, as Long.hashCode does: id 5 gives 5, and
            // id 4294967297 (high word 1, low word 1) gives 0. Different ids can collide, but
            // equal ids always hash alike.
            return (int) (id ^ (id >>> 32));
	}

	public Object getTransientData(String dataName) {
            // Deserialization skips field initializers and leaves this transient field null, so
            // both accessors rebuild the map before use.
            if (this.transientData == null) {
                this.transientData = new HashMap<String, Object>();
            }
            return this.transientData.get(dataName);
	}

	public Object setTransientData(String dataName, Object object) {
            if (this.transientData == null) {
                this.transientData = new HashMap<String, Object>();
            }
            // Returns the value previously stored under dataName, or null if there was none.
            return this.transientData.put(dataName, object);
	}

	public String toString(){
		// A null resource number yields an empty string rather than "null".
		return getResourceNum() == null ? "" : getResourceNum().toString();
	}

	/**
	 * Lists only this class's own three members, in declaration order, in a new list on each call.
	 */
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();

		list.add("id");
		list.add("resourceNum");
		list.add("place");
		
		return list;
	}

	public String localName(String memberName){
		String temp = memberName;
		
		// memberName must be non-null because compareTo is called on it; a name not listed falls
		// through and is returned unchanged.
		if (memberName.compareTo("id") == 0){
			temp = "id";
		}else if (memberName.compareTo("resourceNum") == 0){
			temp = "资源编号";
		}else if (memberName.compareTo("place") == 0){
			temp = "资源位置";
		}
		return temp;
	}
	
	public boolean isNotNull(String memberName) {
		// Reports false for every member name, so no member is marked as required.
		return false;
	}
}
