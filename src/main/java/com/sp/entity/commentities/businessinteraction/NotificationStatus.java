package com.sp.entity.commentities.businessinteraction;

/**
	 * 通知的状态 
	 *
	 */
	public enum NotificationStatus {
		/**
		 * The declaration order fixes each constant's index for fromIndex and getIndex, so
		 * inserting or reordering constants changes those indexes.
		 */
		未知,
		新建,
		已发,
		已阅,
		删除,;

	    /**
	     * Converts the instance as a string value.
	     * 
	     * @return the name of the constant.
	     * @see #valueOf(String)
	     */
	    public String value() {
	        return name();
	    }

	    /**
	     * Retrieve the instance from the string value.
	     * 
	     * @param v
	     *            the string {@link #value()} for which the enum instance
	     *            is expected.
	     * @return An instance from the enum.
	     * @throws NullPointerException
	     *             when {@code v} is {@literal null}.
	     * @throws IllegalArgumentException
	     *             if {@code v} is not one of the possible values.
	     * @see #value()
	     */
	    public static NotificationStatus fromValue(String v) {
	        return valueOf(v);
	    }

	    public static String[] toArray() {
	        NotificationStatus[] enumValues = NotificationStatus.values();
	        String[] stringArray = new String[enumValues.length];
	        int i = 0;
	        for (NotificationStatus item : enumValues) {
	            stringArray[i] = item.value();
	            ++i;
	        }
	        return stringArray;
	    }

	    /**
	     * Returns null for an index past the end. A negative index throws
	     * ArrayIndexOutOfBoundsException. Example: 2 gives 已发.
	     */
	    public static NotificationStatus fromIndex(int index) {
	        String[] stringArray = NotificationStatus.toArray();
	        if (index >= stringArray.length) {
	            return null;
	        }
	        return NotificationStatus.valueOf(stringArray[index]);
	    }

	    /**
	     * Returns the position of v in declaration order, or -1 when it is absent. Example: "已阅"
	     * gives 3. A null v throws NullPointerException from compareTo.
	     */
	    public static int getIndex(String v) {
	        String[] stringArray = NotificationStatus.toArray();
	        int index = 0;
	        boolean findedFlag = false;
	        for (String item : stringArray) {
	            if (item.compareTo(v) == 0) {
	                findedFlag = true;
	                break;
	            }
	            ++index;
	        }
	        return findedFlag ? index : -1;
	    }
	}
