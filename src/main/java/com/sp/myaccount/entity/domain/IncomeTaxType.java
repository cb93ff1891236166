/*
 * Single-constant enum whose value is its name, with lookups by name and by position in
 * declaration order.
 */
package com.sp.myaccount.entity.domain;

public enum IncomeTaxType {
	未知;

	public String value() {
		return name();
	}

	public static IncomeTaxType fromValue(String v) {
		return valueOf(v);
	}

	public static String[] toArray(){
		IncomeTaxType[] ea = IncomeTaxType.values();
		String[] sa = new String[ea.length];
		int i = 0;
		for ( IncomeTaxType item :ea ) {
			sa[i] = item.value();
			i++;
		}
		return sa;
	}

	public static IncomeTaxType fromIndex(int index){
		String[] sa =toArray();
		if ( index >= sa.length ) {
			return null;
		}
		return IncomeTaxType.valueOf(sa[index]);
	}

	public static int getIndex(String v) {
		int retVal = -1;
		String[] sa =toArray();
		for ( int i = 0 ; i < sa.length; i++ ) {
			String s = sa[i];
			// Returns the first position whose name equals v exactly, or -1 when none does.
			if (s.compareTo(v) == 0 ) {
				retVal = i;
				break;
			}
		}
		return retVal;
	}
}
