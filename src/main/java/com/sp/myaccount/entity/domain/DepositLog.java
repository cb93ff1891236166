/*
 * Records one deposit as a standalone Serializable class holding its own id, account and
 * party-role ids, status, callback flag, order and payer numbers, comment, creation time and Money
 * amount. Because it has no parent, it supplies for itself the members the other entities inherit:
 * an entity name, element names with localized labels, transient data and an isNotNull check.
 * equals and hashCode both come from the primitive id. A transient map holds per-instance data
 * outside serialization.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Money;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* DepositLog  
*/
@LocalName("充值日志")
public class DepositLog implements java.io.Serializable{
public static final String _NAME = "充值日志";
public String getSetableEntityName() { return _NAME; }
private static final long serialVersionUID = 1L; 
     
/**
 * Primitive, so an unsaved log has id 0 rather than null; getId boxes it and therefore never
 * returns null.
 */
@LocalName("编码") 
protected long id;           
@LocalName("账户编码") 
protected Long accountId;           
@LocalName("人员编码") 
protected Long partyRoleId;           
@LocalName("状态") 
protected String status;           
@LocalName("是否已回调") 
protected Boolean callbacke;           
@LocalName("商户订单号") 
protected String verchantNum;           
@LocalName("支付人账号") 
protected String thirdAccount;           
@LocalName("备注信息") 
protected String comment;           
@LocalName("createdDate") 
protected Timestamp createdDate;           
@LocalName("充值金额") 
protected Money amount;                
/**
 * Transient: not serialized, and recreated on the first write after deserialization.
 */
private transient Map<String, Object> transientData = new HashMap<String, Object>();
        public void setId(long theID) { id = theID;} 
        public Long getId() { return id;}
        public void setAccountId(Long theAccountId) { accountId = theAccountId;} 
        public Long getAccountId() { return accountId;}
        public void setPartyRoleId(Long thePartyRoleId) { partyRoleId = thePartyRoleId;} 
        public Long getPartyRoleId() { return partyRoleId;}
        public void setStatus(String theStatus) { status = theStatus;} 
        public String getStatus() { return status;}
        public void setCallbacke(Boolean theCallbacke) { callbacke = theCallbacke;} 
        public Boolean getCallbacke() { return callbacke;}
        public void setVerchantNum(String theVerchantNum) { verchantNum = theVerchantNum;} 
        public String getVerchantNum() { return verchantNum;}
        public void setThirdAccount(String theThirdAccount) { thirdAccount = theThirdAccount;} 
        public String getThirdAccount() { return thirdAccount;}
        public void setComment(String theComment) { comment = theComment;} 
        public String getComment() { return comment;}
        public void setCreatedDate(Timestamp theCreatedDate) { createdDate = theCreatedDate;} 
        public Timestamp getCreatedDate() { return createdDate;}
        public void setAmount(Money theAmount) { amount = theAmount;} 
        public Money getAmount() { return amount;}
 

/**
 * Equality is by id; hashCode hashes the same id.
 */
@Override
public boolean equals(Object arg) {
    boolean result = false;
    if (arg != null) {
        if (arg == this) {
            result = true;
        } else {
            if (arg instanceof DepositLog) {
                DepositLog other = (DepositLog) arg;
    
                // A zero id marks an unsaved log, which equals only itself.
                if (this.getId() != 0 && other.getId() != 0 && this.getId().longValue() == other.getId().longValue()) {
                result = true;
            }
        }
    }
}
return result;
}    
@Override
public int hashCode() {
    // Folds the 64-bit id into an int by XORing its high and low halves. Id 5 gives 5. Id
    // 4294967297 (2^32+1) has 1 in each half, so its low word becomes 0 and the result is 0.
    // Unsaved logs all hash to 0, which fits equals because equal logs share an id.
    return (int) (id ^ (id >>> 32));
}
public Object getTransientData(String name) {
     // Null when the map was not rebuilt after deserialization or name has no entry.
     return transientData == null ? null : transientData.get(name);
}
public Object setTransientData(String name, Object value) {
    if (transientData == null) transientData = new HashMap<String, Object>();
    // Recreates the map on demand and returns the value replaced, or null.
    return transientData.put(name, value);
}
@Override
public String toString() {
        // Shows the status, or "" when it is null.
        return (getStatus() == null) ? "" : getStatus().toString();
    }
public List<String> namedElements() {
    // With no parent list to extend, this is just the ten fields in declaration order, built fresh
    // on each call.
    List<String> result = new ArrayList<String>();
    result.add("id");
    result.add("accountId");
    result.add("partyRoleId");
    result.add("status");
    result.add("callbacke");
    result.add("verchantNum");
    result.add("thirdAccount");
    result.add("comment");
    result.add("createdDate");
    result.add("amount");
    return result;
}

public String localName(String elementName) { 
 // elementName must be non-null. "id" and "createdDate" come back unchanged, and the others get
 // their @LocalName labels, for example "amount" gives "充值金额". With no else branch, an unknown
 // name is returned as given.
 if (elementName.compareTo("id") == 0) {
     elementName = "id";
 }
 else if (elementName.compareTo("accountId") == 0) {
     elementName = "账户编码";
 }
 else if (elementName.compareTo("partyRoleId") == 0) {
     elementName = "人员编码";
 }
 else if (elementName.compareTo("status") == 0) {
     elementName = "状态";
 }
 else if (elementName.compareTo("callbacke") == 0) {
     elementName = "是否已回调";
 }
 else if (elementName.compareTo("verchantNum") == 0) {
     elementName = "商户订单号";
 }
 else if (elementName.compareTo("thirdAccount") == 0) {
     elementName = "支付人账号";
 }
 else if (elementName.compareTo("comment") == 0) {
     elementName = "备注信息";
 }
 else if (elementName.compareTo("createdDate") == 0) {
     elementName = "createdDate";
 }
 else if (elementName.compareTo("amount") == 0) {
     elementName = "充值金额";
 }
  return elementName;
}

public boolean isNotNull(String elementName) {  
        // Reports false for every element name.
        return false;
}

}
