/*
 * Stand-in for the Baidu map SDK's SDKInitializer: keeps the application context the app hands over before it shows a
 * map. No key check and no network.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

	private static Context context;

	public static void initialize(Context applicationContext) {
		context = applicationContext;
	}
}
