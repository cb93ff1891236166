/*
 * Asks the service to change the login name of the user or enterprise with the given id and type,
 * and reports the outcome to a Handler the same way SmsManager does. arg1 is 200 for a reply with
 * a body, 201 for an empty reply and 203 for a failure. arg2 carries the number parsed from the
 * body, or a fallback.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

/**
 * 此类用于对用户名的更新
 *
 */
public class UpdateLoginNameDao {
	

	/**
	 * 
	 * @param id 用户或企业ID
	 * @param type 用户类型
	 * @param loginName 更新的用户名
	 * @param what
	 * @param callback
	 */
	public void updateLoginName(Long id,String type,String loginName,
			final int what, final Handler callback) {
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put("id", id);
		params.put("type", type);
		params.put("loginName", loginName);
		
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
					// The fallback 203 covers a null or empty body and any body that is not an
					// integer: "209" gives 209, while "done" gives 203.
					String a = "203";
					try{
						if (content != null && content.length > 0)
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
					// Every failure sends arg2 204, regardless of the status or the body.
					String a = "204";
					msg.arg2 = Integer.valueOf(a);
					callback.sendMessage(msg);
				}
			}			
		};
		String URL = MyCommAsyncHttpClient.HOST+"/MyAccountServer/updateLoginName";
		client.post(URL, params, handler);
		
	}
}
