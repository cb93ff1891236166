/*
 * Enumerates the kinds of subject data, with 未知 first, and converts between constants, their names
 * and their declaration positions.
 */
package com.sp.entity.commentities.finanical;

public enum SubjectDataType {
	未知,期初,数量期初,外币期初;

	public String value() {
		return name();
	}

	public static SubjectDataType fromValue(String v) {
		return valueOf(v);
	}

	public static String[] toArray() {
		SubjectDataType[] ea = values();
		String[] s = new String[ea.length];
		int i = 0;
		for (SubjectDataType item : ea) {
			s[i++] = item.value();
		}
		return s;
	}

	/**
	 * Index 2 gives 数量期初 and index 4 gives null, while a negative index throws.
	 */
	public static SubjectDataType fromIndex(int index) {
		String[] s = toArray();
		if (index >= s.length) {
			return null;
		}
		return valueOf(s[index]);
	}

	public static int getIndex(String v) {
		String[] s = toArray();
		int i = 0;
		for (i = 0; i < s.length; i++) {
			String item = s[i];
			if (item.compareTo(v) == 0) {
				return i;
			}

		}
		return -1;
	}

}
