/*
 * Holds one paper within an Exam: its seq position, an interviewNo, the ExamPaperItem answers
 * given, and the ExamPaperLib question it draws on. Links are plain references set one side at a
 * time. setExam does not add the paper to the exam's list, and setExamPaperItems does not set each
 * item's paper. The long id drives both equals and hashCode.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@LocalName(ExamPaper._NAME)
public class ExamPaper implements Serializable
{

  private static final long serialVersionUID = 1L;
  public static final String _NAME = "考题";

  @LocalName("编码")
  protected long id;
  @LocalName("次序")
  protected Integer seq;
  @LocalName("面试预约号")
  protected String interviewNo;
  @LocalName("所属考试")
  protected Exam exam;
  /**
   * Never null on a new paper; setExamPaperItems replaces it with the given list itself, without
   * copying.
   */
  @LocalName("答题项目")
  protected java.util.List<ExamPaperItem> examPaperItems = new java.util.ArrayList<ExamPaperItem>();
  @LocalName("所属考题")
  protected ExamPaperLib examPaperLib;

  public ExamPaper()
  {

  }

  public String getSetableEntityName()
  {
    return ExamPaper._NAME;
  }

  public void setId(long theID)
  {
    this.id = theID;
  }

  public Long getId()
  {
    // Boxes the primitive id, so the result is never null.
    return this.id;
  }

  public void setSeq(Integer theSeq)
  {
    this.seq = theSeq;
  }

  public Integer getSeq()
  {
    return this.seq;
  }

  public void setInterviewNo(String theInterviewNo)
  {
    this.interviewNo = theInterviewNo;
  }

  public String getInterviewNo()
  {
    return this.interviewNo;
  }

  public void setExam(Exam theExam)
  {
    this.exam = theExam;
  }

  public Exam getExam()
  {
    return this.exam;
  }

  public void setExamPaperItems(
      java.util.List<com.sp.myaccount.entity.domain.ExamPaperItem> theExamPaperItems)
  {
    this.examPaperItems = theExamPaperItems;
  }

  public java.util.List<com.sp.myaccount.entity.domain.ExamPaperItem> getExamPaperItems()
  {
    return this.examPaperItems;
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
   * Papers compare equal when their numeric ids match.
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
    else if (obj instanceof ExamPaper)
    {
      final ExamPaper value = (ExamPaper)(obj);
      // Ids 0 and 9 land here and give false, so an unsaved paper never matches a stored one.
      if (!(this.getId() == 0 && value.getId() == 0)
          && (this.getId() == 0 || value.getId() == 0))
      {
        result = false;
      }
      else if (this.getId() == 0 && value.getId() == 0)
      {
        // Two distinct papers both at id 0 are unequal; identity is the only way an unsaved paper
        // equals anything.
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
    // Same fold as Long.hashCode: id 7 gives 7, and ids that compare equal hash alike.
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
      // A deserialized paper arrives with this map null, because its initializer is skipped; the
      // first write creates a new one.
      this.transientData = new HashMap<String, Object>();
    }
    return this.transientData.put(name, value);
  }

  @Override
  public java.lang.String toString()
  {
    // Falls back to "" when interviewNo is null.
    return this.getInterviewNo() == null ? "" : this.getInterviewNo()
        .toString();
  }

  @SuppressWarnings("serial")
  private transient Map<String, Object> transientData = new HashMap<String, Object>();

  public java.util.List<String> namedElements()
  {
    final java.util.List<String> list = new java.util.ArrayList<String>();
    // A fresh list on each call, in field declaration order.
    list.add("id");
    list.add("seq");
    list.add("interviewNo");
    list.add("exam");
    list.add("examPaperItems");
    list.add("examPaperLib");
    return list;
  }

  public boolean isNotNull(String name)
  {
    return false;
  }

  public String localName(String name)
  {
    // name must not be null. Substitutions run in sequence, but no label equals a later key, so
    // each input maps to at most one label; "id" is returned as is.
    name = name.compareTo("id") == 0 ? "id" : name;
    name = name.compareTo("seq") == 0 ? "次序" : name;
    name = name.compareTo("interviewNo") == 0 ? "面试预约号" : name;
    name = name.compareTo("exam") == 0 ? "所属考试" : name;
    name = name.compareTo("examPaperItems") == 0 ? "答题项目" : name;
    name = name.compareTo("examPaperLib") == 0 ? "所属考题" : name;
    return name;
  }

}
