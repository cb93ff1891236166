/*
 * Accountant role attached to a party. It holds grading data (level, quality score, quota),
 * location data (province, city, district, coordinates, distance), and links to served
 * enterprises, accounting tasks, punishments, exams and the personal Individual record. Most
 * fields start with defaults. namedElements and localName extend the PartyRole versions to expose
 * each field name with its Chinese label. Equality rests on the inherited party-role id,
 * characteristic lookup scans the inherited charValues list, and transientData carries per-object
 * scratch values outside serialization.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.Individual;
import com.sp.entity.commentities.party.PartyRole;
import com.sp.entity.commentities.party.partyrole.PartyRoleCharValue;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(Accountant._NAME)
public class Accountant extends PartyRole implements Serializable {
	
/**
*	entity name
*/
	public static final String _NAME = "记账人员";

	private static final long serialVersionUID = 1L;
	

	/**
	*总共5级0 = 学徒，1 = 入门，2 =初级，3 = 中级，4 = 高级, 5 = 特级
	*/
	@Description("总共5级0 = 学徒，1 = 入门，2 =初级，3 = 中级，4 = 高级, 5 = 特级")
	@LocalName("财务级别") protected Integer level = 2;
	/**
	*初始得分20分，财务被投诉了，会被减分，遇到表扬、点赞多的，可加分
	*/
	@Description("初始得分20分，财务被投诉了，会被减分，遇到表扬、点赞多的，可加分")
	@LocalName("质量得分") protected Integer qualityScore = 60;
	/**
	*是否接纳新的记账任务
	*/
	@LocalName("是否接纳新的任务") protected Boolean acceptTask = true;
	/**
	*超过任务定额上限，记账人员不能接纳新的任务
	*/
	@Description("超过任务定额上限，记账人员不能接纳新的任务")
	@LocalName("原始定额") protected Integer quota = 50;
	/**
	*资历
	*/
	@LocalName("资历") protected Integer qualification = 2;
	/**
	*专业资格
	*/
	@LocalName("专业资格") protected Profession profession = Profession.fromValue("会计员");
	/**
	*所属市
	*/
	@LocalName("所属市") protected String city;
	
	/**经度
	*/
	@LocalName("经度") protected Double longitude;
	/**
	*纬度
	*/
	@LocalName("纬度") protected Double latitude;
	/**
	*距离
	*/
	@LocalName("距离") protected Double distance;
	/**
	*服务企业
	*/
	@LocalName("服务企业") protected List<Enterprise> accEnterprises = new ArrayList<Enterprise>();
	/**
	*当前定额
	*/
	@Description("每当财务人员接单一次，这个当前定额就会减一，如果企业换掉本财务，或者企业离开本平台，本财务人员的当前额度也增加一")
	@LocalName("当前定额") protected Integer quotaNow;
	/**
	*薪资水平
	*/
	@LocalName("薪资水平") protected String salaryLevel;
	/**
	*个人简介
	*/
	@LocalName("个人简介") protected String description;
	/**
	*注册用的手机号码
	*/
	@Description("注册用的手机号码")
	@LocalName("注册手机号码") protected String registerMobile;
	/**
	*所属区县
	*/
	@LocalName("区县") protected String district;
	/**
	*所属省份
	*/
	@LocalName("所属省份") protected String province;
	
	/**
	*记账任务
	*/
	@LocalName("记账任务") protected List<AccountingTask> accountingTask = new ArrayList<AccountingTask>();
	/**
	*处罚信息
	*/
	@LocalName("处罚信息") protected List<Punish> punishs = new ArrayList<Punish>();
	/**
	*个人信息
	*/
	@LocalName("个人信息") protected Individual individual;
	/**
	*参加考试
	*/
	@LocalName("参加考试") protected List<Exam> exams = new ArrayList<Exam>();
	
	/**
	 * 	能过在某个特定的生命周期内，存在的缓存对象。比如：
	 * 当某个特定功能进行时，自生成的临时数据。又因为他的生命周期因功能而定，所以数据要设定为transient。
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	
	@Override
	public String getSetableEntityName(){
	return _NAME;
	}
	
	
	
	public void setLevel(Integer theLevel) {
		level = theLevel;
	}
	
	/**
	 * Starts at 2 until set. Because the type is boxed, null can also be stored.
	 */
	public Integer getLevel() {
		return level;
	}

	
	
	public void setQualityScore(Integer theQualityScore) {
		qualityScore = theQualityScore;
	}
	
	/**
	 * Starts at 60 and changes only through this setter. This class applies no scoring rule.
	 */
	public Integer getQualityScore() {
		return qualityScore;
	}

	
	
	public void setAcceptTask(Boolean theAcceptTask) {
		acceptTask = theAcceptTask;
	}
	
	/**
	 * Defaults to true. As a Boolean it can also hold null, and unboxing a null value into a
	 * boolean throws NullPointerException.
	 */
	public Boolean getAcceptTask() {
		return this.acceptTask;
	}

	
	
	public void setQuota(Integer theQuota) {
		quota = theQuota;
	}
	
	/**
	 * Starts at 50. quotaNow has no default and stays null until setQuotaNow is called.
	 */
	public Integer getQuota() {
		return quota;
	}

	
	
	public void setQualification(Integer theQualification) {
		qualification = theQualification;
	}
	
	public Integer getQualification() {
		return qualification;
	}

	
	
	public void setProfession(Profession theProfession) {
		profession = theProfession;
	}
	
	public Profession getProfession() {
		// Defaults to Profession.fromValue("会计员"), evaluated each time an instance is constructed.
		return profession;
	}

	
	
	public void setRegisterMobile(String theRegisterMobile) {
		registerMobile = theRegisterMobile;
	}
	
	public String getRegisterMobile() {
		return registerMobile;
	}

	
	
	public void setProvince(String theProvince) {
		province = theProvince;
	}
	
	public String getProvince() {
		return province;
	}

	
	
	public void setCity(String theCity) {
		city = theCity;
	}
	
	public String getCity() {
		return city;
	}

	
	
	public void setDistrict(String theDistrict) {
		this.district = theDistrict;
	}
	
	public String getDistrict() {
		return this.district;
	}

	
	
	public void setLongitude(Double theLongitude) {
		longitude = theLongitude;
	}
	
	public Double getLongitude() {
		return longitude;
	}

	
	
	public void setLatitude(Double theLatitude) {
		latitude = theLatitude;
	}
	
	public Double getLatitude() {
		return latitude;
	}

	
	
	public void setDistance(Double theDistance) {
		distance = theDistance;
	}
	
	public Double getDistance() {
		// Stored as given; nothing in this class computes it from longitude and latitude.
		return distance;
	}

	
	
	public void setQuotaNow(Integer theQuotaNow) {
		quotaNow = theQuotaNow;
	}
	
	public Integer getQuotaNow() {
		return quotaNow;
	}

	
	
	public void setSalaryLevel(String theSalaryLevel) {
		salaryLevel = theSalaryLevel;
	}
	
	public String getSalaryLevel() {
		return salaryLevel;
	}

	
	
	public void setDescription(String theDescription) {
		description = theDescription;
	}
	
	public String getDescription() {
		return description;
	}

	
	
	public void setAccEnterprises(List<Enterprise> theAccEnterprises) {
		// Stores the caller's list itself, so later changes the caller makes show up here. A null
		// argument replaces the empty default list.
		accEnterprises = theAccEnterprises;
	}
	
	public List<Enterprise> getAccEnterprises() {
		// Returns the live list, so adding to it changes this accountant's enterprises directly.
		return accEnterprises;
	}

	
	
	public void setAccountingTask(List<AccountingTask> theAccountingTask) {
		// Like setAccEnterprises, the passed list is kept as it is, not copied.
		accountingTask = theAccountingTask;
	}
	
	public List<AccountingTask> getAccountingTask() {
		return accountingTask;
	}

	
	
	public void setPunishs(List<Punish> thePunishs) {
		// Stores the given list reference itself, the same as the other list setters.
		punishs = thePunishs;
	}
	
	public List<Punish> getPunishs() {
		return punishs;
	}

	
	
	public void setIndividual(Individual theIndividual) {
		individual = theIndividual;
	}
	
	public Individual getIndividual() {
		return this.individual;
	}

	
	
	public void setExams(List<Exam> theExams) {
		// The caller's list becomes this object's list, so both share later changes.
		exams = theExams;
	}
	
	public List<Exam> getExams() {
		return exams;
	}

	
	
	@Override
	public boolean equals(Object obj) {
		boolean retVal = false;
		if(obj != null ) {
			if ( obj == this ) {
				retVal = true;
			} else if ( obj instanceof Accountant) {
				Accountant value = (Accountant ) obj;
				// Compares the inherited party-role id. An id of 0 never matches another instance.
				if (this.getPartyRoleId() != 0 && value.getPartyRoleId() != 0) {
					if ( this.getPartyRoleId().longValue() == value.getPartyRoleId().longValue()) {
						retVal = true;
					}
				}
			}
		}
		return retVal;
	}
	
	/**
	 * 取得给定名称的 特质值
	 * @param name
	 * @return
	 */
	@Override
	public CharValue getCharValue(String name) {
		// A null name yields null without scanning.
		if ( name != null) {
			for ( PartyRoleCharValue item : this.charValues) {
				// Skips entries that have no characteristic spec. The first entry whose spec name
				// equals the given name is returned, so later duplicates are never returned.
				if(item.getCharSpec()!= null && item.getCharSpec().getName().compareTo(name) == 0) {
					return item;
				}
			}
		}
		return null;
		
	}
	

	/**
	 * 读取一个程序自定义 的 瞬时数据
	 * @param name
	 * @return
	 */
	@Override
	public Object getTransientData(String name) {
		// Field initializers do not run during deserialization, so the transient map can be null
		// here and the read then returns null.
		return transientData == null ? null : transientData.get(name);
	}
	
	/**
	 * 为当前的对象，设定一些程序自定义的，瞬时数据。
	 * @param name
	 * @param value
	 * @return
	 */
	@Override
	public Object setTransientData(String name, Object value) {
		if (transientData == null) transientData = new HashMap<String, Object>();
		// Creates the map on first use and returns the value previously stored under the name, or
		// null.
		return transientData.put(name, value);
	}
	
	
	@Override
	public String toString() {
		// Shows the inherited login name, or an empty string when it is unset.
		return this.getLoginName() == null ? "" : this.getLoginName().toString();
	}
	
	/**
	 * 可命名字段列表
	 */	
	@Override
	public List<String> namedElements(){
		List<String> retVal = new ArrayList<String>();
		// The 21 local names follow PartyRole's. Their order differs from the field declaration
		// order but matches the checks in localName.
		retVal.addAll(super.namedElements());
		
retVal.add("level");
retVal.add("qualityScore");
retVal.add("acceptTask");
retVal.add("quota");
retVal.add("qualification");
retVal.add("profession");
retVal.add("registerMobile");
retVal.add("province");
retVal.add("city");
retVal.add("district");
retVal.add("longitude");
retVal.add("latitude");
retVal.add("distance");
retVal.add("quotaNow");
retVal.add("salaryLevel");
retVal.add("description");
retVal.add("accEnterprises");
retVal.add("accountingTask");
retVal.add("punishs");
retVal.add("individual");
retVal.add("exams");

return retVal;
}

