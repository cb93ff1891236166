/*
 * Specification for composite identifications: a subclass of EntityIdentificationSpecification
 * that adds no state of its own and prints as its name. Equality uses the nonzero-id rule and only
 * accepts the same subclass. Hashing is inherited from the superclass's id-based hashCode. The
 * format entries that order its parts point to it from EntityIdentificationSpecFormat, and this
 * class holds no list of them.
 */
package com.sp.entity.commentities.root.identification;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description("A type of EntityIdentificationSpec that is formed by aggregating other EntityIdentificationsSpecs, which may be Composite or Atomic EntityIdentificationSpecs.")
@LocalName("CompositeEntityIdentificationSpec")
public class CompositeEntityIdentificationSpec extends
		EntityIdentificationSpecification implements Serializable {
	public final static String _NAME = "CompositeEntityIdentificationSpec";
	private static final long serialVersionUID = 1L;
	/**
	 * Private to this class, so the overrides below never touch the superclass's own map.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	@Override
	public String getSetableEntityName() {
		return "CompositeEntityIdentificationSpec";
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else {
				if (obj instanceof CompositeEntityIdentificationSpec) {
					CompositeEntityIdentificationSpec value = (CompositeEntityIdentificationSpec) obj;
					// equal only when both ids are present and hold the same value
					if ((getId() != 0 || value.getId() != 0) && (getId() == 0 || value.getId() != 0)
							&& (getId() != 0 || value.getId() == 0)) {
						// For instance, two specs with id 3 compare equal even if their names
						// differ.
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
		// Rebuilt lazily because a deserialized object has null in this transient field.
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
		// Shows the inherited name, or an empty string when none is set.
		return getName() == null ? "" : getName().toString();
	}

	@Override
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		// Adds no names, so the result matches the superclass list: id, name, description,
		// entityIdentis, validFor.
		list.addAll(super.namedElements());
		return list;
	}

	@Override
	public String localName(String name) {
		return super.localName(name);
	}

	@Override
	public boolean isNotNull(String name) {
		return super.isNotNull(name);
	}

}
