/*
 * Sends create and update requests for an accounting enterprise to the server's EnterpriseService
 * endpoint and reports the outcome to an Android Handler. Each entry point serializes the
 * Enterprise to JSON, puts it under its own form field with a cmd code, and hands the parameters
 * to operateEnterprise, which posts asynchronously and parses the reply. Results reach the caller
 * through returnMsg as a Message whose obj is a decoded Enterprise or a ServerFailureReture with a
 * text message.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sp.myaccount.entity.domain.Enterprise;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.protocol.HTTP;

public class EnterpriseManager extends MobileServer {
	/**
	 * Create and update send the enterprise under different field names, but a successful reply
	 * carries it under the key enterprise either way.
	 */
	public static final String CREATE_ENTERPRISE = "createEnterprise";
	public static final String UPDATE_ENTERPRISE= "updateEnterprise";
	public static final int REQUEST_CREATE = 1;
	public static final int REQUEST_UPDATE = 2;
	public static final String REQUEST_CMD = "cmd";
	
	// 创建会计企业
	public void createEnterprise(Enterprise enterprise,int what, final Handler callback) {
		// The outgoing enterprise is serialized with the EXCLUDE_LIST gson; replies are parsed
		// with the default getGson().
		Gson gson = MyCommGsonFactory.getGson(MyCommGsonFactory.EXCLUDE_LIST);
		String commitStr = gson.toJson(enterprise);
		
		RequestParams params = new RequestParams();
		params.setContentEncoding(HTTP.UTF_8);
		params.put(REQUEST_CMD, REQUEST_CREATE);
		params.put(CREATE_ENTERPRISE, commitStr );	
		operateEnterprise(params, what, callback);
	}
	
	// 修改会计企业
	public void updateEnterprise(Enterprise enterprise,int what, final Handler callback) {
		Gson gson = MyCommGsonFactory.getGson(MyCommGsonFactory.EXCLUDE_LIST);
		String commitStr = gson.toJson(enterprise);
		
		RequestParams params = new RequestParams();
		params.setContentEncoding(HTTP.UTF_8);
		params.put(REQUEST_CMD, REQUEST_UPDATE);
		params.put(UPDATE_ENTERPRISE, commitStr );	
		operateEnterprise(params, what, callback);
	}
	
	// 操作会计企业,一个接口实现了 创建，修改会计企业操作
	public void operateEnterprise(RequestParams params,final int what, final Handler callback) {
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler responseHandler = new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				// A body on failure is reported as a server error; an empty one as a network
				// timeout.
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
						Gson gson = MyCommGsonFactory.getGson();
						// Parsed as a flat string map, so the enterprise value is itself a JSON
						// string and is decoded a second time below.
						Map<String, String> jsonObject = gson.fromJson(
								retSrc, new TypeToken<Map<String, String>>() {
								}.getType());
						if (jsonObject == null) {
							returnMsg(what, callback, "解析json为空", null);
						} else {
							String success = jsonObject.get("success");
							String message = jsonObject.get("msg");
							// If the reply has no success key this throws, and the generic catch
							// reports a server internal error.
							if (success.equals("true")) {
								String mapString = jsonObject.get("enterprise");								
								if (mapString != null && mapString.length() > 0) {
									Enterprise enterprise =gson.fromJson(mapString, Enterprise.class);
									returnMsg(what, callback, message, enterprise);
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
				}else{
					// A successful status with an empty body is also reported as a server internal
					// error.
					returnMsg(what, callback, "服务器内部错误", null);
				}
			}
		};
		client.post(MyCommAsyncHttpClient.HOST + "/MyAccountServer/EnterpriseService", params,
				responseHandler);
	}
	
	/**
	 * Substitutes a ServerFailureReture holding message when object is null, so obj is never null;
	 * sends nothing when callback is null.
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
