/*
 * Holds an advertisement as a BusinessInteraction: its text, slot, read count, URL, status, launch
 * period and applying party role. The status starts as AdvStatus.未知, so a new instance always has
 * a status until a setter changes it. The metadata methods append the seven property names after
 * the inherited ones. They map each of those names to its annotation label and hand any other name
 * to BusinessInteraction. Two instances are equal only when both ids are non-zero and the same,
 * and a transient map carries scratch values that serialization drops.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.party.PartyRole;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("广告")
public class Advertisement extends BusinessInteraction implements Serializable {
	
	public static final String _NAME = "广告";
	private static final long serialVersionUID = 1L;

	@LocalName("广告词")
	protected String adv;
	
	/**
	 * Boxed Integer; null means no slot was set, and setPosition checks no range.
	 */
	@LocalName("广告位")
	protected Integer position;
	
	/**
	 * Boxed Integer that starts as null, not 0, until a count is set.
	 */
	@LocalName("阅读量")
	protected Integer volOfRead;
	
	@LocalName("URL")
	protected String url;
	
	/**
	 * Default of 未知 gives every new advertisement a status; setAdvStatus(null) can still clear it.
	 */
	@LocalName("广告状态")
	protected AdvStatus advStatus = AdvStatus.未知;
	
	@LocalName("投放时间")
	protected TimePeriod launchPeriod;
	
	@LocalName("申请人")
	protected PartyRole applyPartyRole;
	
	/**
	 * Transient scratch map, lost on serialization and null after deserializing until the setter
	 * recreates it.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	public String getSetableEntityName() {
		return Advertisement._NAME;
	}
	
	
	public void setAdv(String theAdv) {
		adv = theAdv;
	}
	public String getAdv() {
		return adv;
	}
	
	
	public void setPosition(Integer thePosition) {
		position = thePosition;
	}
	public Integer getPosition() {
		return position;
	}
	
	
	public void setVolOfRead(Integer theVolOfRead) {
		volOfRead = theVolOfRead;
	}
	public Integer getVolOfRead() {
		return volOfRead;
	}
	
	
	public void setUrl(String theUrl) {
		url = theUrl;
	}
	public String getUrl() {
		return url;
	}
	
	
	public void setAdvStatus(AdvStatus theAdvStatus) {
		advStatus = theAdvStatus;
	}
	public AdvStatus getAdvStatus() {
		return advStatus;
	}
	
	
	public void setLaunchPeriod(TimePeriod theLaunchPeriod) {
		launchPeriod = theLaunchPeriod;
	}
	public TimePeriod getLaunchPeriod() {
		return launchPeriod;
	}
	
	
	public void setApplyPartyRole(PartyRole theApplyPartyRole) {
		applyPartyRole = theApplyPartyRole;
	}
	public PartyRole getApplyPartyRole() {
		return applyPartyRole;
	}
	
	
	// -- Standard methods --
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj == this) {
			return true;
		} else if (obj instanceof Advertisement) {
			Advertisement value = (Advertisement) obj;
			// Advertisements without ids are never equal; equality rests only on a non-zero id.
			if ((this.getId() == 0) && (value.getId() == 0)) {
				return false;
			} else if (this.getId() == 0) {
				return false;
			} else if (value.getId() == 0) {
				return false;
			}
			// Only reached with both ids non-zero; matching numbers make different instances
			// equal.
			return this.getId().longValue() == value.getId().longValue();
		} else {
			return false;
		}
	}
	
	public Object getTransientData(String name) {
		return transientData == null ? null : transientData.get(name);
	}
	public Object setTransientData(String name, Object value) {
		if (transientData == null) transientData = new HashMap<String, Object>();
		return transientData.put(name, value);
	}
	
	
	public String toString() {
		// Shows the advertisement text, or an empty string when none is set.
		return ((getAdv() == null) ? "" : getAdv().toString());
	}
	
	public List<String> namedElements() {
		List<String> ne = new ArrayList<String>();
		// Inherited names come first, then the seven fields in declaration order, in a fresh list
		// per call.
		ne.addAll(super.namedElements());
		ne.add("adv");
		ne.add("position");
		ne.add("volOfRead");
		ne.add("url");
		ne.add("advStatus");
		ne.add("launchPeriod");
		ne.add("applyPartyRole");
		return ne;
	}
	
	public String localName(String elementName)
	{
		// Each test is an exact, case-sensitive match; a null name throws NullPointerException at
		// the first comparison, and unmatched names go to the parent.
		if (elementName.compareTo("adv") == 0) return "广告词";
		if (elementName.compareTo("position") == 0) return "广告位";
		if (elementName.compareTo("volOfRead") == 0) return "阅读量";
		if (elementName.compareTo("url") == 0) return "URL";
		if (elementName.compareTo("advStatus") == 0) return "广告状态";
		if (elementName.compareTo("launchPeriod") == 0) return "投放时间";
		if (elementName.compareTo("applyPartyRole") == 0) return "申请人";
		return super.localName(elementName);
	}

	public boolean isNotNull(String elementName) {
		return super.isNotNull(elementName);
	}
}
