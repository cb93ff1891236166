/*
 * A serializable entity holding an id, an Integer calendricalSystem and a TimeZone, with id-based
 * equality and a per-instance map of transient side data. The localName and namedElements methods
 * describe the three persisted properties by name, so both must be kept in step when a field is
 * added or renamed. The transient map is not serialized and is rebuilt empty in readObject, so
 * side data never survives a serialize round trip.
 */
package com.sp.entity.commentities.time;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description("An expression that defines one or more time periods, often "
		+ "periodic in nature. This is an abstract entity that abstracts "
		+ "simple and recurring time periods from the calendar entry. "
		+ "It may also allow reuse of temporal expressions in other parts "
		+ "of the SID model.")
@LocalName(TemporalExpression._NAME)
public class TemporalExpression implements Serializable{
	
	public final static String _NAME = "时间表达式";
	private static final long serialVersionUID = 1L;
	
	@LocalName("日程系统")
	protected Integer calendricalSystem;
	
	@LocalName("编码")
	protected long id;
	
	@LocalName("所属时区")
	protected TimeZone timeZone;
	
	/**
	 * Deserialization does not run this initializer, which is why readObject recreates the map;
	 * the transient-data accessors below assume it is non-null.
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
	public void setCalendricalSystem(Integer theCalendricalSystem) {
		this.calendricalSystem = theCalendricalSystem;
	}
	public Integer getCalendricalSystem() {
		return this.calendricalSystem;
	}
	public void setTimeZone(TimeZone theTimeZone) {
		this.timeZone = theTimeZone;
	}
	public TimeZone getTimeZone() {
		return this.timeZone;
	}
	/**
	 * Equality is by id only.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if(obj != null) {
			if(obj == this) {
				result = true;
			} else if(obj instanceof TemporalExpression) {
				TemporalExpression value = (TemporalExpression)obj;
				// An id of 0 on either side makes distinct instances unequal, so only identity
				// counts until both ids are set.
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
		// Folds the 64-bit id into an int: for id 4294967298 (2^32 + 2), id >>> 32 is 1, the XOR
		// gives 4294967299, and the int cast keeps 3.
		return (int)(id ^ (id >>> 32));
	}
	public Object getTransientData(String name) {
		return transientData.get(name);
	}
	public Object setTransientData(String name, Object value) {
		return transientData.put(name, value);
	}
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}
	public String toString()
	{
		return super.toString();
	}
	public String localName(String name) {		
		if(name.compareTo("id") == 0)
			return "id";
		if(name.compareTo("calendricalSystem") == 0)
			return "日程系统";
		if(name.compareTo("timeZone") == 0)
			return "所属时区";
		return name;
	}
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("calendricalSystem");
		list.add("timeZone");			
		return list;
	}
	public boolean isNotNull(String name) {
		return false;
	}
}
