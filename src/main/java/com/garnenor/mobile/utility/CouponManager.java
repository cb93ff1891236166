/*
 * Submits an id and a number to the couponManage endpoint and reports back through a Message on
 * the caller's Handler. The Message carries what unchanged and uses arg1 as a status: 120 for a
 * non-empty success body, 130 for an empty body or a failed request, and 140 when decoding or JSON
 * parsing fails. msg.obj carries the parsed string map, or null.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.Header;

/**
 * 优惠码处理
 */
public class CouponManager {
	
	/**
	 * No cmd parameter is sent; only the id and number strings identify the request.
	 */
	public void requestCode(String id, String number, final int what, final Handler callback)
	{
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put("id", id);
		params.put("number", number);
		
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler()
		{
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] content)
			{
				Integer code = null;
				if ((content != null) && (content.length > 0))
				{
					// This status only reflects whether a body arrived; the parse below can still
					// overwrite it with 140.
					code = 120; //请求成功
				}else{
					code = 130; //请求失败
				}
				if(callback != null){
					Message msg = new Message();
					msg.arg1 = code;
					msg.what = what;
					
					// For an empty body with status 130, retSrc is empty, Gson returns null
					// without throwing, and the Message goes out with arg1 130 and a null obj.
					try
					{
						// A null body is treated like an empty one.
						String retSrc = new String(content != null ? content : new byte[0], "utf-8");
						GsonBuilder gsonBuilder = new GsonBuilder();
						Gson gson = MyCommGsonFactory
								.getGson(MyCommGsonFactory.EXCLUDE_LIST);
						// The body must be a flat JSON object of strings; other shapes are
						// reported as a parse failure.
						Map<String, String> retMap = gson.fromJson(retSrc, new TypeToken<Map<String, String>>()
								{}.getType());
						msg.obj = retMap;
					} catch (UnsupportedEncodingException e)
					{
						msg.obj = null;
						msg.arg1 = 140; //解析失败
					} catch (JsonParseException e)
					{
						msg.obj = null;
						msg.arg1 = 140; //解析失败
					} finally {
						// Sending in finally guarantees that the Handler hears back after either
						// caught parse error as well as after a normal parse.
						callback.sendMessage(msg);//发送消息
					}
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error) {
				// Every transport or HTTP failure gives the same result, status 130 with a null
				// obj, whatever status code or body came back.
				if(callback != null){
					Message msg = new Message();
					msg.arg1 = 130;
					msg.what = what;
					msg.obj = null;
					callback.sendMessage(msg); 
				}
			}
		};
		client.post(MyCommAsyncHttpClient.HOST + "/MyAccountServer/couponManage",
				params, handler);
	}
}
