/*
 * Extends the individual identification with passport type, passport number and issuing country,
 * on top of the individual and shared party fields. namedElements and localName chain through
 * IndividualIdentification and then PartyIdentification, each level handling its own fields.
 * Equality is by non-zero id among passport records.
 */
package com.sp.entity.commentities.party.partyidentification;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Description("Passport information used to Identify an Individual")
@LocalName(PassportIdentification._NAME)
public class PassportIdentification extends IndividualIdentification implements Serializable {
   public final static String _NAME="护照";
	private static final long serialVersionUID = 1L;
	@Description("the type of Passport. e.g. Personal, Consular \u2026")
	@LocalName("类型")
	protected java.lang.String passportType ;
	@Description("the unique identifier per passport issuer")
	@LocalName("护照号")
	protected java.lang.String passportNr ;
	@Description("the country issuing the passport")
	@LocalName("签发国家")
	protected java.lang.String issuingCountry ;
	/**
	 * A third private map, separate from those of both superclasses; the overrides below route
	 * every access here. It is null after deserialization and is recreated on the first write.
	 */
	private transient Map<java.lang.String,Object> transientData=new HashMap<java.lang.String,Object>();
	@Override
	public String getSetableEntityName(){ return PassportIdentification._NAME; }
	public void setPassportType(java.lang.String thePassportType){this.passportType=thePassportType;}
	public java.lang.String getPassportType(){return passportType;}
	public void setPassportNr(java.lang.String thePassportNr){this.passportNr=thePassportNr;}
	public java.lang.String getPassportNr(){return passportNr;}
	public void setIssuingCountry(java.lang.String theIssuingCountry){this.issuingCountry=theIssuingCountry;}
	public java.lang.String getIssuingCountry(){return issuingCountry;}
	/**
	 * Only another PassportIdentification with the same non-zero id matches. An
	 * IndividualIdentification with that id does not match from this side, though from its side it
	 * matches a passport with id 9.
	 */
	@Override public boolean equals(Object obj){
		boolean b=false;
		if (obj != null){
			if (obj == this)b=true;
			else if (obj instanceof PassportIdentification){
				PassportIdentification other = (PassportIdentification)obj;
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
		// Shows the passport type rather than the passport number, or an empty string when the
		// type is null.
		return   
			(getPassportType() == null) ? "" :getPassportType().toString() ;
	}
	public java.util.List<java.lang.String>  namedElements(){
		java.util.List<java.lang.String> list  =  new ArrayList<java.lang.String>();
		// The super call already includes the shared and individual names, so the result lists 13
		// names in the order shared, individual, then passport.
		list.addAll(super.namedElements());
		list.add("passportType");
		list.add("passportNr");
		list.add("issuingCountry");
		return list;
	}
	public java.lang.String localName(java.lang.String name){ 
		// Names not handled here go to IndividualIdentification and, if still unmatched, to
		// PartyIdentification; a null name throws.
		if(name.compareTo("passportType")==0) name="类型";
		else if(name.compareTo("passportNr")==0) name="护照号";
		else if(name.compareTo("issuingCountry")==0) name="签发国家";
		else name=super.localName(name);
		return name;  
	}
	public boolean isNotNull(java.lang.String name){ 
		// Resolves through both superclasses to false.
		return super.isNotNull(name);
	}
}
