/*
 * Stand-in for Mob's SMSSDK: the static calls and constants the app uses, and the VerifyCodeReadListener that the
 * app's own SMSReceiver calls back. initSDK keeps the context; getVerificationCode needs initSDK first and sends
 * nothing (no SMS leaves the host). The app registers no event handler (it has no registerEventHandler call), so no
 * event is reported back and unregisterAllEventHandler has none to drop. The app's own codes go through its server
 * (SmsManager), not through this SDK.
 */
package cn.smssdk;

import android.content.Context;

public class SMSSDK {

	public static final int RESULT_COMPLETE = -1;
	public static final int EVENT_GET_VERIFICATION_CODE = 2;
	public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

	public interface VerifyCodeReadListener {
		void onReadVerifyCode(String code);
	}

	private static Context context;

	public static void initSDK(Context ctx, String key, String secret) {
		context = ctx.getApplicationContext();
	}

	public static void getVerificationCode(String country, String phone) {
		if (context == null) {
			throw new IllegalStateException("SMSSDK.initSDK has not been called");
		}
	}

	public static void unregisterAllEventHandler() {
	}
}
