/*
 * Finishes an activity and replaces its exit transition with a slide; overridePendingTransition
 * must follow finish() to apply.
 */
package com.garnenor.enterprise.util;

import android.app.Activity;

/**
 * Activity切换动画
 */
public class AnimationUtil {

	/**
	 * 结束Activity并以滑出的动画退出
	 */
	public static void finishActivityAnimation(Activity activity) {
		activity.finish();
		activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}
}
