/*
 * Lists the response handling states and maps between each constant, its name and its index in
 * declaration order.
 */
package com.sp.entity.commentities.businessinteraction;

/**
 * RespondStatus
 * 回复状态
 */
public enum RespondStatus {
    未知,
    尚未处理,
    已经处理;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
     * null.
     */
    public static RespondStatus fromValue(String v) {
        return valueOf(v);
    }

    public static String[] toArray(){
        String[] stringArray = new String[ RespondStatus.values().length];
        int i=0;
        for( RespondStatus item: RespondStatus.values()){
            stringArray[i]=item.value();
            i=i+1;
        }
        return stringArray;
    }

    public static RespondStatus fromIndex(int index){
        String[] stringArray=toArray();
        // There are three constants, so index 3 or more gives null; a negative index throws
        // ArrayIndexOutOfBoundsException.
        if (index>=stringArray.length)return null;
        return valueOf(stringArray[index]);
    }

    public static int getIndex(String v){
        String[] stringArray=toArray();
        for(int i=0;i<stringArray.length;i++){
            String item=stringArray[i];
            // For example, 已经处理 gives 2; a null v throws NullPointerException from compareTo.
            if(item.compareTo(v)==0)return i;
        }
        return -1;
    }
}
