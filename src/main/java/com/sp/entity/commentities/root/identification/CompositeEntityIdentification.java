/*
 * Aggregate identification: an EntityIdentification that holds a list of child identifications.
 * Those children may themselves be composites, so instances can form a tree. The list is exposed
 * directly through its getter and setter, and it is reported as one more named element after the
 * inherited ones. Equality follows the superclass's nonzero-id rule but only accepts other
 * CompositeEntityIdentification objects.
 */
package com.sp.entity.commentities.root.identification;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description("A type of EntityIdentification that is formed by aggregating other EntityIdentifications, which may be Composite or Atomic EntityIdentifications.")
@LocalName("CompositeEntityIdentification")
public class CompositeEntityIdentification extends EntityIdentification
		implements Serializable {
	public final static String _NAME = "CompositeEntityIdentification";
	private static final long serialVersionUID = 1L;
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	/**
	 * Children of this composite; the list starts empty. Nothing in this class sets the children's
	 * compositeEntityIdent back reference, so the caller must keep both sides in step.
	 */
	@LocalName("entityIdents")
	protected List<EntityIdentification> entityIdents = new ArrayList<EntityIdentification>();

	@Override
	public String getSetableEntityName() {
		return "CompositeEntityIdentification";
	}

	public void setEntityIdents(List<EntityIdentification> theEntityIdents) {
		// Stores the caller's list itself, not a copy. Passing null makes getEntityIdents return
		// null.
		this.entityIdents = theEntityIdents;
	}

	public List<EntityIdentification> getEntityIdents() {
		return this.entityIdents;
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else {
				if (obj instanceof CompositeEntityIdentification) {
					CompositeEntityIdentification value = (CompositeEntityIdentification) obj;
					// equal only when both ids are present and hold the same value
					if ((getId() != 0 || value.getId() != 0) && (getId() == 0 || value.getId() != 0)
							&& (getId() != 0 || value.getId() == 0)) {
						// Example: two composites with id 12 are equal whatever their child lists
						// or values, since only the id is compared.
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
	public Object getTransientData(String name) {
		// The transient map is null after deserialization, so it is rebuilt here before lookup.
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.get(name);
	}

	@Override
	public Object setTransientData(String name, Object value) {
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.put(name, value);
	}

	@Override
	public String toString() {
		return getValue() == null ? "" : getValue().toString();
	}

	@Override
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		list.addAll(super.namedElements());
		// Appended last, which gives the full order id, value, entity, entityIdentSpec,
		// compositeEntityIdent, entityIdents.
		list.add("entityIdents");
		return list;
	}

	@Override
	public String localName(String name) {
		// The name must not be null, since compareTo is called on it. entityIdents maps to itself,
		// and every other name is resolved by the superclass.
		return name.compareTo("entityIdents") == 0 ? "entityIdents"
				: super.localName(name);
	}

	@Override
	public boolean isNotNull(String name) {
		return super.isNotNull(name);
	}

}
