/*
 * Holds one notification record as a serializable subclass of BusinessInteraction: its title,
 * content, issue time, status and the party roles it targets. The setters and getters store and
 * return values with no checks and no copies. namedElements and localName work as a pair so
 * generic code can list the field names, with the parent's names first, and turn each one into its
 * display label. Any name this class does not own is passed up to the parent. equals compares by
 * the inherited id, and a transient per-instance map holds scratch values that serialization
 * skips.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.PartyRole;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
	 * 通知
	 */
	@Description("A communication that informs about something that has or will happen.  "
			+ "A Notification is typically one-sided, in that no Response is expected.  "
			+ "A Notification can be created as the result of a Request; for example, "
			+ "a Trouble Report may result in Notifications being sent to affected Parties.  "
			+ "A Notification is a type of Business Interaction.")
    @LocalName("通知")
	public class Notification extends BusinessInteraction implements Serializable  {

		public static final String _NAME = "通知";

		private static final long serialVersionUID = 1L;
		
		@LocalName("内容")
		protected String content;
		@LocalName("发送日期")
		protected Timestamp issueDate;
		@LocalName("标题")
		protected String title;
		
		/**
		 * Transient, so serialization skips it, and it is null after deserialization because field
		 * initializers do not run then. The two transient-data methods below check for null for
		 * this reason.
		 */
		private transient Map<String, Object> transientData = new HashMap<String, Object>();
		@LocalName("状态")
		protected NotificationStatus notiStatus = NotificationStatus.未知;
		
		/**
		 * Starts as an empty list so callers can add to getTargetPartyRoles() straight away. The
		 * setter below replaces it with whatever list is passed, null included.
		 */
		@LocalName("目标人群")
		protected List<PartyRole> targetPartyRoles = new ArrayList<PartyRole>();
        
		/**
		 * 构造函数
		 */
		public Notification() {
		}

		@Override
		public String getSetableEntityName() {
			return "通知";
		}
		/**
		 * 设置标题
		 * @param theTitle theTitle
		 */
		public void setTitle(String theTitle) {
		    this.title = theTitle;
		}
		/**
		 * 获取标题
		 * @return 返回属性标题值
		 */
		public String getTitle() {
		    return this.title;
		}
		/**
		 * 设置内容
		 * @param theContent theContent
		 */
		public void setContent(String theContent) {
		    this.content = theContent;
		}
		/**
		 * 获取内容
		 * @return 返回属性内容值
		 */
		public String getContent() {
		    return this.content;
		}
		/**
		 * 设置状态
		 * @param theNotiStatus theNotiStatus
		 */
		public void setNotiStatus(NotificationStatus theNotiStatus) {
		    this.notiStatus = theNotiStatus;
		}
		/**
		 * 获取状态
		 * @return 返回属性状态值
		 */
		public NotificationStatus getNotiStatus() {
		    return this.notiStatus;
		}
		/**
		 * 设置发送日期
		 * @param theIssueDate theIssueDate
		 */
		public void setIssueDate(Timestamp theIssueDate) {
		    this.issueDate = theIssueDate;
		}
		/**
		 * 获取发送日期
		 * @return 返回属性发送日期值
		 */
		public Timestamp getIssueDate() {
		    return this.issueDate;
		}
		/**
		 * 设置目标人群
		 * @param theTargetPartyRoles theTargetPartyRoles
		 */
		public void setTargetPartyRoles(List<PartyRole> theTargetPartyRoles) {
		    // Stores the caller's list itself, not a copy, so later changes to that list show
		    // through this entity.
		    this.targetPartyRoles = theTargetPartyRoles;
		}
		/**
		 * 获取目标人群
		 * @return 返回属性目标人群值
		 */
		public List<PartyRole> getTargetPartyRoles() {
		    return this.targetPartyRoles;
		}

	    /**
	     * Two notifications are equal only when both ids are non-zero and have the same long
	     * value. Two unsaved notifications with id 0 are never equal unless they are the same
	     * instance.
	     */
	    @Override
		public boolean equals(Object obj) {
			boolean result = false;
			if(obj != null) {
				if(obj == this) {
					result = true;
				} else if(obj instanceof Notification){
					Notification other = (Notification)obj;
					// Any combination involving an id 0 (unsaved) is treated as unequal.
					if((this.getId() == 0 && other.getId() == 0) ||//
							(this.getId() != 0 && other.getId() == 0) ||//
							(this.getId() == 0 && other.getId() != 0)) {
						result = false;
					} else {
						// Reached only when both ids are non-zero. Comparing the longValue()
						// results checks the numbers, not object identity.
						if(this.getId().longValue() == other.getId().longValue()) {
							result = true;
						}
					}
				}
			}
			return result;
		}

		@Override
		public Object getTransientData(String name)
		{
			// Returns null both for an absent key and when the map has not been rebuilt since
			// deserialization.
			return (transientData == null) ? null : transientData.get(name);
		}

		@Override
		public Object setTransientData(String name, Object value)
		{
			// Rebuilds the map on the first write after deserialization. The return value is what
			// was stored under name before, or null, as HashMap.put gives.
			if (transientData == null) {
				transientData = new HashMap<String, Object>();
			}
			return transientData.put(name, value);
		}

		@Override
		public String toString()
		{
			// Falls back to an empty string, so an untitled notification prints as blank.
			return (null == this.getTitle()) ? "" : this.getTitle().toString();
		}

	    @Override
	    public List<String> namedElements() {
	        List<String> list = new ArrayList<String>();
	        // Parent names come first, then this class's five names in declaration order.
	        list.addAll(super.namedElements()); //得到父类属性
	        list.add("title");
	        list.add("content");
	        list.add("notiStatus");
	        list.add("issueDate");
	        list.add("targetPartyRoles");
	        return list;
	    }

	    @Override
	    public String localName(String name) {
	    	// name must be non-null because compareTo is called on it. Each branch returns the
	    	// same label as that field's @LocalName, and any other name, parent fields included,
	    	// is resolved by the parent.
	    	if(name.compareTo("title") == 0) {
	    		name = "标题";
	    	} else if(name.compareTo("content") == 0) {
	    		name = "内容";
	    	} else if(name.compareTo("notiStatus") == 0) {
	    		name = "状态";
	    	} else if(name.compareTo("issueDate") == 0) {
	    		name = "发送日期";
	    	} else if(name.compareTo("targetPartyRoles") == 0) {
	    		name = "目标人群";
	    	} else {
	    		name = super.localName(name); //得到父类属性
	    	}
	        return name;
	    }

	    @Override
	    public  boolean isNotNull(String name) {
	        // Adds no required fields of its own, so the answer for every name comes from the
	        // parent.
	        return super.isNotNull(name); //得到父类属性
	    }
    }
