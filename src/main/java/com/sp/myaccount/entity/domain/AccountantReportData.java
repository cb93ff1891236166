/*
 * Serializable entity for one line of a financial report. It holds an item label, a line number,
 * two numeric values (value and accumulatedValue), a unit, a comment, a reference back to its
 * AccountantReport and a list of ReportExtendData. Like the other entities here, equality and
 * hashing use only the id, with 0 meaning no id yet. namedElements and localName together describe
 * the properties by name and display label, and a transient map holds unpersisted scratch values.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(value="AccountantReportData")
public class AccountantReportData implements Serializable{

	public static final String _NAME = "AccountantReportData";
	private static final long serialVersionUID = 1L;

	@LocalName(value="编码")
	protected long id;
	@LocalName(value="项目")
	protected String type;
	@LocalName(value="行次")
	protected Integer line;
	@LocalName(value="当月值")
	protected Double value;
	@LocalName(value="年度累加值")
	protected Double accumulatedValue;
	@LocalName(value="单位")
	protected String unit;
	@LocalName(value="备注")
	protected String comment;
	@LocalName(value="所属报表")
	protected AccountantReport accountantReport;
	@LocalName(value="扩展报表数据")
	protected List<ReportExtendData> reportExtendDatas;
	/**
	 * Transient, so it is null after deserialization until setTransientData recreates it.
	 */
	private transient Map<String,Object> transientData = new HashMap<String,Object>(); 
	
	/**
	 * Both numeric values start at 0.0 instead of null, while line, unit and comment stay null.
	 * The extension list starts empty.
	 */
	public AccountantReportData()
	{
		this.value = (double) 0;
		this.accumulatedValue = (double) 0;
		
		this.reportExtendDatas = new ArrayList<ReportExtendData>();
	}
	
	public String getSetableEntityName(){
		return _NAME;
	}
	
	public void setId(long theID){
		this.id=theID;
	}
	public Long getId(){
		return this.id;
	}
	public void setType(String theType){
		this.type=theType;
	}
	public String getType(){
		return this.type;
	}
	public void setLine(Integer theLine){
		this.line=theLine;
	}
	public Integer getLine(){
		return this.line;
	}
	public void setValue(Double theValue){
		this.value=theValue;
	}
	public Double getValue(){
		return this.value;
	}
	public void setAccumulatedValue(Double theAccumulatedValue){
		this.accumulatedValue=theAccumulatedValue;
	}
	public Double getAccumulatedValue(){
		return this.accumulatedValue;
	}
	public void setUnit(String theUnit){
		this.unit=theUnit;
	}
	public String getUnit(){
		return this.unit;
	}
	public void setComment(String theComment){
		this.comment=theComment;
	}
	public String getComment(){
		return this.comment;
	}
	
	/**
	 * Sets only this row's side of the link. It does not add the row to the report's
	 * accountantReportDatas list, so the two sides must be kept in step by the caller.
	 */
	public void setAccountantReport(AccountantReport theAccountantReport){
		this.accountantReport=theAccountantReport;
	}
	public AccountantReport getAccountantReport(){
		return this.accountantReport;
	}

	/**
	 * Stores the given list reference directly; passing null removes the empty default list.
	 */
	public void setReportExtendDatas(List<ReportExtendData> theReportExtendDatas){
		this.reportExtendDatas = theReportExtendDatas;
	}
	public List<ReportExtendData> getReportExtendDatas(){
		return this.reportExtendDatas;
	}

	/**
	 * Equality compares id only; hashCode hashes the same id.
	 */
	public boolean equals(Object obj)
	{
		if (obj == null) return false;
		if (obj == this) return true;
		if (!(obj instanceof AccountantReportData))
			return false;
		AccountantReportData o = (AccountantReportData) obj;
		if (this.getId() == 0 && o.getId() != 0
				|| this.getId() != 0 && o.getId() == 0)
			return false;
		// Two rows that both have id 0 are unequal, so distinct rows with no id yet never match
		// each other.
		if (this.getId() == 0 && o.getId() == 0)
			return false;
		long myID = this.getId();
		long hisID = o.getId();
		if (myID == hisID)
			return true;
		return false;
	}

	@Override
	public int hashCode()
	{
		// Same XOR fold of the long id as the other entities. For example, id 7 hashes to 7, and
		// all rows with id 0 share hash 0.
		return (int) (id ^ (id >>> 32));
	}

	/**
	 * The map is transient and is not rebuilt on deserialization, so it is null afterwards until
	 * setTransientData recreates it; getTransientData returns null meanwhile.
	 */
	public Object getTransientData(String name)
	{
		return this.transientData == null ? null : this.transientData.get(name);
	}

	public Object setTransientData(String name, Object value)
	{
		if (this.transientData == null)
			this.transientData = new HashMap<String,Object>();
		return this.transientData.put(name, value);
	}

	public String toString()
	{
		// Displays the item label, or an empty string when it is null.
		return this.getType() == null ? "" : this.getType().toString();
	}

	public List<String> namedElements()
	{
		List<String> localNames = new ArrayList<String>();
		localNames.add("id");
		localNames.add("type");
		localNames.add("line");
		localNames.add("value");
		localNames.add("accumulatedValue");
		localNames.add("unit");
		localNames.add("comment");
		localNames.add("accountantReport");
		localNames.add("reportExtendDatas");
		return localNames;
	}


	/**
	 * Always returns false, whatever field name is passed.
	 */
	public boolean isNotNull(String fieldName)
	{
		return false;
	}
	
	/**
	 * Exact, case-sensitive matching. "id" returns "id", other known names return their labels,
	 * unknown names pass through unchanged, and null throws NullPointerException.
	 */
	public String localName (String property) { 
		if (property.compareTo("id") == 0)
			return "id";
		else if (property.compareTo("type") == 0)
			return "项目";
		else if (property.compareTo("line") == 0)
			return "行次";
		else if (property.compareTo("value") == 0)
			return "当月值";
		else if (property.compareTo("accumulatedValue") == 0)
			return "年度累加值";
		else if (property.compareTo("unit") == 0)
			return "单位";
		else if (property.compareTo("comment") == 0)
			return "备注";
		else if (property.compareTo("accountantReport") == 0)
			return "所属报表";
		else if (property.compareTo("reportExtendDatas") == 0)
			return "扩展报表数据";
		else
			return property;
	}  
	
	
}
