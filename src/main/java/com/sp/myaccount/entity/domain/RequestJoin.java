/*
 * Extends Request with the contact details of a person asking to join: a name, a phone number, a
 * region and a post title. It adds these four fields to the field-name list and label lookup
 * inherited from Request, answering for its own names first and passing anything else to the
 * parent, and compares instances by the inherited id.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.LocalName;
import com.sp.entity.commentities.businessinteraction.Request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(

value = RequestJoin._NAME )

public class RequestJoin extends Request implements Serializable
{
	public static final String _NAME = "加入账柜" ;
	

	private static final long serialVersionUID = 1L;
	
	@LocalName("姓名")
	protected String name;
	
	@LocalName("联系电话")
	protected String mobile;
	
	@LocalName("所在区域")
	protected String address;
	
	@LocalName("职称")
	protected String post;
	
	/**
	 * This is this class's own map, separate from any map the parent holds; being transient, it is
	 * null after deserialization, hence the null checks in both accessors.
	 */
	private transient Map<String, Object> 
	transientData = new HashMap<String, Object>();

	@Override
	public String getSetableEntityName()
	{
		return _NAME;
	}

	public void setName( String theName ) {
		name = ( String ) theName ;
	}

	public String getName( ) {
		return ( String ) name ;
	}


	public void setMobile( String theMobile ) {
		mobile = ( String ) theMobile ;
	}

	public String getMobile( ) {
		return ( String ) mobile ;
	}


	public void setAddress( String theAddress ) {
		address = ( String ) theAddress ;
	}

	public String getAddress( ) {
		return ( String ) address ;
	}


	public void setPost( String thePost ) {
		post = ( String ) thePost ;
	}

	public String getPost( ) {
		return ( String ) post ;
	}

	/**
	 * Equality is by the id inherited from Request. It returns false when either id is 0, so
	 * two unsaved joins with id 0 are never equal unless they are the same instance.
	 */
	@Override
	public boolean equals( Object obj )
	{
		if( obj == null )
			return false;
		if( obj == this )
			return true;
		if( obj instanceof RequestJoin  )
		{
			RequestJoin value = ( RequestJoin ) obj;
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
		// Returns the value previously stored under name, or null if there was none, as Map.put
		// does.
		return this.transientData.put( name, value );
	}

	@Override
	public String toString( ) {
		// Shows the person's name, or an empty string when the name is unset.
		return this.getName() == null ? "" : this.getName().toString();
	}

	@Override
	public List<String> namedElements()
	{
		List<String> result = new ArrayList<String>();
		// Parent names come first, so callers see Request's fields before name, mobile, address
		// and post, in that order.
		result.addAll( super.namedElements( ) );
		result.add( "name" );
		result.add( "mobile" );
		result.add( "address" );
		result.add( "post" );
		return result;
	}

	@Override
	public String localName(String n)
	{
		String result = n;
		// These are checked before the parent, so the four names always get this class's labels; n
		// must not be null.
		if( n.compareTo( "name") == 0 )
			result = "姓名";
		else if( n.compareTo( "mobile") == 0 )
			result = "联系电话";
		else if( n.compareTo( "address") == 0 )
			result = "所在区域";
		else if( n.compareTo( "post") == 0 )
			result = "职称";
		else result = super.localName( n );
		return  result;
	}

	@Override
	public boolean isNotNull(String element)
	{
		// Adds no required fields beyond what Request declares.
		return super.isNotNull( element );
	}
}
