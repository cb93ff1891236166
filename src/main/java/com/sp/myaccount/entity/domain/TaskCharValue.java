/*
 * Extends CharValue with a free-text comment and a link to an AccountingTask, so a characteristic
 * value can be tied to one task. It appends its two fields to the inherited field-name list and
 * labels, delegates everything else to CharValue, and compares instances by the inherited id.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.root.characteristic.CharValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(

value = TaskCharValue._NAME )

public class TaskCharValue extends CharValue  implements Serializable
{
	public static final String _NAME = "任务特性值" ;
	

	private static final long serialVersionUID = 1L;
	
	@LocalName("备注信息")
	protected String comment;
	
	@LocalName("记账任务")
	protected AccountingTask accountingTask;
	
	/**
	 * This map is separate from any map in CharValue; it is transient, so it is null after
	 * deserialization and both accessors guard against that.
	 */
	private transient Map<String, Object> 
	transientData = new HashMap<String, Object>();

	@Override
	public String getSetableEntityName()
	{
		return _NAME;
	}

	public void setComment( String theComment ) {
		comment = ( String ) theComment ;
	}

	public String getComment( ) {
		return ( String ) comment ;
	}

	public void setAccountingTask( AccountingTask theAccountingTask )
	{
		this.accountingTask = (AccountingTask) theAccountingTask;
	}

	public AccountingTask getAccountingTask( )
	{
		return this.accountingTask;
	}

	/**
	 * Equality uses the id inherited from CharValue. An id of 0 (unsaved) on either side gives false,
	 * except when comparing an instance to itself.
	 */
	@Override
	public boolean equals( Object obj )
	{
		if( obj == null )
			return false;
		if( obj == this )
			return true;
		if( obj instanceof TaskCharValue  )
		{
			TaskCharValue value = ( TaskCharValue ) obj;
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
	public Object getTransientData( String name ) {
		return this.transientData == null ? null : this.transientData.get( name );
	}

	@Override
	public Object setTransientData( String name, Object value )
	{
		if( this.transientData == null )
			this.transientData = new HashMap<String, Object>();
		// Returns the previous value stored under name, or null, as Map.put does.
		return this.transientData.put( name, value );
	}

	@Override
	public String toString( ) {
		// Uses the inherited value rather than the comment, returning an empty string when that
		// value is null.
		return this.getValue() == null ? "" : this.getValue().toString();
	}

	@Override
	public List<String> namedElements()
	{
		List<String> result = new ArrayList<String>();
		// CharValue's names come first, then comment and accountingTask.
		result.addAll( super.namedElements( ) );
		result.add( "comment" );
		result.add( "accountingTask" );
		return result;
	}

	@Override
	public String localName(String n)
	{
		String result = n;
		// Own names are checked first; any other name, including inherited ones, is resolved by
		// CharValue.
		if( n.compareTo( "comment") == 0 )
			result = "备注信息";
		else if( n.compareTo( "accountingTask") == 0 )
			result = "记账任务";
		else result = super.localName( n );
		return  result;
	}

	@Override
	public boolean isNotNull(String element)
	{
		// Adds no required fields of its own.
		return super.isNotNull( element );
	}
}
