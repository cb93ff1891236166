/*
 * Base entity class holding the attributes shared by the entity classes: a numeric object ID,
 * common name, description, a type reference and a list of characteristic values. Subclasses
 * append their own field names to namedElements and map them in localName, falling back to the
 * versions here for these five. Both equals and hashCode are based on the object ID, and an ID of
 * 0 never matches another instance. A transient name-to-object map gives each instance scratch
 * storage that is left out of serialization.
 */
package com.sp.entity.commentities.root;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Description("This is the top of the SID class hierarchy. The purpose of the RootEntity is to define a set of attributes that are common to all SID entities that derive from it. These properties enable us to name and describe all objects (manageable and unmanageable) in the environment.")
@LocalName(RootEntity._NAME)
public class RootEntity implements Serializable {
	public static final String _NAME = "根实体";
    private static final long serialVersionUID = 1L;
    
    /**
     * Transient, so default deserialization leaves it null; the accessors below either skip it or
     * create it as needed.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    @Description("Represents a user-friendly identifier of an object. It is a (possibly ambiguous) name by which the object is commonly known in some limited scope (such as an organization) and conforms to the naming conventions of the country or culture with which it is associated. It is NOT used as a naming attribute (i.e., to uniquely identify an instance of the object).")
    @LocalName("公共名称")
    protected String commonName;

    @Description("This is a string, and defines a textual free-form description of the object.")
    @LocalName("描述")
    protected String description;

    /**
     * Primitive long that stays 0 until setObjectID is called; getObjectID boxes it into a Long.
     */
    @LocalName("编码")
    protected long objectID;

    @LocalName("根实体分类")
    protected RootEntityType rootEntityType;

    @LocalName("特性值")
    protected List<CharValue> charValues = new ArrayList<CharValue>();

    public String getSetableEntityName() {
        return _NAME;
    }

   
    
    public void setObjectID(long theOBJECTID) {
        objectID = theOBJECTID;
    }

    public Long getObjectID() {
        return objectID;
    }
 
    /**
    * Represents a user-friendly identifier of an object. It is a (possibly ambiguous) name by which the object is commonly known in some limited scope (such as an organization) and conforms to the naming conventions of the country or culture with which it is associated. It is NOT used as a naming attribute (i.e., to uniquely identify an instance of the object).
    */
    public void setCommonName(String theCommonName) {
        commonName = theCommonName;
    }

    public String getCommonName() {
        return commonName;
    }
 
    /**
    * This is a string, and defines a textual free-form description of the object. 
    */
    public void setDescription(String theDescription) {
        description = theDescription;
    }

    public String getDescription() {
        return description;
    }
 
   
    

    public void setRootEntityType(RootEntityType theRootEntityType) {
        rootEntityType = theRootEntityType;
    }

    public RootEntityType getRootEntityType() {
        return rootEntityType;
    }
   
    public void setCharValues(List<CharValue> theCharValues) {
        charValues = theCharValues;
    }

    public List<CharValue> getCharValues() {
        return charValues;
    }

    /**
     * Equality uses object ID alone. Any two RootEntity instances, including instances of different
     * subclasses, are equal when their IDs match.
     */
    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
        if (obj != null) {
            if (obj == this) {
                ret = true;
            } else if (obj instanceof RootEntity) {
                RootEntity other = (RootEntity) obj;
                // A 0 on either side yields false, so only the identity check above can make an
                // object with ID 0 equal; IDs 7 and 7 are equal, while 0 and 0 are not.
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

    @Override
    public int hashCode() {
        // Folds the 64-bit ID into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does; ID 5 hashes to 5 and ID 4294967296 (1L << 32) hashes to 1. Equal IDs give equal
        // hashes, which keeps it consistent with equals.
        return (int) (objectID ^ (objectID >>> 32));
    }

    public CharValue getCharValue(String csName){
        CharValue cv;
        if (csName != null) {
            // Linear scan that returns the first characteristic value whose spec name equals
            // csName exactly; values without a spec are skipped, and a null csName returns null.
            for (Iterator<CharValue> it = this.charValues.iterator(); it.hasNext();) {
                cv = it.next();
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
    public Object getTransientData(String name){
        return transientData == null ? null : transientData.get(name);
    }

    /**
     * @param name
     * @param data
     * @return 如果存在前一个数据，返回前一个的值，否则返回null
     */
    public Object setTransientData(String name, Object data){
        // Created lazily so a deserialized instance can still store data; put returns the previous
        // value for that name, or null, which is also the result when null itself was stored.
        if (transientData == null) {
            transientData = new HashMap<String, Object>();
        }
        return transientData.put(name, data);
    }



    @Override
    public String toString() {
        return this.getCommonName() == null ? "" :  this.getCommonName().toString();
    }

    /**
     * The subclasses call this first and then append their own names, so these five lead the
     * combined list.
     */
    public List<String> namedElements() {
        List<String> ret = new ArrayList<String>();
        ret.add("objectID");
        ret.add("commonName");
        ret.add("description");
        ret.add("rootEntityType");
        ret.add("charValues");
        return ret;
    }

    public String localName(String key){
        // Any key not matched below is returned unchanged, which is the final fallback for the
        // subclass overrides; the key must not be null, since compareTo is called on it.
        String ret = key;
        if (key.compareTo("objectID") == 0) {
           ret = "对象编码";  
        } else if (key.compareTo("commonName") == 0) {
           ret = "公共名称";  
        } else if (key.compareTo("description") == 0) {
           ret = "描述";  
        } else if (key.compareTo("rootEntityType") == 0) {
           ret = "根实体分类";  
        } else if (key.compareTo("charValues") == 0) {
           ret = "特性值";  
        } 
        return ret;
    }

    public boolean isNotNull(String key){
        // Reports false for every key; the subclasses shown here delegate to it unchanged.
        return false;
    }
  
}
