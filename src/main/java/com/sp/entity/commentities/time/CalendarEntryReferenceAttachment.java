/*
 * Marks an attachment as the reference kind. It adds no fields and inherits id, calendarEntry and
 * hashCode. It keeps equality limited to its own type, has a separate transient map and forwards
 * the name helpers to the parent.
 */
package com.sp.entity.commentities.time;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@LocalName("CalendarEntryReferenceAttachment")
public class CalendarEntryReferenceAttachment extends CalendarEntryAttachment implements Serializable{
	/**
	 * Hides the parent's _NAME, so getSetableEntityName reports this kind even through a
	 * base-typed reference.
	 */
	public static final String _NAME = "CalendarEntryReferenceAttachment";
	public String getSetableEntityName(){ return _NAME; }
 
	private static final long serialVersionUID = 1L;

//**************************************** Common Methods

	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null){
			if (obj == this)
				result = true;
			else if (obj instanceof CalendarEntryReferenceAttachment){
				// An inline attachment with the same id never matches here, because neither
				// subclass passes the other's instanceof test.
				CalendarEntryReferenceAttachment value = (CalendarEntryReferenceAttachment) obj;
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
	 * Hides the parent's private map, so each level keeps separate transient data; this map is
	 * recreated empty on first use after deserialization.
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
		// Gives the same output as the parent: the id in decimal text.
		return this.getId() == null ? "" : this.getId().toString();
	}

	public List<String> namedElements() {
		List<String> list = new java.util.ArrayList<String>();
		list.addAll(super.namedElements());
		return list;}

	public String localName(String name) {
		// Forwards unchanged, so "calendarEntry" maps to the parent's label and all other names
		// pass through.
		return super.localName(name);
	}
	
	public boolean isNotNull(String attrName) {
		return super.isNotNull(attrName);
	}
	
}
