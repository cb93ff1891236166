/*
 * Holds one accounting subject as a serializable bean: its code and parent code, its name, its
 * debit/credit direction and leaf flag, and its opening and accumulated figures for amount,
 * quantity and foreign currency, all tied to an AccountSuite. Setters and getters only store and
 * return values. equals and hashCode key on the numeric id, and toString shows the subject code.
 * namedElements and localName let generic code walk the property names and fetch their display
 * labels, and a transient map holds scratch values that serialization drops.
 */
package com.sp.entity.commentities.finanical;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("科目")
public class Subject  implements Serializable
{
	/**
	 * _NAME, the class-level LocalName and getSetableEntityName all carry the same text, so a
	 * rename has to touch all three to keep them in step.
	 */
	public static final String _NAME="科目";
	private static final long serialVersionUID = 1L;
	

		@LocalName("编码")
	
		protected long id;

		@LocalName("科目编码")
	
		protected String subjectNo;

		@LocalName("上级科目编码")
	
		protected String parentNo;

		@LocalName("科目名称")
	
		protected String subjectText;

		/**
		 * Per its label, 1 means debit and -1 credit; as an Integer it is null until set.
		 */
		@LocalName("借贷方向 借：1 贷：-1")
	
		protected Integer dir;

		@LocalName("是否为末级科目")
	
		protected Boolean subjectLeaf;

		@LocalName("年初余额")
	
		protected Double initbalance;

		@LocalName("借方期初余额")
	
		protected Double jfbalance;

		@LocalName("贷方期初余额")
	
		protected Double dfbalance;

		@LocalName("期初余额")
	
		protected Double endbalance;

		@LocalName("期初数量")
	
		protected Double initnumber;

		@LocalName("借方累计数量")
	
		protected Double jfnumber;

		@LocalName("贷方累计数量")
	
		protected Double dfnumber;

		@LocalName("期初数量")
	
		protected Double endnumber;

		@LocalName("数量单位")
	
		protected String measuringUnit;

		@LocalName("外币币种")
	
		protected String currencyCode;

		@LocalName("年初外币金额")
	
		protected Double initcurrency;

		@LocalName("借方累计外币")
	
		protected Double jfcurrency;

		@LocalName("借方累计外币")
	
		protected Double dfcurrency;

		@LocalName("期初外币")
	
		protected Double endcurrency;

		@LocalName("所属账套")
	
		protected AccountSuite accountSuite;
		/**
		 * Starts as SubjectDataType.未知 rather than null, so getDataType returns a constant until a
		 * setter replaces it; the Description names the other three constants.
		 */
		@LocalName("数据类型")
		@Description("期初、数量期初、外币期初")
		protected SubjectDataType dataType=SubjectDataType.未知;
		
		
		/**
		 * Returns fixed text identical to _NAME, independent of any field value.
		 */
		public String getSetableEntityName() {
			return "科目";
		}
		public void setId(long theID)
		{
			id= theID;
		}

		/**
		 * Boxes the primitive id, so the result is never null, which equals and hashCode depend
		 * on.
		 */
		public Long getId()
		{
			return id;
		}

		public void setSubjectNo(String theSubjectNo)
		{
			subjectNo= theSubjectNo;
		}

		public String getSubjectNo()
		{
			return subjectNo;
		}

		public void setParentNo(String theParentNo)
		{
			parentNo= theParentNo;
		}

		public String getParentNo()
		{
			return parentNo;
		}

		public void setSubjectText(String theSubjectText)
		{
			subjectText= theSubjectText;
		}

		public String getSubjectText()
		{
			return subjectText;
		}

		public void setDir(Integer theDir)
		{
			dir= theDir;
		}

		public Integer getDir()
		{
			return dir;
		}

		public void setSubjectLeaf(Boolean theSubjectLeaf)
		{
			subjectLeaf= theSubjectLeaf;
		}

		public Boolean getSubjectLeaf()
		{
			return subjectLeaf;
		}

		public void setInitbalance(Double theInitbalance)
		{
			initbalance= theInitbalance;
		}

		public Double getInitbalance()
		{
			return initbalance;
		}

		public void setJfbalance(Double theJfbalance)
		{
			jfbalance= theJfbalance;
		}

		public Double getJfbalance()
		{
			return jfbalance;
		}

		public void setDfbalance(Double theDfbalance)
		{
			dfbalance= theDfbalance;
		}

