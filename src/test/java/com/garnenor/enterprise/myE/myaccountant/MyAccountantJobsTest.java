/*
 * Tests the 我的财务 screens for an enterprise whose accounting task is waiting for, or has been taken
 * by, an accountant. setUp creates the enterprise, marks a deposit paid on the server and records
 * it through AccountManager, then issues a task with one candidate accountant. Tests then accept
 * the task, re-date it or add an auditor, log in, and open the personal centre directly by Intent.
 * They check the wait screen's countdown, the accountant screen and the details screen.
 * WaitAccountantService is bound by hand before the wait screen opens.
 */
package com.garnenor.enterprise.myE.myaccountant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.garnenor.enterprise.myEnterprise.AccountingTaskJobsTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.garnenor.enterprise.AppDriver;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.myE.MyEActivity;
import com.garnenor.enterprise.myEnterprise.AccountingTaskJobsTest;
import com.garnenor.enterprise.notification.WaitAccountantService;
import com.garnenor.mobile.utility.AccountManager;
import com.garnenor.mobile.utility.SaveDao;
import com.garnenor.mobile.utility.TaskManager;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.party.Gender;
import com.sp.entity.commentities.party.Individual;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.AccountingTask;
import com.sp.myaccount.entity.domain.Auditor;
import com.sp.myaccount.entity.domain.Enterprise;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The task's status, the wait for an accountant to take it, and the enterprise's accountant. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountantJobsTest {
	private AppDriver app;
	/**
	 * Both fields are kept so tests can accept, re-date or extend the data that setUp seeded.
	 */
	private AccountingTask task;
	private Enterprise enterprise;

	@Before
	public void setUp() throws Exception {
		app = new AppDriver();
		enterprise = AccountingTaskJobsTest.newEnterprise(app);
		// The same account id is used to mark the payment on the server and to record the deposit.
		long account = enterprise.getCustomer().getAccount().getId();
		// 一个月的小规模纳税人服务（300元），先充值
		app.server.markDepositPaid(account, 30000);
		app.reply(h -> new AccountManager(account).depsoit(new Money(30000L, "分"), "充值", 0, h));
		Accountant wang = new Accountant();
		// This role id is the accountant id later passed to acceptTask, so the task can be taken
		// by this candidate.
		wang.setPartyRoleId(2);
		List<Accountant> candidates = new ArrayList<Accountant>();
		candidates.add(wang);
		// The reply is the issued task; its id is what acceptTask uses.
		task = (AccountingTask) app.reply(h -> new TaskManager().issueTask(enterprise.getPartyId(), candidates, 202601, 1L, 1, 0, h));
	}

	@After
	public void tearDown() {
		app.stop();
	}

	@Test
	public void publishedTaskWaitsUntilAnAccountantTakesIt() throws Exception {
		Activity home = app.loginToHome("13800000001", "abc123");
		AppDriver.click(home, R.id.contentone);
		Activity list = app.next(home);
		// The wait ends once the enterprise row exists in the list's layout.
		assertTrue(app.waitFor(() -> list.findViewById(R.id.enterprise_linearlayout) != null));
		AppDriver.click(list, R.id.enterprise_linearlayout);
		Activity detail = app.next(list);
		AppDriver.menu(detail, R.id.menu_details, R.id.pop_myaccount);
		assertTrue(app.waitFor(() -> "您的任务已发布".equals(AppDriver.toast())));
		bindWaitService();
		Activity wait = fromPersonalCentre();
		assertTrue(wait instanceof WaitServiceActivity);
		// matches() needs the whole text to be either "59" or "01:00".
		assertTrue(app.waitFor(() -> text(wait, R.id.waitTime).matches("59|01:00")));
		// The task is accepted while the wait screen is open. The screen must then show the
		// success text and end the countdown.
		app.reply(h -> new TaskManager().acceptTask(task.getId(), 2, 0, h));
		assertTrue(app.waitFor(() -> text(wait, R.id.accter).equals("王会计成功抢单")));
		assertEquals("抢单结束", text(wait, R.id.waitTime));
	}

	@Test
	public void theWaitEndsAnHourAfterTheIssue() throws Exception {
		// The issue date is set 3700 s back, one hour and 100 s, and saved before login, so the
		// hour-long wait has already run out.
		task.setIssueDate(new Timestamp(System.currentTimeMillis() - 3700 * 1000L));
		app.reply(h -> new SaveDao(task).save(0, h));
		app.loginToHome("13800000001", "abc123");
		bindWaitService();
		Activity wait = fromPersonalCentre();
		assertTrue(app.waitFor(() -> text(wait, R.id.waitTime).equals("抢单结束")));
	}

	@Test
	public void myAccountantAndDetails() throws Exception {
		// The task is accepted before login, so 我的财务 opens MyAccountantActivity instead of the
		// wait screen.
		app.reply(h -> new TaskManager().acceptTask(task.getId(), 2, 0, h));
		app.loginToHome("13800000001", "abc123");
		Activity mine = fromPersonalCentre();
		assertTrue(mine instanceof MyAccountantActivity);
		assertEquals("王会计", text(mine, R.id.mye_account_name));
		assertEquals("13700000002", text(mine, R.id.mye_account_phone));
		tapRow(mine, "财务总监");
		// This enterprise has no auditor here, so the row only shows a toast.
		assertEquals("没有财务总监", AppDriver.toast());
		tapRow(mine, "服务会计");
		Activity details = app.next(mine);
		// The two trailing spaces are part of the displayed text.
		assertTrue(app.waitFor(() -> text(details, R.id.accountdetails_type).equals("会计师  ")));
		assertEquals("互联网  ", text(details, R.id.skill_one));
		assertEquals("王会计", text(details, R.id.accountdetails_name));
	}

	@Test
	public void auditorDetailsCloseTheSpinnerWhenTheEnterpriseQueryFails() throws Exception {
		Auditor auditor = new Auditor();
		auditor.setQualification(8);
		auditor.setIndividual(new Individual());
		auditor.getIndividual().setName("周总监");
		auditor.getIndividual().setGender(Gender.男性);
		// The saved Auditor returned by the server is set on the enterprise, and the enterprise is
		// saved so the link is stored.
		enterprise.setAuditor((Auditor) app.reply(h -> new SaveDao(auditor).save(0, h)));
		app.reply(h -> new SaveDao(enterprise).save(0, h));
		app.reply(h -> new TaskManager().acceptTask(task.getId(), 2, 0, h));
		app.loginToHome("13800000001", "abc123");
		Activity mine = fromPersonalCentre();
		// The server stops after the screen is reached, so the details screen's enterprise query
		// fails. The progress dialog must still close.
		app.server.stop();
		tapRow(mine, "财务总监");
		Activity details = app.next(mine);
		assertEquals(MyAccountantDetailsActivity.class, details.getClass());
		assertTrue(app.waitFor(() -> !AppDriver.dialog().isShowing()));
	}

	/** Under Robolectric a bound service must be named: the real WaitAccountantService answers the binding. */
	private void bindWaitService() {
		// setupService creates the service and runs its lifecycle. Its binder is then returned to
		// any bindService call for that component.
		WaitAccountantService service = Robolectric.setupService(WaitAccountantService.class);
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName(RuntimeEnvironment.getApplication(), WaitAccountantService.class), service.onBind(null));
	}

	/** The personal centre (nothing in the app opens it) → 我的财务. */
	private Activity fromPersonalCentre() throws Exception {
		Activity centre = app.start(new Intent(RuntimeEnvironment.getApplication(), MyEActivity.class));
		tapRow(centre, "我的财务");
		return app.next(centre);
	}

	private static void tapRow(Activity a, String text) {
		ArrayList<View> found = new ArrayList<View>();
		// This collects views whose text contains the given text, ignoring case. With no match,
		// get(0) throws and the test fails.
		a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		View v = found.get(0);
		// The match is usually a label inside a row, so the loop climbs to the nearest clickable
		// ancestor.
		while (!v.isClickable()) {
			v = (View) v.getParent();
		}
		v.performClick();
	}

}
