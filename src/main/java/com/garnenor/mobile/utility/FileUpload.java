package com.garnenor.mobile.utility;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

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
				params.put("file" + i, new File(localFiles.get(i)));
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			onFailure(ERR_NETWORK, what, callback, 0, null, null);
			return;
		}
		
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler=new AsyncHttpResponseHandler(){
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] content,Throwable error) {
				if (content!=null && content.length>0){
					FileUpload.this.onFailure(ERR_REMOTE_SERVER, what, callback, 
							statusCode, headers, content);		
				}else{
					FileUpload.this.onFailure(ERR_NETWORK, what, callback, 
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
						FileUpload.this.onFailure(ERR_RET_DECODE, what, callback, 
								statusCode, headers, content);
						return;
					}
				}
				
				if (retSrc.length()==0) {
					FileUpload.this.onFailure(ERR_REMOTE_SERVER, what, callback, 
							statusCode, headers, content);
					return;
				}
				Gson gson=MyCommGsonFactory.getGson();
				Map<String, String> retMap = gson.fromJson(retSrc, new TypeToken<Map<String, String>>()
						{}.getType());
				if (retMap == null) {
					FileUpload.this.onFailure(ERR_RET_PARSE_OBJECT, what, 
							callback, statusCode, headers, content);
				}
				else {
					FileUpload.this.onSuccess(what, callback, retMap);
				}
			}
		};
		
		client.post(MyCommAsyncHttpClient.HOST + "/MyAccountServer/mobileUpload", params, handler);
	}
}
