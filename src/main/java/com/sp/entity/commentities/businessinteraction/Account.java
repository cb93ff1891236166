/*
 * Models one account: amounts held as Money, a status, lists of related entities, and an optional
 * parent/child link between accounts. Instances are compared and hashed by their numeric id alone,
 * and an id of 0 counts as not yet saved. toString prints a balance worked out from the available,
 * frozen and debt amounts. namedElements and localName are used together: the first lists the
 * property names in field order, and the second turns each of those names into the same label its
 * @LocalName annotation carries. A transient map holds per-instance scratch values that are never
 * serialized.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.customer.AccountAlert;
import com.sp.entity.commentities.customer.AccountNoBalance;
import com.sp.entity.commentities.party.PartyRole;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("账户")
public class Account implements Serializable {
public String getSetableEntityName() {
return Account._NAME;
}

    static public final String _NAME = "账户";

    private static final long serialVersionUID = 1L;

    /**
     * 编码
     */
    @LocalName("编码")
    protected long id ;

    /**
     * 账户名称<br/>
     * 
     * 此属性可以为空（null)
     */
    @LocalName("账户名称")
    protected String name ;

    /**
     * 主账户、红包、死期、服务预存
     */
    @LocalName("账户类型")
    @Description("主账户、红包、死期、服务预存")
    protected String accountType ;

    /**
     * 积分
     */
    @LocalName("积分")
    protected Long score = 0L;

    /**
     * 如果平台业务的开展没有与固定的银行合作，则该属性可以为空
     */
    @LocalName("捆绑银行账号")
    @Description("如果平台业务的开展没有与固定的银行合作，则该属性可以为空")
    protected String bankAccount ;

    /**
     * 如果平台业务的开展没有与固定的银行合作，则该属性可以为空
     */
    @LocalName("捆绑银行")
    @Description("如果平台业务的开展没有与固定的银行合作，则该属性可以为空")
    protected String bank ;


    /**
     * 账户状态
     */
    @LocalName("账户状态")
    protected AccountStatus status = AccountStatus.未知;

    /**
     * 拥有红包<br/>
     * 
     * 此属性可以为空（null)
     */
    @LocalName("拥有红包")
    protected List<RedEnvelope> redEnvelopes = new ArrayList<RedEnvelope>();

    /**
     * 账户报警<br/>
     * 
     * 此属性可以为空（null)
     */
    @LocalName("账户报警")
    protected List<AccountAlert> accountAlerts = new ArrayList<AccountAlert>();

    /**
     * 余额不足<br/>
     * 
     * 此属性可以为空（null)
     */
    @LocalName("余额不足")
    protected List<AccountNoBalance> accountNoBalances = new ArrayList<AccountNoBalance>();


    /**
     * 可用金额<br/>
     * 
     * 此属性可以为空（null)
     */
    @LocalName("可用金额")
    protected Money money ;

    /**
     * 冻结金额<br/>
     * 
     * 此属性可以为空（null)
     */
    @Description("对于代理记账服务，在支付订单金额时，预付费用进入冻结金额")
    @LocalName("冻结金额")
    protected Money freened ;

    /**
     * 透支金额
     */
    @Description("透支消费时，透支金额写入到借款")
    @LocalName("借款")
    protected Money debt ;

    /**
     * 取款限额
     */
    @LocalName("取款限额")
    protected Money withdrawable ;

    /**
     * 冻结限额
     */
    @LocalName("冻结限额")
    protected Money freenedWithdrawable ;

    /**
     * 此属性可以为空（null)
     */
    @Description("指的是尚未开发票的金额")
    @LocalName("发票金额")
    protected Money invoice ;

    /**
     * 定义了账户的状态修改的时间
     */
    @LocalName("状态日期")
    protected Timestamp statusDate ;

    /**
     * 账户拥有人<br/>
     * 
     * 此属性可以为空（null)
     */
    @LocalName("账户拥有人")
    protected List<PartyRole> partyRoles = new ArrayList<PartyRole>();


    /**
     * 子账户集<br/>
     * 
     * 此属性可以为空（null)
     */
    @LocalName("子账户集")
    protected List<Account> subAccounts = new ArrayList<Account>();

    /**
     * 主账户<br/>
     * 
     * 此属性可以为空（null)
     */
    @LocalName("主账户")
    protected Account mainAccount ;

    /**
     * Java serialization skips this field, and deserialization does not run the initializer, so
     * the field is null on a deserialized copy; the accessors below allow for that.
     */
    private transient Map<String,Object> transientData = new HashMap<String,Object>(); 

    /**
     * Leaves every field at its declared default: status 未知, score 0, the four lists empty, and
     * every Money amount and mainAccount null.
     */
    public Account() {
}
    
    
    /// setters | getters section


    public void setId(long theID) {
        // An id of 0 is the value equals treats as an unsaved account.
        this.id = theID;
    }

    /**
     * The primitive id is boxed, so this never returns null, and the comparisons with 0 in equals
     * unbox it again.
     */
    public Long getId() {
        return this.id;
    }

    public void setName(String theName) {
        this.name = theName;
    }

    public String getName() {
        return this.name;
    }

    public void setAccountType(String theAccountType) {
        this.accountType = theAccountType;
    }

    public String getAccountType() {
        return this.accountType;
    }

    public void setScore(Long theScore) {
        // Null is accepted and replaces the 0 default, after which getScore returns null.
        this.score = theScore;

    }

    public Long getScore() {
        return this.score;
    }



    public void setBankAccount(String theBankAccount) {
        this.bankAccount = theBankAccount;
    }

    public String getBankAccount() {
        return this.bankAccount;
    }


    public void setBank(String theBank) {
        this.bank = theBank;
    }

    public String getBank() {
        return this.bank;
    }


    public void setStatus(AccountStatus theStatus) {
        this.status = theStatus;
    }

    public AccountStatus getStatus() {
        return this.status;
    }

    /**
     * This and the other list setters store the caller's list reference itself, so later changes
     * to that list show through the getter; null is also stored as given.
     */
    public void setRedEnvelopes(List<RedEnvelope> theRedEnvelopes) {
        this.redEnvelopes = theRedEnvelopes;
    }

    public List<RedEnvelope> getRedEnvelopes() {
        return this.redEnvelopes;
    }


    public void setAccountAlerts(List<AccountAlert> theAccountAlerts) {
        this.accountAlerts = theAccountAlerts;
    }

    public List<AccountAlert> getAccountAlerts() {
        return this.accountAlerts;
    }

    public void setAccountNoBalances(List<AccountNoBalance> theAccountNoBalances) {
        this.accountNoBalances = theAccountNoBalances;
    }

    public List<AccountNoBalance> getAccountNoBalances() {
        return this.accountNoBalances;
    }



    public void setMoney(Money theMoney) {
       this.money = theMoney;
    }

    public Money getMoney() {
        return this.money;
    }

    public void setFreened(Money theFreened) {
        this.freened = theFreened;
    }

    public Money getFreened() {
        return this.freened;
    }

    public void setDebt(Money theDebt) {
        this.debt = theDebt;
     }

    public Money getDebt() {
        return this.debt;
    }

    public void setWithdrawable(Money theWithdrawable) {
        this.withdrawable = theWithdrawable;
    }

    public Money getWithdrawable() {
        return this.withdrawable;
    }

    public void setFreenedWithdrawable(Money theFreenedWithdrawable) {
        this.freenedWithdrawable = theFreenedWithdrawable;
    }

    public Money getFreenedWithdrawable() {
        return this.freenedWithdrawable;
    }

    public void setInvoice(Money theInvoice) {
        this.invoice = theInvoice;
    }

    public Money getInvoice() {
        return this.invoice;
    }

    public void setStatusDate(Timestamp theStatusDate) {
        this.statusDate = theStatusDate;
    }

    public Timestamp getStatusDate() {
        return this.statusDate;
    }

    public void setPartyRoles(List<PartyRole> thePartyRoles) {
        this.partyRoles = thePartyRoles;
    }

    public List<PartyRole> getPartyRoles() {
        return this.partyRoles;
    }

    /**
     * Setting subAccounts here does not set mainAccount on the children, and setMainAccount does
     * not add to the parent's list, so callers must set both sides of the link themselves.
     */
    public void setSubAccounts(List<Account> theSubAccounts) {
        this.subAccounts = theSubAccounts;
    }

    public List<Account> getSubAccounts() {
        return this.subAccounts;
    }



    public void setMainAccount(Account theMainAccount) {
        this.mainAccount = theMainAccount;
    }

    public Account getMainAccount() {
        return this.mainAccount;
    }


