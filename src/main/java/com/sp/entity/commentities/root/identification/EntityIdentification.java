/*
 * Base identification model: a serializable, id-keyed bean that links an identifying value to the
 * entity it belongs to, to the specification that describes it, and optionally to a parent
 * composite. Identity rests entirely on the numeric id. equals needs both ids to be nonzero and
 * equal, and hashCode folds the same id, so equal objects hash alike. namedElements lists the
 * property names and localName maps each one to a display name, which lets generic code walk the
 * properties by name. Per-instance transient data lives in a map that is rebuilt lazily and is not
 * serialized.
 */
package com.sp.entity.commentities.root.identification;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.TmfEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description("Essential characteristics that uniquely identifies somebody or something.")
@LocalName("实体标识")
public class EntityIdentification implements Serializable {
	public final static String _NAME = "实体标识";
	private static final long serialVersionUID = 1L;
	/**
	 * Back reference to the parent composite. Setting it does not add this object to that
	 * composite's entityIdents.
	 */
	@LocalName("compositeEntityIdent")
	protected CompositeEntityIdentification compositeEntityIdent;
	@LocalName("所属实体")
	protected TmfEntity entity;
	@LocalName("实体标识说明书")
	protected EntityIdentificationSpecification entityIdentSpec;
	/**
	 * equals treats zero as "no id", so an object whose id is zero equals only itself.
	 */
	@LocalName("编码")
	protected long id;
	@Description("A value used to identify an instance of an entity")
	@LocalName("value")
	protected String value;
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public String getSetableEntityName() {
		return "实体标识";
	}

	public void setId(long theID) {
		this.id = theID;
	}

	/**
	 * Autoboxes the primitive field, so the result is never null. Comparisons such as getId() != 0
	 * unbox it again.
	 */
	public Long getId() {
		return this.id;
	}

	public void setValue(String theValue) {
		this.value = theValue;
	}

	public String getValue() {
		return this.value;
	}

	public void setEntity(TmfEntity theEntity) {
		this.entity = theEntity;
	}

	public TmfEntity getEntity() {
		return this.entity;
	}

	public void setEntityIdentSpec(
			EntityIdentificationSpecification theEntityIdentSpec) {
		this.entityIdentSpec = theEntityIdentSpec;
	}

	public EntityIdentificationSpecification getEntityIdentSpec() {
		return this.entityIdentSpec;
	}

	public void setCompositeEntityIdent(
			CompositeEntityIdentification theCompositeEntityIdent) {
		this.compositeEntityIdent = theCompositeEntityIdent;
	}

	public CompositeEntityIdentification getCompositeEntityIdent() {
		return this.compositeEntityIdent;
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else {
				if (obj instanceof EntityIdentification) {
					EntityIdentification value = (EntityIdentification) obj;
					// equal only when both ids are present and hold the same value
					if ((getId() != 0 || value.getId() != 0) && (getId() == 0 || value.getId() != 0)
							&& (getId() != 0 || value.getId() == 0)) {
						// Example: ids 5 and 5 give true; ids 5 and 0 are already rejected by the
						// condition above.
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
		// Folds the high 32 bits into the low 32 bits before truncating. For example, id
		// 0x100000003 gives 1 ^ 3 = 2, and id 0 gives 0.
		return (int) (id ^ (id >>> 32));
	}

	public Object getTransientData(String name) {
		// A deserialized object has null here because the field is transient, so the map is
		// recreated before use.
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
		// Prints the identifying value, or an empty string when it is unset.
		return getValue() == null ? "" : getValue().toString();
	}

	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		// These are the property names in a fixed order, and subclasses append their own names
		// after these.
		list.add("id");
		list.add("value");
		list.add("entity");
		list.add("entityIdentSpec");
		list.add("compositeEntityIdent");
		return list;
	}

	public String localName(String name) {
		// An unknown name comes back unchanged. A null name throws, because compareTo is called on
		// it.
		if (name.compareTo("id") == 0) {
			name = "id";
		} else if (name.compareTo("value") == 0) {
			name = "value";
		} else if (name.compareTo("entity") == 0) {
			name = "所属实体";
		} else if (name.compareTo("entityIdentSpec") == 0) {
			name = "实体标识说明书";
		} else if (name.compareTo("compositeEntityIdent") == 0) {
			name = "compositeEntityIdent";
		}
		return name;
	}

	public boolean isNotNull(String name) {
		// No property is reported as required, and every subclass in this package delegates to
		// this.
		return false;
	}
}
