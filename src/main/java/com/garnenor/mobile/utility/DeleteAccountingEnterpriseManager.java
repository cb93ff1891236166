/*
 * Asks the server's DeleteAccountingEnterprise endpoint to delete the enterprise with a given id
 * and reports the result to a Handler. The asynchronous response handler picks a status code and
 * the decoded body text, and ResultHandler packs them into a Message with the status in arg1, the
 * caller's code in what and the text in obj.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.apache.http.protocol.HTTP;

public class DeleteAccountingEnterpriseManager extends MobileServer {

	// 传入企业Id删除会计企业
	public void delete(long enterpriseId, final int what, final Handler callback) {
		RequestParams params = new RequestParams();
		params.setContentEncoding(HTTP.UTF_8);
		params.put("enterpriseId", enterpriseId);
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler responseHandler = new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {

				String retSrc = "";
				// Any failure with a body is reported as ERR_REMOTE_SERVER with the body text;
				// without a body, 417 and 400 pass through as their own status and every other
				// code becomes ERR_NETWORK with empty text.
				if (responseBody != null && responseBody.length > 0) {
					try {
						retSrc = new String(responseBody, HTTP.UTF_8);
					} catch (UnsupportedEncodingException e) {
						retSrc = "转码失败";
						e.printStackTrace();
					}
					ResultHandler(ERR_REMOTE_SERVER, what, retSrc, callback);
				} else if (statusCode == 417) {
					ResultHandler(statusCode, what, retSrc, callback);
				} else if (statusCode == 400) {
					ResultHandler(statusCode, what, retSrc, callback);
				} else {
					ResultHandler(ERR_NETWORK, what, retSrc, callback);// 未知错误
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				String retSrc = "";
				if (responseBody != null && responseBody.length > 0) {
					try {
						// A decoding failure is reported as status 500 and returns early, so no
						// second message follows for the same response.
						retSrc = new String(responseBody, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						retSrc = "服务器内部错误";
						ResultHandler(500, what, retSrc, callback);
						return;
					}
				}
				if (statusCode == 200) {
					ResultHandler(statusCode, what, retSrc, callback);
				}
			}
		};
		client.post(MyCommAsyncHttpClient.HOST
				+ "/MyAccountServer/DeleteAccountingEnterprise", params,
				responseHandler);
	}
	
	private void ResultHandler(int statusCode,int what, String retSrc,
			final Handler callback) {
		Message msg=new Message();
		msg.arg1 = statusCode;
		msg.what = what;
		msg.obj = retSrc;
		callback.sendMessage(msg);
	}
}
