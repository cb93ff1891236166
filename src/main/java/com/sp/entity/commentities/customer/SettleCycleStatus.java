/*
 * Enum of five settlement cycle states, with the same name and index helpers as SettleBillStatus.
 * value is the constant name and indexes follow declaration order, so inserting a constant shifts
 * the index of every constant after it.
 */
package com.sp.entity.commentities.customer;

public enum SettleCycleStatus {
    未知,
    尚未清算,
    清算中,
    支付中,
    清算完成;

    public String value() {
        return name();
    }

    /**
     * Exact constant name required; anything else throws IllegalArgumentException from valueOf.
     */
    public static SettleCycleStatus fromValue(String v) {
        return valueOf(v);
    }

    public static String[] toArray() {
        SettleCycleStatus[] ea = values();
        String[] sa = new String[ea.length];
        int i = 0;
        for (SettleCycleStatus item : ea) {
            sa[i++] = item.value();
        }
        return sa;
    }

    public static SettleCycleStatus fromIndex(int index) {
        String[] sa = toArray();
        // Index 4 maps to the last constant, and 5 or higher returns null.
        if (index >= sa.length) {
            return null;
        }
        return valueOf(sa[index]);
    }

    /**
     * Linear scan for an exact name match, returning -1 when none is found.
     */
    public static int getIndex(String v) {
        String[] sa = toArray();
        for (int i = 0; i < sa.length; i++) {
            String item = sa[i];
            if (item.compareTo(v) == 0) {
                return i;
            }
        }
        return -1;
    }
}
