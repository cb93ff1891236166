/*
 * Converts role statuses to and from constant names and declaration-order positions, rebuilding
 * the name array from values() on each lookup.
 */
package com.sp.entity.commentities.party.partyrole;

/**
 * 
 * 业务角色状态
 * 
 */
public enum PartyRoleStatus {
	/**
	 * 未知
	 */
	未知,
	/**
	 * 正常
	 */
	正常,
	/**
	 * 离职
	 */
	离职,
	/**
	 * 休假
	 */
	休假,
	/**
	 * 作废
	 */
	作废,
	/**
	 * 黑名单
	 */
	黑名单;
		public String value() {
			return name();
		}

		/**
		 * An unknown name makes valueOf throw IllegalArgumentException.
		 */
		public static PartyRoleStatus fromValue(String v) {
			return valueOf(v);
		}

		public static String[] toArray()
		{
			PartyRoleStatus[] ea = values();
			String stringArray[] = new String[ea.length];
			int i = 0;
			for (PartyRoleStatus item : values())
				stringArray[i++] = item.value();
			return stringArray;
		}

		public static PartyRoleStatus fromIndex(int index) {
			String stringArray[] = toArray();
			// An index past the last constant gives null, but a negative index makes the array
			// access throw.
			if (index >= stringArray.length)
				return null;
			return valueOf(stringArray[index]);
		}

		public static int getIndex(String v) {
			int i = -1;
			String stringArray[] = toArray();
			for (i = 0; i < stringArray.length; i++) {
				String item = stringArray[i];
				// Returns the position of the first matching name, so the third constant gives 2.
				// No match gives -1.
				if (item.compareTo(v) == 0)
					return i;
			}
			return -1;
		}
}
