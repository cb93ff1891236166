/*
 * Lists the states a service order can be in. It converts between constants, their names and their
 * positions in declaration order. The names are the constant names themselves.
 */
package com.sp.entity.commentities.service;

public enum ServiceOrderStatus {
    未知, // Unknown
    尚未支付, // 尚且还没有收到款项的订单
    已经支付, // 已经支付收到款项的订单
    作废订单, // 作废的订单
    撤销订单; // 撤销的订单

    public String value() {
        return name();
    }

    public static ServiceOrderStatus fromValue(String v) {
        // Throws IllegalArgumentException for a name that matches no constant, and
        // NullPointerException for null.
        return valueOf(v);
    }

    /**
     * 列出所有的类型字符串
     */
    public static String[] toArray() {
        ServiceOrderStatus[] ea = values();
        String[] stringArray = new String[ea.length];
        int i = 0;
        for (ServiceOrderStatus item : ea) {
            stringArray[i++] = item.value();
        }
        return stringArray;
    }

    public static ServiceOrderStatus fromIndex(int index) {
        String[] stringArray = toArray();
        // Index 4 gives "撤销订单" and index 5 gives null; a negative index throws
        // ArrayIndexOutOfBoundsException.
        return (index >= stringArray.length) ? null : valueOf(stringArray[index]);
    }

    /**
     * 获取特定字符串的ID，如果不存在那么就返回-1
     */
    public static int getIndex(String v) {
        int r = -1;
        String[] stringArray = toArray();

        for (int i = 0; i < stringArray.length; ++i) {
            String item = stringArray[i];

            // For example, "已经支付" matches at position 2. A null argument throws
            // NullPointerException here.
            if (item.compareTo(v) == 0) {
                r = i;
                break;
            }
        }

        return r;
    }
};
