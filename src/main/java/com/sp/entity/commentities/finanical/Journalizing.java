/*
 * Holds one journal line belonging to a voucher: summary text, a subject code, jf and df amounts
 * labelled debit and credit, a quantity and a unit price. As in IncomeReport, identity is the id
 * alone, with 0 meaning no id yet. namedElements and localName expose the eight properties and
 * their labels to generic code. A transient map carries per-instance scratch data that does not
 * survive serialization.
 */
package com.sp.entity.commentities.finanical;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 序时账
 * 	Journalizing
  */
@LocalName(Journalizing._NAME)
public class Journalizing
	implements Serializable
{
	/**
	 * This name is the plain class name rather than a Chinese label. It feeds both the class
	 * annotation and getSetableEntityName.
	 */
	public static final String _NAME = "Journalizing";
	
	public String getSetableEntityName(){
		return _NAME;
	}
	
   /**
    * 编码
    */	
   @LocalName("编码")
   protected long id;
   /**
    * 摘要
    */	
   @LocalName("摘要")
   protected String summary;
   /**
    * 科目编码
    */	
   @LocalName("科目编码")
   protected String subjectCode;
   /**
    * 借方
    */	
   @LocalName("借方")
   protected Double jf;
   /**
    * 贷方
    */	
   @LocalName("贷方")
   protected Double df;
   /**
    * 数量
    */	
   @LocalName("数量")
   protected Long amount;
   /**
    * 单价
    */	
   @LocalName("单价")
   protected Double price;
   /**
    * 所属凭证
    */	
   @LocalName("所属凭证")
   protected Voucher voucher;
   
   private static final long serialVersionUID = 1L;
   
   /**
    * Not serialized, so it is null after deserialization. The accessors below rebuild it lazily
    * for that reason.
    */
   private transient Map<String, Object> transientData = new HashMap<String, Object>();
   
   public void setId ( long id ) {
      this.id = id;
   }
   public Long getId () {
      return this.id;
   }
   public void setSummary ( String summary ) {
      this.summary = summary;
   }
   public String getSummary () {
      return this.summary;
   }
   public void setSubjectCode ( String subjectCode ) {
      this.subjectCode = subjectCode;
   }
   public String getSubjectCode () {
      return this.subjectCode;
   }
   public void setJf ( Double jf ) {
      this.jf = jf;
   }
   public Double getJf () {
      return this.jf;
   }
   public void setDf ( Double df ) {
      this.df = df;
   }
   public Double getDf () {
      return this.df;
   }
   /**
    * The quantity is a whole number (Long) while price is a Double. The class stores both
    * independently of jf and df and computes neither from the other.
    */
   public void setAmount ( Long amount ) {
      this.amount = amount;
   }
   public Long getAmount () {
      return this.amount;
   }
   public void setPrice ( Double price ) {
      this.price = price;
   }
   public Double getPrice () {
      return this.price;
   }
   
   public void setVoucher ( Voucher voucher ) {
      this.voucher = voucher;
   }
   public Voucher getVoucher () {
      return this.voucher;
   }
   /**
    * 重写equals方法使之具有判定一个bean实例的能力
    * @param EntityInstance
    * @return if EntityInstance equal to this instance 
    */
   @Override
   public boolean equals(
		Object 	EntityInstance
	) {
		// Equality is by id alone. Summary, amounts and voucher are not compared.
		boolean 		bReturnValue = false; 
		Journalizing theJournalizing = null;
		
		if(EntityInstance != null)
		{
			if(EntityInstance == this)
			{
				bReturnValue = true;
			}
			else if(EntityInstance instanceof Journalizing)
			{
				theJournalizing = (Journalizing)EntityInstance;
				// Both ids must be non-zero, so two unsaved lines are unequal unless they are the
				// same object.
				if(this.getId() != 0 && theJournalizing.getId() != 0)
{
					if(this.getId().longValue() == theJournalizing.getId().longValue())
					{
						bReturnValue = true;
}																					
				}
			}
		}
		return bReturnValue;		
	}
   
   @Override
   public int hashCode() {
      // XOR of the id's high and low 32-bit halves, matching equals because equal ids give equal
      // hashes. For example, id 7 gives 7.
      return (int)(this.id ^ (this.id >>> 32));
   }
   
   /**
    * Returns null for an absent key as well as for a stored null.
    */
   public Object getTransientData(String key) {
      if (transientData == null) transientData = new HashMap<String, Object>();
      return transientData.get(key);
   }

   /**
    * Returns the value this key held before, or null if it held none.
    */
   public Object setTransientData(String key, Object data) {
      if (transientData == null) transientData = new HashMap<String, Object>();
      return transientData.put(key, data);
   }
   /**
    * Shows the summary, or an empty string when summary is null.
    */
   public String toString(){
      if(this.getSummary() == null)
         return "";
      else
         return this.getSummary().toString();
   }

   /**
    * Returns a new list on each call with the eight property names in field order. Keep it in step
    * with localName when fields change.
    */
   public List<String> namedElements()
   {
   	List<String> namedElements = new ArrayList<String>();
   	namedElements.add("id");
   	namedElements.add("summary");
   	namedElements.add("subjectCode");
   	namedElements.add("jf");
   	namedElements.add("df");
   	namedElements.add("amount");
   	namedElements.add("price");
   	namedElements.add("voucher");
   	return namedElements;
   }
   /**
    * Returns false for every name, so no property is reported as required.
    */
   public boolean isNotNull(String element){
   	return false;
   }   
   /**
    * Exact, case-sensitive lookup. Unknown names are returned unchanged, and a null name throws
    * NullPointerException at the first compareTo.
    */
   public String localName(String element)
   {
   	String theLocalName = null;
   	if(element.compareTo("id") == 0)
   		theLocalName = "id";
   	else if(element.compareTo("summary") == 0)
   		theLocalName = "摘要";
   	else if(element.compareTo("subjectCode") == 0)
   		theLocalName = "科目编码";
   	else if(element.compareTo("jf") == 0)
   		theLocalName = "借方";
   	else if(element.compareTo("df") == 0)
   		theLocalName = "贷方";
   	else if(element.compareTo("amount") == 0)
   		theLocalName = "数量";
   	else if(element.compareTo("price") == 0)
   		theLocalName = "单价";
   	else if(element.compareTo("voucher") == 0)
   		theLocalName = "所属凭证";
   	else 
   		theLocalName = element;
   	return theLocalName;
   } 
}
