/*
 * Sends money and score-product operations for one account to the AccountService endpoint as
 * asynchronous form POSTs, and reports each outcome later through the inherited onSuccess or
 * onFailure with the caller's what code and Handler. Each public method fills RequestParams with a
 * cmd code from the REQUEST_ constants plus the stored account id, then attaches a response
 * handler that decodes the body as UTF-8 and parses it into an Account. Outcomes are classified as
 * follows: a failure that carries a body is ERR_REMOTE_SERVER, and one without a body is
 * ERR_NETWORK. On success, an empty body is ERR_REMOTE_SERVER, an undecodable body is
 * ERR_RET_DECODE and unparsable JSON is ERR_RET_PARSE_OBJECT. Methods return as soon as the
 * request is queued, so callers must wait for the Handler.
 */
package com.garnenor.mobile.utility;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.businessinteraction.Account;
import com.sp.entity.commentities.product.ScoreProduct;
import com.sp.myaccount.entity.domain.Accountant;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public class AccountManager extends MobileServer
{

	/**
	 * Values sent as the cmd parameter, which tells the shared AccountService endpoint which
	 * operation to perform.
	 */
	public static final int REQUEST_DEPSOIT = 1;
	public static final int REQUEST_WITHDRAW = 2;
	public static final int REQUEST_PAY = 3;
	public static final int REQUEST_SETTLE = 4;
	public static final int REQUEST_FREEZE = 5;
	public static final int REQUEST_UNFREEZE = 6;
	public static final int REQUEST_BUY_SCORE_PRODUCT = 7;
	/**
	 * Fixed at construction and sent as the id parameter with every request, so one instance
	 * always acts on the same account.
	 */
	private long accountId;

	public AccountManager(long accountId)
	{
		this.accountId = accountId;
	}

	/**
	 * Deposit request. It posts cmd 1 with the account id, the amount and an optional comment, and
	 * delivers the updated Account, or an error code, to callback under what.
	 */
	public void depsoit(Money charge, String comment, final int what,
			final Handler callback)
	{
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put("cmd", REQUEST_DEPSOIT);
		params.put("id", accountId);
		// The amount is taken from the Money returned by setUnits with unit 分, so the server
		// receives it in that unit. A null charge throws here before any request is made.
		params.put("amount", charge.setUnits("分").getAmount());
		// A null comment leaves the parameter out entirely rather than sending an empty value.
		if (comment != null)
		{
			params.put("comment", comment);
		}
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler()
		{

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error)
			{
				// A failure that still carries a body means the server answered with an error
				// status. No body at all is reported as a network failure.
				if ((content != null) && (content.length > 0))
				{
					AccountManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				} else
				{
					AccountManager.this.onFailure(ERR_NETWORK, what, callback, statusCode, headers, content);
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] content)
			{
				// Starting from the empty string lets a null or zero-length body fall through to
				// the empty-body check below without a separate null test.
				String retSrc = "";
				if ((content != null) && (content.length > 0))
				{
					try
					{
						// 返回结果
						retSrc = new String(content, "UTF-8");
					} catch (UnsupportedEncodingException e)
					{
						// UTF-8 support is required on every Java platform, so this branch reports
						// ERR_RET_DECODE and stops so that parsing is never attempted.
						e.printStackTrace();
						AccountManager.this.onFailure(ERR_RET_DECODE, what, callback, statusCode, headers,
								content);
						return;
					}
				}

				// A successful HTTP status with no body is still treated as a server-side failure,
				// because there is no Account to hand back.
				if (retSrc.length() == 0)
				{
					AccountManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
					return;
				}

				Gson gson = MyCommGsonFactory.getGson();
				Account account;
				try
				{
					// Malformed JSON throws JsonParseException and is mapped to null, so it shares
					// the ERR_RET_PARSE_OBJECT path below with a body of the literal null, which
					// Gson parses to null.
					account = gson.fromJson(retSrc, Account.class);
				} catch (JsonParseException e)
				{
					account = null;
				}
				if (account == null)
				{
					AccountManager.this.onFailure(ERR_RET_PARSE_OBJECT, what, callback, statusCode, headers, content);
					return;
				}

				// Only reached with a non-null parsed Account.
				AccountManager.this.onSuccess(what, callback, account);
			}
		};
		// Queues the POST and returns at once; the handler above runs when the response arrives.
		client.post(
				MyCommAsyncHttpClient.HOST + "/MyAccountServer/AccountService",
				params, handler);
	}

	/**
	 * Withdrawal request. It posts cmd 2 with the bank name, account holder name and account
	 * number alongside the amount, and handles the response exactly as depsoit does.
	 */
	public void withdraw(Money charge, String comment, String bank,
			String bankAccountName, String bankAccountNo, final int what,
			final Handler callback)
	{
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put("cmd", REQUEST_WITHDRAW);
		params.put("id", accountId);
		params.put("bank", bank);
		params.put("bankAccountName", bankAccountName);
		params.put("bankAccountNo", bankAccountNo);
		// Same unit conversion as depsoit, so a null charge throws before the request is sent.
		params.put("amount", charge.setUnits("分").getAmount());
		if (comment != null)
		{
			params.put("comment", comment);
		}
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler()
		{

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error)
			{
				if ((content != null) && (content.length > 0))
				{
					AccountManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				} else
				{
					AccountManager.this.onFailure(ERR_NETWORK, what, callback, statusCode, headers, content);
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] content)
			{
				// The decode, empty-body and parse steps below repeat depsoit's handler one for
				// one, so a change to one handler must be repeated in all four.
				String retSrc = "";
				if ((content != null) && (content.length > 0))
				{
					try
					{
						// 返回结果
						retSrc = new String(content, "UTF-8");
					} catch (UnsupportedEncodingException e)
					{
						e.printStackTrace();
						AccountManager.this.onFailure(ERR_RET_DECODE, what, callback, statusCode, headers,
								content);
						return;
					}
				}

				if (retSrc.length() == 0)
				{
					AccountManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
					return;
				}

				Gson gson = MyCommGsonFactory.getGson();
				Account account;
				try
				{
					account = gson.fromJson(retSrc, Account.class);
				} catch (JsonParseException e)
				{
					account = null;
				}
				if (account == null)
				{
					AccountManager.this.onFailure(ERR_RET_PARSE_OBJECT, what, callback, statusCode, headers, content);
					return;
				}

				AccountManager.this.onSuccess(what, callback, account);
			}
		};
		client.post(
				MyCommAsyncHttpClient.HOST + "/MyAccountServer/AccountService",
				params, handler);
	}

	/**
	 * Payment request. It posts cmd 3 with the amount and optional comment, and its response
	 * handling is identical to depsoit's.
	 */
	public void pay(Money charge, String comment, final int what,
			final Handler callback)
	{
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put("cmd", REQUEST_PAY);
		params.put("id", accountId);
		// Amount in unit 分, as in the other money operations.
		params.put("amount", charge.setUnits("分").getAmount());
		if (comment != null)
		{
			params.put("comment", comment);
		}
		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler()
		{

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error)
			{
				if ((content != null) && (content.length > 0))
				{
					AccountManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				} else
				{
					AccountManager.this.onFailure(ERR_NETWORK, what, callback, statusCode, headers, content);
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] content)
			{
				// Same decode-then-parse pipeline and error codes as depsoit's handler.
				String retSrc = "";
				if ((content != null) && (content.length > 0))
				{
					try
					{
						// 返回结果
						retSrc = new String(content, "UTF-8");
					} catch (UnsupportedEncodingException e)
					{
						e.printStackTrace();
						AccountManager.this.onFailure(ERR_RET_DECODE, what, callback, statusCode, headers,
								content);
						return;
					}
				}

				if (retSrc.length() == 0)
				{
					AccountManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
					return;
				}

				Gson gson = MyCommGsonFactory.getGson();
				Account account;
				try
				{
					account = gson.fromJson(retSrc, Account.class);
				} catch (JsonParseException e)
				{
					account = null;
				}
				if (account == null)
				{
					AccountManager.this.onFailure(ERR_RET_PARSE_OBJECT, what, callback, statusCode, headers, content);
					return;
				}

				AccountManager.this.onSuccess(what, callback, account);
			}
		};
		client.post(
				MyCommAsyncHttpClient.HOST + "/MyAccountServer/AccountService",
				params, handler);
	}

	/**
	 * Score-product purchase. Unlike the money operations, it sends no amount; instead it sends
	 * the product and the accountant as JSON strings, and it still expects an Account back.
	 */
	public void buyScoreProduct(ScoreProduct scoreProduct,
			Accountant accountant, final int what, final Handler callback)
	{
		RequestParams params = new RequestParams();
		params.setContentEncoding("UTF-8");
		params.put("cmd", REQUEST_BUY_SCORE_PRODUCT);
		params.put("id", accountId);

		// Serialisation uses the Gson configured with EXCLUDE_LIST, while the response below is
		// parsed with the default getGson, so the two directions may differ in which fields they
		// include.
		Gson gson = MyCommGsonFactory
				.getGson(MyCommGsonFactory.EXCLUDE_LIST);
		// Gson turns a null argument into the text null, so a missing product or accountant is
		// still sent rather than rejected here.
		String scoreProductJson = gson.toJson(scoreProduct);
		String accountantJson = gson.toJson(accountant);

		params.put("scoreProduct", scoreProductJson);
		params.put("accountant", accountantJson);

		AsyncHttpClient client = MyCommAsyncHttpClient.getClient();
		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler()
		{

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] content, Throwable error)
			{
				if ((content != null) && (content.length > 0))
				{
					AccountManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
				} else
				{
					AccountManager.this.onFailure(ERR_NETWORK, what, callback, statusCode, headers, content);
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
						e.printStackTrace();
						AccountManager.this.onFailure(ERR_RET_DECODE, what, callback, statusCode, headers,
								content);
						return;
					}
				}

				if (retSrc.length() == 0)
				{
					AccountManager.this.onFailure(ERR_REMOTE_SERVER, what, callback, statusCode, headers, content);
					return;
				}

				// The response is parsed into an Account and classified with the same error codes
				// as the other three operations.
				Gson gson = MyCommGsonFactory.getGson();
				Account account;
				try
				{
					account = gson.fromJson(retSrc, Account.class);
				} catch (JsonParseException e)
				{
					account = null;
				}
				if (account == null)
				{
					AccountManager.this.onFailure(ERR_RET_PARSE_OBJECT, what, callback, statusCode, headers, content);
					return;
				}

				AccountManager.this.onSuccess(what, callback, account);
			}
		};
		// Same endpoint as the other operations; the cmd value 7 selects the purchase.
		client.post(
				MyCommAsyncHttpClient.HOST + "/MyAccountServer/AccountService",
				params, handler);
	}
}
