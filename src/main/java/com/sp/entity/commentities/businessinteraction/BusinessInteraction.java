package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A BusinessInteraction is an arrangement, contract, or communication between one or more Business Participants.  A BusinessInteraction may consist of one or more BusinessInteractionItems.
 * A BusinessInteractionItem may refer to a Product, Service, Resource, or one of their specifications.  A BusinessInteraction is further defined by one or more Locations.  One
 * BusinessInteraction may reference another BusinessInteraction and one BusinessInteractionItem may reference another BusinessInteractionItem on the same or different BusinessInteraction.
 * There are types of BusinessInteractions are:  Requests, Responses, Notifications, and Agreements.
 */
@Description ("A BusinessInteraction is an arrangement, contract, or communication between one or more Business Participants.  A BusinessInteraction may consist of one or more BusinessInteractionItems.  A BusinessInteractionItem may refer to a Product, Service, Resource, or one of their specifications.  A BusinessInteraction is further defined by one or more Locations.  One BusinessInteraction may reference another BusinessInteraction and one BusinessInteractionItem may reference another BusinessInteractionItem on the same or different BusinessInteraction.  There are types of BusinessInteractions are:  Requests, Responses, Notifications, and Agreements.")
@LocalName ("商业交互")
public class BusinessInteraction implements java.io.Serializable {
  // Must match the class @LocalName and getSetableEntityName; keep the three identical.
  public static final String _NAME = "商业交互";
  private static final long serialVersionUID = 1L;

  /**
   * An identifier for an instance of an entity.
   */
  @LocalName ("编码")
  protected long id;

  /**
   * Narrative that explains the interaction and details about an interaction, such as why an interaction is taking place.
   */
  @LocalName ("备注")
  @Description("Narrative that explains the interaction and details about an interaction, such as why an interaction is taking place.")
  protected String description;

  /**
   * The status of an interaction.
   */
  @LocalName ("状态")
  @Description("The date on which an interaction is closed or completed.")
  protected String interactionStatus;

  /**
   * Date interaction initiated
   */
  @LocalName ("提交日期")
  @Description("指的是交互发生的时间Date interaction initiated")
  protected java.sql.Timestamp interactionDate;

  /**
   * The date on which an interaction is closed or completed.
   */
  @LocalName ("完成日期")
  @Description("The date on which an interaction is closed or completed.")
  protected java.sql.Timestamp interactionDateComplete;

  /**
   * A BusinessInteractionSpecification that serves as a prototype for a BusinessInteraction.
   */
  @LocalName ("商业交互说明")
  protected BusinessInteractionSpec busiInteractionSpec;

  /**
   * The collection of roles associated with this business interaction.
   */
  @LocalName ("参加角色")
  protected List<BusinessInteractionRole> busiInterRoles = new ArrayList<>();

  /**
   * The set of versions associated with this business interaction.
   */
  @LocalName ("商业交互版本")
  protected List<BusinessInteractionVersion> busiInterVersions = new ArrayList<>();

  /**
   * A BusinessInteractionType that defines the characteristics of this BusinessInteraction.
   */
  @LocalName ("商业交互类型")
  protected BusinessInteractionType busiInteractionType;

  /**
   * The collection of BusinessInteractionItems that are associated with this BusinessInteraction.
   */
  @LocalName ("商业交互项目")
  protected List<BusinessInteractionItem> busiInteractionItems = new ArrayList<>();

  /**
   * The attachments associated with this business interaction.
   */
  @LocalName ("附件")
  protected List<Attachment> attachments = new ArrayList<>();

  // Per-instance scratch data that is not serialized; after deserialization the field is null until
  // setTransientData recreates it, and getTransientData returns null meanwhile.
  private transient Map<String, Object> transientData = new HashMap<>();

  public String getSetableEntityName() {
    return "商业交互";
  }

  public void setId(long theID) {
    id = theID;
  }

  // Autoboxes the primitive id, so the result is never null and an unassigned interaction reports
  // 0.
  public Long getId() {
    return id;
  }

  // Always false for every field name.
  public boolean isNotNull(String fieldName) {
    return false;
  }

  public void setDescription(String theDescription) {
    description = theDescription;
  }

  /**
   * Narrative that explains the interaction and details about an interaction, such as why an interaction is taking place.
   */
  public String getDescription() {
    return description;
  }

  public void setInteractionStatus(String theInteractionStatus) {
    interactionStatus = theInteractionStatus;
  }

  /**
   * The status of an interaction.
   */
  public String getInteractionStatus() {
    return interactionStatus;
  }

  public void setInteractionDate(java.sql.Timestamp theInteractionDate) {
    interactionDate = theInteractionDate;
  }

  /**
   * Date interaction initiated
   */
  public java.sql.Timestamp getInteractionDate() {
    return interactionDate;
  }

