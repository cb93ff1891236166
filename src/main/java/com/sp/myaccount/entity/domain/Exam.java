/*
 * Records one sitting of an exam by an Accountant: a score, start and end times, and the ExamPaper
 * entries taken. It extends only Object, so it keeps its own long id and derives both equals and
 * hashCode from it. It also answers namedElements, isNotNull and localName itself, with no
 * superclass to defer to.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

@LocalName(Exam._NAME)
public class Exam implements Serializable
{

  private static final long serialVersionUID = 1L;
  public static final String _NAME = "考试";

  /**
   * Zero marks an unsaved exam; equals never treats two distinct id-0 exams as equal.
   */
  @LocalName("编码")
  protected long id;
  @LocalName("成绩")
  protected Integer score;
  @LocalName("开始时间")
  protected Timestamp startTime;
  @LocalName("结束时间")
  protected Timestamp endTime;
  @LocalName("考试人员")
  protected com.sp.myaccount.entity.domain.Accountant accountant;
  /**
   * Starts empty, so a new exam reports no papers rather than null.
   */
  @LocalName("考试卷子")
  protected java.util.List<com.sp.myaccount.entity.domain.ExamPaper> examPapers = new java.util.ArrayList<com.sp.myaccount.entity.domain.ExamPaper>();

  public Exam()
  {

  }

  public String getSetableEntityName()
  {
    return Exam._NAME;
  }

  public void setId(long theID)
  {
    this.id = theID;
  }

  /**
   * Autoboxes the primitive, so the result is never null and the zero checks in equals cannot fail
   * on unboxing.
   */
  public Long getId()
  {
    return this.id;
  }

  public void setScore(Integer theScore)
  {
    this.score = theScore;
  }

  public Integer getScore()
  {
    return this.score;
  }

  public void setStartTime(Timestamp theStartTime)
  {
    this.startTime = theStartTime;
  }

  public Timestamp getStartTime()
  {
    return this.startTime;
  }
  
  public void setEndTime(Timestamp theEndTime)
  {
    this.endTime = theEndTime;
  }

  public Timestamp getEndTime()
  {
    return this.endTime;
  }

  public void setAccountant(com.sp.myaccount.entity.domain.Accountant theAccountant)
  {
    this.accountant = theAccountant;
  }

  public com.sp.myaccount.entity.domain.Accountant getAccountant()
  {
    return this.accountant;
  }

  public void setExamPapers(
      java.util.List<com.sp.myaccount.entity.domain.ExamPaper> theExamPapers)
  {
    // Keeps the caller's list without copying, so later changes to it show through getExamPapers;
    // passing null makes the getter return null.
    this.examPapers = theExamPapers;
  }

  public java.util.List<com.sp.myaccount.entity.domain.ExamPaper> getExamPapers()
  {
    return this.examPapers;
  }

  /**
   * Equality comes down to the numeric id.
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
    else if (obj instanceof Exam)
    {
      final Exam value = (Exam)(obj);
      if (!(this.getId() == 0 && value.getId() == 0)
          && (this.getId() == 0 || value.getId() == 0))
      {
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
    // Folds 64 bits into 32: id 4294967299 has high word 1 and low word 3, giving 1 ^ 3 = 2. Equal
    // ids hash alike, and every unsaved exam hashes to 0.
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
      // Rebuilds the map that deserialization leaves null, since a transient field skips its
      // initializer then.
      this.transientData = new HashMap<String, Object>();
    }
    return this.transientData.put(name, value);
  }

  @Override
  public java.lang.String toString()
  {
    // Object.toString uses the overridden hashCode, so an exam with id 26 prints as its class name
    // followed by "@1a".
    return super.toString();
  }

  @SuppressWarnings("serial")
  private transient Map<String, Object> transientData = new HashMap<String, Object>();

  public java.util.List<String> namedElements()
  {
    final java.util.List<String> list = new java.util.ArrayList<String>();
    list.add("id");
    list.add("score");
    list.add("startTime");
    list.add("endTime");
    list.add("accountant");
    list.add("examPapers");
    return list;
  }

  public boolean isNotNull(String name)
  {
    // False for every name, id included.
    return false;
  }

  public String localName(String name)
  {
    // Each line tests what the previous line left. The replacements are Chinese labels that match
    // no later key, so at most one rewrite happens. "id" stays "id", unknown names return
    // unchanged, and a null name throws from compareTo.
    name = name.compareTo("id") == 0 ? "id" : name;
    name = name.compareTo("score") == 0 ? "成绩" : name;
    name = name.compareTo("startTime") == 0 ? "开始时间" : name;
    name = name.compareTo("endTime") == 0 ? "结束时间" : name;
    name = name.compareTo("accountant") == 0 ? "考试人员" : name;
    name = name.compareTo("examPapers") == 0 ? "考试卷子" : name;
    return name;
  }

}
