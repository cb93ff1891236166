/*
 * Formatting rule for one part of a composite identification spec. It records the part's position
 * as a sequence string and the text written before and after the part's value, and it points back
 * to the CompositeEntityIdentificationSpec that owns it. Nothing here applies the rule to a value;
 * the class only holds the settings. It follows the same bean pattern as the identification types:
 * id-based equals and hashCode, a lazily rebuilt transient data map, and a name list with a name
 * lookup for generic property access.
 */
package com.sp.entity.commentities.root.identification;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description("The sequence in which the EntityIdentificationSpecs that comprise a CompositeEntityIdentificationSpec appear in a CompositeEntityIdentificationSpec, along with its formatting attributes.  For example, the format of a phone number contains dashes, such as 555-555-0100.")
@LocalName("EntityIdentificationSpecFormat")
public class EntityIdentificationSpecFormat implements Serializable {
	public final static String _NAME = "EntityIdentificationSpecFormat";
	private static final long serialVersionUID = 1L;
	/**
	 * The owning composite spec. CompositeEntityIdentificationSpec holds no list of formats, so
	 * this reference is the only link between them.
	 */
	@LocalName("compositeEntityIdentificationSpec")
	protected CompositeEntityIdentificationSpec compositeEntityIdentificationSpec;
	@Description("One or more characters that follow the EntityIdentification value.  For example, the format of a phone number contains dashes, such as 555-555-0100.")
	@LocalName("followedBy")
	protected String followedBy;
	/**
	 * Zero means "no id" to equals, so an unsaved format equals only itself.
	 */
	@LocalName("编码")
	protected long id;
	@Description("One or more characters that precede the EntityIdentification value.  For example, the format of a phone number contains dashes, such as 555-555-0100.")
	@LocalName("preceededBy")
	protected String preceededBy;
	@Description("A value that specifies the order in which EntityIdentificationSpecs appear in a CompositeEntityIdentificationSpec.")
	@LocalName("sequence")
	protected String sequence;
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public String getSetableEntityName() {
		return "EntityIdentificationSpecFormat";
	}

	public void setId(long theID) {
		// Changing the id also changes hashCode, so do not change it while the object sits in a
		// hash-based collection.
		this.id = theID;
	}

	public Long getId() {
		return this.id;
	}

	/**
	 * Plain assignment; null is accepted, and toString then prints an empty string.
	 */
	public void setSequence(String theSequence) {
		this.sequence = theSequence;
	}

	public String getSequence() {
		return this.sequence;
	}

	public void setPreceededBy(String thePreceededBy) {
		this.preceededBy = thePreceededBy;
	}

	public String getPreceededBy() {
		return this.preceededBy;
	}

	public void setFollowedBy(String theFollowedBy) {
		this.followedBy = theFollowedBy;
	}

	public String getFollowedBy() {
		return this.followedBy;
	}

	public void setCompositeEntityIdentificationSpec(
			CompositeEntityIdentificationSpec theCompositeEntityIdentificationSpec) {
		this.compositeEntityIdentificationSpec = theCompositeEntityIdentificationSpec;
	}

	public CompositeEntityIdentificationSpec getCompositeEntityIdentificationSpec() {
		return this.compositeEntityIdentificationSpec;
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null) {
			if (obj == this) {
				result = true;
			} else {
				if (obj instanceof EntityIdentificationSpecFormat) {
					EntityIdentificationSpecFormat value = (EntityIdentificationSpecFormat) obj;
					// equal only when both ids are present and hold the same value
					if ((getId() != 0 || value.getId() != 0) && (getId() == 0 || value.getId() != 0)
							&& (getId() != 0 || value.getId() == 0)) {
						// Example: two formats with id 4 are equal even when their sequence or
						// surrounding characters differ.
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
		// Same folding as in the other identification types, so equal ids give equal hashes. With
		// id 0, every instance hashes to 0.
		return (int) (id ^ (id >>> 32));
	}

	public Object getTransientData(String name) {
		// The transient map is null after deserialization, so it is recreated before the lookup.
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		// Returns the previous value stored under the name, or null if there was none.
		return this.transientData.put(name, value);
	}

	@Override
	public String toString() {
		// Prints the sequence text, not the characters before or after it, or an empty string when
		// the sequence is unset.
		return getSequence() == null ? "" : getSequence().toString();
	}

	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		// The order here is the order in which generic code sees the properties.
		list.add("id");
		list.add("sequence");
		list.add("preceededBy");
		list.add("followedBy");
		list.add("compositeEntityIdentificationSpec");
		return list;
	}

	public String localName(String name) {
		// Every listed name maps to itself, so the result always equals the argument. A null name
		// throws because compareTo is called on it.
		if (name.compareTo("id") == 0) {
			name = "id";
		} else if (name.compareTo("sequence") == 0) {
			name = "sequence";
		} else if (name.compareTo("preceededBy") == 0) {
			name = "preceededBy";
		} else if (name.compareTo("followedBy") == 0) {
			name = "followedBy";
		} else if (name.compareTo("compositeEntityIdentificationSpec") == 0) {
			name = "compositeEntityIdentificationSpec";
		}
		return name;
	}

	public boolean isNotNull(String name) {
		// No property is reported as required.
		return false;
	}

}
