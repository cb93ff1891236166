/*
 * Returns the width in pixels of the activity's default display, read from its display metrics.
 */
package com.garnenor.enterprise.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class Util {

	/**
	 * 屏幕宽度（像素）
	 */
	public static int initScreenWidth(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}
}
