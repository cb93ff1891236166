/*
 * Lists the kinds of identification an individual can hold, and maps each kind to and from its
 * declared name and its position in declaration order. toArray builds the name list that fromIndex
 * and getIndex both read.
 */
package com.sp.entity.commentities.party.partyidentification;

public enum IndividualIdentType{
	未知,
	身份证,
	驾驶证,
	社保卡,
	员工证,
	合同号,
	护照,
	军官证;
	public String value(){
		return  name();
	}
	public static IndividualIdentType fromValue(String value){
		return  valueOf(value);
	}
	public static String[] toArray(){
		IndividualIdentType[] constants = values();
		String[] stringArray=new String[constants.length];
		int i=0;
		for(IndividualIdentType e:constants){ stringArray[i]=e.value(); i++; }
		return stringArray;
	}
	public static IndividualIdentType fromIndex(int index){
		String[] stringArray=toArray();
		// An index at or past the end gives null, while a negative index throws from the array
		// access.
		return  (index >= stringArray.length) ?null:valueOf(stringArray[index]);
	}
	public static int getIndex(String name){
		String[] stringArray=toArray(); int i;
		for(i=0; i < stringArray.length; i++){
			String s=stringArray[i];
			// A null name throws from compareTo instead of giving -1.
			if (s.compareTo(name)==0) return i;
		}
		return  -1;
	}
}
