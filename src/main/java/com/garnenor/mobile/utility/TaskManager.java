/*
 * Issues accounting tasks for an enterprise and lets an accountant accept one, posting to the
 * TaskService endpoint under HOST. issueTask sends the enterprise id, the candidates' partyRoleIds
 * joined by commas, the service id, the starting cycle and an optional price and quantity, and
 * expects an AccountingTask back. acceptTask sends the task and accountant ids and expects a
 * ServiceOrderItem back. Both replies go through the same steps: a failure with a body is a server
 * error and one without a body is a network error; an empty body is a server error; and the Gson
 * result decides between onSuccess and ERR_RET_PARSE_OBJECT.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sp.entity.commentities.service.ServiceOrderItem;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.AccountingTask;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpStatus;

/**
 * 此类用于提交任务和接受任务
 *
 */
public class TaskManager extends MobileServer{
	/**
	 * These cmd values belong to TaskService and overlap the numbers in MyCommAsyncHttpClient;
	 * REQUEST_ISSUE_TASK and REQUEST_lOGIN are both 1, but they go to different URLs.
	 */
	public static final int REQUEST_ISSUE_TASK = 1;
	public static final int REQUEST_ACCEPT_TASK = 2;
	
	public void issueTask(long enterpriseId, 
			List<Accountant> candidates, 
			int startNumOfCycle, Long servPrice, Integer quantity, 
			final int what, final Handler callback) {
		// Uses service id 1 when the caller gives none.
		this.issueTask(1, enterpriseId, 
				candidates, startNumOfCycle, servPrice, quantity, what, callback);
	}
	
	public void issueTask(long serviceId, long enterpriseId, 
			List<Accountant> candidates, 
			int startNumOfCycle, Long servPrice, Integer quantity, 
			final int what, final Handler callback) {
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		
		//cmd
		params.put(MyCommAsyncHttpClient.PARA_CMD, REQUEST_ISSUE_TASK);
		//id 企业ID
		params.put(MyCommAsyncHttpClient.PARA_ENTITY_ID, enterpriseId);
		//candidates企业负责会计partyRoleId，以“，”区分
		String candidatesStr = "";
		// candidates must not be null, and an empty list sends an empty string; for partyRoleIds 7
		// and 9 the value sent is "7,9".
		for (int i=0;i<candidates.size();i++){
			if (i>0){
				candidatesStr+=",";
			}
			candidatesStr += candidates.get(i).getPartyRoleId();
		}
		params.put("candidates", candidatesStr);
		//service
		params.put("service", serviceId);
		//start 从第几个计费周期开始服务
		params.put("start", startNumOfCycle);
		//price，计费周期价格，可以为空
		if (servPrice != null) {
			// price and quantity are left out entirely when null, so the server receives no such
			// parameter at all rather than an empty one.
			params.put("price", servPrice);
		}
		//quantity可指定改任务的次数，可以为空
		if (quantity != null) {
			params.put("quantity", quantity);
		}
		
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler=new AsyncHttpResponseHandler(){
	
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] content,Throwable error) {
				if (content!=null && content.length>0){
					TaskManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, 
							statusCode, headers, content);		
				}else{
					TaskManager.this.onFailure(ERR_NETWORK, what, callback, 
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
						TaskManager.this.onFailure(ERR_RET_DECODE, what, callback, 
								statusCode, headers, content);
						return;
					}
				}
				
				// issueTask does not check the status code, so any success reply with a parsable
				// body is accepted.
				if (retSrc.length()==0) {
					//返回内空为空，出错处理 
					TaskManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, 
							statusCode, headers, content);
				}
				else {
					Gson gson=MyCommGsonFactory.getGson();
					AccountingTask task;
					try {
						// A Gson error and a null result both lead to ERR_RET_PARSE_OBJECT (-4).
						task = gson.fromJson(retSrc, AccountingTask.class);
					} catch (JsonParseException e) {
						task = null;
					}
					if (task == null) {
						TaskManager.this.onFailure(ERR_RET_PARSE_OBJECT, what, callback, 
								statusCode, headers, content);
					}
					else {
						TaskManager.this.onSuccess(what, callback, task);
					}
				}
			}
		};
		
		// Both methods post to the same TaskService URL, and only the cmd parameter tells them
		// apart.
		String URL = MyCommAsyncHttpClient.HOST+"/MyAccountServer/TaskService";
		client.post(URL, params, handler);
	}

	public void acceptTask(long taskId, long accountantId, 
			final int what, final Handler callback){
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		
		//cmd
		params.put(MyCommAsyncHttpClient.PARA_CMD, REQUEST_ACCEPT_TASK);
		// The ids go under the names task and accountant, not under the shared id parameter.
		params.put("task", taskId);
		params.put("accountant", accountantId);
		
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler=new AsyncHttpResponseHandler(){
	
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] content,Throwable error) {
				if (content!=null && content.length>0){
					TaskManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, 
							statusCode, headers, content);		
				}else{
					TaskManager.this.onFailure(ERR_NETWORK, what, callback, 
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
						TaskManager.this.onFailure(ERR_RET_DECODE, what, callback, 
								statusCode, headers, content);
						return;
					}
				}
				
				if (retSrc.length()==0) {
					//返回内空为空，出错处理 
					TaskManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, 
							statusCode, headers, content);
				}
				else if (statusCode != HttpStatus.SC_OK){
					// Unlike in issueTask, any status other than 200, such as 201, is reported as
					// a server error even when a body came back.
					TaskManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, 
							statusCode, headers, content);
				}
				else {
					Gson gson=MyCommGsonFactory.getGson();
					ServiceOrderItem orderItem;
					try {
						orderItem = gson.fromJson(retSrc, ServiceOrderItem.class);
					} catch (JsonParseException e) {
						orderItem = null;
					}
					if (orderItem == null) {
						TaskManager.this.onFailure(ERR_RET_PARSE_OBJECT, what, callback, 
								statusCode, headers, content);
					}
					else {
						TaskManager.this.onSuccess(what, callback, orderItem);
					}
				}
			}
		};
		
		String URL = MyCommAsyncHttpClient.HOST+"/MyAccountServer/TaskService";
		client.post(URL, params, handler);
	}
}
