/*
 * Sends a login request as a form POST to the shared service URL and turns the reply into a
 * message on the caller's Handler. The parameters carry the command, the credentials and the
 * origin. The response handler decodes the body as UTF-8, reads a header named value to choose an
 * entity class, and parses the body with Gson. Every outcome passes through the MobileServer
 * onSuccess/onFailure helpers, so callers tell success from failure by arg1 (ERR_NONE or a
 * negative code) and match the request by what.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sp.entity.commentities.customer.Customer;
import com.sp.myaccount.entity.domain.Accountant;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

/**
 * 登陆请求到服务器
 *
 */
public class LoginRequest extends MobileServer {
	/**
	 * Labels for where the login comes from, passed in as from and sent as the from parameter.
	 */
	public static final String FEOM_MOBILE_ENTERPRISE="手机企业端";
	public static final String FEOM_MOBILE_ACCOUNTING="手机财务端";
	
	private String username;
	private String password;
	private String from;
	
	public LoginRequest(String username,String password,String from){
		this.username=username;
		this.password=password;
		this.from=from;
	}

	/**
	 * 远程登陆
	 * @param what 用于消息识别
	 * @param callback 通过此回调函数返回请求结果
	 */
	public void login(final int what,final Handler callback){
		// The parameters go out as a UTF-8 form post, and the cmd value REQUEST_lOGIN (1) picks
		// the login operation on the service.
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put(MyCommAsyncHttpClient.PARA_CMD, MyCommAsyncHttpClient.REQUEST_lOGIN);
		params.put(MyCommAsyncHttpClient.PARA_USER_NAME, this.username);
		params.put(MyCommAsyncHttpClient.PARA_PASSWORD, this.password);
		params.put(MyCommAsyncHttpClient.PARA_FROM, this.from);
		
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler=new AsyncHttpResponseHandler(){
	
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] content,Throwable error) {
				// A failure that still carries a body is reported as a server error (-2); a
				// failure with no body, such as a timeout, is reported as a network error (-1).
				if (content!=null && content.length>0){
					LoginRequest.this.onFailure(ERR_REMOTE_SERVER, what, callback, 
							statusCode, headers, content);		
				}else{
					LoginRequest.this.onFailure(ERR_NETWORK, what, callback, 
							statusCode, headers, content);
				}	
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] content) {
				//解析返回的消息
				String retSrc="";
				// A null or empty body leaves retSrc as the empty string, and that string still
				// goes on to the header check below.
				if (content!=null&&content.length>0){
					try {
						retSrc=new String(content,"UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						LoginRequest.this.onFailure(ERR_RET_DECODE, what, callback, 
								statusCode, headers, content);
						return;
					}
				}
				
				String value=null;
				// Only the first header named exactly value is used, and the name match is
				// case-sensitive.
				if (headers.length>0) {
					//获取服务器返回的对应实体类的名称
					for (Header header : headers) {
						if (header.getName().compareTo("value")==0) {
							value = header.getValue();
							
							break;
						}
					}
				}
				
				// Without a value header the reply counts as a server error, even when the HTTP
				// status was a success.
				if (value == null) {
					LoginRequest.this.onFailure(ERR_REMOTE_SERVER, what, callback, 
							statusCode, headers, content);
				}
				else{
					// For any value other than Accountant or Customer, the raw body string itself
					// is delivered as the result object, even when it is empty.
					Object object=retSrc;
					if (value!=null
							&&value.compareTo("Accountant")==0) {
						Gson gson=MyCommGsonFactory.getGson();
						try {
							object=gson.fromJson(retSrc,Accountant.class);
						} catch (JsonParseException e) {
							object=null;
						}
					}
					else if (value!=null
							&&value.compareTo("Customer")==0) {
						Gson gson=MyCommGsonFactory.getGson();
						try {
							object=gson.fromJson(retSrc,Customer.class);
						} catch (JsonParseException e) {
							object=null;
						}
					}
					
					// A Gson parse error and a null result from Gson both end up here as
					// ERR_RET_PARSE_OBJECT (-4).
					if (object == null) {
						LoginRequest.this.onFailure(ERR_RET_PARSE_OBJECT, what, callback, 
								statusCode, headers, content);
					}
					else {
						LoginRequest.this.onSuccess(what, callback, object);
					}
				}			
			}
		};
		
		// The call returns at once; the handler runs later, when the reply or the failure arrives.
		client.post(MyCommAsyncHttpClient.URL, params, handler);
	}

}
