/*
 * Records a deposit against an account: it adds a deal type and a related service order to the
 * inherited log fields. Identity still comes from the inherited id, but equals only matches other
 * instances of this class. The class keeps its own transient map, and its accessors override the
 * parent's so that they use that map. The property-name list and the label lookup extend the
 * parent's versions, with the parent's entries listed first.
 */
package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.service.ServiceOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 此类用于记录账户的充值行为。
 */
@LocalName("账户充值日志")
public class AccountDepsoitLog extends AccountLog implements Serializable {

@Override
public String getSetableEntityName() {
// Overridden so a deposit log reports its own label, not the parent's.
return AccountDepsoitLog._NAME;
}

    static public final String _NAME = "账户充值日志";

    private static final long serialVersionUID = 1L;


    /**
     * 比如说：购买服务、撤单...
     */
    @LocalName("交易类型")
    @Description("比如说：购买服务、撤单...")
    protected String dealType ;


    /**
     * 相关的服务订单
     */
    @LocalName("服务订单")
    protected ServiceOrder serviceOrder ;


    /**
     * The parent's map is private, so this field is a separate map; the overridden accessors below
     * read and write this one instead of the parent's.
     */
    private transient Map<String,Object> transientData = new HashMap<String,Object>();


    /**
     * 默认构造方法
     */
    public AccountDepsoitLog() {
    }

    /// setters | getters section




    public void setDealType(String theDealType) {
        this.dealType = theDealType;
    }

    public String getDealType() {
        return this.dealType;
    }



    public void setServiceOrder(ServiceOrder theServiceOrder) {
        this.serviceOrder = theServiceOrder;
    }

    public ServiceOrder getServiceOrder() {
        return this.serviceOrder;
    }




//rules ======================================



@Override
public boolean equals(Object obj) {
// hashCode is inherited from AccountLog and uses the same id, so it stays consistent with the id
// rules here.
boolean b = obj != null;

if (b) {
if (obj == this)
return true;

// A plain AccountLog argument fails this test and the method returns false, even when the ids
// match.
if (obj instanceof AccountDepsoitLog) {
AccountDepsoitLog entity = (AccountDepsoitLog) obj;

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


@Override
public Object getTransientData(String key) {
// Unlike the parent's getter, a read does not create the map after deserialization; it returns
// null.
return transientData == null ? null : transientData.get(key);
}

@Override
public Object setTransientData(String key, Object value) {
if (transientData == null)
transientData = new HashMap<String,Object>();
return transientData.put(key,value);
}


/**
 * toString 显示为交易类型
 *
 */
@Override
public String toString() {
// Prints the deal type, or an empty string when none is set.
return getDealType() == null ? "" : getDealType().toString();
}

// rule end

////i18n 开始

@Override
public List<String> namedElements() {
List<String> list = new ArrayList<String>();

// The parent's names come first, then this class's two properties.
list.addAll(super.namedElements());

list.add("dealType");
list.add("serviceOrder");

return list;
}


@Override
public String localName(String name) {

// Names not declared here are passed to the parent's lookup, which returns unknown names
// unchanged.
if (name.compareTo("dealType") == 0)
            name = "交易类型";
        else if (name.compareTo("serviceOrder") == 0)
            name = "服务订单";
        else
        	name = super.localName(name);

    return name ;
}

@Override
public boolean isNotNull(String name) {
    // Delegates to the parent, which returns false for every name.
    return super.isNotNull(name);
}

}
