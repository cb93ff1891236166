/*
 * Holds the data for one party playing a role: login credentials, nickname, lifecycle status,
 * validity period, owning party, role type, and many lists of related entities such as places,
 * work orders, bills, skills and contact media, each reached through a plain getter and setter.
 * Identity rests on the numeric id alone: equals and hashCode both read it, and an id of 0 never
 * matches another instance. namedElements, localName and isNotNull together describe the fields by
 * name, giving each its display label and marking which must be set, in step with the @LocalName
 * and @NotNull annotations. A transient map carries per-instance scratch data that Java
 * serialization skips.
 */
package com.sp.entity.commentities.party;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.annotation.NotNull;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.businessinteraction.Account;
import com.sp.entity.commentities.businessinteraction.Advertisement;
import com.sp.entity.commentities.businessinteraction.Notification;
import com.sp.entity.commentities.businessinteraction.PrivateAccount;
import com.sp.entity.commentities.businessinteraction.Response;
import com.sp.entity.commentities.businessinteraction.Vote;
import com.sp.entity.commentities.customer.SettleBill;
import com.sp.entity.commentities.party.contacting.ContactMedium;
import com.sp.entity.commentities.party.partyrole.PartyRoleCharValue;
import com.sp.entity.commentities.party.partyrole.PartyRoleStatus;
import com.sp.entity.commentities.party.partyrole.PartyRoleType;
import com.sp.entity.commentities.party.partyrole.Phrase;
import com.sp.entity.commentities.party.skill.PartyRoleSpecification;
import com.sp.entity.commentities.party.skill.Skill;
import com.sp.entity.commentities.product.ScoreProductOrder;
import com.sp.entity.commentities.root.characteristic.CharValue;
import com.sp.entity.commentities.time.Calendar;
import com.sp.entity.commentities.work.WorkOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The part played by a party in a given context with any characteristics, such
 * as expected pattern of behavior, attributes, and/or associations that it
 * entails. PartyRole is an abstract concept that should be used in places where
 * the business refers to a Party playing a Role
 * 
 */
@Description("The part played by a party in a given context with any characteristics, such as expected pattern of behavior, attributes, and/or associations that it entails."
        + "PartyRole is an abstract concept that should be used in places where the business refers to a Party playing a Role")
@LocalName("业务角色")
public class PartyRole implements Serializable {
	public static final String _NAME = "业务角色";
	private static final long serialVersionUID = 1L;

	/**
	 * 可以成员设置的对象名称
	 * 
	 * @return 设置名称
	 */

	public String getSetableEntityName() {
		return "业务角色";
	}

	// 编号
	@LocalName("编码")
	protected long partyRoleId;

	/**
	 * An id of 0 means no identity yet, and equals then treats the instance as equal only to
	 * itself.
	 */
	public void setPartyRoleId(long thePARTYROLEID) {
		partyRoleId = thePARTYROLEID;
	}

	/**
	 * Boxes the primitive field, so the result is never null, which is why equals and hashCode can
	 * call longValue and hashCode on it directly.
	 */
	public Long getPartyRoleId() {
		return partyRoleId;
	}

	// 登录账户
	@NotNull
	@LocalName("登录账户")
	protected String loginName;

	/**
	 * loginName is what toString shows, and with password it is one of the only two fields
	 * isNotNull reports as required.
	 */
	public void setLoginName(String theLoginName) {
		loginName = theLoginName;
	}

	public String getLoginName() {
		return loginName;
	}

	// 登录密码
	@NotNull
	@LocalName("登录密码")
	protected String password;

	public void setPassword(String thePassword) {
		password = thePassword;
	}

	public String getPassword() {
		return password;
	}

	// 昵称
	@LocalName("昵称")
	protected String nickname;

	public void setNickname(String theNickname) {
		nickname = theNickname;
	}

	public String getNickname() {
		return nickname;
	}

	// 角色状态
	@Description("used to track the lifecycle status, e.g. existing, prospective or former customers.")
	@LocalName("角色状态")
	protected PartyRoleStatus status = PartyRoleStatus.未知;

	/**
	 * status starts as PartyRoleStatus.未知 rather than null, but this setter stores whatever it is
	 * given, null included.
	 */
	public void setStatus(PartyRoleStatus theStatus) {
		status = theStatus;
	}

