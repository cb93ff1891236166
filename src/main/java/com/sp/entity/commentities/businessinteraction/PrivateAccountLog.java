/*
 * Records one movement on a private account: its digest, comment, source of funds, trade time,
 * amount, resulting balance, creation time and the PrivateAccount it belongs to. It has no
 * superclass and declares its own long id, which drives both equals and hashCode. namedElements
 * and localName give generic code the nine field names in declaration order and their labels.
 * PrivateAccountDepsoitLog builds on both by calling them first. A transient map holds
 * per-instance values that serialization drops.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Money;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
	 * 私人账户日志
	 */
    @LocalName("私人账户日志")
	public class PrivateAccountLog implements Serializable  {

		public static final String _NAME = "私人账户日志";

		private static final long serialVersionUID = 1L;
		
		/**
		 * A primitive long, so an unsaved log reads 0, and equals never lets that match another
		 * instance.
		 */
		@LocalName("编码")
		protected long id;
		@LocalName("摘要")
		protected String digest;
		@LocalName("备注")
		protected String comment;
		@LocalName("资金来源")
		protected String source;
		@LocalName("交易日期")
		protected Timestamp tradeDate;
		@LocalName("交易量")
		protected Money amount;
		/**
		 * Stored exactly as given. Nothing here derives it from amount or from the account.
		 */
		@LocalName("余额")
		protected Money balance;
		@LocalName("建立日期")
		protected Timestamp createDate;
		/**
		 * A direct reference to the account entity, so serializing a log also serializes the
		 * account it points to.
		 */
		@LocalName("私人账户")
		protected PrivateAccount privateAccount;
		
		/**
		 * Private, so subclasses keep their own map. It is null after deserialization, which the
		 * two methods below handle.
		 */
		private transient Map<String, Object> transientData = new HashMap<String, Object>();

		public String getSetableEntityName() {
			return "私人账户日志";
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
		    return this.id;
		}
		/**
		 * 设置摘要
		 * @param theDigest theDigest
		 */
		public void setDigest(String theDigest) {
		    this.digest = theDigest;
		}
		/**
		 * 获取摘要
		 * @return 返回属性摘要值
		 */
		public String getDigest() {
		    return this.digest;
		}
		/**
		 * 设置备注
		 * @param theComment theComment
		 */
		public void setComment(String theComment) {
		    this.comment = theComment;
		}
		/**
		 * 获取备注
		 * @return 返回属性备注值
		 */
		public String getComment() {
		    return this.comment;
		}
		/**
		 * 设置资金来源
		 * @param theSource theSource
		 */
		public void setSource(String theSource) {
		    this.source = theSource;
		}
		/**
		 * 获取资金来源
		 * @return 返回属性资金来源值
		 */
		public String getSource() {
		    return this.source;
		}
		/**
		 * 设置交易日期
		 * @param theTradeDate theTradeDate
		 */
		public void setTradeDate(Timestamp theTradeDate) {
		    this.tradeDate = theTradeDate;
		}
		/**
		 * 获取交易日期
		 * @return 返回属性交易日期值
		 */
		public Timestamp getTradeDate() {
		    return this.tradeDate;
		}
		/**
		 * 设置交易量
		 * @param theAmount theAmount
		 */
		public void setAmount(Money theAmount) {
		    this.amount = theAmount;
		}
		/**
		 * 获取交易量
		 * @return 返回属性交易量值
		 */
		public Money getAmount() {
		    return this.amount;
		}
		/**
		 * 设置余额
		 * @param theBalance theBalance
		 */
		public void setBalance(Money theBalance) {
		    this.balance = theBalance;
		}
		/**
		 * 获取余额
		 * @return 返回属性余额值
		 */
		public Money getBalance() {
		    return this.balance;
		}
		/**
		 * 设置建立日期
		 * @param theCreateDate theCreateDate
		 */
		public void setCreateDate(Timestamp theCreateDate) {
		    this.createDate = theCreateDate;
		}
		/**
		 * 获取建立日期
		 * @return 返回属性建立日期值
		 */
		public Timestamp getCreateDate() {
		    return this.createDate;
		}
		/**
		 * 设置私人账户
		 * @param thePrivateAccount thePrivateAccount
		 */
		public void setPrivateAccount(PrivateAccount thePrivateAccount) {
		    this.privateAccount = thePrivateAccount;
		}
		/**
		 * 获取私人账户
		 * @return 返回属性私人账户值
		 */
		public PrivateAccount getPrivateAccount() {
		    return this.privateAccount;
		}

	    @Override
		public boolean equals(Object obj) {
			boolean result = false;
			if(obj != null) {
				if(obj == this) {
					result = true;
				} else if(obj instanceof PrivateAccountLog){
					PrivateAccountLog other = (PrivateAccountLog)obj;
					// If either id is 0 the pair is unequal. Identity was already handled above.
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
			// XORs the high and low 32 bits of id, as Long.hashCode does. For example, id
			// 4294967298 (high half 1, low half 2) gives 3. Subclasses inherit this, so equal ids
			// always hash alike.
			return (int)(this.id ^ (this.id >>> 32));
		}

		public Object getTransientData(String name)
		{
			// Returns null for a missing key and for a deserialized instance whose map has not
			// been rebuilt.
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
			// Shows the digest, or an empty string when none is set.
			return (null == this.getDigest()) ? "" : this.getDigest().toString();
		}

	    public List<String> namedElements() {
	        List<String> list = new ArrayList<String>();
	        // Nine names in declaration order. The subclass appends its own names after these.
	        list.add("id");
	        list.add("digest");
	        list.add("comment");
	        list.add("source");
	        list.add("tradeDate");
	        list.add("amount");
	        list.add("balance");
	        list.add("createDate");
	        list.add("privateAccount");
	        return list;
	    }

	    public String localName(String name) {
	    	// id stays as "id" rather than taking its @LocalName text, and unknown names come back
	    	// unchanged. PrivateAccountDepsoitLog passes its unmatched names here. name must not
	    	// be null.
	    	if(name.compareTo("id") == 0) {
	    		name = "id";
	    	}else if(name.compareTo("digest") == 0) {
	    		name = "摘要";
	    	}else if(name.compareTo("comment") == 0) {
	    		name = "备注";
	    	}else if(name.compareTo("source") == 0) {
	    		name = "资金来源";
	    	}else if(name.compareTo("tradeDate") == 0) {
	    		name = "交易日期";
	    	}else if(name.compareTo("amount") == 0) {
	    		name = "交易量";
	    	}else if(name.compareTo("balance") == 0) {
	    		name = "余额";
	    	}else if(name.compareTo("createDate") == 0) {
	    		name = "建立日期";
	    	}else if(name.compareTo("privateAccount") == 0) {
	    		name = "私人账户";
	    	}
	        return name;
	    }

	    public  boolean isNotNull(String name) {
	        // Always false, so no field is reported as required, either by this class or by the
	        // subclass that delegates here.
	        return false;
	    }
    }
