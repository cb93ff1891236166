/*
 * Names the states a customer discount moves through and converts between each constant, its name
 * and its zero-based declaration position, rebuilding the name array from values() on every call.
 */
package com.sp.entity.commentities.customer;

public enum CustomerDiscountStatus {
	未知, 申请, 批准, 激活, 使用, 结束, 撤销, 作废;

	public String value() {
		return name();
	}

	public static CustomerDiscountStatus fromValue(String v) {
		return valueOf(v);
	}

	public static String[] toArray() {
		CustomerDiscountStatus[] ea = values();
		String[] stringArray = new String[ea.length];
		int i = 0;
		for (CustomerDiscountStatus item : ea) {
			stringArray[i] = item.value();
			i++;
		}
		return stringArray;
	}

	public static CustomerDiscountStatus fromIndex(int index) {
		String[] stringArray = toArray();
		// Index 8 or more returns null because there are eight constants; a negative index throws
		// ArrayIndexOutOfBoundsException.
		if (index >= stringArray.length) {
			return null;
		}
		return CustomerDiscountStatus.valueOf(stringArray[index]);
	}

	public static int getIndex(String v) {
		String[] stringArray = toArray();
		for (int i = 0; i < stringArray.length; i++) {
			String item = stringArray[i];
			if (item.compareTo(v) == 0) {
				return i;
			}
		}
		return -1;
	}
}
