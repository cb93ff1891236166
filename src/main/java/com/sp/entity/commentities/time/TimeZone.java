/*
 * A serializable time zone entity carrying descriptive strings, an id and a list of TimeZoneRule
 * objects, with equality and hashing based on the id alone. The rule list starts empty and is
 * replaced wholesale by setTimeZoneRules, and the getter hands back the live list, so callers that
 * add to it change this object. localName and namedElements cover the same six properties in the
 * same order, and toString shows the name for display.
 */
package com.sp.entity.commentities.time;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(TimeZone._NAME)
public class TimeZone implements Serializable{
	
	public final static String _NAME = "时区";
	private static final long serialVersionUID = 1L;
	
	@LocalName("comment")
	protected String comment;
	
	@LocalName("编码")
	protected long id;
	
	@LocalName("name")
	protected String name;
	
	@LocalName("principalLocation")
	protected String principalLocation;
	
	@LocalName("timezoneUrl")
	protected String timezoneUrl;
	
	/**
	 * Not serialized; after deserialization field initializers do not run and it is null, so both
	 * accessors below create it lazily before use.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	@LocalName("时区规则")
	protected List<TimeZoneRule> timeZoneRules = new ArrayList<TimeZoneRule>();
	
	public String getSetableEntityName(){
		return _NAME;
	}
	public void setId(long theID)  {
		id = theID;
	}
	public Long getId(){
		return id;
	}
	public void setName(String theName) {
		this.name = theName;
	}
	public String getName() {
		return this.name;
	}
	public void setTimezoneUrl(String theTimezoneUrl) {
		this.timezoneUrl = theTimezoneUrl;
	}
	public String getTimezoneUrl() {
		return this.timezoneUrl;
	}
	public void setComment(String theComment) {
		this.comment = theComment;
	}
	public String getComment() {
		return this.comment;
	}
	public void setPrincipalLocation(String thePrincipalLocation) {
		this.principalLocation = thePrincipalLocation;
	}
	public String getPrincipalLocation() {
		return this.principalLocation;
	}
	public void setTimeZoneRules(List<TimeZoneRule> theTimeZoneRules) {
		this.timeZoneRules = theTimeZoneRules;
	}
	public List<TimeZoneRule> getTimeZoneRules() {
		return this.timeZoneRules;
	}
	/**
	 * Equal when ids match.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if(obj != null) {
			if(obj == this) {
				result = true;
			} else if(obj instanceof TimeZone) {
				TimeZone value = (TimeZone)obj;
				// Distinct instances are equal only when both ids are non-zero and the same; with
				// id 0 on either side the answer is false.
				if(this.getId() != 0 && value.getId() != 0) {
					if(this.getId().longValue() == value.getId().longValue())
								  result = true;
				}
			}
		}
		return result;
	}
	@Override
	public int hashCode() {
		// XOR of the high and low 32-bit halves; for id 2^32 + 1 the halves cancel and the hash is
		// 0, the same as for id 0.
		return (int) (id ^ (id >>> 32));
	}
	public Object getTransientData(String name) {
		if (transientData == null) transientData = new HashMap<String, Object>();
		return transientData.get(name);
	}
	public Object setTransientData(String name, Object value) {
		if (transientData == null) transientData = new HashMap<String, Object>();
		return transientData.put(name, value);
	}
	public String toString()
	{
		// Returns an empty string rather than null when no name is set.
		return getName()!=null?getName().toString():"";
	}
	public String localName(String name) {		
		// Throws NullPointerException for a null name; names not listed are returned unchanged.
		if(name.compareTo("id") == 0)
			return "id";
		if(name.compareTo("name") == 0)
			return "name";
		if(name.compareTo("timezoneUrl") == 0)
			return "timezoneUrl";
		if(name.compareTo("comment") == 0)
			return "comment";
		if(name.compareTo("principalLocation") == 0)
			return "principalLocation";
		if(name.compareTo("timeZoneRules") == 0)
			return "时区规则";
		return name;
	}
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("name");
		list.add("timezoneUrl");
		list.add("comment");
		list.add("principalLocation");
		list.add("timeZoneRules");			
		return list;
	}
	public boolean isNotNull(String name) {
		return false;
	}
}
