/*
 * One candidate answer to an ExamPaperLib question, holding the answer text and a Boolean marking
 * it correct. It links to its question by a plain reference; setExamPaperLib does not add the item
 * to that question's examPaperLibItems list. The long id drives equals and hashCode, as in the
 * other exam entities.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@LocalName(ExamPaperLibItem._NAME)
public class ExamPaperLibItem implements Serializable
{

  private static final long serialVersionUID = 1L;
  public static final String _NAME = "题库项";

  @LocalName("编码")
  protected long id;
  @LocalName("答案")
  protected String answer;
  /**
   * May be null as well as true or false until it is set.
   */
  @LocalName("是否正确")
  protected Boolean right;
  @LocalName("所属题库")
  protected ExamPaperLib examPaperLib;

  public ExamPaperLibItem()
  {

  }

  public String getSetableEntityName()
  {
    return ExamPaperLibItem._NAME;
  }

  public void setId(long theID)
  {
    this.id = theID;
  }

  public Long getId()
  {
    // Boxes the primitive, so the result is never null.
    return this.id;
  }

  public void setAnswer(String theAnswer)
  {
    this.answer = theAnswer;
  }

  public String getAnswer()
  {
    return this.answer;
  }

  public void setRight(Boolean theRight)
  {
    this.right = theRight;
  }

  public Boolean getRight()
  {
    return this.right;
  }

  public void setExamPaperLib(
      ExamPaperLib theExamPaperLib)
  {
    this.examPaperLib = theExamPaperLib;
  }

  public ExamPaperLib getExamPaperLib()
  {
    return this.examPaperLib;
  }

  /**
   * Equality uses only the numeric id.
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
    else if (obj instanceof ExamPaperLibItem)
    {
      final ExamPaperLibItem value = (ExamPaperLibItem)(obj);
      if (!(this.getId() == 0 && value.getId() == 0)
          && (this.getId() == 0 || value.getId() == 0))
      {
        // Zero on one side only, as with ids 0 and 8, gives false.
        result = false;
      }
      else if (this.getId() == 0 && value.getId() == 0)
      {
        // Distinct items both at id 0 stay unequal.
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
    // Folds the high 32 bits into the low 32; id 10 hashes to 10, and equal ids give equal hashes.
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
      // Lazily recreated, since deserialization leaves this transient map null.
      this.transientData = new HashMap<String, Object>();
    }
    return this.transientData.put(name, value);
  }

  @Override
  public java.lang.String toString()
  {
    // The answer text, or "" when absent.
    return this.getAnswer() == null ? "" : this.getAnswer().toString();
  }

  @SuppressWarnings("serial")
  private transient Map<String, Object> transientData = new HashMap<String, Object>();

  public java.util.List<String> namedElements()
  {
    final java.util.List<String> list = new java.util.ArrayList<String>();
    // A fresh list, with fields in declaration order.
    list.add("id");
    list.add("answer");
    list.add("right");
    list.add("examPaperLib");
    return list;
  }

  public boolean isNotNull(String name)
  {
    return false;
  }

  public String localName(String name)
  {
    // Needs a non-null name. "id" and unknown names are returned unchanged, and only one of the
    // four lines can rewrite any input.
    name = name.compareTo("id") == 0 ? "id" : name;
    name = name.compareTo("answer") == 0 ? "答案" : name;
    name = name.compareTo("right") == 0 ? "是否正确" : name;
    name = name.compareTo("examPaperLib") == 0 ? "所属题库" : name;
    return name;
  }

}
