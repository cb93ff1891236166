package com.sp.entity.commentities.service;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Service characteristic value describes the value of a service characteristic. <br>
 * A service can be described by using a set of characteristics, to which
 * are assigned characteristic values.<br>
 * @see CharValue
 */
@LocalName("服务特性值")
public class ServiceCharValue extends CharValue implements Serializable{
    public static final String _NAME="服务特性值";
    private static final long serialVersionUID = 1L;
    @LocalName("备注信息")
    protected String comment;
    @LocalName("所属服务")
    protected Service service;
    /**
     * Scratch data that lives only in memory; being transient, it is not serialized and is lost
     * when the object is serialized and read back.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();
    public ServiceCharValue(){}

    @Override
    public String getSetableEntityName() {
    	return "服务特性值";
    }   
    
    @Override
	public boolean isNotNull(String ElementPath){
		return super.isNotNull( ElementPath);
	}
	/**
     * This is the set method for the "备注信息" property.
     *
     * @param theComment This is the value to set the "备注信息" property to.
     */
    public void setComment(String theComment) {
      this.comment = theComment;
    }

    /**
     * This is the get method for the "备注信息" property.
     *
     * @return This is the value to return the "备注信息" property.
     */
    public String getComment() {
      return comment;
    }

    /**
     * This is the set method for the "所属服务" property.
     *
     * @param theService This is the value to set the "所属服务" property to.
     */
    public void setService(Service theService) {
      this.service = theService;
    }

    /**
     * This is the get method for the "所属服务" property.
     *
     * @return This is the value to return the "所属服务" property.
     */
    public Service getService() {
      return service;
    }

    /** Returns true if the passed object is equal to this object. */
    public boolean equals(Object obj) {
      if(obj != null){
        if(obj == this) return true;
        if((obj instanceof ServiceCharValue)){
          ServiceCharValue entObject = (ServiceCharValue)obj;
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
     * @return The <code>Object</code> value to return.
     */
	public Object getTransientData(String key) {
	    // Returns null both for an absent key and for a key stored with a null value.
	    if (transientData == null) transientData = new HashMap<String, Object>();
	    return transientData.get(key);
	}

	/**
	 * Sets transient data.
	 *
	 * @param key The key of the property to set.
	 * @param object The value to set the property to.
	 *
	 * @return The <code>Object</code> value to return.
	 */
	public Object setTransientData(String key, Object object) {
	    // Returns the value the key held before, or null if it had none.
	    if (transientData == null) transientData = new HashMap<String, Object>();
	    return transientData.put(key, object);
	}
	
	/**
	 * 显示特性值
	 *
	 * @return The <code>Object</code> value to return.
	 */
	public String toString(){
		// Shows the characteristic value, and an empty string when there is none, so callers never
		// get null.
		return this.getValue()==null?"":this.getValue().toString();
	}

	public List<String> namedElements() {
		// Builds a new list on every call, so callers may change it freely. The parent's elements
		// come first, then this class's two.
		List<String> namedElements=new ArrayList<String>();
		namedElements.addAll(super.namedElements());
		namedElements.add("comment");
	    namedElements.add("service");    
	    return namedElements;
	}
	  
	/**
	 * 获取元素中文名称.
	 * @param ElementPath：元素名称.
	 */
	public String localName(final String ElementPath){
		// Names not handled here go to CharValue.localName; a null ElementPath throws
		// NullPointerException.
		return ElementPath.compareTo("comment")==0?"备注信息":(
	    		ElementPath.compareTo("service")==0?"所属服务":super.localName(ElementPath));
	}
}
