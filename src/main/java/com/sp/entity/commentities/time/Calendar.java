/*
 * Models a calendar with an owning party role, a calendrical system code, a description, a
 * language and a time zone, all held in fields behind plain accessors. Equality and hashing use
 * only the numeric id, so two instances loaded separately for the same stored calendar compare
 * equal, while distinct unsaved ones at id 0 never do. namedElements and localName describe the
 * six properties for generic handling, and a transient map keeps extra per-instance values outside
 * those fields.
 */
package com.sp.entity.commentities.time;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.Language;
import com.sp.entity.commentities.party.PartyRole;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*****
 * A Calendar is 'a collection of calendaring and scheduling information' [iCalendar]
*/	 
@Description("A Calendar is 'a collection of calendaring and scheduling information' [iCalendar]")
@LocalName("日程")
@SuppressWarnings("unused")
public class Calendar implements Serializable
{

	public static final String _NAME = "日程";
	private static final long serialVersionUID	= 1L;		

	/*****
	 * 日程拥有者
	*/	 
	@LocalName("日程拥有者")
	protected PartyRole calendarOwner;

	/*****
	 * the default calendrical system for the Calendar
	*/	 
	@Description("the default calendrical system for the Calendar")
	@LocalName("日程系统")
	protected Integer calendricalSystem;

	/*****
	 * records the calendar purpose and any other comments
	*/	 
	@Description("records the calendar purpose and any other comments")
	@LocalName("描述")
	protected String description;

	/*****
	 * 编码
	*/	 
	@LocalName("编码")
	protected long id;

	/*****
	 * the default language for the Calendar
	*/	 
	@Description("the default language for the Calendar")
	@LocalName("语言")
	protected Language language;

	/*****
	 * 时区
	*/	 
	@LocalName("时区")
	protected TimeZone timeZone;



	public String	getSetableEntityName() 
	{
		return _NAME;
	}
	public void setId(long theID) {
		this.id = theID;
	}
	/**
	 * Boxes the primitive id, so the result is never null and reads 0 until setId is called.
	 */
	public Long getId() {
		return this.id;
	}

	public void setCalendricalSystem(Integer theCalendricalSystem)
	{
		this.calendricalSystem = theCalendricalSystem;
	}
	
	public Integer getCalendricalSystem() 
	{
		return this.calendricalSystem;
	}
	
	public void setDescription(String theDescription)
	{
		this.description = theDescription;
	}
	
	public String getDescription() 
	{
		return this.description;
	}
	
	public void setLanguage(Language theLanguage)
	{
		this.language = theLanguage;
	}
	public Language getLanguage() 
	{
		return this.language;
	}
	
	public void setCalendarOwner(PartyRole theCalendarOwner)
	{
		this.calendarOwner = theCalendarOwner;
	}
	public PartyRole getCalendarOwner() 
	{
		return this.calendarOwner;
	}
	
	public void setTimeZone(TimeZone theTimeZone)
	{
		this.timeZone = theTimeZone;
	}
	public TimeZone getTimeZone() 
	{
		return this.timeZone;
	}



	/**
	 * The calendar is identified by id only. Owner, language, time zone and description do not take
	 * part.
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
		if (!(obj instanceof Calendar)) 
		{
			return false;
		} 
		else 
		{
			Calendar value = (Calendar) obj;
			// This test comes after the identity check, so an instance at id 0 still equals itself
			// but never equals another instance.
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

	@Override
	public int hashCode()
	{
		// Folds the 64-bit id into an int by XOR of its two halves; for id 7 the high half is 0,
		// so the hash is 7.
		return (int) (id ^ (id >>> 32));
	}

	/*****
	 * 瞬时属性（不入结构进数据库操作）
	 */
	private transient Map<String,Object> transientData = new HashMap<String,Object>();
	
	/**
	 * The getter also recreates the map when it is null, which is the state of a transient field
	 * after Java deserialization.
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
		// Prints the description, or an empty string if none is set; the other fields never
		// appear.
		return ( this.getDescription() == null )?"":this.getDescription().toString();
	}


	/**
	 * Returns a new list on each call, in the same order as the localName branches.
	 */
	public List<String> namedElements()
	{
		List<String> lsElementNames	= new ArrayList<String>();;
		lsElementNames.add("id");
		lsElementNames.add("calendricalSystem");
		lsElementNames.add("description");
		lsElementNames.add("language");
		lsElementNames.add("calendarOwner");
		lsElementNames.add("timeZone");


	    return	lsElementNames;
	}

	public	String	localName(String theName)
	{
		String	strName	= null;

		// theName must be non-null because compareTo is called on it; unknown names such as
		// "owner" are returned as given.
		if	( theName.compareTo("id") == 0 ) {
			strName	= "id";
		} else if	( theName.compareTo("calendricalSystem") == 0 ) {
			strName	= "日程系统";
		} else if	( theName.compareTo("description") == 0 ) {
			strName	= "描述";
		} else if	( theName.compareTo("language") == 0 ) {
			strName	= "语言";
		} else if	( theName.compareTo("calendarOwner") == 0 ) {
			strName	= "日程拥有者";
		} else if	( theName.compareTo("timeZone") == 0 ) {
			strName	= "时区";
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
		// Returns false whatever name is passed.
		return	false;
	}
}
