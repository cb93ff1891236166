package com.garnenor.mobile.utility;

import android.os.Handler;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

/**
 * 此类用于把一个对象提交到服务器保存（新增或修改）
 *
 */
public class SaveDao extends MobileServer {
	
	private Object entity;
	
	public SaveDao(Object entity){
		this.entity=entity;
	}
	
	/**
	 * 提交对象，成功时msg.obj为服务器保存后的对象
	 * @param what 用于消息识别
	 * @param callback 通过此回调函数返回请求结果
	 */
	public void save(final int what, final Handler callback) {
		final Class<?> clazz = this.entity.getClass();
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put(MyCommAsyncHttpClient.PARA_CMD,MyCommAsyncHttpClient.COMMIT_SINGLE_OBJECT);
		params.put(MyCommAsyncHttpClient.PARA_ENTITY_NAME, clazz.getName());
		params.put(MyCommAsyncHttpClient.PARA_ENTITY_VALUE, 
				MyCommGsonFactory.getGson(MyCommGsonFactory.EXCLUDE_LIST).toJson(this.entity));
		
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler=new AsyncHttpResponseHandler(){
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] content,Throwable error) {
				if (content!=null && content.length>0){
					SaveDao.this.onFailure(ERR_REMOTE_SERVER, what, callback, 
							statusCode, headers, content);		
				}else{
					SaveDao.this.onFailure(ERR_NETWORK, what, callback, 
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
						SaveDao.this.onFailure(ERR_RET_DECODE, what, callback, 
								statusCode, headers, content);
						return;
					}
				}
				
				if (retSrc.length()==0) {
					SaveDao.this.onFailure(ERR_REMOTE_SERVER, what, callback, 
							statusCode, headers, content);
					return;
				}
				Gson gson=MyCommGsonFactory.getGson();
				Object object=gson.fromJson(retSrc,clazz);
				if (object == null) {
					SaveDao.this.onFailure(ERR_RET_PARSE_OBJECT, what, 
							callback, statusCode, headers, content);
				}
				else {
					SaveDao.this.onSuccess(what, callback, object);
				}
			}
		};
		
		client.post(MyCommAsyncHttpClient.URL, params, handler);
	}
}
