/*
 * Downloads one file over HTTP and writes the whole response body to a path under the SD card
 * root, then reports to a Handler. Both request methods share saveTo, whose response handler
 * builds the local path from FileUtils.getSDPATH(), localDir and fileName. On success msg.obj is
 * the written File, and on a failed request it is null. An IOException while writing sends no
 * message at all, so the caller then hears nothing.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.Header;

/**
 * 从服务器下载文件到SD卡的本地目录
 *
 */
public class FileDownload {
	private String fileName;
	private String dir;
	private String localDir;
	
	/**
	 * @param fileName 文件名
	 * @param dir 服务器上的目录
	 * @param localDir SD卡上的目录，如FileUtils.getReceiptPath()
	 */
	public FileDownload(String fileName, String dir, String localDir) {
		this.fileName = fileName;
		this.dir = dir;
		this.localDir = localDir;
	}
	
	/**
	 * 从服务器的mobileDownload下载，成功时msg.obj为本地文件
	 */
	public void asyncDownloadByGet(int what, Handler callback) {
		RequestParams params = new RequestParams();
		// The server finds the file from these two query parameters; no path is joined on this
		// side.
		params.put("dir", dir);
		params.put("filename", fileName);
		MyCommAsyncHttpClient.getClient().get(MyCommAsyncHttpClient.HOST + "/MyAccountServer/mobileDownload",
				params, saveTo(what, callback));
	}
	
	/**
	 * 从url下载，成功时msg.obj为本地文件
	 */
	public void asyncDownloadByPost(String url, int what, Handler callback) {
		// The empty RequestParams means the POST carries no form fields, and url must be complete
		// because HOST is not put in front of it.
		MyCommAsyncHttpClient.getClient().post(url, new RequestParams(), saveTo(what, callback));
	}
	
	private AsyncHttpResponseHandler saveTo(final int what, final Handler callback) {
		return new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] content) {
				// The parts are joined as plain strings, so localDir needs its own separators: if
				// getSDPATH() gave "/sdcard/", localDir "r/" and fileName "a.jpg" give
				// "/sdcard/r/a.jpg".
				File file = new File(FileUtils.getSDPATH() + localDir + fileName);
				try {
					// The result of mkdirs is ignored, so a directory that could not be made shows
					// up as the IOException from opening the stream.
					file.getParentFile().mkdirs();
					FileOutputStream out = new FileOutputStream(file);
					// A null body still leaves an empty file, and that File is still reported as
					// the result.
					if (content != null) {
						out.write(content);
					}
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
					return;
				}
				if (callback != null) {
					Message msg = new Message();
					msg.what = what;
					msg.obj = file;
					callback.sendMessage(msg);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] content, Throwable error) {
				if (callback != null) {
					Message msg = new Message();
					msg.what = what;
					msg.obj = null;
					callback.sendMessage(msg);
				}
			}
		};
	}
}
