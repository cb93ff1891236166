/*
 * Lists announcement kinds in a fixed order and maps between a constant, its name and its
 * position. fromValue throws for an unknown name.
 */
package com.sp.entity.commentities.businessinteraction;

public enum AnnType {
    未知,公告,财务公告,企业公告,平台公告;

    public String value() {
        return name();
    }

    public static AnnType fromValue(String v) {
        return valueOf(v);
    }
	
	public static String[] toArray()
	{
		AnnType[] values = AnnType.values();
		String[] strArr = new String[values.length];
		int index = 0;
		for (AnnType value : values)
		{
			strArr[index++] = value.value();
		}
		return strArr;
	}
	
	/**
	 * Index 1 gives 公告; any index of 5 or more returns null, and a negative one throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static AnnType fromIndex(int index)
	{
		String[] strArr = toArray();
		if (index >= strArr.length) return null;
		return AnnType.fromValue(strArr[index]);
	}
	
	/**
	 * Exact name search returning the declaration position, for example 3 for 企业公告, or -1 when
	 * absent.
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
