/*
 * Names a category that party roles can be grouped under, holding only an id and a category name.
 * Equality needs a matching nonzero id, and hashCode folds the 64-bit id into an int. The naming
 * helpers return each field name as its own label and mark no field as required, and a transient
 * map holds scratch data.
 */
package com.sp.entity.commentities.party;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("业务角色分类")
public class PartyRoleCategory implements Serializable {
	public static final String _NAME = "业务角色分类";
	private static final long serialVersionUID = 1L;

	/**
	 * 可以成员设置的对象名称
	 * 
	 * @return 设置名称
	 */

	public String getSetableEntityName() {
		// Returns the same text as _NAME and the class-level @LocalName.
		return "业务角色分类";
	}

	// ID
	@LocalName("编码")
	protected long id;

	public void setId(long theID) {
		id = theID;
	}

	public Long getId() {
		return id;
	}

	// 分类名称
	@LocalName("categoryName")
	protected String categoryName;

	public void setCategoryName(String theCategoryName) {
		categoryName = theCategoryName;
	}

	public String getCategoryName() {
		return categoryName;
	}

	/**
	 * Compares by id only.
	 */
	public boolean equals(Object aObject) {
		boolean result = false;
		if (aObject != null) {
			if (aObject == this) {
				result = true;
			} else {
				if (aObject instanceof PartyRoleCategory) {
					PartyRoleCategory target = ((PartyRoleCategory) aObject);
					// Mixed zero and nonzero ids are unequal; when both are nonzero they are
					// compared by value, and two zero ids on distinct instances are unequal.
					if (((getId() == 0) && (target.getId() == 0))
							|| ((getId() != 0) && (target.getId() != 0))) {
						if ((getId() == 0) || (target.getId() == 0)) {
							result = false;
						} else {
							result = ((getId().longValue() == target.getId().longValue()));
						}
					}
				}
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		// XORs the high 32 bits of id into the low 32, which is the same result as Long.hashCode;
		// for example id 5 gives 5, and id 2^32 gives 1.
		return (int) (id ^ (id >>> 32));
	}

	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public Object getTransientData(String key) {
		// Unlike setTransientData, this does not create the map, so after deserialization it
		// returns null until a value is stored.
		return transientData == null ? null : transientData.get(key);
	}

	public Object setTransientData(String key, Object value) {
		if (transientData == null)
			transientData = new HashMap<String, Object>();
		return transientData.put(key, value);
	}

	public String toString() {
		// Shows the category name, or an empty string when it is unset.
		return this.getCategoryName() == null ? "" : this.getCategoryName()
				.toString();
	}

	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("categoryName");

		return list;
	}

	public String localName(String name) {
		// Both known names map to themselves, so every input comes back unchanged; name must not
		// be null.
		if (name.compareTo("id") == 0)
			name = "id";
		else if (name.compareTo("categoryName") == 0)
			name = "categoryName";
		return name;
	}

	public boolean isNotNull(String name) {
		return false;
	}
}
