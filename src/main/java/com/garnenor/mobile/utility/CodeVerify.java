/*
 * Lazily created singleton that checks a response code. A code of 200 passes silently; any other
 * code returns false after showing a short Toast with the text that StaticFileds.map holds under
 * the code's decimal string.
 */
package com.garnenor.mobile.utility;

import android.app.Activity;
import android.widget.Toast;

/**
 * 相应码判断
 */
public class CodeVerify {
	private static CodeVerify codeVerify = null;

	public static CodeVerify getInstance() {
		if (codeVerify == null) {
			synchronized (CodeVerify.class) {
				if (codeVerify == null) {
					codeVerify = new CodeVerify();
				}
			}
		}
		return codeVerify;
	}

	private CodeVerify() {

	}

	public Boolean verifyCode(Activity activity, Integer in) {
		Boolean verified = false;

		// in is unboxed for the comparison, so a null code throws NullPointerException.
		if (in == 200) {
			verified = true;
		} else {
			verified = false;
			String value = (String) StaticFileds.map.get(in + "");
			Toast.makeText(activity,value,Toast.LENGTH_SHORT).show() ;
		}

		return verified;

	}
}
