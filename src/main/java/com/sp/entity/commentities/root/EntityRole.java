/*
 * Models a role entity that adds no fields to Role, only a transient scratch map, and reuses the
 * parent's member list, labels and required-member checks unchanged. Equality is by inherited
 * objectID with 0 treated as unsaved, and getCharValue looks up an inherited characteristic value
 * by spec name. Reads of the scratch map never create it, so a lookup on a freshly deserialized
 * instance returns null until something is stored.
 */
package com.sp.entity.commentities.root;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description("This is an abstract class that defines the concept of various types of roles for entities that are used to describe ManagedEntities and UnManagedEntities.")
@LocalName("EntityRole")
public class EntityRole extends Role implements Serializable {

	public static final String _NAME = "EntityRole"; 

	@Override
	public String getSetableEntityName() {
	    return EntityRole._NAME;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is null after deserialization, since field initializers are skipped then.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public EntityRole(){
	}

	/**
	 * Equality uses objectID only; hashCode is inherited from RootEntity, which hashes objectID.
	 */
	public boolean equals(Object obj) {
		boolean result = false;

            // A null or non-EntityRole argument leaves result false.
            if( obj != null) {
                if( obj == this ) {
                    result = true;
                }
                else if( obj instanceof EntityRole ) {
                    EntityRole value = (EntityRole)obj;

                    // Any objectID of 0 (unsaved), on either side, makes the result false even
                    // though identity was handled first.
                    if( (this.getObjectID() == 0 && value.getObjectID() == 0 ) || 
                          (this.getObjectID() != 0 && value.getObjectID() == 0 ) || 
                          (this.getObjectID() == 0 && value.getObjectID() != 0 ) ) {
                        return false;
                    }

                    // Both ids are non-zero at this point.
                    long id1 = this.getObjectID();
                    long id2 = value.getObjectID();

                    // For instance, objectIDs 9 and 9 yield true, while 9 and 10 yield false.
                    if( ( id1 == id2 ) ) {
                        result = true;
                    }
		}
            }
            return result;
	}

	/**
	 * Returns the first value in list order whose spec name equals strName exactly. Values without
	 * a spec are passed over, and a null strName or no match returns null.
	 */
	public CharValue getCharValue(String strName) {
            if( strName != null ) {
                for( CharValue aCharValue : charValues) {
                    if( aCharValue.getCharSpec() != null ) {
                            if( aCharValue.getCharSpec().getName().compareTo( strName ) == 0 ) {
                                return aCharValue;
                        }
                    }
                }
            }
            return null;
	}

	public Object getTransientData(String dataName) {
            // Unlike the setter, a read doesn't create the map; a missing map just means nothing
            // is stored, so null is returned.
            if( this.transientData == null ) {
                return null;
            }
            return this.transientData.get(dataName);
	}

	public Object setTransientData(String dataName, Object object) {
            // Creates the map on first write, which covers the null left behind by
            // deserialization.
            if( this.transientData == null ) {
                this.transientData = new HashMap<String, Object>();
            }
            return this.transientData.put(dataName, object);
	}

	public String toString(){
		// A null common name gives an empty string.
		return getCommonName() == null ? "" : getCommonName().toString();
	}

	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		// Adds nothing beyond Role's members; the caller gets a new list and may change it freely.
		list.addAll(super.namedElements());
		
		return list;
	}

	public String localName(String memberName){
		String temp = memberName;

		{
			// Every name is resolved by Role, so this class contributes no labels, and the initial
			// value of temp is always replaced.
			temp = super.localName(memberName);
		}
		return temp;
	}
	
	public boolean isNotNull(String memberName) {
		return super.isNotNull(memberName);
	}
}
