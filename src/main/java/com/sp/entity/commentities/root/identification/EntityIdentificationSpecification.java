/*
 * Specification describing how entities are identified: a bean with a name, a description and a
 * validity period that also lists the identifications made under it. Like the identification
 * types, it is keyed by a numeric id for equals and hashCode. It keeps non-serialized per-instance
 * data in a lazily rebuilt map, and exposes its property names through namedElements and localName
 * for generic access. The list of identifications is not kept in step with each identification's
 * entityIdentSpec back reference, so callers must set both sides.
 */
package com.sp.entity.commentities.root.identification;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description("One or more attributes (not attribute values) used to recognize (identify) an instance of an entity.")
@LocalName("实体标识说明书")
public class EntityIdentificationSpecification implements Serializable {
	public final static String _NAME = "实体标识说明书";
	private static final long serialVersionUID = 1L;
	@Description("A narrative that explains what the EntityIdentificationSpecification is.")
	@LocalName("描述")
	protected String description;
	@LocalName("编码")
	protected long id;
	@Description("A word, term, or phrase by which the EntityIdentificationSpecification is known and distinguished from other EntityIdentificationSpecifications.")
	@LocalName("名称")
	protected String name;
	/**
	 * A reference is kept with no copy or check; null means no period has been set.
	 */
	@Description("The period during which the entity is applicable")
	@LocalName("有效日期")
	protected TimePeriod validFor;
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	/**
	 * Starts empty. The getter returns this list itself, so callers who add to it change this
	 * object directly.
	 */
	@LocalName("实体标识")
	protected List<EntityIdentification> entityIdentis = new ArrayList<EntityIdentification>();

	public String getSetableEntityName() {
		return "实体标识说明书";
	}

	public void setId(long theID) {
		this.id = theID;
	}

	public Long getId() {
		return this.id;
	}

	public void setName(String theName) {
		this.name = theName;
	}

	public String getName() {
		return this.name;
	}

	public void setDescription(String theDescription) {
		this.description = theDescription;
	}

	public String getDescription() {
		return this.description;
	}

	public void setEntityIdentis(List<EntityIdentification> theEntityIdentis) {
		// Stores the caller's list itself, not a copy. null is accepted and is then returned by
		// the getter.
		this.entityIdentis = theEntityIdentis;
	}

	public List<EntityIdentification> getEntityIdentis() {
		return this.entityIdentis;
	}

	public void setValidFor(TimePeriod theValidFor) {
		this.validFor = theValidFor;
	}

	public TimePeriod getValidFor() {
		return this.validFor;
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else {
				if (obj instanceof EntityIdentificationSpecification) {
					EntityIdentificationSpecification value = (EntityIdentificationSpecification) obj;
					// equal only when both ids are present and hold the same value
					if ((getId() != 0 || value.getId() != 0) && (getId() == 0 || value.getId() != 0)
							&& (getId() != 0 || value.getId() == 0)) {
						// Example: specs with ids 9 and 9 are equal, while 9 and 0 are already
						// rejected by the condition above.
						long id1 = getId();
						long id2 = value.getId();
						if (id1 == id2) {
							result = true;
						}
					}
				}
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		// Folds the high and low 32 bits of the id, so equal ids give equal hashes, and id 0 gives
		// 0.
		return (int) (id ^ (id >>> 32));
	}

	public Object getTransientData(String name) {
		// Because the field is transient, a deserialized object starts with null here and gets a
		// new map on first use.
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.put(name, value);
	}

	@Override
	public String toString() {
		// Prints the name, or an empty string when none is set.
		return getName() == null ? "" : getName().toString();
	}

	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		// Fixed order of property names, which the subclass in this package reuses unchanged.
		list.add("id");
		list.add("name");
		list.add("description");
		list.add("entityIdentis");
		list.add("validFor");
		return list;
	}

	public String localName(String name) {
		// Unknown names come back unchanged, and id maps to itself. A null name throws, because
		// compareTo is called on it.
		if (name.compareTo("id") == 0) {
			name = "id";
		} else if (name.compareTo("name") == 0) {
			name = "名称";
		} else if (name.compareTo("description") == 0) {
			name = "描述";
		} else if (name.compareTo("entityIdentis") == 0) {
			name = "实体标识";
		} else if (name.compareTo("validFor") == 0) {
			name = "有效日期";
		}
		return name;
	}

	public boolean isNotNull(String name) {
		// No property is reported as required.
		return false;
	}

}
