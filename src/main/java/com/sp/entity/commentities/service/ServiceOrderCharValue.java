package com.sp.entity.commentities.service;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
   Service order characteristic value describes the value of a service order characteristic. <br>
   A service order can be described by using a set of characteristics, to which are assigned characteristic values.<br>
*/
@LocalName("服务订单特性值")
public class ServiceOrderCharValue extends CharValue implements Serializable{
    public static final String _NAME="服务订单特性值";

    private static final long serialVersionUID = 1L;
    @LocalName("备注信息")
    protected String comment;
    @LocalName("服务订单")
    protected ServiceOrder serviceOrder;
    /**
     * In-memory scratch data; it is not serialized and is lost when the object is serialized and
     * read back.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    public ServiceOrderCharValue(){}
    /**
     * 获取实体名称
     * <br>
     *
     * */
    @Override
    public String getSetableEntityName() {
    	return "服务订单特性值";
    }

    /**
     * This is the set method for the "备注信息" property.
     *
     * @param theComment This is the value to set the "备注信息" property to.*/
    public void setComment(String theComment) {
      this.comment = theComment;
    }

    /**
     * This is the get method for the "备注信息" property.
     *
     * @return This is the value to return the "备注信息" property.*/
    public String getComment() {
      return comment;
    }

    /**
     * This is the set method for the "服务订单" property.
     *
     * @param theServiceOrder This is the value to set the "服务订单" property to.*/
    public void setServiceOrder(ServiceOrder theServiceOrder) {
      this.serviceOrder = theServiceOrder;
    }

    /**
     * This is the get method for the "服务订单" property.
     *
     * @return This is the value to return the "服务订单" property.*/
    public ServiceOrder getServiceOrder() {
      return serviceOrder;
    }

    /** Returns true if the passed object is equal to this object. */
    public boolean equals(Object obj) {
      if(obj != null){
        if(obj == this) return true;
        if((obj instanceof ServiceOrderCharValue)){
          ServiceOrderCharValue entObject = (ServiceOrderCharValue)obj;
          if(this.getId()!=0 && entObject.getId()!=0){
              return this.getId().longValue()==entObject.getId().longValue();
          }
        }
      }
      return false;
    }

    /**
     * Gets transient data.
     *
     * @param key The key of the property to get.
     *
     * @return The <code>Object</code> value to return.*/
	public Object getTransientData(String key) {
	    // Returns null both for a missing key and for a stored null.
	    if (transientData == null) transientData = new HashMap<String, Object>();
	    return transientData.get(key);
	}

	/**
	 * Sets transient data.
	 *
	 * @param key The key of the property to set.
	 * @param object The value to set the property to.
	 *
	 * @return The <code>Object</code> value to return.*/
	public Object setTransientData(String key, Object object) {
	    // Returns the value the key held before, or null.
	    if (transientData == null) transientData = new HashMap<String, Object>();
	    return transientData.put(key, object);
	}
	
	/**
	 * 显示特性值
	 *
	 * @return The <code>Object</code> value to return.
	 */
	public String toString(){
		// Shows the characteristic value, or an empty string when it is null.
		return this.getValue()==null?"":this.getValue().toString();
	}
	public List<String> namedElements() {
		// The parent's elements come first, then comment and serviceOrder; the list is new on
		// every call.
		List<String> namedElements=new ArrayList<String>();
        namedElements.addAll(super.namedElements());
        namedElements.add("comment");
        namedElements.add("serviceOrder");        
        return namedElements;
	}
  
	public String localName(final String ElementPath) {  	
		// Only comment and serviceOrder are handled here; every other name goes to
		// CharValue.localName. A null path throws NullPointerException.
		return ElementPath.compareTo("comment")==0?"备注信息":(
		    		ElementPath.compareTo("serviceOrder")==0?"服务订单":super.localName(ElementPath));
	}
  
	@Override
	public boolean isNotNull(final String ElementPath) {
	    return super.isNotNull( ElementPath);
	}
}
