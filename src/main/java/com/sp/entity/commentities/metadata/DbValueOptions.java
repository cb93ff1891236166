/*
 * Holds one selectable value belonging to a DbColumnMetadata. Equality and hashing use only the
 * id. namedElements and localName expose its three properties and their labels. The transient map
 * is not serialized and is recreated by its setter when found null.
 */
package com.sp.entity.commentities.metadata;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("可选值")
public class DbValueOptions implements Serializable {
    public static final String _NAME = "可选值";
    private static final long serialVersionUID = 1L;
    @LocalName("编码")
    protected long id;
    @LocalName("值")
    protected String value;
    @LocalName("所属界面元素")
    protected DbColumnMetadata inColumn;

    /**
     * Transient and left null after Java deserialization until the setter recreates it.
     */
    private transient Map<String, Object> transientData = new HashMap<>();

    public DbValueOptions() {}

    public String getSetableEntityName() {
        return "可选值";
    }

    /**
     * 设置编码
     */
    public void setId(long theID){ id = theID; }

    /**
     * 读取编码
     */
    public Long getId(){ return id; }

    /**
     * 设置值
     */
    public void setValue(String theValue){ value = theValue; }

    /**
     * 读取值
     */
    public String getValue(){ return value; }

    /**
     * 设置所属界面元素
     */
    public void setInColumn(DbColumnMetadata theInColumn){ inColumn = theInColumn; }

    /**
     * 读取所属界面元素
     */
    public DbColumnMetadata getInColumn(){ return inColumn; }

    /**
     * Ids alone decide equality; hashCode is derived from the id.
     */
    @Override
    public boolean equals(Object obj) {
        boolean equal = false;

        if (obj != null ) {
            if(obj == this){
                equal = true;
            }
            else {
                if(obj instanceof DbValueOptions) {
                    DbValueOptions other = (DbValueOptions)obj;

                    // A zero id on either side leaves the result false.
                    if(this.getId() == 0 || other.getId() == 0) {
                        // None equal
                    }
                    else{
                        long thisId = this.getId();
                        long otherId = other.getId();
                        equal = thisId == otherId;
                    }
                }
            }
        }

        return equal;
    }

    @Override
    public int hashCode() {
        // Equivalent to Long.hashCode. An id of 2^32 + 7 hashes to 1 XOR 7 = 6.
        return (int) (id ^ (id >>> 32));
    }

    /**
     * 获取PO的TransientData
     */
    public Object getTransientData(String name) {
        // Returns null while the map is absent after deserialization.
        return this.transientData == null ? null : this.transientData.get(name);
    }

    /**
     * 设置PO的TransientData
     */
    public Object setTransientData(String name, Object value) {
        if (this.transientData == null) {
            // Recreates the map on the first write after deserialization.
            this.transientData = new HashMap<>();
        }
        return this.transientData.put(name, value);
    }

    public String toString() {
        // Shows the value, or an empty string when it is null.
        return (getValue() == null)?"":getValue().toString();
    }

    public List<String> namedElements(){
        List<String> list = new ArrayList<>();

        list.add("id");
        list.add("value");
        list.add("inColumn");

        return list;
    }

    public String localName(String name){
        if (name.compareTo("id") == 0) {
            name = "id";
        } else if (name.compareTo("value") == 0) {
            name = "值";
        } else if (name.compareTo("inColumn") == 0) {
            name = "所属界面元素";
        }

        // Names other than the three properties are returned unchanged. Null throws
        // NullPointerException at compareTo.
        return name;
    }

    public boolean isNotNull(String name) {
        // No property is ever reported as required.
        return false;
    }
}
