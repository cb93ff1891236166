/*
 * Models an individual's identification document on top of the shared PartyIdentification fields,
 * adding the document number, its kind and the owning Individual. The display and metadata methods
 * chain to the parent: namedElements appends to the parent's list, and localName handles its own
 * three fields before passing other names up. Equality is by database id alone.
 */
package com.sp.entity.commentities.party.partyidentification;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.Individual;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Description("Individual Identification represents our registration of information used as proof of identity by an Individual")
@LocalName(IndividualIdentification._NAME)
public class IndividualIdentification extends PartyIdentification implements Serializable {
   public final static String _NAME="个人证件";
	private static final long serialVersionUID = 1L;
	@LocalName("证件号")
	protected java.lang.String individualIdentNum ;
	@LocalName("证件类型")
	protected IndividualIdentType individualIdentType = IndividualIdentType.未知;
	@LocalName("所属个人")
	protected Individual individual ;
	/**
	 * This private map is separate from the one in PartyIdentification, and the overriding
	 * accessors below make every call use this one. Being transient, it comes back null after Java
	 * deserialization, which is why both accessors check for null.
	 */
	private transient Map<java.lang.String,Object> transientData=new HashMap<java.lang.String,Object>();
	@Override
	public String getSetableEntityName(){ return IndividualIdentification._NAME; }
	public void setIndividualIdentType(IndividualIdentType theIndividualIdentType){this.individualIdentType=theIndividualIdentType;}
	public IndividualIdentType getIndividualIdentType(){return individualIdentType;}
	public void setIndividualIdentNum(java.lang.String theIndividualIdentNum){this.individualIdentNum=theIndividualIdentNum;}
	public java.lang.String getIndividualIdentNum(){return individualIdentNum;}
	public void setIndividual(Individual theIndividual){this.individual=theIndividual;}
	public Individual getIndividual(){return individual;}
	/**
	 * Records whose id is 0 match nothing but themselves. Any IndividualIdentification subclass
	 * with the same non-zero id also matches from this side, so id 7 matches a
	 * PassportIdentification with id 7. hashCode is inherited and also built from id.
	 */
	@Override public boolean equals(Object obj){
		boolean b=false;
		if (obj != null){
			if (obj == this)b=true;
			else if (obj instanceof IndividualIdentification){
				IndividualIdentification other = (IndividualIdentification)obj;
				// getId returns a boxed Long, which is unboxed here for the comparison with 0.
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
		// Shows only the document number, or an empty string when it is unset.
		return   
			(getIndividualIdentNum() == null) ? "" :getIndividualIdentNum().toString() ;
	}
	public java.util.List<java.lang.String>  namedElements(){
		java.util.List<java.lang.String> list  =  new ArrayList<java.lang.String>();
		// The parent's names come first, so the full order is the shared fields, then type, number
		// and owner.
		list.addAll(super.namedElements());
		list.add("individualIdentType");
		list.add("individualIdentNum");
		list.add("individual");
		return list;
	}
	public java.lang.String localName(java.lang.String name){ 
		// A null name throws from compareTo, and any name not matched here is left to the parent's
		// mapping.
		if(name.compareTo("individualIdentType")==0) name="证件类型";
		else if(name.compareTo("individualIdentNum")==0) name="证件号";
		else if(name.compareTo("individual")==0) name="所属个人";
		else name=super.localName(name);
		return name;  
	}
	public boolean isNotNull(java.lang.String name){ 
		// Adds no required fields, so the answer is the parent's.
		return super.isNotNull(name);
	}
}
