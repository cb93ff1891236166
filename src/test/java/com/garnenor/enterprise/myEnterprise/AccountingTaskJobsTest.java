/*
 * These tests walk from an enterprise without an accountant to an issued accounting task. The
 * steps are the search of accountants, filtering by skill, accepting the service rule, choosing
 * the period on the pay screen, and topping up when the balance is short. newEnterprise is shared
 * with MyAccountantJobsTest and makes the customer and the enterprise through the app's own
 * requests, so both test classes start from stored data. Screens the app starts with extras are
 * reopened from an intent passed through a Parcel, so an extra that cannot survive marshalling
 * fails here.
 */
package com.garnenor.enterprise.myEnterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Parcel;
import android.widget.ListView;
import android.widget.TextView;

import com.garnenor.enterprise.AppDriver;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.HomeActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import com.garnenor.enterprise.myE.account.PayMoneyActivity;
import com.garnenor.enterprise.myE.myaccountant.MyAccountantDetailsActivity;
import com.garnenor.mobile.utility.EnterpriseManager;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.businessinteraction.Account;
import com.sp.entity.commentities.customer.Customer;
import com.sp.myaccount.entity.domain.AccountingTask;
import com.sp.myaccount.entity.domain.Enterprise;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Find accountants near the enterprise, choose the service and issue the task; top up when the money is short. */
@RunWith(RobolectricTestRunner.class)
public class AccountingTaskJobsTest {
	private AppDriver app;
	private Enterprise enterprise;
	/**
	 * Set by searchFromEnterpriseDetail; the top-up test destroys this first home after a new home
	 * has opened.
	 */
	private Activity home;

	@Before
	public void setUp() throws Exception {
		app = new AppDriver();
		enterprise = newEnterprise(app);
	}

	/** A customer 13800000001 (password abc123) and an enterprise of his in Shanghai, made through the app's requests. */
	public static Enterprise newEnterprise(AppDriver app) {
		app.newCustomer("13800000001", "abc123");
		Enterprise e = new Enterprise();
		e.setName("测试企业");
		// The customer is read back from the server so the enterprise links the stored one.
		e.setCustomer((Customer) app.reply(h -> new SingleObjectDao<Customer>(Customer.class, "loginName='13800000001'").request(0, h)));
		e.setLatitude(31.2304);
		e.setLongitude(121.4737);
		// 100000 in 分, that is 1000.00.
		e.setSubscribedCapital(new Money(100000L, "分"));
		return (Enterprise) app.reply(h -> new EnterpriseManager().createEnterprise(e, 0, h));
	}

	@After
	public void tearDown() {
		app.stop();
	}

	@Test
	public void findAccountantsAndChooseTheService() throws Exception {
		Activity search = searchFromEnterpriseDetail();
		assertTrue(AppDriver.screen(search).contains("[李会计] [女性] [1.823公里] [资历：] [5年] [技能：] [商贸 ]"));
		AppDriver.type(search, R.id.serach_text, "互联网");
		// Typing filters by skill: the first accountant, whose skill does not match, disappears.
		assertTrue(app.waitFor(() -> !AppDriver.screen(search).contains("李会计")));
		assertTrue(AppDriver.screen(search).contains("[王会计]"));
		ListView rows = (ListView) search.findViewById(R.id.serach_listView);
		// Row 0 is now the matching accountant; its details button opens the accountant screen,
		// while the row tap below selects that accountant for the task.
		rows.getChildAt(0).findViewById(R.id.accountanctdetails).performClick();
		assertTrue(app.next(search) instanceof MyAccountantDetailsActivity);
		rows.getChildAt(0).findViewById(R.id.Click_all_serachAccount).performClick();
		AppDriver.clickText(search, "下一步");
		Activity rule = nextParceled(search);
		AppDriver.click(rule, R.id.check_service);
		AppDriver.clickText(rule, "确定");
		Activity pay = nextParceled(rule);
		// The default is twelve months: 3600.00 listed, 3240.00 to pay, a difference of 360.00.
		assertTrue(app.waitFor(() -> text(pay, R.id.factMoney).equals("3240.00")));
		assertEquals("3600.00", text(pay, R.id.Showmoney));
		AppDriver.clickText(pay, "6个月");
		// Six months lists 1800.00 and charges 1710.00, the 90.00 difference shown as the
		// preference.
		assertTrue(app.waitFor(() -> text(pay, R.id.factMoney).equals("1710.00")));
		assertEquals("90.00", text(pay, R.id.preferenceMoney));
		AppDriver.clickText(pay, "确定");
		// Without the agreement ticked, 确定 only shows a toast and the screen stays.
		assertEquals("还没有勾选企业服务协议", AppDriver.toast());
		AppDriver.click(pay, R.id.check_service);
		AppDriver.clickText(pay, "确定");
		// Once the agreement is ticked, the same screen shows the confirmation with the chosen
		// accountant and the amount.
		assertEquals("王会计 ", text(pay, R.id.wait_accountant));
		assertEquals("1710.00", text(pay, R.id.sure_factMoney));
	}

