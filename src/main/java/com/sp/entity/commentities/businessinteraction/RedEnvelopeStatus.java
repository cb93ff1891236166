/*
 * Lists the red-envelope states and converts between a constant, its name and its position in
 * declaration order.
 */
package com.sp.entity.commentities.businessinteraction;

/**
 * RedEnvelopeStatus
 * 红包状态
 * Description: 用于红包的状态
 */
public enum RedEnvelopeStatus {
    未知,
    未用,
    已用,
    过期,
    撤销;
    public String value() {
        return name();
    }

    /**
     * Delegates to valueOf, so an unknown name throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static RedEnvelopeStatus fromValue(String v) {
        return valueOf(v);
    }

    public static String[] toArray(){
        String[] stringArray = new String[ RedEnvelopeStatus.values().length];
        int i=0;
        for( RedEnvelopeStatus item:RedEnvelopeStatus.values()){
            stringArray[i]=item.value();
            i=i+1;
        }
        return stringArray;
    }

    public static RedEnvelopeStatus fromIndex(int index){
        String[] stringArray=toArray();
        // There are five constants, so index 5 or more returns null, while a negative index throws
        // ArrayIndexOutOfBoundsException.
        if (index>=stringArray.length)return null;
        return valueOf(stringArray[index]);
    }

    public static int getIndex(String v){
        String[] stringArray=toArray();
        for(int i=0;i<stringArray.length;i++){
            String item=stringArray[i];
            // Exact name match: for example, 已用 gives 2, and no match gives -1.
            if(item.compareTo(v)==0)return i;
        }
        return -1;
    }
}
