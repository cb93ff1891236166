/*
 * Stand-in for Mob's SMSSDK: the static calls and constants the app uses, and the VerifyCodeReadListener that the
 * app's own SMSReceiver calls back. initSDK keeps the context; getVerificationCode needs initSDK first, makes a
 * four-digit code for the phone and, as no SMS leaves the host, writes it to the log (tag SMSSDK) instead of sending
 * it; submitVerificationCode checks a code against the one made for that phone. Both report to the registered event
 * handlers (RESULT_COMPLETE, or RESULT_ERROR with a Throwable). The app's own codes go through its server
 * (SmsManager), not through this SDK.
 */
package cn.smssdk;

import android.content.Context;
import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SMSSDK {

	public static final int RESULT_COMPLETE = -1;
	public static final int RESULT_ERROR = 0;
	public static final int EVENT_GET_VERIFICATION_CODE = 2;
	public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

	public interface VerifyCodeReadListener {
		void onReadVerifyCode(String code);
	}

	private static Context context;
	private static final List<EventHandler> handlers = new ArrayList<EventHandler>();
	private static final Map<String, String> codes = new HashMap<String, String>();
	private static final SecureRandom random = new SecureRandom();

	/**
	 * Key and secret are ignored here; the SDK checks them with its servers.
	 */
	public static void initSDK(Context ctx, String key, String secret) {
		context = ctx.getApplicationContext();
	}

	public static void registerEventHandler(EventHandler handler) {
		handlers.add(handler);
	}

	public static void getVerificationCode(String country, String phone) {
		if (context == null) {
			throw new IllegalStateException("SMSSDK.initSDK has not been called");
		}
		String code = String.format("%04d", random.nextInt(10000));
		codes.put(country + phone, code);
		Log.i("SMSSDK", "code for +" + country + " " + phone + ": " + code);
		report(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, null);
	}

	public static void submitVerificationCode(String country, String phone, String code) {
		if (code != null && code.equals(codes.get(country + phone))) {
			codes.remove(country + phone);
			report(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, null);
		} else {
			report(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new Throwable("wrong verification code"));
		}
	}

	public static void unregisterAllEventHandler() {
		handlers.clear();
	}

	/**
	 * Handlers run at once on the caller's thread, before the call returns, while SMSSDK calls
	 * afterEvent later from a background thread.
	 */
	private static void report(int event, int result, Object data) {
		for (EventHandler handler : new ArrayList<EventHandler>(handlers)) {
			handler.afterEvent(event, result, data);
		}
	}
}
