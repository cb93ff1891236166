/*
 * Posts an enterprise id and an accountant id to the ChageAccountant endpoint and delivers the
 * result straight to a Handler as a Message, rather than through shared base-class callbacks.
 * Success and every failure use the same what code. On success msg.obj is the parsed
 * AccountingTask; otherwise it is a ServerFailureReture holding the raw status code, headers and
 * body. Receivers must therefore distinguish the two by the type of obj. With a null Handler, the
 * result is parsed but dropped.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sp.myaccount.entity.domain.AccountingTask;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public class ChageAccounTantManager
{
	public void issueTask(long enterpriseid,long accountantid, final int what, final Handler callback)
	{
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put("enterpriseid", enterpriseid);
		params.put("accountantid", accountantid);
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler()
		{

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error)
			{
				// Network and HTTP-error failures are not classified; the raw response is wrapped
				// as-is for the receiver to inspect.
				ServerFailureReture sfr = new ServerFailureReture();
				sfr.setStatusCode(statusCode);
				sfr.setHeaders(headers);
				sfr.setContent(content);

				if(callback != null)
				{
					Message msg = new Message();
					msg.what = what;
					msg.obj = sfr;
					callback.sendMessage(msg);
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] content)
			{
				String retSrc = "";

				if ((content != null) && (content.length > 0))
				{
					try
					{
						// 返回结果
						retSrc = new String(content, "UTF-8");
					} catch (UnsupportedEncodingException e)
					{
						// Unlike the other server classes, a decode error is only printed. retSrc
						// stays empty, so the empty-body branch below reports it as a failure.
						e.printStackTrace();
					}
				}

				// An empty or undecodable body is reported with the same failure wrapper as an
				// HTTP error.
				if (retSrc.length() == 0)
				{
					ServerFailureReture sfr = new ServerFailureReture();
					sfr.setStatusCode(statusCode);
					sfr.setHeaders(headers);
					sfr.setContent(content);

					if(callback != null)
					{
						Message msg = new Message();
						msg.what = what;
						msg.obj = sfr;
						callback.sendMessage(msg);
					}
					return;
				}
				Gson gson = MyCommGsonFactory.getGson();
				AccountingTask accountingTask;
				try
				{
					// Malformed JSON is mapped to null so that it joins the failure path below.
					accountingTask = gson.fromJson(retSrc,
							AccountingTask.class);
				} catch (JsonParseException e)
				{
					accountingTask = null;
				}

				if (accountingTask != null)
				{
					if(callback != null)
					{
						Message msg = new Message();
						msg.what = what;
						msg.obj = accountingTask;
						callback.sendMessage(msg);
					}
					return;
				}

				// Reached when the body is unparsable or the literal null. The wrapper keeps the
				// original bytes so that the receiver can still read them.
				ServerFailureReture sfr = new ServerFailureReture();
				sfr.setStatusCode(statusCode);
				sfr.setHeaders(headers);
				sfr.setContent(content);

				if(callback != null)
				{
					Message msg = new Message();
					msg.what = what;
					msg.obj = sfr;
					callback.sendMessage(msg);
				}
				
			}
		};
		// Returns immediately; the Message is sent later from the response handler.
		client.post(MyCommAsyncHttpClient.HOST + "/MyAccountServer/ChageAccountant",
				params, handler);
	}
}
