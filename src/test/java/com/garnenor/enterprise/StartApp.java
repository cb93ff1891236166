/*
 * Runs one start of the app from end to end and prints where it goes. AppDriver.launch gives the
 * first activity, next follows it to the activity it starts, and each activity is printed as its
 * screen text. The finally block stops the driver even when the launch throws.
 */
package com.garnenor.enterprise;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the stand-in server, then the launcher activity under Robolectric, lets the
 * looper run while replies arrive, and prints the screen it lands on.
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		AppDriver app = new AppDriver();
		try {
			Activity screen = app.launch();
			System.out.println("Started " + AppDriver.screen(screen));
			screen = app.next(screen);
			System.out.println("Landed on " + AppDriver.screen(screen));
		} finally {
			app.stop();
		}
	}
}
