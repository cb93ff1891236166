/*
 * Holds two shared Gson instances that both read and write dates as "yyyy-MM-dd HH:mm:ss"; one of
 * them also leaves out every field whose declared type is List or a subtype of it. Callers pick
 * one by mode, and any mode other than EXCLUDE_LIST gives the plain one.
 */
package com.garnenor.mobile.utility;

import java.util.List;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class MyCommGsonFactory {
	private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
	public static final int EXCLUDE_LIST = 1;

	private static Gson gson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();
	private static Gson excludeListGson = new GsonBuilder().setDateFormat(DATE_FORMAT)
			.setExclusionStrategies(new ExclusionStrategy() {
				@Override
				public boolean shouldSkipField(FieldAttributes f) {
					// Only the declared type is checked, so an ArrayList field is skipped but a
					// list held in a field declared as Object or Collection is still written.
					return List.class.isAssignableFrom(f.getDeclaredClass());
				}

				@Override
				public boolean shouldSkipClass(Class<?> clazz) {
					return false;
				}
			}).create();

	public static Gson getGson() {
		return gson;
	}

	// 按方式取Gson：EXCLUDE_LIST 不含 List 字段
	public static Gson getGson(int mode) {
		if (mode == EXCLUDE_LIST) {
			return excludeListGson;
		}
		return gson;
	}
}
