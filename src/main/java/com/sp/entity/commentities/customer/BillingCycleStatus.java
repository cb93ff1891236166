/*
 * Lists the billing-cycle states in a fixed order and maps between constants, names and positions.
 */
package com.sp.entity.commentities.customer;

@SuppressWarnings("all")
public enum BillingCycleStatus {
	未知,
	新的,
	当前的,
	计费中,
	已完成;
	public String value() {
		return name();
	}
	public static BillingCycleStatus fromValue(String v) {
		return valueOf(v);
	}
	public static String[] toArray() {
		BillingCycleStatus[] ea = values();
		String[] a = new String[ea.length];
		int i = 0;
		for (BillingCycleStatus e : ea) {
			a[i] = e.value();
			i++;
		}
		return a;
	}
	public static BillingCycleStatus fromIndex(int index) {
		String[] a = toArray();
		if (index>=a.length)
		return null;
		else
		return valueOf(a[index]);
	}
	/**
	 * Scans the names in order and returns -1 when none matches, for example "x"; a null argument
	 * throws NullPointerException.
	 */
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
