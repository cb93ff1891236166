/*
 * A serializable rule entity tying a UTC offset, abbreviation, comment and TimePeriod of validity
 * to its owning TimeZone, identified and compared by a long id. The transient map, property-name
 * lookup and id-based equality follow the same pattern as TimeZone. setTimeZone only sets this
 * back-reference and does not add the rule to that zone's rule list.
 */
package com.sp.entity.commentities.time;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(TimeZoneRule._NAME)
public class TimeZoneRule implements Serializable{
	
	public final static String _NAME = "TimeZoneRule";
	private static final long serialVersionUID = 1L;
	
	@LocalName("UTCOffset")
	protected Integer UTCOffset;
	
	@LocalName("abbreviation")
	protected String abbreviation;
	
	@LocalName("comment")
	protected String comment;
	
	@LocalName("编码")
	protected long id;
	
	@LocalName("validFor")
	protected TimePeriod validFor;
	
	@LocalName("所属时区")
	protected TimeZone timeZone;
	
	/**
	 * Transient and not restored by deserialization, so it may be null afterwards; each accessor
	 * creates it on first use.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	public String getSetableEntityName(){
		return _NAME;
	}
	public void setId(long theID)  {
		id = theID;
	}
	public Long getId(){
		return id;
	}
	public void setUTCOffset(Integer theUTCOffset) {
		this.UTCOffset = theUTCOffset;
	}
	public Integer getUTCOffset() {
		return this.UTCOffset;
	}
	public void setAbbreviation(String theAbbreviation) {
		this.abbreviation = theAbbreviation;
	}
	public String getAbbreviation() {
		return this.abbreviation;
	}
	public void setComment(String theComment) {
		this.comment = theComment;
	}
	public String getComment() {
		return this.comment;
	}
	public void setValidFor(TimePeriod theValidFor) {
		this.validFor = theValidFor;
	}
	public TimePeriod getValidFor() {
		return this.validFor;
	}
	public void setTimeZone(TimeZone theTimeZone) {
		// Sets only this side of the link; the zone's list from getTimeZoneRules is left
		// unchanged.
		this.timeZone = theTimeZone;
	}
	public TimeZone getTimeZone() {
		return this.timeZone;
	}
	/**
	 * Identity is the id alone.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if(obj != null) {
			if(obj == this) {
				result = true;
			} else if(obj instanceof TimeZoneRule) {
				TimeZoneRule value = (TimeZoneRule)obj;
				// Both ids must be non-zero and equal; two rules with id 0 are equal only if they
				// are the same instance.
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
		// Folds the id into 32 bits by XORing its upper and lower halves; ids below 2^31 hash to
		// themselves, e.g. id 42 gives 42.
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
		// The abbreviation is the display text; with none set the result is an empty string.
		return getAbbreviation()!=null?getAbbreviation().toString():"";
	}
	public String localName(String name) {		
		if(name.compareTo("id") == 0)
			return "id";
		if(name.compareTo("UTCOffset") == 0)
			return "UTCOffset";
		if(name.compareTo("abbreviation") == 0)
			return "abbreviation";
		if(name.compareTo("comment") == 0)
			return "comment";
		if(name.compareTo("validFor") == 0)
			return "validFor";
		// Only timeZone maps to a different label; every other listed name, and any unknown one,
		// comes back as given.
		if(name.compareTo("timeZone") == 0)
			return "所属时区";
		return name;
	}
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("UTCOffset");
		list.add("abbreviation");
		list.add("comment");
		list.add("validFor");
		list.add("timeZone");			
		return list;
	}
	public boolean isNotNull(String name) {
		return false;
	}
}