	public PartyRoleStatus getStatus() {
		return status;
	}

	// 拥有地址
	@LocalName("拥有地址")
	protected List<PartyRolePlace> partyRolePlaces = new ArrayList<PartyRolePlace>();

	/**
	 * Like every list setter in this class, stores the caller's list object itself rather than a
	 * copy, so later changes to that list show through the getter; passing null replaces the empty
	 * default list with null.
	 */
	public void setPartyRolePlaces(List<PartyRolePlace> thePartyRolePlaces) {
		partyRolePlaces = thePartyRolePlaces;
	}

	/**
	 * Returns the live list, so adding to or removing from it changes this role's data directly.
	 */
	public List<PartyRolePlace> getPartyRolePlaces() {
		return partyRolePlaces;
	}

	// 拥有工单
	@LocalName("拥有工单")
	protected List<WorkOrder> workOrders = new ArrayList<WorkOrder>();

	public void setWorkOrders(List<WorkOrder> theWorkOrders) {
		workOrders = theWorkOrders;
	}

	public List<WorkOrder> getWorkOrders() {
		return workOrders;
	}

	

	// 结算帐单
	@LocalName("结算帐单")
	protected List<SettleBill> settleBills = new ArrayList<SettleBill>();

	public void setSettleBills(List<SettleBill> theSettleBills) {
		settleBills = theSettleBills;
	}

	public List<SettleBill> getSettleBills() {
		return settleBills;
	}

	// 短语集合
	@LocalName("短语集合")
	protected List<Phrase> phrases = new ArrayList<Phrase>();

	public void setPhrases(List<Phrase> thePhrases) {
		phrases = thePhrases;
	}

	public List<Phrase> getPhrases() {
		return phrases;
	}

	// 积分产品订单
	@LocalName("积分产品订单")
	protected List<ScoreProductOrder> scoreProductOrders = new ArrayList<>();

	public void setScoreProductOrders(
			List<ScoreProductOrder> theScoreProductOrders) {
		scoreProductOrders = theScoreProductOrders;
	}

	public List<ScoreProductOrder> getScoreProductOrders() {
		return scoreProductOrders;
	}

	// 拥有日程
	@LocalName("拥有日程")
	protected List<Calendar> calendars = new ArrayList<>();

	public void setCalendars(List<Calendar> theCalendars) {
		calendars = theCalendars;
	}

	public List<Calendar> getCalendars() {
		return calendars;
	}

	// 有效日期
	@Description("the time period that the PartyRole is valid for")
	@LocalName("有效日期")
	protected TimePeriod validFor;

	/**
	 * validFor has no default and stays null until set.
	 */
	public void setValidFor(TimePeriod theValidFor) {
		validFor = theValidFor;
	}

	public TimePeriod getValidFor() {
		return validFor;
	}

	// 所属者
	@LocalName("所属者")
	protected Party party;

	/**
	 * party has no default and stays null until set.
	 */
	public void setParty(Party theParty) {
		party = theParty;
	}

	public Party getParty() {
		return party;
	}

	// 角色分类
	@LocalName("角色分类")
	protected PartyRoleType partyRoleType;

	public void setPartyRoleType(PartyRoleType thePartyRoleType) {
		partyRoleType = thePartyRoleType;
	}

	public PartyRoleType getPartyRoleType() {
		return partyRoleType;
	}

	// 特性值
	@LocalName("特性值")
	protected List<PartyRoleCharValue> charValues = new ArrayList<PartyRoleCharValue>();

	/**
	 * This is the list getCharValue searches; order matters there because the first matching entry
	 * wins.
	 */
	public void setCharValues(List<PartyRoleCharValue> theCharValues) {
		charValues = theCharValues;
	}

	public List<PartyRoleCharValue> getCharValues() {
		return charValues;
	}

	// 拥有联系方式
	@LocalName("拥有联系方式")
	protected List<ContactMedium> contactMediums = new ArrayList<>();

	public void setContactMediums(List<ContactMedium> theContactMediums) {
		contactMediums = theContactMediums;
	}

	public List<ContactMedium> getContactMediums() {
		return contactMediums;
	}