//rules ======================================


public boolean isNotNull(String property) {
    // Returns false for every property name, so no property is reported as required.
    return false;
}



@Override
public boolean equals(Object obj) {
// Two accounts are equal when both saved ids hold the same value.
boolean b = obj != null;

if (b) {
if (obj == this)
return true;

if (obj instanceof Account) {
Account entity = (Account) obj;

// When both ids are 0, none of these branches returns, and control falls to b = false; two
// separate unsaved accounts are therefore never equal, even with identical fields, and only an
// instance compared with itself returns true.
if (getId() != 0 && entity.getId() != 0)
return getId().longValue() == entity.getId().longValue();
else if (getId() == 0 && entity.getId() != 0)
return false;
else if (getId() != 0 && entity.getId() == 0)
return false;
}

// Reached for any object that is not an Account and for the both-ids-zero case.
b = false;
}

return b;
}

@Override
public int hashCode() {
// Folds the 64-bit id into 32 bits, e.g. id 4294967298 (2^32 + 2) XOR its high half 1 gives 2^32 +
// 3, and the int cast keeps 3. Every unsaved account hashes to 0, which stays consistent with
// equals.
return (int) (id ^ (id >>> 32));
}


public Object getTransientData(String key) {
// A read on a deserialized instance returns null without creating the map.
return transientData == null ? null : transientData.get(key);
}

