/*
 * Lists the kinds of balance sheet a row can hold and converts between constants, names and
 * positions, all taken from values() in declaration order.
 */
package com.sp.entity.commentities.finanical;

public enum BalanceDataType {
	未知, 余额表, 数量式余额表, 外币式余额表;

	public String value() {
		return name();
	}

	/**
	 * 根据一个字符串值来得到对应的枚举值。
	 * 
	 * @param v
	 *            是字符串
	 * @return 枚举值
	 */
	public static BalanceDataType fromValue(String v) {
		// Throws IllegalArgumentException for an unknown name and NullPointerException for null.
		return valueOf(v);
	}

	/**
	 * 枚举值转换为字符串数组。
	 * 
	 * @return 转换后的字符串数组
	 */
	public static String[] toArray() {
		BalanceDataType[] ea = values();
		String[] sa = new String[ea.length];
		int i = 0;
		for (BalanceDataType item : ea) {
			sa[i] = item.value();
			i++;
		}
		return sa;
	}

	/**
	 * 根据一个索引位置得到对应的枚举值。枚举的位置从0开始。
	 * 
	 * @param index
	 *            是索引位置
	 * @return 枚举值
	 */
	public static BalanceDataType fromIndex(int index) {
		BalanceDataType ea = null;
		String[] sa = toArray();
		// Only the upper bound is checked: index 4 or more yields null, a negative index throws
		// ArrayIndexOutOfBoundsException, and fromIndex(1) gives 余额表.
		if (index < sa.length)
			ea = valueOf(sa[index]);
		return ea;
	}

	/**
	 * 取一个枚举值对应的在枚举中的索引位置。
	 * 
	 * @param v
	 *            所查枚举的字符串
	 * @return 如果没找到返回-1，否则从0开始。
	 */
	public static int getIndex(String v) {
		String[] sa = toArray();
		int index = -1;
		for (int i = 0; i < sa.length; i++) {
			String item = sa[i];
			// A null v throws here; an unknown name leaves -1, and getIndex("外币式余额表") returns 3.
			if (item.compareTo(v) == 0) {
				index = i;
				break;
			}
		}
		return index;
	}
}