	// 拥有技能
	@LocalName("拥有技能")
	protected List<Skill> skills = new ArrayList<>();

	public void setSkills(List<Skill> theSkills) {
		skills = theSkills;
	}

	public List<Skill> getSkills() {
		return skills;
	}

	// 业务角色说明书
	@LocalName("业务角色说明书")
	protected List<PartyRoleSpecification> partyRoleSpecs = new ArrayList<>();

	public void setPartyRoleSpecs(List<PartyRoleSpecification> thePartyRoleSpecs) {
		partyRoleSpecs = thePartyRoleSpecs;
	}

	public List<PartyRoleSpecification> getPartyRoleSpecs() {
		return partyRoleSpecs;
	}

	// 广告
	@LocalName("广告")
	protected List<Advertisement> advs = new ArrayList<>();

	public void setAdvs(List<Advertisement> theAdvs) {
		advs = theAdvs;
	}

	public List<Advertisement> getAdvs() {
		return advs;
	}
	
	// 投票
	@LocalName("投票")
	protected List<Vote> votes = new ArrayList<>();

	public void setVotes(List<Vote> theVotes) {
		votes = theVotes;
	}

	public List<Vote> getVotes() {
		return votes;
	}
	
	// 账户
	@LocalName("账户")
	protected Account account;

	/**
	 * Unlike most associations here, account is a single reference with no default, so it stays
	 * null until set.
	 */
	public void setAccount(Account theAccount) {
		account = theAccount;
	}

	public Account getAccount() {
		return account;
	}
	
	// 拥有通知
	@LocalName("拥有通知")
	protected List<Notification> hasNotis = new ArrayList<>();

	public void setHasNotis(List<Notification> theHasNotis) {
		hasNotis = theHasNotis;
	}

	public List<Notification> getHasNotis() {
		return hasNotis;
	}

	//响应信息
	@LocalName("响应信息")
	protected List<Response> responses = new ArrayList<>();

	public void setResponses(List<Response> theResponses) {
		responses = theResponses;
	}

	public List<Response> getResponses() {
		return responses;
	}

	//拥有私人账户
	@LocalName("拥有私人账户")
	protected List<PrivateAccount> privateAccounts = new ArrayList<>();

	public void setPrivateAccounts(List<PrivateAccount> thePrivateAccounts) {
		privateAccounts = thePrivateAccounts;
	}

	public List<PrivateAccount> getPrivateAccounts() {
		return privateAccounts;
	}

	/**
	 * Identity is the id value alone.
	 */
	public boolean equals(Object aObject) {
		// Starts false, so null, objects of other types, and a zero id paired with a nonzero one
		// all end as not equal.
		boolean result = false;
		if (aObject != null) {
			if (aObject == this) {
				result = true;
			} else {
				if (aObject instanceof PartyRole) {
					PartyRole target = ((PartyRole) aObject);
					// Goes on only when both ids are zero or both are nonzero. Inside, any zero id
					// gives false, so two distinct unsaved roles with ids 0 and 0 are unequal,
					// while ids 7 and 7 compare equal by value.
					if (((getPartyRoleId() == 0) && (target.getPartyRoleId() == 0))
							|| ((getPartyRoleId() != 0) && (target.getPartyRoleId() != 0))) {
						if ((getPartyRoleId() == 0)
								|| (target.getPartyRoleId() == 0)) {
							result = false;
						} else {
							result = ((getPartyRoleId().longValue() == target
									.getPartyRoleId().longValue()));
						}
					}
				}
			}
		}
		return result;
	}

	public int hashCode() {
		// Uses Long.hashCode of the id, which agrees with equals: equal roles share the same
		// nonzero id, and unsaved roles all hash to 0 but are equal only to themselves.
		return getPartyRoleId().hashCode();
	}

	/**
	 * 获取指定名称的特性值
	 */
	public CharValue getCharValue(String charSpecName) {
		// A null name returns null without scanning. Otherwise it returns the first
		// PartyRoleCharValue whose spec name is the same text as charSpecName (compareTo gives 0),
		// skipping entries that have no spec; if none matches, the result is null.
		if (charSpecName != null) {
			for (PartyRoleCharValue charValue : charValues) {
				if (charValue.getCharSpec() != null
						&& charValue.getCharSpec().getName()
								.compareTo(charSpecName) == 0) {
					return charValue;
				}
			}
		}
		return null;
	}

