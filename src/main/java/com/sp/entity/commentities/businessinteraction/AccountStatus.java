/*
 * Lists the states an account can be in. It converts between a constant, its name string and its
 * position in declaration order; that position equals the ordinal, so reordering the constants
 * changes every index these methods give.
 */
package com.sp.entity.commentities.businessinteraction;

public enum AccountStatus
{
   /**
    * Account starts every new instance in this state.
    */
   未知,
   正常,
   欠费,
   透支,
   冻结,
   废弃;

   public String value() {
      return name();
   }


   /**
    * 通过标准字符串得到枚举常量
    * @param v（标准字符串）
    */
   public static AccountStatus fromValue(String v) {
      // An unknown string throws IllegalArgumentException, and null throws NullPointerException.
      return valueOf(v);
   }

   /**
    * 返回所有枚举常量的标准字符串
    */
   public static String[] toArray() {

      AccountStatus[] ea = values();
      String[] stringArray = new String[ea.length];
      int i = 0;

      for(AccountStatus item : ea) {
         stringArray[i++] = item.value();
      }

      return stringArray;
   }

   /**
    * 返回指定索引的枚举常量
    * @param index（索引）
    */
   public static AccountStatus fromIndex(int index) {
      String[] stringArray = toArray();

      // Only the upper bound is checked: fromIndex(6) returns null, while a negative index throws
      // ArrayIndexOutOfBoundsException.
      if(index >= stringArray.length)
         return null;
      else
         return valueOf(stringArray[index]);
   }


   /**
    * 返回标准字符串对应的索引，找不到时返回 -1
    * @param v（标准字符串）
    */
   public static int getIndex(String v) {
      String[] stringArray = toArray();

      for(int i = 0; i < stringArray.length; i++) {
         final String item = stringArray[i];

         // Exact match, e.g. "欠费" returns 2; a null argument throws NullPointerException here.
         if(item.compareTo(v) == 0)
            return i;
      }

      return -1;
   }
}
