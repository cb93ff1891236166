/*
 * Names the customer statuses and converts between each constant, its name and its zero-based
 * declaration position, using the same helpers as CustomerDiscountStatus.
 */
package com.sp.entity.commentities.customer;

public enum CustomerStatus {
	未知, 意向客户, 成交客户, 重点客户, VIP客户, 二次开发, 暂无意向;

	public String value() {
		return name();
	}

	/**
	 * An unknown name makes valueOf throw IllegalArgumentException, whereas getIndex returns -1.
	 */
	public static CustomerStatus fromValue(String v) {
		return valueOf(v);
	}

	public static String[] toArray() {
		CustomerStatus[] ea = values();
		String[] stringArray = new String[ea.length];
		int i = 0;
		for (CustomerStatus item : ea) {
			stringArray[i] = item.value();
			i++;
		}
		return stringArray;
	}
	
	public static CustomerStatus fromIndex(int index) {
		String[] stringArray = toArray();
		// With seven constants, index 7 or more gives null.
		if(index >= stringArray.length) {
			return null;
		}
		return CustomerStatus.valueOf(stringArray[index]);
	}
	
	public static int getIndex(String v) {
		String[] stringArray = toArray();
		for(int i = 0; i < stringArray.length; i++) {
			String item = stringArray[i];
			if(item.compareTo(v) == 0) {
				return i;
			}
		}
		return -1;
	}
}
