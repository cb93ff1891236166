/*
 * Holds one general-ledger balance record for a subject within an account suite and a period. It
 * stores a summary, a direction code whose label gives 1 for debit and -1 for credit, and separate
 * debit-side, credit-side and net balances. None of the three balances is computed from the others
 * here. Identity is the id alone, with 0 meaning no id yet, and namedElements with localName
 * expose the nine properties and their labels to generic code.
 */
package com.sp.entity.commentities.finanical;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 总账
 * 	Ledger
  */
@LocalName(Ledger._NAME)
public class Ledger
	implements Serializable
{
	/**
	 * Shared by the class annotation and getSetableEntityName, so both report the same name.
	 */
	public static final String _NAME = "总账";
	
	public String getSetableEntityName(){
		return _NAME;
	}
	
   /**
    * 编码
    */	
   @LocalName("编码")
   protected long id;
   /**
    * 期间
    */	
   @LocalName("期间")
   protected String period;
   /**
    * 摘要
    */	
   @LocalName("摘要")
   protected String summary;
   /**
    * 借贷方向 借：1 贷：-1
    */	
   @LocalName("借贷方向 借：1 贷：-1")
   protected Integer direction;
   /**
    * 借方余额
    */	
   @LocalName("借方余额")
   protected Double jfBalance;
   /**
    * 贷方余额
    */	
   @LocalName("贷方余额")
   protected Double dfBalance;
   /**
    * 余额
    */	
   @LocalName("余额")
   protected Double balance;
   /**
    * 所属账套
    */	
   @LocalName("所属账套")
   protected AccountSuite accountSuite;
   /**
    * 所属科目
    */	
   @LocalName("所属科目")
   protected Subject subject;
   
   /**
    * Fixed version id, so field changes still accept older streams, with missing fields left at
    * their defaults.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Not serialized. It is null after deserialization, so both accessors recreate the map before
    * touching it.
    */
   private transient Map<String, Object> transientData = new HashMap<String, Object>();
   
   public void setId ( long id ) {
      this.id = id;
   }
   public Long getId () {
      return this.id;
   }
   public void setPeriod ( String period ) {
      this.period = period;
   }
   public String getPeriod () {
      return this.period;
   }
   public void setSummary ( String summary ) {
      this.summary = summary;
   }
   public String getSummary () {
      return this.summary;
   }
   /**
    * direction is an Integer and may be null. Values other than 1 and -1 are stored as given.
    */
   public void setDirection ( Integer direction ) {
      this.direction = direction;
   }
   public Integer getDirection () {
      return this.direction;
   }
   public void setJfBalance ( Double jfBalance ) {
      this.jfBalance = jfBalance;
   }
   public Double getJfBalance () {
      return this.jfBalance;
   }
   public void setDfBalance ( Double dfBalance ) {
      this.dfBalance = dfBalance;
   }
   public Double getDfBalance () {
      return this.dfBalance;
   }
   /**
    * balance is set directly and is not derived from jfBalance, dfBalance or direction.
    */
   public void setBalance ( Double balance ) {
      this.balance = balance;
   }
   public Double getBalance () {
      return this.balance;
   }
   
   public void setAccountSuite ( AccountSuite accountSuite ) {
      this.accountSuite = accountSuite;
   }
   public AccountSuite getAccountSuite () {
      return this.accountSuite;
   }
   
   public void setSubject ( Subject subject ) {
      this.subject = subject;
   }
   public Subject getSubject () {
      return this.subject;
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
		// Identity is by id only, ignoring period, subject and all balances. An id of 0 on either
		// side gives false unless both refer to the same object.
		boolean bReturnValue = false; 
		Ledger 	theLedger 	 = null;
		
		if(EntityInstance != null)
		{
			if(EntityInstance == this)
			{
				bReturnValue = true;
			}
			else if(EntityInstance instanceof Ledger)
			{
				theLedger = (Ledger)EntityInstance;
				// Unboxes both ids for the zero test, which is safe because getId boxes a
				// primitive and cannot return null.
				if(this.getId() != 0 && theLedger.getId() != 0)
{
					if(this.getId().longValue() == theLedger.getId().longValue())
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
      // XOR of the id's two 32-bit halves. For example, id 2^32+3 gives (2^32+3) ^ 1, whose low 32
      // bits are 2.
      return (int)(this.id ^ (this.id >>> 32));
   }

   public Object getTransientData(String key) {
      if (transientData == null)
         transientData = new HashMap<String, Object>();
      // Yields null for an absent key.
      return transientData.get(key);
   }

   public Object setTransientData(String key, Object data) {
      if (transientData == null)
         transientData = new HashMap<String, Object>();
      // Returns the value replaced under key, or null if the key was new.
      return transientData.put(key, data);
   }
   /**
    * Renders the period, so two ledgers of the same period print alike. A null period gives an
    * empty string.
    */
   public String toString(){
      if(this.getPeriod() == null)
         return "";
      else
         return this.getPeriod().toString();
   }

   /**
    * Builds a fresh list of the nine property names in field order on each call.
    */
   public List<String> namedElements()
   {
   	List<String> namedElements = new ArrayList<String>();
   	namedElements.add("id");
   	namedElements.add("period");
   	namedElements.add("summary");
   	namedElements.add("direction");
   	namedElements.add("jfBalance");
   	namedElements.add("dfBalance");
   	namedElements.add("balance");
   	namedElements.add("accountSuite");
   	namedElements.add("subject");
   	return namedElements;
   }
   /**
    * Returns false for every name, known or unknown.
    */
   public boolean isNotNull(String element){
   	return false;
   }   
   /**
    * Exact, case-sensitive match to a label. Unknown names come back unchanged, and null throws
    * NullPointerException.
    */
   public String localName(String element)
   {
   	String theLocalName = null;
   	if(element.compareTo("id") == 0)
   		theLocalName = "id";
   	else if(element.compareTo("period") == 0)
   		theLocalName = "期间";
   	else if(element.compareTo("summary") == 0)
   		theLocalName = "摘要";
   	else if(element.compareTo("direction") == 0)
   		theLocalName = "借贷方向 借：1 贷：-1";
   	else if(element.compareTo("jfBalance") == 0)
   		theLocalName = "借方余额";
   	else if(element.compareTo("dfBalance") == 0)
   		theLocalName = "贷方余额";
   	else if(element.compareTo("balance") == 0)
   		theLocalName = "余额";
   	else if(element.compareTo("accountSuite") == 0)
   		theLocalName = "所属账套";
   	else if(element.compareTo("subject") == 0)
   		theLocalName = "所属科目";
   	else 
   		theLocalName = element;
   	return theLocalName;
   } 
}