		public Double getDfbalance()
		{
			return dfbalance;
		}

		public void setEndbalance(Double theEndbalance)
		{
			endbalance= theEndbalance;
		}

		public Double getEndbalance()
		{
			return endbalance;
		}

		public void setInitnumber(Double theInitnumber)
		{
			initnumber= theInitnumber;
		}

		public Double getInitnumber()
		{
			return initnumber;
		}

		public void setJfnumber(Double theJfnumber)
		{
			jfnumber= theJfnumber;
		}

		public Double getJfnumber()
		{
			return jfnumber;
		}

		public void setDfnumber(Double theDfnumber)
		{
			dfnumber= theDfnumber;
		}

		public Double getDfnumber()
		{
			return dfnumber;
		}

		public void setEndnumber(Double theEndnumber)
		{
			endnumber= theEndnumber;
		}

		public Double getEndnumber()
		{
			return endnumber;
		}

		public void setMeasuringUnit(String theMeasuringUnit)
		{
			measuringUnit= theMeasuringUnit;
		}

		public String getMeasuringUnit()
		{
			return measuringUnit;
		}

		public void setCurrencyCode(String theCurrencyCode)
		{
			currencyCode= theCurrencyCode;
		}

		public String getCurrencyCode()
		{
			return currencyCode;
		}

		public void setInitcurrency(Double theInitcurrency)
		{
			initcurrency= theInitcurrency;
		}

		public Double getInitcurrency()
		{
			return initcurrency;
		}

		public void setJfcurrency(Double theJfcurrency)
		{
			jfcurrency= theJfcurrency;
		}

		public Double getJfcurrency()
		{
			return jfcurrency;
		}

		public void setDfcurrency(Double theDfcurrency)
		{
			dfcurrency= theDfcurrency;
		}

		public Double getDfcurrency()
		{
			return dfcurrency;
		}

		public void setEndcurrency(Double theEndcurrency)
		{
			endcurrency= theEndcurrency;
		}
		

		public Double getEndcurrency()
		{
			return endcurrency;
		}

		/**
		 * Null is accepted and replaces the 未知 default, after which getDataType returns null.
		 */
		public void setDataType(SubjectDataType theDataType)
		{
			dataType= theDataType;
		}

		public SubjectDataType getDataType()
		{
			return dataType;
		}

		public void setAccountSuite(AccountSuite theAccountSuite)
		{
			accountSuite= theAccountSuite;
		}

		public AccountSuite getAccountSuite()
		{
			return accountSuite;
		}
		



	/**
	 * Equality by id only: two distinct objects match only when both ids are non-zero and the
	 * same, e.g. ids 7 and 7 are equal, while two objects both still at id 0 never are.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Subject)) {
			return false;
		}
		Subject rhs = (Subject) obj;
		// The comparison with 0 unboxes the Long; an object at id 0 reaches this point only when
		// it is not the same reference, so it is unequal to every other object.
		if (this.getId() == 0 || rhs.getId() == 0) {
			return false;
		}
		return this.getId().longValue() == rhs.getId().longValue();
	}

	/**
	 * Long.hashCode folds the high and low 32 bits of id, so equal ids give equal hashes; every
	 * object at id 0 hashes to 0 while staying unequal, which the hashCode contract allows.
	 */
	@Override
	public int hashCode() {
		return this.getId().hashCode();
	}

	// 不参与序列化的临时数据
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	/**
	 * The map field is transient and deserialization skips its initializer, so it is null on a
	 * deserialized object; this getter then returns null without creating a map.
	 */
	public Object getTransientData(String theDataName) {
		return (transientData == null) ? null : transientData.get(theDataName);
	}

