/*
 * Stand-in for LitePal's LitePalApplication (org.litepal): the Application base class that gives the
 * local store its Context. The context is taken in attachBaseContext, before onCreate, since
 * subclasses need not call super.onCreate().
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
	private static Context context;

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		initialize(this);
	}

	/** Gives the local store its Context when the app's Application is not a LitePalApplication. */
	public static void initialize(Context ctx) {
		context = ctx;
	}

	public static Context getContext() {
		// With no context set this gives null; LitePal itself throws a GlobalException that says
		// the application context is null.
		return context;
	}
}
