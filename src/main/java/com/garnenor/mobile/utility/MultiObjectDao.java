/*
 * Asks the server for the list of entities of one class that match a where clause, optionally
 * ordered, and delivers the parsed list through TextReplyHandler. setOrder and setForces return
 * this so they can be chained after the constructor, and they must be called before request, which
 * reads the fields when it builds the parameters. The entity is named by its fully qualified class
 * name, while the reply is parsed with the listType given to the constructor, not with clazz.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Type;


/**
 * 此类用于请求符合条件的对象列表
 *
 */
public class MultiObjectDao<T> extends MobileServer {
	
	private Class<T> clazz = null;
	private Type listType = null;
	private String where = null;
	private String order = null;
	private String[] forces;
	
	/**
	 * 构造函数
	 * @param clazz 请求的实体类的类对象
	 * @param listType 返回列表的类型，如new TypeToken<List<Service>>(){}.getType()
	 * @param where where子句
	 */
	public MultiObjectDao(Class<T> clazz, Type listType, String where){
		this.clazz=clazz;
		this.listType=listType;
		this.where=where;
	}
	
	/**
	 * 向服务器发出请求，成功时msg.obj为ArrayList
	 * @param what 用于消息识别
	 * @param callback 通过此回调函数返回请求结果
	 */
	public void request(final int what, final Handler callback) {
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put(MyCommAsyncHttpClient.PARA_CMD,MyCommAsyncHttpClient.QUERY_OBJECT_LIST);
		params.put(MyCommAsyncHttpClient.PARA_ENTITY_NAME, this.clazz.getName());
		params.put(MyCommAsyncHttpClient.PARA_WHERE,this.where);
		// order is sent even while it is still null, that is, when setOrder was never called.
		params.put(MyCommAsyncHttpClient.PARA_ORDER,this.order);
		// Forces are joined with commas and no spaces, e.g. {"a", "b"} becomes "a,b". Without
		// setForces the parameter is left out entirely, while an empty array sends an empty
		// string.
		if (this.forces != null) {
			String forcesStr = "";
			for (int i=0;i<this.forces.length;i++){
				if (i>0){
					forcesStr+=",";
				}
				forcesStr+=this.forces[i];
			}
			params.put(MyCommAsyncHttpClient.PARA_FORCE, forcesStr);
		}
		
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler=new TextReplyHandler(this, what, callback){
			@Override
			Object parse(String text) {
				return MyCommGsonFactory.getGson().fromJson(text,listType);
			}
		};
		
		client.post(MyCommAsyncHttpClient.URL, params, handler);
	}
	
	public MultiObjectDao<T> setOrder(String order) {
		this.order = order;
		return this;
	}
	public MultiObjectDao<T> setForces(String[] forces) {
		this.forces = forces;
		return this;
	}
}
