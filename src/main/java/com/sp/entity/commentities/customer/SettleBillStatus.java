/*
 * Enum of settlement bill states whose string form is the constant name, with helpers that convert
 * between constants, names and zero-based declaration positions. Reordering the constants changes
 * every index that fromIndex and getIndex return.
 */
package com.sp.entity.commentities.customer;

public enum SettleBillStatus {
    未知,
    未支付,
    已支付;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for a name that matches no constant.
     */
    public static SettleBillStatus fromValue(String v) {
        return valueOf(v);
    }

    public static String[] toArray() {
        SettleBillStatus[] ea = values();
        String[] sa = new String[ea.length];
        int i = 0;
        for (SettleBillStatus item : ea) {
            sa[i++] = item.value();
        }
        return sa;
    }

    public static SettleBillStatus fromIndex(int index) {
        String[] sa = toArray();
        // With three constants, index 3 or more returns null, while a negative index fails at the
        // array access.
        if (index >= sa.length) {
            return null;
        }
        return valueOf(sa[index]);
    }

    /**
     * Returns -1 for an unmatched name, and null input throws at compareTo.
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
