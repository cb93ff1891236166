/*
 * Lists announcement states in a fixed order and converts between a constant, its name and its
 * position. fromValue throws for an unknown name.
 */
package com.sp.entity.commentities.businessinteraction;

public enum AnnStatus {
    未知,拟稿,已发,已阅,删除;

    public String value() {
        return name();
    }

    public static AnnStatus fromValue(String v) {
        return valueOf(v);
    }
	
	public static String[] toArray()
	{
		AnnStatus[] values = AnnStatus.values();
		String[] strArr = new String[values.length];
		int index = 0;
		for (AnnStatus value : values)
		{
			strArr[index++] = value.value();
		}
		return strArr;
	}
	
	/**
	 * With five constants, fromIndex(4) gives 删除 and fromIndex(5) returns null, while a negative
	 * index throws ArrayIndexOutOfBoundsException.
	 */
	public static AnnStatus fromIndex(int index)
	{
		String[] strArr = toArray();
		if (index >= strArr.length) return null;
		return AnnStatus.fromValue(strArr[index]);
	}
	
	/**
	 * Returns the declaration position of an exact name, such as 2 for 已发, or -1 if none matches.
	 */
	public static int getIndex(String str)
	{
		String[] strArr = toArray();
		for (int index = 0; index < strArr.length; index++)
		{
			String valueStr = strArr[index];
			if (valueStr.compareTo(str) == 0)
				return index;
		}
		return -1;
	}
}