  public void setInteractionDateComplete(java.sql.Timestamp theInteractionDateComplete) {
    interactionDateComplete = theInteractionDateComplete;
  }

  /**
   * The date on which an interaction is closed or completed.
   */
  public java.sql.Timestamp getInteractionDateComplete() {
    return interactionDateComplete;
  }

  public void setBusiInteractionSpec(BusinessInteractionSpec theBusiInteractionSpec) {
    busiInteractionSpec = theBusiInteractionSpec;
  }

  /**
   * A BusinessInteractionSpecification that serves as a prototype for a BusinessInteraction.
   */
  public BusinessInteractionSpec getBusiInteractionSpec() {
    return busiInteractionSpec;
  }

  // Stores the caller's list by reference; later changes to that list show through the getter.
  // Passing null replaces the empty default, and callers of the getter then receive null.
  public void setBusiInterRoles(List<BusinessInteractionRole> theBusiInterRoles) {
    busiInterRoles = theBusiInterRoles;
  }

  /**
   * The collection of roles associated with this business interaction.
   */
  public List<BusinessInteractionRole> getBusiInterRoles() {
    return busiInterRoles;
  }

  public void setBusiInterVersions(List<BusinessInteractionVersion> theBusiInterVersions) {
    busiInterVersions = theBusiInterVersions;
  }

  /**
   * The set of versions associated with this business interaction.
   */
  public List<BusinessInteractionVersion> getBusiInterVersions() {
    return busiInterVersions;
  }

  public void setBusiInteractionType(BusinessInteractionType theBusiInteractionType) {
    busiInteractionType = theBusiInteractionType;
  }

  /**
   * A BusinessInteractionType that defines the characteristics of this BusinessInteraction.
   */
  public BusinessInteractionType getBusiInteractionType() {
    return busiInteractionType;
  }

  // Same reference semantics as the other list setters. Items also hold a back reference through
  // BusinessInteractionItem.setBusiInteraction, which this setter does not update.
  public void setBusiInteractionItems(List<BusinessInteractionItem> theBusiInteractionItems) {
    busiInteractionItems = theBusiInteractionItems;
  }

  /**
   * The collection of BusinessInteractionItems that are associated with this BusinessInteraction.
   */
  public List<BusinessInteractionItem> getBusiInteractionItems() {
    return busiInteractionItems;
  }

  public void setAttachments(List<Attachment> theAttachments) {
    attachments = theAttachments;
  }

  /**
   * The attachments associated with this business interaction.
   */
  public List<Attachment> getAttachments() {
    return attachments;
  }

  // Uses the description rather than the id, so distinct interactions with the same description,
  // or with none, print identically; an absent description yields "".
  public String toString() {
    return (getDescription() == null) ? "" : getDescription().toString();
  }

  // Identity is the id only. hashCode hashes the id to match.
  public boolean equals(java.lang.Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof BusinessInteraction)) {
      return false;
    }
    BusinessInteraction value = (BusinessInteraction) obj;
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

  // Must list the same names that localName recognises. interactionStatus and interactionDate
  // appear here in field order.
  public List<String> namedElements() {
    List<String> list = new ArrayList<>();
    list.add("id");
    list.add("description");
    list.add("interactionStatus");
    list.add("interactionDate");
    list.add("interactionDateComplete");
    list.add("busiInteractionSpec");
    list.add("busiInterRoles");
    list.add("busiInterVersions");
    list.add("busiInteractionType");
    list.add("busiInteractionItems");
    list.add("attachments");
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


  // Unknown names fall through unchanged, and "id" maps to itself rather than to the field's
  // @LocalName. A null argument throws NullPointerException.
  public String localName(String in) {
    String out = in;

    if (in.compareTo("id") == 0) {
      out = "id";
    }
    else if (in.compareTo("description") == 0) {
      out = "备注";
    }
    else if (in.compareTo("interactionStatus") == 0) {
      out = "状态";
    }
    else if (in.compareTo("interactionDate") == 0) {
      out = "提交日期";
    }
    else if (in.compareTo("interactionDateComplete") == 0) {
      out = "完成日期";
    }
    else if (in.compareTo("busiInteractionSpec") == 0) {
      out = "商业交互说明";
    }
    else if (in.compareTo("busiInterRoles") == 0) {
      out = "参加角色";
    }
    else if (in.compareTo("busiInterVersions") == 0) {
      out = "商业交互版本";
    }
    else if (in.compareTo("busiInteractionType") == 0) {
      out = "商业交互类型";
    }
    else if (in.compareTo("busiInteractionItems") == 0) {
      out = "商业交互项目";
    }
    else if (in.compareTo("attachments") == 0) {
      out = "附件";
    }
    return out;
  }

}
