/*
 * Represents an accounting voucher as a serializable bean. It holds the voucher's header values,
 * the Journalizing entries it owns and the AccountSuite it belongs to. equals and hashCode rely
 * only on the id. namedElements and localName let callers walk the properties by name and show
 * each one's display label. A transient map carries extra per-instance values that are never
 * written out, and readObject rebuilds that map so the accessors that use it can assume it is
 * present.
 */
package com.sp.entity.commentities.finanical;

import com.sp.annotation.LocalName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("凭证")
public class Voucher implements Serializable {
    /**
     * This is the same label as the class annotation and as the result of getSetableEntityName, so
     * all three copies must be changed together.
     */
    public static final String _NAME = "凭证";
    /**
     * The explicit value means that adding or removing fields does not by itself make older
     * streams unreadable. Only changing this number does.
     */
    private static final long serialVersionUID = 1L;
    @LocalName("编码")
    protected long id;
    @LocalName("会计期间")
    protected String period;
    @LocalName("凭证字号")
    protected String voucherWordNo;
    @LocalName("附单据")
    protected Integer numOfReceipt;
    @LocalName("制表人")
    protected String lister;
    @LocalName("借方合计")
    protected Double jfBalance;
    @LocalName("贷方合计")
    protected Double dfBalance;
    @LocalName("过账状态")
    protected String posting;
    @LocalName("凭证状态")
    protected String status;
    @LocalName("日期")
    protected Timestamp createDate;
    @LocalName("拥有分录")
    protected List<Journalizing> hasJournalizings = new ArrayList<>();
    @LocalName("所属账套")
    protected AccountSuite accountSuite;

    /**
     * Transient, so values put here are dropped on serialization; an instance restored by Java
     * deserialization gets an empty map from readObject, since no field initializer runs then.
     */
    private transient Map<String, Object> transientData = new HashMap<>();

    public Voucher() {}

    /**
     * Restores the serialized fields first and then supplies a fresh map. Without this step the
     * transient-data accessors below, which do no null check, would throw on a deserialized
     * voucher.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        transientData = new HashMap<>();
    }

    /**
     * Returns the same label as _NAME.
     */
    public String getSetableEntityName() {
        return "凭证";
    }

    /**
     * 设置编码
     */
    public void setId(long theID){ id = theID; }

    /**
     * 读取编码
     */
    public Long getId(){ return id; }

    /**
     * 设置会计期间
     */
    public void setPeriod(String thePeriod){ period = thePeriod; }

    /**
     * 读取会计期间
     */
    public String getPeriod(){ return period; }

    /**
     * 设置凭证字号
     */
    public void setVoucherWordNo(String theVoucherWordNo){ voucherWordNo = theVoucherWordNo; }

    /**
     * 读取凭证字号
     */
    public String getVoucherWordNo(){ return voucherWordNo; }

    /**
     * 设置附单据
     */
    public void setNumOfReceipt(Integer theNumOfReceipt){ numOfReceipt = theNumOfReceipt; }

    /**
     * 读取附单据
     */
    public Integer getNumOfReceipt(){ return numOfReceipt; }

    /**
     * 设置制表人
     */
    public void setLister(String theLister){ lister = theLister; }

    /**
     * 读取制表人
     */
    public String getLister(){ return lister; }

    /**
     * 设置借方合计
     */
    public void setJfBalance(Double theJfBalance){ jfBalance = theJfBalance; }

    /**
     * 读取借方合计
     */
    public Double getJfBalance(){ return jfBalance; }

    /**
     * 设置贷方合计
     */
    public void setDfBalance(Double theDfBalance){ dfBalance = theDfBalance; }

    /**
     * 读取贷方合计
     */
    public Double getDfBalance(){ return dfBalance; }

    /**
     * 设置过账状态
     */
    public void setPosting(String thePosting){ posting = thePosting; }

    /**
     * 读取过账状态
     */
    public String getPosting(){ return posting; }

    /**
     * 设置凭证状态
     */
    public void setStatus(String theStatus){ status = theStatus; }

    /**
     * 读取凭证状态
     */
    public String getStatus(){ return status; }

    /**
     * 设置日期
     */
    public void setCreateDate(Timestamp theCreateDate){ createDate = theCreateDate; }

