/*
 * Pulls a verification code out of incoming SMS broadcasts. onReceive rebuilds the message text
 * from the "pdus" extra, joining multipart segments in order. It then hands the first run of 4 to
 * 8 digits to the listener given at construction.
 */
package com.garnenor.enterprise.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.smssdk.SMSSDK;

/**
 * 收到短信（android.provider.Telephony.SMS_RECEIVED）时取出其中的验证码交给监听器
 */
public class SMSReceiver extends BroadcastReceiver {
	// 短信正文中第一串4到8位的数字即验证码
	private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{4,8}(?!\\d)");
	private SMSSDK.VerifyCodeReadListener listener;

	public SMSReceiver(SMSSDK.VerifyCodeReadListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		if (bundle == null) {
			return;
		}
		Object[] pdus = (Object[]) bundle.get("pdus");
		if (pdus == null) {
			return;
		}
		String format = bundle.getString("format");
		StringBuilder body = new StringBuilder();
		for (Object pdu : pdus) {
			// The "format" extra selects 3GPP or 3GPP2 decoding; the one-argument createFromPdu is
			// the older form, used when the extra is absent.
			SmsMessage sms = format != null ? SmsMessage.createFromPdu((byte[]) pdu, format)
					: SmsMessage.createFromPdu((byte[]) pdu);
			if (sms != null && sms.getMessageBody() != null) {
				body.append(sms.getMessageBody());
			}
		}
		// The lookarounds stop a match inside a longer number: in "ref 123456789 code 5821" the
		// nine-digit run is skipped and "5821" matches.
		Matcher m = CODE.matcher(body);
		// Only the first match is reported, and nothing is called when there is no match or no
		// listener.
		if (m.find() && listener != null) {
			listener.onReadVerifyCode(m.group());
		}
	}
}
