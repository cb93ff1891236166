/*
 * Holds a work-order payment log entry: a cycle count, a payment type string and the linked
 * WorkOrder, on top of what PrivateAccountLog already carries. Helper methods let generic code
 * walk the entity by field name. namedElements lists inherited names, then its own. localName
 * returns the same labels as the @LocalName annotations, and isNotNull leaves every check to the
 * parent. A transient map holds per-instance scratch values outside serialization.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.work.WorkOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PrivateAccountWorkOrderPayLog
 * 工但支付日志
 */
@LocalName("工但支付日志")
public class PrivateAccountWorkOrderPayLog extends PrivateAccountLog implements Serializable {

    public static final String _NAME = "工但支付日志";
    private static final long serialVersionUID = 1L;

    //账期
    @LocalName("账期")
    protected Integer numOfCycle;

    //工但支付类型
    @LocalName("支付类型")
    protected String payType;

    //工单
    @LocalName("工单")
    protected WorkOrder workOrder;

    /**
     * Transient, so it is skipped by serialization and is null after deserialization; both
     * accessors below rebuild it on demand.
     */
    private transient Map<String, Object> transientData = new HashMap<String, Object>();

    @Override
    public String getSetableEntityName() {
        return _NAME;
    }

    public void setNumOfCycle(Integer theNumOfCycle){
        this.numOfCycle=theNumOfCycle;
    }

    public Integer getNumOfCycle(){
        return this.numOfCycle;
    }

    public void setPayType(String thePayType){
        this.payType=thePayType;
    }

    public String getPayType(){
        return this.payType;
    }

    public void setWorkOrder(WorkOrder theWorkOrder){
        this.workOrder=theWorkOrder;
    }

    public WorkOrder getWorkOrder(){
        return this.workOrder;
    }

    /**
     * Two logs are equal only when both ids are non-zero and hold the same long value. An instance
     * with id 0 (unsaved) equals only itself.
     */
    @Override
    public boolean equals(Object obj){
        if(obj==null)return false;
        if(obj==this)return true;
        if( !( obj instanceof PrivateAccountWorkOrderPayLog ) )return false;
        PrivateAccountWorkOrderPayLog value=(PrivateAccountWorkOrderPayLog)obj;
        // This rejects the pair unless both ids are non-zero.
        if( !( ( this.getId()!= 0 ||value.getId()!= 0 )&&( this.getId()== 0 ||value.getId()!= 0 )&&( this.getId()!= 0 ||value.getId()== 0 ) ) )return false;
        // Reached only with two non-zero ids; longValue compares the numbers rather than the Long
        // references.
        if( this.getId().longValue()!=value.getId().longValue() )return false;
        return true;
    }

    @Override
    public Object getTransientData(String name){
        // Lazy creation covers the null left by deserialization; a missing key returns null.
        if(this.transientData==null)this.transientData=new HashMap<String, Object>();
        return this.transientData.get(name);
    }

    @Override
    public Object setTransientData(String name,Object value){
        if(this.transientData==null)this.transientData=new HashMap<String, Object>();
        // Returns the value previously stored under name, or null if there was none.
        return this.transientData.put( name, value );
    }

    @Override
    public String toString(){
        // Falls back to an empty string, so this never returns null.
        return this.getPayType()==null ? "" : this.getPayType().toString();
    }

    @Override
    public List<String> namedElements(){
        List<String> list=new ArrayList<String>();
        // Inherited names come first, so the order is parent then child; a new list is built on
        // every call.
        list.addAll( super.namedElements() );
        list.add("numOfCycle");
        list.add("payType");
        list.add("workOrder");
        return list;
    }

    @Override
    public String localName(String fieldname){
        // Matching is exact and case-sensitive, and a null fieldname throws NullPointerException.
        // Names not listed here fall through to the parent.
        if(fieldname.compareTo("numOfCycle")==0)return "账期";
        if(fieldname.compareTo("payType")==0)return "支付类型";
        if(fieldname.compareTo("workOrder")==0)return "工单";
        return super.localName( fieldname );
    }

    @Override
    public boolean isNotNull(String fieldname){
        return super.isNotNull( fieldname );
    }

}
