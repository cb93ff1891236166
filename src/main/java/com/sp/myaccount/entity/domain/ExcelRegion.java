/*
 * Describes a block of an Excel sheet by start and end rows and columns, a string of rows to skip
 * and a processing script. It also links to its owning ExcelTemplate and holds the ExcelColumn
 * mappings inside it. Equality and hashing come from id, with 0 treated as unsaved. namedElements
 * and localName pair each field key with its display label, and a transient map carries
 * per-instance data that serialization drops.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(ExcelRegion._NAME)
public class ExcelRegion implements Serializable{

  /**
   * Returned by getSetableEntityName and used as the class-level label.
   */
  public static final String _NAME = "Eexcel区域";

  private static final long serialVersionUID = 1L;
  @LocalName("编码")
  protected long id;
  @LocalName("名称")
  protected String name;
  @LocalName("起始行")
  protected Integer startRow;
  @LocalName("排除行")
  protected String excludeRows;
  @LocalName("结束行")
  protected Integer endRow;
  @LocalName("起始列")
  protected Integer startCol;
  @LocalName("结束列")
  protected Integer endCol;
  @LocalName("处理脚本")
  protected String script;
  @LocalName("Excel模板")
  protected ExcelTemplate  excelTemplate;
  @LocalName("Excel列")
  protected List<ExcelColumn> excelColumns = new ArrayList<ExcelColumn>();
  /**
   * Not serialized. After deserialization it is null, so the accessors below guard against that
   * and recreate the map on first write.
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

  public void setStartRow(Integer theStartRow) {
    this.startRow = theStartRow;
  }

  public Integer  getStartRow() {
    return this.startRow;
  }

  public void setExcludeRows(String theExcludeRows) {
    this.excludeRows = theExcludeRows;
  }

  public String  getExcludeRows() {
    return this.excludeRows;
  }

  public void setEndRow(Integer theEndRow) {
    this.endRow = theEndRow;
  }

  public Integer  getEndRow() {
    return this.endRow;
  }

  public void setStartCol(Integer theStartCol) {
    this.startCol = theStartCol;
  }

  public Integer  getStartCol() {
    return this.startCol;
  }

  public void setEndCol(Integer theEndCol) {
    this.endCol = theEndCol;
  }

  public Integer  getEndCol() {
    return this.endCol;
  }

  public void setScript(String theScript) {
    this.script = theScript;
  }

  public String  getScript() {
    return this.script;
  }

 
  public void setExcelTemplate(ExcelTemplate theExcelTemplate) {
    this.excelTemplate = theExcelTemplate;
  }

  public ExcelTemplate  getExcelTemplate() {
    return this.excelTemplate;
  }

  public void setExcelColumns(List<ExcelColumn> theExcelColumns) {
    // Replaces the list reference without copying it; the excelRegion field of each column is not
    // updated.
    this.excelColumns = theExcelColumns;
  }

  public List<ExcelColumn>  getExcelColumns() {
    // Returns the live list, so a caller that adds or removes entries changes this region
    // directly.
    return this.excelColumns;
  }

  /**
   * Equality rests on id alone.
   */
  public boolean equals(Object obj) {
    boolean flag = false;
    if (obj != null) {
      if (obj == this) {
        flag = true;
      } else if (obj instanceof ExcelRegion) {
        ExcelRegion obj2 = (ExcelRegion) obj;

        // Together the three flags cover every case where at least one id is 0; if any of them is
        // true, the result is false.
        boolean bothUnsaved = (getId() == 0 && obj2.getId() == 0);
        boolean otherUnsaved = (getId() != 0 && obj2.getId() == 0);
        boolean thisUnsaved = (getId()== 0 && obj2.getId() != 0);
        long id1 = getId();
        long id2 = obj2.getId();
        // Example: ids 12 and 12 give true, ids 12 and 13 give false, and ids 0 and 12 give false.
        if (bothUnsaved || otherUnsaved || thisUnsaved ? false : id1== id2) {
          flag = true;
        }
      }
    }
    return flag;
  }

  @Override
  public int hashCode() {
    // Same folding as Long.hashCode: id 3 gives 3. Equal regions share an id, so they share a
    // hash.
    return (int) (id ^ (id >>> 32));
  }

  public Object getTransientData(String name) {
    // Returns null both for a missing key and for a map lost to deserialization.
    return transientData == null ? null : transientData.get(name);
  }

  public Object setTransientData(String name, Object value) {
    if (transientData == null) {
      transientData = new HashMap<String,Object>();
    }
    // Returns whatever was stored under the name before, or null.
    return transientData.put(name, value);
  }

  public String toString() {
    // Falls back to an empty string when no name is set.
    return (getName() == null? "" :getName().toString());
  }

  /**
   * One key per mapped field, ten in all; transientData is not included.
   */
  public List<String> namedElements() {
    List<String> names = new ArrayList<String>();
    names.add("id");
    names.add("name");
    names.add("startRow");
    names.add("excludeRows");
    names.add("endRow");
    names.add("startCol");
    names.add("endCol");
    names.add("script");
    names.add("excelTemplate");
    names.add("excelColumns");

    return names;
  }

  public String localName(String name) {
    // Unknown keys are returned as given, "id" maps to itself, and a null argument throws
    // NullPointerException.
    if (name.compareTo("id") == 0) {
      name = "id";
    } else if (name.compareTo("name") == 0) {
      name = "名称";
    } else if (name.compareTo("startRow") == 0) {
      name = "起始行";
    } else if (name.compareTo("excludeRows") == 0) {
      name = "排除行";
    } else if (name.compareTo("endRow") == 0) {
      name = "结束行";
    } else if (name.compareTo("startCol") == 0) {
      name = "起始列";
    } else if (name.compareTo("endCol") == 0) {
      name = "结束列";
    } else if (name.compareTo("script") == 0) {
      name = "处理脚本";
    } else if (name.compareTo("excelTemplate") == 0) {
      name = "Excel模板";
    } else if (name.compareTo("excelColumns") == 0) {
      name = "Excel列";
    }
    return name;
  }

  public boolean isNotNull(String field) {
    // Always false, whatever field is asked about.
    return false;
  }
}
