/*
 * Checks the personal centre, profile and account screens. The login method builds an AppDriver,
 * creates the customer and reaches home. Each test seeds server data through the app's own manager
 * and DAO classes via call, which stores the reply in the shared reply field. Screens are then
 * opened from home by tapping rows, and their text is compared as one string, with list rows laid
 * out by shown.
 */
package com.garnenor.enterprise.myE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.garnenor.enterprise.AppDriver;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.HomeActivity;
import com.garnenor.enterprise.gesture.GesturePasswordManagerActivity;
import com.garnenor.enterprise.myE.account.MyMoneyListActivity;
import com.garnenor.enterprise.myE.myaccountant.MyAccountantActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.mobile.utility.AccountManager;
import com.garnenor.mobile.utility.CustomerManager;
import com.garnenor.mobile.utility.EnterpriseManager;
import com.garnenor.mobile.utility.SaveDao;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.businessinteraction.Account;
import com.sp.entity.commentities.businessinteraction.InvoiceRequest;
import com.sp.entity.commentities.businessinteraction.InvoiceStatus;
import com.sp.entity.commentities.businessinteraction.RedEnvelope;
import com.sp.entity.commentities.businessinteraction.RedEnvelopeStatus;
import com.sp.entity.commentities.customer.Bill;
import com.sp.entity.commentities.customer.BillStatus;
import com.sp.entity.commentities.customer.Customer;
import com.sp.entity.commentities.party.Individual;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.Enterprise;

