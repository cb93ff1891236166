/*
 * Extends the private-account log with a deal type and a linked service order, for deposit
 * entries. It relies on PrivateAccountLog for id, the shared log fields and hashCode. It appends
 * its own two fields to the parent's name list and label lookup. equals only matches instances of
 * this class, and toString shows the deal type instead of the parent's digest.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.service.ServiceOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
	 * 私人账户充值日志
	 */
    @LocalName("私人账户充值日志")
	public class PrivateAccountDepsoitLog extends PrivateAccountLog implements Serializable  {

		public static final String _NAME = "私人账户充值日志";

		private static final long serialVersionUID = 1L;
		
		@LocalName("交易类型")
		protected String dealType;
		@LocalName("服务订单")
		protected ServiceOrder serviceOrder;
		
		/**
		 * This map is separate from the parent's private one, and the overridden get and set
		 * methods below read and write only this map. It is null after deserialization, which is
		 * why those methods check for null.
		 */
		private transient Map<String, Object> transientData = new HashMap<String, Object>();
		public PrivateAccountDepsoitLog() {
		}

		@Override
		public String getSetableEntityName() {
			return "私人账户充值日志";
		}
		/**
		 * 设置交易类型
		 * @param theDealType theDealType
		 */
		public void setDealType(String theDealType) {
		    this.dealType = theDealType;
		}
		/**
		 * 获取交易类型
		 * @return 返回属性交易类型值
		 */
		public String getDealType() {
		    return this.dealType;
		}
		/**
		 * 设置服务订单
		 * @param theServiceOrder theServiceOrder
		 */
		public void setServiceOrder(ServiceOrder theServiceOrder) {
		    this.serviceOrder = theServiceOrder;
		}
		/**
		 * 获取服务订单
		 * @return 返回属性服务订单值
		 */
		public ServiceOrder getServiceOrder() {
		    return this.serviceOrder;
		}

	    /**
	     * Equality is by the inherited id, and only between PrivateAccountDepsoitLog instances.
	     */
	    @Override
		public boolean equals(Object obj) {
			boolean result = false;
			if(obj != null) {
				if(obj == this) {
					result = true;
				} else if(obj instanceof PrivateAccountDepsoitLog){
					PrivateAccountDepsoitLog other = (PrivateAccountDepsoitLog)obj;
					// Uses the inherited id. hashCode is inherited too and hashes the same id, so
					// the two stay consistent.
					if((this.getId() == 0 && other.getId() == 0) ||//
							(this.getId() != 0 && other.getId() == 0) ||//
							(this.getId() == 0 && other.getId() != 0)) {
						result = false;
					} else {
						if(this.getId().longValue() == other.getId().longValue()) {
							result = true;
						}
					}
				}
			}
			return result;
		}

		@Override
		public Object getTransientData(String name)
		{
			// Returns null for a missing key and when the map has not been rebuilt since
			// deserialization.
			return transientData == null ? null : transientData.get(name);
		}

		@Override
		public Object setTransientData(String name, Object value)
		{
			// Rebuilds the map after deserialization, then returns the previous value under name,
			// or null.
			if (transientData == null) {
				transientData = new HashMap<String, Object>();
			}
			return transientData.put(name, value);
		}

		@Override
		public String toString()
		{
			// Empty string when no deal type is set.
			return (null == this.getDealType()) ? "" : this.getDealType().toString();
		}

	    @Override
	    public List<String> namedElements() {
	        List<String> list = new ArrayList<String>();
	        // The parent's nine names come first, then dealType and serviceOrder, eleven in all.
	        list.addAll(super.namedElements()); //得到父类属性
	        list.add("dealType");
	        list.add("serviceOrder");
	        return list;
	    }

	    @Override
	    public String localName(String name) {
	    	if(name.compareTo("dealType") == 0) {
	    		name = "交易类型";
	    	} else if(name.compareTo("serviceOrder") == 0) {
	    		name = "服务订单";
	    	} else {
	    		// The parent maps its own fields and returns any unknown name unchanged.
	    		name = super.localName(name); //得到父类属性
	    	}
	        return name;
	    }

	    @Override
	    public  boolean isNotNull(String name) {
	        // The parent's isNotNull returns false for every name, so this one does too.
	        return super.isNotNull(name); //得到父类属性
	    }
    }
