package com.garnenor.mobile.utility;

import android.os.Handler;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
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
		AsyncHttpResponseHandler handler=new AsyncHttpResponseHandler(){
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] content,Throwable error) {
				if (content!=null && content.length>0){
					SelectSqlExecuter.this.onFailure(ERR_REMOTE_SERVER, what, callback, 
							statusCode, headers, content);		
				}else{
					SelectSqlExecuter.this.onFailure(ERR_NETWORK, what, callback, 
							statusCode, headers, content);
				}	
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] content) {
				String retSrc="";
				if (content!=null&&content.length>0){
					try {
						retSrc=new String(content,"UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						SelectSqlExecuter.this.onFailure(ERR_RET_DECODE, what, callback, 
								statusCode, headers, content);
						return;
					}
				}
				
				if (retSrc.length()==0) {
					SelectSqlExecuter.this.onFailure(ERR_REMOTE_SERVER, what, callback, 
							statusCode, headers, content);
					return;
				}
				try {
					SelectSqlExecuter.this.onSuccess(what, callback, new JSONObject(retSrc));
				} catch (JSONException e) {
					SelectSqlExecuter.this.onFailure(ERR_RET_PARSE_OBJECT, what, 
							callback, statusCode, headers, content);
				}
			}
		};
		
		client.post(MyCommAsyncHttpClient.URL, params, handler);
	}
}
