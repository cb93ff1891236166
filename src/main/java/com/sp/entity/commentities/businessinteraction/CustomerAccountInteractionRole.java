/*
 * Business interaction role that ties an Account to the interaction, extending
 * BusinessInteractionRole with one account property. namedElements and localName append that
 * property to the parent's list and labels and defer all other names to the parent, while equals
 * compares the inherited id, with 0 meaning unsaved.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(value="客户账户角色")
public class CustomerAccountInteractionRole
	extends BusinessInteractionRole
	implements Serializable
{

	public static final String _NAME = "客户账户角色";
	
	@LocalName(value="账户")
	protected Account account;
	
	private static final long serialVersionUID = 1L;
	
	public CustomerAccountInteractionRole() {
		super();
	}

	@Override
	public String getSetableEntityName() {
		return _NAME;
	}

	/**
	 * Transient, so it is null after deserialization; the getter then answers null without
	 * creating a map, while the setter creates one.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	public void setAccount(Account theAccount) {
		this.account = theAccount;
	} 
	
	public Account getAccount() {
		return this.account;
	}

	@Override
	public boolean equals(Object obj) {
    	boolean result = false;
    	if (obj == null) {
    		return result;
    	} else if (obj == this) {
    		result = true;
    		return result;
    	} else if (obj instanceof CustomerAccountInteractionRole) {
    		CustomerAccountInteractionRole value = (CustomerAccountInteractionRole) obj;
    		// Two distinct roles with id 0 stay unequal; otherwise both ids must be nonzero and
    		// equal.
    		if (getId() == 0 && value.getId() == 0) {
    			;
    		} else if (getId() != 0 && value.getId() == 0) {
    			return result;
    		} else if (getId() == 0 && value.getId() != 0) {
    			return result;
    		} else {
    	   		long id1 = getId().longValue();
        		long id2 = value.getId().longValue();
        		if (id1 == id2) {
        			result = true;
        		}	    			
    		}
    	}
    	return result;
	}

	@Override
	public Object getTransientData(String name) {
		return transientData == null ? null : transientData.get(name);
	}
	
	@Override
	public Object setTransientData(String name, Object value) {
		if (transientData == null) {
			transientData = new HashMap<String, Object>();
		}
		return transientData.put(name, value);
	}
	
	@Override
	public String toString() {
		// Describes the role by the inherited interaction role, or by an empty string when none is
		// set.
		return getInteractionRole() == null ? "" : getInteractionRole().toString();
	}
	
	
	@Override
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		list.addAll(super.namedElements());
		list.add("account");
		
		
		return list;
	}
	
	@Override
	public String localName(String name) {
		String localName = name;
		// Only account is handled here; every other name, including unknown ones, goes to
		// BusinessInteractionRole.localName.
		if (name.compareTo("account") == 0) {
			localName = "账户";
		} else
			localName = super.localName(name);
		return localName;
	}
	
	@Override
	public boolean isNotNull(String name) {
		return super.isNotNull(name);
	}
	
}
