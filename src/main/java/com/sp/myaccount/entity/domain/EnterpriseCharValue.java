/*
 * Stores one extension property value for an enterprise, on top of the inherited CharValue data,
 * with an optional comment and a link back to its enterprise. Enterprise keeps these in its
 * charValues list and looks them up by spec name. Equality uses the inherited id, and the
 * property-metadata methods add this class's two fields to the CharValue ones.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/******************************************************************************* 
*  简    述：企业扩展属性
******************************************************************************/
@SuppressWarnings("rawtypes")
@LocalName("企业扩展属性")
public class EnterpriseCharValue extends CharValue implements Serializable {
	private static final long serialVersionUID = 1L;
	public static final String _NAME = "企业扩展属性";
	
	@LocalName("comment")													
	protected String comment;
	/**
	 * setEnterprise only sets this back link and does not add the value to the enterprise's
	 * charValues list, so callers have to keep both sides in step themselves.
	 */
	@LocalName("所属企业")													
	protected Enterprise enterprise;	

	
	//------------------以下是字段的读取，写入方法------------------//
	@SuppressWarnings("unchecked")
	public String getSetableEntityName(){
		return EnterpriseCharValue._NAME;
	}
	
	public void setComment(String theComment){
		this.comment = theComment;		
	}
	public String getComment(){
		return this.comment;
	}
	public void setEnterprise(Enterprise theEnterprise){
		this.enterprise = theEnterprise;		
	}
	public Enterprise getEnterprise(){
		return this.enterprise;
	}
	
	//------------------重定义方法------------------//
	public boolean equals(Object obj){   
        if(obj == null) return false;   
        else   
        {   
            if(obj == this) return true;   
            else   
            {   
                // Uses the same rule as Enterprise.equals, but on the inherited id: a zero id on
                // either side never matches another instance.
                if(obj instanceof EnterpriseCharValue)   
                {   
                    EnterpriseCharValue value = (EnterpriseCharValue)obj;   
					// 任一方没有编号时不相等
					if(this.getId() == 0 || value.getId() == 0)
						return false;							
					if(this.getId().longValue() != value.getId().longValue())
						return false;		
                }
                else
                	return false;									
            }
        }

        return true;  
	}
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
    public Object getTransientData(String theKey) {return transientData == null ? null : transientData.get(theKey);}
    public Object setTransientData(String theKey, Object theValue) {if (transientData == null) transientData = new HashMap<String, Object>(); return transientData.put(theKey, theValue);}

    /**
     * Shows the inherited value, or an empty string when it is null.
     */
    public String toString(){return this.getValue() == null ? "" : this.getValue().toString();}
    public List<String> namedElements(){
    	List<String> list = new ArrayList<String>();
    	list.addAll(super.namedElements());
		list.add("comment");
		list.add("enterprise");
		return list;
    }
    public String localName(String tag){
        // "comment" maps to itself, so its label is the English word, matching its annotation.
        if(tag.compareTo("comment") == 0)
            tag = "comment";
        else if(tag.compareTo("enterprise") == 0)
            tag = "所属企业";
        else
        	tag = super.localName(tag);
        return tag;
    }    
    /**
     * This class adds no required fields, so the answer comes wholly from CharValue.
     */
    public boolean isNotNull(String tag){
        return super.isNotNull(tag);
	}
}
