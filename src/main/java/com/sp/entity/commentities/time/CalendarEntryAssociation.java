/*
 * Holds a typed link record for calendar entries, made of an id and an integer type. It has the
 * same id-based equality, transient scratch map and name helpers as the other entities in this
 * package.
 */
package com.sp.entity.commentities.time;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Description("Allows us to associate Calendar Entries")
@LocalName("CalendarEntryAssociation")
public class CalendarEntryAssociation implements Serializable{
	public static final String _NAME = "CalendarEntryAssociation";
	public String getSetableEntityName(){ return _NAME; }
 
	private static final long serialVersionUID = 1L;
	@LocalName("编码")
	protected long id;
	
	public void setId(long theID){ id = theID; } 
	public Long getId(){ return id; }

	@Description("the type of entry relationshipPEER, PARENT-CHILD")
	@LocalName("type")
	protected Integer type;
	
	public void setType(Integer theType){ type = theType; } 
	public Integer getType(){ return type; }

//**************************************** Common Methods

	public boolean equals(Object obj) {
		boolean result = false;
		if (obj != null){
			if (obj == this)
				result = true;
			else if (obj instanceof CalendarEntryAssociation){
				CalendarEntryAssociation value = (CalendarEntryAssociation) obj;
				// A pair with an id of 0 on either side fails these clauses, so distinct instances
				// are equal only when both ids are nonzero and the same.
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
	
	@Override
	public int hashCode() {
		// Equal nonzero ids always give equal hashes, which keeps this consistent with equals.
		return (int) (id ^ (id >>> 32));
	}

	/**
	 * Transient: not serialized, and recreated empty on first use after deserialization.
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
		// Uses Object's format: the class name, then "@", then hashCode in hex. Because hashCode
		// is id-based, id 255 prints as
		// com.sp.entity.commentities.time.CalendarEntryAssociation@ff.
		return super.toString();
	}

	public List<String> namedElements() {
		List<String> list = new java.util.ArrayList<String>();
		
		list.add("id");
		list.add("type");
		return list;}

	public String localName(String name) {
		// Both listed names map to themselves, and unknown names come back unchanged. A null name
		// throws NullPointerException.
		if (name.compareTo("id") == 0)
			name = "id";
		else if (name.compareTo("type") == 0)
			name = "type";
		return name;
	}
	
	public boolean isNotNull(String attrName) {
		// Returns false for every attribute name.
		return false;
	}
	
}
