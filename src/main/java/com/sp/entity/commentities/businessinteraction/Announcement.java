/*
 * Holds an announcement as a BusinessInteraction: title, content, kind, status and issue date. The
 * kind and status both start as 未知, so they have values before any setter runs. The name and label
 * methods append the five property names after the inherited ones, translate those names to their
 * annotation labels and defer other names to BusinessInteraction. Equality needs the same non-zero
 * id on both sides, and transient scratch values are kept out of serialization.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("公告")
public class Announcement extends BusinessInteraction implements Serializable {
	
	public static final String _NAME = "公告";
	private static final long serialVersionUID = 1L;

	@LocalName("标题")
	protected String title;
	
	@LocalName("内容")
	protected String content;
	
	/**
	 * Both enum fields default to 未知 rather than null; their setters accept null and will clear
	 * them.
	 */
	@LocalName("类型")
	protected AnnType type = AnnType.未知;
	
	@LocalName("状态")
	protected AnnStatus annStatus = AnnStatus.未知;
	
	@LocalName("发布日期")
	protected Timestamp issueDate;
	
	/**
	 * Transient scratch map, lost on serialization and null after deserializing until the setter
	 * recreates it.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	public String getSetableEntityName() {
		return Announcement._NAME;
	}
	
	
	public void setTitle(String theTitle) {
		title = theTitle;
	}
	public String getTitle() {
		return title;
	}
	
	
	public void setContent(String theContent) {
		content = theContent;
	}
	public String getContent() {
		return content;
	}
	
	
	public void setType(AnnType theType) {
		type = theType;
	}
	public AnnType getType() {
		return type;
	}
	
	
	public void setAnnStatus(AnnStatus theAnnStatus) {
		annStatus = theAnnStatus;
	}
	public AnnStatus getAnnStatus() {
		return annStatus;
	}
	
	
	public void setIssueDate(Timestamp theIssueDate) {
		issueDate = theIssueDate;
	}
	public Timestamp getIssueDate() {
		return issueDate;
	}
	
	
	// -- Standard methods --
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj == this) {
			return true;
		} else if (obj instanceof Announcement) {
			Announcement value = (Announcement) obj;
			// A zero id on either side makes the result false, so two distinct unsaved
			// announcements never match; only the obj == this check above can.
			if ((this.getId() == 0) && (value.getId() == 0)) {
				return false;
			} else if (this.getId() == 0) {
				return false;
			} else if (value.getId() == 0) {
				return false;
			}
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
		// Displays the title, or an empty string when the title is null.
		return ((getTitle() == null) ? "" : getTitle().toString());
	}
	
	public List<String> namedElements() {
		List<String> ne = new ArrayList<String>();
		// Parent names first, then title, content, type, annStatus and issueDate, in a new list
		// per call.
		ne.addAll(super.namedElements());
		ne.add("title");
		ne.add("content");
		ne.add("type");
		ne.add("annStatus");
		ne.add("issueDate");
		return ne;
	}
	
	public String localName(String elementName)
	{
		// Exact, case-sensitive matches; a null name throws NullPointerException, and any other
		// name is resolved by the parent.
		if (elementName.compareTo("title") == 0) return "标题";
		if (elementName.compareTo("content") == 0) return "内容";
		if (elementName.compareTo("type") == 0) return "类型";
		if (elementName.compareTo("annStatus") == 0) return "状态";
		if (elementName.compareTo("issueDate") == 0) return "发布日期";
		return super.localName(elementName);
	}

	public boolean isNotNull(String elementName) {
		return super.isNotNull(elementName);
	}
}
