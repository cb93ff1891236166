/*
 * Asks the service to send an SMS code to a phone number, and to check a code the user typed; each
 * call posts to its own endpoint under HOST. Replies go straight to the Handler without the
 * MobileServer helpers. arg1 says whether the call succeeded with a body (200), succeeded with an
 * empty body (201) or failed (203). arg2 holds the number the server sent back as text, or a
 * fallback code. These numbers match the keys of StaticFileds.map.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public class SmsManager {
	/**
	 * @param phone 需要发送验证码的手机号
	 * @param requestType 短消息请求的类型
	 * @param what
	 * @param callback
	 */
	public void requestCode(String phone,String requestType,
			final int what,final Handler callback) {
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put("phone", phone);
		// appType is always sent as 2 from this class.
		params.put("appType", 2);
		params.put("requestType",requestType);

		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler=new AsyncHttpResponseHandler(){
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] content) {
				// arg1 records only whether a body came back, not the server's own status code.
				Integer code;
				if (content != null && content.length > 0)
					code = 200;
				else
					code = 201;
				
				if (callback != null) {
					Message msg = new Message();
					msg.arg1 = code;
					msg.what = what;
					// The fallback 205 covers a null body and any body that is not an integer: a
					// body of "204" gives arg2 204, while an empty body or "ok" gives 205.
					String a = "205";
					try{
						if (content != null)
							a = new String(content,"utf-8");
					}catch(UnsupportedEncodingException e){
						
					}
					try{
						msg.arg2 = Integer.valueOf(a);
					}catch(NumberFormatException e){
						msg.arg2 = 205;
					}
					callback.sendMessage(msg);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error) {
				if (callback != null) {
					Message msg = new Message();
					// Any transport or HTTP failure reports arg1 203 and arg2 206, whatever the
					// body says.
					msg.arg1 = 203;
					msg.what = what;
					String a = "206";
					msg.arg2 = Integer.valueOf(a);
					callback.sendMessage(msg);
				}
			}			
		};
		// The URL is built at call time from the current HOST.
		String URL = MyCommAsyncHttpClient.HOST+"/MyAccountServer/requestCode";
		client.post(URL, params, handler);		
	}
	
	/**
	 * 
	 * @param phone 需要发送验证码的手机号
	 * @param code 短信验证码
	 * @param requestType 短消息请求的类型
	 * @param what
	 * @param callback
	 */
	public void verifyCode(String phone,String code,String requestType,
			final int what,final Handler callback) {
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put("phone", phone);
		params.put("appType", 2);
		params.put("authCode", code);
		params.put("requestType",requestType);

		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler=new AsyncHttpResponseHandler(){
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] content) {

				Integer code;
				if (content != null && content.length > 0)
					code = 200;
				else
					code = 201;
				
				if (callback != null) {
					Message msg = new Message();
					msg.arg1 = code;
					msg.what = what;
					// The fallback here is 203 rather than the 205 used by requestCode, for both a
					// null body and a non-numeric one.
					String a = "203";
					try{
						if (content != null)
							a = new String(content,"utf-8");
					}catch(UnsupportedEncodingException e){
						
					}
					try{
						msg.arg2 = Integer.valueOf(a);
					}catch(NumberFormatException e){
						msg.arg2 = 203;
					}
					callback.sendMessage(msg);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error) {
				if (callback != null) {
					Message msg = new Message();
					msg.arg1 = 203;
					msg.what = what;
					// A failed check reports arg2 204, not the 206 that requestCode uses.
					String a = "204";
					msg.arg2 = Integer.valueOf(a);
					callback.sendMessage(msg);
				}
			}			
		};
		String URL = MyCommAsyncHttpClient.HOST+"/MyAccountServer/verifyRequestCode";
		client.post(URL, params, handler);		
	}
}
