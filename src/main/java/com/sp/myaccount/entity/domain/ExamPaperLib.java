/*
 * A question in the bank: its text plus the ExamPaperLibItem answers offered for it. ExamPaper
 * points at a question, but this class keeps no list of the papers that use it. The long id drives
 * equals and hashCode, and namedElements and localName expose the three fields to generic code.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@LocalName(ExamPaperLib._NAME)
public class ExamPaperLib implements Serializable
{

  private static final long serialVersionUID = 1L;
  public static final String _NAME = "题库";

  @LocalName("编码")
  protected long id;
  @LocalName("问题")
  protected String question;
  /**
   * Empty on a new question; setExamPaperLibItems keeps the passed list itself, so later changes
   * to that list show here.
   */
  @LocalName("包含答案")
  protected java.util.List<ExamPaperLibItem> examPaperLibItems = new java.util.ArrayList<ExamPaperLibItem>();

  public ExamPaperLib()
  {

  }

  public String getSetableEntityName()
  {
    return ExamPaperLib._NAME;
  }

  public void setId(long theID)
  {
    this.id = theID;
  }

  public Long getId()
  {
    // Never null, as the primitive is boxed.
    return this.id;
  }

  public void setQuestion(String theQuestion)
  {
    this.question = theQuestion;
  }

  public String getQuestion()
  {
    return this.question;
  }

  public void setExamPaperLibItems(
      java.util.List<com.sp.myaccount.entity.domain.ExamPaperLibItem> theExamPaperLibItems)
  {
    this.examPaperLibItems = theExamPaperLibItems;
  }

  public java.util.List<com.sp.myaccount.entity.domain.ExamPaperLibItem> getExamPaperLibItems()
  {
    return this.examPaperLibItems;
  }

  /**
   * Two entries are equal exactly when their long ids match.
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
    else if (obj instanceof ExamPaperLib)
    {
      final ExamPaperLib value = (ExamPaperLib)(obj);
      if (!(this.getId() == 0 && value.getId() == 0)
          && (this.getId() == 0 || value.getId() == 0))
      {
        // Exactly one id at 0 means false, as with ids 0 and 4.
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
    // Id 4294967296 (high word 1, low word 0) hashes to 1, as does id 1, so equal hashes do not
    // imply equal ids.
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
      // Recreates the map a deserialized question has lost, since its initializer is skipped then.
      this.transientData = new HashMap<String, Object>();
    }
    return this.transientData.put(name, value);
  }

  @Override
  public java.lang.String toString()
  {
    // Shows the question text, or "" when unset.
    return this.getQuestion() == null ? "" : this.getQuestion().toString();
  }

  @SuppressWarnings("serial")
  private transient Map<String, Object> transientData = new HashMap<String, Object>();

  public java.util.List<String> namedElements()
  {
    final java.util.List<String> list = new java.util.ArrayList<String>();
    list.add("id");
    list.add("question");
    list.add("examPaperLibItems");
    return list;
  }

  public boolean isNotNull(String name)
  {
    // Reports false for every name.
    return false;
  }

  public String localName(String name)
  {
    // A null name throws from compareTo; "id" and other unknown names come back unchanged.
    name = name.compareTo("id") == 0 ? "id" : name;
    name = name.compareTo("question") == 0 ? "问题" : name;
    name = name.compareTo("examPaperLibItems") == 0 ? "包含答案" : name;
    return name;
  }

}
