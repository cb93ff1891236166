/*
 * Fixed set of work order states, each exposed by its constant name. toArray lists the names in
 * declaration order, so fromIndex and getIndex convert between a state and its position; for
 * example 已派发 is 2 and 已拒绝 is 9.
 */
package com.sp.entity.commentities.work;

/**
 *	规定 工作令 的状态集合，这个集合是相对业务固定的。
 * 
 */
public enum WorkOrderStatus {
	未知,
	
	新的,   

	已派发,  
		
	已完成,
	
	已审核,
	
	已支付,
	
	已结算,
	
	超期,
	
	取消,
	
	已拒绝,
	
	;
	
	public String value() {
		return name();
	}
	
	public static WorkOrderStatus fromValue(String v) {
		return valueOf(v);
	}
	
	public static String[] toArray(){
		WorkOrderStatus[] ea = WorkOrderStatus.values();
		String[] sa = new String[ea.length];
		
		
		int i = 0;
		for ( WorkOrderStatus item :ea ) {
			sa[i] = item.value();
			i++;
		}
		
		return sa;
	}
	
	public static WorkOrderStatus fromIndex(int index){
		String[] sa =toArray();
		if ( index >= sa.length ) {
			return null;
		}
		return WorkOrderStatus.valueOf(sa[index]);
		
	}
	
	
	
	/**
	 * Returns -1 when no name matches, as for an unknown string.
	 */
	public static int getIndex(String v) {
		int retVal = -1;
		String[] sa =toArray();
		for ( int i = 0 ; i < sa.length; i++ ) {
			String s = sa[i];
			if (s.compareTo(v) == 0 ) {
				retVal = i;
				break;
			}
		}
		return retVal;
	}
	

}
