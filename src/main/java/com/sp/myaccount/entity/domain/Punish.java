/*
 * A penalty record holding a reason, quality and points deductions, an improvement target, a
 * remark, a penalty timestamp, a Money fine and the penalised Accountant. Equality and hashing
 * look only at the primitive id. An id of 0 is treated as unassigned, so such objects equal only
 * themselves. A transient map carries per-instance extras outside serialization. namedElements
 * returns the nine field names in declaration order, and localName maps each one to its label,
 * letting generic code render or iterate the fields.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处罚
 */
@LocalName("处罚")
public class Punish implements java.io.Serializable
{
	public final static String _NAME = "处罚";
	public String getSetableEntityName(){return "处罚";}
	
	@LocalName("编码") protected long id;
	@LocalName("处罚原因") protected String reason;
	/**
	 * Integer wrappers with no default, so both deductions read as null until they are set.
	 */
	@LocalName("质量扣分") protected Integer qualityScore;
	@LocalName("积分扣分") protected Integer accountScore;
	@LocalName("改善目标") protected String target;
	@LocalName("备注信息") protected String comment;
	@LocalName("处罚日期") protected java.sql.Timestamp punishDate;
	/**
	 * setCharge stores the given Money reference as is, with no checks.
	 */
	@LocalName("罚款") protected com.sp.entity.commentities.basictype.Money charge;
	@LocalName("处罚对象") protected Accountant accountant;
	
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
		// Boxes the primitive; the result is 0 when the id was never set, and never null.
		return this.id;
	}
	
	public void setReason(String theReason)
	{
		this.reason = theReason;
	}
	
	public String getReason()
	{
		return this.reason;
	}
	
	public void setQualityScore(Integer theQualityScore)
	{
		this.qualityScore = theQualityScore;
	}
	
	public Integer getQualityScore()
	{
		return this.qualityScore;
	}
	
	public void setAccountScore(Integer theAccountScore)
	{
		this.accountScore = theAccountScore;
	}
	
	public Integer getAccountScore()
	{
		return this.accountScore;
	}
	
	public void setTarget(String theTarget)
	{
		this.target = theTarget;
	}
	
	public String getTarget()
	{
		return this.target;
	}
	
	public void setComment(String theComment)
	{
		this.comment = theComment;
	}
	
	public String getComment()
	{
		return this.comment;
	}
	
	public void setPunishDate(java.sql.Timestamp thePunishDate)
	{
		this.punishDate = thePunishDate;
	}
	
	public java.sql.Timestamp getPunishDate()
	{
		return this.punishDate;
	}
	
	public void setCharge(com.sp.entity.commentities.basictype.Money theCharge)
	{
		this.charge = theCharge;
	}
	
	public com.sp.entity.commentities.basictype.Money getCharge()
	{
		return this.charge;
	}
	
	public void setAccountant(Accountant theAccountant)
	{
		this.accountant = theAccountant;
	}
	
	public Accountant getAccountant()
	{
		return this.accountant;
	}
	
	/**
	 * Two instances are equal exactly when their ids match; reason, scores, charge and accountant
	 * are ignored.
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
			else if (obj instanceof Punish)
			{
				Punish value = (Punish)obj;
				// With ids 5 and 5 all three clauses hold and the comparison below succeeds. With
				// 5 and 0 the second clause fails, and with 0 and 5 the third clause fails.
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
		// Matches Long.hashCode; an id of 2^32 hashes to 1 because the high half is XORed into the
		// low half.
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
	
	/**
	 * Recreates the map on demand, since it is null after deserialization; returns the value
	 * previously stored under name, or null.
	 */
	public Object setTransientData(String name, Object value)
	{
		if (this.transientData == null)
		{
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.put(name, value);
	}
	
	/**
	 * override 基本方法， 使得该对象可以显示为处罚原因。
	 */
	public String toString()
	{
		// Displays the reason, falling back to "" when it is null.
		return this.getReason() == null?"":this.getReason().toString();
	}
	
	/**
	 * 返回字段的名称。
	 * @return 字段名称列表。
	 */
	public List<String> namedElements()
	{
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("reason");
		list.add("qualityScore");
		list.add("accountScore");
		list.add("target");
		list.add("comment");
		list.add("punishDate");
		list.add("charge");
		list.add("accountant");
		return list;
	}
	
	/**
	 * 获取指定字段的中文名称。
	 * @param name 字段的英文名称
	 * @return 返回字段的中文名称。
	 */
	public String localName(String name)
	{
		// Names outside the nine listed are returned unchanged.
		if (name.compareTo("id") == 0){
			name = "id";
		}else if (name.compareTo("reason") == 0){
			name = "处罚原因";
		}else if (name.compareTo("qualityScore") == 0){
			name = "质量扣分";
		}else if (name.compareTo("accountScore") == 0){
			name = "积分扣分";
		}else if (name.compareTo("target") == 0){
			name = "改善目标";
		}else if (name.compareTo("comment") == 0){
			name = "备注信息";
		}else if (name.compareTo("punishDate") == 0){
			name = "处罚日期";
		}else if (name.compareTo("charge") == 0){
			name = "罚款";
		}else if (name.compareTo("accountant") == 0){
			name = "处罚对象";
		}
		return name;
	}
	
	/**
	 * Answers false for all field names.
	 */
	public boolean isNotNull(String name)
	{
		return false;
	}
}
