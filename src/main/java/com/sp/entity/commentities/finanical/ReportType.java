/*
 * Lists the report kinds, with 未知 first as the unknown default, and converts between constants,
 * their names and their declaration positions.
 */
package com.sp.entity.commentities.finanical;

public enum ReportType {
    未知,
   /**
    * 资产负债表
    */
   debt,
   /**
    * 利润表
    */
   income,
   /**
    * 季度表
    */
   incomeQuarter,
   /**
    * 现金流表
    */
   cashFlows,
   /**
    * 税款申报
    */
   taxStat;

   public String value() {
      return name();
   }

   /**
    * Throws IllegalArgumentException for an unknown name.
    */
   public static ReportType fromValue(String v) {
      return valueOf(v);
   }
   
   public static String[] toArray(){
		String[] stringArray = new String[values().length];
		int i = 0;
		for(ReportType item : values()){
			stringArray[i] = item.value();
			i ++;
		}
		return stringArray;
	}
	
	/**
	 * Positions count from 0 in declaration order, so 2 gives income. An index that is too large
	 * returns null, and a negative index throws.
	 */
	public static ReportType fromIndex(int index){
		String [] stringArray = toArray();
		if(index >= stringArray.length)
			return null;
		else
			return valueOf(stringArray[index]);
   }
	
	/**
	 * Returns -1 when no name matches. A null argument throws.
	 */
	public static int getIndex(String v){
		int index = -1;
		String [] stringArray = toArray();
		for(int i = 0; i < stringArray.length; i ++){
			String item = stringArray[i];
			if(item.compareTo(v) == 0){
				index = i;
				break;
			}
		}
		return index;
   }
}
