/*
 * Enumerates gender values whose constant names double as their string form, with static helpers
 * that convert between constant, name and declaration-order index; fromIndex and getIndex rebuild
 * the name array through toArray on every call.
 */
package com.sp.entity.commentities.party;

public enum Gender {
      未知, 男性, 女性,;

      public String value() {
          return name();
      }

      public static Gender fromValue(String v) { 
         return valueOf(v); 
      }

      public static String[] toArray() {
          Gender[] ea = values();
          String[] stringArray = new String[ea.length];
          int i = 0; 
          for (Gender item : ea) { 
             stringArray[i] = item.value();
             i++;
          }
          return stringArray;       
      }

      /**
       * Only the upper bound is checked: with three constants, index 3 returns null, while a
       * negative index throws ArrayIndexOutOfBoundsException.
       */
      public static Gender fromIndex(int index) {
          String[] stringArray = toArray();
          if (index >= stringArray.length) {
              return null;
          } else {
              return Gender.valueOf(stringArray[index]);
          }
      }
      public static int getIndex(String v) {
          String[] stringArray = toArray();
          for (int i = 0; i < stringArray.length; i++) {
              String item = stringArray[i];
              if ( item.compareTo(v)==0) {
                  return i;
              }
          }
          return -1;
      }

  }
