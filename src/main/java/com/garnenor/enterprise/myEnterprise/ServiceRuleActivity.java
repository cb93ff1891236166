/*
 * Displays the service agreement. The raw resource service_rule is read fully into memory, decoded
 * as UTF-8 text and set on a TextView. The back area closes the screen.
 */
package com.garnenor.enterprise.myEnterprise;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 企业服务协议
 */
public class ServiceRuleActivity extends BaseActivity implements View.OnClickListener {
	private RelativeLayout back;
	private TextView serviceRuleText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_rule);
		back = (RelativeLayout) findViewById(R.id.back);
		serviceRuleText = (TextView) findViewById(R.id.service_rule_text);
		serviceRuleText.setText(readServiceRule());
		back.setOnClickListener(this);
	}

	/*读取随应用发布的协议文本*/
	private String readServiceRule() {
		InputStream in = getResources().openRawResource(R.raw.service_rule);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Chunks of 1 KB are collected into a byte buffer before decoding, so a multi-byte UTF-8
		// character split across two reads is still decoded whole.
		byte[] buffer = new byte[1024];
		try {
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			return new String(out.toByteArray(), "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			// A read failure leaves the text view empty rather than closing the screen.
			return "";
		} finally {
			// The stream is closed after both success and failure; an error while closing is only
			// logged and does not change the returned text.
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		default:
			break;
		}
	}
}
