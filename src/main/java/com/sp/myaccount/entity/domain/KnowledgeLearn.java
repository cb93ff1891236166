/*
 * Records one learner's study of a knowledge point: a comment, a learning timestamp, the Knowledge
 * item and the learner's PartyRole. Equality and the hash use only the primitive id, and a zero id
 * never matches another instance. The Knowledge and PartyRole are plain references assigned
 * through setters. namedElements lists these references alongside the scalar fields, and localName
 * gives each one a label.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 知识学习
 */
@LocalName("知识学习")
public class KnowledgeLearn implements java.io.Serializable
{
	public final static String _NAME = "知识学习";
	public String getSetableEntityName(){return "知识学习";}
	
	@LocalName("编码") protected long id;
	@LocalName("评论") protected String comment;
	@LocalName("学习日期") protected java.sql.Timestamp learnDate;
	/**
	 * The object itself is stored, not its id; whatever instance is passed to setKnowledge is the
	 * one getKnowledge returns.
	 */
	@LocalName("学习知识") protected Knowledge knowledge;
	@LocalName("学习者") protected com.sp.entity.commentities.party.PartyRole partyRole;
	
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
	
	public void setComment(String theComment)
	{
		this.comment = theComment;
	}
	
	public String getComment()
	{
		return this.comment;
	}
	
	public void setLearnDate(java.sql.Timestamp theLearnDate)
	{
		this.learnDate = theLearnDate;
	}
	
	public java.sql.Timestamp getLearnDate()
	{
		return this.learnDate;
	}
	
	public void setKnowledge(Knowledge theKnowledge)
	{
		this.knowledge = theKnowledge;
	}
	
	public Knowledge getKnowledge()
	{
		return this.knowledge;
	}
	
	public void setPartyRole(com.sp.entity.commentities.party.PartyRole thePartyRole)
	{
		this.partyRole = thePartyRole;
	}
	
	public com.sp.entity.commentities.party.PartyRole getPartyRole()
	{
		return this.partyRole;
	}
	
	/**
	 * Two instances are equal exactly when their ids match; the knowledge and learner references
	 * are not compared.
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
			else if (obj instanceof KnowledgeLearn)
			{
				KnowledgeLearn value = (KnowledgeLearn)obj;
				// Only a pair of non-zero ids reaches the comparison below: 3 and 3 are equal, but
				// 0 and 0 are not, even though the values match.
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
		// XORs the high and low halves; for ids under 2^31 the hash equals the id, so 100 gives
		// 100.
		return (int) (id ^ (id >>> 32));
	}
	
	/**
	 * 瞬态数据的集合。
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	/**
	 * Returns null both for an absent key and when the map is missing after deserialization.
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
	 * override 基本方法， 使得该对象可以显示为评论。
	 */
	public String toString()
	{
		// Shows the comment text, or an empty string when it is null, so display code never
		// receives null.
		return this.getComment() == null?"":this.getComment().toString();
	}
	
	/**
	 * 返回字段的名称。
	 * @return 字段名称列表。
	 */
	public List<String> namedElements()
	{
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("comment");
		list.add("learnDate");
		list.add("knowledge");
		list.add("partyRole");
		return list;
	}
	
	/**
	 * 获取指定字段的中文名称。
	 * @param name 字段的英文名称
	 * @return 返回字段的中文名称。
	 */
	public String localName(String name)
	{
		// Unmatched names pass through unchanged; "id" is returned as is rather than the "编码"
		// label on the field.
		if (name.compareTo("id") == 0){
			name = "id";
		}else if (name.compareTo("comment") == 0){
			name = "评论";
		}else if (name.compareTo("learnDate") == 0){
			name = "学习日期";
		}else if (name.compareTo("knowledge") == 0){
			name = "学习知识";
		}else if (name.compareTo("partyRole") == 0){
			name = "学习者";
		}
		return name;
	}
	
	/**
	 * Returns false for every name, known or not.
	 */
	public boolean isNotNull(String name)
	{
		return false;
	}
}