    /**
     * 读取日期
     */
    public Timestamp getCreateDate(){ return createDate; }

    /**
     * 设置拥有分录
     */
    public void setHasJournalizings(List<Journalizing> theHasJournalizings){ hasJournalizings = theHasJournalizings; }

    /**
     * 读取拥有分录
     */
    public List<Journalizing> getHasJournalizings(){ return hasJournalizings; }

    /**
     * 设置所属账套
     */
    public void setAccountSuite(AccountSuite theAccountSuite){ accountSuite = theAccountSuite; }

    /**
     * 读取所属账套
     */
    public AccountSuite getAccountSuite(){ return accountSuite; }

    /**
     * Equality is by id alone. hashCode is derived from id as well, so equal objects hash alike in
     * sets and maps.
     */
    @Override
    public boolean equals(Object obj) {
        // Stays false unless one of the checks below proves a match.
        boolean equal = false;

        if (obj != null ) {
            if(obj == this){
                equal = true;
            }
            else {
                // Because of instanceof, a subclass instance with the same nonzero id also
                // compares equal.
                if(obj instanceof Voucher) {
                    Voucher other = (Voucher)obj;

                    // An id of 0 means no identity: such an object equals only itself, through the
                    // reference check above. Two new vouchers with id 0 are therefore unequal,
                    // although both hash to 0.
                    if(this.getId() == 0 || other.getId() == 0) {
                        // None equal
                    }
                    else{
                        long thisId = this.getId();
                        long otherId = other.getId();
                        equal = thisId == otherId;
                    }
                }
            }
        }

        return equal;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low 32. Equal vouchers share an id, so
        // they always share a hash.
        return Long.hashCode(id);
    }

    /**
     * 获取PO的TransientData
     */
    public Object getTransientData(String name) {
        // Does no null check. It depends on the map set by the initializer or by readObject. It
        // gives null both for a missing key and for a key stored with null.
        return this.transientData.get(name);
    }

    /**
     * 设置PO的TransientData
     */
    public Object setTransientData(String name, Object value) {
        // Returns the value previously stored under this name, or null if there was none.
        return this.transientData.put(name, value);
    }

    public String toString() {
        // Shows the period, or an empty string when the period is unset.
        return (getPeriod() == null)?"":getPeriod().toString();
    }

    public List<String> namedElements(){
        // Builds a new list on every call, so callers may change it freely. The names follow the
        // order in which the fields are declared.
        List<String> list = new ArrayList<>();

        list.add("id");
        list.add("period");
        list.add("voucherWordNo");
        list.add("numOfReceipt");
        list.add("lister");
        list.add("jfBalance");
        list.add("dfBalance");
        list.add("posting");
        list.add("status");
        list.add("createDate");
        list.add("hasJournalizings");
        list.add("accountSuite");

        return list;
    }

    public String localName(String name){
        if (name.compareTo("id") == 0) {
            // "id" maps to itself rather than to the label in the field annotation.
            name = "id";
        } else if (name.compareTo("period") == 0) {
            name = "会计期间";
        } else if (name.compareTo("voucherWordNo") == 0) {
            name = "凭证字号";
        } else if (name.compareTo("numOfReceipt") == 0) {
            name = "附单据";
        } else if (name.compareTo("lister") == 0) {
            name = "制表人";
        } else if (name.compareTo("jfBalance") == 0) {
            name = "借方合计";
        } else if (name.compareTo("dfBalance") == 0) {
            name = "贷方合计";
        } else if (name.compareTo("posting") == 0) {
            name = "过账状态";
        } else if (name.compareTo("status") == 0) {
            name = "凭证状态";
        } else if (name.compareTo("createDate") == 0) {
            name = "日期";
        } else if (name.compareTo("hasJournalizings") == 0) {
            name = "拥有分录";
        } else if (name.compareTo("accountSuite") == 0) {
            name = "所属账套";
        }

        // A name that matches nothing comes back unchanged, so "foo" returns "foo". A null name
        // throws NullPointerException at the first compareTo.
        return name;
    }

    public boolean isNotNull(String name) {
        // Returns false for every name, so no property is ever reported as required.
        return false;
    }
}
