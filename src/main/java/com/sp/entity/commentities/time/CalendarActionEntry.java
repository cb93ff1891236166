/*
 * Extends CalendarEntry with what events and to-dos share: a place, a priority, free-text
 * resources, a validity period and a list of alarms. Its metadata methods build on the parent's.
 * namedElements appends these five names after the parent's list, localName answers for them and
 * sends every other name upward, and isNotNull defers entirely. Equality compares ids read through
 * getId, which this class does not define, and accepts any CalendarActionEntry instance.
 */
package com.sp.entity.commentities.time;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.resource.Place;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*****
 * This is an abstract entity that contains common properties and associations
 * for CalendarEvents & ToDos
*/	 
@Description("This is an abstract entity that contains common properties and associationsfor CalendarEvents & ToDos")
@LocalName("CalendarActionEntry")
@SuppressWarnings("unused")
public class CalendarActionEntry extends CalendarEntry implements Serializable
{

	public static final String _NAME = "CalendarActionEntry";
	private static final long serialVersionUID	= 1L;		

	/*****
	 * calendarAlarms
	*/	 
	@LocalName("calendarAlarms")
	protected List<CalendarAlarm> calendarAlarms = new ArrayList<CalendarAlarm>();

	/*****
	 * the location of a CalendarEvent or ToDo
	*/	 
	@Description("the location of a CalendarEvent or ToDo")
	@LocalName("location")
	protected Place location;

	/*****
	 * allows for overlapping events to be prioritized
	*/	 
	@Description("allows for overlapping events to be prioritized")
	@LocalName("priority")
	protected Integer priority;

	/*****
	 * the equipment or resource requirements
	*/	 
	@Description("the equipment or resource requirements")
	@LocalName("resources")
	protected String resources;

	/*****
	 * the date range that this entry can be considered valid within
	*/	 
	@Description("the date range that this entry can be considered valid within")
	@LocalName("validFor")
	protected TimePeriod validFor;



	public String	getSetableEntityName() 
	{
		return _NAME;
	}
	public void setPriority(Integer thePriority)
	{
		this.priority = thePriority;
	}
	
	public Integer getPriority() 
	{
		return this.priority;
	}
	
	public void setResources(String theResources)
	{
		this.resources = theResources;
	}
	
	public String getResources() 
	{
		return this.resources;
	}
	
	public void setValidFor(TimePeriod theValidFor)
	{
		this.validFor = theValidFor;
	}
	public TimePeriod getValidFor() 
	{
		return this.validFor;
	}
	
	public void setLocation(Place theLocation)
	{
		this.location = theLocation;
	}
	
	public Place getLocation() 
	{
		return this.location;
	}
	
	public void setCalendarAlarms(List<CalendarAlarm> theCalendarAlarms)
	{
		// Stores the given list itself, replacing the initial empty one; passing null leaves the
		// field null, and getCalendarAlarms then returns null.
		this.calendarAlarms = theCalendarAlarms;
	}
	public List<CalendarAlarm> getCalendarAlarms() 
	{
		// Returns the held list, not a copy, so adding an alarm to it changes this entry directly.
		return this.calendarAlarms;
	}



	public boolean equals(Object obj) 
	{
		if (obj == null) 
		{
			return false;
		}
		if (obj == this) 
		{
			return true;
		}
		// Because of instanceof, a subclass instance can equal a CalendarActionEntry with the same
		// id.
		if (!(obj instanceof CalendarActionEntry)) 
		{
			return false;
		} 
		else 
		{
			CalendarActionEntry value = (CalendarActionEntry) obj;
			// An id of 0 marks an unsaved entry, and two distinct unsaved entries never compare
			// equal.
			if ( this.getId() == 0 || value.getId() == 0 ) 
			{
				return false;
			}
			if (this.getId().longValue() != value.getId().longValue()) 
			{
				return false;
			}
		}
		return true;
	}

	/*****
	 * 瞬时属性（不入结构进数据库操作）
	 */
	private transient Map<String,Object> transientData = new HashMap<String,Object>();
	
	/**
	 * Recreates the map if it is null, which is the state of the transient field after
	 * deserialization.
	 */
	public Object getTransientData(String name)
	{
		if (this.transientData == null) this.transientData = new HashMap<String,Object>();
		return this.transientData.get(name);
	}

	public Object setTransientData(String name, Object value)
	{
		if (this.transientData == null) this.transientData = new HashMap<String,Object>();
		return this.transientData.put(name, value);
	}

	
	public String toString() 
	{
		// Shows the resources text, or an empty string when it is null.
		return ( this.getResources() == null )?"":this.getResources().toString();
	}


	public List<String> namedElements()
	{
		List<String> lsElementNames	= new ArrayList<String>();;
		// Parent names come first, so the list ends with priority, resources, validFor, location
		// and calendarAlarms.
		lsElementNames.addAll(super.namedElements());
		lsElementNames.add("priority");
		lsElementNames.add("resources");
		lsElementNames.add("validFor");
		lsElementNames.add("location");
		lsElementNames.add("calendarAlarms");


	    return	lsElementNames;
	}

	public	String	localName(String theName)
	{
		String	strName	= null;

		// Each field of this class maps to its own name unchanged, e.g. "priority" to "priority";
		// any other name, including the parent's fields, is resolved by CalendarEntry.localName.
		if	( theName.compareTo("priority") == 0 ) {
			strName	= "priority";
		} else if	( theName.compareTo("resources") == 0 ) {
			strName	= "resources";
		} else if	( theName.compareTo("validFor") == 0 ) {
			strName	= "validFor";
		} else if	( theName.compareTo("location") == 0 ) {
			strName	= "location";
		} else if	( theName.compareTo("calendarAlarms") == 0 ) {
			strName	= "calendarAlarms";
		} else {
			strName	= super.localName(theName);
		}
		
		return strName;
	}

	/**
	 * 指定属性不能为NULL
	 * @param theName 属性名称
	 */
	public	boolean	isNotNull(String theName)
	{
		// Adds no required fields of its own, so the answer is whatever the parent gives.
		return	super.isNotNull(theName);
	}
}
