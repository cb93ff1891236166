/*
 * Asks checkVersion whether a package newer than versionCode exists and reports the answer in
 * msg.arg1 and msg.arg2, never in msg.obj. As a side effect it stores the download address in the
 * static apkUrl, which every reader shares. A failed check leaves apkUrl at whatever the last
 * successful check wrote.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.Map;

import org.apache.http.Header;

/**
 * 检查服务器发布的版本
 *
 */
public class UpdateManager {
	/** 最近一次检查得到的安装包下载地址，没有时为null */
	public static String apkUrl = null;
	
	/**
	 * 检查企业端的新版本：msg.arg1为0表示有新版本（1没有，-1检查失败），msg.arg2为仍可使用的最低版本号
	 * @param versionCode 当前的版本号
	 */
	public void updateEnterpriseApk(final int versionCode, final int what, final Handler callback) {
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put("appType", 2);
		params.put("versionCode", versionCode);
		
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler=new AsyncHttpResponseHandler(){
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] content,Throwable error) {
				sendResult(-1, 0);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] content) {
				try {
					Gson gson=MyCommGsonFactory.getGson();
					// A null body, a reply that is not a JSON object, or a missing or non-numeric
					// version entry all throw, and the catch below reports them as a failed check.
					Map<String, String> retMap = gson.fromJson(new String(content, "UTF-8"), 
							new TypeToken<Map<String, String>>(){}.getType());
					int newVersion = Integer.parseInt(retMap.get("versionCode"));
					int lowVersion = Integer.parseInt(retMap.get("lowVersion"));
					// A relative url such as "apk/a.apk" becomes HOST +
					// "/MyAccountServer/apk/a.apk", and a reply without url clears apkUrl.
					apkUrl = retMap.get("url") == null ? null 
							: MyCommAsyncHttpClient.HOST + "/MyAccountServer/" + retMap.get("url");
					// Example: with a current version of 5, a server version of 6 gives arg1 0,
					// while 5 or lower gives 1. lowVersion goes out unchanged, and arg2 is 0 on
					// every failure.
					sendResult(newVersion > versionCode ? 0 : 1, lowVersion);
				} catch (Exception e) {
					e.printStackTrace();
					sendResult(-1, 0);
				}
			}
			
			// A message is sent only when a Handler was given; without one the request still runs
			// and apkUrl is still updated.
			private void sendResult(int arg1, int arg2) {
				if (callback != null) {
					Message msg = new Message();
					msg.what = what;
					msg.arg1 = arg1;
					msg.arg2 = arg2;
					callback.sendMessage(msg);
				}
			}
		};
		
		client.post(MyCommAsyncHttpClient.HOST + "/MyAccountServer/checkVersion", params, handler);
	}
}
