/*
 * Lists the states a service order item can be in. It converts between constants, their names and
 * their positions in declaration order. The names are the constant names themselves.
 */
package com.sp.entity.commentities.service;

public enum ServiceOrderItemStatus {
    未知, // Unknown Status
    正常服务, // 正常的服务
    暂停服务, // 暂停针对该服务项的服务
    终止服务,
    服务完成;

    public String value() {
        return name();
    }

    public static ServiceOrderItemStatus fromValue(String v) {
        // Throws IllegalArgumentException for a name that matches no constant, and
        // NullPointerException for null.
        return valueOf(v);
    }

    /**
     * 列出所有的类型字符串
     */
    public static String[] toArray() {
        ServiceOrderItemStatus[] ea = values();
        String[] stringArray = new String[ea.length];
        int i = 0;
        for (ServiceOrderItemStatus item : ea) {
            stringArray[i++] = item.value();
        }
        return stringArray;
    }

    public static ServiceOrderItemStatus fromIndex(int index) {
        String[] stringArray = toArray();
        // Index 4 gives the last constant and index 5 gives null; a negative index throws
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

            // For example, "暂停服务" matches at position 2. A null argument throws
            // NullPointerException here.
            if (item.compareTo(v) == 0) {
                r = i;
                break;
            }
        }

        return r;
    }
}
