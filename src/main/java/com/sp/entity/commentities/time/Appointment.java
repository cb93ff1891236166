package com.sp.entity.commentities.time;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*****
 * To deliver a service, a specific Work Order, with its WorkItems and the associated Work tasks, is generated.
 * Some work is to be performed onsite and needs an agreement about time and other terms (e.g. in the form of a letter of authorization).
 * Appointment is an agreement between service representatives and the customer about the time and terms to do the work.
*/	 
@Description("To deliver a service, a specific Work Order, with its WorkItems and the associated Work tasks, is generated. Some work is to be performed onsite and needs an agreement about time and other terms (e.g. in the form of a letter of authorization). Appointment is an agreement between service representatives and the customer about the time and terms to do the work.")
@LocalName("Appointment")
@SuppressWarnings("unused")
public class Appointment implements Serializable
{

	public static final String _NAME = "Appointment";
	private static final long serialVersionUID	= 1L;		

	/*****
	 * calendarEntry
	*/	 
	@LocalName("calendarEntry")
	protected CalendarEntry calendarEntry;

	/*****
	 * 编码
	*/	 
	@LocalName("编码")
	protected long id;



	public String	getSetableEntityName() 
	{
		return _NAME;
	}
	/**
	 * The id is a primitive, so an appointment that was never assigned an id holds 0.
	 */
	public void setId(long theID) {
		this.id = theID;
	}
	/**
	 * This is boxed from the primitive field and is never null.
	 */
	public Long getId() {
		return this.id;
	}

	public void setCalendarEntry(CalendarEntry theCalendarEntry)
	{
		this.calendarEntry = theCalendarEntry;
	}
	public CalendarEntry getCalendarEntry() 
	{
		return this.calendarEntry;
	}



	/**
	 * Only the id is compared. calendarEntry is ignored.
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
		if (!(obj instanceof Appointment)) 
		{
			return false;
		} 
		else 
		{
			Appointment value = (Appointment) obj;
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
		return (int) (id ^ (id >>> 32));
	}

	/*****
	 * 瞬时属性（不入结构进数据库操作）
	 */
	private transient Map<String,Object> transientData = new HashMap<String,Object>();
	
	/**
	 * Returns null for a missing key. Stored values are not written out on serialization.
	 */
	public Object getTransientData(String name)
	{
		if (this.transientData == null) this.transientData = new HashMap<String,Object>();
		return this.transientData.get(name);
	}

	/**
	 * Returns the value this name replaced, or null.
	 */
	public Object setTransientData(String name, Object value)
	{
		if (this.transientData == null) this.transientData = new HashMap<String,Object>();
		return this.transientData.put(name, value);
	}

	public String toString() 
	{
		// Renders the numeric id. Since getId is never null, the empty-string branch is never
		// taken.
		return ( this.getId() == null )?"":this.getId().toString();
	}


	/**
	 * A new list is returned on each call, listing id first and then calendarEntry.
	 */
	public List<String> namedElements()
	{
		List<String> lsElementNames	= new ArrayList<String>();;
		lsElementNames.add("id");
		lsElementNames.add("calendarEntry");


	    return	lsElementNames;
	}

	/**
	 * Both known names map to themselves, and any other name is echoed back unchanged. A null
	 * argument throws.
	 */
	public	String	localName(String theName)
	{
		String	strName	= null;

		if	( theName.compareTo("id") == 0 ) {
			strName	= "id";
		} else if	( theName.compareTo("calendarEntry") == 0 ) {
			strName	= "calendarEntry";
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
		// Always reports that no attribute is required to be non-null.
		return	false;
	}
}
