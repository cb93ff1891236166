/*
 * Extends Specification with a list of RoleSpecification entries and a transient scratch map.
 * Equality depends on objectID alone, with 0 counting as unsaved, so the roleSpecs list plays no
 * part in it. namedElements appends roleSpecs after the parent's names, and localName labels it
 * and defers the rest to the parent. getCharValue searches the inherited characteristic values by
 * spec name.
 */
package com.sp.entity.commentities.root;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("实体说明书")
public class EntitySpecification extends Specification implements Serializable {

	public static final String _NAME = "实体说明书"; 

	@Override
	public String getSetableEntityName() {
	    return EntitySpecification._NAME;
	}

	private static final long serialVersionUID = 1L;

	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	@LocalName("roleSpecs")
	protected List<RoleSpecification> roleSpecs = new ArrayList<RoleSpecification>();

	public EntitySpecification(){
	}

	public void setRoleSpecs(List<RoleSpecification> theRoleSpecs){
            roleSpecs = theRoleSpecs;
	}

	public List<RoleSpecification> getRoleSpecs() {
            // Returns the live list, so changes made by the caller alter this entity's role specs.
            return roleSpecs;
	}

	public boolean equals(Object obj) {
		boolean result = false;

            if( obj != null) {
                // Identity is checked first, so a reference to itself is equal even with objectID
                // 0.
                if( obj == this ) {
                    result = true;
                }
                else if( obj instanceof EntitySpecification ) {
                    EntitySpecification value = (EntitySpecification)obj;

                    // Any objectID of 0 (unsaved) makes the result false; roleSpecs are never
                    // compared.
                    if( (this.getObjectID() == 0 && value.getObjectID() == 0 ) || 
                          (this.getObjectID() != 0 && value.getObjectID() == 0 ) || 
                          (this.getObjectID() == 0 && value.getObjectID() != 0 ) ) {
                        return false;
                    }

                    // Both ids are known non-zero here.
                    long id1 = this.getObjectID();
                    long id2 = value.getObjectID();

                    // Example: 15 and 15 give true, while 15 and 16 give false.
                    if( ( id1 == id2 ) ) {
                        result = true;
                    }
		}
            }
            return result;
	}

	public CharValue getCharValue(String strName) {
            // A null name returns null at once. Otherwise the first value with a non-null spec
            // whose name matches exactly is returned.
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
            // Reading never creates the map; when it is null after deserialization, the answer is
            // null.
            return this.transientData == null ? null : this.transientData.get(dataName);
	}

	public Object setTransientData(String dataName, Object object) {
            // Creates the map lazily on first write, since deserialization leaves this transient
            // field null.
            if (this.transientData == null) this.transientData = new HashMap<String, Object>();
            return this.transientData.put(dataName, object);
	}

	public String toString(){
		// Returns an empty string if the inherited common name is null.
		return getCommonName() == null ? "" : getCommonName().toString();
	}

	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		list.addAll(super.namedElements());

		// Appended last, after every inherited name.
		list.add("roleSpecs");
		
		return list;
	}

	public String localName(String memberName){
		String temp = memberName;

		// memberName must be non-null. roleSpecs is labelled as itself, and any other name goes to
		// Specification.
		if (memberName.compareTo("roleSpecs") == 0){
			temp = "roleSpecs";
		}
		else{
			temp = super.localName(memberName);
		}
		return temp;
	}
	
	public boolean isNotNull(String memberName) {
		return super.isNotNull(memberName);
	}
}
