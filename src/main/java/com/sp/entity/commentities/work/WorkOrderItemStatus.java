/*
 * Fixed set of work order item states, each exposed by its constant name. toArray lists the names
 * in declaration order, so fromIndex and getIndex convert between a state and its position (待做 is
 * 1, 已审核 is 5).
 */
package com.sp.entity.commentities.work;

/**
 *	规定 工作令项 的状态集合，这个集合是相对业务固定的。
 * 
 */
public enum WorkOrderItemStatus {
	未知,
	
	待做,   

	完成,  
		
	超期,

	取消,
	
	已审核,
	

	;
	
	public String value() {
		return name();
	}
	
	public static WorkOrderItemStatus fromValue(String v) {
		return valueOf(v);
	}
	
	public static String[] toArray(){
		WorkOrderItemStatus[] ea = WorkOrderItemStatus.values();
		String[] sa = new String[ea.length];
		
		
		int i = 0;
		for ( WorkOrderItemStatus item :ea ) {
			sa[i] = item.value();
			i++;
		}
		
		return sa;
	}
	
	public static WorkOrderItemStatus fromIndex(int index){
		String[] sa =toArray();
		// Only indexes at or beyond the count, six here, return null.
		if ( index >= sa.length ) {
			return null;
		}
		return WorkOrderItemStatus.valueOf(sa[index]);
		
	}
	
	
	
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
