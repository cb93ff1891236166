/*
 * Holds one row of a tax statistics report as a serializable bean. Each row has a subject's code,
 * name and id, a yearly tax amount and twelve monthly amounts, a quantity-accounting flag, a
 * measuring unit, a report type and an owning AccountSuite. Setters and getters only store and
 * return values and compute nothing. equals and hashCode key on the numeric id, and toString shows
 * the subject code. namedElements and localName give generic code the property names and their
 * display labels, and a transient map holds scratch values that serialization does not carry.
 */
package com.sp.entity.commentities.finanical;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName("纳税统计表")
public class TaxStatReport  implements Serializable
{
	/**
	 * _NAME, the class annotation and getSetableEntityName share one text, so they have to be kept
	 * in step when any of them is renamed.
	 */
	public static final String _NAME="纳税统计表";
	private static final long serialVersionUID = 1L;
	

		@LocalName("编码")
	
		protected long id;

		@LocalName("科目编码")
	
		protected String subjectNo;

		@LocalName("科目名称")
	
		protected String subjectName;

		/**
		 * Stored separately from tax1 to tax12; no method here sums the months into it, so whoever
		 * fills the row sets it.
		 */
		@LocalName("全年税费")
	
		protected Double taxYear;

		@LocalName("1月税费")
	
		protected Double tax1;

		@LocalName("2月税费")
	
		protected Double tax2;

		@LocalName("3月税费")
	
		protected Double tax3;

		@LocalName("4月税费")
	
		protected Double tax4;

		@LocalName("5月税费")
	
		protected Double tax5;

		@LocalName("6月税费")
	
		protected Double tax6;

		@LocalName("7月税费")
	
		protected Double tax7;

		@LocalName("8月税费")
	
		protected Double tax8;

		@LocalName("9月税费")
	
		protected Double tax9;

		@LocalName("10月税费")
	
		protected Double tax10;

		@LocalName("11月税费")
	
		protected Double tax11;

		@LocalName("12月税费")
	
		protected Double tax12;

		/**
		 * Per its Description, holds "Y" or "N" as a String; the setter stores any text given.
		 */
		@LocalName("isaccountingNum")
		@Description("是否数量核算  “Y”：是  “N”：否")
		protected String isaccountingNum;

		@LocalName("数量单位")
	
		protected String measuringUnit;

		/**
		 * A String, separate from both the numeric id of this row and subjectNo.
		 */
		@LocalName("科目id")
	
		protected String subjectId;

		/**
		 * Starts as ReportType.未知 rather than null, so getReportType returns a constant until a
		 * setter replaces it.
		 */
		@LocalName("reportType")
	
		protected ReportType reportType=ReportType.未知;

		@LocalName("所属账套")
	
		protected AccountSuite accountSuite;
		
		
		public String getSetableEntityName() {
			return "纳税统计表";
		}
		public void setId(long theID)
		{
			id= theID;
		}

		/**
		 * Boxes the primitive id, so it never returns null.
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

		public void setSubjectName(String theSubjectName)
		{
			subjectName= theSubjectName;
		}

		public String getSubjectName()
		{
			return subjectName;
		}

		public void setTaxYear(Double theTaxYear)
		{
			taxYear= theTaxYear;
		}

		public Double getTaxYear()
		{
			return taxYear;
		}

		public void setTax1(Double theTax1)
		{
			tax1= theTax1;
		}

		public Double getTax1()
		{
			return tax1;
		}

		public void setTax2(Double theTax2)
		{
			tax2= theTax2;
		}

		public Double getTax2()
		{
			return tax2;
		}

		public void setTax3(Double theTax3)
		{
			tax3= theTax3;
		}

		public Double getTax3()
		{
			return tax3;
		}

		public void setTax4(Double theTax4)
		{
			tax4= theTax4;
		}

		public Double getTax4()
		{
			return tax4;
		}

		public void setTax5(Double theTax5)
		{
			tax5= theTax5;
		}

		public Double getTax5()
		{
			return tax5;
		}

		public void setTax6(Double theTax6)
		{
			tax6= theTax6;
		}

		public Double getTax6()
		{
			return tax6;
		}

		public void setTax7(Double theTax7)
		{
			tax7= theTax7;
		}

		public Double getTax7()
		{
			return tax7;
		}

		public void setTax8(Double theTax8)
		{
			tax8= theTax8;
		}

		public Double getTax8()
		{
			return tax8;
		}

		public void setTax9(Double theTax9)
		{
			tax9= theTax9;
		}

		public Double getTax9()
		{
			return tax9;
		}

		public void setTax10(Double theTax10)
		{
			tax10= theTax10;
		}

		public Double getTax10()
		{
			return tax10;
		}

		public void setTax11(Double theTax11)
		{
			tax11= theTax11;
		}

		public Double getTax11()
		{
			return tax11;
		}

		public void setTax12(Double theTax12)
		{
			tax12= theTax12;
		}

		public Double getTax12()
		{
			return tax12;
		}

		public void setIsaccountingNum(String theIsaccountingNum)
		{
			isaccountingNum= theIsaccountingNum;
		}

		public String getIsaccountingNum()
		{
			return isaccountingNum;
		}

		public void setMeasuringUnit(String theMeasuringUnit)
		{
			measuringUnit= theMeasuringUnit;
		}

		public String getMeasuringUnit()
		{
			return measuringUnit;
		}

		public void setSubjectId(String theSubjectId)
		{
			subjectId= theSubjectId;
		}

		public String getSubjectId()
		{
			return subjectId;
		}

		public void setReportType(ReportType theReportType)
		{
			reportType= theReportType;
		}

		public ReportType getReportType()
		{
			return reportType;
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
	 * Two distinct rows are equal only when both ids are non-zero and the same: ids 12 and 12
	 * match, while two rows both still at id 0 never do, so such rows stay distinct in sets.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TaxStatReport)) {
			return false;
		}
		TaxStatReport rhs = (TaxStatReport) obj;
		if (this.getId() == 0 || rhs.getId() == 0) {
			return false;
		}
		return this.getId().longValue() == rhs.getId().longValue();
	}
	/**
	 * Folds id into an int by XORing its high 32 bits onto the low ones, the same value
	 * Long.hashCode gives; e.g. id 0x100000005 gives 5 ^ 1 = 4. All rows at id 0 hash to 0 while
	 * unequal, which the contract allows.
	 */
	@Override
	public int hashCode() {
		return (int) (id ^ (id >>> 32));
	}
	// 不参与序列化的临时数据
	private transient Map<String, Object> transientData = new HashMap<String, Object>();