public String localName(String elementName) {
	String retVal = elementName;
// Each label repeats the field's @LocalName text, so changing a label means editing both places;
// for example, quotaNow gives 当前定额. Names not matched here fall through to PartyRole.localName.
if(elementName.compareTo("level") == 0) {
	retVal = "财务级别";
		}else if(elementName.compareTo("qualityScore") == 0) {
	retVal = "质量得分";
		}else if(elementName.compareTo("acceptTask") == 0) {
	retVal = "是否接纳新的任务";
		}else if(elementName.compareTo("quota") == 0) {
	retVal = "原始定额";
		}else if(elementName.compareTo("qualification") == 0) {
	retVal = "资历";
		}else if(elementName.compareTo("profession") == 0) {
	retVal = "专业资格";
		}else if(elementName.compareTo("registerMobile") == 0) {
	retVal = "注册手机号码";
		}else if(elementName.compareTo("province") == 0) {
	retVal = "所属省份";
		}else if(elementName.compareTo("city") == 0) {
	retVal = "所属市";
		}else if(elementName.compareTo("district") == 0) {
	retVal = "区县";
		}else if(elementName.compareTo("longitude") == 0) {
	retVal = "经度";
		}else if(elementName.compareTo("latitude") == 0) {
	retVal = "纬度";
		}else if(elementName.compareTo("distance") == 0) {
	retVal = "距离";
		}else if(elementName.compareTo("quotaNow") == 0) {
	retVal = "当前定额";
		}else if(elementName.compareTo("salaryLevel") == 0) {
	retVal = "薪资水平";
		}else if(elementName.compareTo("description") == 0) {
	retVal = "个人简介";
		}else if(elementName.compareTo("accEnterprises") == 0) {
	retVal = "服务企业";
		}else if(elementName.compareTo("accountingTask") == 0) {
	retVal = "记账任务";
		}else if(elementName.compareTo("punishs") == 0) {
	retVal = "处罚信息";
		}else if(elementName.compareTo("individual") == 0) {
	retVal = "个人信息";
		}else if(elementName.compareTo("exams") == 0) {
	retVal = "参加考试";
}else retVal = super.localName(elementName);

	return retVal;
}
	/**
	* 字段不能为空
	*/	
	@Override
	public boolean isNotNull(String elementName){
		// Adds no rules of its own; nullability is whatever PartyRole reports.
		return super.isNotNull(elementName);
	}

}
