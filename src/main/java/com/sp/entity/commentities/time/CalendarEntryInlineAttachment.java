/*
 * Marks an attachment as the inline kind. It inherits the id, calendarEntry link and hashCode, and
 * reports its own entity name. It limits equality to its own type, keeps its own transient map and
 * hands the name helpers to the parent.
 */
package com.sp.entity.commentities.time;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@LocalName("CalendarEntryInlineAttachment")
public class CalendarEntryInlineAttachment extends CalendarEntryAttachment implements Serializable{
	/**
	 * Hides the parent's _NAME. The overriding getSetableEntityName returns this value even when
	 * called through a CalendarEntryAttachment reference.
	 */
	public static final String _NAME = "CalendarEntryInlineAttachment";
	public String getSetableEntityName(){ return _NAME; }
 
	private static final long serialVersionUID = 1L;

//**************************************** Common Methods

	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null){
			if (obj == this)
				result = true;
			else if (obj instanceof CalendarEntryInlineAttachment){
				// Only objects of this type reach this point. A plain attachment or a reference
				// attachment with the same id returns false from this side.
				CalendarEntryInlineAttachment value = (CalendarEntryInlineAttachment) obj;
				if ((this.getId() != 0 || value.getId() != 0)
						&& (this.getId() == 0 || value.getId() != 0)
						&& (this.getId() != 0 || value.getId() == 0)) {
					long thisId = this.getId();
					long otherId = value.getId();
					if (thisId == otherId)
						result = true;
				}
			}
		}
		return result;
	}// -- equals	
	
	/**
	 * A separate map that hides the parent's private one. Transient data set through this type is
	 * not visible through the parent's map, and this map is recreated empty on first use after
	 * deserialization.
	 */
	private transient Map<String, Object> transientData = new java.util.HashMap<String, Object>();

	public Object getTransientData(String name) {
		if (transientData == null)
			transientData = new java.util.HashMap<String, Object>();
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value) {
		if (transientData == null)
			transientData = new java.util.HashMap<String, Object>();
		return transientData.put(name, value);
	}

	public String toString() {
		return this.getId() == null ? "" : this.getId().toString();
	}

	public List<String> namedElements() {
		List<String> list = new java.util.ArrayList<String>();
		// Copies the parent's list, so it has the same two names in the same order.
		list.addAll(super.namedElements());
		return list;}

	public String localName(String name) {
		return super.localName(name);
	}
	
	public boolean isNotNull(String attrName) {
		return super.isNotNull(attrName);
	}
	
}
