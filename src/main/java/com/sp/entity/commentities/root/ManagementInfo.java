package com.sp.entity.commentities.root;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Management information of an entity.<br>
 * ManagementInfo is an abstract class that is used to represent entities that
 * represent management information obtained in a managed environment.
 * Specifically, in the process of managing an entity, information of various
 * forms is created. This class is the superclass for defining different types
 * of management information
 */
@Description("ManagementInfo is an abstract class that is used to represent entities that represent management information obtained in a managed environment. Specifically, in the process of managing an entity, information of various forms is created. This class is the superclass for defining different types of management information")
@LocalName(ManagementInfo._NAME)
public class ManagementInfo extends TmfEntity implements Serializable {

    /**
     * Instances are serialized, so this value has to stay the same while the stored form stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * This display name is what getSetableEntityName returns for this class.
     */
    public static final String _NAME = "管理信息";
    

    /**
     * The local name is the plain field name, which localName also returns for the key
     * "managedEntity".
     */
    @LocalName("managedEntity")
    protected ManagedEntity managedEntity;

    @Description("This attribute defines the time period that this management information is valid for. A TimePeriod is a complex datatype, that has a starting time and an ending time.")
    @LocalName("mgmtInfoValidFor")
    protected TimePeriod mgmtInfoValidFor;

    /**
     * Null means no retrieval method has been recorded, because the field is a boxed Integer.
     * Nothing here checks the value against the 0 to 7 codes listed.
     */
    @Description("This is an enumerated integer that defines the particular type of method that is currently being used to retrieve the management information. Values include: "
            + "  0:  Unknown"
            + "1:  None"
            + "   2:  CLI"
            + "   3:  SNMP"
            + "   4:  TL1"
            + "   5:  CMIP"
            + "   6:  RMON"
            + "   7:  Proprietary"
            + "None could mean that this ManagedEntity performs a set function and is not configurable, as well as mean that this ManagedEntity is not configurable except by the factory.")
    @LocalName("retrievalMethodCurrent")
    protected Integer  retrievalMethodCurrent ;
    
    
    /**
     * The description calls this an array of integers, but it is held as a single String. Nothing
     * here parses or checks its format.
     */
    @Description("This is an array of integers that define the different means of retrieving management methods that are supported by this object. Values include: "
            + " 0:  Unknown"
            + "1:  None"
            + "   2:  CLI"
            + "   3:  SNMP"
            + "   4:  TL1"
            + "   5:  CMIP"
            + "   6:  RMON"
            + "   7:  Proprietary"
            + "None could mean that this ManagedEntity performs a set function and is not configurable, as well as mean that this ManagedEntity is not configurable except by the factory.")
    @LocalName("retrievalMethodsSupported")
    protected String retrievalMethodsSupported;
    /**
     * Per-instance scratch data. Being transient, it is left out when the object is serialized.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    /**
     * Subclasses return their own _NAME, so the name always reflects the runtime class.
     */
    @Override
    public String getSetableEntityName() {
        return _NAME;
    }

    /**
    * This is an enumerated integer that defines the particular type of method that is currently being used to retrieve the management information. Values include: <br>   0:  Unknown<br>
1:  None<br>   2:  CLI<br>   3:  SNMP<br>   4:  TL1<br>   5:  CMIP<br>   6:  RMON<br>   7:  Proprietary<br>
None could mean that this ManagedEntity performs a set function and is not configurable, as well as mean that this ManagedEntity is not configurable except by the factory.
    */
    public void setRetrievalMethodCurrent(Integer theRetrievalMethodCurrent) {
        retrievalMethodCurrent = theRetrievalMethodCurrent;
    }

    public Integer getRetrievalMethodCurrent() {
        return retrievalMethodCurrent;
    }
    /**
    * This is an array of integers that define the different means of retrieving management methods that are supported by this object. Values include:<br>  0:  Unknown<br>1:  None<br>   2:  CLI<br>   3:  SNMP<br>   4:  TL1<br>   5:  CMIP<br>   6:  RMON<br>   7:  Proprietary<br>
None could mean that this ManagedEntity performs a set function and is not configurable, as well as mean that this ManagedEntity is not configurable except by the factory.
    */
    public void setRetrievalMethodsSupported(String theRetrievalMethodsSupported) {
        retrievalMethodsSupported = theRetrievalMethodsSupported;
    }

