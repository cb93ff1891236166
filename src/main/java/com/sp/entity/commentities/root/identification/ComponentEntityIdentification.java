/*
 * Leaf-level identification: a subclass of EntityIdentification that adds no fields and only
 * re-declares equality, transient-data, string and name-listing behaviour. Equality uses the
 * nonzero-id rule and only accepts another ComponentEntityIdentification. hashCode is inherited
 * from the superclass, so it still hashes on the same id.
 */
package com.sp.entity.commentities.root.identification;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description("A type of EntityIdentification that does not have any subordinate EntityIdentifications, that is, an ComponentEntityIdentification is a leaf-level EntityIdentification.")
@LocalName("ComponentEntityIdentification")
public class ComponentEntityIdentification extends EntityIdentification implements Serializable {
	public final static String _NAME = "ComponentEntityIdentification";
	private static final long serialVersionUID = 1L;
	/**
	 * This map is separate from the superclass's private map of the same name. The overrides below
	 * read and write only this one, and because it is transient it is not serialized.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	@Override
	public String getSetableEntityName() {
		return "ComponentEntityIdentification";
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else {
				if (obj instanceof ComponentEntityIdentification) {
					ComponentEntityIdentification value = (ComponentEntityIdentification) obj;
					// equal only when both ids are present and hold the same value
					if ((getId() != 0 || value.getId() != 0) && (getId() == 0 || value.getId() != 0)
							&& (getId() != 0 || value.getId() == 0)) {
						// Worked cases: ids 7 and 7 are equal, while 7 and 8 are not. Ids 0 and 0
						// are not equal either, so two instances without an id differ unless they
						// are the same object.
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
		// After deserialization this field is null, because a transient field skips its
		// initializer. The map is therefore rebuilt on first use, and a missing key yields null.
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
		// Returns the value that was previously stored under the name, or null if there was none.
		return this.transientData.put(name, value);
	}

	@Override
	public String toString() {
		return getValue() == null ? "" : getValue().toString();
	}

	@Override
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		// There are no extra properties, so the result is a new list holding exactly the inherited
		// names in the same order.
		list.addAll(super.namedElements());
		return list;
	}

	@Override
	public String localName(String name) {
		return super.localName(name);
	}

	@Override
	public boolean isNotNull(String name) {
		// The superclass answers false for every name.
		return super.isNotNull(name);
	}
}
