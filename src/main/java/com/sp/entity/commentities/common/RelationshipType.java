/*
 * Lists relationship kinds and maps each one to and from its name and its declaration-order index,
 * with toArray as the shared source of names.
 */
package com.sp.entity.commentities.common;

public enum RelationshipType {
	未知,依赖,互斥,共存,包含;

	public String value() {
		return name();
	}

	public static RelationshipType fromValue(String v) {
		return valueOf(v);
	}

	public static String[] toArray() {
		RelationshipType[] ea = RelationshipType.values();
		String[] stringArray = new String[ea.length];
		int i = 0;
		for (RelationshipType item : ea) {
			stringArray[i] = item.value();
			i++;
		}
		return stringArray;
	}

	public static RelationshipType fromIndex(int index) {
		String[] stringArray = toArray();
		// Returns null only for an index that is too large; a negative index still throws.
		return index >= stringArray.length ? null : valueOf(stringArray[index]);
	}

	public static int getIndex(String v) {
		String[] stringArray = RelationshipType.toArray();
		int i = 0;
		for (String item : stringArray) {
			if (item.compareTo(v) == 0)
				return i;
			i++;
		}
		// A name that matches no constant yields -1; a null name throws NullPointerException.
		return -1;
	}
}
