package com.sp.entity.commentities.businessinteraction;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;
import com.sp.entity.commentities.resource.Place;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A Location involved in a BusinessInteraction.  For example, John R's home address is the Location where an ordered Product will be installed.
 */
@Description ("A Location involved in a BusinessInteraction.  For example, John R's home address is the Location where an ordered Product will be installed.")
@LocalName ("商业交互地点")
public class BusiInterLocation implements Serializable
{
  // Must match the @LocalName on the class and the value returned by getSetableEntityName; change
  // all three together.
  public static final String _NAME = "商业交互地点";
  private static final long serialVersionUID = 1L;

  /**
   * The parent BusinessInteraction of this location.
   */
  @LocalName ("商业交互")
  protected BusinessInteraction busiInteraction;

  /**
   * An identifier for an instance of an entity.
   */
  @LocalName("编码")
  protected long id;

  /**
   * A Place defined by an address.
   */
  @LocalName("地点")
  protected Place place;

  /**
   * The collection of BusinessInteractionItems that are associated with this BusinessInteractionLocation.
   */
  @LocalName("商业交互项目")
  protected List<BusinessInteractionItem> biItems = new ArrayList<>();

  // Transient, so this map is not serialized and is null on a deserialized instance until
  // setTransientData recreates it; getTransientData returns null meanwhile.
  private transient Map<String, Object> transientData = new HashMap<>();

  public String getSetableEntityName() {
    return "商业交互地点";
  }

  public void setId(long theID) {
    id = theID;
  }

  // Boxes the primitive id, so this never returns null; an unset id reads as 0.
  public Long getId() {
    return id;
  }

  // Always false, whatever field name is passed.
  public boolean isNotNull(String fieldName) {
    return false;
  }

  public void setBusiInteraction(BusinessInteraction theBusiInteraction) {
    busiInteraction = theBusiInteraction;
  }

  /**
   * The parent BusinessInteraction of this location.
   */
  public BusinessInteraction getBusiInteraction() {
    return busiInteraction;
  }

  public void setPlace(Place thePlace) {
    place = thePlace;
  }

  /**
   * A Place defined by an address.
   */
  public Place getPlace() {
    return place;
  }

  public void setBiItems(List<BusinessInteractionItem> theBiItems) {
    biItems = theBiItems;
  }

  /**
   * The collection of BusinessInteractionItems that are associated with this BusinessInteractionLocation.
   */
  public List<BusinessInteractionItem> getBiItems() {
    return biItems;
  }

  public String toString() {
    // The null branch cannot be taken because getId never returns null; an unsaved location prints
    // as "0".
    return (getId() == null) ? "" : getId().toString();
  }

  // Equality rests on id alone. hashCode hashes the id, so equal instances land in the same hash
  // bucket.
  public boolean equals(java.lang.Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof BusiInterLocation)) {
      return false;
    }
    BusiInterLocation value = (BusiInterLocation) obj;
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

  // Field names in declaration-independent order; keep in step with localName and the fields when
  // adding one.
  public List<String> namedElements() {
    List<String> list = new ArrayList<>();
    list.add("id");
    list.add("busiInteraction");
    list.add("place");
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

  // Returns the input unchanged for unknown names; a null argument throws NullPointerException
  // from compareTo.
  public String localName(String in) {
    String out = in;

    if (in.compareTo("id") == 0) {
      out = "id";
    }
    else if (in.compareTo("busiInteraction") == 0) {
      out = "商业交互";
    }
    else if (in.compareTo("place") == 0) {
      out = "地点";
    }
    else if (in.compareTo("biItems") == 0) {
      out = "商业交互项目";
    }
    return out;
  }

}
