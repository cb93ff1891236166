/*
 * Lists the screen styles and converts between each constant, its name and its position in
 * declaration order.
 */
package com.sp.entity.commentities.metadata;

public enum DbUiStyles {
    未知,
    表格,
    列表,
    树,
    表单,
    视图;

    public String value() {
        return name();
    }

    public static DbUiStyles fromValue(String v) {
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // null.
        return valueOf(v);
    }

    public static String[] toArray() {
        DbUiStyles[] ea = values();
        String[] stringArray = new String[ea.length];
        int i = 0;
        for (DbUiStyles item : ea){
            stringArray[i] = item.value();i++;
        }
        return  stringArray;
    }

    public static DbUiStyles fromIndex(int index) {
        String[] stringArray = toArray();
        // Six constants: fromIndex(2) gives 列表, and fromIndex(6) gives null. A negative index
        // throws ArrayIndexOutOfBoundsException.
        return (index >= stringArray.length)?null:DbUiStyles.valueOf(stringArray[index]);
    }

    public static int getIndex(String v) {
        String[] stringArray = toArray();
        // Stays -1 when no name matches. getIndex("树") returns 3, and a null argument throws
        // NullPointerException.
        int index = -1;
        for(int i = 0; i < stringArray.length; i++) {
            String item = stringArray[i];
            if(item.compareTo(v) == 0){
                index = i;
                break;
            }
        }
        return index;
    }

}