	/**
	 * Creates the map when it is null, as it is after deserialization because the transient
	 * field's initializer is skipped, then returns null for any name not stored.
	 */
	public Object getTransientData(String theDataName) {
		if (transientData == null) {
			transientData = new HashMap<String, Object>();
		}
		return transientData.get(theDataName);
	}

	/**
	 * put returns the value the name held before, or null when the name is new or was mapped to
	 * null.
	 */
	public Object setTransientData(String theDataName,Object theDataValue) {
		if (transientData == null) {
			transientData = new HashMap<String, Object>();
		}
		return transientData.put(theDataName, theDataValue);
	}
	/**
	 * Falls back to an empty string when subjectNo is null, so it never returns null.
	 */
	@Override
	public String toString() {
		return (this.getSubjectNo() == null ) ? ( "") : (this.getSubjectNo().toString());
	}
	  /**
	   * Returns a fresh list of the 21 property names, ending with reportType and accountSuite,
	   * and leaves transientData out.
	   */
	  public List<String> namedElements()
	    {
	        List<String> listValue = new ArrayList<String>();

	        listValue.add("id");
	        listValue.add("subjectNo");
	        listValue.add("subjectName");
	        listValue.add("taxYear");
	        listValue.add("tax1");
	        listValue.add("tax2");
	        listValue.add("tax3");
	        listValue.add("tax4");
	        listValue.add("tax5");
	        listValue.add("tax6");
	        listValue.add("tax7");
	        listValue.add("tax8");
	        listValue.add("tax9");
	        listValue.add("tax10");
	        listValue.add("tax11");
	        listValue.add("tax12");
	        listValue.add("isaccountingNum");
	        listValue.add("measuringUnit");
	        listValue.add("subjectId");
	        listValue.add("reportType");
	        listValue.add("accountSuite");
			
	        return  listValue ;
	    }

	    /**
	     * Exact, case-sensitive comparisons are tried in order, and a null name throws
	     * NullPointerException. Unknown names come back unchanged. id, isaccountingNum and
	     * reportType also map to themselves, so a result equal to the input does not show that the
	     * name is unknown.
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
	        if (fieldName.compareTo("subjectName") == 0) {
	        	return  "科目名称" ;
	        }
	    	else 
	        if (fieldName.compareTo("taxYear") == 0) {
	        	return  "全年税费" ;
	        }
	    	else 
	        if (fieldName.compareTo("tax1") == 0) {
	        	return  "1月税费" ;
	        }
	    	else 
	        if (fieldName.compareTo("tax2") == 0) {
	        	return  "2月税费" ;
	        }
	    	else 
	        if (fieldName.compareTo("tax3") == 0) {
	        	return  "3月税费" ;
	        }
	    	else 
	        if (fieldName.compareTo("tax4") == 0) {
	        	return  "4月税费" ;
	        }
	    	else 
	        if (fieldName.compareTo("tax5") == 0) {
	        	return  "5月税费" ;
	        }
	    	else 
	        if (fieldName.compareTo("tax6") == 0) {
	        	return  "6月税费" ;
	        }
	    	else 
	        if (fieldName.compareTo("tax7") == 0) {
	        	return  "7月税费" ;
	        }
	    	else 
	        if (fieldName.compareTo("tax8") == 0) {
	        	return  "8月税费" ;
	        }
	    	else 
	        if (fieldName.compareTo("tax9") == 0) {
	        	return  "9月税费" ;
	        }
	    	else 
	        if (fieldName.compareTo("tax10") == 0) {
	        	return  "10月税费" ;
	        }
	    	else 
	        if (fieldName.compareTo("tax11") == 0) {
	        	return  "11月税费" ;
	        }
	    	else 
	        if (fieldName.compareTo("tax12") == 0) {
	        	return  "12月税费" ;
	        }
	    	else 
	        if (fieldName.compareTo("isaccountingNum") == 0) {
	        	return  "isaccountingNum" ;
	        }
	    	else 
	        if (fieldName.compareTo("measuringUnit") == 0) {
	        	return  "数量单位" ;
	        }
	    	else 
	        if (fieldName.compareTo("subjectId") == 0) {
	        	return  "科目id" ;
	        }
	    	else 
	        if (fieldName.compareTo("reportType") == 0) {
	        	return  "reportType" ;
	        }
	    	else 
	        if (fieldName.compareTo("accountSuite") == 0) {
	        	return  "所属账套" ;
	        }

	    	
	    	return fieldName;
	    }

	    /**
	     * Returns false whatever the name.
	     */
	    public boolean isNotNull(String fieldName)
	    {
			return false;
	    }
}
