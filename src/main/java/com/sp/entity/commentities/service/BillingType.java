/*
 * Enumerates billing modes, with 未知 at position 0. Static helpers translate among constants, their
 * names and their declaration-order positions.
 */
package com.sp.entity.commentities.service;

public enum BillingType {
        未知,
        按次计费,
        按账期计费,;

        public String value() {
            return name();
        }

        /**
         * valueOf throws IllegalArgumentException for any string that is not exactly one
         * constant's name.
         */
        public static BillingType fromValue(String v) {
            return valueOf(v);
        }
        public static String[] toArray(){
         BillingType[] ea =  BillingType.values();
          String[] stringArray = new String[ea.length];
          int i =0;
          for(BillingType item:ea) {
           stringArray[i++] = item.value();
          };
          return stringArray;
        }
        public static BillingType fromIndex(int index) {
         String[] stringArray = BillingType.toArray();
         // Indexes from the constant count upward yield null, so fromIndex(3) is null here.
         if(index >= stringArray.length) {
          return null;
         }
         return BillingType.valueOf(stringArray[index]);
        }
        public static int getIndex(String v) {
         String[] stringArray = BillingType.toArray();
         for(int i=0;i < stringArray.length;i++) {
          String item = stringArray[i];
          // Compares names exactly; a null v throws, and no match returns -1.
          if(item.compareTo(v) == 0) {
           return i;
           }
          };
          return -1;
        }
 }