	@Test
	public void shortOfMoneyTopsUpThenIssuesTheTask() throws Exception {
		Activity search = searchFromEnterpriseDetail();
		((ListView) search.findViewById(R.id.serach_listView)).getChildAt(0)
				.findViewById(R.id.Checkbox_accountant).performClick();
		AppDriver.clickText(search, "下一步");
		Activity rule = nextParceled(search);
		AppDriver.click(rule, R.id.check_service);
		AppDriver.clickText(rule, "确定");
		Activity pay = nextParceled(rule);
		assertTrue(app.waitFor(() -> text(pay, R.id.factMoney).equals("3240.00")));
		AppDriver.click(pay, R.id.check_service);
		AppDriver.clickText(pay, "确定");
		// The first 确定 shows the confirmation and the second submits it; no deposit was made in
		// this test, so the app offers a top-up.
		AppDriver.clickText(pay, "确定");
		assertTrue(app.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "您账户上的余额不足,确定将前往充值"
				.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()))));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Activity topUp = app.next(pay);
		assertTrue(topUp instanceof PayMoneyActivity);
		// The top-up amount is the full price chosen on the pay screen.
		assertEquals("¥3240.00", text(topUp, R.id.pay_money));
		AppDriver.clickText(topUp, "确认支付");
		// The server has no payment marked yet, so confirming reports the top-up unpaid.
		assertTrue(app.waitFor(() -> text(topUp, R.id.pay_result).equals("支付未完成：尚未付款")));
		// 324000 in 分 is 3240.00, exactly the price, so after the task is paid the balance is
		// 0.00.
		app.server.markDepositPaid(enterprise.getCustomer().getAccount().getId(), 324000);
		AppDriver.clickText(topUp, "确认支付");
		assertTrue(app.waitFor(() -> text(topUp, R.id.pay_result).equals("支付成功，已充值3240.00元")));
		// Back on the pay screen, 确定 now finds the money, issues the task and opens a new home.
		AppDriver.clickText(pay, "确定");
		Activity newHome = app.next(pay);
		assertTrue(newHome instanceof HomeActivity);
		// The old home, finished with the order flow, is destroyed after the new one opened: the new one stays.
		InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
		assertFalse(newHome.isFinishing());
		// The candidates are requested together with the task so that their count can be checked.
		AccountingTask task = (AccountingTask) app.reply(h -> new SingleObjectDao<AccountingTask>(AccountingTask.class,
				"forEnterprise = " + enterprise.getPartyId()).setForces(new String[] { "AccountingTask.candidates" }).request(0, h));
		// Only the one accountant ticked is a candidate.
		assertEquals(1, task.getCandidates().size());
		Account account = (Account) app.reply(h -> new SingleObjectDao<Account>(Account.class, "id = " + enterprise.getCustomer().getAccount().getId()).request(0, h));
		// The 3240.00 topped up is fully spent on the task.
		assertEquals("0.00", account.getMoney().toString());
	}

	/** Home → my enterprises → the enterprise → 更多 → 我的财务: no task yet, so the search is offered. */
	private Activity searchFromEnterpriseDetail() throws Exception {
		home = app.loginToHome("13800000001", "abc123");
		AppDriver.click(home, R.id.contentone);
		Activity list = app.next(home);
		assertTrue(app.waitFor(() -> list.findViewById(R.id.enterprise_linearlayout) != null));
		AppDriver.click(list, R.id.enterprise_linearlayout);
		Activity detail = app.next(list);
		AppDriver.menu(detail, R.id.menu_details, R.id.pop_myaccount);
		// An enterprise with no task gets this dialog, and its positive button opens the search.
		assertTrue(app.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "企业没有会计".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()))));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Activity search = app.next(detail);
		// The search rows load after the screen opens; both tests expect three accountants.
		assertTrue(app.waitFor(() -> ((ListView) search.findViewById(R.id.serach_listView)).getChildCount() == 3));
		return search;
	}

	/** The next screen, its intent carried through a Parcel as the system carries it. */
	private Activity nextParceled(Activity from) throws Exception {
		Intent[] i = new Intent[1];
		// Waits for the screen to start its next activity and keeps that intent.
		assertTrue(app.waitFor(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null));
		Parcel p = Parcel.obtain();
		i[0].writeToParcel(p, 0);
		// Reading must start again from the first byte written.
		p.setDataPosition(0);
		Intent sent = Intent.CREATOR.createFromParcel(p);
		p.recycle();
		// Serializable extras of the app's own types need the test's class loader to be read back.
		sent.setExtrasClassLoader(getClass().getClassLoader());
		return app.start(sent);
	}

	/**
	 * Shared with MyAccountantJobsTest; the view must be a TextView, or the cast throws.
	 */
	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}
