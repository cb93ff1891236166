/*
 * Keeps one process-wide list of activities so they can be finished together. getInstance creates
 * the single instance lazily under a lock. Activities join with pushOneActivity and leave,
 * finished, through popOneActivity; finishAllActivity ends them all.
 */
package com.garnenor.enterprise.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理打开的Activity：入栈、出栈（出栈时结束该Activity）、全部结束
 */
public class MyActivityManager {
	private static MyActivityManager instance;
	private List<Activity> activityStack = new ArrayList<Activity>();

	private MyActivityManager() {
	}

	public static synchronized MyActivityManager getInstance() {
		if (instance == null) {
			instance = new MyActivityManager();
		}
		return instance;
	}

	/**
	 * 将Activity加入管理栈
	 */
	public void pushOneActivity(Activity activity) {
		activityStack.add(activity);
	}

	/**
	 * 结束Activity并移出管理栈
	 */
	public void popOneActivity(Activity activity) {
		if (activity != null) {
			// Removes only the first matching entry, so an activity pushed twice stays listed once
			// more.
			activityStack.remove(activity);
			activity.finish();
		}
	}

	/**
	 * 结束栈中所有Activity
	 */
	public void finishAllActivity() {
		// Iterates over a copy and clears the list first, so a pop made while an activity finishes
		// cannot change the list being iterated.
		List<Activity> all = new ArrayList<Activity>(activityStack);
		activityStack.clear();
		for (Activity activity : all) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}
}
