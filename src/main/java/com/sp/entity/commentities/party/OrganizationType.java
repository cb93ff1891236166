/*
 * Defines the kinds of organization and converts between each constant, its name and its
 * declaration position; fromIndex and getIndex both work through the name array that toArray
 * builds.
 */
package com.sp.entity.commentities.party;

public enum OrganizationType {
    未知,
    无限公司,
    有限责任公司,
    两合公司,
    股份有限公司,
    股份两合公司;

    public String value() {
        return name();
    }
    public static OrganizationType fromValue(String v) {
        return valueOf(v);
    }
    public static String[] toArray() {
        OrganizationType[] types = values();
        String[] names = new String[types.length];
        int i = 0;
        for (OrganizationType type : types)
            names[i++] = type.value();
        return names;
    }

    public static OrganizationType fromIndex(int idx) {
        String[] names = toArray();
        // An index at or past the count gives null, while a negative index throws
        // ArrayIndexOutOfBoundsException.
        return idx >= names.length ? null : valueOf(names[idx]);
    }

    public static int getIndex(String item) {
        String[] names = toArray();
        int       i = 0;
        while (i < names.length) {
            if (names[i].compareTo(item) == 0)
                return i;
            ++i;
        }

        // Reached only when no name matches exactly, for example "其他".
        return -1;
    }
}
