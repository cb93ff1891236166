/*
 * Holds a document reference, given by a location string, together with the list of
 * BusinessInteraction objects it belongs to. Unlike the log and interaction entities, it has no
 * superclass and keeps its own id. namedElements and localName therefore cover only its three
 * properties, and localName returns any other name unchanged. Equality and hashCode both derive
 * from the primitive id, and a transient map holds scratch values.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description("This entity represents a document which is related to the BusinessInteraction. This can be a document that was provided by the Customer (such as report, log or picture showing a problem with one of the products), or a document provided by the CSP to the customer as part of the interaction (such as manual or a brochure)")
@LocalName("附件")
public class Attachment implements Serializable {
	
	public static final String _NAME = "附件";
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive long, so it is 0 until set; getId boxes it into a Long, which is never null.
	 */
	@LocalName("编码")
	protected long id;
	
	@Description("A URI or URL pointing to the document itself in a document repository")
	@LocalName("地址")
	protected String location;
	
	/**
	 * Starts as an empty list so callers can add to it at once; setBis stores the given reference
	 * as is, and that may be null.
	 */
	@LocalName("商业交互")
	protected List<BusinessInteraction> bis = new ArrayList<BusinessInteraction>();
	
	/**
	 * Transient scratch map, lost on serialization and null after deserializing until the setter
	 * recreates it.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	
	public String getSetableEntityName() {
		return Attachment._NAME;
	}
	
	
	public void setId(long theID) {
		id = theID;
	}
	public Long getId() {
		return id;
	}
	
	
	public void setLocation(String theLocation) {
		location = theLocation;
	}
	public String getLocation() {
		return location;
	}
	
	
	public void setBis(List<BusinessInteraction> theBis) {
		bis = theBis;
	}
	public List<BusinessInteraction> getBis() {
		return bis;
	}
	
	
	// -- Standard methods --
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj == this) {
			return true;
		} else if (obj instanceof Attachment) {
			Attachment value = (Attachment) obj;
			// A zero id on either side gives false, so unsaved attachments are never equal to
			// other instances.
			if ((this.getId() == 0) && (value.getId() == 0)) {
				return false;
			} else if (this.getId() == 0) {
				return false;
			} else if (value.getId() == 0) {
				return false;
			}
			return this.getId().longValue() == value.getId().longValue();
		} else {
			return false;
		}
	}
	
	public int hashCode() {
		// Folds the 64-bit id into 32 bits by XOR of its high and low halves; for id 0x100000001
		// both halves are 1, so the hash is 0. Equal ids always give equal hashes.
		return (int) (id ^ (id >>> 32));
	}
	
	public Object getTransientData(String name) {
		return transientData == null ? null : transientData.get(name);
	}
	public Object setTransientData(String name, Object value) {
		if (transientData == null) transientData = new HashMap<String, Object>();
		return transientData.put(name, value);
	}
	
	
	public String toString() {
		return ((getLocation() == null) ? "" : getLocation().toString());
	}
	
	public List<String> namedElements() {
		List<String> ne = new ArrayList<String>();
		// No superclass names are added, so the list holds exactly these three entries.
		ne.add("id");
		ne.add("location");
		ne.add("bis");
		return ne;
	}
	
	public String localName(String elementName)
	{
		// The id name maps to the plain text id, not the annotation label; unknown names come back
		// unchanged rather than throwing.
		if (elementName.compareTo("id") == 0) return "id";
		if (elementName.compareTo("location") == 0) return "地址";
		if (elementName.compareTo("bis") == 0) return "商业交互";
		return elementName;
	}

	public boolean isNotNull(String elementName) {
		// Reports every element as optional, whatever name is passed.
		return false;
	}
}
