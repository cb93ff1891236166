/*
 * Extends RootEntity with two Integer codes, orderMethod and type, plus a transient scratch map.
 * Equality follows the inherited objectID, with 0 meaning unsaved, and getCharValue searches the
 * inherited characteristic values by spec name. namedElements and localName extend the parent's
 * member list and labels with the two new fields, resolving these fields here and sending every
 * other name to RootEntity. isNotNull is passed straight to the parent.
 */
package com.sp.entity.commentities.root;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("容量")
public class Collection extends RootEntity implements Serializable {

	public static final String _NAME = "容量"; 

	@Override
	public String getSetableEntityName() {
	    return Collection._NAME;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as given, null included; this class enforces no range of codes for either Integer
	 * field.
	 */
	@LocalName("orderMethod")
	protected Integer orderMethod;

	@LocalName("type")
	protected Integer type;

	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public Collection(){
	}

	public void setOrderMethod(Integer theOrderMethod){
            orderMethod = theOrderMethod;
	}

	public Integer getOrderMethod() {
            return orderMethod;
	}

	public void setType(Integer theType){
            type = theType;
	}

	public Integer getType() {
            return type;
	}

	/**
	 * Equality is by objectID only; orderMethod and type are ignored, and hashCode is inherited
	 * from RootEntity, which hashes the same objectID.
	 */
	public boolean equals(Object obj) {
		boolean result = false;

            // A null argument skips everything and returns false.
            if( obj != null) {
                if( obj == this ) {
                    result = true;
                }
                else if( obj instanceof Collection ) {
                    // instanceof also admits subclasses of Collection, which are then compared by
                    // objectID in the same way.
                    Collection value = (Collection)obj;

                    // When either objectID is 0 (unsaved) the objects are unequal, even if both
                    // are 0 and even though the same instance was already accepted above.
                    if( (this.getObjectID() == 0 && value.getObjectID() == 0 ) || 
                          (this.getObjectID() != 0 && value.getObjectID() == 0 ) || 
                          (this.getObjectID() == 0 && value.getObjectID() != 0 ) ) {
                        return false;
                    }

                    // Both objectIDs are non-zero here.
                    long id1 = this.getObjectID();
                    long id2 = value.getObjectID();

                    // Example: objectIDs 42 and 42 give true, while 42 and 43 leave result false.
                    if( ( id1 == id2 ) ) {
                        result = true;
                    }
		}
            }
            return result;
	}

	public CharValue getCharValue(String strName) {
            // A null name returns null without touching the list. Otherwise the first CharValue,
            // in list order, whose spec name matches exactly and case-sensitively is returned, and
            // values with no spec are skipped.
            if( strName != null ) {
                for( CharValue aCharValue : charValues) {
                    if( aCharValue.getCharSpec() != null ) {
                            // compareTo is invoked on the spec's name, so each spec reached here
                            // needs a non-null name.
                            if( aCharValue.getCharSpec().getName().compareTo( strName ) == 0 ) {
                                return aCharValue;
                        }
                    }
                }
            }
            return null;
	}

	public Object getTransientData(String dataName) {
            // Null after deserialization because field initializers don't run then, so both
            // accessors rebuild the map lazily.
            if (this.transientData == null) {
                this.transientData = new HashMap<String, Object>();
            }
            return this.transientData.get(dataName);
	}

	public Object setTransientData(String dataName, Object object) {
            if (this.transientData == null) {
                this.transientData = new HashMap<String, Object>();
            }
            // Returns the previous value under dataName, or null.
            return this.transientData.put(dataName, object);
	}

	public String toString(){
		// Uses the inherited common name; a null name becomes an empty string.
		return getCommonName() == null ? "" : getCommonName().toString();
	}

	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		// Parent names come first, then this class's two fields, so callers see members in
		// inheritance order.
		list.addAll(super.namedElements());

		list.add("orderMethod");
		list.add("type");
		
		return list;
	}

	public String localName(String memberName){
		String temp = memberName;

		// memberName must be non-null for compareTo. Both own fields map to their own names, and
		// any other name, including the parent's fields, is resolved by RootEntity.localName.
		if (memberName.compareTo("orderMethod") == 0){
			temp = "orderMethod";
		}else if (memberName.compareTo("type") == 0){
			temp = "type";
		}
		else{
			temp = super.localName(memberName);
		}
		return temp;
	}
	
	public boolean isNotNull(String memberName) {
		// Adds no rule of its own; the parent's answer is returned unchanged.
		return super.isNotNull(memberName);
	}
}
