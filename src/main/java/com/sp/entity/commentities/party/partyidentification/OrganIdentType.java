/*
 * Lists the kinds of identification an organization can hold, and converts between constants,
 * their names and their declaration positions. fromIndex and getIndex both work on the list that
 * toArray builds.
 */
package com.sp.entity.commentities.party.partyidentification;

public enum OrganIdentType{
	未知,
	营业执照,
	地税号,
	国税号,
	组织机构代码证;
	public String value(){
		return  name();
	}
	public static OrganIdentType fromValue(String value){
		return  valueOf(value);
	}
	public static String[] toArray(){
		OrganIdentType[] constants = values();
		String[] stringArray=new String[constants.length];
		int i=0;
		for(OrganIdentType e:constants){ stringArray[i]=e.value(); i++; }
		return stringArray;
	}
	public static OrganIdentType fromIndex(int index){
		String[] stringArray=toArray();
		// An index past the end gives null; a negative one throws; getIndex gives -1 when no name
		// matches.
		return  (index >= stringArray.length) ?null:valueOf(stringArray[index]);
	}
	public static int getIndex(String name){
		String[] stringArray=toArray(); int i;
		for(i=0; i < stringArray.length; i++){
			String s=stringArray[i];
			if (s.compareTo(name)==0) return i;
		}
		return  -1;
	}
}
