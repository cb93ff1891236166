/*
 * Lists four service states and converts between each constant, its name and its declaration
 * position.
 */
package com.sp.entity.commentities.service;

public enum ServiceStatus {
	未知,
	正常,
	暂停,
	停止;
	
	public String value() {
		return name();
	}
	
	public static ServiceStatus fromValue(String v) {
		return valueOf(v);
	}
	
	public static String[] toArray() {
		ServiceStatus[] ea = ServiceStatus.values();
		String[] sa = new String[ea.length];
		int i = 0;
		for (ServiceStatus e : ea) {
			sa[i++] = e.value();
		}
		
		return sa;
	}
	
	
	public static ServiceStatus fromIndex(int index) {
		String[] sa = ServiceStatus.toArray();
		// An index past the end gives null, for example fromIndex(4), but a negative index throws
		// ArrayIndexOutOfBoundsException.
		if (index >= sa.length) {
			return null;
		} else {
			return valueOf(sa[index]);
		}
	}
	
	
	public static int getIndex(String v) {
		String[] sa = ServiceStatus.toArray();
		int i = 0;
		for (String e : sa) {
			if (e.compareTo(v) == 0) {
				return i;
			}
			
			i++;
		}
		
		// Returned when no name matches v.
		return -1;
	}
	
}
