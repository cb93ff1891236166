/*
 * Shows short toasts through one shared Toast, so a new message replaces the previous text instead
 * of queueing another toast.
 */
package com.garnenor.enterprise.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastHelper {
	private static Toast toast = null;

	public static void show(Context context, String text) {
		// A null context or empty text does nothing.
		if (context == null || TextUtils.isEmpty(text)) {
			return;
		}
		
		if (toast == null) {
			// Created once, with the context of the first caller.
			toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		} else {
			toast.setText(text);
		}
		toast.show();
	}

	public static void hide() {
		if (toast != null) {
			toast.cancel();
		}
	}
}
