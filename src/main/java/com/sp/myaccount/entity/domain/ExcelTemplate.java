/*
 * Sits at the top of the Excel template tree. It records a sheet index, the name of a bound data
 * class and scripts for the start and end, and it owns lists of ExcelVariable and ExcelRegion
 * entries, each of which keeps its own back-reference to the template. The values are only stored
 * here: nothing in this class reads a sheet, loads the data class or runs a script. Equality and
 * hashing follow id, with 0 meaning unsaved. localName maps each key from namedElements to its
 * display label.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(ExcelTemplate._NAME)
public class ExcelTemplate implements Serializable{

  public static final String _NAME = "Excel模板";

  private static final long serialVersionUID = 1L;
  @LocalName("编码")
  protected long id;
  @LocalName("名称")
  protected String name;
  @LocalName("标题")
  protected String title;
  /**
   * The default is a fully qualified class name kept as a string; nothing here loads or checks
   * that class.
   */
  @LocalName("绑定数据")
  protected String dataClass = "com.sp.myaccount.entity.domain.AccountantReportData";
  @LocalName("初始化脚本")
  protected String initScript;
  @LocalName("结束脚本")
  protected String endScript;
  /**
   * Boxed 0 by default rather than null.
   */
  @LocalName("Sheet序号")
  protected Integer sheet = Integer.valueOf(0);
  @LocalName("Excel变量")
  protected List<ExcelVariable> excelVariables = new ArrayList<ExcelVariable>();
  @LocalName("Excel区域")
  protected List<ExcelRegion> excelRegions = new ArrayList<ExcelRegion>();
  /**
   * Transient, so it is null after deserialization; the accessors below handle that case.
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

  public void setTitle(String theTitle) {
    this.title = theTitle;
  }

  public String  getTitle() {
    return this.title;
  }

  public void setDataClass(String theDataClass) {
    this.dataClass = theDataClass;
  }

  public String  getDataClass() {
    return this.dataClass;
  }

  public void setInitScript(String theInitScript) {
    this.initScript = theInitScript;
  }

  public String  getInitScript() {
    return this.initScript;
  }

  public void setEndScript(String theEndScript) {
    this.endScript = theEndScript;
  }

  public String  getEndScript() {
    return this.endScript;
  }

  public void setSheet(Integer theSheet) {
    this.sheet = theSheet;
  }

  public Integer  getSheet() {
    return this.sheet;
  }

  public void setExcelVariables(List<ExcelVariable> theExcelVariables) {
    // Stores the caller's list as given; the excelTemplate field of each variable is not set by
    // this call.
    this.excelVariables = theExcelVariables;
  }

  public List<ExcelVariable>  getExcelVariables() {
    return this.excelVariables;
  }

  public void setExcelRegions(List<ExcelRegion> theExcelRegions) {
    // Same as setExcelVariables: the reference is kept, and the regions' back-links are left
    // unchanged.
    this.excelRegions = theExcelRegions;
  }

  public List<ExcelRegion>  getExcelRegions() {
    // Returns the live list rather than a copy.
    return this.excelRegions;
  }

  /**
   * Equality rests on id alone.
   */
  public boolean equals(Object obj) {
    boolean flag = false;
    if (obj != null) {
      if (obj == this) {
        flag = true;
      } else if (obj instanceof ExcelTemplate) {
        ExcelTemplate obj2 = (ExcelTemplate) obj;

        // Any pairing in which an id is 0 makes one of these flags true, and that forces false
        // below.
        boolean bothUnsaved = (getId() == 0 && obj2.getId() == 0);
        boolean otherUnsaved = (getId() != 0 && obj2.getId() == 0);
        boolean thisUnsaved = (getId()== 0 && obj2.getId() != 0);
        long id1 = getId();
        long id2 = obj2.getId();
        // Example: template ids 4 and 4 give true, while two new templates that both still have id
        // 0 give false.
        if (bothUnsaved || otherUnsaved || thisUnsaved ? false : id1== id2) {
          flag = true;
        }
      }
    }
    return flag;
  }

  @Override
  public int hashCode() {
    // XORs the high 32 bits of id into the low 32 before truncating; id 0 gives 0.
    return (int) (id ^ (id >>> 32));
  }

  public Object getTransientData(String name) {
    // A missing map and a missing key both yield null.
    return transientData == null ? null : transientData.get(name);
  }

  public Object setTransientData(String name, Object value) {
    // Recreates the map lazily, which is needed after deserialization has left it null.
    if (transientData == null) {
      transientData = new HashMap<String,Object>();
    }
    return transientData.put(name, value);
  }

  public String toString() {
    // Prints the name, or an empty string if it is null.
    return (getName() == null? "" :getName().toString());
  }

  /**
   * Lists nine keys, in declaration order.
   */
  public List<String> namedElements() {
    List<String> names = new ArrayList<String>();
    names.add("id");
    names.add("name");
    names.add("title");
    names.add("dataClass");
    names.add("initScript");
    names.add("endScript");
    names.add("sheet");
    names.add("excelVariables");
    names.add("excelRegions");

    return names;
  }

  public String localName(String name) {
    // Matches keys exactly; anything not listed passes through unchanged, and null throws
    // NullPointerException.
    if (name.compareTo("id") == 0) {
      name = "id";
    } else if (name.compareTo("name") == 0) {
      name = "名称";
    } else if (name.compareTo("title") == 0) {
      name = "标题";
    } else if (name.compareTo("dataClass") == 0) {
      name = "绑定数据";
    } else if (name.compareTo("initScript") == 0) {
      name = "初始化脚本";
    } else if (name.compareTo("endScript") == 0) {
      name = "结束脚本";
    } else if (name.compareTo("sheet") == 0) {
      name = "Sheet序号";
    } else if (name.compareTo("excelVariables") == 0) {
      name = "Excel变量";
    } else if (name.compareTo("excelRegions") == 0) {
      name = "Excel区域";
    }
    return name;
  }

  public boolean isNotNull(String field) {
    // Returns false for any field.
    return false;
  }
}