	/**
	 * The field is transient, so Java serialization skips it and it is null after deserialization;
	 * both accessors therefore recreate the map before use.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public Object getTransientData(String key) {
		// Creates the map on first use after deserialization, so a lookup never fails on a null
		// map.
		if (transientData == null)
			transientData = new HashMap<String, Object>();
		return transientData.get(key);
	}

	public Object setTransientData(String key, Object value) {
		if (transientData == null)
			transientData = new HashMap<String, Object>();
		// Returns the value previously stored under key, or null if there was none, as Map.put
		// does.
		return transientData.put(key, value);
	}

	public String toString() {
		// Shows the login name, or an empty string when it is unset, so the result is never null.
		return this.getLoginName() == null ? "" : this.getLoginName()
				.toString();
	}

	public List<String> namedElements() {
		// Lists the field names in declaration order; localName and isNotNull match on these same
		// strings, so a renamed or added field needs updating in all three.
		List<String> list = new ArrayList<String>();
		list.add("partyRoleId");
		list.add("loginName");
		list.add("password");
		list.add("nickname");
		list.add("status");
		list.add("partyRolePlaces");
		list.add("workOrders");
		list.add("settleBills");
		list.add("phrases");
		list.add("scoreProductOrders");
		list.add("calendars");
		list.add("validFor");
		list.add("party");
		list.add("partyRoleType");
		list.add("charValues");
		list.add("contactMediums");
		list.add("skills");
		list.add("partyRoleSpecs");
		list.add("advs");
		list.add("votes");
		list.add("account");
		list.add("hasNotis");
		list.add("responses");
		list.add("privateAccounts");

		return list;
	}

	public String localName(String name) {
		// Maps a field name to the same label its @LocalName annotation carries, and names not
		// listed come back unchanged. name must not be null, since compareTo is called on it.
		if (name.compareTo("partyRoleId") == 0)
			name = "编码";
		else if (name.compareTo("loginName") == 0)
			name = "登录账户";
		else if (name.compareTo("password") == 0)
			name = "登录密码";
		else if (name.compareTo("nickname") == 0)
			name = "昵称";
		else if (name.compareTo("status") == 0)
			name = "角色状态";
		else if (name.compareTo("partyRolePlaces") == 0)
			name = "拥有地址";
		else if (name.compareTo("workOrders") == 0)
			name = "拥有工单";
		else if (name.compareTo("settleBills") == 0)
			name = "结算帐单";
		else if (name.compareTo("phrases") == 0)
			name = "短语集合";
		else if (name.compareTo("scoreProductOrders") == 0)
			name = "积分产品订单";
		else if (name.compareTo("calendars") == 0)
			name = "拥有日程";
		else if (name.compareTo("validFor") == 0)
			name = "有效日期";
		else if (name.compareTo("party") == 0)
			name = "所属者";
		else if (name.compareTo("partyRoleType") == 0)
			name = "角色分类";
		else if (name.compareTo("charValues") == 0)
			name = "特性值";
		else if (name.compareTo("contactMediums") == 0)
			name = "拥有联系方式";
		else if (name.compareTo("skills") == 0)
			name = "拥有技能";
		else if (name.compareTo("partyRoleSpecs") == 0)
			name = "业务角色说明书";
		else if (name.compareTo("advs") == 0)
			name = "广告";
		else if (name.compareTo("votes") == 0)
			name = "投票";
		else if (name.compareTo("account") == 0)
			name = "账户";
		else if (name.compareTo("hasNotis") == 0)
			name = "拥有通知";
		else if (name.compareTo("responses") == 0)
			name = "响应信息";
		else if (name.compareTo("privateAccounts") == 0)
			name = "拥有私人账户";
		return name;
	}

	public boolean isNotNull(String name) {
		// Only loginName and password yield true, matching their @NotNull annotations; every other
		// name, known or not, yields false.
		boolean result = false;
		if (name.compareTo("loginName") == 0)
			result = true;
		else if (name.compareTo("password") == 0)
			result = true;
		return result;
	}
}
