/*
 * Packs request outcomes into android.os.Message objects for a caller's Handler: arg1 holds the
 * error code, what holds the caller's tag, and obj holds either the parsed result or a
 * ServerFailureReture.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;
import android.os.Message;

import org.apache.http.Header;

/**
 * 用于手机和服务器端交互
 *
 */
public class MobileServer {
	public static final int ERR_REMOTE_SERVER=-2;
	public static final int ERR_NETWORK=-1;
	public static final int ERR_NONE=0;
	public static final int ERR_RET_DECODE=-3;
	public static final int ERR_RET_PARSE_OBJECT = -4;
	/**
	 * Indexed by the negated error code, so ERR_NONE (0) picks the first text and
	 * ERR_RET_PARSE_OBJECT (-4) picks the fifth; a new code must be the next negative number and
	 * needs its text added here.
	 */
	private String[] errMsg={
			"操作成功",
			"网络不稳定，请稍后重试",
			"远程服务器操作发生了内部错误",
			"返回的内容转码utf8失败",
			"返回的内容格式错误",
	};
	
	protected void onFailure(int errCode, int what, Handler callback, 
			int statusCode, Header[] headers, byte[] content){
		//组装对象
		ServerFailureReture sfr=new ServerFailureReture();
		sfr.setErrCode(errCode);
		// For example, errCode -2 gives index 2, which is the remote-server text.
		sfr.setErrMsg(errMsg[-1*errCode]);
		sfr.setStatusCode(statusCode);
		sfr.setHeaders(headers);
		// For status 500 or 503 the local text for the code is stored as the remote message and
		// the raw body is not kept; for other statuses the body is kept.
		if (statusCode==500||statusCode==503) {
			//说明远程出现错了，当不是网络等底层问题
			//需要把远程的错误消息返回
			sfr.setRemoteErrMsg(errMsg[-1*errCode]);
		}
		else{
			sfr.setContent(content);
		}
		
		// With a null callback the outcome is dropped without notice.
		if (callback!=null){
			Message msg=new Message();
			msg.arg1=errCode;
			msg.what=what;
			msg.obj=sfr;
			callback.sendMessage(msg);
		}
	}
	

	protected void onSuccess(int what, Handler callback,Object object){
		if (callback!=null){
			Message msg=new Message();
			msg.arg1=ERR_NONE;
			msg.what=what;
			msg.obj=object;
			callback.sendMessage(msg);
		}
	}
}
