/*
 * Lists the response categories and converts between each constant, its name and its index in
 * declaration order.
 */
package com.sp.entity.commentities.businessinteraction;

/**
 * RespondType
 * 回复类型
 */
public enum RespondType {
    未知,
    建议,
    投诉,
    表扬;

    public String value() {
        return name();
    }

    public static RespondType fromValue(String v) {
        return valueOf(v);
    }

    public static String[] toArray(){
        String[] stringArray = new String[ RespondType.values().length];
        int i=0;
        for( RespondType item: RespondType.values()){
            // Filled in declaration order, so slot i holds the i-th constant's name; reordering
            // constants shifts the index of every later name.
            stringArray[i]=item.value();
            i=i+1;
        }
        return stringArray;
    }

    public static RespondType fromIndex(int index){
        String[] stringArray=toArray();
        // There are four constants, so index 4 or more gives null rather than throwing; a negative
        // index still throws.
        if (index>=stringArray.length)return null;
        return valueOf(stringArray[index]);
    }

    public static int getIndex(String v){
        String[] stringArray=toArray();
        for(int i=0;i<stringArray.length;i++){
            String item=stringArray[i];
            // For example, 投诉 gives 2; an absent name gives -1.
            if(item.compareTo(v)==0)return i;
        }
        return -1;
    }
}
