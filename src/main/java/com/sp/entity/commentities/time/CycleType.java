/*
 * Enumerates recurrence cycles, and their declaration order doubles as a numeric index that
 * fromIndex and getIndex read through toArray.
 */
package com.sp.entity.commentities.time;

public enum CycleType {
    未知,
    每小时,
    每天,
    每周,
    每月,
    每季度,
    每年,
    一次性;

    public String value() {
        return name();
    }

    public static CycleType fromValue(String v) {
        return valueOf(v);
    }

public static java.lang.String[] toArray() {
 CycleType ea[] = CycleType.values();
 java.lang.String a[] = new java.lang.String[ea.length];
 int i = 0;
 for (CycleType item : ea)
 a[i++] = item.value();
 return a;
 }

public static CycleType fromIndex(int index) {
 String[] a = toArray();
 if (index >= a.length) return null;
 return CycleType.valueOf(a[index]);
 }

/**
 * Returns a zero-based position. A match on the first name returns 0, and an unknown name returns
 * -1.
 */
public static int getIndex(java.lang.String v) {
 int i = -1;
 String[] a = toArray();
 for (String item : a) {
 if (item.compareTo(v) == 0)
 return ++i;
 i++;
 }
 return -1;
 }
}
