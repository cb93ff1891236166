/*
 * Enumerates the kinds of price change, with 未知 first. Static helpers convert between a constant,
 * its name and its position in declaration order.
 */
package com.sp.entity.commentities.service;

public enum AlterType {
        未知,
        打折,
        减价,;

        public String value() {
            return name();
        }

        public static AlterType fromValue(String v) {
            return valueOf(v);
        }
        public static String[] toArray(){
         AlterType[] ea =  AlterType.values();
          String[] stringArray = new String[ea.length];
          int i =0;
          for(AlterType item:ea) {
           stringArray[i++] = item.value();
          };
          return stringArray;
        }
        public static AlterType fromIndex(int index) {
         String[] stringArray = AlterType.toArray();
         // Only an index at or past the constant count is turned into null; 3 gives null here.
         if(index >= stringArray.length) {
          return null;
         }
         return AlterType.valueOf(stringArray[index]);
        }
        public static int getIndex(String v) {
         String[] stringArray = AlterType.toArray();
         for(int i=0;i < stringArray.length;i++) {
          String item = stringArray[i];
          // Linear match on exact name; v must be non-null, because compareTo dereferences it. A
          // miss returns -1.
          if(item.compareTo(v) == 0) {
           return i;
           }
          };
          return -1;
        }
 }
