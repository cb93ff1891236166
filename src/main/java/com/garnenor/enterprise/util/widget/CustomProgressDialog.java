/*
 * A titleless dialog that shows the customprogressdialog layout centred on screen. The constructor
 * is private, so instances come only from createDialog.
 */
package com.garnenor.enterprise.util.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import com.garnenor.enterprise.R;

/**
 * 加载中对话框：居中显示一个转动的进度圈
 */
public class CustomProgressDialog extends Dialog {

	private CustomProgressDialog(Context context) {
		super(context);
	}

	public static CustomProgressDialog createDialog(Context context) {
		CustomProgressDialog dialog = new CustomProgressDialog(context);
		// Must come before setContentView; Android throws if a window feature is requested after
		// content is added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.customprogressdialog);
		dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		return dialog;
	}
}
