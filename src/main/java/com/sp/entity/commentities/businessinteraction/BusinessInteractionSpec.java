/*
 * Specification entity for business interactions that adds identity-based equality, lookup of a
 * characteristic value by its spec name, and a per-instance scratch map that is not serialized.
 * namedElements, localName and isNotNull defer to Specification, so the entity exposes the same
 * elements as its parent. getCharValue reads the inherited charValues collection, so values must
 * be attached there before a lookup can find them.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.Specification;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Description(value="The invariant characteristics (attributes in the business view, and methods, constraints, relationships, and behavior in the system view) and behavior of a BusinessInteraction. This is done by optionally defining a set of BusinessInteractionSpecItems, each of which aggregates one or more other types of Specifications. This helps to ensure that different BusinessInteractions have the same basic characteristics and behavior by deriving them from the same BusinessInteractionSpec.")
@LocalName(value="BusinessInteractionSpec")
public class BusinessInteractionSpec
	extends Specification
	implements Serializable
{

	public static final String _NAME = "BusinessInteractionSpec";

	private static final long serialVersionUID = 1L;

	/**
	 * Scratch values kept only in memory; being transient, the field is null after
	 * deserialization, which is why both accessors rebuild the map before use.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	@Override
	public String getSetableEntityName() {
		return _NAME;
	}

	@Override
	public boolean equals(Object obj) {
    	// Two distinct objects count as equal only when both have a nonzero object ID and the IDs
    	// match; e.g. IDs 12 and 12 give true, while 12 and 0 give false.
    	boolean result = false;
    	if (obj == null) {
    		return result;
    	} else if (obj == this) {
    		result = true;
    		return result;
    	} else if (obj instanceof BusinessInteractionSpec) {
    		BusinessInteractionSpec value = (BusinessInteractionSpec) obj;
    		// When both IDs are 0 (unsaved), the result stays false, so only the identity check
    		// above can make such objects equal.
    		if (getObjectID() == 0 && value.getObjectID() == 0) {
    			;
    		} else if (getObjectID() != 0 && value.getObjectID() == 0) {
    			return result;
    		} else if (getObjectID() == 0 && value.getObjectID() != 0) {
    			return result;
    		} else {
    	   		long id1 = getObjectID().longValue();
        		long id2 = value.getObjectID().longValue();
        		if (id1 == id2) {
        			result = true;
        		}	    			
    		}
    	}
    	return result;
	}

	@Override
	public CharValue getCharValue(String name) {
		if (name != null) {
			// Linear scan returning the first match, so if two values share a spec name the
			// earlier one in iteration order wins; a null name or no match yields null.
			Iterator<CharValue> iterator = charValues.iterator();
			while (iterator.hasNext()) {
				CharValue value = iterator.next();
				// values without a characteristic spec are skipped
				if (value.getCharSpec() != null
						&& value.getCharSpec()
						.getName()
						.compareTo(name) == 0
				) {
					return value;
				}
			}			
		}
		return null;
	}

	@Override
	public Object getTransientData(String name) {
		if (transientData == null) {
			transientData = new HashMap<String, Object>();
		}
		return transientData.get(name);
	}
	
	@Override
	public Object setTransientData(String name, Object value) {
		if (transientData == null) {
			transientData = new HashMap<String, Object>();
		}
		return transientData.put(name, value);
	}
	
	@Override
	public String toString() {
		return getCommonName() == null ? "" : getCommonName().toString();
	}
	
	@Override
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		// Puts the parent's names into a fresh list so callers can add to the result without
		// altering what Specification returns.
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
