/*
 * Test helper that starts a local HTTP server through StandInServer, points the app's request
 * classes at it by rewriting MyCommAsyncHttpClient.HOST and URL, and drives activities under
 * Robolectric. Screens advance only when the test asks: next waits for the intent an activity
 * fired and builds that activity itself. waitFor runs the main looper in steps, because server
 * replies reach the app's Handlers there. The static helpers find views by id or by their shown
 * text and tap them, and screen renders an activity's visible texts for assertion messages.
 */
package com.garnenor.enterprise;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garnenor.mobile.utility.CustomerManager;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;
import com.garnenor.standin.server.StandInServer;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Runs the app as a user would: from the launcher, against the stand-in server, following the screens it opens. */
public class AppDriver {
	public StandInServer server;

	public AppDriver() throws Exception {
		server = StandInServer.start();
		// This must happen before any request is built, since the request classes read these
		// static fields when they send; URL is derived from the new HOST.
		MyCommAsyncHttpClient.HOST = server.getBaseUrl();
		MyCommAsyncHttpClient.URL = MyCommAsyncHttpClient.HOST + "/MyAccountServer/MobileService";
	}

	public void stop() {
		server.stop();
	}

	/** The launcher activity of the manifest, started as the launcher starts it. */
	public Activity launch() throws Exception {
		Intent i = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		return start(i);
	}

	@SuppressWarnings("unchecked")
	public Activity start(Intent i) throws Exception {
		// Only the component's class name picks the activity, so the intent needs an explicit
		// component; setup() then takes the activity through create, start, resume and visible.
		Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
		return Robolectric.buildActivity(c, i).setup().get();
	}

	/** Lets the main looper run (timers, replies from the server) until the condition holds, at most 15 s. */
	public boolean waitFor(BooleanSupplier condition) {
		return until(condition);
	}

	static boolean until(BooleanSupplier condition) {
		// The limit is 15 s of wall-clock time. Each pass first advances the looper's clock by 200
		// ms and only then checks, so even a condition that is already true costs one idle step.
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
			if (condition.getAsBoolean()) {
				return true;
			}
			try {
				// The short real sleep lets other threads, such as the HTTP client's, make
				// progress between passes.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// An interrupt ends the wait and counts as a failure.
				return false;
			}
		}
		return false;
	}

	/** Waits for the activity to start another screen, then starts that screen. */
	public Activity next(Activity from) throws Exception {
		final Intent[] i = new Intent[1];
		// getNextStartedActivity consumes the intent, so the lambda stores it in the array the
		// moment it appears.
		if (!waitFor(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null)) {
			throw new AssertionError("no screen opened from " + from.getClass().getSimpleName() + ": " + screen(from));
		}
		return start(i[0]);
	}

	/** The reply of one of the app's own request classes: the object its handler receives. */
	public Object reply(Consumer<Handler> request) {
		final Object[] r = new Object[1];
		// The Handler sits on the main looper, so handleMessage runs only during waitFor's idle
		// steps. A message whose obj is null is not counted as a reply.
		request.accept(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				r[0] = msg.obj;
			}
		});
		if (!waitFor(() -> r[0] != null)) {
			throw new AssertionError("no reply from the server");
		}
		return r[0];
	}

	/** A customer made through the app's own CustomerManager, as registration makes one. */
	public void newCustomer(String phone, String password) {
		// The reply is awaited only so the customer exists before the test goes on; its content is
		// ignored.
		reply(h -> new CustomerManager().createCusomter(phone, password, 1, h));
	}

	/** From the launcher to the home screen: the login screen, the user's name and password, then home. */
	public Activity loginToHome(String phone, String password) throws Exception {
		// The launcher screen is expected to open the login screen by itself.
		Activity login = next(launch());
		type(login, R.id.edit_login_name, phone);
		type(login, R.id.edit_login_pwd, password);
		clickText(login, "登录");
		return next(login);
	}

	public static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	public static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	/** Taps the button once its screen has set its listener (some do so when their reply arrives), then the item of the popup it opened. */
	public static void menu(Activity a, int button, int item) {
		// The result of until is ignored, so after 15 s the tap happens anyway. The item is looked
		// up in the latest popup shown anywhere in the application.
		until(() -> a.findViewById(button).hasOnClickListeners());
		click(a, button);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
	}

	/** Taps the clickable view that shows this text, as a user taps a button by its word. */
	public static void clickText(Activity a, String text) {
		View v = find(a.getWindow().getDecorView(), text);
		if (v == null) {
			throw new AssertionError("no \"" + text + "\" to tap on " + screen(a));
		}
		v.performClick();
	}

	/** Taps the visible row that shows this text in the screen's content (not the side menu): the text's clickable parent. */
	public static void tapRow(Activity a, String text) {
		View content = a.findViewById(R.id.llcontent);
		View v = findText(content != null ? content : a.getWindow().getDecorView(), text);
		if (v == null) {
			throw new AssertionError("no \"" + text + "\" on " + screen(a));
		}
		// Climbs to the nearest clickable ancestor, so the text must sit under some clickable
		// view.
		while (!v.isClickable()) {
			v = (View) v.getParent();
		}
		v.performClick();
	}

	private static View findText(View v, String text) {
		// A hidden or gone view is skipped together with all its children.
		if (v.getVisibility() != View.VISIBLE) {
			return null;
		}
		// contentEquals compares the whole text, so a partial match is not found; the search is
		// depth first, and the first match in child order wins.
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
			return v;
		}
		for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
			View f = findText(((ViewGroup) v).getChildAt(k), text);
			if (f != null) {
				return f;
			}
		}
		return null;
	}

	private static View find(View v, String text) {
		if (v.getVisibility() != View.VISIBLE) {
			return null;
		}
		// Unlike findText, only a clickable TextView itself counts, such as a Button, which is a
		// TextView.
		if (v instanceof TextView && v.isClickable() && text.contentEquals(((TextView) v).getText())) {
			return v;
		}
		if (v instanceof ViewGroup) {
			for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
				View f = find(((ViewGroup) v).getChildAt(k), text);
				if (f != null) {
					return f;
				}
			}
		}
		return null;
	}

	public static String toast() {
		// This is the latest toast, which stays readable until another toast is shown, so checks
		// right after an action may still see an earlier one.
		return ShadowToast.getTextOfLatestToast();
	}

	public static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** The activity's name and the texts it shows. */
	public static String screen(Activity a) {
		StringBuilder b = new StringBuilder(a.getClass().getSimpleName()).append(":");
		texts(a.getWindow().getDecorView(), b);
		return b.toString();
	}

	public static void texts(View v, StringBuilder b) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty texts are left out, and each shown text is added as " [text]", which is why tests
		// look for forms like "[甲公司]".
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			b.append(" [").append(((TextView) v).getText()).append("]");
		}
		if (v instanceof ViewGroup) {
			for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
				texts(((ViewGroup) v).getChildAt(k), b);
			}
		}
	}
}
