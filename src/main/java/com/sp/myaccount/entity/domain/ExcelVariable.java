/*
 * Records one named value taken from a single Excel cell: its row and column, the raw cell text, a
 * conversion formula, a type name, the resulting value and the owning ExcelTemplate. The raw text
 * and the result are kept in separate fields, excelCellValue as a String and value as any Object,
 * and nothing here converts one into the other. Equality and hashing follow id, with 0 treated as
 * unsaved, and setExcelTemplate does not add the variable to the template's excelVariables list.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(ExcelVariable._NAME)
public class ExcelVariable implements Serializable{

  public static final String _NAME = "Excel变量";

  private static final long serialVersionUID = 1L;
  @LocalName("编码")
  protected long id;
  @LocalName("名称")
  protected String name;
  /**
   * Together with col, this pins the variable to a single cell, whereas ExcelColumn has only a
   * column.
   */
  @LocalName("行")
  protected Integer row;
  @LocalName("列")
  protected Integer col;
  @LocalName("Excel原始值")
  protected String excelCellValue;
  @LocalName("转换公式")
  protected String formula;
  @Description("参照BasicType.java的定义，可以是String,Double等")
  @LocalName("变量类型")
  protected String type;
  /**
   * Declared as Object, so Java serialization of this entity succeeds only if the stored value is
   * itself serializable.
   */
  @LocalName("值")
  protected Object value;
  @LocalName("Excel模板")
  protected ExcelTemplate excelTemplate;
  /**
   * Transient and therefore null after deserialization, which is why the accessors test for null.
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

  public void setRow(Integer theRow) {
    this.row = theRow;
  }

  public Integer  getRow() {
    return this.row;
  }

  public void setCol(Integer theCol) {
    this.col = theCol;
  }

  public Integer  getCol() {
    return this.col;
  }

  public void setExcelCellValue(String theExcelCellValue) {
    this.excelCellValue = theExcelCellValue;
  }

  public String  getExcelCellValue() {
    return this.excelCellValue;
  }

  public void setFormula(String theFormula) {
    this.formula = theFormula;
  }

  public String  getFormula() {
    return this.formula;
  }

  public void setType(String theType) {
    this.type = theType;
  }

  public String  getType() {
    return this.type;
  }

  public void setValue(Object theValue) {
    // Accepts any object, null included, without checking it against type.
    this.value = theValue;
  }

  public Object  getValue() {
    return this.value;
  }

 
  public void setExcelTemplate(ExcelTemplate theExcelTemplate) {
    // Sets only this side of the link; the template's list is not touched.
    this.excelTemplate = theExcelTemplate;
  }

  public ExcelTemplate  getExcelTemplate() {
    return this.excelTemplate;
  }

  /**
   * Equality rests on id alone.
   */
  public boolean equals(Object obj) {
    boolean flag = false;
    if (obj != null) {
      if (obj == this) {
        flag = true;
      } else if (obj instanceof ExcelVariable) {
        ExcelVariable obj2 = (ExcelVariable) obj;

        // When either id is 0, one of these three flags is true and the comparison below is
        // skipped.
        boolean bothUnsaved = (getId() == 0 && obj2.getId() == 0);
        boolean otherUnsaved = (getId() != 0 && obj2.getId() == 0);
        boolean thisUnsaved = (getId()== 0 && obj2.getId() != 0);
        long id1 = getId();
        long id2 = obj2.getId();
        // Example: ids 9 and 9 give true, and ids 0 and 9 give false.
        if (bothUnsaved || otherUnsaved || thisUnsaved ? false : id1== id2) {
          flag = true;
        }
      }
    }
    return flag;
  }

  @Override
  public int hashCode() {
    // Folds the 64-bit id into an int; for example, id 9 hashes to 9.
    return (int) (id ^ (id >>> 32));
  }

  public Object getTransientData(String name) {
    // Yields null when the key is absent or the map has not been recreated yet.
    return transientData == null ? null : transientData.get(name);
  }

  public Object setTransientData(String name, Object value) {
    if (transientData == null) {
      transientData = new HashMap<String,Object>();
    }
    // The return value is the previous entry under that name, or null.
    return transientData.put(name, value);
  }

  public String toString() {
    // Returns an empty string for a null name.
    return (getName() == null? "" :getName().toString());
  }

  /**
   * Nine keys, one per mapped field; transientData is not listed.
   */
  public List<String> namedElements() {
    List<String> names = new ArrayList<String>();
    names.add("id");
    names.add("name");
    names.add("row");
    names.add("col");
    names.add("excelCellValue");
    names.add("formula");
    names.add("type");
    names.add("value");
    names.add("excelTemplate");

    return names;
  }

  public String localName(String name) {
    // The exact-match chain leaves unknown keys unchanged; a null key throws NullPointerException.
    if (name.compareTo("id") == 0) {
      name = "id";
    } else if (name.compareTo("name") == 0) {
      name = "名称";
    } else if (name.compareTo("row") == 0) {
      name = "行";
    } else if (name.compareTo("col") == 0) {
      name = "列";
    } else if (name.compareTo("excelCellValue") == 0) {
      name = "Excel原始值";
    } else if (name.compareTo("formula") == 0) {
      name = "转换公式";
    } else if (name.compareTo("type") == 0) {
      name = "变量类型";
    } else if (name.compareTo("value") == 0) {
      name = "值";
    } else if (name.compareTo("excelTemplate") == 0) {
      name = "Excel模板";
    }
    return name;
  }

  public boolean isNotNull(String field) {
    // Reports false for every field name.
    return false;
  }
}
