/*
 * Models an organization's identification document on top of the shared PartyIdentification
 * fields, adding the document number, its kind and the owning Organization. namedElements and
 * localName extend the parent's versions by appending or matching these three fields first and
 * passing anything else up. Equality compares database ids only.
 */
package com.sp.entity.commentities.party.partyidentification;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.Organization;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Description("Organization Identification represents our registration of information used as proof of identity by an Organization")
@LocalName(OrganizationIdentification._NAME)
public class OrganizationIdentification extends PartyIdentification implements Serializable {
    public final static String _NAME="组织机构证件";
	private static final long serialVersionUID = 1L;
	@LocalName("organIdentNum")
	protected java.lang.String organIdentNum ;
	@LocalName("所属机构")
	protected Organization organIdentiOrgan ;
	@LocalName("organIdentType")
	protected OrganIdentType organIdentType = OrganIdentType.未知;
	/**
	 * Held apart from the parent's private map, and reached through the overrides below. It is
	 * transient, so after deserialization it is null until setTransientData creates a new map.
	 */
	private transient Map<java.lang.String,Object> transientData=new HashMap<java.lang.String,Object>();
	@Override
	public String getSetableEntityName(){ return OrganizationIdentification._NAME; }
	public void setOrganIdentType(OrganIdentType theOrganIdentType){this.organIdentType=theOrganIdentType;}
	public OrganIdentType getOrganIdentType(){return organIdentType;}
	public void setOrganIdentNum(java.lang.String theOrganIdentNum){this.organIdentNum=theOrganIdentNum;}
	public java.lang.String getOrganIdentNum(){return organIdentNum;}
	public void setOrganIdentiOrgan(Organization theOrganIdentiOrgan){this.organIdentiOrgan=theOrganIdentiOrgan;}
	public Organization getOrganIdentiOrgan(){return organIdentiOrgan;}
	/**
	 * Objects with id 0 equal only themselves. From this side a subclass instance with the same
	 * non-zero id counts as equal. The id-based hashCode comes from PartyIdentification.
	 */
	@Override public boolean equals(Object obj){
		boolean b=false;
		if (obj != null){
			if (obj == this)b=true;
			else if (obj instanceof OrganizationIdentification){
				OrganizationIdentification other = (OrganizationIdentification)obj;
				if (getId()==0 || other.getId()==0)b= false;
				else{
					long thisId= getId();
					long otherId= other.getId();
					if (thisId==otherId)  b= true;
				}
			}
		}
		return b;
	}
	public Object getTransientData(String key) {
		return this.transientData == null ? null : this.transientData.get(key);
	}
	public Object setTransientData(String key, Object object){
		if (this.transientData == null) this.transientData = new HashMap<java.lang.String,Object>();
		return this.transientData.put(key, object);
	}
	public String toString()
	{
		// Shows the document number, or an empty string when it is null.
		return   
			(getOrganIdentNum() == null) ? "" :getOrganIdentNum().toString() ;
	}
	public java.util.List<java.lang.String>  namedElements(){
		java.util.List<java.lang.String> list  =  new ArrayList<java.lang.String>();
		// The inherited names come first and these three follow, so consumers see the shared
		// fields first.
		list.addAll(super.namedElements());
		list.add("organIdentType");
		list.add("organIdentNum");
		list.add("organIdentiOrgan");
		return list;
	}
	public java.lang.String localName(java.lang.String name){ 
		// The type and number keep their field names as labels, matching their @LocalName values;
		// only the owning organization gets a separate label. Names not handled here go to the
		// parent, and a null name throws.
		if(name.compareTo("organIdentType")==0) name="organIdentType";
		else if(name.compareTo("organIdentNum")==0) name="organIdentNum";
		else if(name.compareTo("organIdentiOrgan")==0) name="所属机构";
		else name=super.localName(name);
		return name;  
	}
	public boolean isNotNull(java.lang.String name){ 
		// Delegates to the parent, whose answer is always false.
		return super.isNotNull(name);
	}
}
