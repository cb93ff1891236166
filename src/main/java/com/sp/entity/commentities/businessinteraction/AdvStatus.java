/*
 * Lists advertisement states in a fixed order and converts between a constant, its name and its
 * position. fromValue throws for an unknown name.
 */
package com.sp.entity.commentities.businessinteraction;

public enum AdvStatus {
    未知,等候播放,执行中,执行完成,作废,执行异常,已结算;

    public String value() {
        return name();
    }

    public static AdvStatus fromValue(String v) {
        return valueOf(v);
    }
	
	public static String[] toArray()
	{
		AdvStatus[] values = AdvStatus.values();
		String[] strArr = new String[values.length];
		int index = 0;
		for (AdvStatus value : values)
		{
			strArr[index++] = value.value();
		}
		return strArr;
	}
	
	/**
	 * Positions follow declaration order, so fromIndex(2) gives 执行中 and fromIndex(7) gives null; a
	 * negative index throws ArrayIndexOutOfBoundsException.
	 */
	public static AdvStatus fromIndex(int index)
	{
		String[] strArr = toArray();
		if (index >= strArr.length) return null;
		return AdvStatus.fromValue(strArr[index]);
	}
	
	/**
	 * Linear search by exact name: getIndex("作废") returns 4, an unknown name returns -1.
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
