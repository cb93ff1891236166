/*
 * Records one answer option on an ExamPaper: whether it was selected, an optional comment, and the
 * ExamPaperLibItem it stands for in the bank. Equality and hashing follow the long id, where 0
 * marks an item that equals no other instance. Per-object scratch values live in a transient map
 * that is rebuilt on demand.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@LocalName(ExamPaperItem._NAME)
public class ExamPaperItem implements Serializable
{

  private static final long serialVersionUID = 1L;
  public static final String _NAME = "考题项";

  @LocalName("编码")
  protected long id;
  /**
   * Boxed, so besides true and false it stays null until set.
   */
  @LocalName("是否选择")
  protected Boolean selected;
  @LocalName("备注")
  protected String comment;
  @LocalName("所属试卷")
  protected ExamPaper examPaper;
  @LocalName("所属考题项")
  protected ExamPaperLibItem examPaperLibItem;

  public ExamPaperItem()
  {

  }

  public String getSetableEntityName()
  {
    return ExamPaperItem._NAME;
  }

  public void setId(long theID)
  {
    this.id = theID;
  }

  public Long getId()
  {
    // Never null; the primitive is boxed on each call.
    return this.id;
  }

  public void setSelected(Boolean theSelected)
  {
    this.selected = theSelected;
  }

  public Boolean getSelected()
  {
    return this.selected;
  }

  public void setComment(String theComment)
  {
    this.comment = theComment;
  }

  public String getComment()
  {
    return this.comment;
  }

  public void setExamPaper(ExamPaper theExamPaper)
  {
    this.examPaper = theExamPaper;
  }

  public ExamPaper getExamPaper()
  {
    return this.examPaper;
  }

  public void setExamPaperLibItem(
      ExamPaperLibItem theExamPaperLibItem)
  {
    this.examPaperLibItem = theExamPaperLibItem;
  }

  public ExamPaperLibItem getExamPaperLibItem()
  {
    return this.examPaperLibItem;
  }

  /**
   * Equality reduces to the numeric id.
   */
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
    else if (obj instanceof ExamPaperItem)
    {
      final ExamPaperItem value = (ExamPaperItem)(obj);
      if (!(this.getId() == 0 && value.getId() == 0)
          && (this.getId() == 0 || value.getId() == 0))
      {
        // Ids 3 and 0 give false here. Ids 0 and 0 reach the next branch, which also gives false
        // for distinct items, while ids 3 and 3 give true.
        result = false;
      }
      else if (this.getId() == 0 && value.getId() == 0)
      {
        result = false;
      }
      else if (this.getId().longValue() == value.getId().longValue())
      {
        result = true;
      }
    }
    return result;
  }

  @Override
  public int hashCode()
  {
    // Negative ids fold too: id -1 is all ones, and XOR with its high half clears the low 32 bits,
    // so it hashes to 0 just like an unsaved item.
    return (int) (id ^ (id >>> 32));
  }

  public Object getTransientData(String name)
  {
    return this.transientData == null ? null : this.transientData.get(name);
  }

  public Object setTransientData(String name, Object value)
  {
    if (this.transientData == null)
    {
      // The initializer does not run on deserialization, so the map stays null until this first
      // write.
      this.transientData = new HashMap<String, Object>();
    }
    return this.transientData.put(name, value);
  }

  @Override
  public java.lang.String toString()
  {
    // Empty string when there is no comment.
    return this.getComment() == null ? "" : this.getComment().toString();
  }

  @SuppressWarnings("serial")
  private transient Map<String, Object> transientData = new HashMap<String, Object>();

  public java.util.List<String> namedElements()
  {
    final java.util.List<String> list = new java.util.ArrayList<String>();
    // A new list on each call, so edits by callers do not affect later calls.
    list.add("id");
    list.add("selected");
    list.add("comment");
    list.add("examPaper");
    list.add("examPaperLibItem");
    return list;
  }

  public boolean isNotNull(String name)
  {
    // False for every field name.
    return false;
  }

  public String localName(String name)
  {
    // name must be non-null. Rewrites chain, but no label matches a later key, so one input gives
    // at most one label and unknown names pass through.
    name = name.compareTo("id") == 0 ? "id" : name;
    name = name.compareTo("selected") == 0 ? "是否选择" : name;
    name = name.compareTo("comment") == 0 ? "备注" : name;
    name = name.compareTo("examPaper") == 0 ? "所属试卷" : name;
    name = name.compareTo("examPaperLibItem") == 0 ? "所属考题项" : name;
    return name;
  }

}
