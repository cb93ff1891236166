package com.sp.entity.commentities.party.partyrole;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.PartyRole;
import com.sp.entity.commentities.resource.Place;
import com.sp.entity.commentities.root.characteristic.CharValue;
import com.sp.entity.commentities.service.Service;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * A Service Provider is an organization responsible for providing services to
 * customers
 * 
 */
@LocalName("服务提供商")
public class ServiceProvider extends PartyRole implements Serializable {
	/**
	 * The entity name is the localized label, not the class name.
	 */
	public static final String _NAME = "服务提供商";
	private static final long serialVersionUID = 1L;
	// ===================Begin Instance Element=====================
		@LocalName("级别")
		@Description("级别为1的业务为基础业务，级别最高")
		protected Integer degree;
		/**
		 * Starts as an empty list, so getServices is non-null until setServices is given null.
		 */
		@LocalName("发行服务")
		protected List<Service> services = new ArrayList<Service>();
		@LocalName("地点")
		protected Place place;
		@LocalName("注册日期")
		protected Timestamp registerDate;
	// ===================End Instance Element=======================
	public String getSetableEntityName() {
		return "服务提供商";
	}
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	/**
	 * 
	 * 
	 * 
	 * @param theDegree 级别
	 */
		public void setDegree(Integer theDegree) {
			this.degree = theDegree;
		}

	/**
	 * get the Degree instance by Degree value.
	 * @return the Degree instance
	 */
		public Integer getDegree() {
			return this.degree;
		}

		/**
	 * 
	 * 
	 * 
	 * @param theServices list of services offered
	 */
		public void setServices(List<Service> theServices) {
			// Stores the given list itself. Later changes made through either reference are
			// shared.
			this.services = theServices;
		}

	/**
	 * get the Services instance by Services value.
	 * @return the Services instance
	 */
		public List<Service> getServices() {
			// Returns the live list. Adding to it changes this provider.
			return this.services;
		}

		/**
	 * 
	 * the physical location that normally provide the services
	 * 
	 * @param thePlace 
	 */
		public void setPlace(Place thePlace) {
			this.place = thePlace;
		}

	/**
	 * get the Place instance by Place value.
	 * @return the Place instance
	 */
		public Place getPlace() {
			return this.place;
		}

		/**
	 * 
	 * the date when this provider register it's services
	 * 
	 * @param theRegisterDate 
	 */
		public void setRegisterDate(Timestamp theRegisterDate) {
			this.registerDate = theRegisterDate;
		}

	/**
	 * get the RegisterDate instance by RegisterDate value.
	 * @return the RegisterDate instance
	 */
		public Timestamp getRegisterDate() {
			return this.registerDate;
		}

	@Override
	public boolean equals(Object obj) {
		// Identity is by party role id only; degree, services, place and registerDate do not
		// count. An id of 0 (unsaved) on either side gives unequal unless it is the same reference.
		boolean isEqual = false;
		if (obj != null) {
			if (obj == this) {
				isEqual = true;
			} else {
				if (obj instanceof ServiceProvider) {
					ServiceProvider value = (ServiceProvider) obj;
					if (this.getPartyRoleId() != 0 && value.getPartyRoleId() != 0) {
						// Compares the primitive values, not the Long references.
						if (this.getPartyRoleId().longValue() == value.getPartyRoleId().longValue()) {
							isEqual=true;
						}
					}
				}
			}
		}
		return isEqual;
	}
	
	/**
	 * Returns the first value whose spec name matches name exactly, skipping values with no spec.
	 * A null name or no match gives null. With duplicate spec names, the earliest in the list
	 * wins.
	 */
	public CharValue getCharValue(String name) {
		if(name!=null){
			for(com.sp.entity.commentities.party.partyrole.PartyRoleCharValue value:charValues){
				if(value.getCharSpec()==null){
					continue;
				}
				if(value.getCharSpec().getName().compareTo(name)==0){
					return value;
				}
			}
		}
		return null;
	}

	public Object getTransientData(String name) {
		return this.transientData == null ? null : this.transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		// Returns the value this replaces, or null.
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.put(name, value);
	}

	public String toString() {
		// Shown by login name. When it is null, the result is an empty string.
		return getLoginName() == null ? "" : getLoginName().toString();
	}

	/**
	 * Inherited elements come first; then degree, services, place and registerDate in that order.
	 */
	public List<String> namedElements() {
		List<String> elements = new ArrayList<String>();
		elements.addAll(super.namedElements());
		elements.add("degree");
		elements.add("services");
		elements.add("place");
		elements.add("registerDate");
		return elements;
	}

	/**
	 * All four of this class's fields have local labels. Other names are resolved by the parent.
	 * elementName must be non-null.
	 */
	public  String localName(String elementName) {
		return elementName.compareTo("degree") == 0 ? "级别"
				: (elementName.compareTo("services") == 0 ? "发行服务"
						: (elementName.compareTo("place") == 0 ? "地点"
								: (elementName.compareTo("registerDate") == 0 ? "注册日期"
										: super.localName(elementName))));
	}

	@Override
	public boolean isNotNull(String elementName) {
		return super.isNotNull(elementName);
	}
}
