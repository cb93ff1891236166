/*
 * Records a note or message written about an enterprise, with its content, a cycle number, a
 * creation time and the party role that wrote it. The class stands alone with its own primitive
 * id, and uses that id for both equals and hashCode so instances can serve as hash keys. Its
 * property-metadata methods cover only these six fields, since no superclass contributes any.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.PartyRole;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/******************************************************************************* 
*  简    述：针对企业的备注或消息
****************************************************************************/
@Description("消息、评论、机会、线索")
@LocalName("企业备注")
public class EnterpriseComment implements Serializable {
	private static final long serialVersionUID = 1L;
	public static final String _NAME = "企业备注";
	
	@LocalName("编码")													
	protected long id;	
	@LocalName("备注内容")													
	protected String content;	
	@LocalName("评论账期")													
	protected Integer numOfCycle;	
	@LocalName("编写日期")													
	protected Timestamp createDate;	
	@LocalName("所属企业")													
	protected Enterprise enterprise;	
	@LocalName("编写人")													
	protected PartyRole provider;	

	
	//------------------以下是字段的读取，写入方法------------------//
	public String getSetableEntityName(){
		return EnterpriseComment._NAME;
	}
	
	public void setId(long theID) {this.id = theID;}
	/**
	 * Boxes the primitive field, so the result is never null and callers can call longValue
	 * without a check.
	 */
	public Long getId() {return this.id;}
	
	public void setContent(String theContent){
		this.content = theContent;		
	}
	public String getContent(){
		return this.content;
	}
	public void setNumOfCycle(Integer theNumOfCycle){
		this.numOfCycle = theNumOfCycle;		
	}
	public Integer getNumOfCycle(){
		return this.numOfCycle;
	}
	public void setCreateDate(Timestamp theCreateDate){
		this.createDate = theCreateDate;		
	}
	public Timestamp getCreateDate(){
		return this.createDate;
	}
	public void setEnterprise(Enterprise theEnterprise){
		this.enterprise = theEnterprise;		
	}
	public Enterprise getEnterprise(){
		return this.enterprise;
	}
	public void setProvider(PartyRole theProvider){
		this.provider = theProvider;		
	}
	public PartyRole getProvider(){
		return this.provider;
	}
	
	//------------------重定义方法------------------//
	public boolean equals(Object obj){   
        if(obj == null) return false;   
        else   
        {   
            if(obj == this) return true;   
            else   
            {   
                if(obj instanceof EnterpriseComment)   
                {   
                   EnterpriseComment value = (EnterpriseComment)obj;   
					// 任一方没有编号时不相等
					if(this.getId().longValue() == 0 || value.getId().longValue() == 0)
						return false;							
					// Reached only when both ids are non-zero, so equal non-zero ids are the one
					// way two distinct instances can match.
					if(this.getId().longValue() != value.getId().longValue())
						return false;		
                }
                else
                	return false;									
            }
        }

        return true;  
	}
	/**
	 * Folds the 64-bit id into 32 bits by XOR-ing its high half into its low half. For example, an
	 * id of 4294967298 (high half 1, low half 2) hashes to 3. Equal comments share an id and
	 * therefore a hash.
	 */
	@Override
	public int hashCode() {
		return (int) (id ^ (id >>> 32));
	}
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
    public Object getTransientData(String theKey) {return transientData == null ? null : transientData.get(theKey);}
    public Object setTransientData(String theKey, Object theValue) {if (transientData == null) transientData = new HashMap<String, Object>(); return transientData.put(theKey, theValue);}

    /**
     * Shows the note's content, or an empty string when there is none.
     */
    public String toString(){return this.getContent() == null ? "" : this.getContent().toString();}
    public List<String> namedElements(){
    	List<String> list = new ArrayList<String>();
		// With no superclass list to start from, "id" is listed here along with the other fields.
		list.add("id");
		list.add("content");
		list.add("numOfCycle");
		list.add("createDate");
		list.add("enterprise");
		list.add("provider");
		return list;
    }
    /**
     * Names it does not know come back unchanged instead of going to a superclass, and "id" keeps
     * its English name even though its annotation reads 编码.
     */
    public String localName(String tag){
        if(tag.compareTo("id") == 0)
            tag = "id";
        else if(tag.compareTo("content") == 0)
            tag = "备注内容";
        else if(tag.compareTo("numOfCycle") == 0)
            tag = "评论账期";
        else if(tag.compareTo("createDate") == 0)
            tag = "编写日期";
        else if(tag.compareTo("enterprise") == 0)
            tag = "所属企业";
        else if(tag.compareTo("provider") == 0)
            tag = "编写人";
        else
        	return tag;
        return tag;
    }    
    /**
     * No property is reported as required, whatever the tag.
     */
    public boolean isNotNull(String tag){
        return false;
	}
}
