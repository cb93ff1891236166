/*
 * Serializable record of one revision to a BusinessInteraction, holding the revision number, date,
 * description, type and a link back to the interaction it revises. Identity rests on the numeric
 * id: equals treats 0 as unsaved and hashCode folds the same id, so the two stay consistent.
 * namedElements lists the six properties in a fixed order and localName maps them to display
 * labels, which for most properties is the property name itself. Scratch data lives in a transient
 * map that is recreated on first use.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Description(value="A record of changes made to a BusinessInteraction.")
@LocalName(value="商业交互版本")
public class BusinessInteractionVersion
	implements Serializable
{

	public static final String _NAME = "商业交互版本";

	private static final long serialVersionUID = 1L;
	
	@LocalName(value="商业交互")
	protected BusinessInteraction busiInteraction;

	@Description(value="A unique number that identifies the revision.")
	@LocalName(value="businesInteractionRevisionNumber")
	protected String businesInteractionRevisionNumber;

	@Description(value="The date of the revision.")
	@LocalName(value="businessInteractionRevisionDate")
	protected Timestamp businessInteractionRevisionDate;

	@Description(value="Text that explains the revision, including why the revision was made.")
	@LocalName(value="businessInteractionRevisionDescription")
	protected String businessInteractionRevisionDescription;

	@Description(value="The significance of the revision.")
	@LocalName(value="businessInteractionRevisionType")
	protected String businessInteractionRevisionType;

	@LocalName(value="编码")
	protected long id;

	/**
	 * Not serialized; after deserialization the field is null, and getTransientData and
	 * setTransientData recreate an empty map on first call, so earlier scratch values are lost.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	public BusinessInteractionVersion() {
		super();
	}
	
	public String getSetableEntityName() {
		return _NAME;
	}

	public void setId (long theID){
	  this.id = theID;
	}
	
	/**
	 * Returns the primitive id boxed; equals relies on this to call longValue.
	 */
	public Long getId() {
		return this.id;
	}

	public void setBusinessInteractionRevisionType(String theBusinessInteractionRevisionType){
	  this.businessInteractionRevisionType = theBusinessInteractionRevisionType;
	}
	
	public String getBusinessInteractionRevisionType(){
	  return this.businessInteractionRevisionType;
	}

	public void setBusinesInteractionRevisionNumber(String theBusinesInteractionRevisionNumber){
	  this.businesInteractionRevisionNumber = theBusinesInteractionRevisionNumber;
	}
	
	public String getBusinesInteractionRevisionNumber(){
	  return this.businesInteractionRevisionNumber;
	}

	public void setBusinessInteractionRevisionDescription(String theBusinessInteractionRevisionDescription){
	  this.businessInteractionRevisionDescription = theBusinessInteractionRevisionDescription;
	}
	
	public String getBusinessInteractionRevisionDescription(){
	  return this.businessInteractionRevisionDescription;
	}

	public void setBusinessInteractionRevisionDate(Timestamp theBusinessInteractionRevisionDate){
	  this.businessInteractionRevisionDate = theBusinessInteractionRevisionDate;
	}
	
	public Timestamp getBusinessInteractionRevisionDate(){
	  return this.businessInteractionRevisionDate;
	}

	public void setBusiInteraction(BusinessInteraction theBusiInteraction){
	  this.busiInteraction = theBusiInteraction;
	}
	
	public BusinessInteraction getBusiInteraction(){
	  return this.busiInteraction;
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if (obj == null) {
			return result;
		} else if (obj == this) {
			result = true;
		} else if (obj instanceof BusinessInteractionVersion) {
			BusinessInteractionVersion value = (BusinessInteractionVersion) obj;
			// Both ids 0 leaves result false, so two unsaved versions are equal only when they are
			// the same object; one id 0 and one nonzero also gives false.
			if (getId() == 0 && value.getId() == 0) {
				;
			} else if (getId() != 0 && value.getId() == 0) {
				return result;
			} else if (getId() == 0 && value.getId() != 0) {
				return result;
			} else {
        		long id1 = getId().longValue();
        		long id2 = value.getId().longValue();
        		if (id1 == id2) {
        			result = true;
        		}	    			
			}
		}
		return result;
	}
	
	@Override
	public int hashCode() {
		// XORs the high and low 32 bits of id before narrowing, so ids that equals treats as equal
		// hash alike; e.g. id 4294967297 has halves 1 and 1, giving 4294967296, which narrows to
		// 0.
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

	@Override
	public String toString()
	{
		// Labels the version by its revision type, or by an empty string when that is unset.
		return getBusinessInteractionRevisionType() == null ? "" : getBusinessInteractionRevisionType().toString();
	}
	
	
	public List<String> namedElements() {
		List<String> list = new ArrayList<String>();
		list.add("id");
		list.add("businessInteractionRevisionType");
		list.add("businesInteractionRevisionNumber");
		list.add("businessInteractionRevisionDescription");
		list.add("businessInteractionRevisionDate");
		list.add("busiInteraction");
		
		
		return list;
	}
	
	public String localName(String name) {
		String localName = name;
		// Any name outside the six listed is returned as given; a null name throws from compareTo.
		if (name.compareTo("id") == 0) {
			localName = "id";
		} else
		if (name.compareTo("businessInteractionRevisionType") == 0) {
			localName = "businessInteractionRevisionType";
		} else
		if (name.compareTo("businesInteractionRevisionNumber") == 0) {
			localName = "businesInteractionRevisionNumber";
		} else
		if (name.compareTo("businessInteractionRevisionDescription") == 0) {
			localName = "businessInteractionRevisionDescription";
		} else
		if (name.compareTo("businessInteractionRevisionDate") == 0) {
			localName = "businessInteractionRevisionDate";
		} else
		if (name.compareTo("busiInteraction") == 0) {
			localName = "商业交互";
		}
		return localName;
	}
	
	public boolean isNotNull(String name) {
		// Reports every property as optional.
		return false;
	}
	
}
