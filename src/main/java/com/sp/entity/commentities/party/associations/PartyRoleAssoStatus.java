/*
 * Lists the states an association can be in, with helpers that convert between a constant, its
 * name and its declaration position. value and fromValue both go through the constant's name.
 */
package com.sp.entity.commentities.party.associations;

public enum PartyRoleAssoStatus {
	未知,正常,作废;
	public String value() {
		return name();
	}

	public static PartyRoleAssoStatus fromValue(String v) {
		return valueOf(v);
	}
	
	public static String[] toArray() {
		PartyRoleAssoStatus[] ea = PartyRoleAssoStatus.values();
		String[] stringArray = new String[ea.length];
		int i=0;
		for (PartyRoleAssoStatus item :ea) {
			stringArray[i]=item.value();
			i++;
		}

		return stringArray;
	}
	
	/**
	 * An index past the end returns null; a negative one throws ArrayIndexOutOfBoundsException.
	 * fromIndex(1) gives 正常.
	 */
	public static PartyRoleAssoStatus fromIndex(int index){
		String[] stringArray =PartyRoleAssoStatus.toArray();
		if(index>=stringArray.length) return null;
		else return PartyRoleAssoStatus.valueOf(stringArray[index]);
	}

	/**
	 * Returns -1 when no name matches; a null v throws NullPointerException.
	 */
	public static int getIndex(String v){
		String[] stringArray = PartyRoleAssoStatus.toArray();
		for(int i=0;i<stringArray.length;i++){
			String item = stringArray[i];
			if(item.compareTo(v) == 0) return i;
		}
		return -1;
	}

}
