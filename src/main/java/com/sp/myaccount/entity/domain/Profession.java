/*
 * Three professions in declaration order, each using its name as its value; the position lookups
 * depend on that order.
 */
package com.sp.myaccount.entity.domain;

public enum Profession {
	未知, 会计员, 高级会计师;

	public String value() {
		return name();
	}

	public static Profession fromValue(String v) {
		return valueOf(v);
	}

	public static String[] toArray(){
		Profession[] ea = Profession.values();
		String[] sa = new String[ea.length];
		int i = 0;
		for ( Profession item :ea ) {
			sa[i] = item.value();
			i++;
		}
		return sa;
	}

	public static Profession fromIndex(int index){
		String[] sa =toArray();
		// Example: fromIndex(2) gives 高级会计师, fromIndex(3) gives null, and getIndex("会计员") gives 1.
		if ( index >= sa.length ) {
			return null;
		}
		return Profession.valueOf(sa[index]);
	}

	public static int getIndex(String v) {
		int retVal = -1;
		String[] sa =toArray();
		for ( int i = 0 ; i < sa.length; i++ ) {
			String s = sa[i];
			if (s.compareTo(v) == 0 ) {
				retVal = i;
				break;
			}
		}
		return retVal;
	}
}
