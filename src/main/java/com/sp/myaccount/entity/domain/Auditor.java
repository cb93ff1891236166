/*
 * Models an auditor as a Serializable PartyRole that adds a registration mobile, qualification,
 * work history, certificate number, profession, audited enterprises and individual data.
 * namedElements and localName work as a pair: the first lists the parent's element names and then
 * the seven added ones, and the second turns each added name into its @LocalName label, passing
 * other names to PartyRole. equals decides identity from partyRoleId. A transient name-to-object
 * map holds per-instance data that is never serialized.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.Individual;
import com.sp.entity.commentities.party.PartyRole;
import com.sp.entity.commentities.party.partyrole.PartyRoleCharValue;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* Auditor  
*/
@LocalName("记账审核")
public class Auditor extends PartyRole implements java.io.Serializable{
public static final String _NAME = "记账审核";
@Override
public String getSetableEntityName() { return _NAME; }
private static final long serialVersionUID = 1L; 
     
@Description("注册用的手机号码") 
@LocalName("注册手机号码") 
protected String registerMobile;           
/**
 * A new auditor starts at qualification 5 and with whatever Profession.fromValue returns for the
 * label given below.
 */
@LocalName("资历") 
protected Integer qualification = 5;           
@LocalName("工作经历") 
protected String workExperience;           
@LocalName("证件编号") 
protected String numOfCertificate;           
@LocalName("专业职称") 
protected Profession profession = Profession.fromValue("高级会计师");           
/**
 * Starts empty and never null until setAccEnterprises stores a caller's list, which is kept as
 * passed; the getter hands out that same live list.
 */
@LocalName("审核企业") 
protected List<Enterprise> accEnterprises = new java.util.ArrayList(); 
@LocalName("个人信息") 
protected Individual individual; 
/**
 * Transient, so this map is not serialized; after deserialization the field is null until
 * setTransientData recreates it.
 */
private transient Map<String, Object> transientData = new HashMap<String, Object>();
        public void setRegisterMobile(String theRegisterMobile) { registerMobile = theRegisterMobile;} 
        public String getRegisterMobile() { return registerMobile;}
        public void setQualification(Integer theQualification) { qualification = theQualification;} 
        public Integer getQualification() { return qualification;}
        public void setWorkExperience(String theWorkExperience) { workExperience = theWorkExperience;} 
        public String getWorkExperience() { return workExperience;}
        public void setNumOfCertificate(String theNumOfCertificate) { numOfCertificate = theNumOfCertificate;} 
        public String getNumOfCertificate() { return numOfCertificate;}
        public void setProfession(Profession theProfession) { profession = theProfession;} 
        public Profession getProfession() { return profession;}
        public void setAccEnterprises(List<Enterprise> theAccEnterprises) { accEnterprises = theAccEnterprises;} 
        public List<Enterprise> getAccEnterprises() { return accEnterprises;}
        public void setIndividual(Individual theIndividual) { individual = theIndividual;} 
        public Individual getIndividual() { return individual;}
     

/**
 * Two auditors are equal only when both have a non-zero partyRoleId with the same long value;
 * unsaved auditors equal only themselves. hashCode is inherited from PartyRole, which hashes the
 * same partyRoleId.
 */
@Override
public boolean equals(Object arg) {
    boolean result = false;
    if (arg != null) {
        if (arg == this) {
            result = true;
        } else {
            if (arg instanceof Auditor) {
                Auditor other = (Auditor) arg;
    
                // Both ids are unboxed for the zero test, so both must be set; an id of 0 marks an
                // unsaved auditor, which never matches another object.
                if (this.getPartyRoleId() != 0 && other.getPartyRoleId() != 0 && this.getPartyRoleId().longValue() == other.getPartyRoleId().longValue()) {
                result = true;
            }
        }
    }
}
return result;
}    
        @Override
        public CharValue getCharValue(String charSpecName) {
        if (charSpecName != null) {
            // Linear scan of the inherited charValues that skips entries with no spec and returns
            // the first whose spec name equals charSpecName exactly (compareTo == 0,
            // case-sensitive); a null name or no match returns null.
            for (PartyRoleCharValue charValue : charValues) {
                if (charValue.getCharSpec() != null && charValue.getCharSpec().getName().compareTo(charSpecName) == 0) {
                    return charValue;
                }
            }
        }
        return null;
    }
@Override
public Object getTransientData(String name) {
     // Covers a deserialized instance whose map has not been rebuilt; a missing key also gives
     // null.
     return transientData == null ? null : transientData.get(name);
}
@Override
public Object setTransientData(String name, Object value) {
    if (transientData == null) transientData = new HashMap<String, Object>();
    // Returns the value previously stored under name, or null, as HashMap.put does.
    return transientData.put(name, value);
}
@Override
public String toString() {
        // Shows the login name, or an empty string when none is set.
        return (getLoginName() == null) ? "" : getLoginName().toString();
    }
@Override
public List<String> namedElements() {
    // Builds a new list on each call, so callers may change it without affecting later calls.
    List<String> result = new ArrayList<String>();
    result.addAll(super.namedElements());
    result.add("registerMobile");
    result.add("qualification");
    result.add("workExperience");
    result.add("numOfCertificate");
    result.add("profession");
    result.add("accEnterprises");
    result.add("individual");
    return result;
}

@Override 
public String localName(String elementName) {
 // elementName must be non-null because compareTo is called on it; for example "qualification"
 // gives "资历".
 if (elementName.compareTo("registerMobile") == 0) {
     elementName = "注册手机号码";
 }
 else if (elementName.compareTo("qualification") == 0) {
     elementName = "资历";
 }
 else if (elementName.compareTo("workExperience") == 0) {
     elementName = "工作经历";
 }
 else if (elementName.compareTo("numOfCertificate") == 0) {
     elementName = "证件编号";
 }
 else if (elementName.compareTo("profession") == 0) {
     elementName = "专业职称";
 }
 else if (elementName.compareTo("accEnterprises") == 0) {
     elementName = "审核企业";
 }
 else if (elementName.compareTo("individual") == 0) {
     elementName = "个人信息";
 }else {
     elementName = super.localName(elementName);
 }
  return elementName;
}

@Override
public boolean isNotNull(String elementName) {  
        // Adds no rule for the auditor's own fields; the result is whatever PartyRole returns.
        return super.isNotNull(elementName);
}

}
