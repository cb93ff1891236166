/*
 * Sends an SQL text to the server for execution and hands back the reply as an org.json JSONObject
 * through TextReplyHandler.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;


import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此类用于在服务器执行select语句，结果为{"rows":[...]}
 *
 */
public class SelectSqlExecuter extends MobileServer {
	
	/**
	 * 执行查询，成功时msg.obj为JSONObject
	 * @param sql select语句
	 * @param what 用于消息识别
	 * @param callback 通过此回调函数返回请求结果
	 */
	public void execute(String sql, final int what, final Handler callback) {
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put(MyCommAsyncHttpClient.PARA_CMD,MyCommAsyncHttpClient.EXECUTE_SELECT_SQL);
		params.put(MyCommAsyncHttpClient.PARA_SQL, sql);
		
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler=new TextReplyHandler(this, what, callback){
			@Override
			Object parse(String text) throws JSONException {
				// A reply that is not a JSON object throws JSONException, which TextReplyHandler
				// turns into ERR_RET_PARSE_OBJECT; this parse never returns null.
				return new JSONObject(text);
			}
		};
		
		client.post(MyCommAsyncHttpClient.URL, params, handler);
	}
}
