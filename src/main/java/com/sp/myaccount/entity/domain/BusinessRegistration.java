/*
 * Models a company-registration request as a Serializable Request that adds company type, area,
 * industry, contact, phone and registered capital. namedElements appends these six names to the
 * parent's list. localName maps each of them to its @LocalName label and hands any other name to
 * Request. equals compares ids, and a transient map keeps per-instance data out of serialization.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.businessinteraction.Request;
import com.sp.entity.commentities.common.Industry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* BusinessRegistration  
*/
@LocalName("公司注册")
public class BusinessRegistration extends Request implements java.io.Serializable{
public static final String _NAME = "公司注册";
@Override
public String getSetableEntityName() { return _NAME; }
private static final long serialVersionUID = 1L; 
     
@LocalName("公司类型") 
protected String corpType;           
@LocalName("注册区域") 
protected String address;           
/**
 * A new registration starts with Industry.未知 rather than null.
 */
@LocalName("注册行业") 
protected Industry industry = Industry.未知;           
@LocalName("联系人") 
protected String contact;           
@LocalName("联系电话") 
protected String mobile;           
@LocalName("注册资本") 
protected String registeredCapital;                
/**
 * Transient: not serialized, and recreated on the first write after deserialization.
 */
private transient Map<String, Object> transientData = new HashMap<String, Object>();
        public void setCorpType(String theCorpType) { corpType = theCorpType;} 
        public String getCorpType() { return corpType;}
        public void setAddress(String theAddress) { address = theAddress;} 
        public String getAddress() { return address;}
        public void setIndustry(Industry theIndustry) { industry = theIndustry;} 
        public Industry getIndustry() { return industry;}
        public void setContact(String theContact) { contact = theContact;} 
        public String getContact() { return contact;}
        public void setMobile(String theMobile) { mobile = theMobile;} 
        public String getMobile() { return mobile;}
        public void setRegisteredCapital(String theRegisteredCapital) { registeredCapital = theRegisteredCapital;} 
        public String getRegisteredCapital() { return registeredCapital;}
 

/**
 * Identity is the id: equal only when both ids are non-zero and numerically the same. hashCode is
 * inherited from BusinessInteraction.
 */
@Override
public boolean equals(Object arg) {
    boolean result = false;
    if (arg != null) {
        if (arg == this) {
            result = true;
        } else {
            if (arg instanceof BusinessRegistration) {
                BusinessRegistration other = (BusinessRegistration) arg;
    
                // Unboxing for the zero test requires both ids to be set; a zero id never matches
                // another object.
                if (this.getId() != 0 && other.getId() != 0 && this.getId().longValue() == other.getId().longValue()) {
                result = true;
            }
        }
    }
}
return result;
}    
@Override
public Object getTransientData(String name) {
     // Null when the map is absent after deserialization or name has no entry.
     return transientData == null ? null : transientData.get(name);
}
@Override
public Object setTransientData(String name, Object value) {
    if (transientData == null) transientData = new HashMap<String, Object>();
    // Rebuilds the map if needed, then returns the value it replaced, or null.
    return transientData.put(name, value);
}
@Override
public String toString() {
        // Shows the company type, or "" when it is not set.
        return (getCorpType() == null) ? "" : getCorpType().toString();
    }
@Override
public List<String> namedElements() {
    // Builds a new list on each call, with Request's names first and then this class's six names
    // in field order.
    List<String> result = new ArrayList<String>();
    result.addAll(super.namedElements());
    result.add("corpType");
    result.add("address");
    result.add("industry");
    result.add("contact");
    result.add("mobile");
    result.add("registeredCapital");
    return result;
}

@Override 
public String localName(String elementName) {
 // elementName must be non-null; for example "registeredCapital" gives "注册资本", and a name not
 // listed here falls through to super.localName.
 if (elementName.compareTo("corpType") == 0) {
     elementName = "公司类型";
 }
 else if (elementName.compareTo("address") == 0) {
     elementName = "注册区域";
 }
 else if (elementName.compareTo("industry") == 0) {
     elementName = "注册行业";
 }
 else if (elementName.compareTo("contact") == 0) {
     elementName = "联系人";
 }
 else if (elementName.compareTo("mobile") == 0) {
     elementName = "联系电话";
 }
 else if (elementName.compareTo("registeredCapital") == 0) {
     elementName = "注册资本";
 }else {
     elementName = super.localName(elementName);
 }
  return elementName;
}

@Override
public boolean isNotNull(String elementName) {  
        // Adds no rule for this class's fields and returns Request's answer.
        return super.isNotNull(elementName);
}

}
