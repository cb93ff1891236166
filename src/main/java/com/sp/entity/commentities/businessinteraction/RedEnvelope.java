/*
 * Models a red-envelope record with its own primitive id, a status that starts at 未知, an owning
 * Account, a provider PartyRole, current and initial Money amounts, and two timestamps. It extends
 * nothing, so id storage, hashing and the name helpers are all written here. namedElements lists
 * all eight field names and localName maps each to a label. isNotNull reports false for every
 * name. equals and hashCode both derive from the id, and a transient map holds unserialized
 * scratch values.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.party.PartyRole;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RedEnvelope
 * 红包
 */
@LocalName("红包")
public class RedEnvelope implements Serializable {

    public static final String _NAME = "红包";
    private static final long serialVersionUID = 1L;

    //编码
    @LocalName("编码")
    protected long id;

    //状态
    @LocalName("状态")
    protected RedEnvelopeStatus status = RedEnvelopeStatus.未知;

    //所属账户
    @LocalName("所属账户")
    protected Account account;

    @LocalName("提供者")
    protected PartyRole providerPartyRole;

    //可用金额
    @LocalName("可用金额")
    protected Money money;

    //初始金额
    @Description("最初红包的金额")
    @LocalName("初始金额")
    protected Money initial;

    //过期时间
    @LocalName("过期时间")
    protected Timestamp expireDate;

    //状态变化时间
    @LocalName("状态变化时间")
    protected Timestamp statusDate;

    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    public String getSetableEntityName() {
        return _NAME;
    }

    public void setId(long theID) {
        this.id = theID;
    }
    /**
     * Boxes the primitive id into a Long; the result is never null.
     */
    public Long getId() {
        return this.id;
    }

    public void setStatus(RedEnvelopeStatus theStatus) {
        this.status = theStatus;
    }
    public RedEnvelopeStatus getStatus() {
        return this.status;
    }

    public void setAccount(Account theAccount) {
        this.account = theAccount;
    }
    public Account getAccount() {
        return this.account;
    }

    public void setProviderPartyRole(PartyRole theProviderPartyRole) {
        this.providerPartyRole = theProviderPartyRole;
    }
    public PartyRole getProviderPartyRole() {
        return this.providerPartyRole;
    }

    public void setMoney(Money theMoney) {
        this.money = theMoney;
    }
    public Money getMoney() {
        return this.money;
    }

    public void setInitial(Money theInitial) {
        this.initial = theInitial;
    }
    public Money getInitial() {
        return this.initial;
    }

    public void setExpireDate(Timestamp theExpireDate) {
        this.expireDate = theExpireDate;
    }
    public Timestamp getExpireDate() {
        return this.expireDate;
    }

    public void setStatusDate(Timestamp theStatusDate) {
        this.statusDate = theStatusDate;
    }
    public Timestamp getStatusDate() {
        return this.statusDate;
    }

    /**
     * Equality is by id value alone.
     */
    @Override
    public boolean equals(Object obj){
        if(obj==null)return false;
        if(obj==this)return true;
        if( !( obj instanceof RedEnvelope ) )return false;
        RedEnvelope value=(RedEnvelope)obj;
        // Passes only when both ids are non-zero, so two envelopes with id 0 are unequal unless
        // they are the same instance.
        if( !( ( this.getId()!= 0 ||value.getId()!= 0 )&&( this.getId()== 0 ||value.getId()!= 0 )&&( this.getId()!= 0 ||value.getId()== 0 ) ) )return false;
        if( this.getId().longValue()!=value.getId().longValue() )return false;
        return true;
    }

    @Override
    public int hashCode(){
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves. For example, id
        // 4294967297 (2^32+1) gives 4294967297 ^ 1 = 4294967296, which casts to int 0. Equal ids
        // always give equal hashes.
        return (int)(this.id^(this.id>>>32));
    }

    public Object getTransientData(String name){
        // Recreates the map when deserialization has left this transient field null.
        if(this.transientData==null)this.transientData=new HashMap<String, Object>();
        return this.transientData.get(name);
    }

    public Object setTransientData(String name,Object value){
        if(this.transientData==null)this.transientData=new HashMap<String, Object>();
        return this.transientData.put( name, value );
    }

    @Override
    public String toString(){
        // Object.toString appends the hex of hashCode, which here comes from the id, so id 255
        // prints as the class name followed by @ff.
        return super.toString();
    }

    public List<String> namedElements(){
        List<String> list=new ArrayList<String>();
        list.add("id");
        list.add("status");
        list.add("account");
        list.add("providerPartyRole");
        list.add("money");
        list.add("initial");
        list.add("expireDate");
        list.add("statusDate");
        return list;
    }

    public String localName(String fieldname){
        // For id this returns the field name itself, not the 编码 text on the field's annotation;
        // any unlisted name is returned unchanged.
        if(fieldname.compareTo("id")==0)return "id";
        if(fieldname.compareTo("status")==0)return "状态";
        if(fieldname.compareTo("account")==0)return "所属账户";
        if(fieldname.compareTo("providerPartyRole")==0)return "提供者";
        if(fieldname.compareTo("money")==0)return "可用金额";
        if(fieldname.compareTo("initial")==0)return "初始金额";
        if(fieldname.compareTo("expireDate")==0)return "过期时间";
        if(fieldname.compareTo("statusDate")==0)return "状态变化时间";
        return fieldname;
    }

    public boolean isNotNull(String fieldname){
        // No field is reported as required, whatever name is passed.
        return false;
    }

}
