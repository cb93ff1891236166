/*
 * Models a private account: its name, category, score, status, available and frozen Money amounts,
 * expiry and status dates, and the owning party role. It has no superclass, so it declares its own
 * long id and its own equality, hashing, field list and labels. equals and hashCode both derive
 * from id alone, which keeps them consistent with each other. namedElements lists the ten fields
 * in declaration order, and localName turns each one into its display label, leaving unknown names
 * unchanged.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.party.PartyRole;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
	 * 私人账户
	 */
    @LocalName("私人账户")
	public class PrivateAccount implements Serializable  {

		public static final String _NAME = "私人账户";

		private static final long serialVersionUID = 1L;
		
		/**
		 * A primitive long, so an unsaved account reads 0 rather than null. equals treats 0 as
		 * unsaved.
		 */
		@LocalName("编码")
		protected long id;
		
		@LocalName("账户名称")
		protected String name;
		
		@Description("红包、服务费、死期")
		@LocalName("账户分类")
		protected String accountType;
		
		/**
		 * Defaults to 0 instead of null, though the setter accepts null.
		 */
		@LocalName("积分")
		protected Long score = 0L;
		
		@LocalName("账户状态")
		protected AccountStatus status = AccountStatus.未知;
		
		@LocalName("可用额度")
		protected Money amount;
		@LocalName("冻结额度")
		protected Money freened;		//冻结额度
		@LocalName("过期日期")
		protected Timestamp expireDate;
		@LocalName("状态日期")
		protected Timestamp statusDate;
		@LocalName("账户拥有者")
		protected PartyRole partyRole;
		
		private transient Map<String, Object> transientData = new HashMap<String, Object>();

		public String getSetableEntityName() {
			return "私人账户";
		}
		/**
		 * 设置编码
		 * @param theID theID
		 */
		public void setId(long theID) {
		    this.id = theID;
		}
		/**
		 * 获取编码
		 * @return 返回属性编码值
		 */
		public Long getId() {
		    // Autoboxes the primitive id, so this never returns null.
		    return this.id;
		}
		/**
		 * 设置账户名称
		 * @param theName theName
		 */
		public void setName(String theName) {
		    this.name = theName;
		}
		/**
		 * 获取账户名称
		 * @return 返回属性账户名称值
		 */
		public String getName() {
		    return this.name;
		}
		/**
		 * 设置账户分类
		 * @param theAccountType theAccountType
		 */
		public void setAccountType(String theAccountType) {
		    this.accountType = theAccountType;
		}
		/**
		 * 获取账户分类
		 * @return 返回属性账户分类值
		 */
		public String getAccountType() {
		    return this.accountType;
		}
		/**
		 * 设置积分
		 * @param theScore theScore
		 */
		public void setScore(Long theScore) {
		    this.score = theScore;
		}
		/**
		 * 获取积分
		 * @return 返回属性积分值
		 */
		public Long getScore() {
		    return this.score;
		}
		/**
		 * 设置账户状态
		 * @param theStatus theStatus
		 */
		public void setStatus(AccountStatus theStatus) {
		    this.status = theStatus;
		}
		/**
		 * 获取账户状态
		 * @return 返回属性账户状态值
		 */
		public AccountStatus getStatus() {
		    return this.status;
		}
		/**
		 * 设置可用额度
		 * @param theAmount theAmount
		 */
		public void setAmount(Money theAmount) {
		    this.amount = theAmount;
		}
		/**
		 * 获取可用额度
		 * @return 返回属性可用额度值
		 */
		public Money getAmount() {
		    return this.amount;
		}
		/**
		 * 设置冻结额度
		 * @param theFreened theFreened
		 */
		public void setFreened(Money theFreened) {
		    this.freened = theFreened;
		}
		/**
		 * 获取冻结额度
		 * @return 返回属性冻结额度值
		 */
		public Money getFreened() {
		    return this.freened;
		}
		/**
		 * 设置过期日期
		 * @param theExpireDate theExpireDate
		 */
		public void setExpireDate(Timestamp theExpireDate) {
		    this.expireDate = theExpireDate;
		}
		/**
		 * 获取过期日期
		 * @return 返回属性过期日期值
		 */
		public Timestamp getExpireDate() {
		    return this.expireDate;
		}
		/**
		 * 设置状态日期
		 * @param theStatusDate theStatusDate
		 */
		public void setStatusDate(Timestamp theStatusDate) {
		    this.statusDate = theStatusDate;
		}
		/**
		 * 获取状态日期
		 * @return 返回属性状态日期值
		 */
		public Timestamp getStatusDate() {
		    return this.statusDate;
		}
		/**
		 * 设置账户拥有者
		 * @param thePartyRole thePartyRole
		 */
		public void setPartyRole(PartyRole thePartyRole) {
		    this.partyRole = thePartyRole;
		}
		/**
		 * 获取账户拥有者
		 * @return 返回属性账户拥有者值
		 */
		public PartyRole getPartyRole() {
		    return this.partyRole;
		}

	    /**
	     * Equality is by id only.
	     */
	    @Override
		public boolean equals(Object obj) {
			boolean result = false;
			if(obj != null) {
				if(obj == this) {
					result = true;
				} else if(obj instanceof PrivateAccount){
					PrivateAccount other = (PrivateAccount)obj;
					// Any pair where either id is 0 counts as unequal, so two unsaved accounts
					// match only when they are the same instance, which the identity check above
					// covers.
					if((this.getId() == 0 && other.getId() == 0) ||//
							(this.getId() != 0 && other.getId() == 0) ||//
							(this.getId() == 0 && other.getId() != 0)) {
						result = false;
					} else {
						if(this.getId().longValue() == other.getId().longValue()) {
							result = true;
						}
					}
				}
			}
			return result;
		}

		@Override
		public int hashCode() {
			// Folds the 64-bit id into an int by XOR-ing its high and low halves, as Long.hashCode
			// does. For example, id 5 hashes to 5, and id 4294967297 (high half 1, low half 1)
			// hashes to 0. Equal ids always give equal hashes, which matches equals.
			return (int)(this.id ^ (this.id >>> 32));
		}

		public Object getTransientData(String name)
		{
			// Returns null for a missing key and for a deserialized instance whose transient map
			// has not been rebuilt.
			return transientData == null ? null : transientData.get(name);
		}

		public Object setTransientData(String name, Object value)
		{
			// Rebuilds the map after deserialization, then returns the previous value under name,
			// or null.
			if (transientData == null) {
				transientData = new HashMap<String, Object>();
			}
			return transientData.put(name, value);
		}

		@Override
		public String toString()
		{
			// Prints the account name, or an empty string when no name is set.
			return (null == this.getName()) ? "" : this.getName().toString();
		}

	    public List<String> namedElements() {
	        List<String> list = new ArrayList<String>();
	        // Ten names in the order the fields are declared. id is included, and localName maps
	        // it to itself.
	        list.add("id");
	        list.add("name");
	        list.add("accountType");
	        list.add("score");
	        list.add("status");
	        list.add("amount");
	        list.add("freened");
	        list.add("expireDate");
	        list.add("statusDate");
	        list.add("partyRole");
	        return list;
	    }

	    public String localName(String name) {
	    	// Each known name maps to its label, except id, which stays as "id" rather than taking
	    	// its @LocalName text. An unrecognised name is returned unchanged rather than failing.
	    	// name must not be null.
	    	if(name.compareTo("id") == 0) {
	    		name = "id";
	    	}else if(name.compareTo("name") == 0) {
	    		name = "账户名称";
	    	}else if(name.compareTo("accountType") == 0) {
	    		name = "账户分类";
	    	}else if(name.compareTo("score") == 0) {
	    		name = "积分";
	    	}else if(name.compareTo("status") == 0) {
	    		name = "账户状态";
	    	}else if(name.compareTo("amount") == 0) {
	    		name = "可用额度";
	    	}else if(name.compareTo("freened") == 0) {
	    		name = "冻结额度";
	    	}else if(name.compareTo("expireDate") == 0) {
	    		name = "过期日期";
	    	}else if(name.compareTo("statusDate") == 0) {
	    		name = "状态日期";
	    	}else if(name.compareTo("partyRole") == 0) {
	    		name = "账户拥有者";
	    	}
	        return name;
	    }

	    public  boolean isNotNull(String name) {
	        // Always false, so this entity reports no field as required.
	        return false;
	    }
    }
