/*
 * Fetches a list of Accountant records for an enterprise from the LocationService endpoint and
 * reports it through the inherited onSuccess, or through onFailure with an error code. The
 * constructor builds the generic List<Accountant> type once, and each request's response handler
 * reuses it to parse the body. Errors are classified as in the other server classes: a failure
 * with a body, a failure without one, an empty success body, a decode error and a parse error each
 * map to their own ERR_ code.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sp.myaccount.entity.domain.Accountant;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.Header;

public class AdjacentDao extends MobileServer
{

	/**
	 * A Gson Type is needed because a plain class literal cannot carry the element type of a List.
	 * The anonymous TypeToken subclass in the constructor captures it.
	 */
	private Type type;

	public AdjacentDao()
	{
		type = new TypeToken<List<Accountant>>(){}.getType();
	}

	/**
	 * 邻近接单员
	 */
	public void request(long enterpriseId, int maxResult, final int what, final Handler callback)
	{
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		
		params.put("cmd", 13);
		params.put("entity", Accountant.class.getName());
		// Both numbers are sent as decimal strings, for example enterpriseId 42 becomes "42".
		params.put("enterprise", enterpriseId + "");
		params.put("maxResult", maxResult + "");
		

		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		// 60 * 1000 / 2 is 30000 ms, a 30-second timeout, set on the client before this request is
		// posted.
		client.setTimeout(60 * 1000 / 2);
		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler()
		{

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error)
			{
				if ((content != null) && (content.length > 0))
				{
					AdjacentDao.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				}
				else
				{
					AdjacentDao.this.onFailure(ERR_NETWORK, what, callback, statusCode, headers, content);
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] content)
			{
				String retSrc = "";
				// A null or empty body leaves retSrc empty and ends in ERR_REMOTE_SERVER below.
				if ((content != null) && (content.length > 0))
				{
					try
					{
						// 返回结果
						retSrc = new String(content, "UTF-8");
					}
					catch (UnsupportedEncodingException e)
					{
						e.printStackTrace();
						AdjacentDao.this.onFailure(ERR_RET_DECODE, what, callback, statusCode, headers,
								content);
						return;
					}
				}

				if (retSrc.length() == 0)
				{
					AdjacentDao.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
					return;
				}

				Gson gson = MyCommGsonFactory.getGson();
				List<Accountant> accountants;
				try
				{
					// An empty JSON array yields an empty list and is reported as success. A body
					// of null, or malformed JSON, ends in ERR_RET_PARSE_OBJECT.
					accountants = gson.fromJson(retSrc, AdjacentDao.this.type);
				} catch (JsonParseException e)
				{
					accountants = null;
				}
				if (accountants == null)
				{
					AdjacentDao.this.onFailure(ERR_RET_PARSE_OBJECT, what, callback, statusCode, headers, content);
					return;
				}

				AdjacentDao.this.onSuccess(what, callback, accountants);
			}
		};
		client.post(MyCommAsyncHttpClient.HOST
				+ "/MyAccountServer/LocationService", params, handler);
	}
}
