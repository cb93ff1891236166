/*
 * Represents one alarm of a calendar action entry: an action text, a repeat count, an interval
 * between repeats, and a back reference to the owning CalendarActionEntry, which also lists its
 * alarms. No code here keeps the two sides in step, so setting the back reference does not add the
 * alarm to that entry's list. Equality and hashing use only the numeric id, and the metadata
 * methods list and label the five properties for generic code.
 */
package com.sp.entity.commentities.time;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Duration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*****
 * Is  'a reminder or alarm for an event or a to-do. For example, it may be used to 
 * define a reminder for a pending event or an overdue to-do.' [iCalendar]
*/	 
@Description("Is  'a reminder or alarm for an event or a to-do. For example, it may be used to define a reminder for a pending event or an overdue to-do.' [iCalendar]")
@LocalName("CalendarAlarm")
@SuppressWarnings("unused")
public class CalendarAlarm implements Serializable
{

	public static final String _NAME = "CalendarAlarm";
	private static final long serialVersionUID	= 1L;		

	/*****
	 * the interval between alarm repetitions
	*/	 
	@Description("the interval between alarm repetitions")
	@LocalName("_interval")
	protected Duration _interval;

	/*****
	 * 'the action to be invoked when an alarm is triggered' [iCalendar]
	*/	 
	@Description("'the action to be invoked when an alarm is triggered' [iCalendar]")
	@LocalName("alarmAction")
	protected String alarmAction;

	/*****
	 * calendarActionEntry
	*/	 
	@LocalName("calendarActionEntry")
	protected CalendarActionEntry calendarActionEntry;

	/*****
	 * 编码
	*/	 
	@LocalName("编码")
	protected long id;

	/*****
	 * 'the number of time the alarm should be repeated, after the initial trigger' [iCalendar]
	*/	 
	@Description("'the number of time the alarm should be repeated, after the initial trigger' [iCalendar]")
	@LocalName("repeatCount")
	protected Integer repeatCount;



	public String	getSetableEntityName() 
	{
		return _NAME;
	}
	public void setId(long theID) {
		this.id = theID;
	}
	public Long getId() {
		// Boxes the primitive id, so callers such as hashCode never see null.
		return this.id;
	}

	public void setAlarmAction(String theAlarmAction)
	{
		this.alarmAction = theAlarmAction;
	}
	
	public String getAlarmAction() 
	{
		return this.alarmAction;
	}
	
	public void setRepeatCount(Integer theRepeatCount)
	{
		this.repeatCount = theRepeatCount;
	}
	
	public Integer getRepeatCount() 
	{
		return this.repeatCount;
	}
	
	/**
	 * The accessor names keep the field's leading underscore, matching the "_interval" entry used
	 * by namedElements and localName.
	 */
	public void set_interval(Duration the_interval)
	{
		this._interval = the_interval;
	}
	
	public Duration get_interval() 
	{
		return this._interval;
	}
	
	/**
	 * Replaces the owner reference; equals and hashCode ignore it, so comparing alarms never reads
	 * the entry.
	 */
	public void setCalendarActionEntry(CalendarActionEntry theCalendarActionEntry)
	{
		this.calendarActionEntry = theCalendarActionEntry;
	}
	public CalendarActionEntry getCalendarActionEntry() 
	{
		return this.calendarActionEntry;
	}



	/**
	 * Only the id is compared, and the link back to the action entry is ignored.
	 */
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
		if (!(obj instanceof CalendarAlarm)) 
		{
			return false;
		} 
		else 
		{
			CalendarAlarm value = (CalendarAlarm) obj;
			// An unsaved alarm at id 0 equals only itself, through the identity check above.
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

	public int hashCode()
	{
		// Long.hashCode XORs the two 32-bit halves, so id 5 hashes to 5; because getId boxes a
		// primitive, this call never meets null.
		return this.getId().hashCode();
	}

	/*****
	 * 瞬时属性（不入结构进数据库操作）
	 */
	private transient Map<String,Object> transientData = new HashMap<String,Object>();
	
	/**
	 * Recreates the map when it is null, which is the state of the transient field after
	 * deserialization, before looking up name.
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
		// Shows the alarm action, or an empty string when none is set.
		return ( this.getAlarmAction() == null )?"":this.getAlarmAction().toString();
	}


	/**
	 * Returns a new list on each call, ordered like the localName branches.
	 */
	public List<String> namedElements()
	{
		List<String> lsElementNames	= new ArrayList<String>();;
		lsElementNames.add("id");
		lsElementNames.add("alarmAction");
		lsElementNames.add("repeatCount");
		lsElementNames.add("_interval");
		lsElementNames.add("calendarActionEntry");


	    return	lsElementNames;
	}

	public	String	localName(String theName)
	{
		String	strName	= null;

		// Every label equals its property name, so any input, known or not, comes back unchanged;
		// theName must not be null because compareTo is called on it.
		if	( theName.compareTo("id") == 0 ) {
			strName	= "id";
		} else if	( theName.compareTo("alarmAction") == 0 ) {
			strName	= "alarmAction";
		} else if	( theName.compareTo("repeatCount") == 0 ) {
			strName	= "repeatCount";
		} else if	( theName.compareTo("_interval") == 0 ) {
			strName	= "_interval";
		} else if	( theName.compareTo("calendarActionEntry") == 0 ) {
			strName	= "calendarActionEntry";
		} else {
			strName	= theName;
		}
		
		return strName;
	}

	/**
	 * 指定属性不能为NULL
	 * @param theName 属性名称
	 */
	public	boolean	isNotNull(String theName)
	{
		// No property is reported as required.
		return	false;
	}
}
