/*
 * Drives the app under Robolectric from launch to the home screen through login, SMS registration
 * and password reset, checking toasts, screens and stored data at each step. JUnit runs setUp
 * before each test to build a new AppDriver and tearDown after it to stop the driver. Tests seed
 * customers with app.newCustomer, or with DAO calls whose replies app.reply returns, before
 * launching. Screens are followed with app.next, and results that arrive later are awaited with
 * app.waitFor on the latest toast or dialog.
 */
package com.garnenor.enterprise;

import static com.garnenor.enterprise.AppDriver.click;
import static com.garnenor.enterprise.AppDriver.clickText;
import static com.garnenor.enterprise.AppDriver.dialog;
import static com.garnenor.enterprise.AppDriver.screen;
import static com.garnenor.enterprise.AppDriver.toast;
import static com.garnenor.enterprise.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.garnenor.enterprise.appguide.SplashActivity;
import com.garnenor.enterprise.entmain.HomeActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.enterprise.util.LocalServiceDao;
import com.garnenor.enterprise.util.MD5Helper;
import com.garnenor.mobile.utility.SaveDao;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.customer.Customer;
import com.sp.myaccount.entity.domain.Enterprise;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start, register, log in and reset the password, from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
	private AppDriver app;

	@Before
	public void setUp() throws Exception {
		app = new AppDriver();
	}

	@After
	public void tearDown() {
		// This runs even when the test fails, so the driver is stopped after every test.
		app.stop();
	}

	/** Asks for a code on the phone screen and types the one the stand-in sent. */
	private String sendCode(Activity phone, String number) {
		type(phone, R.id.editphone, number);
		click(phone, R.id.button1);
		// The outbox is read only after the app reports the SMS as sent.
		assertTrue(app.waitFor(() -> "短信发送成功".equals(toast())));
		// Every non-digit is stripped from the first message sent to the number, so "code: 4829"
		// becomes "4829". Any other digits in the message would be joined into the code.
		String code = app.server.outbox(number).get(0).replaceAll("\\D", "");
		type(phone, R.id.editText2, code);
		return code;
	}

	private void checkToast(Activity a, int button, String text) {
		click(a, button);
		// The failure message carries the screen dump and the current toast, so a timed-out wait
		// shows what was on screen.
		assertTrue(screen(a) + " " + toast(), app.waitFor(() -> text.equals(toast())));
	}

	@Test
	public void startGoesToLoginAndAutoLoginGoesHome() throws Exception {
		app.newCustomer("13800000001", "abc123");
		// The customer is seeded before launch. Without a saved login, the screen after the
		// launcher is the login screen.
		Activity login = app.next(app.launch());
		assertEquals(LoginActivity.class, login.getClass());
		type(login, R.id.edit_login_name, "13800000001");
		type(login, R.id.edit_login_pwd, "abc123");
		// Ticking this box makes the login save credentials. The check below expects the saved
		// password to be the MD5 of the typed one, not the plain text.
		click(login, R.id.checkBoxlogin);
		clickText(login, "登录");
		app.next(login);
		assertEquals(new MD5Helper().getMD5ofStr("abc123"), login.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("password", null));

		// The second launch finds the saved credentials, so the splash screen leads straight to
		// home with the auto-login toast.
		Activity splash = app.launch();
		assertEquals(SplashActivity.class, splash.getClass());
		assertEquals(HomeActivity.class, app.next(splash).getClass());
		assertEquals("自动登录成功", toast());
	}

	@Test
	public void registerWithSmsCodeLandsOnHome() throws Exception {
		Activity login = app.next(app.launch());
		clickText(login, "注册新用户");
		Activity phone = app.next(login);
		checkToast(phone, R.id.button1, "电话不能为空");
		type(phone, R.id.editphone, "1380000");
		checkToast(phone, R.id.button1, "手机号码不合法");
		String code = sendCode(phone, "13800000002");
		// This always yields a wrong code of the same length: a leading '9' becomes '0', and any
		// other digit becomes '9'. So "482913" becomes "982913" and "912345" becomes "012345".
		type(phone, R.id.editText2, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
		checkToast(phone, R.id.button2, "验证码错误");
		type(phone, R.id.editText2, code);
		click(phone, R.id.button2);

		Activity pass = app.next(phone);
		type(pass, R.id.setNew_pass, "abc");
		type(pass, R.id.sureNew_pass, "abc");
		// A three-character password fails the length rule before the two entries are compared for
		// a match.
		checkToast(pass, R.id.SetNewPass, "密码长度不能小于6位");
		type(pass, R.id.setNew_pass, "abc123");
		type(pass, R.id.sureNew_pass, "abc124");
		checkToast(pass, R.id.SetNewPass, "两次输入的密码不一致，请重新输入");
		type(pass, R.id.sureNew_pass, "abc123");
		click(pass, R.id.SetNewPass);
		Activity home = app.next(pass);
		assertEquals(HomeActivity.class, home.getClass());
		// A newly registered customer has no enterprises, so home shows the empty placeholder.
		assertTrue(screen(home), screen(home).contains("[您还没有添加企业]"));
		// The customer is read back from the server by login name, and its stored password is
		// compared with a fixed digest.
		Customer c = (Customer) app.reply(h -> new SingleObjectDao<Customer>(Customer.class, "loginName='13800000002'").request(0, h));
		assertEquals("e9a5b934db6905019371cfe0d9a9ede8", c.getPassword());
	}

	@Test
	public void loginCachesServicesAndEnterprises() throws Exception {
		app.newCustomer("13800000003", "abc123");
		Enterprise e = new Enterprise();
		e.setName("甲公司");
		e.setSubscribedCapital(new Money());
		// The enterprise is tied to the server's copy of the customer, so it is listed for that
		// login.
		e.setCustomer((Customer) app.reply(h -> new SingleObjectDao<Customer>(Customer.class, "loginName='13800000003'").request(0, h)));
		app.reply(h -> new SaveDao(e).save(0, h));

		Activity login = app.next(app.launch());
		clickText(login, "登录");
		// Empty fields are rejected at once with no wait, unlike the wrong password below, whose
		// toast is awaited.
		assertEquals("用户名或密码不可为空！", toast());
		type(login, R.id.edit_login_name, "13800000003");
		type(login, R.id.edit_login_pwd, "abc124");
		clickText(login, "登录");
		assertTrue(app.waitFor(() -> "用户名或密码错误".equals(toast())));
		type(login, R.id.edit_login_pwd, "abc123");
		clickText(login, "登录");
		Activity home = app.next(login);
		assertEquals(HomeActivity.class, home.getClass());
		// After login, basic services are cached locally and the customer's enterprise is held in
		// Global.
		assertEquals("代理记账", new LocalServiceDao().getBasicService(1).getName());
		assertEquals("甲公司", Global.getLocalEnterprise().getName());
		assertTrue(screen(home), screen(home).contains("[甲公司]"));
	}

	@Test
	public void forgotPasswordThenLogInWithTheNewOne() throws Exception {
		app.newCustomer("13800000004", "abc123");
		Activity login = app.next(app.launch());
		clickText(login, "忘记密码？");
		Activity phone = app.next(login);
		type(phone, R.id.editphone, "13800000005");
		// An unregistered number is rejected with a toast before any code is sent.
		checkToast(phone, R.id.button1, "该号码未注册");
		sendCode(phone, "13800000004");
		// sendCode has already typed the correct code, so this button advances to the new-password
		// screen.
		click(phone, R.id.button2);

		Activity pass = app.next(phone);
		type(pass, R.id.setNew_pass, "xyz789");
		type(pass, R.id.sureNew_pass, "xyz789");
		click(pass, R.id.SetNewPass);
		// Success is shown as an AlertDialog. Its positive button leads back to the login screen,
		// where the new password is tried.
		assertTrue(app.waitFor(() -> dialog() instanceof AlertDialog && dialog().isShowing()));
		assertEquals("修改成功", toast());
		((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Activity again = app.next(pass);
		type(again, R.id.edit_login_name, "13800000004");
		type(again, R.id.edit_login_pwd, "xyz789");
		clickText(again, "登录");
		assertEquals(HomeActivity.class, app.next(again).getClass());
	}
}
