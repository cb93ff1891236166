/*
 * Describes one element of a screen layout: its name and local label, sizes, flags for
 * nullability, editing, binding and hiding, a type string, bounds, the DbUiMetadata it belongs to
 * and its DbValueOptions. Equality and hashing go by id alone. namedElements and localName let
 * callers iterate the properties and turn each name into its label. There is no readObject here.
 * After deserialization the transient map stays null, so both transient-data accessors check for
 * null themselves.
 */
package com.sp.entity.commentities.metadata;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("界面元素")
public class DbColumnMetadata implements Serializable {
    public static final String _NAME = "界面元素";
    private static final long serialVersionUID = 1L;
    @LocalName("编码")
    protected long id;
    @LocalName("名称")
    protected String name;
    @LocalName("本地名称")
    protected String localName;
    @LocalName("宽度")
    protected Integer width;
    @LocalName("size")
    protected Integer size;
    @LocalName("可为空")
    protected Boolean nullable;
    @LocalName("可修改")
    protected Boolean editable;
    @LocalName("是否绑定")
    protected Boolean binded;
    @LocalName("是否隐藏")
    protected Boolean hide;
    @LocalName("类型")
    protected String type;
    @LocalName("是否枚举")
    protected Boolean isEnum;
    @LocalName("最低基数")
    protected Integer lowerBound;
    @LocalName("最高基数")
    protected Integer upperBound;
    @LocalName("所属界面")
    protected DbUiMetadata ui;
    @LocalName("拥有可选值")
    protected List<DbValueOptions> hasOptions = new ArrayList<>();

    /**
     * Not serialized; after Java deserialization this map is null until the transient-data setter
     * recreates it.
     */
    private transient Map<String, Object> transientData = new HashMap<>();

    public DbColumnMetadata() {}

