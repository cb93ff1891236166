/*
 * Stand-in for JPush's JPushInterface: the static calls the app makes. Only whether push is stopped is kept, in the
 * stand-in's own SharedPreferences file, so it lasts over a restart as the app's "jpush" switch does; the debug flag,
 * init and the resume/pause reports have nothing to do without a push service. No network.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

public class JPushInterface {

	private static final String PREFS = "jpush_standin";
	private static final String KEY_STOPPED = "push_stopped";

	public static void setDebugMode(boolean debug) {
	}

	/**
	 * Does nothing here, while JPush's init starts its push service.
	 */
	public static void init(Context context) {
	}

	public static void stopPush(Context context) {
		prefs(context).edit().putBoolean(KEY_STOPPED, true).commit();
	}

	public static void resumePush(Context context) {
		prefs(context).edit().putBoolean(KEY_STOPPED, false).commit();
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	private static SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
