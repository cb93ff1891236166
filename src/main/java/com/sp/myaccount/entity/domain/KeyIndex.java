/*
 * Stores one key business figure for an enterprise within a billing cycle: its name, an amount
 * kept as text, a unit, a creation timestamp and its KeyIndexType. Like the other entities, it
 * compares and hashes by id only, treats id 0 as unsaved, and keeps extra data in a transient map
 * that is recreated on demand. namedElements and localName give the list of mapped fields and
 * their display labels.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.customer.BillingCycle;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(KeyIndex._NAME)
@Description("指的是企业关键的指标，比如说,总收入、可增收入等")
public class KeyIndex implements Serializable{

  public static final String _NAME = "关键指标";

  private static final long serialVersionUID = 1L;
  @LocalName("编码")
  protected long id;
  @LocalName("指标名称")
  protected String name;
  @LocalName("指标的量")
  @Description("一般是：345.13之类的形式")
  protected String quantity;
  @LocalName("量的单位")
  @Description("比如说：万元")
  protected String unit;
  @Description("指的是指标插入数据库的服务器时间")
  @LocalName("建立日期")
  protected Timestamp createDate;
  @LocalName("所属账期")
  protected BillingCycle billingCycle;
  @LocalName("所属企业")
  protected Enterprise  accEnterprise;
  @LocalName("指标类型")
  protected KeyIndexType  keyIndexType;
  /**
   * Transient, so after deserialization it is null until setTransientData creates a new map.
   */
  private transient Map<String,Object> transientData = new HashMap<String,Object>();

  public String  getSetableEntityName() {
    return _NAME;
  }

  public void setId(long theID) {
    this.id = theID;
  }

  public Long  getId() {
    return this.id;
  }

  public void setName(String theName) {
    this.name = theName;
  }

  public String  getName() {
    return this.name;
  }

  public void setQuantity(String theQuantity) {
    this.quantity = theQuantity;
  }

  public String  getQuantity() {
    return this.quantity;
  }

  public void setUnit(String theUnit) {
    this.unit = theUnit;
  }

  public String  getUnit() {
    return this.unit;
  }

  public void setCreateDate(Timestamp theCreateDate) {
    // Keeps the caller's Timestamp object itself, and Timestamp is mutable, so later changes the
    // caller makes show up here.
    this.createDate = theCreateDate;
  }

  public Timestamp  getCreateDate() {
    return this.createDate;
  }

  public void setBillingCycle(BillingCycle theBillingCycle) {
    this.billingCycle = theBillingCycle;
  }

  public BillingCycle  getBillingCycle() {
    return this.billingCycle;
  }

  public void setAccEnterprise(Enterprise theAccEnterprise) {
    this.accEnterprise = theAccEnterprise;
  }

  public Enterprise  getAccEnterprise() {
    return this.accEnterprise;
  }

  public void setKeyIndexType(KeyIndexType theKeyIndexType) {
    this.keyIndexType = theKeyIndexType;
  }

  public KeyIndexType  getKeyIndexType() {
    return this.keyIndexType;
  }

  /**
   * Equality rests on id alone.
   */
  public boolean equals(Object obj) {
    boolean flag = false;
    if (obj != null) {
      if (obj == this) {
        flag = true;
      } else if (obj instanceof KeyIndex) {
        KeyIndex obj2 = (KeyIndex) obj;

        // A zero id counts as unsaved, and any pairing that involves one makes the result false.
        boolean bothUnsaved = (getId() == 0 && obj2.getId() == 0);
        boolean otherUnsaved = (getId() != 0 && obj2.getId() == 0);
        boolean thisUnsaved = (getId()== 0 && obj2.getId() != 0);
        long id1 = getId();
        long id2 = obj2.getId();
        // Example: ids 21 and 21 give true, and two separate new indexes with id 0 give false.
        if (bothUnsaved || otherUnsaved || thisUnsaved ? false : id1== id2) {
          flag = true;
        }
      }
    }
    return flag;
  }

  @Override
  public int hashCode() {
    // For example, id 21 gives 21; a large id such as 4294967296 gives 1.
    return (int) (id ^ (id >>> 32));
  }

  public Object getTransientData(String name) {
    // Returns null for an absent key or a map lost to deserialization.
    return transientData == null ? null : transientData.get(name);
  }

  public Object setTransientData(String name, Object value) {
    if (transientData == null) {
      transientData = new HashMap<String,Object>();
    }
    // Returns the value replaced under that name, or null.
    return transientData.put(name, value);
  }

  public String toString() {
    // Uses an empty string when the name is null.
    return (getName() == null? "" :getName().toString());
  }

  /**
   * Eight keys, in field order; transientData is left out.
   */
  public List<String> namedElements() {
    List<String> names = new ArrayList<String>();
    names.add("id");
    names.add("name");
    names.add("quantity");
    names.add("unit");
    names.add("createDate");
    names.add("billingCycle");
    names.add("accEnterprise");
    names.add("keyIndexType");

    return names;
  }

  public String localName(String name) {
    // Only these exact keys are translated; others return unchanged, and null throws
    // NullPointerException.
    if (name.compareTo("id") == 0) {
      name = "id";
    } else if (name.compareTo("name") == 0) {
      name = "指标名称";
    } else if (name.compareTo("quantity") == 0) {
      name = "指标的量";
    } else if (name.compareTo("unit") == 0) {
      name = "量的单位";
    } else if (name.compareTo("createDate") == 0) {
      name = "建立日期";
    } else if (name.compareTo("billingCycle") == 0) {
      name = "所属账期";
    } else if (name.compareTo("accEnterprise") == 0) {
      name = "所属企业";
    } else if (name.compareTo("keyIndexType") == 0) {
      name = "指标类型";
    }
    return name;
  }

  public boolean isNotNull(String field) {
    // False for every field, so no field is reported as required.
    return false;
  }
}
