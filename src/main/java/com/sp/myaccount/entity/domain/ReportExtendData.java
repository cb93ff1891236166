/*
 * Holds one named, typed string value attached to an AccountantReportData, identified by a long id
 * that drives equals and hashCode. Besides plain accessors, it lists its field names in a fixed
 * order through namedElements, maps each name to a display label through localName, and keeps a
 * per-instance map of data that is not serialized.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(

value = ReportExtendData._NAME )

public class ReportExtendData implements Serializable
{
	public static final String _NAME = "报表扩展数据" ;
	

	private static final long serialVersionUID = 1L;
	
	@LocalName("编码")
	protected long id ;
	
	@LocalName("名称")
	protected String name;
	
	@LocalName("类型")
	protected String type;
	
	@LocalName("值")
	protected String value;
	
	@LocalName("报表数据")
	protected AccountantReportData reportData;
	
	/**
	 * Transient, so the map is null after deserialization; both accessors below check for null,
	 * and the setter recreates the map.
	 */
	private transient Map<String, Object> 
	transientData = new HashMap<String, Object>();

	public String getSetableEntityName()
	{
		return _NAME;
	}

	public void setId( long theID ) {
		id = ( long ) theID ;
	}

	public Long getId( ) {
		return ( Long ) id ;
	}


	public void setName( String theName ) {
		name = ( String ) theName ;
	}

	public String getName( ) {
		return ( String ) name ;
	}


	public void setType( String theType ) {
		type = ( String ) theType ;
	}

	public String getType( ) {
		return ( String ) type ;
	}


	public void setValue( String theValue ) {
		value = ( String ) theValue ;
	}

	public String getValue( ) {
		return ( String ) value ;
	}

	public void setReportData( AccountantReportData theReportData )
	{
		this.reportData = (AccountantReportData) theReportData;
	}

	public AccountantReportData getReportData( )
	{
		return this.reportData;
	}

	/**
	 * Equality is by id alone.
	 */
	@Override
	public boolean equals( Object obj )
	{
		if( obj == null )
			return false;
		if( obj == this )
			return true;
		if( obj instanceof ReportExtendData  )
		{
			ReportExtendData value = ( ReportExtendData ) obj;
			// Taken together, the three clauses reject any pair where either id is 0, so two
			// distinct instances that both still have id 0 never compare equal.
			if(getId() == 0 && value.getId() != 0 
				|| getId() != 0 && value.getId() == 0 || getId() == 0 &&
				value.getId() == 0 ) 
				return false;
			return getId().longValue() == value.getId().longValue() ;
		}
		else
			return false;
	}

	@Override
	public int hashCode()
	{
		// Folds the 64-bit id into an int by XOR-ing its high and low halves: for id 4294967301
		// the halves are 1 and 5, giving 4.
		return (int) ( id ^ ( id >>> 32 ) );
	}


	public Object getTransientData( String name ) {
		return this.transientData == null ? null : this.transientData.get( name );
	}

	public Object setTransientData( String name, Object value )
	{
		if( this.transientData == null )
			this.transientData = new HashMap<String, Object>();
		return this.transientData.put( name, value );
	}

	@Override
	public String toString( ) {
		return this.getName() == null ? "" : this.getName().toString();
	}

	public List<String> namedElements()
	{
		List<String> result = new ArrayList<String>();
		result.add( "id" );
		result.add( "name" );
		result.add( "type" );
		result.add( "value" );
		result.add( "reportData" );
		return result;
	}

	/**
	 * n must not be null because compareTo is called on it; names not listed come back unchanged,
	 * and "id" maps to itself.
	 */
	public String localName(String n)
	{
		String result = n;
		if( n.compareTo( "id") == 0 )
			result = "id";
		else if( n.compareTo( "name") == 0 )
			result = "名称";
		else if( n.compareTo( "type") == 0 )
			result = "类型";
		else if( n.compareTo( "value") == 0 )
			result = "值";
		else if( n.compareTo( "reportData") == 0 )
			result = "报表数据";
		return  result;
	}

	public boolean isNotNull(String element)
	{
		// No element is ever reported as required.
		return false;
	}
}