	/**
	 * Creates the map on first use when it is null, then returns the value the name held before,
	 * or null if it had none.
	 */
	public Object setTransientData(String theDataName,Object theDataValue) {
		if (transientData == null) {
			transientData = new HashMap<String, Object>();
		}
		return transientData.put(theDataName, theDataValue);
	}
	/**
	 * Shows only the subject code, with an empty string when it is null, so it never returns null.
	 */
	@Override
	public String toString() {
		return (this.getSubjectNo() == null ) ? ( "") : (this.getSubjectNo().toString());
	}
	  /**
	   * Builds a new list on each call holding the 22 property names, with dataType listed before
	   * accountSuite and transientData left out; callers may change the returned list without
	   * affecting later calls.
	   */
	  public List<String> namedElements()
	    {
	        List<String> listValue = new ArrayList<String>();

	        listValue.add("id");
	        listValue.add("subjectNo");
	        listValue.add("parentNo");
	        listValue.add("subjectText");
	        listValue.add("dir");
	        listValue.add("subjectLeaf");
	        listValue.add("initbalance");
	        listValue.add("jfbalance");
	        listValue.add("dfbalance");
	        listValue.add("endbalance");
	        listValue.add("initnumber");
	        listValue.add("jfnumber");
	        listValue.add("dfnumber");
	        listValue.add("endnumber");
	        listValue.add("measuringUnit");
	        listValue.add("currencyCode");
	        listValue.add("initcurrency");
	        listValue.add("jfcurrency");
	        listValue.add("dfcurrency");
	        listValue.add("endcurrency");
	        listValue.add("dataType");
	        listValue.add("accountSuite");
			
	        return  listValue ;
	    }

	    /**
	     * Finds the display label by exact, case-sensitive comparisons tried in turn; a null name
	     * throws NullPointerException at the first compareTo. Any name not listed, such as "Id",
	     * comes back unchanged, so a non-null input never yields null.
	     */
	    public String localName(String fieldName)
	    {
	    	
	        if (fieldName.compareTo("id") == 0) {
	        	return  "id" ;
	        }
	    	else 
	        if (fieldName.compareTo("subjectNo") == 0) {
	        	return  "科目编码" ;
	        }
	    	else 
	        if (fieldName.compareTo("parentNo") == 0) {
	        	return  "上级科目编码" ;
	        }
	    	else 
	        if (fieldName.compareTo("subjectText") == 0) {
	        	return  "科目名称" ;
	        }
	    	else 
	        if (fieldName.compareTo("dir") == 0) {
	        	return  "借贷方向 借：1 贷：-1" ;
	        }
	    	else 
	        if (fieldName.compareTo("subjectLeaf") == 0) {
	        	return  "是否为末级科目" ;
	        }
	    	else 
	        if (fieldName.compareTo("initbalance") == 0) {
	        	return  "年初余额" ;
	        }
	    	else 
	        if (fieldName.compareTo("jfbalance") == 0) {
	        	return  "借方期初余额" ;
	        }
	    	else 
	        if (fieldName.compareTo("dfbalance") == 0) {
	        	return  "贷方期初余额" ;
	        }
	    	else 
	        if (fieldName.compareTo("endbalance") == 0) {
	        	return  "期初余额" ;
	        }
	    	else 
	        if (fieldName.compareTo("initnumber") == 0) {
	        	return  "期初数量" ;
	        }
	    	else 
	        if (fieldName.compareTo("jfnumber") == 0) {
	        	return  "借方累计数量" ;
	        }
	    	else 
	        if (fieldName.compareTo("dfnumber") == 0) {
	        	return  "贷方累计数量" ;
	        }
	    	else 
	        if (fieldName.compareTo("endnumber") == 0) {
	        	return  "期初数量" ;
	        }
	    	else 
	        if (fieldName.compareTo("measuringUnit") == 0) {
	        	return  "数量单位" ;
	        }
	    	else 
	        if (fieldName.compareTo("currencyCode") == 0) {
	        	return  "外币币种" ;
	        }
	    	else 
	        if (fieldName.compareTo("initcurrency") == 0) {
	        	return  "年初外币金额" ;
	        }
	    	else 
	        if (fieldName.compareTo("jfcurrency") == 0) {
	        	return  "借方累计外币" ;
	        }
	    	else 
	        if (fieldName.compareTo("dfcurrency") == 0) {
	        	return  "借方累计外币" ;
	        }
	    	else 
	        if (fieldName.compareTo("endcurrency") == 0) {
	        	return  "期初外币" ;
	        }
	    	else 
	        if (fieldName.compareTo("dataType") == 0) {
	        	return  "数据类型" ;
	        }
	    	else 
	        if (fieldName.compareTo("accountSuite") == 0) {
	        	return  "所属账套" ;
	        }

	    	
	    	return fieldName;
	    }

	    /**
	     * Returns false for every name, so no property is reported as non-null.
	     */
	    public boolean isNotNull(String fieldName)
	    {
			return false;
	    }
}
