/*
 * Stand-in for JPush's JPushInterface: the static calls the app makes. It keeps the debug flag, whether init ran,
 * which activity is in front (onResume/onPause), and whether push is stopped; the stopped state is kept in the
 * stand-in's own SharedPreferences file, so it lasts over a restart as the app's "jpush" switch does. No network.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

public class JPushInterface {

	private static final String PREFS = "jpush_standin";
	private static final String KEY_STOPPED = "push_stopped";

	private static boolean debugMode;
	private static boolean initialized;
	private static String resumedActivity;

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	public static void init(Context context) {
		initialized = true;
	}

	public static void stopPush(Context context) {
		prefs(context).edit().putBoolean(KEY_STOPPED, true).commit();
	}

	public static void resumePush(Context context) {
		prefs(context).edit().putBoolean(KEY_STOPPED, false).commit();
	}

	public static void onResume(Context context) {
		resumedActivity = context.getClass().getName();
	}

	public static void onPause(Context context) {
		if (context.getClass().getName().equals(resumedActivity)) {
			resumedActivity = null;
		}
	}

	private static SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
