/*
 * Sends create and update requests for a customer account to the server's CustomerService endpoint
 * and reports the outcome to an Android Handler. Both entry points build UTF-8 form parameters
 * tagged with a cmd code and pass them to operateCustomer, which posts asynchronously and parses
 * the JSON reply. Results go through returnMsg as a Message carrying the caller's what code and
 * either a decoded Customer or a ServerFailureReture with a text message.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sp.entity.commentities.customer.Customer;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.protocol.HTTP;

public class CustomerManager extends MobileServer {
	public static final String UPDATECUSTOMER = "customer";
	/**
	 * Values of the cmd field; both operations share one endpoint, so this code is what tells them
	 * apart.
	 */
	public static final int REQUEST_CREATE = 1;
	public static final int REQUEST_UPDATE = 2;
	public static final String REQUEST_CMD = "cmd";
	public static final String LOGINNAME= "loginName";
	public static final String PASSWORD = "password";
	
	// 创建会计账户  
	public void createCusomter(String loginName,String password,int what, final Handler callback) {
		RequestParams params = new RequestParams();
		params.setContentEncoding(HTTP.UTF_8);
		params.put(REQUEST_CMD, REQUEST_CREATE);
		params.put(LOGINNAME, loginName );	
		params.put(PASSWORD, password);
		operateCustomer(params, what, callback);
	}
	
	// 修改会计账户
	public void updateCusomter(Customer customer,int what, final Handler callback) {		
		// The outgoing customer is serialized with the EXCLUDE_LIST gson, while replies are parsed
		// with the default getGson().
		Gson gson = MyCommGsonFactory.getGson(MyCommGsonFactory.EXCLUDE_LIST);
		String commitStr = gson.toJson(customer);
		
		RequestParams params = new RequestParams();
		params.setContentEncoding(HTTP.UTF_8);
		params.put(REQUEST_CMD, REQUEST_UPDATE);
		params.put(UPDATECUSTOMER, commitStr );	
		operateCustomer(params, what, callback);
	}
	
	// 操作会计账户,一个接口实现了 创建，修改会计账户操作
	public void operateCustomer(RequestParams params,final int what, final Handler callback) {
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler responseHandler = new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				// A failure that still carries a body means the server answered with an error; a
				// failure without one is reported as a timeout.
				if (responseBody != null && responseBody.length > 0) {
					returnMsg(what, callback, "服务器错误", null);// 服务器错误
				} else {// 网络超时
					returnMsg(what, callback, "网络超时", null);// 网络错误
				}
			}
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				if (responseBody != null && responseBody.length > 0) { 
					try {
						String retSrc = new String(responseBody, HTTP.UTF_8);
						System.out.println(retSrc);
						Gson gson = MyCommGsonFactory.getGson();
						// The reply is read as a flat string map, so the customer arrives as a
						// JSON string under the customer key and is parsed a second time below.
						Map<String, String> jsonObject = gson.fromJson(
								retSrc, new TypeToken<Map<String, String>>() {
								}.getType());
						if (jsonObject == null) {
							returnMsg(what, callback, "解析json为空", null);
						} else {
							String success = jsonObject.get("success");
							String message = jsonObject.get("msg");
							// A reply lacking the success key makes this call throw, and the
							// generic catch below reports it as a server internal error.
							if (success.equals("true")) {
								String mapString = jsonObject.get(UPDATECUSTOMER);								
								if (mapString != null && mapString.length() > 0) {
									Customer customer =gson.fromJson(mapString, Customer.class);
									returnMsg(what, callback, message, customer);
								}else{
									returnMsg(what, callback, message, null);
								}
							} else {
								returnMsg(what, callback, message, null);	
							}
						}
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						returnMsg(what, callback, "转化utf-8失败", null);
					}catch (Exception e) {
						e.printStackTrace();
						returnMsg(what, callback, "服务器内部错误", null);
					}
				}
			}
		};
		client.post(MyCommAsyncHttpClient.HOST + "/MyAccountServer/CustomerService", params,
				responseHandler);
	}
	
	
	/**
	 * Replaces a null object with a ServerFailureReture holding message, so obj is never null;
	 * nothing is sent when callback is null.
	 */
	protected void returnMsg(int what, final Handler callback,
			String message, Object object) {
		if (callback != null) {
			Message msg = new Message();
			msg.what=what;
			if(object==null){
				ServerFailureReture serverFailureReture=new ServerFailureReture();
				serverFailureReture.setErrMsg(message);
				object=serverFailureReture;
			}
			msg.obj=object;
			callback.sendMessage(msg);
		}
	}
}
