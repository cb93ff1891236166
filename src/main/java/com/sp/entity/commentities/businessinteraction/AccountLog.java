/*
 * Holds one transaction against an account: bank details, trade and creation timestamps, the
 * amount, and a balance snapshot, all set from outside and never computed here. Equality and
 * hashing use the numeric id, and 0 counts as unsaved, as in Account. A transient map carries
 * per-instance scratch values, and both accessors create it on demand. namedElements and localName
 * work as a pair: the first lists the property names in field order, and the second maps each to
 * its label, with AccountDepsoitLog extending both.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Money;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账户交易日志
 */
@LocalName("账户交易日志")
public class AccountLog implements Serializable {

public String getSetableEntityName() {
return AccountLog._NAME;
}

    static public final String _NAME = "账户交易日志";

    private static final long serialVersionUID = 1L;


    /**
     * 编码
     */
    @LocalName("编码")
    protected long id ;

    /**
     * 摘要<br/>
     *
     * 示例：应付服务费
     */
    @LocalName("摘要")
    protected String digest ;

    /**
     * 备注信息
     */
    @LocalName("备注信息")
    protected String comment ;

    /**
     * 开户行
     */
    @LocalName("开户行")
    protected String bank ;

    /**
     * 银行开户姓名
     */
    @LocalName("银行开户姓名")
    protected String bankAccountName ;

    /**
     * 银行账号
     */
    @LocalName("银行账号")
    protected String bankAccountNo ;

    /**
     * 资金来源
     */
    @LocalName("资金来源")
    protected String source ;

    /**
     * 交易所属的账户
     */
    @LocalName("所属账户")
    protected Account account ;

    /**
     * 交易日期
     */
    @LocalName("交易日期")
    protected Timestamp tradeDate ;

    /**
     * 交易金额
     */
    @LocalName("交易金额")
    protected Money amount ;

    /**
     * 可用金额 + 冻结金额 - 借款金额
     */
    @LocalName("余额")
    @Description("可用金额 + 冻结金额 - 借款金额")
    protected Money balance ;

    /**
     * 指的是该记录插入数据库时的服务期时间
     */
    @LocalName("建立日期")
    @Description("指的是该记录插入数据库时的服务期时间")
    protected Timestamp createDate ;

    /**
     * Not serialized, and null after deserialization because the initializer does not run; both
     * accessors below re-create it.
     */
    private transient Map<String,Object> transientData = new HashMap<String,Object>();



    /// setters | getters section


    public void setId(long theID) {
        // Stores 0 as an ordinary value, but equals then treats the record as unsaved.
        this.id = theID;
    }

    public Long getId() {
        return this.id;
    }



    public void setDigest(String theDigest) {
        this.digest = theDigest;
    }

    public String getDigest() {
        return this.digest;
    }



    public void setComment(String theComment) {
        this.comment = theComment;
    }

    public String getComment() {
        return this.comment;
    }



    public void setBank(String theBank) {
        this.bank = theBank;
    }

    public String getBank() {
        return this.bank;
    }



    public void setBankAccountName(String theBankAccountName) {
        this.bankAccountName = theBankAccountName;
    }

    public String getBankAccountName() {
        return this.bankAccountName;
    }



    public void setBankAccountNo(String theBankAccountNo) {
        this.bankAccountNo = theBankAccountNo;
    }

    public String getBankAccountNo() {
        return this.bankAccountNo;
    }



    public void setSource(String theSource) {
        this.source = theSource;
    }

    public String getSource() {
        return this.source;
    }



    public void setAccount(Account theAccount) {
        this.account = theAccount;
    }

    public Account getAccount() {
        return this.account;
    }



    public void setTradeDate(Timestamp theTradeDate) {
        this.tradeDate = theTradeDate;
    }

    public Timestamp getTradeDate() {
        return this.tradeDate;
    }



    public void setAmount(Money theAmount) {
        this.amount = theAmount;
    }

    public Money getAmount() {
        return this.amount;
    }



    /**
     * Stored as given; nothing in this class checks it against the available + frozen - debt
     * formula in the description.
     */
    public void setBalance(Money theBalance) {
        this.balance = theBalance;
    }

    public Money getBalance() {
        return this.balance;
    }



    public void setCreateDate(Timestamp theCreateDate) {
        this.createDate = theCreateDate;
    }

    public Timestamp getCreateDate() {
        return this.createDate;
    }


//rules ======================================



@Override
public boolean equals(Object obj) {
boolean b = obj != null;

if (b) {
if (obj == this)
return true;

if (obj instanceof AccountLog) {
AccountLog entity = (AccountLog) obj;

// When both ids are 0, control falls through to b = false, so only the same instance is equal to
// itself; if exactly one id is 0, the result is false.
if (getId() != 0 && entity.getId() != 0)
return getId().longValue() == entity.getId().longValue();
else if (getId() == 0 && entity.getId() != 0)
return false;
else if (getId() != 0 && entity.getId() == 0)
return false;
}

b = false;
}

return b;
}


public Object getTransientData(String key) {
// Unlike Account, even a read creates an empty map when the field is null, so after any call the
// map is non-null.
if (transientData == null)
transientData = new HashMap<String,Object>();
return transientData.get(key);
}

public Object setTransientData(String key, Object value) {
if (transientData == null)
transientData = new HashMap<String,Object>();
return transientData.put(key,value);
}

@Override
public int hashCode() {
// Folds the 64-bit id into 32 bits with high XOR low; every record with id 0 hashes to 0.
return (int) (id ^ (id >>> 32));
}


/**
 * toString 显示为摘要
 *
 */
@Override
public String toString() {
// Prints the digest, or an empty string when it is null.
return getDigest() == null ? "" : getDigest().toString();
}

// rule end

////i18n 开始

public List<String> namedElements() {
// Order follows the fields, and AccountDepsoitLog appends its own names after these.
List<String> list = new ArrayList<String>();

list.add("id");
list.add("digest");
list.add("comment");
list.add("bank");
list.add("bankAccountName");
list.add("bankAccountNo");
list.add("source");
list.add("account");
list.add("tradeDate");
list.add("amount");
list.add("balance");
list.add("createDate");

return list;
}


public String localName(String name) {

// Exact-match lookup: a name with no branch is returned unchanged, "id" maps to itself, and a null
// name throws NullPointerException.
if (name.compareTo("id") == 0)
            name = "id";
        else if (name.compareTo("digest") == 0)
            name = "摘要";
        else if (name.compareTo("comment") == 0)
            name = "备注信息";
        else if (name.compareTo("bank") == 0)
            name = "开户行";
        else if (name.compareTo("bankAccountName") == 0)
            name = "银行开户姓名";
        else if (name.compareTo("bankAccountNo") == 0)
            name = "银行账号";
        else if (name.compareTo("source") == 0)
            name = "资金来源";
        else if (name.compareTo("account") == 0)
            name = "所属账户";
        else if (name.compareTo("tradeDate") == 0)
            name = "交易日期";
        else if (name.compareTo("amount") == 0)
            name = "交易金额";
        else if (name.compareTo("balance") == 0)
            name = "余额";
        else if (name.compareTo("createDate") == 0)
            name = "建立日期";

    return name ;
}

public boolean isNotNull(String name) {
    // Returns false for every name, so no property is reported as required.
    return false;
}

}
