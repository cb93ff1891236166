/*
 * Enumerates marital-status values whose constant names are also their string form, with helpers
 * that convert between constant, name and declaration-order index. Index 0 is 未知, the default that
 * Individual assigns.
 */
package com.sp.entity.commentities.party;

public enum MaritalStatus {
      未知, 已婚, 未婚, 离婚,;

      public String value() {
          return name();
      }

      public static MaritalStatus fromValue(String v) { 
         return valueOf(v); 
      }

      public static String[] toArray() {
          MaritalStatus[] ea = values();
          String[] stringArray = new String[ea.length];
          int i = 0; 
          for (MaritalStatus item : ea) { 
             stringArray[i] = item.value();
             i++;
          }
          return stringArray;       
      }

      public static MaritalStatus fromIndex(int index) {
          String[] stringArray = toArray();
          if (index >= stringArray.length) {
              return null;
          } else {
              return MaritalStatus.valueOf(stringArray[index]);
          }
      }
      /**
       * Compares names exactly and returns -1 when none matches, so "已婚" gives 1. A null v throws
       * NullPointerException from compareTo.
       */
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
