/*
 * Holds one record linking an EntitySpecification to an EntityIdentificationSpecification under a
 * numeric id. Equality and hashCode depend only on that id. namedElements and localName give the
 * property names and their display labels for generic handling. A transient string-keyed map
 * carries per-instance scratch values that are not serialized.
 */
package com.sp.entity.commentities.root.identification;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.EntitySpecification;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description("EntitiesRecognizedBy")
@LocalName("实体识别标识")
public class EntiyRecognizedIdent implements Serializable {
	public static final String _NAME = "实体识别标识";
	private static final long serialVersionUID = 1L;
	@LocalName("实体标识说明书")
	protected EntityIdentificationSpecification entityIdentSpec;
	@LocalName("实体说明书")
	protected EntitySpecification entitySpec;
	@LocalName("编码")
	protected long id;
	/**
	 * Marked transient, so after deserialization this field is null until getTransientData or
	 * setTransientData recreates it.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public String getSetableEntityName() {
		return EntiyRecognizedIdent._NAME;
	}


	public void setId(long theID) {this.id = theID;}


	/**
	 * Boxes the primitive field, so the result is never null and an unset id reads as 0.
	 */
	public Long getId() {return this.id;}


	public void setEntitySpec(EntitySpecification theEntitySpec) {this.entitySpec = theEntitySpec;}


	public EntitySpecification getEntitySpec() {return this.entitySpec;}


	public void setEntityIdentSpec(EntityIdentificationSpecification theEntityIdentSpec) {
		this.entityIdentSpec = theEntityIdentSpec;}


	public EntityIdentificationSpecification getEntityIdentSpec() {return this.entityIdentSpec;}

	/**
	 * Two instances are equal when their ids match. hashCode hashes the same id, so hash-based
	 * collections follow this rule.
	 */
	public boolean equals(Object obj) {
		boolean value = false;
		if(obj != null) {
			if(obj == this) {
				value = true;
			}else if(obj instanceof EntiyRecognizedIdent){
				EntiyRecognizedIdent obj1 = (EntiyRecognizedIdent)obj;
			   // A zero id counts as unset: two distinct instances that both have id 0 are never
			   // equal, and such an instance equals only itself.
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
		// Folds the 64-bit id into an int by XORing its high and low halves, e.g. id 5 gives 5,
		// while id 4294967297 (high 1, low 1) gives 0.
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
	     return this.getId() == null ? "" : this.getId().toString();
	 }

	public List<String> namedElements(){
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("entitySpec");
		list.add("entityIdentSpec");
		return list;
	}


	public String localName(String name) {
		if(name.compareTo("id") == 0){
			name = "id";
		}else if(name.compareTo("entitySpec") == 0){
			name = "实体说明书";
		}else if(name.compareTo("entityIdentSpec") == 0){
			name = "实体标识说明书";
		}
		return name;
	}


	/**
	 * Reports false for every name, so no property is marked as required.
	 */
	public boolean isNotNull(String name) {
		return false;
	}

}
