/*
 * Carries the details of a failed request to a callback: an error code and message, the HTTP
 * status, the headers, a server message and the raw body. statusCode and headers have setters but
 * no getters.
 */
package com.garnenor.mobile.utility;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

/**
 * 请求失败时返回给回调的内容
 *
 */
public class ServerFailureReture {
	private int errCode;
	private String errMsg;
	private int statusCode;
	private Header[] headers;
	private String remoteErrMsg;
	private byte[] content;
	
	public int getErrCode() {
		return errCode;
	}
	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}
	public String getErrMsg() {
		return errMsg;
	}
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
	public void setHeaders(Header[] headers) {
		this.headers = headers;
	}
	/**
	 * 服务器返回的错误消息，没有时取服务器返回的内容
	 */
	public String getRemoteErrMsg() {
		// The body is decoded as UTF-8 only when no server message was set, and nothing is stored;
		// with neither present the result is null, and a set message always wins over the body.
		if (remoteErrMsg == null && content != null) {
			try {
				return new String(content, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return remoteErrMsg;
	}
	public void setRemoteErrMsg(String remoteErrMsg) {
		this.remoteErrMsg = remoteErrMsg;
	}
	public byte[] getContent() {
		return content;
	}
	public void setContent(byte[] content) {
		this.content = content;
	}
}
