/*
 * Single-constant enum whose value is its name, with lookups by name and by position in
 * declaration order.
 */
package com.sp.myaccount.entity.domain;

public enum ValueAddedTaxType {
	未知;

	public String value() {
		return name();
	}

	public static ValueAddedTaxType fromValue(String v) {
		return valueOf(v);
	}

	public static String[] toArray(){
		ValueAddedTaxType[] ea = ValueAddedTaxType.values();
		String[] sa = new String[ea.length];
		int i = 0;
		for ( ValueAddedTaxType item :ea ) {
			sa[i] = item.value();
			i++;
		}
		return sa;
	}

	public static ValueAddedTaxType fromIndex(int index){
		String[] sa =toArray();
		// Since there is only one constant, only index 0 returns a value and every larger index
		// gives null.
		if ( index >= sa.length ) {
			return null;
		}
		return ValueAddedTaxType.valueOf(sa[index]);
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