    public String getSetableEntityName() {
        // Gives the same label as _NAME and the class annotation.
        return "界面元素";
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
     * 设置名称
     */
    public void setName(String theName){ name = theName; }

    /**
     * 读取名称
     */
    public String getName(){ return name; }

    /**
     * 设置本地名称
     */
    public void setLocalName(String theLocalName){ localName = theLocalName; }

    /**
     * 读取本地名称
     */
    public String getLocalName(){ return localName; }

    /**
     * 设置宽度
     */
    public void setWidth(Integer theWidth){ width = theWidth; }

    /**
     * 读取宽度
     */
    public Integer getWidth(){ return width; }

    /**
     * 设置size
     */
    public void setSize(Integer theSize){ size = theSize; }

    /**
     * 读取size
     */
    public Integer getSize(){ return size; }

    /**
     * 设置可为空
     */
    public void setNullable(Boolean theNullable){ nullable = theNullable; }

    /**
     * 读取可为空
     */
    public Boolean getNullable(){ return nullable; }

    /**
     * 设置可修改
     */
    public void setEditable(Boolean theEditable){ editable = theEditable; }

    /**
     * 读取可修改
     */
    public Boolean getEditable(){ return editable; }

    /**
     * 设置是否绑定
     */
    public void setBinded(Boolean theBinded){ binded = theBinded; }

    /**
     * 读取是否绑定
     */
    public Boolean getBinded(){ return binded; }

    /**
     * 设置是否隐藏
     */
    public void setHide(Boolean theHide){ hide = theHide; }

    /**
     * 读取是否隐藏
     */
    public Boolean getHide(){ return hide; }

    /**
     * 设置类型
     */
    public void setType(String theType){ type = theType; }

    /**
     * 读取类型
     */
    public String getType(){ return type; }

    /**
     * 设置是否枚举
     */
    public void setIsEnum(Boolean theIsEnum){ isEnum = theIsEnum; }

    /**
     * 读取是否枚举
     */
    public Boolean getIsEnum(){ return isEnum; }

    /**
     * 设置最低基数
     */
    public void setLowerBound(Integer theLowerBound){ lowerBound = theLowerBound; }

    /**
     * 读取最低基数
     */
    public Integer getLowerBound(){ return lowerBound; }

    /**
     * 设置最高基数
     */
    public void setUpperBound(Integer theUpperBound){ upperBound = theUpperBound; }

    /**
     * 读取最高基数
     */
    public Integer getUpperBound(){ return upperBound; }

    /**
     * 设置所属界面
     */
    public void setUi(DbUiMetadata theUi){ ui = theUi; }

    /**
     * 读取所属界面
     */
    public DbUiMetadata getUi(){ return ui; }

    /**
     * 设置拥有可选值
     */
    public void setHasOptions(List<DbValueOptions> theHasOptions){ hasOptions = theHasOptions; }

    /**
     * 读取拥有可选值
     */
    public List<DbValueOptions> getHasOptions(){ return hasOptions; }

    /**
     * Equality compares ids only; hashCode is derived from the id as well.
     */
    @Override
    public boolean equals(Object obj) {
        // Set to true only by the identity check or by two matching nonzero ids.
        boolean equal = false;

        if (obj != null ) {
            if(obj == this){
                equal = true;
            }
            else {
                if(obj instanceof DbColumnMetadata) {
                    DbColumnMetadata other = (DbColumnMetadata)obj;

                    // A zero id on either side gives false. An unsaved element is therefore equal
                    // only to itself, through the reference check above.
                    if(this.getId() == 0 || other.getId() == 0) {
                        // None equal
                    }
                    else{
                        long thisId = this.getId();
                        long otherId = other.getId();
                        // Compares primitive longs. The boxed ids were unboxed above, so equal
                        // values match even when they lie outside the Long cache.
                        equal = thisId == otherId;
                    }
                }
            }
        }

        return equal;
    }

    @Override
    public int hashCode() {
        // Same result as Long.hashCode. For id 4294967298 (2^32 + 2), id >>> 32 is 1, the XOR is
        // 2^32 + 3, and the int cast keeps 3.
        return (int)(id ^ (id >>> 32));
    }

    /**
     * 获取PO的TransientData
     */
    public Object getTransientData(String name) {
        // Treats a null map, as left by deserialization, the same as a missing key.
        return this.transientData == null ? null : this.transientData.get(name);
    }

    /**
     * 设置PO的TransientData
     */
    public Object setTransientData(String name, Object value) {
        if (this.transientData == null) {
            // Recreates the map lazily on the first write after deserialization. Nothing stored
            // before serialization survives.
            this.transientData = new HashMap<>();
        }
        // Returns the previous value for the name, or null.
        return this.transientData.put(name, value);
    }

    public String toString() {
        // Shows the name, or an empty string when the name is null.
        return (getName() == null)?"":getName().toString();
    }

    public List<String> namedElements(){
        // Builds a fresh list on each call, with names in field declaration order.
        List<String> list = new ArrayList<>();

        list.add("id");
        list.add("name");
        list.add("localName");
        list.add("width");
        list.add("size");
        list.add("nullable");
        list.add("editable");
        list.add("binded");
        list.add("hide");
        list.add("type");
        list.add("isEnum");
        list.add("lowerBound");
        list.add("upperBound");
        list.add("ui");
        list.add("hasOptions");

        return list;
    }

    public String localName(String name){
        if (name.compareTo("id") == 0) {
            // "id" returns itself, not the annotation label.
            name = "id";
        } else if (name.compareTo("name") == 0) {
            name = "名称";
        } else if (name.compareTo("localName") == 0) {
            name = "本地名称";
        } else if (name.compareTo("width") == 0) {
            name = "宽度";
        } else if (name.compareTo("size") == 0) {
            // The label for size is the same as the property name, matching its annotation.
            name = "size";
        } else if (name.compareTo("nullable") == 0) {
            name = "可为空";
        } else if (name.compareTo("editable") == 0) {
            name = "可修改";
        } else if (name.compareTo("binded") == 0) {
            name = "是否绑定";
        } else if (name.compareTo("hide") == 0) {
            name = "是否隐藏";
        } else if (name.compareTo("type") == 0) {
            name = "类型";
        } else if (name.compareTo("isEnum") == 0) {
            name = "是否枚举";
        } else if (name.compareTo("lowerBound") == 0) {
            name = "最低基数";
        } else if (name.compareTo("upperBound") == 0) {
            name = "最高基数";
        } else if (name.compareTo("ui") == 0) {
            name = "所属界面";
        } else if (name.compareTo("hasOptions") == 0) {
            name = "拥有可选值";
        }

        // Unknown names are returned unchanged. Null throws NullPointerException at compareTo.
        return name;
    }

    public boolean isNotNull(String name) {
        // Reports no property as required, whatever the name.
        return false;
    }
}
