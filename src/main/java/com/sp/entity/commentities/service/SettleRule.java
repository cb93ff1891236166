/*
 * Holds one settlement rule: a charge, a percentage, the service price and party role type it
 * applies to, and a validity period. Each value is set and read through plain accessors, with no
 * checks or computation linking them. Identity rests on the numeric id alone, which both equals
 * and hashCode use, so a rule must get its id before it goes into a hash set or map and keep it
 * unchanged while there. namedElements and localName together describe the fields for generic
 * code: the first lists the property names and the second turns each into its display label.
 */
package com.sp.entity.commentities.service;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.party.partyrole.PartyRoleType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*****
 * 结算规则
*/	 
@LocalName("结算规则")
@SuppressWarnings("unused")
public class SettleRule implements Serializable
{

	public static final String _NAME = "结算规则";
	private static final long serialVersionUID	= 1L;		
	
	/*****
	 * 结算金额
	*/	 
	@LocalName("结算金额")
	protected Money charge;

	/*****
	 * 编码
	*/	 
	@LocalName("编码")
	protected long id;

	/*****
	 * 规则名称
	*/	 
	@Description("不能为空")
	@LocalName("规则名称")
	protected String name;

	/*****
	 * 适用角色类型
	*/	 
	@Description("非空")
	@LocalName("适用角色类型")
	protected PartyRoleType partyRoleType;

	/*****
	 * 结算百分比
	*/	 
	@LocalName("结算百分比")
	protected Integer percent;

	/*****
	 * 服务价格
	*/	 
	@LocalName("服务价格")
	protected ServicePrice servicePrice;

	/*****
	 * 有效时间
	*/	 
	@LocalName("有效时间")
	protected TimePeriod validFor;



	public String	getSetableEntityName() 
	{
		return _NAME;
	}
	public void setId(long theID) {
		this.id = theID;
	}
	/**
	 * The primitive id is boxed on return, so this never yields null, and an unset id reads as 0.
	 */
	public Long getId() {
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
	
	public void setPercent(Integer thePercent)
	{
		this.percent = thePercent;
	}
	
	public Integer getPercent() 
	{
		return this.percent;
	}
	
	public void setServicePrice(ServicePrice theServicePrice)
	{
		this.servicePrice = theServicePrice;
	}
	
	public ServicePrice getServicePrice() 
	{
		return this.servicePrice;
	}
	
	public void setValidFor(TimePeriod theValidFor)
	{
		this.validFor = theValidFor;
	}
	
	public TimePeriod getValidFor() 
	{
		return this.validFor;
	}
	
	public void setPartyRoleType(PartyRoleType thePartyRoleType)
	{
		this.partyRoleType = thePartyRoleType;
	}
	public PartyRoleType getPartyRoleType() 
	{
		return this.partyRoleType;
	}
	
	
	public void setCharge(Money theCharge)
	{
		this.charge = theCharge;
	}
	
	public Money getCharge() 
	{
		return this.charge;
	}



	/**
	 * Equality depends on id alone. Name, percent, charge and the other fields are ignored.
	 */
	public boolean equals(Object obj) 
	{
		if (obj == null) 
		{
			return false;
		}
		if (obj == this) 
		{
			return true;
		}
		if (!(obj instanceof SettleRule)) 
		{
			return false;
		} 
		else 
		{
			SettleRule value = (SettleRule) obj;
			// Two distinct rules both still at id 0 are never equal, though an instance still
			// equals itself through the identity check above.
			if ( this.getId() == 0 || value.getId() == 0 ) 
			{
				return false;
			}
			if (this.getId().longValue() != value.getId().longValue()) 
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		// XORs the high and low 32 bits of id, as Long.hashCode does, so equal ids give equal
		// hashes; id 4294967297 (both halves 1) hashes to 0.
		return (int) (id ^ (id >>> 32));
	}

	/*****
	 * 瞬时属性（不入结构进数据库操作）
	 */
	private transient Map<String,Object> transientData = new HashMap<String,Object>();
	
	/**
	 * After deserialization the transient map is null, so reads then return null without
	 * allocating, and the setter recreates the map on first write.
	 */
	public Object getTransientData(String name)
	{
		return this.transientData == null ? null : this.transientData.get(name);
	}

	public Object setTransientData(String name, Object value)
	{
		if (this.transientData == null)
		{
			this.transientData = new HashMap<String,Object>();
		}
		return this.transientData.put(name, value);
	}

	
	public String toString() 
	{
		return ( this.getName() == null )?"":this.getName().toString();
	}


	/**
	 * Builds a fresh list on each call, in the same order as the branches of localName.
	 */
	public List<String> namedElements()
	{
		List<String> lsElementNames	= new ArrayList<String>();;
		lsElementNames.add("id");
		lsElementNames.add("name");
		lsElementNames.add("percent");
		lsElementNames.add("servicePrice");
		lsElementNames.add("validFor");
		lsElementNames.add("partyRoleType");
		lsElementNames.add("charge");


	    return	lsElementNames;
	}

	public	String	localName(String theName)
	{
		String	strName	= null;

		// theName must not be null, since compareTo is called on it; an unknown name such as "foo"
		// comes back unchanged.
		if	( theName.compareTo("id") == 0 ) {
			strName	= "id";
		} else if	( theName.compareTo("name") == 0 ) {
			strName	= "规则名称";
		} else if	( theName.compareTo("percent") == 0 ) {
			strName	= "结算百分比";
		} else if	( theName.compareTo("servicePrice") == 0 ) {
			strName	= "服务价格";
		} else if	( theName.compareTo("validFor") == 0 ) {
			strName	= "有效时间";
		} else if	( theName.compareTo("partyRoleType") == 0 ) {
			strName	= "适用角色类型";
		} else if	( theName.compareTo("charge") == 0 ) {
			strName	= "结算金额";
		} else {
			strName	= theName;
		}
		
		return strName;
	}

	/**
	 * 指定属性不能为NULL
	 * @param theName 属性名称
	 */
	public	boolean	isNotNull(String theName)
	{
		// Answers false for every property name.
		return	false;
	}
}
