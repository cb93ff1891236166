/*
 * Stand-in for Mob's SMSSDK: the static calls and constants the app uses, and the VerifyCodeReadListener that the
 * app's own SMSReceiver calls back. initSDK keeps the context and keys; getVerificationCode (after initSDK) picks a
 * 4-digit code for the phone and keeps it as the code last sent to it; no SMS leaves the host. The app registers no
 * event handler (it has no registerEventHandler call), so no event is reported back and unregisterAllEventHandler has
 * none to drop. The app's own codes go through its server (SmsManager), not through this SDK.
 */
package cn.smssdk;

import android.content.Context;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class SMSSDK {

	public static final int RESULT_COMPLETE = -1;
	public static final int EVENT_GET_VERIFICATION_CODE = 2;
	public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

	public interface VerifyCodeReadListener {
		void onReadVerifyCode(String code);
	}

	private static final SecureRandom RANDOM = new SecureRandom();
	private static final Map<String, String> SENT_CODES = new HashMap<String, String>();
	private static Context context;
	private static String appKey;
	private static String appSecret;

	public static void initSDK(Context ctx, String key, String secret) {
		context = ctx.getApplicationContext();
		appKey = key;
		appSecret = secret;
	}

	public static void getVerificationCode(String country, String phone) {
		if (context == null) {
			throw new IllegalStateException("SMSSDK.initSDK has not been called");
		}
		synchronized (SENT_CODES) {
			SENT_CODES.put("+" + country + " " + phone, String.format("%04d", RANDOM.nextInt(10000)));
		}
	}

	public static void unregisterAllEventHandler() {
	}
}
