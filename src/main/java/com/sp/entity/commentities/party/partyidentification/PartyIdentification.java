/*
 * Holds the fields every identification document shares, including id, issuer, scan, issue date,
 * validity period, language and owning organization, and is the base of the individual and
 * organization identification classes. It defines equality and hashing by id, a per-instance
 * transient key-value store, and the field-name list and label mapping that subclasses extend.
 * isNotNull reports every field as optional.
 */
package com.sp.entity.commentities.party.partyidentification;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.party.Language;
import com.sp.entity.commentities.party.Organization;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Description("Party Identification represents our registration of information used as proof of identity by a Party")
@LocalName(PartyIdentification._NAME)
public class PartyIdentification implements Serializable {
    public final static String _NAME="证件";
	private static final long serialVersionUID = 1L;
	@LocalName("编码")
	protected long id ;
	@Description("The Party that has issued the identification")
	@LocalName("签发人")
	protected java.lang.String issuer ;
	@Description("a scan of the identification paper")
	@LocalName("扫描件")
	protected java.lang.String scan ;
	@Description("the date that the identification was produced / printed")
	@LocalName("签发日期")
	protected java.sql.Timestamp issueDate ;
	@Description("the time period that the Party Identification is valid for")
	@LocalName("有效日期")
	protected TimePeriod  validFor ;
	@LocalName("语言")
	protected Language language ;
	@LocalName("所属机构")
	protected Organization partyIdentiOrgan ;
	/**
	 * Field initializers do not run when a Serializable object is read back, so after
	 * deserialization this is null. The accessors below check for that and create a map on first
	 * write.
	 */
	private transient Map<java.lang.String,Object> transientData=new HashMap<java.lang.String,Object>();
	public String getSetableEntityName(){ return PartyIdentification._NAME; }
	public void setId(long theID){this.id=theID;}
	/**
	 * Boxes the primitive id, so the == 0 checks in equals unbox it again.
	 */
	public Long getId(){return id;}
	public void setIssuer(java.lang.String theIssuer){this.issuer=theIssuer;}
	public java.lang.String getIssuer(){return issuer;}
	public void setScan(java.lang.String theScan){this.scan=theScan;}
	public java.lang.String getScan(){return scan;}
	public void setIssueDate(java.sql.Timestamp theIssueDate){this.issueDate=theIssueDate;}
	public java.sql.Timestamp getIssueDate(){return issueDate;}
	public void setValidFor(TimePeriod  theValidFor){this.validFor=theValidFor;}
	public TimePeriod  getValidFor(){return validFor;}
	public void setLanguage(Language theLanguage){this.language=theLanguage;}
	public Language getLanguage(){return language;}
	public void setPartyIdentiOrgan(Organization thePartyIdentiOrgan){this.partyIdentiOrgan=thePartyIdentiOrgan;}
	public Organization getPartyIdentiOrgan(){return partyIdentiOrgan;}
	/**
	 * Two distinct objects are equal only when both have the same non-zero id, and their classes
	 * may differ as long as both are PartyIdentification. For example, ids 5 and 5 match, while 0
	 * and 0 do not.
	 */
	public boolean equals(Object obj){
		boolean b=false;
		if (obj != null){
			if (obj == this)b=true;
			else if (obj instanceof PartyIdentification){
				PartyIdentification other = (PartyIdentification)obj;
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
	public int hashCode(){
		// Folds the 64-bit id into 32 bits: for id 0x100000002 the high word 1 XOR the low word 2
		// gives 3. Objects with equal ids get equal hashes, as equals requires.
		return (int)(id ^ (id >>> 32));
	}
	public Object getTransientData(String key) {
		return this.transientData == null ? null : this.transientData.get(key);
	}
	public Object setTransientData(String key, Object object){
		// Returns whatever put returns, which is the value previously stored under the key, or
		// null.
		if (this.transientData == null) this.transientData = new HashMap<java.lang.String,Object>();
		return this.transientData.put(key, object);
	}
	public String toString()
	{
		// Shows the issuer, or an empty string when none is set.
		return   
			(getIssuer() == null) ? "" :getIssuer().toString() ;
	}
	public java.util.List<java.lang.String>  namedElements(){
		// A fresh list is built on each call, so callers may change it; subclasses add their own
		// names after these.
		java.util.List<java.lang.String> list  =  new ArrayList<java.lang.String>();
		list.add("id");
		list.add("issuer");
		list.add("scan");
		list.add("issueDate");
		list.add("validFor");
		list.add("language");
		list.add("partyIdentiOrgan");
		return list;
	}
	public java.lang.String localName(java.lang.String name){ 
		// id keeps its own name as its label, and a name not listed here comes back unchanged; a
		// null name throws from compareTo.
		if(name.compareTo("id")==0) name="id";
		else if(name.compareTo("issuer")==0) name="签发人";
		else if(name.compareTo("scan")==0) name="扫描件";
		else if(name.compareTo("issueDate")==0) name="签发日期";
		else if(name.compareTo("validFor")==0) name="有效日期";
		else if(name.compareTo("language")==0) name="语言";
		else if(name.compareTo("partyIdentiOrgan")==0) name="所属机构";
		return name;  
	}
	public boolean isNotNull(java.lang.String name){ 
		// Always false, so no field is required at this level, and every subclass shown inherits
		// this answer.
		return false;
	}
}
