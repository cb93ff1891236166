/*
 * Covers the More screen and everything it opens by driving real activities through AppDriver.
 * login signs in from the launcher; more and open tap a row by its text and follow the started
 * activity. Dialogs are answered through ShadowAlertDialog and toasts are read through
 * AppDriver.toast. Server replies are polled for with app.waitFor. setUp creates the same customer
 * for every test. Tests that need a newer release publish it on the server and make
 * DownloadService bindable before the app asks for it.
 */
package com.garnenor.enterprise.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garnenor.enterprise.AppDriver;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.app.MyApplication;
import com.garnenor.enterprise.gesture.GesturePasswordManagerActivity;
import com.garnenor.enterprise.myEnterprise.PayMoneyTypeActivity;
import com.garnenor.enterprise.notification.DownloadService;
import com.garnenor.enterprise.util.Global;
import com.garnenor.enterprise.util.MD5Helper;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** The More screen and what it opens, the gesture lock, the update paths of About and the splash, crash handling. */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {
	private AppDriver app;

	@Before
	public void setUp() throws Exception {
		app = new AppDriver();
		app.newCustomer("13900000001", "secret1");
	}

	@After
	public void tearDown() {
		app.stop();
	}

	@Test
	public void pushOffStaysOffAfterReopeningAndLogoutEndsAutoLogin() throws Exception {
		// Auto login is ticked, and the final launch in this test relies on it having been turned
		// off by logout.
		Activity more = more(login(true));
		more.findViewById(R.id.ImageViewjpush).performClick();
		// The push switch writes push_stopped into the jpush_standin preferences. A reopened
		// MoreActivity must read it back and show more02, and tapping again shows more03 and
		// clears the flag.
		assertTrue(more.getSharedPreferences("jpush_standin", Context.MODE_PRIVATE).getBoolean("push_stopped", false));
		Activity again = app.start(new Intent(more, MoreActivity.class));
		assertEquals(R.drawable.more02, pushImage(again));
		again.findViewById(R.id.ImageViewjpush).performClick();
		assertEquals(R.drawable.more03, pushImage(again));
		assertFalse(more.getSharedPreferences("jpush_standin", Context.MODE_PRIVATE).getBoolean("push_stopped", true));
		AppDriver.tapRow(again, "注销登录");
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// After confirming logout the app goes to login, and a fresh launch also ends on login
		// rather than home.
		assertEquals("LoginActivity", app.next(again).getClass().getSimpleName());
		assertEquals("LoginActivity", app.next(app.launch()).getClass().getSimpleName());
	}

	@Test
	public void changePasswordChecksTheOldOneAndTheNewOneLogsIn() throws Exception {
		Activity up = open(more(login(false)), "修改密码");
		AppDriver.type(up, R.id.before_pass, "wrong11");
		AppDriver.type(up, R.id.after_pass, "newpass1");
		AppDriver.click(up, R.id.sure_ok);
		// The toast is read without waiting, so the old-password check must finish within the
		// click itself.
		assertEquals("当前密码不正确", AppDriver.toast());
		AppDriver.type(up, R.id.before_pass, "secret1");
		AppDriver.click(up, R.id.sure_ok);
		// The correct old password involves a server reply, so the success toast is waited for.
		assertTrue(app.waitFor(() -> "修改成功".equals(AppDriver.toast())));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Activity login = app.next(up);
		AppDriver.type(login, R.id.edit_login_pwd, "newpass1");
		AppDriver.clickText(login, "登录");
		assertEquals("HomeActivity", app.next(login).getClass().getSimpleName());
		// The stored password is the MD5Helper digest of the new password.
		assertEquals(new MD5Helper().getMD5ofStr("newpass1"), Global.getLocalCustomer().getPassword());
	}

	@Test
	public void feedbackNeedsEveryFieldIsSavedAndListedWithTypeAndStatus() throws Exception {
		Activity resp = open(more(login(false)), "意见反馈");
		AppDriver.type(resp, R.id.response_name, "发票问题");
		AppDriver.type(resp, R.id.response_content, "发票开错了");
		AppDriver.click(resp, R.id.clickResponse);
		// Without a type chosen, the form is refused at once.
		assertEquals("填写不完整", AppDriver.toast());
		AppDriver.click(resp, R.id.response_type);
		// Position 1 picks the second type in the dialog's list. That type is the one the saved
		// row shows.
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
		AppDriver.click(resp, R.id.clickResponse);
		assertTrue(app.waitFor(() -> "添加成功".equals(AppDriver.toast())));
		Activity see = open(resp, "查看我的反馈");
		assertTrue(app.waitFor(() -> ((ListView) see.findViewById(R.id.responseList)).getAdapter() != null));
		ListView list = (ListView) see.findViewById(R.id.responseList);
		StringBuilder row = new StringBuilder();
		AppDriver.texts(list.getAdapter().getView(0, null, list), row);
		assertTrue(row.toString(), row.toString().contains("[发票问题] [内容：] [发票开错了] [类型：] [投诉] [状态：] [未知]"));
	}

	@Test
	public void chargeRulesShowCachedPricesAndTheAgreementOpensFromThreePlaces() throws Exception {
		Activity more = more(login(false));
		Activity rules = open(more, "收费规则");
		// The screen dump must end with the two taxpayer rows and their prices.
		assertTrue(AppDriver.screen(rules), AppDriver.screen(rules).endsWith("[小规模纳税人] [300.00] [一般纳税人] [600.00]"));
		// The agreement is reached in three ways: from the charge rules started with the MORE
		// extra, from a More row, and from PayMoneyTypeActivity. Each must show the same agreement
		// screen.
		assertAgreement(open(app.start(new Intent(more, ChargeRuleActivity.class).putExtra("MORE", "")), "《企业服务协议》"));
		assertAgreement(open(more, "企业服务协议"));
		assertAgreement(open(app.start(new Intent(more, PayMoneyTypeActivity.class)), "《企业服务协议》"));
	}

	@Test
	public void aboutSaysUpToDateThenDownloadsANewerVersionForTheInstaller() throws Exception {
		Activity about = open(more(login(false)), "关于");
		// No release has been published yet, so the check reports the version as current.
		assertTrue(AppDriver.screen(about).contains("[当前版本：] [1.0]"));
		AppDriver.tapRow(about, "检查更新");
		assertTrue(app.waitFor(() -> "你的版本已是最新版本".equals(AppDriver.toast())));
		// Publishes a release whose package is 150000 bytes, so the next check offers an update.
		app.server.publishRelease(2, 1, "enterprise-2.apk", new byte[150000]);
		// The binding must be in place before the download is confirmed.
		downloadServiceBindable();
		AppDriver.tapRow(about, "检查更新");
		assertTrue(app.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(app.waitFor(() -> "后台正在下载".equals(AppDriver.toast())));
		// The file handed to the installer must hold all 150000 bytes.
		assertInstallerGets(about, 150000);
	}

	@Test
	public void splashForcesAnUpdateBelowTheLowestVersionWithItsProgress() throws Exception {
		// The splash must force this update: its dialog shows no visible negative button.
		app.server.publishRelease(3, 2, "enterprise-3.apk", new byte[150000]);
		downloadServiceBindable();
		Activity splash = app.launch();
		assertTrue(app.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(d.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Activity progress = app.next(splash);
		// The progress screen finishes itself once the download is complete, and its text must
		// then read 100%.
		assertTrue(app.waitFor(progress::isFinishing));
		assertTrue(AppDriver.screen(progress), AppDriver.screen(progress).contains("[已下载100%]"));
		assertInstallerGets(progress, 150000);
	}

	@Test
	public void gestureLockIsSetAskedAtNextStartChangedAndClosed() throws Exception {
		// Auto login stays on, so a later launch reaches home, and home then starts the unlock
		// screen.
		Activity manager = open(more(login(true)), "手势密码");
		Activity guide = open(manager, "开启手势密码");
		// Three dots are too few, and the hint asks for at least four.
		draw(guide, 0, 1, 2);
		assertEquals("至少连接4个点，请重新绘制", hint(guide));
		// The same five-dot pattern is drawn twice, the second time to confirm it.
		draw(guide, 0, 1, 2, 5, 8);
		draw(guide, 0, 1, 2, 5, 8);
		assertEquals("手势密码设置成功", AppDriver.toast());
		Activity home = app.next(app.launch());
		Activity unlock = app.next(home);
		// A wrong pattern leaves the unlock screen open; the right one finishes it.
		draw(unlock, 0, 4, 8, 7);
		assertEquals("手势密码错误，请重新绘制", hint(unlock));
		assertFalse(unlock.isFinishing());
		draw(unlock, 0, 1, 2, 5, 8);
		assertTrue(unlock.isFinishing());
		Activity change = open(app.start(new Intent(home, GesturePasswordManagerActivity.class)), "修改手势密码");
		// Changing the pattern first asks for the old one, then takes the new one twice.
		draw(change, 6, 4, 2, 5);
		assertEquals("原手势密码错误，请重新绘制", hint(change));
		draw(change, 0, 1, 2, 5, 8);
		draw(change, 6, 4, 2, 5);
		draw(change, 6, 4, 2, 5);
		assertEquals("手势密码修改成功", AppDriver.toast());
		// After the change, the pattern 6, 4, 2, 5 must match "6425" in the application's lock
		// utilities.
		assertTrue(((MyApplication) RuntimeEnvironment.getApplication()).getLockPatternUtils().checkPattern("6425"));
		AppDriver.tapRow(app.start(new Intent(home, GesturePasswordManagerActivity.class)), "关闭手势密码");
		assertEquals("成功关闭", AppDriver.toast());
		Activity home2 = app.next(app.launch());
		// With the lock closed, home starts no further activity after launch.
		assertNull(shadowOf(home2).getNextStartedActivity());
	}

	@Test
	public void crashIsLoggedAndTheSplashStartsAgain() throws Exception {
		// launch replaces the default handler with the app's own. The finally block puts the
		// earlier handler back so it does not outlive this test.
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		try {
			Activity splash = app.launch();
			// Calling the handler directly acts as an uncaught exception on this thread without
			// throwing one.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("测试崩溃"));
			// The handler must have written the trace into NAME under MyApplication.DIR. It must
			// then restart the splash and kill the process, which ShadowProcess records.
			String log = new String(Files.readAllBytes(new File(MyApplication.DIR, MyApplication.NAME).toPath()), "UTF-8");
			assertTrue(log, log.contains("java.lang.IllegalStateException: 测试崩溃"));
			assertEquals("SplashActivity", app.next(splash).getClass().getSimpleName());
			assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}

	private Activity login(boolean autoLogin) throws Exception {
		// launch opens the splash, and next follows it to the login screen.
		Activity login = app.next(app.launch());
		AppDriver.type(login, R.id.edit_login_name, "13900000001");
		AppDriver.type(login, R.id.edit_login_pwd, "secret1");
		((CheckBox) login.findViewById(R.id.checkBoxlogin)).setChecked(autoLogin);
		AppDriver.clickText(login, "登录");
		return app.next(login);
	}

	private Activity more(Activity home) throws Exception {
		return open(home, "更多");
	}

	private Activity open(Activity from, String text) throws Exception {
		AppDriver.tapRow(from, text);
		return app.next(from);
	}

	private static void assertAgreement(Activity a) {
		// Checks the agreement screen's leading texts and one phrase from its body.
		assertTrue(AppDriver.screen(a), AppDriver.screen(a).startsWith("ServiceRuleActivity: [返回] [企业服务协议] [企业服务协议")
				&& AppDriver.screen(a).contains("由所选会计为其企业记账并按月办理纳税申报"));
	}

	private void assertInstallerGets(Activity a, long size) {
		// A one-element array lets the lambda store the intent it found.
		Intent[] i = new Intent[1];
		assertTrue(app.waitFor(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null));
		assertEquals("application/vnd.android.package-archive", i[0].getType());
		// The intent's data path is a local file, and its length is compared with the published
		// package size.
		assertEquals(size, new File(i[0].getData().getPath()).length());
	}

	/** Robolectric runs no service by itself: the binding is made to reach the app's own DownloadService. */
	private static void downloadServiceBindable() {
		// Builds and creates the service directly and registers its binder. bindService with this
		// component then receives that binder.
		DownloadService svc = Robolectric.buildService(DownloadService.class).create().get();
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName(RuntimeEnvironment.getApplication(), DownloadService.class), svc.onBind(null));
	}

	private static int pushImage(Activity more) {
		// getCreatedFromResId tells which drawable resource the image was made from.
		return shadowOf(((ImageView) more.findViewById(R.id.ImageViewjpush)).getDrawable()).getCreatedFromResId();
	}

	/** Draws through the dots (0-8, row by row on the 3x3 grid) with one finger. */
	private static void draw(Activity a, int... dots) {
		View v = a.findViewById(R.id.gesture_lock_view);
		// The grid is a square of side min(width, height), centred in the view. Dot d sits at the
		// centre of column d % 3, row d / 3. For example, a 480x600 view gives cell 160 and a top
		// offset of 60, so dot 5 is at x = 400, y = 300.
		float cell = Math.min(v.getWidth(), v.getHeight()) / 3f;
		long t = SystemClock.uptimeMillis();
		for (int k = 0; k < dots.length; k++) {
			float x = (v.getWidth() - cell * 3) / 2 + cell * (dots[k] % 3 + 0.5f);
			float y = (v.getHeight() - cell * 3) / 2 + cell * (dots[k] / 3 + 0.5f);
			// Every event shares one timestamp. The first dot gets DOWN and the rest get MOVE, and
			// UP is sent at the last dot to end the gesture.
			v.dispatchTouchEvent(MotionEvent.obtain(t, t, k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
			if (k == dots.length - 1) {
				v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
			}
		}
	}

	private static String hint(Activity a) {
		return ((TextView) a.findViewById(R.id.gesture_hint)).getText().toString();
	}
}
