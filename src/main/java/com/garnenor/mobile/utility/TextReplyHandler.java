/*
 * Subclasses supply only parse. The handler keeps the MobileServer, message id and Handler it was
 * made with and reports every outcome through server.onSuccess or server.onFailure, so those
 * methods decide what reaches the Handler.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.nio.charset.StandardCharsets;

import org.apache.http.Header;
import org.json.JSONException;

/**
 * MultiObjectDao、SaveDao、SelectSqlExecuter、FileUpload共用的应答处理：
 * 失败时按有无返回内容交给MobileServer.onFailure；成功时把UTF-8文本交给parse，
 * 空文本或parse返回null视为出错
 */
abstract class TextReplyHandler extends AsyncHttpResponseHandler {
	private final MobileServer server;
	private final int what;
	private final Handler callback;

	TextReplyHandler(MobileServer server, int what, Handler callback) {
		this.server = server;
		this.what = what;
		this.callback = callback;
	}

	/** 把返回的文本解析为结果对象，解析不出时返回null */
	abstract Object parse(String text) throws JSONException;

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] content, Throwable error) {
		// A failure that still carries a body, such as an error page, counts as ERR_REMOTE_SERVER;
		// a null or zero-length body counts as ERR_NETWORK.
		int errCode = content != null && content.length > 0 ? MobileServer.ERR_REMOTE_SERVER : MobileServer.ERR_NETWORK;
		server.onFailure(errCode, what, callback, statusCode, headers, content);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] content) {
		// A null body becomes empty text, so a success with no body also lands in the
		// ERR_REMOTE_SERVER branch below.
		String retSrc = content == null ? "" : new String(content, StandardCharsets.UTF_8);
		if (retSrc.length() == 0) {
			server.onFailure(MobileServer.ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
			return;
		}
		Object result;
		try {
			result = parse(retSrc);
		} catch (JSONException | JsonParseException e) {
			result = null;
		}
		if (result == null) {
			server.onFailure(MobileServer.ERR_RET_PARSE_OBJECT, what, callback, statusCode, headers, content);
		} else {
			server.onSuccess(what, callback, result);
		}
	}
}
