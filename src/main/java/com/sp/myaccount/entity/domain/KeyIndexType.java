/*
 * Holds a key-indicator category record made of an id, a name and a group number, plus a
 * per-instance map for extra values that serialization drops. Identity rests on the numeric id
 * alone: equals and hashCode read only id, and an id of zero is treated as unassigned.
 * namedElements lists the field names, and localName turns each one into a display label, so
 * callers can walk the fields generically.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关键指标分类
 */
@LocalName("关键指标分类")
public class KeyIndexType implements java.io.Serializable
{
	public final static String _NAME = "关键指标分类";
	public String getSetableEntityName(){return "关键指标分类";}
	
	/**
	 * Primitive, so an unset id is 0; getId boxes it and never returns null.
	 */
	@LocalName("编码") protected long id;
	@LocalName("名称") protected String name;
	@LocalName("组号") protected Integer numOfGroup;
	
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
	
	public void setNumOfGroup(Integer theNumOfGroup)
	{
		this.numOfGroup = theNumOfGroup;
	}
	
	public Integer getNumOfGroup()
	{
		return this.numOfGroup;
	}
	
	/**
	 * Two instances are equal exactly when their ids match.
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
			else if (obj instanceof KeyIndexType)
			{
				KeyIndexType value = (KeyIndexType)obj;
				// The three clauses pass only when both ids are non-zero: pairs 0/0, 0/7 and 7/0
				// all fail, so two objects without ids are equal only when they are the same
				// reference.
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
		// Folds the high 32 bits into the low ones; id 4294967297 (high half 1, low half 1) hashes
		// to 0. Equal objects share an id, so their hashes match.
		return (int) (id ^ (id >>> 32));
	}
	
	/**
	 * 瞬态数据的集合。
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	/**
	 * This transient field is null after deserialization because field initializers are not rerun,
	 * so the getter checks for null and the setter recreates the map.
	 */
	public Object getTransientData(String name)
	{
		return this.transientData == null ? null : this.transientData.get(name);
	}
	
	public Object setTransientData(String name, Object value)
	{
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
		return this.getName() == null?"":this.getName().toString();
	}
	
	/**
	 * 返回字段的名称。
	 * @return 字段名称列表。
	 */
	public List<String> namedElements()
	{
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("name");
		list.add("numOfGroup");
		return list;
	}
	
	/**
	 * 获取指定字段的中文名称。
	 * @param name 字段的英文名称
	 * @return 返回字段的中文名称。
	 */
	public String localName(String name)
	{
		// Unrecognized names come back unchanged, and "id" maps to itself rather than to the label
		// in its annotation.
		if (name.compareTo("id") == 0){
			name = "id";
		}else if (name.compareTo("name") == 0){
			name = "名称";
		}else if (name.compareTo("numOfGroup") == 0){
			name = "组号";
		}
		return name;
	}
	
	public boolean isNotNull(String name)
	{
		return false;
	}
}
