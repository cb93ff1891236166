/*
 * Defines the contact kinds with helpers that convert between a constant, its name and its
 * position in declaration order. fromValue throws IllegalArgumentException for a name that matches
 * no constant, because Enum.valueOf does.
 */
package com.sp.entity.commentities.party.contacting;

/**
 * 通讯联系类型：可以有手机，邮箱，微信等类型
 */
public enum ContactMediumType {
	未知,QQ,电子邮件,电话号码,传真号码,邮政编码,手机号码,微信号码;

	public String value() {
		return name();
	}
	public static ContactMediumType fromValue(String v) {
		return valueOf(v);
	}
	public static String[] toArray() {
		ContactMediumType[] ea = ContactMediumType.values();
		final String[] stringArray = new String[ea.length];
		int i = 0;
		for (final ContactMediumType item : ea) {
			stringArray[i] = item.value();
			i++;
		}
		return stringArray;
	}
	
	/**
	 * An index at or past the count (8) returns null; a negative index throws
	 * ArrayIndexOutOfBoundsException. fromIndex(2) gives 电子邮件.
	 */
	public static ContactMediumType fromIndex(int index) {
		String[] stringArray = toArray();
		if (index >= stringArray.length)
			return null;
		else
			return ContactMediumType.valueOf(stringArray[index]);
	}
	/**
	 * Returns -1 for a name that matches no constant; a null v throws NullPointerException.
	 */
	public static int getIndex(final String v) {
		String[] stringArray = ContactMediumType.toArray();
		for (int i = 0; i < stringArray.length; i++) {
			String item = stringArray[i];
			if (item.compareTo(v) == 0)
				return i;
		}
		return -1;
	}


}
