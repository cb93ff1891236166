/*
 * Collects local file paths and sends them together in one multipart POST to mobileUpload, with
 * every map entry as an extra form field. Files go in the order they were added, named file0,
 * file1 and so on. The list keeps its paths after an upload, so calling asyncUpload again on the
 * same object sends them again. The reply is read by TextReplyHandler as a JSON object of string
 * keys and values.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * 上传本地文件到服务器的upload/目录下
 *
 */
public class FileUpload extends MobileServer {
	
	private List<String> localFiles = new ArrayList<String>();
	
	/**
	 * 加入要上传的本地文件
	 * @param path 文件路径
	 */
	public void addLocalFile(String path) {
		localFiles.add(path);
	}
	
	/**
	 * 上传到服务器的dir目录
	 */
	public void asyncUpload(int what, String dir, Handler callback) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("dir", dir);
		asyncUpload(what, map, callback);
	}
	
	/**
	 * 上传，map中dir为服务器目录，其他为附带的参数；成功时msg.obj为服务器返回的Map
	 */
	public void asyncUpload(final int what, Map<String, String> map, final Handler callback) {
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		for (Map.Entry<String, String> entry : map.entrySet()) {
			params.put(entry.getKey(), entry.getValue());
		}
		try {
			for (int i = 0; i < localFiles.size(); i++) {
				// One missing file aborts the whole upload before any request is sent, and the
				// failure is reported as ERR_NETWORK with status 0 and no headers or body.
				params.put("file" + i, new File(localFiles.get(i)));
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			onFailure(ERR_NETWORK, what, callback, 0, null, null);
			return;
		}
		
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler=new TextReplyHandler(this, what, callback){
			@Override
			Object parse(String text) {
				// The anonymous TypeToken subclass keeps the full Map<String, String> type for
				// Gson, which a plain Map.class would lose.
				return MyCommGsonFactory.getGson().fromJson(text, new TypeToken<Map<String, String>>()
						{}.getType());
			}
		};
		
		client.post(MyCommAsyncHttpClient.HOST + "/MyAccountServer/mobileUpload", params, handler);
	}
}
