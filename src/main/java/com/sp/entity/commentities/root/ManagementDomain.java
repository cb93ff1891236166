/*
 * Holds a list of ManagedEntity objects on top of RootEntity, alongside a transient scratch map.
 * Equality is by inherited objectID, with 0 meaning unsaved and the list ignored, and getCharValue
 * scans the inherited characteristic values for a spec name. Both accessors recreate the scratch
 * map on demand. namedElements and localName extend the parent's member names and labels with the
 * managedEntity list.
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

@Description("A ManagementDomain  extends RootEntity, and represents a special grouping of ManagedEntities that has two important properties. First, it is used to partition managed objects into a meaningful logical grouping. One important use of such a grouping is to provide a means to define which EMS (as well as which NMS) manages, monitors, etc. which set of devices. It also provides a means to show how management functions are distributed and scaled.Second, it defines a common administrative domain that is used to administer the managed objects that it contains. This implies that all of the managed objects contained in this ManagementDomain are administered similarly - either by the same user, group of users or policy.")
@LocalName("管理领域")
public class ManagementDomain extends RootEntity implements Serializable {

	public static final String _NAME = "管理领域"; 

	@Override
	public String getSetableEntityName() {
	    return ManagementDomain._NAME;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Transient scratch data, lost on serialization and re-created empty on next use.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	@LocalName("被管理的实体")
	protected List<ManagedEntity> managedEntity = new ArrayList<ManagedEntity>();

	public ManagementDomain(){
	}

	public void setManagedEntity(List<ManagedEntity> theManagedEntity){
            managedEntity = theManagedEntity;
	}

	public List<ManagedEntity> getManagedEntity() {
            // Returns the live list, so changes made through it affect this domain.
            return managedEntity;
	}

	/**
	 * Equality is by objectID only; the member list is not compared and hashCode is inherited
	 * from RootEntity.
	 */
	public boolean equals(Object obj) {
		boolean result = false;

            if( obj != null) {
                // Identity wins before the zero-id rule, so an unsaved domain equals itself.
                if( obj == this ) {
                    result = true;
                }
                else if( obj instanceof ManagementDomain ) {
                    ManagementDomain value = (ManagementDomain)obj;

                    // An objectID of 0 (unsaved) on either side gives false, even when both sides
                    // are 0.
                    if( (this.getObjectID() == 0 && value.getObjectID() == 0 ) || 
                          (this.getObjectID() != 0 && value.getObjectID() == 0 ) || 
                          (this.getObjectID() == 0 && value.getObjectID() != 0 ) ) {
                        return false;
		   }

                    // Both ids are non-zero here, since ids of 0 were excluded above.
                    long id1 = this.getObjectID();
                    long id2 = value.getObjectID();

                    // For example, objectIDs 12 and 12 match, while 12 and 13 don't.
                    if( ( id1 == id2 ) ) {
                        result = true;
                    }
		}
            }
            return result;
	}

	public CharValue getCharValue(String strName) {
            // A null name returns null. Otherwise values with a null spec are skipped, and the
            // first exact name match is returned.
            if( strName != null ) {
                for( CharValue aCharValue : charValues) {
                    if( aCharValue.getCharSpec() != null ) {
                            // compareTo is called on the spec's name, so that name must be
                            // non-null.
                            if( aCharValue.getCharSpec().getName().compareTo( strName ) == 0 ) {
                                return aCharValue;
                        }
                    }
                }
            }
            return null;
	}

	public Object getTransientData(String dataName) {
            // Transient fields come back null after deserialization because initializers are
            // skipped, so the map is rebuilt here when needed.
            if (this.transientData == null) this.transientData = new HashMap<String, Object>();
            return this.transientData.get(dataName);
	}

	public Object setTransientData(String dataName, Object object) {
            if (this.transientData == null) this.transientData = new HashMap<String, Object>();
            // Gives back the previous value stored under dataName, or null.
            return this.transientData.put(dataName, object);
	}

	public String toString(){
		// A null common name becomes an empty string.
		return getCommonName() == null ? "" : getCommonName().toString();
	}

	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		// Parent names come first, then managedEntity.
		list.addAll(super.namedElements());

		list.add("managedEntity");
		
		return list;
	}

	public String localName(String memberName){
		String temp = memberName;

		// memberName must be non-null. managedEntity gets the same label as its @LocalName, and
		// other names go to RootEntity.
		if (memberName.compareTo("managedEntity") == 0){
			temp = "被管理的实体";
		}
		else{
			temp = super.localName(memberName);
		}
		return temp;
	}
	
	public boolean isNotNull(String memberName) {
		// Adds no rule of its own; RootEntity's answer is returned.
		return super.isNotNull(memberName);
	}
}
