package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An entity involved in a BusinessInteraction.  The entity may be a Party playing a PartyRole or a Resource playing a ResourceRole, such as a system.
 */
@Description ("An entity involved in a BusinessInteraction.  The entity may be a Party playing a PartyRole or a Resource playing a ResourceRole, such as a system.")
@LocalName ("商业交互角色")
public class BusinessInteractionRole implements Serializable {
  // Must stay identical to the class @LocalName and getSetableEntityName.
  public static final String _NAME = "商业交互角色";
  private static final long serialVersionUID = 1L;

  /**
   * An identifier for an instance of an entity.
   */
  @LocalName("编码")
  protected long id;

  /**
   * The part a business entity plays in a business interaction, such as requester, responder, recipient, and so forth.
   */
  @LocalName("交互角色")
  @Description("The part a business entity plays in a business interaction, such as requester, responder, recipient, and so forth.")
  protected String interactionRole;

  /**
   * The BusinessInteraction to which this role belongs.
   */
  @LocalName ("商业交互")
  protected BusinessInteraction busiInteraction;

  /**
   * The collection of BusinessInteractionItems that are associated with this BusinessInteractionRole.
   */
  @LocalName ("对应项目")
  protected List<BusinessInteractionItem> biItems = new ArrayList<>();

  // Not serialized; null after deserialization until setTransientData recreates it.
  private transient Map<String, Object> transientData = new HashMap<>();

  public String getSetableEntityName() {
    return "商业交互角色";
  }

  public void setId(long theID) {
    id = theID;
  }

  // Never null, because the primitive id is boxed; 0 means unassigned.
  public Long getId() {
    return id;
  }

  // Returns false for every field.
  public boolean isNotNull(String fieldName) {
    return false;
  }

  public void setInteractionRole(String theInteractionRole) {
    interactionRole = theInteractionRole;
  }

  /**
   * The part a business entity plays in a business interaction, such as requester, responder, recipient, and so forth.
   */
  public String getInteractionRole() {
    return interactionRole;
  }

  public void setBusiInteraction(BusinessInteraction theBusiInteraction) {
    busiInteraction = theBusiInteraction;
  }

  /**
   * The BusinessInteraction to which this role belongs.
   */
  public BusinessInteraction getBusiInteraction() {
    return busiInteraction;
  }

  // Stored by reference, not copied. Each item's biRoles list is separate and is not updated here.
  public void setBiItems(List<BusinessInteractionItem> theBiItems) {
    biItems = theBiItems;
  }

  /**
   * The collection of BusinessInteractionItems that are associated with this BusinessInteractionRole.
   */
  public List<BusinessInteractionItem> getBiItems() {
    return biItems;
  }

  // Shows the role text, such as requester, or "" when it is unset; the id is not shown.
  public String toString() {
    return (getInteractionRole() == null) ? "" : getInteractionRole().toString();
  }

  // Equality is by id only, and hashCode hashes the id to match.
  public boolean equals(java.lang.Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof BusinessInteractionRole)) {
      return false;
    }
    BusinessInteractionRole value = (BusinessInteractionRole) obj;
    if (getId() == 0 && value.getId() == 0) {
      return false;
    }
    if ((getId() == 0 && value.getId() != 0) || (getId() != 0 && value.getId() == 0)) {
      return false;
    }
    if (getId() != 0) {
      if (getId().longValue() != value.getId().longValue()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    return (int) (id ^ (id >>> 32));
  }

  public List<String> namedElements() {
    List<String> list = new ArrayList<>();
    list.add("id");
    list.add("interactionRole");
    list.add("busiInteraction");
    list.add("biItems");
    return list;
  }

  public Object getTransientData(String name) {
    return transientData == null ? null : transientData.get(name);
  }

  public Object setTransientData(String name, Object value) {
    if (transientData == null) {
      transientData = new HashMap<>();
    }
    return transientData.put(name, value);
  }

  // biItems maps to 对应项目, unlike the 商业交互项目 used for the same field name in BusiInterLocation.
  // Unmatched names are returned unchanged, and null throws NullPointerException.
  public String localName(String in) {
    String out = in;

    if (in.compareTo("id") == 0) {
      out = "id";
    }
    else if (in.compareTo("interactionRole") == 0) {
      out = "交互角色";
    }
    else if (in.compareTo("busiInteraction") == 0) {
      out = "商业交互";
    }
    else if (in.compareTo("biItems") == 0) {
      out = "对应项目";
    }
    return out;
  }

}
