/*
 * Models a sub-account of an enterprise as a PartyRole subtype, tying a duty text to its
 * Enterprise and to the Individual behind it. Equality rests on the inherited party-role id.
 * Characteristic values are looked up by spec name in the inherited charValues list. namedElements
 * and localName add the three new fields after whatever the superclass reports.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.party.Individual;
import com.sp.entity.commentities.party.PartyRole;
import com.sp.entity.commentities.party.partyrole.PartyRoleCharValue;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(EnterpriseUser._NAME)
public class EnterpriseUser extends PartyRole implements Serializable
{

  private static final long serialVersionUID = 1L;
  public static final String _NAME = "企业子账号";

  @LocalName("职责")
  protected String duty;
  @LocalName("所属企业")
  protected Enterprise enterprise;
  @LocalName("个人信息")
  protected Individual individual;

  public EnterpriseUser()
  {

  }

  public String getSetableEntityName()
  {
    return EnterpriseUser._NAME;
  }

  public void setDuty(String theDuty)
  {
    this.duty = theDuty;
  }

  public String getDuty()
  {
    return this.duty;
  }

  public void setEnterprise(Enterprise theEnterprise)
  {
    this.enterprise = theEnterprise;
  }

  public Enterprise getEnterprise()
  {
    return this.enterprise;
  }

  public void setIndividual(Individual theIndividual)
  {
    individual = theIndividual;
  }

  public Individual getIndividual()
  {
    return individual;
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
    else if (obj instanceof EnterpriseUser)
    {
      final EnterpriseUser value = (EnterpriseUser)(obj);
      // Keyed on getPartyRoleId: zero on exactly one side gives false, zero on both gives false
      // for distinct objects, and equal non-zero ids such as 12 and 12 give true.
      if (!(this.getPartyRoleId() == 0 && value.getPartyRoleId() == 0) && (this.getPartyRoleId() == 0 || value.getPartyRoleId() == 0))
      {
        result = false;
      }
      else if (this.getPartyRoleId() == 0 && value.getPartyRoleId() == 0)
      {
        result = false;
      }
      else if (this.getPartyRoleId().longValue() == value.getPartyRoleId()
          .longValue())
      {
        result = true;
      }
    }
    return result;
  }

  public CharValue getCharValue(String name)
  {
    // A null name returns null without scanning.
    if (name != null)
    {
      for (final PartyRoleCharValue v : charValues)
      {
        // Entries with no char spec are skipped. The first exact name match wins, so a later value
        // with the same spec name is never returned.
        if (v.getCharSpec() != null
            && v.getCharSpec().getName().compareTo(name) == 0)
        {
          return v;
        }
      }
    }
    // Also reached when nothing matches or the list is empty.
    return null;
  }

  @Override
  public Object getTransientData(String name)
  {
    return this.transientData == null ? null : this.transientData.get(name);
  }

  @Override
  public Object setTransientData(String name, Object value)
  {
    // After deserialization the transient map is null because field initializers do not run; reads
    // treat that as no data, and this write rebuilds the map.
    if (this.transientData == null)
    {
      this.transientData = new HashMap<String, Object>();
    }
    return this.transientData.put(name, value);
  }

  @Override
  public java.lang.String toString()
  {
    // Uses the inherited login name, or "" when it is null.
    return this.getLoginName() == null ? "" : this.getLoginName().toString();
  }

  @SuppressWarnings("serial")
  private transient Map<String, Object> transientData = new HashMap<String, Object>();

  @Override
  public List<String> namedElements()
  {
    final List<String> list = new ArrayList<String>();
    list.addAll(super.namedElements());
    list.add("duty");
    list.add("enterprise");
    list.add("individual");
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
    // name must be non-null; the three added fields get Chinese labels, and every other name is
    // left to the superclass.
    return name.compareTo("duty") == 0 ? "职责"
        : name.compareTo("enterprise") == 0 ? "所属企业"
        : name.compareTo("individual") == 0 ? "个人信息"
        : super.localName(name);
  }

}
