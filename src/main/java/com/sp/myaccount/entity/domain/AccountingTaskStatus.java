/*
 * Five task states in a fixed declaration order, each with its own name as its string value.
 * fromIndex and getIndex convert between a state and its position, so reordering the constants
 * changes every stored index.
 */
package com.sp.myaccount.entity.domain;

public enum AccountingTaskStatus {
	未知, 新的, 已提交, 已发布, 已承接;

	public String value() {
		return name();
	}

	public static AccountingTaskStatus fromValue(String v) {
		return valueOf(v);
	}

	public static String[] toArray(){
		AccountingTaskStatus[] ea = AccountingTaskStatus.values();
		String[] sa = new String[ea.length];
		int i = 0;
		for ( AccountingTaskStatus item :ea ) {
			sa[i] = item.value();
			i++;
		}
		return sa;
	}

	public static AccountingTaskStatus fromIndex(int index){
		String[] sa =toArray();
		// Example: fromIndex(4) gives 已承接, and fromIndex(5) gives null.
		if ( index >= sa.length ) {
			return null;
		}
		return AccountingTaskStatus.valueOf(sa[index]);
	}

	public static int getIndex(String v) {
		int retVal = -1;
		String[] sa =toArray();
		for ( int i = 0 ; i < sa.length; i++ ) {
			String s = sa[i];
			// getIndex("已提交") returns 2, the first exact match in declaration order.
			if (s.compareTo(v) == 0 ) {
				retVal = i;
				break;
			}
		}
		return retVal;
	}
}