/**
 * Re-creates the map when deserialization left it null, and returns the value the key held before,
 * or null.
 */
public Object setTransientData(String key, Object value) {
if (transientData == null)
transientData = new HashMap<String,Object>();
return transientData.put(key,value);
}


/**
 * toString 显示为账户余额
 *
 */
@Override
public String toString() {
    // Starts from a new Money, adds the available and frozen amounts, and subtracts debt, skipping
    // each that is null; this is the same available + frozen - debt formula described on
    // AccountLog.balance.
    Money m = new Money();

    if(this.money != null)
        m.add(this.money);

    if(this.freened != null)
        m.add(this.freened);

    if(this.debt != null)
        m.subtract(this.debt);

    return m.toString();
}

// rule end

////i18n 开始

public List<String> namedElements() {
// Names follow the field declaration order, and every entry has a matching branch in localName.
List<String> list = new ArrayList<String>();

list.add("id");
list.add("name");
list.add("accountType");
list.add("score");
list.add("bankAccount");
list.add("bank");
list.add("status");
list.add("redEnvelopes");
list.add("accountAlerts");
list.add("accountNoBalances");
list.add("money");
list.add("freened");
list.add("debt");
list.add("withdrawable");
list.add("freenedWithdrawable");
list.add("invoice");
list.add("statusDate");
list.add("partyRoles");
list.add("subAccounts");
list.add("mainAccount");

return list;
}


public String localName(String name) {

// Matching is exact, since compareTo returns 0 only for identical strings. A name with no branch
// is returned unchanged, "id" maps to itself, and a null name throws NullPointerException at the
// first compareTo.
if (name.compareTo("id") == 0)
            name = "id";
        else if (name.compareTo("name") == 0)
            name = "账户名称";
        else if (name.compareTo("accountType") == 0)
            name = "账户类型";
        else if (name.compareTo("score") == 0)
            name = "积分";
        else if (name.compareTo("bankAccount") == 0)
            name = "捆绑银行账号";
        else if (name.compareTo("bank") == 0)
            name = "捆绑银行";
        else if (name.compareTo("status") == 0)
            name = "账户状态";
        else if (name.compareTo("redEnvelopes") == 0)
            name = "拥有红包";
        else if (name.compareTo("accountAlerts") == 0)
            name = "账户报警";
        else if (name.compareTo("accountNoBalances") == 0)
            name = "余额不足";
        else if (name.compareTo("money") == 0)
            name = "可用金额";
        else if (name.compareTo("freened") == 0)
            name = "冻结金额";
        else if (name.compareTo("debt") == 0)
            name = "借款";
        else if (name.compareTo("withdrawable") == 0)
            name = "取款限额";
        else if (name.compareTo("freenedWithdrawable") == 0)
            name = "冻结限额";
        else if (name.compareTo("invoice") == 0)
            name = "发票金额";
        else if (name.compareTo("statusDate") == 0)
            name = "状态日期";
        else if (name.compareTo("partyRoles") == 0)
            name = "账户拥有人";
        else if (name.compareTo("subAccounts") == 0)
            name = "子账户集";
        else if (name.compareTo("mainAccount") == 0)
            name = "主账户";
    
    return name ;
}

}
