/*
 * Records one SMS verification request for a mobile number: the account and request type codes,
 * the code that was sent, whether it has been verified, a daily send counter and the last access
 * time. It follows the same pattern as the other entities, with a long id driving equals and
 * hashCode, a field-name list with matching labels, and a transient per-instance data map.
 */
package com.sp.myaccount.entity.domain;

import com.sp.annotation.Description;
import com.sp.annotation.LocalName;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@LocalName(

value = SmsRequest._NAME )

public class SmsRequest implements Serializable
{
	public static final String _NAME = "短信请求" ;
	

	private static final long serialVersionUID = 1L;
	
	@LocalName("编码")
	protected long id ;
	
	@LocalName("手机号码")
	protected String mobileNum;
	
	/**
	 * This is a nullable Integer, so an unset code is null rather than 0; the meaning of each code
	 * is listed in the Description.
	 */
	@LocalName("账号类型")
	@Description( "1 = 财务端， 2 = 企业端" )
	protected Integer appType;
	
	@LocalName("请求类型")
	@Description( "1 = 提现， 2 = 找回密码， 3 = 注册" )
	protected Integer requestType;
	
	@LocalName("验证码")
	protected String authCode;
	
	/**
	 * Starts as false on a new instance, so a freshly built request counts as not yet verified
	 * until setUsed changes it; count and accessDate, by contrast, stay null until set.
	 */
	@LocalName("是否验证过")
	protected Boolean used =false ;
	
	@LocalName("当天累计发送次数")
	@Description( "对于当前时间，与accessDate比较，如果跨天了，则次累计值回归1" )
	protected Integer count;
	
	@LocalName("访问时间")
	@Description( "最新的保存或是修改的时间" )
	protected Timestamp accessDate;
	
	/**
	 * Transient, so the map is null after deserialization; the accessors below check for null and
	 * the setter recreates it.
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


	public void setMobileNum( String theMobileNum ) {
		mobileNum = ( String ) theMobileNum ;
	}

	public String getMobileNum( ) {
		return ( String ) mobileNum ;
	}


	public void setAppType( Integer theAppType ) {
		appType = ( Integer ) theAppType ;
	}

	public Integer getAppType( ) {
		return ( Integer ) appType ;
	}


	public void setRequestType( Integer theRequestType ) {
		requestType = ( Integer ) theRequestType ;
	}

	public Integer getRequestType( ) {
		return ( Integer ) requestType ;
	}


	public void setAuthCode( String theAuthCode ) {
		authCode = ( String ) theAuthCode ;
	}

	public String getAuthCode( ) {
		return ( String ) authCode ;
	}


	public void setUsed( Boolean theUsed ) {
		used = ( Boolean ) theUsed ;
	}

	public Boolean getUsed( ) {
		return ( Boolean ) used ;
	}


	public void setCount( Integer theCount ) {
		count = ( Integer ) theCount ;
	}

	public Integer getCount( ) {
		return ( Integer ) count ;
	}


	public void setAccessDate( Timestamp theAccessDate ) {
		accessDate = ( Timestamp ) theAccessDate ;
	}

	public Timestamp getAccessDate( ) {
		return ( Timestamp ) accessDate ;
	}

	/**
	 * Compares by primitive id only.
	 */
	@Override
	public boolean equals( Object obj )
	{
		if( obj == null )
			return false;
		if( obj == this )
			return true;
		if( obj instanceof SmsRequest  )
		{
			SmsRequest value = ( SmsRequest ) obj;
			// Rejects any pair where either id is 0, so two separate requests that both still have
			// id 0 are never equal.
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
		// XORs the high and low 32 bits of id; for example, id 4294967301 has halves 1 and 5 and
		// hashes to 4, consistent with the id-only equals.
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
		// Shows the mobile number, or an empty string when it is unset.
		return this.getMobileNum() == null ? "" : this.getMobileNum().toString();
	}

	public List<String> namedElements()
	{
		// A new list is built on each call, so callers may modify it without affecting later
		// calls.
		List<String> result = new ArrayList<String>();
		result.add( "id" );
		result.add( "mobileNum" );
		result.add( "appType" );
		result.add( "requestType" );
		result.add( "authCode" );
		result.add( "used" );
		result.add( "count" );
		result.add( "accessDate" );
		return result;
	}

	public String localName(String n)
	{
		// n must not be null; names outside the eight fields are returned as given, and "id" maps
		// to itself.
		String result = n;
		if( n.compareTo( "id") == 0 )
			result = "id";
		else if( n.compareTo( "mobileNum") == 0 )
			result = "手机号码";
		else if( n.compareTo( "appType") == 0 )
			result = "账号类型";
		else if( n.compareTo( "requestType") == 0 )
			result = "请求类型";
		else if( n.compareTo( "authCode") == 0 )
			result = "验证码";
		else if( n.compareTo( "used") == 0 )
			result = "是否验证过";
		else if( n.compareTo( "count") == 0 )
			result = "当天累计发送次数";
		else if( n.compareTo( "accessDate") == 0 )
			result = "访问时间";
		return  result;
	}

	public boolean isNotNull(String element)
	{
		// No element is ever reported as required.
		return false;
	}
}
