/*
 * Lists the statuses a vote can take and converts between constant, name and position. Position is
 * declaration order, as returned by values().
 */
package com.sp.entity.commentities.businessinteraction;

public enum VoteStatus {

	/**
	 * 未知， 申请，同意，否决，投票中，取消，结束
	 */
	未知, 申请, 同意, 否决, 投票中, 取消, 结束;

	public String value() {
		return name();
	}

	public static VoteStatus fromValue(String v) {
		return valueOf(v);
	}

	public static String[] toArray() {
		String[] stringArray;
		VoteStatus[] ea = VoteStatus.values();
		stringArray = new String[ea.length];
		int i = 0;
		for (VoteStatus item : ea) {
			stringArray[i] = item.value();
			i++;
		}
		return stringArray;
	}

	/**
	 * Index 4 gives 投票中; an index at or past the number of constants gives null.
	 */
	public static VoteStatus fromIndex(int index) {
		VoteStatus result = null;
		String[] array = toArray();
		if (index < array.length) {
			result = valueOf(array[index]);
		}
		return result;
	}

	/**
	 * getIndex("同意") gives 2, and an unmatched name gives -1.
	 */
	public static int getIndex(String v) {
		int result = -1;
		String[] array = toArray();
		for (int i = 0; i < array.length; i++) {
			String item = array[i];
			if (item.compareTo(v) == 0) {
				result = i;
				break;
			}
		}
		return result;
	}


}
