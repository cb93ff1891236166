/*
 * Lists the bill states in a fixed order and converts between a constant, its name string and its
 * position in that order.
 */
package com.sp.entity.commentities.customer;

@SuppressWarnings("all")
public enum BillStatus {
	未知,
	未扣费,
	已扣费,
	欠费,
	坏账;
	public String value() {
		return name();
	}
	public static BillStatus fromValue(String v) {
		return valueOf(v);
	}
	public static String[] toArray() {
		BillStatus[] ea = values();
		String[] a = new String[ea.length];
		int i = 0;
		for (BillStatus e : ea) {
			a[i] = e.value();
			i++;
		}
		return a;
	}
	/**
	 * An index at or past the end, such as 5, gives null; a negative index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static BillStatus fromIndex(int index) {
		String[] a = toArray();
		if (index>=a.length)
		return null;
		else
		return valueOf(a[index]);
	}
	public static int getIndex(String v) {
		int index = -1;
		String[] a = toArray();
		for (int i = 0; i < a.length; i++) {
			String t = a[i];
			if (t.compareTo(v) == 0) {
				index = i;
				break;
			}
		}
		return index;
	}
}
