/*
 * Links an interaction role to the party and the party role it is identified with, as a
 * serializable subclass of BusinessInteractionRole. The setters and getters hold the two
 * references without checks. namedElements and localName add these two fields to the parent's
 * field list and labels, and pass any other name up to the parent. Equality is by the inherited
 * id, and a transient per-instance map carries scratch values outside serialization.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.Party;
import com.sp.entity.commentities.party.PartyRole;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
	 * 人员交互角色
	 */
    @LocalName("人员交互角色")
	public class PartyInteractionRole extends BusinessInteractionRole implements Serializable  {

		public static final String _NAME = "人员交互角色";

		private static final long serialVersionUID = 1L;
		@LocalName("所属者")
		protected Party identifiedParty;
		@LocalName("所属人员角色")
		protected PartyRole identifiedPartyRole;
		
		/**
		 * Null after deserialization, because transient fields are not restored and their
		 * initializers do not run then. The methods below guard against that.
		 */
		private transient Map<String, Object> transientData = new HashMap<String, Object>();
        
		/**
		 * 构造函数
		 */
		public PartyInteractionRole() {
		}

		@Override
		public String getSetableEntityName() {
			return "人员交互角色";
		}
		/**
		 * 设置所属者
		 * @param theIdentifiedParty theIdentifiedParty
		 */
		public void setIdentifiedParty(Party theIdentifiedParty) {
		    this.identifiedParty = theIdentifiedParty;
		}
		/**
		 * 获取所属者
		 * @return 返回属性所属者值
		 */
		public Party getIdentifiedParty() {
		    return this.identifiedParty;
		}
		/**
		 * 设置所属人员角色
		 * @param theIdentifiedPartyRole theIdentifiedPartyRole
		 */
		public void setIdentifiedPartyRole(PartyRole theIdentifiedPartyRole) {
		    this.identifiedPartyRole = theIdentifiedPartyRole;
		}
		/**
		 * 获取所属人员角色
		 * @return 返回属性所属人员角色值
		 */
		public PartyRole getIdentifiedPartyRole() {
		    return this.identifiedPartyRole;
		}

	    /**
	     * Equality is by id only. Both ids must be non-zero and have the same long value, and id 0
	     * (unsaved) never matches another instance.
	     */
	    @Override
		public boolean equals(Object obj) {
			boolean result = false;
			if(obj != null) {
				if(obj == this) {
					result = true;
				} else if(obj instanceof PartyInteractionRole){
					PartyInteractionRole other = (PartyInteractionRole)obj;
					// Every case with an id 0 (unsaved) is unequal.
					if((this.getId() == 0 && other.getId() == 0) ||//
							(this.getId() != 0 && other.getId() == 0) ||//
							(this.getId() == 0 && other.getId() != 0)) {
						result = false;
					} else {
						// Only reached when both ids are non-zero. Comparing the longValue()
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
			return (transientData == null) ? null : transientData.get(name);
		}

		@Override
		public Object setTransientData(String name, Object value)
		{
			// Rebuilds the map for a deserialized instance, then returns the value previously
			// stored under name, or null.
			if (transientData == null) {
				transientData = new HashMap<String, Object>();
			}
			return transientData.put(name, value);
		}

		@Override
		public String toString()
		{
			// The text comes from the inherited interaction role, or is an empty string when no
			// role is set.
			return (null == this.getInteractionRole()) ? "" : this.getInteractionRole().toString();
		}

	    @Override
	    public List<String> namedElements() {
	        List<String> list = new ArrayList<String>();
	        // Parent names come first, then identifiedParty and identifiedPartyRole.
	        list.addAll(super.namedElements()); //得到父类属性
	        list.add("identifiedParty");
	        list.add("identifiedPartyRole");
	        return list;
	    }

	    @Override
	    public String localName(String name) {
	    	// The two names this class owns map to their @LocalName labels, and every other name
	    	// goes to the parent's localName. name must not be null, since compareTo is called on
	    	// it.
	    	if(name.compareTo("identifiedParty") == 0) {
	    		name = "所属者";
	    	} else if(name.compareTo("identifiedPartyRole") == 0) {
	    		name = "所属人员角色";
	    	} else {
	    		name = super.localName(name); //得到父类属性
	    	}
	        return name;
	    }

	    @Override
	    public  boolean isNotNull(String name) {
	        // Declares no required fields of its own and answers exactly as the parent does.
	        return super.isNotNull(name); //得到父类属性
	    }
    }
