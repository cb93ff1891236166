/*
 * Lists the kinds of association, with helpers that convert between a constant, its name and its
 * position in declaration order. value and fromValue both go through the constant's name.
 */
package com.sp.entity.commentities.party.associations;

public enum AssociationTypeg {
	未知,集团公司下属公司关系,公司员工关系,公司部门关系,公司分公司关系,小组成员关系;
	public String value() {
		return name();
	}

	public static AssociationTypeg fromValue(String v) {
		return valueOf(v);
	}
	public static String[] toArray() {
		AssociationTypeg[] ea = AssociationTypeg.values();
		String[] stringArray = new String[ea.length];
		int i=0;
		for (AssociationTypeg item :ea) {
			stringArray[i]=item.value();
			i++;
		}

		return stringArray;
	}
	
	/**
	 * An index past the end returns null, but a negative index throws
	 * ArrayIndexOutOfBoundsException; fromIndex(0) gives 未知.
	 */
	public static AssociationTypeg fromIndex(int index){
		String[] stringArray =AssociationTypeg.toArray();
		if(index>=stringArray.length) return null;
		else return AssociationTypeg.valueOf(stringArray[index]);
	}

	/**
	 * Linear search; -1 when nothing matches, and a null v throws NullPointerException.
	 */
	public static int getIndex(String v){
		String[] stringArray = AssociationTypeg.toArray();
		for(int i=0;i<stringArray.length;i++){
			String item = stringArray[i];
			if(item.compareTo(v) == 0) return i;
		}
		return -1;
	}

}
