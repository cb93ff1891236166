/*
 * Four-constant enum whose string form is the constant name, with helpers converting between that
 * name, the constant and its declaration position.
 */
package com.sp.entity.commentities.finanical;

public enum HomePageDataType {
    
    未知,       addtax,      income,      incometax ;
    
    public String value() {
        return name();
    }
    
    /**
     * Throws IllegalArgumentException for a name matching no constant.
     */
    public static HomePageDataType fromValue(String v) {
        return valueOf(v);
    }
    
    public static String[] toArray(){
    	HomePageDataType[] ea = HomePageDataType.values();
        String[] eas = new String[ea.length];
        int i=0;
        for(HomePageDataType item:ea){
        	eas[i++] = item.value();
        }
    	
    	return eas;
    }
    
    /**
     * An index past the end yields null, e.g. 4 gives null while 2 gives income; a negative index
     * throws ArrayIndexOutOfBoundsException.
     */
    public static HomePageDataType fromIndex(int v) {
    	String[] ss = toArray();
    	if(v>=ss.length)return null;
    	return HomePageDataType.valueOf(ss[v]);
    }
    
    public static int getIndex(String name)
    {
    	String[] ss = toArray();
    	for(int i=0;i<ss.length;i++)
    	{
    		String item = ss[i];
    		if(item.compareTo(name)==0)return i;
    	}
    	return -1;
    }
}
