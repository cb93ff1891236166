/*
 * Records whether identifications built from a linked EntityIdentificationSpecification act as the
 * primary or a secondary identifier for a RootEntityType. That choice is kept in the _use string.
 * Equality and hashCode depend only on the numeric id, and toString shows _use. namedElements and
 * localName expose the property names and labels, and a transient map holds unserialized
 * per-instance values.
 */
package com.sp.entity.commentities.root.identification;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.RootEntityType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description("A specification that indicates if the EntityIdentification described by the EntityIdentificationSpec is used as the primary or as a secondary identifier.")
@LocalName("根对象类型标识说明书")
public class RootEntityTypeIdentSpec implements Serializable {
	public static final String _NAME = "根对象类型标识说明书";
	private static final long serialVersionUID = 1L;
	@LocalName("使用情况")
	@Description("A character that EntityIdentification based on the EntityIdentificationSpec is used as the primary or as a secondary identifier.")
	protected String _use;
	@LocalName("实体标识说明书")
	protected EntityIdentificationSpecification entityIdentSpec;
	@LocalName("编码")
	protected long id;
	@LocalName("根实体类型")
	protected RootEntityType rootEntityType;
	/**
	 * Marked transient, so after deserialization this field is null until getTransientData or
	 * setTransientData recreates it.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public String getSetableEntityName() {
		return RootEntityTypeIdentSpec._NAME;
	}


	public void setId(long theID) {this.id = theID;}


	public Long getId() {return this.id;}


	public void set_use(String the_use) {this._use = the_use;}


	/**
	 * Returned as stored; the setter does not check the string against any fixed set of values.
	 */
	public String get_use() {return this._use;}


	public void setEntityIdentSpec(EntityIdentificationSpecification theEntityIdentSpec) {
		this.entityIdentSpec = theEntityIdentSpec;}


	public EntityIdentificationSpecification getEntityIdentSpec() {return this.entityIdentSpec;}


	public void setRootEntityType(RootEntityType theRootEntityType) {
		this.rootEntityType = theRootEntityType;}


	public RootEntityType getRootEntityType() {return this.rootEntityType;}

	/**
	 * Two instances are equal when their ids match. hashCode hashes the same id, so hash-based
	 * collections follow this rule.
	 */
	public boolean equals(Object obj) {
		boolean value = false;
		if(obj != null) {
			if(obj == this) {
				value = true;
			}else if(obj instanceof RootEntityTypeIdentSpec){
				RootEntityTypeIdentSpec obj1 = (RootEntityTypeIdentSpec)obj;
			   // Zero means unset here, so an instance with id 0 is equal only to itself, even
			   // against another id-0 instance.
			   if(getId() != 0 && obj1.getId() != 0 &&
			      getId().longValue() == obj1.getId().longValue()){
				   value = true;
			   }
			}
		}
        return value;
	}

	@Override
	public int hashCode() {
		// XOR of the upper and lower 32 bits of id, cast to int; id 7 hashes to 7.
		return (int) (id ^ (id >>> 32));
	}

    public Object getTransientData(String name) {
        if (this.transientData == null) {
            this.transientData = new HashMap<String, Object>();
        }
        return this.transientData.get(name);
    }

    public Object setTransientData(String name,Object value) {
        if (this.transientData == null) {
            this.transientData = new HashMap<String, Object>();
        }
        return this.transientData.put(name,value);
    }

	public String toString() {
	     // Shows the usage text rather than the id, and gives an empty string when _use is null.
	     return this.get_use() == null ? "" : this.get_use().toString();
	 }

	public List<String> namedElements(){
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("_use");
		list.add("entityIdentSpec");
		list.add("rootEntityType");
		return list;
	}


	public String localName(String name) {
		if(name.compareTo("id") == 0){
			name = "id";
		}else if(name.compareTo("_use") == 0){
			name = "使用情况";
		}else if(name.compareTo("entityIdentSpec") == 0){
			name = "实体标识说明书";
		}else if(name.compareTo("rootEntityType") == 0){
			name = "根实体类型";
		}
		return name;
	}


	/**
	 * Gives false for every property name.
	 */
	public boolean isNotNull(String name) {
		return false;
	}

}
