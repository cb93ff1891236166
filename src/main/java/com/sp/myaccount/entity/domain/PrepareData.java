/*
 * Stores a named piece of supplementary data, its text content and the BusinessConsulting record
 * it belongs to. The id is the sole basis of equals and hashCode, with zero meaning unassigned. A
 * transient map holds values that do not survive serialization. namedElements and localName
 * together expose the four fields and their display labels.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 其他信息
 */
@LocalName("其他信息")
public class PrepareData implements java.io.Serializable
{
	public final static String _NAME = "其他信息";
	public String getSetableEntityName(){return "其他信息";}
	
	@LocalName("编码") protected long id;
	@LocalName("数据名称") protected String name;
	@LocalName("数据内容") protected String content;
	@LocalName("业务咨询") protected BusinessConsulting busiConsulting;
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 设置ID值。
	 * @param theID 将要设置的ID值。
	 */
	public void setId(long theID)
	{
    	this.id = theID;
	}
    
	/**
	 * 获取ID值。
	 * @return 返回ID值。
	 */
	public Long getId()
	{
		return this.id;
	}
	
	public void setName(String theName)
	{
		this.name = theName;
	}
	
	public String getName()
	{
		return this.name;
	}
	
	public void setContent(String theContent)
	{
		this.content = theContent;
	}
	
	public String getContent()
	{
		return this.content;
	}
	
	public void setBusiConsulting(BusinessConsulting theBusiConsulting)
	{
		this.busiConsulting = theBusiConsulting;
	}
	
	public BusinessConsulting getBusiConsulting()
	{
		return this.busiConsulting;
	}
	
	/**
	 * Two instances are equal exactly when their ids match; name and content are ignored.
	 */
	public boolean equals(Object obj)
	{
		boolean result = false;
		if (obj != null)
		{
			if (obj == this)
			{
				result = true;
			}
			else if (obj instanceof PrepareData)
			{
				PrepareData value = (PrepareData)obj;
				// Fails whenever either id is 0, so equality needs two assigned, identical ids;
				// the same-reference case is already handled above.
				if (((this.getId() != 0) || (value.getId() != 0)) && 
						((this.getId() == 0) || (value.getId() != 0)) &&
						((this.getId() != 0) || (value.getId() == 0)))
				{
					long id1 = getId();
					long id2 = value.getId();
					if (id1 == id2)
					{
						result = true;
					}
				}
			}
		}
		return result;
	}
	
	@Override
	public int hashCode()
	{
		// Stays consistent with equals because both read only id; every object without an id
		// hashes to 0.
		return (int) (id ^ (id >>> 32));
	}
	
	/**
	 * 瞬态数据的集合。
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	public Object getTransientData(String name)
	{
		return this.transientData == null ? null : this.transientData.get(name);
	}
	
	public Object setTransientData(String name, Object value)
	{
		// Serialization skips this transient map and does not rerun its initializer, so it may be
		// null here and is created on demand.
		if (this.transientData == null)
		{
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.put(name, value);
	}
	
	/**
	 * override 基本方法， 使得该对象可以显示为名称。
	 */
	public String toString()
	{
		// Uses the data name for display; null becomes "".
		return this.getName() == null?"":this.getName().toString();
	}
	
	/**
	 * 返回字段的名称。
	 * @return 字段名称列表。
	 */
	public List<String> namedElements()
	{
		// Builds a fresh list on each call, so changes to it do not affect later calls; the order
		// follows the field declarations.
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("name");
		list.add("content");
		list.add("busiConsulting");
		return list;
	}
	
	/**
	 * 获取指定字段的中文名称。
	 * @param name 字段的英文名称
	 * @return 返回字段的中文名称。
	 */
	public String localName(String name)
	{
		// Returns the same string for names not listed, and throws NullPointerException if name is
		// null.
		if (name.compareTo("id") == 0){
			name = "id";
		}else if (name.compareTo("name") == 0){
			name = "数据名称";
		}else if (name.compareTo("content") == 0){
			name = "数据内容";
		}else if (name.compareTo("busiConsulting") == 0){
			name = "业务咨询";
		}
		return name;
	}
	
	public boolean isNotNull(String name)
	{
		return false;
	}
}