import java.io.File;
import java.sql.Timestamp;
import java.util.function.Consumer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The personal centre, the profile and the account screens, run from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MyEJobsTest {
	private static final String PHONE = "13800000001";
	private AppDriver app;
	private Activity home;
	/**
	 * Holds the reply of the most recent call. Every cast of it must come right after the call it
	 * belongs to, since any later call replaces it.
	 */
	private Object reply;

	@Before
	public void login() throws Exception {
		app = new AppDriver();
		app.newCustomer(PHONE, "abc123");
		home = app.loginToHome(PHONE, "abc123");
	}

	@After
	public void stop() {
		app.stop();
	}

	@Test
	public void accountHubShowsBalanceMoneyDetailsRedEnvelopesAndInvoices() throws Exception {
		long acc = customer().getAccount().getId();
		// 5000 fen shows as 50.00. Withdrawing 1000 fen then freezes 10.00, which leaves 40.00
		// available.
		deposit(acc, 5000);
		call(h -> new AccountManager(acc).withdraw(new Money(1000L, "分"), null, "工商银行", "张三", "6222", 0, h));
		RedEnvelope r = new RedEnvelope();
		// ref and me give objects carrying only an id, used to point the new records at the
		// existing account and customer.
		r.setAccount(ref(acc));
		r.setProviderPartyRole(me());
		r.setMoney(new Money(300L, "分"));
		r.setExpireDate(Timestamp.valueOf("2030-01-31 00:00:00"));
		r.setStatus(RedEnvelopeStatus.未用);
		call(h -> new SaveDao(r).save(0, h));
		InvoiceRequest i = new InvoiceRequest();
		i.setRequestBy(me());
		i.setHeading("某某公司");
		i.setInvoiceType("代理记账费");
		i.setCharge(new Money(1200L, "分"));
		i.setInteractionDate(Timestamp.valueOf("2016-03-01 10:00:00"));
		i.setStatus(InvoiceStatus.values()[1]);
		call(h -> new SaveDao(i).save(0, h));

		AppDriver.click(home, R.id.Imagemye);
		Activity hub = app.next(home);
		// The balance arrives by reply, so the hub is polled until it shows.
		assertTrue(app.waitFor(() -> shown(hub).contains("[账户余额] [50.00]")));
		assertTrue(shown(open(hub, "金额明细")).contains(
				"[账户总额] [50.00] [可用余额] [40.00] [冻结金额] [10.00] [可提现金额] [40.00] [红包金额] [3.00]"));
		Activity red = open(hub, "我的红包");
		assertTrue(app.waitFor(() -> shown(red).contains("[金额] [3.00] [有效期至] [2030-01-31] [状态] [未用]")));
		Activity invoices = open(hub, "索要发票记录");
		assertTrue(app.waitFor(() -> shown(invoices).contains("[某某公司] [发票内容] [代理记账费] [发票金额] [¥12.00]")));
	}

	@Test
	public void statementsByMonthThenBillsThenOneBill() throws Exception {
		// Three bills are made: k 0 and 1 in cycle 201601 and k 2 in 201602, charged 100, 200 and
		// 300 fen, dated days 1 to 3. The first month therefore lists 1.00 and 2.00.
		for (int k = 0; k < 3; k++) {
			Bill b = new Bill();
			b.setCustomer(me());
			b.setNumOfCycle(k < 2 ? 201601 : 201602);
			b.setItemType(k == 1 ? "结算财务费" : "记账费");
			b.setCharge(new Money(100L * (k + 1), "分"));
			b.setStatus(BillStatus.已扣费);
			b.setCreateDate(Timestamp.valueOf("2016-02-0" + (k + 1) + " 10:00:00"));
			call(h -> new SaveDao(b).save(0, h));
		}
		AppDriver.click(home, R.id.Imagemye);
		Activity months = open(app.next(home), "我的账单");
		assertTrue(app.waitFor(() -> shown(months).endsWith("[我的账单] [账期] [201601] [查看明细] [账期] [201602] [查看明细]")));
		((ListView) months.findViewById(R.id.ExpandableListView1)).getChildAt(0).findViewById(R.id.statementDetails).performClick();
		Activity bills = app.next(months);
		assertTrue(app.waitFor(() -> shown(bills).endsWith("[记账费] [1.00] [201601服务费] [2016-02-01] [结算财务费] [2.00] [201601服务费] [2016-02-02]")));
		((ListView) bills.findViewById(R.id.statementList)).getChildAt(1).findViewById(R.id.statement_paymoney).performClick();
		assertTrue(shown(app.next(bills)).endsWith("[金额] [2.00] [类型] [结算财务费] [状态] [已扣费] [时间] [2016-02-02-10:00:00]"));
	}

	@Test
	public void withdrawAfterTheSmsCheck() throws Exception {
		long acc = customer().getAccount().getId();
		deposit(acc, 5000);
		AppDriver.click(home, R.id.Imagemye);
		Activity sms = open(app.next(home), "提现");
		AppDriver.type(sms, R.id.editphone, "13800000002");
		AppDriver.click(sms, R.id.button1);
		// A number other than the registered one is refused at once with a toast.
		assertEquals("此号码与注册时的号码不匹配", AppDriver.toast());
		AppDriver.type(sms, R.id.editphone, PHONE);
		AppDriver.click(sms, R.id.button1);
		assertTrue(app.waitFor(() -> "短信发送成功".equals(AppDriver.toast())));
		// The code is taken from the first message in the server's outbox for the phone, with
		// every non-digit removed.
		AppDriver.type(sms, R.id.editText2, app.server.outbox(PHONE).get(0).replaceAll("\\D", ""));
		AppDriver.click(sms, R.id.button2);
		Activity w = app.next(sms);
		assertTrue(app.waitFor(() -> AppDriver.screen(w).endsWith("[提现]")));
		AppDriver.type(w, R.id.withdrawing_money, "12.5");
		AppDriver.type(w, R.id.bank, "工商银行");
		AppDriver.type(w, R.id.bank_name, "张三");
		AppDriver.click(w, R.id.WithDraw_button);
		// Leaving out the card numbers is refused; then two different card numbers are refused.
		assertEquals("填写不完整！", AppDriver.toast());
		AppDriver.type(w, R.id.bank_no, "6222001");
		AppDriver.type(w, R.id.bank_no_b, "6222002");
		AppDriver.click(w, R.id.WithDraw_button);
		assertEquals("请认真核对账号,两次账号输入不一致！", AppDriver.toast());
		AppDriver.type(w, R.id.bank_no_b, "6222001");
		AppDriver.click(w, R.id.WithDraw_button);
		assertTrue(app.waitFor(() -> "系统已经接纳您的提款申请，预计在2到3个工作日内转款到账！".equals(AppDriver.toast())));
		// The account is read back from the server. The 12.50 request is frozen, and 50.00 minus
		// 12.50 leaves 37.50 withdrawable.
		call(h -> new SingleObjectDao(Account.class, " id=" + acc).request(0, h));
		assertEquals("12.50", ((Account) reply).getFreened().toString());
		assertEquals("37.50", ((Account) reply).getWithdrawable().toString());
	}

	@Test
	public void personalCentreShowsTheCustomerAndOpensItsScreens() throws Exception {
		Customer c = customer();
		Individual in = new Individual();
		in.setName("张三");
		c.setIndividual(in);
		c.setNickname("小张");
		call(h -> new CustomerManager().updateCusomter(c, 0, h));
		// The customer from the reply replaces the one in Global, and the screen reads its names
		// from there.
		Global.setLocalCustomer((Customer) reply);
		// 1250 fen shows as 12.50.
		deposit(c.getAccount().getId(), 1250);
		Enterprise e = new Enterprise();
		e.setName("某某公司");
		e.setCustomer(me());
		Accountant a = new Accountant();
		a.setPartyRoleId(1);
		e.setAccountant(a);
		call(h -> new EnterpriseManager().createEnterprise(e, 0, h));
		// Global's enterprise comes from the reply, and the receipts screen must receive that same
		// enterprise in its EnterDetails extra.
		Global.setLocalEnterprise((Enterprise) reply);

		Activity me = app.start(new Intent(home, MyEActivity.class));
		assertTrue(app.waitFor(() -> AppDriver.screen(me).contains("[张三] [小张] [账户余额] [12.50]")));
		// opens and rows are parallel: tapping rows[k] must start opens[k]. Only the receipts
		// screen (k 2) and the accountant screen (k 3) are actually started to check their
		// contents.
		Class<?>[] opens = { EditIndividualActivity.class, MyMoneyListActivity.class, DownDocumentActivity.class,
				MyAccountantActivity.class, GesturePasswordManagerActivity.class };
		String[] rows = { "张三", "账户余额", "我的凭证", "我的财务", "手势密码" };
		for (int k = 0; k < rows.length; k++) {
			AppDriver.tapRow(me, rows[k]);
			Intent i = shadowOf(me).getNextStartedActivity();
			assertEquals(opens[k].getName(), i.getComponent().getClassName());
			if (k == 2) {
				assertEquals(((Enterprise) reply).getPartyId(), ((Enterprise) i.getSerializableExtra("EnterDetails")).getPartyId());
				Activity receipts = app.start(i);
				assertTrue(app.waitFor(() -> AppDriver.screen(receipts).contains("[您还没有凭证]")));
			}
			if (k == 3) {
				assertTrue(AppDriver.screen(app.start(i)).contains("[李会计]"));
			}
		}
	}

	@Test
	public void editProfileAndHeadPictureShowInTheMenuAndOnHome() throws Exception {
		AppDriver.click(home, R.id.menuHead);
		Activity ed = app.next(home);
		assertTrue(app.waitFor(() -> AppDriver.screen(ed).contains("[手机号码] [" + PHONE + "]")));
		edit(ed, R.id.edit_name, "张@三");
		// Invalid input is refused with a toast as soon as its dialog is confirmed.
		assertEquals("特殊符号不能输入!", AppDriver.toast());
		edit(ed, R.id.click_telPhone, "12345");
		assertEquals("手机格式不正确", AppDriver.toast());
		edit(ed, R.id.edit_name, "张三");
		edit(ed, R.id.edit_nickName, "小张");
		AppDriver.click(ed, R.id.edit_sex);
		// clickOnItem picks a dialog entry by index. The saved customer must show entry 1 for
		// gender and entry 0 for marital status.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		AppDriver.click(ed, R.id.edit_marry);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		AppDriver.click(ed, R.id.enterprise_individual);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// The head-picture dialog's first entry starts an activity for result. The test writes a
		// 240x320 JPEG at the path the app then reads and answers that request with RESULT_OK.
		Intent camera = shadowOf(ed).getNextStartedActivityForResult().intent;
		ImageIO.write(new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB), "jpg",
				new File(Environment.getExternalStorageDirectory(), "enterprise/headimag/image.jpg"));
		shadowOf(ed).receiveResult(camera, Activity.RESULT_OK, null);
		AppDriver.click(ed, R.id.editimagview);
		// showedToast looks at every toast since the last reset, so both messages may appear in
		// either order.
		assertTrue(app.waitFor(() -> ShadowToast.showedToast("上传头像成功!") && ShadowToast.showedToast("保存成功")));
		call(h -> new SingleObjectDao(Customer.class, "partyRoleId=" + customer().getPartyRoleId()).request(0, h));
		Customer saved = (Customer) reply;
		assertEquals("小张 张三 女性 已婚", saved.getNickname() + " " + saved.getIndividual().getName() + " "
				+ saved.getIndividual().getGender() + " " + saved.getIndividual().getMaritalStatus());
		edit(ed, R.id.edit_name, "张四");
		AppDriver.click(ed, R.id.edit_sex);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		// Resetting the toasts keeps the first save's message from satisfying the wait for the
		// second.
		ShadowToast.reset();
		AppDriver.click(ed, R.id.editimagview);
		assertTrue(app.waitFor(() -> ShadowToast.showedToast("保存成功")));
		call(h -> new SingleObjectDao(Customer.class, "partyRoleId=" + customer().getPartyRoleId()).request(0, h));
		assertEquals("张四", ((Customer) reply).getIndividual().getName());

		Activity home2 = app.start(new Intent(home, HomeActivity.class));
		for (int id : new int[] { R.id.menuHead, R.id.slidbutton }) {
			ImageView head = home2.findViewById(id);
			// -1 means the drawable was not made from a resource, so both views now show the
			// uploaded picture instead of a default image.
			assertTrue(app.waitFor(() -> shadowOf(head.getDrawable()).getCreatedFromResId() == -1));
		}
		assertTrue(AppDriver.screen(home2).contains("[小张]"));
	}

	private Customer customer() {
		return Global.getLocalCustomer().getCustomer();
	}

	private Customer me() {
		Customer c = new Customer();
		c.setPartyRoleId(customer().getPartyRoleId());
		return c;
	}

	private static Account ref(long id) {
		Account a = new Account();
		a.setId(id);
		return a;
	}

	private void deposit(long account, long fen) {
		// The server is told the deposit is paid before the app's deposit request is sent.
		app.server.markDepositPaid(account, fen);
		call(h -> new AccountManager(account).depsoit(new Money(fen, "分"), null, 0, h));
	}

	/** Sends a request through the app's own class and waits for its reply. */
	private void call(Consumer<Handler> request) {
		reply = app.reply(request);
	}

	/** Taps the row that holds this text and starts the screen it opens. */
	private Activity open(Activity from, String text) throws Exception {
		AppDriver.tapRow(from, text);
		return app.next(from);
	}

	/** The screen with the rows of its lists laid out. */
	private static String shown(Activity a) {
		// Only those of these lists that are present with an adapter are populated. That lays out
		// their rows so their texts appear in the dump.
		for (int id : new int[] { R.id.listView_redEnvelope, R.id.ExpandableListView1, R.id.statementList, R.id.listInvoiceHistory }) {
			View v = a.findViewById(id);
			if (v instanceof ListView && ((ListView) v).getAdapter() != null) {
				shadowOf((ListView) v).populateItems();
			}
		}
		return AppDriver.screen(a);
	}

	/** Taps a row, types into its dialog and confirms. */
	private static void edit(Activity a, int row, String text) {
		AppDriver.click(a, row);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(d).getView()).setText(text);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the work posted by the confirm button before the caller's
		// next step.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
