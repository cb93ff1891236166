/*
 * Lists industry categories and converts between a constant, its name and its position, with
 * toArray giving names in declaration order so that the indexes used by getIndex and fromIndex
 * match ordinal().
 */
package com.sp.entity.commentities.common;

public enum Industry {
	未知,互联网及软件,金融业,服务业,批发零售,教育业,文体娱乐,医疗卫生,加工制造,建筑业,房地产业,租赁业,开采冶金,交通运输仓储和邮政,农林牧渔,住宿和餐饮,水电煤气生产供应,科学研究,水利环境和公共设施,公共管理社会团体,居民服务修理,其他;

	public String value() {
		return name();
	}

	/**
	 * valueOf throws IllegalArgumentException for a name that is not a constant.
	 */
	public static Industry fromValue(String v) {
		return valueOf(v);
	}
	
	public static String[] toArray(){
		Industry[] ea = Industry.values();
		String[] stringArray = new String[ea.length];
		int i=0;
		for (Industry item:ea) {
			stringArray[i] = item.value();
			i++;
		}
		return stringArray;
	}
	
	public static Industry fromIndex(int index){
		String[] stringArray = toArray();
		// An index at or past the length gives null, but a negative index throws
		// ArrayIndexOutOfBoundsException.
		return index>=stringArray.length?null:valueOf(stringArray[index]);
	}

	public static int getIndex(String v) {
		String[] stringArray = Industry.toArray();
		int i=0;
		for (String item:stringArray) {
			if (item.compareTo(v)==0) return i;
			i++;
		}
		return -1;	
	}
}
