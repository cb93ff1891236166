/*
 * Single-constant enum whose value is its name, with lookups by name and by position in
 * declaration order.
 */
package com.sp.myaccount.entity.domain;

public enum EnterpriseType {
	未知;

	public String value() {
		return name();
	}

	public static EnterpriseType fromValue(String v) {
		return valueOf(v);
	}

	public static String[] toArray(){
		EnterpriseType[] ea = EnterpriseType.values();
		String[] sa = new String[ea.length];
		int i = 0;
		for ( EnterpriseType item :ea ) {
			sa[i] = item.value();
			i++;
		}
		return sa;
	}

	public static EnterpriseType fromIndex(int index){
		String[] sa =toArray();
		if ( index >= sa.length ) {
			// Any index of 1 or more gives null, because only index 0 exists.
			return null;
		}
		return EnterpriseType.valueOf(sa[index]);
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
