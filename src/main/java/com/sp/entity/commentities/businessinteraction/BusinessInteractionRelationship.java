package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An association between two BusinessInteractions.  For example, a Notification sent to customers affected by a problem contained on a Trouble Report; a response to a request, an agreement and
 * the interactions that led up to the agreement.
 */
@Description ("An association between two BusinessInteractions.  For example, a Notification sent to customers affected by a problem contained on a Trouble Report; a response to a request, an agreement and the interactions that led up to the agreement.")
@LocalName ("商业交互关系")
public class BusinessInteractionRelationship implements Serializable {
  // Same string as the class @LocalName and getSetableEntityName.
  public static final String _NAME = "商业交互关系";
  private static final long serialVersionUID = 1L;

  /**
   * An identifier of an instance of an entity.
   */
  @LocalName("编码")
  protected long id;

  /**
   * The original BusinessInteraction in the relationship.
   */
  @LocalName("relFrom")
  protected BusinessInteraction relFrom;

  /**
   * The target BusinessInteraction in the relationship.
   */
  @LocalName("relTo")
  protected BusinessInteraction relTo;

  // Lost on serialization; the field is null afterward until setTransientData recreates it, and
  // getTransientData returns null meanwhile.
  private transient Map<String, Object> transientData = new HashMap<>();

  public String getSetableEntityName() {
    return "商业交互关系";
  }

  public void setId(long theID) {
    id = theID;
  }

  // Boxing a primitive means never null; 0 means not yet assigned.
  public Long getId() {
    return id;
  }

  // Constant false regardless of argument.
  public boolean isNotNull(String fieldName) {
    return false;
  }

  // Direction matters: relFrom is the origin and relTo the target. Swapping them reverses the
  // relationship, and nothing here stops both ends from pointing at the same interaction.
  public void setRelFrom(BusinessInteraction theRelFrom) {
    relFrom = theRelFrom;
  }

  /**
   * The original BusinessInteraction in the relationship.
   */
  public BusinessInteraction getRelFrom() {
    return relFrom;
  }

  public void setRelTo(BusinessInteraction theRelTo) {
    relTo = theRelTo;
  }

  /**
   * The target BusinessInteraction in the relationship.
   */
  public BusinessInteraction getRelTo() {
    return relTo;
  }

  // Prints "0" for an unsaved relationship, since getId is never null.
  public String toString() {
    return (getId() == null) ? "" : getId().toString();
  }

  // Only ids are compared, not relFrom or relTo, and hashCode hashes the id to match.
  public boolean equals(java.lang.Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof BusinessInteractionRelationship)) {
      return false;
    }
    BusinessInteractionRelationship value = (BusinessInteractionRelationship) obj;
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
    list.add("relFrom");
    list.add("relTo");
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

  // Both relationship ends map to their own field names, matching their @LocalName values. Unknown
  // names are returned unchanged, and null throws NullPointerException.
  public String localName(String in) {
    String out = in;
    if (in.compareTo("id") == 0) {
      out = "id";
    }
    else if (in.compareTo("relFrom") == 0) {
      out = "relFrom";
    }
    else if (in.compareTo("relTo") == 0) {
      out = "relTo";
    }
    return out;
  }

}
