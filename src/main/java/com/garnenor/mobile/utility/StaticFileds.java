/*
 * Shared string constants: the result codes returned by the SMS and account services, request-type
 * names and task-status filters, plus a map from each result code to a Chinese message.
 */
package com.garnenor.mobile.utility;

import java.util.HashMap;
import java.util.Map;

public class StaticFileds {
	/**
	 * The codes are strings so they can serve as keys into map; a numeric result, such as arg2
	 * from SmsManager, must be turned into a string before lookup.
	 */
	public static final String STATUSERROR = "500";
	public static final String STATUSUCCESS = "200";
	public static final String ACCOUNTANTREPEAT = "201";
	public static final String PARAMERROR = "202";
	public static final String SMSNOBALANCE = "203";
	public static final String SMSREQUESTMORE = "204";
	public static final String PHONEERROR = "205";
	public static final String SERVERERROR = "206";
	public static final String CODEERROR = "207";
	public static final String CODETOMEOUT = "208";
	public static final String CODEISUSE = "209";
	
	public static final String CREATACCOUNTANT = "creatAccountant";
	public static final String UPDATACCOUNTANT = "updateAccountant";
	
	public static final String WORKORDERQUERYNUM = "workOrderQueryNum";//查询任务数量
	public static final String WORKORDERQUERYSTATUS = "workOrderQueryStatus";//查询任务的指定状态
	
	public static final String WORKORDERFINISH = "finish";//已完成任务
	public static final String WORKORDERNOTFINISH = "notfinish";//未完成的任务
	public static final String WORKORDERALL = "all";//所有任务
	
	/**
	 * Every code constant above has an entry, and an unknown code returns null. The map is
	 * declared as a raw Map, so values come back as Object and need a cast to String.
	 */
	public static final Map map=new HashMap<String,String>();
	static{
		map.put("500","服务器内部错误");
		map.put("200","成功");
		map.put("201","账号已经存在");
		map.put("202","参数有误");
		map.put("203","短信余额不足");
		map.put("204","短信请求过于平凡");
		map.put("205","手机号输入有误");
		map.put("206","服务器连接失败,请检查网络链接");
		map.put("207","验证码错误");
		map.put("208","验证码超时");
		map.put("209","验证码已被使用");
	}
	
}
