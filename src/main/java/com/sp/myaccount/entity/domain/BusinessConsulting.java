/*
 * Models a business-consulting request as a Serializable Request that adds a subject, contact
 * person, phone, address, a charge kept as text, and a list of PrepareData. namedElements adds
 * these six field names after the parent's list. localName maps each of them to the label in its
 * @LocalName annotation and sends any other name to Request. equals decides identity from the id,
 * and a transient map carries per-instance data outside serialization.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.businessinteraction.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* BusinessConsulting  
*/
@LocalName("业务咨询")
public class BusinessConsulting extends Request implements java.io.Serializable{
public static final String _NAME = "业务咨询";
@Override
public String getSetableEntityName() { return _NAME; }
private static final long serialVersionUID = 1L; 
     
@LocalName("咨询业务") 
protected String name;           
@LocalName("联系人") 
protected String contact;           
@LocalName("联系电话") 
protected String mobile;           
@LocalName("业务地址") 
protected String address;           
@LocalName("金额") 
protected String charge;           
/**
 * Starts as an empty list; the setter stores the given list itself and the getter returns that
 * live list.
 */
@LocalName("其他信息") 
protected List<PrepareData> prepareDatas = new java.util.ArrayList();                
/**
 * Transient: the map is left out of serialization and is recreated on the first write after
 * deserialization.
 */
private transient Map<String, Object> transientData = new HashMap<String, Object>();
        public void setName(String theName) { name = theName;} 
        public String getName() { return name;}
        public void setContact(String theContact) { contact = theContact;} 
        public String getContact() { return contact;}
        public void setMobile(String theMobile) { mobile = theMobile;} 
        public String getMobile() { return mobile;}
        public void setAddress(String theAddress) { address = theAddress;} 
        public String getAddress() { return address;}
        public void setCharge(String theCharge) { charge = theCharge;} 
        public String getCharge() { return charge;}
        public void setPrepareDatas(List<PrepareData> thePrepareDatas) { prepareDatas = thePrepareDatas;} 
        public List<PrepareData> getPrepareDatas() { return prepareDatas;}
 

/**
 * Equal only when both ids are non-zero and hold the same value; unsaved requests equal only
 * themselves. hashCode is inherited from BusinessInteraction.
 */
@Override
public boolean equals(Object arg) {
    boolean result = false;
    if (arg != null) {
        if (arg == this) {
            result = true;
        } else {
            if (arg instanceof BusinessConsulting) {
                BusinessConsulting other = (BusinessConsulting) arg;
    
                // The ids are unboxed for the zero test, so both must be set; an id of 0 marks an
                // unsaved request that equals only itself.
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
     // Gives null when the map has not been recreated after deserialization or when name has no
     // entry.
     return transientData == null ? null : transientData.get(name);
}
@Override
public Object setTransientData(String name, Object value) {
    if (transientData == null) transientData = new HashMap<String, Object>();
    // Returns the previous value stored under name, or null.
    return transientData.put(name, value);
}
@Override
public String toString() {
        // Shows the consulting subject held in name, or "" when it is null.
        return (getName() == null) ? "" : getName().toString();
    }
@Override
public List<String> namedElements() {
    List<String> result = new ArrayList<String>();
    // Builds a fresh list on each call: Request's names first, then the six fields in declaration
    // order.
    result.addAll(super.namedElements());
    result.add("name");
    result.add("contact");
    result.add("mobile");
    result.add("address");
    result.add("charge");
    result.add("prepareDatas");
    return result;
}

@Override 
public String localName(String elementName) {
 // elementName must be non-null because compareTo is called on it; for example "charge" gives
 // "金额", and a name not listed here goes to super.localName.
 if (elementName.compareTo("name") == 0) {
     elementName = "咨询业务";
 }
 else if (elementName.compareTo("contact") == 0) {
     elementName = "联系人";
 }
 else if (elementName.compareTo("mobile") == 0) {
     elementName = "联系电话";
 }
 else if (elementName.compareTo("address") == 0) {
     elementName = "业务地址";
 }
 else if (elementName.compareTo("charge") == 0) {
     elementName = "金额";
 }
 else if (elementName.compareTo("prepareDatas") == 0) {
     elementName = "其他信息";
 }else {
     elementName = super.localName(elementName);
 }
  return elementName;
}

@Override
public boolean isNotNull(String elementName) {  
        // Adds no rule for this class's fields and returns whatever Request decides.
        return super.isNotNull(elementName);
}

}
