/*
 * Processing states of an invoice request, with helpers that convert between a constant, its name
 * and its position in declaration order.
 */
package com.sp.entity.commentities.businessinteraction;

public enum InvoiceStatus {

	/**
	 * 未知
	 */
	未知, 
	
	/**
	 * 提交
	 */
	提交,

	/**
	 * 核准
	 */
	核准,

	/**
	 * 已开
	 */
	已开,

	/**
	 * 已寄
	 */
	已寄, 
	
	/**
	 * 发票作废
	 */
	发票作废, 
	
	/**
	 * 撤销申请
	 */
	撤销申请;

	public String value() {
		return name();
	}

	public static InvoiceStatus fromValue(String v) {
		return valueOf(v);
	}

	public static String[] toArray() {
		InvoiceStatus[] ea = values();
		String[] nameArray = new String[ea.length];
		int i = 0;
		for (InvoiceStatus item : ea) {
			nameArray[i] = item.value();
			i++;
		}
		return nameArray;
	}

	public static InvoiceStatus fromIndex(int index) {
		String[] nameArray = toArray();
		// Indexes past the end give null; a negative index reaches the array access and throws
		// ArrayIndexOutOfBoundsException.
		if (index >= nameArray.length) {
			return null;
		} else {
			return valueOf(nameArray[index]);
		}
	}

	public static int getIndex(String v) {
		String[] nameArray = toArray();
		for (int i = 0; i < nameArray.length; i++) {
			String item = nameArray[i];
			// Returns the position in declaration order, e.g. 核准 gives 2; an unknown name gives
			// -1.
			if (item.compareTo(v) == 0) {
				return i;
			}
		}
		return -1;
	}
}
