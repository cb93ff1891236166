/*
 * Holds one enterprise name-check request as a Request subtype with six text fields behind plain
 * accessors. equals keys on the inherited id. namedElements and localName extend the superclass's
 * field names and labels with these six, so generic display code can walk them. A per-instance
 * transient map holds extra values that are left out of Java serialization.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.businessinteraction.Request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(EnterpriseNaming._NAME)
public class EnterpriseNaming extends Request implements Serializable
{

  private static final long serialVersionUID = 1L;
  /**
   * The field labels below also appear as literals in localName, so a renamed label must change in
   * both places.
   */
  public static final String _NAME = "企业核名";
  @LocalName("姓名")
  protected String name;
  @LocalName("联系电话")
  protected String mobile;
  @LocalName("查询区域")
  protected String district;
  @LocalName("公司名称")
  protected String corpName;
  @LocalName("行业类型")
  protected String industry;
  @LocalName("公司类型")
  protected String corpType;

  public EnterpriseNaming()
  {
  }

  public String getSetableEntityName()
  {
    return _NAME;
  }

  public void setName(String theName)
  {
    this.name = theName;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public void setMobile(String theMobile)
  {
    this.mobile = theMobile;
  }
  
  public String getMobile()
  {
    return this.mobile;
  }

  public void setDistrict(String theDistrict)
  {
    this.district = theDistrict;
  }
  
  public String getDistrict()
  {
    return this.district;
  }

  public void setCorpName(String theCorpName)
  {
    this.corpName = theCorpName;
  }
  
  public String getCorpName()
  {
    return this.corpName;
  }

  public void setIndustry(String theIndustry)
  {
    this.industry = theIndustry;
  }
  
  public String getIndustry()
  {
    return this.industry;
  }

  public void setCorpType(String theCorpType)
  {
    this.corpType = theCorpType;
  }
  
  public String getCorpType()
  {
    return this.corpType;
  }

  @Override
  public boolean equals(Object obj)
  {
    boolean result = false;
    if (obj == null)
    {
      result = false;
    }
    else if (obj == this)
    {
      result = true;
    }
    else if (obj instanceof EnterpriseNaming)
    {
      // Ids are compared through longValue, so ids 5 and 5 match even when they are held in
      // different boxed objects.
      final EnterpriseNaming value = (EnterpriseNaming)(obj);
      // Exactly one side has id 0 (unsaved), so a saved and an unsaved request never compare equal.
      if (!(this.getId() == 0 && value.getId() == 0) && (this.getId() == 0 || value.getId() == 0))
      {
        result = false;
      }
      else if (this.getId() == 0 && value.getId() == 0)
      {
        // Two distinct requests that are both unsaved stay unequal; only the identity test above
        // lets an id-0 request equal anything.
        result = false;
      }
      else if (this.getId().longValue() == value.getId().longValue())
      {
        result = true;
      }
    }
    return result;
  }

  @Override
  public Object getTransientData(String name)
  {
    // Gives null for an absent key, for a key stored with null, and when the map itself is null.
    return this.transientData == null ? null : this.transientData.get(name);
  }

  @Override
  public Object setTransientData(String name, Object value)
  {
    // Java deserialization skips this class's field initializers, so the transient map comes back
    // null and is recreated on the first write; put returns the previous value or null.
    if (this.transientData == null)
    {
      this.transientData = new HashMap<String, Object>();
    }
    return this.transientData.put(name, value);
  }

  @Override
  public java.lang.String toString()
  {
    // Never null: a request without a name prints as "".
    return this.getName() == null ? "" : this.getName().toString();
  }

  @SuppressWarnings("serial")
  private transient Map<String, Object> transientData = new HashMap<String, Object>();

  @Override
  public List<String> namedElements()
  {
    // Built fresh on each call, so callers may change it; superclass names come first, then the
    // six fields in declaration order.
    final List<String> list = new ArrayList<String>();
    list.addAll(super.namedElements());
    list.add("name");
    list.add("mobile");
    list.add("district");
    list.add("corpName");
    list.add("industry");
    list.add("corpType");
    return list;
  }

  @Override
  public boolean isNotNull(String name)
  {
    return super.isNotNull(name);
  }

  @Override
  public String localName(String name)
  {
    // Exact, case-sensitive match. name must be non-null, since compareTo is called on it, and any
    // other name, such as "id", goes to the superclass.
    return name.compareTo("name") == 0 ? "姓名"
        : name.compareTo("mobile") == 0 ? "联系电话"
        : name.compareTo("district") == 0 ? "查询区域"
        : name.compareTo("corpName") == 0 ? "公司名称"
        : name.compareTo("industry") == 0 ? "行业类型"
        : name.compareTo("corpType") == 0 ? "公司类型"
        : super.localName(name);
  }

}
