/*
 * Describes a screen definition: its name, classes, a data loading condition, title, size, style,
 * whether it can be updated, and the DbColumnMetadata elements on it. The style starts as 未知
 * rather than null. Equality and hashing use only the id. namedElements and localName expose the
 * property names and their labels for generic handling. The transient map becomes null after
 * deserialization, so its accessors check for null and the setter recreates it.
 */
package com.sp.entity.commentities.metadata;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("界面元数据")
public class DbUiMetadata implements Serializable {
    public static final String _NAME = "界面元数据";
    private static final long serialVersionUID = 1L;
    @LocalName("编码")
    protected long id;
    @LocalName("界面名称")
    protected String name;
    @LocalName("界面类")
    protected String classId;
    @LocalName("数据类")
    protected String dataClassId;
    @LocalName("数据加载条件")
    protected String dataInitHql;
    @LocalName("标题")
    protected String title;
    @LocalName("宽度")
    protected Integer width;
    @LocalName("高度")
    protected Integer height;
    @LocalName("界面风格")
    protected DbUiStyles uiStyle = DbUiStyles.未知;
    @LocalName("是否可修改")
    protected Boolean updatable;
    @LocalName("界面元素")
    protected List<DbColumnMetadata> columns = new ArrayList<>();

    /**
     * Transient and not rebuilt on deserialization, leaving the map null until the setter
     * recreates it.
     */
    private transient Map<String, Object> transientData = new HashMap<>();

    public DbUiMetadata() {}

    public String getSetableEntityName() {
        // Matches _NAME and the class annotation.
        return "界面元数据";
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
     * 设置界面名称
     */
    public void setName(String theName){ name = theName; }

    /**
     * 读取界面名称
     */
    public String getName(){ return name; }

    /**
     * 设置界面类
     */
    public void setClassId(String theClassId){ classId = theClassId; }

    /**
     * 读取界面类
     */
    public String getClassId(){ return classId; }

    /**
     * 设置数据类
     */
    public void setDataClassId(String theDataClassId){ dataClassId = theDataClassId; }

    /**
     * 读取数据类
     */
    public String getDataClassId(){ return dataClassId; }

    /**
     * 设置数据加载条件
     */
    public void setDataInitHql(String theDataInitHql){ dataInitHql = theDataInitHql; }

    /**
     * 读取数据加载条件
     */
    public String getDataInitHql(){ return dataInitHql; }

    /**
     * 设置标题
     */
    public void setTitle(String theTitle){ title = theTitle; }

    /**
     * 读取标题
     */
    public String getTitle(){ return title; }

    /**
     * 设置宽度
     */
    public void setWidth(Integer theWidth){ width = theWidth; }

    /**
     * 读取宽度
     */
    public Integer getWidth(){ return width; }

    /**
     * 设置高度
     */
    public void setHeight(Integer theHeight){ height = theHeight; }

    /**
     * 读取高度
     */
    public Integer getHeight(){ return height; }

    /**
     * 设置界面风格
     */
    public void setUiStyle(DbUiStyles theUiStyle){ uiStyle = theUiStyle; }

    /**
     * 读取界面风格
     */
    public DbUiStyles getUiStyle(){ return uiStyle; }

    /**
     * 设置是否可修改
     */
    public void setUpdatable(Boolean theUpdatable){ updatable = theUpdatable; }

    /**
     * 读取是否可修改
     */
    public Boolean getUpdatable(){ return updatable; }

    /**
     * 设置界面元素
     */
    public void setColumns(List<DbColumnMetadata> theColumns){ columns = theColumns; }

    /**
     * 读取界面元素
     */
    public List<DbColumnMetadata> getColumns(){ return columns; }

    /**
     * Equality is by id only, and hashCode is derived from the id.
     */
    @Override
    public boolean equals(Object obj) {
        boolean equal = false;

        if (obj != null ) {
            if(obj == this){
                equal = true;
            }
            else {
                if(obj instanceof DbUiMetadata) {
                    DbUiMetadata other = (DbUiMetadata)obj;

                    // Either id being 0 leaves equal false, so two new screens differ even though
                    // both hash to 0.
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
        // Folds the high half of the id into the low half. For example, an id of 2^32 + 5 gives 1
        // XOR 5 = 4.
        return (int) (id ^ (id >>> 32));
    }

    /**
     * 获取PO的TransientData
     */
    public Object getTransientData(String name) {
        // Returns null while the map is missing, the same as for an absent key.
        return this.transientData == null ? null : this.transientData.get(name);
    }

    /**
     * 设置PO的TransientData
     */
    public Object setTransientData(String name, Object value) {
        if (this.transientData == null) {
            // Creates the map only on first use after deserialization. Earlier transient values
            // are gone.
            this.transientData = new HashMap<>();
        }
        // Returns the value this name replaced, or null.
        return this.transientData.put(name, value);
    }

    public String toString() {
        // Uses the screen name, or an empty string when the name is null.
        return (getName() == null)?"":getName().toString();
    }

    public List<String> namedElements(){
        // A new list per call, ordered like the field declarations.
        List<String> list = new ArrayList<>();

        list.add("id");
        list.add("name");
        list.add("classId");
        list.add("dataClassId");
        list.add("dataInitHql");
        list.add("title");
        list.add("width");
        list.add("height");
        list.add("uiStyle");
        list.add("updatable");
        list.add("columns");

        return list;
    }

    public String localName(String name){
        if (name.compareTo("id") == 0) {
            // Maps id to itself instead of the annotation label.
            name = "id";
        } else if (name.compareTo("name") == 0) {
            name = "界面名称";
        } else if (name.compareTo("classId") == 0) {
            name = "界面类";
        } else if (name.compareTo("dataClassId") == 0) {
            name = "数据类";
        } else if (name.compareTo("dataInitHql") == 0) {
            name = "数据加载条件";
        } else if (name.compareTo("title") == 0) {
            name = "标题";
        } else if (name.compareTo("width") == 0) {
            name = "宽度";
        } else if (name.compareTo("height") == 0) {
            name = "高度";
        } else if (name.compareTo("uiStyle") == 0) {
            name = "界面风格";
        } else if (name.compareTo("updatable") == 0) {
            name = "是否可修改";
        } else if (name.compareTo("columns") == 0) {
            name = "界面元素";
        }

        // An unmatched name passes through unchanged, and a null name throws NullPointerException.
        return name;
    }

    public boolean isNotNull(String name) {
        // Returns false for every property.
        return false;
    }
}
