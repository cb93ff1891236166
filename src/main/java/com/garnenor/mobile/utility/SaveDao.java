/*
 * Sends one entity to the server to be added or updated and hands back the server's copy through
 * TextReplyHandler, parsed into the entity's own runtime class.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;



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
		// The runtime class, not a declared type, both names the entity on the server and is the
		// type the reply is parsed into; entity must not be null.
		final Class<?> clazz = this.entity.getClass();
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put(MyCommAsyncHttpClient.PARA_CMD,MyCommAsyncHttpClient.COMMIT_SINGLE_OBJECT);
		params.put(MyCommAsyncHttpClient.PARA_ENTITY_NAME, clazz.getName());
		// The entity is written with the List-excluding Gson, so list fields never go to the
		// server, while the reply is read with the plain Gson, which does read them.
		params.put(MyCommAsyncHttpClient.PARA_ENTITY_VALUE, 
				MyCommGsonFactory.getGson(MyCommGsonFactory.EXCLUDE_LIST).toJson(this.entity));
		
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler=new TextReplyHandler(this, what, callback){
			@Override
			Object parse(String text) {
				return MyCommGsonFactory.getGson().fromJson(text,clazz);
			}
		};
		
		client.post(MyCommAsyncHttpClient.URL, params, handler);
	}
}