    public String getRetrievalMethodsSupported() {
        return retrievalMethodsSupported;
    }

     /**
     * This attribute defines the time period that this management information is valid for. A TimePeriod is a complex datatype, that has a starting time and an ending time.
     */
    public void setMgmtInfoValidFor(TimePeriod theMgmtInfoValidFor) {
        mgmtInfoValidFor = theMgmtInfoValidFor;
    }

    public TimePeriod getMgmtInfoValidFor() {
        return mgmtInfoValidFor;
    }



    public void setManagedEntity(ManagedEntity theManagedEntity) {
        managedEntity = theManagedEntity;
    }

    public ManagedEntity getManagedEntity() {
        return managedEntity;
    }

   
   
    /**
     * Two objects are equal only when both are ManagementInfo instances and their object IDs
     * match. No other field is compared.
     */
    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
        if (obj != null) {
            if (obj == this) {
                ret = true;
            } else if (obj instanceof ManagementInfo) {
                ManagementInfo other = (ManagementInfo) obj;
                if ((getObjectID() == 0) && (other.getObjectID() == 0)) {
                    ret = false;
                } else if ((getObjectID() != 0) && (other.getObjectID() == 0)) {
                    ret = false;
                } else if ((getObjectID() == 0) && (other.getObjectID() != 0)) {
                    ret = false;
                } else {
                    long thisId = getObjectID();
                    long otherId = other.getObjectID();
                    if (thisId == otherId) {
                        ret = true;
                    }
                }
            }
        }
        return ret;
    }

    
    /**
     * Returns the first characteristic value whose spec name exactly matches csName, in list
     * order. It returns null when csName is null or nothing matches.
     */
    @Override
    public CharValue getCharValue(String csName){
        CharValue cv;
        if (csName != null) {
            for (Iterator<CharValue> it = this.charValues.iterator(); it.hasNext();) {
                cv = it.next();
                // Values without a spec are skipped. If a spec is present, its name must not be
                // null or compareTo throws.
                if (cv.getCharSpec() != null) {
                    if (cv.getCharSpec().getName().compareTo(csName) == 0) {
                        return cv;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取临时信息。这是一个容器，用于存储临时信息
     * @param name
     * @return 存在则返回临时信息，不存在则返回null
     */
    @Override
    public Object getTransientData(String name){
        if (transientData == null) { transientData = new HashMap<String, Object>(); }
        return transientData.get(name);
    }

    /**
     * @param name
     * @param data
     * @return 如果存在前一个数据，返回前一个的值，否则返回null
     */
    @Override
    public Object setTransientData(String name, Object data){
        // Passing a name that is already present replaces its data, and the earlier value is
        // returned.
        if (transientData == null) { transientData = new HashMap<String, Object>(); }
        return transientData.put(name, data);
    }



    /**
     * The text shown is the supported-methods string, not the common name. It falls back to an
     * empty string when that string is null.
     */
    @Override
    public String toString() {
        return this.getRetrievalMethodsSupported() == null ? "" :  this.getRetrievalMethodsSupported().toString();
    }

    /**
     * Lists the inherited element keys first, then adds this class's four fields in a fixed order.
     */
    @Override
    public List<String> namedElements() {
        List<String> ret = new ArrayList<String>();
        ret.addAll(super.namedElements());
        ret.add("retrievalMethodCurrent");
        ret.add("retrievalMethodsSupported");
        ret.add("mgmtInfoValidFor");
        ret.add("managedEntity");
        return ret;
    }

    /**
     * key must not be null, because compareTo would throw. Keys not listed here are passed to the
     * parent, which returns the key itself when it does not know it.
     */
    @Override
    public String localName(String key){
        String ret = null;
        if (key.compareTo("retrievalMethodCurrent") == 0) {
            ret = "retrievalMethodCurrent";
        } else if (key.compareTo("retrievalMethodsSupported") == 0) {
            ret = "retrievalMethodsSupported";
        } else if (key.compareTo("mgmtInfoValidFor") == 0) {
            ret = "mgmtInfoValidFor";
        } else if (key.compareTo("managedEntity") == 0) {
            ret = "managedEntity";
        } else {
            ret = super.localName(key);
        }
        return ret;
    }

    /**
     * This simply passes the call to the parent, so no element of this class is treated as
     * required.
     */
    @Override
    public boolean isNotNull(String key){
        return super.isNotNull(key);
    }
}
