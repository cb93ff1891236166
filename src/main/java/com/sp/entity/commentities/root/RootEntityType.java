/*
 * Defines a named type record, identified by a numeric id, that entities reference as their
 * classification. Equality and hashing use the id, with 0 matching no other instance, and the
 * transient scratch map is rebuilt on deserialization so its accessors need no null checks.
 */
package com.sp.entity.commentities.root;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description("A SID entity, such as Customer, Product, Service, and so forth.")
@LocalName(RootEntityType._NAME)
public class RootEntityType implements Serializable {
    public static final String _NAME = "根实体分类";
    private static final long serialVersionUID = 1L;
  
    @LocalName("编码")
    protected long id;
    
    @Description("A word, term, or phrase by which the RootEntityType is known and distinguished from other RootEntityTypes.")
    @LocalName("name")
    protected String name;

    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    /**
     * Called by Java serialization: defaultReadObject restores id and name first, then the
     * transient map, which would otherwise be null, is recreated empty so getTransientData and
     * setTransientData never work on a null map.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        transientData = new HashMap<String, Object>();
    }


    public String getSetableEntityName() {
        return _NAME;
    }

    public void setId(long theiD) {
        id = theiD;
    }

    public Long getId() {
        return id;
    }
   
    public void setName(String theName) {
        name = theName;
    }

    public String getName() {
        return name;
    }
   
   
    /**
     * Equality depends only on id.
     */
    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
        if (obj != null) {
            if (obj == this) {
                ret = true;
            } else if (obj instanceof RootEntityType) {
                RootEntityType other = (RootEntityType) obj;
                // An id of 0 on either side gives false, so only two equal nonzero ids, such as 3
                // and 3, match.
                if ((getId() == 0) && (other.getId() == 0)) {
                    ret = false;
                } else if ((getId() != 0) && (other.getId() == 0)) {
                    ret = false;
                } else if ((getId() == 0) && (other.getId() != 0)) {
                    ret = false;
                } else {
                    long thisId = getId();
                    long otherId = other.getId();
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
        // getId boxes the primitive id, and Long.hashCode folds its two 32-bit halves by XOR, so
        // equal ids give equal hashes, as equals requires.
        Long theId = getId();
        return theId == null ? 0 : theId.hashCode();
    }

    /**
     * 获取临时信息。这是一个容器，用于存储临时信息
     * @param name
     * @return 存在则返回临时信息，不存在则返回null
     */
    public Object getTransientData(String name){
        return transientData.get(name);
    }

    /**
     * @param name
     * @param data
     * @return 如果存在前一个数据，返回前一个的值，否则返回null
     */
    public Object setTransientData(String name, Object data){
        return transientData.put(name, data);
    }



    @Override
    public String toString() {
        return this.getName() == null ? "" :  this.getName().toString();
    }

    public List<String> namedElements() {
        List<String> ret = new ArrayList<String>();
        ret.add("id");
        ret.add("name");
        return ret;
    }

    public String localName(String key){
        // Both known keys map to themselves and unknown keys are returned unchanged, so the label
        // equals the key in every case; a null key throws from compareTo.
        String ret = key;
        if (key.compareTo("id") == 0) {
           ret = "id";  
        } else if (key.compareTo("name") == 0) {
           ret = "name";  
        } 
        return ret;
    }

    public boolean isNotNull(String key){
        // False for every key.
        return false;
    }
  
}
