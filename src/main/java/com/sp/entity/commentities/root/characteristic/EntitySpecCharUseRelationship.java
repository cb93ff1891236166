/*
 * Records a typed, ordered link from one EntitySpecCharUse to another, along with the period for
 * which the link applies. The fields are set through plain accessors, and nothing checks that both
 * ends are present or differ. Equality and hashing use only the id, so two unsaved instances (id
 * 0) are never equal. A transient map holds per-instance scratch data, and namedElements and
 * localName list the fields and map them to local labels.
 */
package com.sp.entity.commentities.root.characteristic;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * EntitySpecCharUseRelationship: 实体说明书特性使用关系 
 */
@LocalName(value="实体说明书特性使用关系")
public class EntitySpecCharUseRelationship implements Serializable {
	public static final String _NAME = "实体说明书特性使用关系";
	private static final long serialVersionUID = 1L;
	@LocalName(value="特性关系类型")
	protected String charRelationshipType;
	@LocalName(value="特性说明书序号")
	protected Integer charSpecSeq;
	@LocalName(value="有效时间")
	protected TimePeriod validFor;
	/**
	 * This is the source end of the link, and toCharUse is the target. equals ignores both ends.
	 */
	@LocalName(value="来源")
	protected EntitySpecCharUse fromCharUse;
	@LocalName(value="目标")
	protected EntitySpecCharUse toCharUse;
	/*
	    * 编码
	    */
	@LocalName(value = "编码")
	protected long id;
	/**
	 * Per-instance scratch values. Being transient, they are lost on serialization; after
	 * deserialization the map is recreated on the first write.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	public EntitySpecCharUseRelationship() {
	}
	public String getSetableEntityName() {
		return _NAME;
	}
	public void setId(long theID) {
		this.id = theID;
	}
	public Long getId() {
		return this.id;
	}
	public void setCharRelationshipType(String theCharRelationshipType) {
		this.charRelationshipType = theCharRelationshipType;
	}
	public String getCharRelationshipType() {
		return this.charRelationshipType;
	}
	public void setCharSpecSeq(Integer theCharSpecSeq) {
		this.charSpecSeq = theCharSpecSeq;
	}
	public Integer getCharSpecSeq() {
		return this.charSpecSeq;
	}
	public void setValidFor(TimePeriod theValidFor) {
		this.validFor = theValidFor;
	}
	public TimePeriod getValidFor() {
		return this.validFor;
	}
	public void setFromCharUse(EntitySpecCharUse theFromCharUse) {
		this.fromCharUse = theFromCharUse;
	}
	public EntitySpecCharUse getFromCharUse() {
		return this.fromCharUse;
	}
	public void setToCharUse(EntitySpecCharUse theToCharUse) {
		this.toCharUse = theToCharUse;
	}
	public EntitySpecCharUse getToCharUse() {
		return this.toCharUse;
	}
	/**
	 * Equality is by id alone. The endpoints, type and sequence are ignored, so two instances with
	 * the same saved id are equal.
	 */
	public boolean equals(Object obj) {
		boolean isEqual = true;
		if ((obj == null) || (!(obj instanceof EntitySpecCharUseRelationship))) {
			isEqual = false;
		} else if (obj == this) {
			isEqual = true;
		} else {
			EntitySpecCharUseRelationship value = (EntitySpecCharUseRelationship) obj;
			// An id of 0 means unsaved, so every branch that involves a zero id yields false. Only
			// the identity check above lets an unsaved instance equal anything.
			if (getId() == 0 && value.getId() == 0) {
				isEqual = false;
			} else if (getId() != 0 && value.getId() == 0) {
				isEqual = false;
			} else if (getId() == 0 && value.getId() != 0) {
				isEqual = false;
			} else if (getId().longValue() != value.getId().longValue()) {
				isEqual = false;
			}
		}
		return isEqual;
	}
	public int hashCode() {
		// For example, id -1 gives 0xFFFFFFFF00000000 after the XOR, and the cast keeps the low 32
		// bits, so the hash is 0.
		return (int) (this.id ^ (this.id >>> 32));
	}
	public Object getTransientData(String name) {
		// Returns null without allocating when the map is absent, as it is after deserialization
		// until the first write.
		return this.transientData == null ? null : this.transientData.get(name);
	}
	public Object setTransientData(String name, Object value) {
		if (this.transientData == null) this.transientData = new HashMap<String, Object>();
		return this.transientData.put(name, value);
	}
	public boolean isNotNull(String name) {
		return false;
	}
	public String toString() {
		// Shows the relationship type, or an empty string if none is set.
		return (this.getCharRelationshipType() == null) ? "" : this.getCharRelationshipType().toString();
	}
	public java.util.List<String> namedElements() {
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add("id");
		list.add("charRelationshipType");
		list.add("charSpecSeq");
		list.add("validFor");
		list.add("fromCharUse");
		list.add("toCharUse");
		return list;
	}

	/**
	 * Unmatched names pass through unchanged. A null name throws NullPointerException.
	 */
	public String localName(String name) {
		if (name.compareTo("id") == 0) {
			name = "id";
		} else if (name.compareTo("charRelationshipType") == 0) {
			name = "特性关系类型";
		} else if (name.compareTo("charSpecSeq") == 0) {
			name = "特性说明书序号";
		} else if (name.compareTo("validFor") == 0) {
			name = "有效时间";
		} else if (name.compareTo("fromCharUse") == 0) {
			name = "来源";
		} else if (name.compareTo("toCharUse") == 0) {
			name = "目标";
		}
		return name;
	}
}
