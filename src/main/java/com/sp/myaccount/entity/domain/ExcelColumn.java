/*
 * Holds one column mapping inside an Excel region: a column index, a data value, a conversion
 * formula, an output sequence number and a link back to its owning ExcelRegion. Beyond plain
 * accessors, it supplies equals and hashCode based on id, a per-instance map that is left out of
 * serialization, and name lookups (namedElements, localName) that list the mapped fields and their
 * display labels. setExcelRegion does not add the column to that region's excelColumns list, so
 * each side of the link has to be set separately.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(ExcelColumn._NAME)
public class ExcelColumn implements Serializable{

  /**
   * Shared by the class annotation and getSetableEntityName, so changing it changes both.
   */
  public static final String _NAME = "EXCEL模板列";

  private static final long serialVersionUID = 1L;
  @LocalName("编码")
  protected long id;
  @LocalName("名称")
  protected String name;
  @LocalName("列")
  protected Integer col;
  @LocalName("数据值")
  protected String data;
  @LocalName("转换公式")
  protected String formula;
  @LocalName("多值序号")
  @Description("生成的数据对象序号，从0开始，如果一行生成多个对象，则此值大于0")
  protected Integer seq = Integer.valueOf(0);
  @LocalName("Excel区域")
  protected ExcelRegion  excelRegion;
  /**
   * Skipped by serialization, so after deserialization this field is null; both transient-data
   * methods check for that.
   */
  private transient Map<String,Object> transientData = new HashMap<String,Object>();

  public String  getSetableEntityName() {
    return _NAME;
  }

  public void setId(long theID) {
    this.id = theID;
  }

  /**
   * Boxes the primitive field, so the result is never null; an id that was never set reads as 0.
   */
  public Long  getId() {
    return this.id;
  }

  public void setName(String theName) {
    this.name = theName;
  }

  public String  getName() {
    return this.name;
  }

  public void setCol(Integer theCol) {
    this.col = theCol;
  }

  public Integer  getCol() {
    return this.col;
  }

  public void setData(String theData) {
    this.data = theData;
  }

  public String  getData() {
    return this.data;
  }

  public void setFormula(String theFormula) {
    this.formula = theFormula;
  }

  public String  getFormula() {
    return this.formula;
  }

  public void setSeq(Integer theSeq) {
    this.seq = theSeq;
  }

  public Integer  getSeq() {
    return this.seq;
  }

 
  public void setExcelRegion(ExcelRegion theExcelRegion) {
    this.excelRegion = theExcelRegion;
  }

  public ExcelRegion  getExcelRegion() {
    return this.excelRegion;
  }

  /**
   * Equality rests on id alone.
   */
  public boolean equals(Object obj) {
    boolean flag = false;
    if (obj != null) {
      if (obj == this) {
        flag = true;
      } else if (obj instanceof ExcelColumn) {
        ExcelColumn obj2 = (ExcelColumn) obj;

        // A zero id counts as unsaved. Two objects where either id is 0 are unequal, unless they
        // are the same reference, which the branch above already handled.
        boolean bothUnsaved = (getId() == 0 && obj2.getId() == 0);
        boolean otherUnsaved = (getId() != 0 && obj2.getId() == 0);
        boolean thisUnsaved = (getId()== 0 && obj2.getId() != 0);
        long id1 = getId();
        long id2 = obj2.getId();
        // Example: ids 7 and 7 give true, while two separate objects with id 0 give false.
        if (bothUnsaved || otherUnsaved || thisUnsaved ? false : id1== id2) {
          flag = true;
        }
      }
    }
    return flag;
  }

  @Override
  public int hashCode() {
    // Folds the 64-bit id into an int: id 5 gives 5, and id 4294967297 gives 4294967296 before the
    // cast, which becomes 0. Because the hash follows id, set the id before putting the object in
    // a hashed collection.
    return (int) (id ^ (id >>> 32));
  }

  public Object getTransientData(String name) {
    return transientData == null ? null : transientData.get(name);
  }

  public Object setTransientData(String name, Object value) {
    if (transientData == null) {
      transientData = new HashMap<String,Object>();
    }
    // Returns the value previously stored under that name, or null if there was none.
    return transientData.put(name, value);
  }

  public String toString() {
    // A null name yields an empty string rather than "null".
    return (getName() == null? "" :getName().toString());
  }

  /**
   * Builds a fresh list on each call, in field declaration order; these are the keys localName
   * translates.
   */
  public List<String> namedElements() {
    List<String> names = new ArrayList<String>();
    names.add("id");
    names.add("name");
    names.add("col");
    names.add("data");
    names.add("formula");
    names.add("seq");
    names.add("excelRegion");

    return names;
  }

  public String localName(String name) {
    // compareTo returning 0 means exact string equality. A null name throws NullPointerException,
    // and an unlisted name comes back unchanged.
    if (name.compareTo("id") == 0) {
      name = "id";
    } else if (name.compareTo("name") == 0) {
      name = "名称";
    } else if (name.compareTo("col") == 0) {
      name = "列";
    } else if (name.compareTo("data") == 0) {
      name = "数据值";
    } else if (name.compareTo("formula") == 0) {
      name = "转换公式";
    } else if (name.compareTo("seq") == 0) {
      name = "多值序号";
    } else if (name.compareTo("excelRegion") == 0) {
      name = "Excel区域";
    }
    return name;
  }

  public boolean isNotNull(String field) {
    // Returns false for every field name.
    return false;
  }
}
