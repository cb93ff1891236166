package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.basictype.Quantity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The purpose for the BusinessInteraction expressed in terms of a ProductSpecification, ProductOffering, ServiceSpecification or ResourceSpecification or may refer to a Product, Service, or Resource.
 */
@Description ("The purpose for the BusinessInteraction expressed in terms of a ProductSpecification, ProductOffering, ServiceSpecification or ResourceSpecification or may refer to a Product, Service, or Resource.")
@LocalName ("商业交互项")
public class BusinessInteractionItem implements Serializable {
  // Kept equal to the class @LocalName and to getSetableEntityName.
  public static final String _NAME = "商业交互项";
  private static final long serialVersionUID = 1L;

  /**
   * The parent BusinessInteraction of this BusinessInteractionItem.
   */
  @LocalName ("商业交互")
  protected BusinessInteraction busiInteraction;

  /**
   * An identifier for an instance of an entity.
   */
  @LocalName("编码")
  protected long id;

  /**
   * The action to take for a BusinessInteractionItem, such as add, change, and remove.
   */
  @LocalName("交互动作")
  @Description("The action to take for a BusinessInteractionItem, such as add, change, and remove.")
  protected String action;

  /**
   * Quantity of a Specification involved in this BusinessInteractionItem
   */
  @LocalName ("交互数量")
  @Description("Quantity of a Specification or Entity involved in a business interaction")
  protected Quantity quantity;

  /**
   * The collection of BusinessInteractionRoles that are associated with this BusinessInteractionItem.
   */
  @LocalName ("对应角色")
  protected List<BusinessInteractionRole> biRoles = new ArrayList<>();

  /**
   * The collection of BusinessInteractionLocations that are associated with this BusinessInteractionItem.
   */
  @LocalName ("商业交互地点")
  protected List<BusiInterLocation> busiInterLocations = new ArrayList<>();

  // Not serialized; a deserialized item has a null map, which getTransientData reads as empty and
  // setTransientData rebuilds.
  private transient Map<String, Object> transientData = new HashMap<>();

  public String getSetableEntityName() {
    return "商业交互项";
  }

  public void setId(long theID) {
    id = theID;
  }

  // Never null: the primitive id is boxed, so 0 stands for an unassigned id.
  public Long getId() {
    return id;
  }

  // Returns false for any field name.
  public boolean isNotNull(String fieldName) {
    return false;
  }

  public void setAction(String theAction) {
    action = theAction;
  }

  /**
   * The action to take for a BusinessInteractionItem, such as add, change, and remove.
   */
  public String getAction() {
    return action;
  }

  public void setQuantity(Quantity theQuantity) {
    quantity = theQuantity;
  }

  /**
   * Quantity of a Specification involved in this BusinessInteractionItem
   */
  public Quantity getQuantity() {
    return quantity;
  }

  public void setBusiInteraction(BusinessInteraction theBusiInteraction) {
    busiInteraction = theBusiInteraction;
  }

  /**
   * The parent BusinessInteraction of this BusinessInteractionItem.
   */
  public BusinessInteraction getBusiInteraction() {
    return busiInteraction;
  }

  // The list is kept by reference, not copied. The matching BusinessInteractionRole.biItems on
  // each role is not updated here, so both sides of the link must be set separately.
  public void setBiRoles(List<BusinessInteractionRole> theBiRoles) {
    biRoles = theBiRoles;
  }

  /**
   * The collection of BusinessInteractionRoles that are associated with this BusinessInteractionItem.
   */
  public List<BusinessInteractionRole> getBiRoles() {
    return biRoles;
  }

  // Stored by reference. Each BusiInterLocation keeps its own biItems list, which this setter does
  // not touch.
  public void setBusiInterLocations(List<BusiInterLocation> theBusiInterLocations) {
    busiInterLocations = theBusiInterLocations;
  }

  /**
   * The collection of BusinessInteractionLocations that are associated with this BusinessInteractionItem.
   */
  public List<BusiInterLocation> getBusiInterLocations() {
    return busiInterLocations;
  }

  // Prints the action, not the id; an absent action yields "".
  public String toString() {
    return (getAction() == null) ? "" : getAction().toString();
  }

  // Equal exactly when the saved ids match, and hashCode hashes the id to match.
  public boolean equals(java.lang.Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof BusinessInteractionItem)) {
      return false;
    }
    BusinessInteractionItem value = (BusinessInteractionItem) obj;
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

  // Order here differs from field declaration order; keep the names in step with localName.
  public List<String> namedElements() {
    List<String> list = new ArrayList<>();
    list.add("id");
    list.add("action");
    list.add("quantity");
    list.add("busiInteraction");
    list.add("biRoles");
    list.add("busiInterLocations");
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

  // Returns the input unchanged when no name matches; "id" is returned as is. A null argument
  // throws NullPointerException.
  public String localName(String in) {
    String out = in;
    if (in.compareTo("id") == 0) {
      out = "id";
    }
    else if (in.compareTo("action") == 0) {
      out = "交互动作";
    }
    else if (in.compareTo("quantity") == 0) {
      out = "交互数量";
    }
    else if (in.compareTo("busiInteraction") == 0) {
      out = "商业交互";
    }
    else if (in.compareTo("biRoles") == 0) {
      out = "对应角色";
    }
    else if (in.compareTo("busiInterLocations") == 0) {
      out = "商业交互地点";
    }
    return out;
  }

}
