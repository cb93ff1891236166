/*
 * Extends TmfEntity with management data: current and supported management method codes, the
 * ManagementDomain objects the entity is listed under, and a list of ManagementInfo objects.
 * Equality is by inherited objectID, with 0 meaning unsaved, and getCharValue scans inherited
 * characteristic values by spec name. The transient scratch map is kept non-null by its
 * initializer and by readObject, so its accessors skip null checks and depend on that pairing.
 * namedElements appends the four management members after TmfEntity's, and localName labels them
 * itself before deferring to the parent.
 */
package com.sp.entity.commentities.root;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description("This is an abstract class that extends the Entity class, and is used to represent Entities in a managed environment that have the following semantics in common: (1) a business entity owns or is otherwise responsible for them, (2) management of the entity is critical for providing a service and/or maintaining the environment, and (3) the entity is \'important\' from a management point-of-view. As such, it is a point at which semantically important relationships can be created.A fundamental characteristic of a ManagedEntity is that it can perform management functions and/or collect management information. This distinguishes ManagedEntities from UnManagedEntities.The three principal types of ManagedEntities are Product, Resource, and Service.")
@LocalName("被管理的实体")
public class ManagedEntity extends TmfEntity implements Serializable {

	public static final String _NAME = "被管理的实体"; 

	@Override
	public String getSetableEntityName() {
	    return ManagedEntity._NAME;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Any Integer, null included, is stored; nothing here checks the value against the codes
	 * listed in the description.
	 */
	@Description("This is an enumerated integer that defines the particular type of management method that is currently being used.0:  Unknown   1:  None   2:  CLI   3:  SNMP   4:  TL1   5:  CMIP   6:  Indirectly through        Web Services   7:  Indirectly through        an API   8:  Proprietary")
	@LocalName("当前管理方法")
	protected Integer managementMethodCurrent;

	@Description("This is an array of integers that define the different management methods that are supported by this object.")
	@LocalName("所有的管理方法")
	protected Integer managementMethodSupported;

	/**
	 * Not serialized; the map is created by the field initializer and recreated empty by
	 * readObject after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

        /**
         * Starts empty and is replaced by reference in the setter. Adding a ManagementDomain here
         * doesn't add this entity to that domain's managedEntity list.
         */
        @LocalName("管理领域")
	protected List<ManagementDomain> managementDomain = new ArrayList<ManagementDomain>();

        /**
         * Starts empty; the getter hands out the live list, so callers can add to it in place.
         */
        @LocalName("管理信息")
	protected List<ManagementInfo> managementInfos = new ArrayList<ManagementInfo>();

	public ManagedEntity(){
	}

	public void setManagementMethodCurrent(Integer theManagementMethodCurrent){
            managementMethodCurrent = theManagementMethodCurrent;
	}

	public Integer getManagementMethodCurrent() {
            return managementMethodCurrent;
	}

	public void setManagementMethodSupported(Integer theManagementMethodSupported){
            managementMethodSupported = theManagementMethodSupported;
	}

	public Integer getManagementMethodSupported() {
            return managementMethodSupported;
	}

	public void setManagementDomain(List<ManagementDomain> theManagementDomain){
            managementDomain = theManagementDomain;
	}

	public List<ManagementDomain> getManagementDomain() {
            return managementDomain;
	}

	public void setManagementInfos(List<ManagementInfo> theManagementInfos){
            managementInfos = theManagementInfos;
	}

	public List<ManagementInfo> getManagementInfos() {
            return managementInfos;
	}

	/**
	 * Only objectID decides equality; management fields are ignored, and the matching hashCode is
	 * inherited from RootEntity.
	 */
	public boolean equals(Object obj) {
		boolean result = false;

		if( obj != null) {
                    // Checked before the zero-id rule, so an unsaved entity still equals itself.
                    if( obj == this ) {
                        result = true;
                    }
                    else if( obj instanceof ManagedEntity ) {
                        ManagedEntity value = (ManagedEntity)obj;

                        // If either objectID is 0 the result is false, so unsaved entities only
                        // ever equal themselves.
                        if( (this.getObjectID() == 0 && value.getObjectID() == 0 ) || 
                              (this.getObjectID() != 0 && value.getObjectID() == 0 ) || 
                              (this.getObjectID() == 0 && value.getObjectID() != 0 ) ) {
                            return false;
			}

                        // Both ids are non-zero here.
                        long id1 = this.getObjectID();
                        long id2 = value.getObjectID();

                        // Example: objectIDs 100 and 100 give true, while 100 and 101 leave result
                        // false.
                        if( ( id1 == id2 ) ) {
                            result = true;
                        }
                    }
		}
		return result;
	}

	public CharValue getCharValue(String strName) {
            if( strName != null ) {
                // The first match in list order wins. Values lacking a spec are skipped, and a
                // null strName or no match returns null.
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
            // No null check is made here. The field initializer and readObject together keep the
            // map present, so this read relies on readObject having run after deserialization.
            return this.transientData.get(dataName);
	}

	public Object setTransientData(String dataName, Object object) {
            // Returns the previous value stored for dataName, or null.
            return this.transientData.put(dataName, object);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            // Reads the serialized fields first. transientData stays null because it is transient
            // and field initializers don't run during deserialization.
            in.defaultReadObject();
            transientData = new HashMap<String, Object>();
	}

	public String toString(){
		// Returns an empty string when the inherited common name is null.
		return getCommonName() == null ? "" : getCommonName().toString();
	}

	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		// Parent names come first, then the four management members in declaration order.
		list.addAll(super.namedElements());

		list.add("managementMethodCurrent");
		list.add("managementMethodSupported");
		list.add("managementDomain");
		list.add("managementInfos");
		
		return list;
	}

	public String localName(String memberName){
		String temp = memberName;

		// memberName must be non-null. Each management member gets the same label as its
		// @LocalName, and any other name goes to TmfEntity.
		if (memberName.compareTo("managementMethodCurrent") == 0){
			temp = "当前管理方法";
		}else if (memberName.compareTo("managementMethodSupported") == 0){
			temp = "所有的管理方法";
		}else if (memberName.compareTo("managementDomain") == 0){
			temp = "管理领域";
		}else if (memberName.compareTo("managementInfos") == 0){
			temp = "管理信息";
		}
		else{
			temp = super.localName(memberName);
		}
		return temp;
	}
	
	public boolean isNotNull(String memberName) {
		// Delegates entirely to TmfEntity; none of the four management members gets its own answer
		// here.
		return super.isNotNull(memberName);
	}
}
