package com.sp.entity.commentities.party.partyrole;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.PartyRole;
import com.sp.entity.commentities.resource.Place;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * A Party in a role as a business partner of this Service Provider, engaged in
 * joint business activities.
 * 
 */
@LocalName("Partner")
public class Partner extends PartyRole implements Serializable {
	public static final String _NAME = "Partner";
	private static final long serialVersionUID = 1L;
	// ===================Begin Instance Element=====================
		@LocalName("地点")
		protected Place place;
		@LocalName("settleRule")
		protected String settleRule;
	// ===================End Instance Element=======================
	public String getSetableEntityName() {
		return "Partner";
	}
	/**
	 * Per-instance scratch storage. Being transient, it is not serialized, and it is never part of
	 * equality.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	/**
	 * 
	 * 
	 * 
	 * @param theSettleRule settlement method
	 */
		public void setSettleRule(String theSettleRule) {
			this.settleRule = theSettleRule;
		}

	/**
	 * get the SettleRule instance by SettleRule value.
	 * @return the SettleRule instance
	 */
		public String getSettleRule() {
			return this.settleRule;
		}

		/**
	 * 
	 * a named virtual location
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

	@Override
	public boolean equals(Object obj) {
		// Identity follows the party role id only. Two Partner objects with equal ids are equal
		// even if place or settleRule differ. If either id is 0 (unsaved), they are unequal unless
		// they are the same reference.
		boolean isEqual = false;
		if (obj != null) {
			if (obj == this) {
				isEqual = true;
			} else {
				if (obj instanceof Partner) {
					Partner value = (Partner) obj;
					if (this.getPartyRoleId() != 0 && value.getPartyRoleId() != 0) {
						// Comparing longValue() avoids Long reference comparison, which would fail
						// for equal ids outside the small boxed cache.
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
	 * Returns the first characteristic value whose spec name exactly matches name. Values without
	 * a spec are skipped. A null name, or no match, gives null. The list is walked in order, so
	 * with duplicate names the earliest entry wins.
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

	/**
	 * Returns the value previously stored under name, or null if there was none.
	 */
	public Object setTransientData(String name, Object value) {
		if (this.transientData == null) {
			this.transientData = new HashMap<String, Object>();
		}
		return this.transientData.put(name, value);
	}

	public String toString() {
		// An empty string rather than null when there is no login name, so display code can use
		// the result directly.
		return getLoginName() == null ? "" : getLoginName().toString();
	}

	/**
	 * The parent's elements come first, then this class's own in declaration order. Callers that
	 * list fields rely on this order.
	 */
	public List<String> namedElements() {
		List<String> elements = new ArrayList<String>();
		elements.addAll(super.namedElements());
		elements.add("settleRule");
		elements.add("place");
		return elements;
	}

	/**
	 * Maps a field name to its display label. Only place has a translated label; settleRule maps
	 * to itself. Other names go to the parent. elementName must not be null, because compareTo is
	 * called on it.
	 */
	public  String localName(String elementName) {
		return elementName.compareTo("settleRule") == 0 ? "settleRule"
				: (elementName.compareTo("place") == 0 ? "地点"
						: super.localName(elementName));
	}

	@Override
	public boolean isNotNull(String elementName) {
		return super.isNotNull(elementName);
	}
}
