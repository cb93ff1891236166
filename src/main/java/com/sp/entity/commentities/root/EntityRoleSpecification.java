/*
 * Specializes RoleSpecification without new fields, keeping only a transient scratch map, and
 * passes member names, labels and required checks up to the parent. Equality rests on the
 * inherited objectID, where 0 means unsaved, and getCharValue finds an inherited characteristic
 * value whose spec name matches. Scratch data is read without creating the map and written with
 * lazy creation.
 */
package com.sp.entity.commentities.root;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("EntityRoleSpecification")
public class EntityRoleSpecification extends RoleSpecification implements Serializable {

	public static final String _NAME = "EntityRoleSpecification"; 

	@Override
	public String getSetableEntityName() {
	    return EntityRoleSpecification._NAME;
	}

	private static final long serialVersionUID = 1L;

	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public EntityRoleSpecification(){
	}

	/**
	 * The same instance is accepted first. After that only equal, non-zero objectIDs match, and a
	 * null or non-EntityRoleSpecification argument gives false.
	 */
	public boolean equals(Object obj) {
		boolean result = false;

            if( obj != null) {
                if( obj == this ) {
                    result = true;
                }
                else if( obj instanceof EntityRoleSpecification ) {
                    EntityRoleSpecification value = (EntityRoleSpecification)obj;

                    // An objectID of 0 (unsaved) on either side yields false, including when both
                    // are 0.
                    if( (this.getObjectID() == 0 && value.getObjectID() == 0 ) || 
                          (this.getObjectID() != 0 && value.getObjectID() == 0 ) || 
                          (this.getObjectID() == 0 && value.getObjectID() != 0 ) ) {
                        return false;
                    }

                    // Both ids are non-zero here.
                    long id1 = this.getObjectID();
                    long id2 = value.getObjectID();

                    // For example, objectIDs 3 and 3 return true, while 3 and 4 return false.
                    if( ( id1 == id2 ) ) {
                        result = true;
                    }
		}
            }
            return result;
	}

	public CharValue getCharValue(String strName) {
            if( strName != null ) {
                // Scans in list order and stops at the first exact, case-sensitive spec-name
                // match; values whose spec is null are skipped.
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
            // A null map, as after deserialization, answers null instead of being created on read.
            return this.transientData == null ? null : this.transientData.get(dataName);
	}

	public Object setTransientData(String dataName, Object object) {
            // Transient fields are null after deserialization because initializers don't run, so
            // the map is built here on first write.
            if (this.transientData == null) this.transientData = new HashMap<String, Object>();
            // Yields the value previously stored under dataName, or null.
            return this.transientData.put(dataName, object);
	}

	public String toString(){
		return getCommonName() == null ? "" : getCommonName().toString();
	}

	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		// Only the parent's names are returned, copied into a new list.
		list.addAll(super.namedElements());
		
		return list;
	}

	public String localName(String memberName){
		String temp = memberName;

		{
			// Always defers to RoleSpecification; this class adds no labels of its own.
			temp = super.localName(memberName);
		}
		return temp;
	}
	
	public boolean isNotNull(String memberName) {
		return super.isNotNull(memberName);
	}
}
