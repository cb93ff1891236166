package com.garnenor.mobile.utility;

import android.os.Handler;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.Header;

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
		params.put(MyCommAsyncHttpClient.PARA_ORDER,this.order);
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
		AsyncHttpResponseHandler handler=new AsyncHttpResponseHandler(){
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] content,Throwable error) {
				if (content!=null && content.length>0){
					MultiObjectDao.this.onFailure(ERR_REMOTE_SERVER, what, callback, 
							statusCode, headers, content);		
				}else{
					MultiObjectDao.this.onFailure(ERR_NETWORK, what, callback, 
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
						MultiObjectDao.this.onFailure(ERR_RET_DECODE, what, callback, 
								statusCode, headers, content);
						return;
					}
				}
				
				if (retSrc.length()==0) {
					MultiObjectDao.this.onFailure(ERR_REMOTE_SERVER, what, callback, 
							statusCode, headers, content);
					return;
				}
				Gson gson=MyCommGsonFactory.getGson();
				List<T> list=gson.fromJson(retSrc,listType);
				if (list == null) {
					MultiObjectDao.this.onFailure(ERR_RET_PARSE_OBJECT, what, 
							callback, statusCode, headers, content);
				}
				else {
					MultiObjectDao.this.onSuccess(what, callback, list);
				}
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
