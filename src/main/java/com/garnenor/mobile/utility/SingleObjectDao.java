/*
 * Fetches one entity of a given class from the service, chosen either by id or by a where clause,
 * and delivers the parsed object to a Handler. Callers build it with one of the constructors, may
 * chain setFull or setForces to choose which fields are filled, and then call request. A reply is
 * accepted only if its value header names exactly the requested class. Gson then parses the UTF-8
 * body into that class. Results and errors reach the Handler through the MobileServer helpers.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

/**
 * 此类用于对单个对象进行数据请求,最小的数据访问单位
 *
 */
public class SingleObjectDao<T> extends MobileServer {
	
	private Class<?> clazz = null;
	/**
	 * An id of 0 means no id was given, and in that case the where clause is sent instead.
	 */
	private Long id = 0L;
	private String where = null;
	//full=true 表示返回所有成员变量，否则依forces决定
	private boolean full = false;
	/**
	 * Field names that request joins with commas into the force parameter; they are ignored when
	 * full is true.
	 */
	private String[] forces;
	
	/**
	 * 构造函数
	 * @param clazz 请求的实体类的类对象，如readonlyAccount.class
	 * @param id 
	 */
	public SingleObjectDao(Class<?> clazz,Long id){
		this.clazz=clazz;
		this.id=id;
	}
	
	/**
	 * 构造函数
	 * @param clazz 请求的实体类的类对象，如readonlyAccount.class
	 * @param where 根据sql语句获得，即where子句
	 */
	public SingleObjectDao(Class<?> clazz,String where){
		// id keeps its default of 0, which makes request send this where clause instead of an id.
		this.clazz=clazz;
		this.where=where;
	}
	
	/**
	 * 向服务器发出请求，请求在服务器返回数据的时候异步调用
	 * @param what 用于消息识别
	 * @param callback 通过此回调函数返回请求结果
	 */
	public void request(final int what, final Handler callback) {
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put("cmd",MyCommAsyncHttpClient.REQUEST_SINGLE_OBJECT);
		// The id takes priority, and where is sent only when the id is 0.
		if (this.id!=0) {
			params.put("id",this.id);
		}
		else {
			params.put("where",this.where);
		}
		// The fully qualified class name is sent, and the reply's value header must echo this same
		// name.
		params.put("entity", this.clazz.getName());
		//设置force参数
		if (this.full==true) {
			params.put("full","1");
		}
		else if (this.forces != null) {
			// For example, forces {"a","b"} gives "a,b", and an empty array sends an empty string.
			String forcesStr = "";
			for (int i=0;i<this.forces.length;i++){
				if (i>0){
					forcesStr+=",";
				}
				forcesStr+=this.forces[i];
			}
			
			params.put("force", forcesStr);
		}
		
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		// Sets a 20000 ms timeout on the shared client, and it stays in effect for every later
		// request that uses that client.
		client.setTimeout(20000);
		//覆盖AsyncHttpResponseHandler的onSuccess（）和onFailure（）
		//根据请求返回的信息解析出错误情况，传送给回调函数
		AsyncHttpResponseHandler handler=new AsyncHttpResponseHandler(){
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] content,Throwable error) {
				if (content!=null && content.length>0){
					SingleObjectDao.this.onFailure(ERR_REMOTE_SERVER, what, callback, 
							statusCode, headers, content);		
				}else{
					SingleObjectDao.this.onFailure(ERR_NETWORK, what, callback, 
							statusCode, headers, content);
				}	
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] content) {
				//解析返回的消息
				String retSrc="";
				if (content!=null&&content.length>0){
					try {
						retSrc=new String(content,"UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						SingleObjectDao.this.onFailure(ERR_RET_DECODE, what, callback, 
								statusCode, headers, content);
						return;
					}
				}
				
				// Here an empty or missing body counts as a server error, unlike in LoginRequest,
				// where an empty body can still succeed.
				if (retSrc.length()==0) {
					//返回内空为空，出错处理 
					SingleObjectDao.this.onFailure(ERR_REMOTE_SERVER, what, callback, 
							statusCode, headers, content);
				}
				else {
					//获取服务器返回的对应实体类的名称
					String value=null;
					if (headers.length>0) {
						for (Header header : headers) {
							if (header.getName().compareTo("value")==0) {
								value = header.getValue();
								break;
							}
						}
					}
					
					// A missing header, or any name not identical to clazz.getName(), is reported
					// as a server error.
					if (value==null 
							|| value.compareTo(clazz.getName())!=0) {
						//类型错误
						SingleObjectDao.this.onFailure(ERR_REMOTE_SERVER, what, callback, 
								statusCode, headers, content);
					}
					else{
						Gson gson=MyCommGsonFactory.getGson();
						Object object;
						try {
							// Parsing uses the runtime class object rather than T; a Gson error or
							// a null result is reported as ERR_RET_PARSE_OBJECT (-4).
							object=gson.fromJson(retSrc,clazz);
						} catch (JsonParseException e) {
							object=null;
						}
						if (object == null) {
							SingleObjectDao.this.onFailure(ERR_RET_PARSE_OBJECT, what, 
									callback, statusCode, headers, content);
						}
						else {
							SingleObjectDao.this.onSuccess(what, callback, object);
						}
					}
				}
			}
		};
		
		client.post(MyCommAsyncHttpClient.URL, params, handler);
	}
	
	public String[] getForces() {
		return forces;
	}
	/**
	 * The setters return this, so options can be chained before request is called.
	 */
	public SingleObjectDao<T> setForces(String[] forces) {
		this.forces = forces;
		return this;
	}
	public boolean isFull() {
		return full;
	}
	public SingleObjectDao<T> setFull(boolean full) {
		this.full = full;
		return this;
	}
}
