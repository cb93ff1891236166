/*
 * Checks the announcement screen reached from home. setUp creates a customer and logs in. Each
 * test seeds notices or notifications on the server, opens the screen through its text button, and
 * compares the list as one string built by rows. Tapping a row's detail button and following the
 * started activity then checks the detail screen.
 */
package com.garnenor.enterprise.entmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.garnenor.enterprise.AppDriver;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.util.Global;
import com.garnenor.mobile.utility.SaveDao;
import com.sp.entity.commentities.businessinteraction.AnnStatus;
import com.sp.entity.commentities.businessinteraction.AnnType;
import com.sp.entity.commentities.businessinteraction.Announcement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's announcement button: published notices (not financial ones, newest first) and the customer's messages. */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {
	private AppDriver app;
	private Activity home;

	@Before
	public void setUp() throws Exception {
		app = new AppDriver();
		app.newCustomer("13900000001", "secret1");
		home = app.loginToHome("13900000001", "secret1");
	}

	@After
	public void tearDown() {
		app.stop();
	}

	@Test
	public void noticesListPublishedNonFinancialNewestFirstAndOpenDetail() throws Exception {
		// Only the second notice should be listed, because the financial type is left out. The
		// expected string also holds an announcement that was on the server before this test.
		announce("本月税款已扣缴", "税款已按期扣缴。", AnnType.财务公告);
		announce("系统维护通知", "今晚22点起系统维护一小时。", AnnType.平台公告);
		AppDriver.clickText(home, "最新公告");
		Activity notices = app.next(home);
		ListView list = listOf(notices, R.id.listView_announcement);
		// Rows run newest first, each holding its title followed by its detail-button text.
		assertEquals(" [系统维护通知] [查看详情] [平台上线公告] [查看详情]", rows(list));
		// getView(0, null, list) builds a new view of the first row. Clicking its detail button
		// still starts the detail activity, which next then picks up.
		list.getAdapter().getView(0, null, list).findViewById(R.id.notice_details).performClick();
		String detail = AppDriver.screen(app.next(notices));
		assertTrue(detail, detail.startsWith("NoticeDetailsActivity:") && detail.contains("[系统维护通知]")
				&& detail.contains("[今晚22点起系统维护一小时。]"));
	}

	@Test
	public void messagesListTheCustomersNotificationsAndOpenDetail() throws Exception {
		// Notifications are addressed to the logged-in customer's party role id, read from Global
		// after login.
		long me = Global.getLocalCustomer().getCustomer().getPartyRoleId();
		app.server.sendNotification(me, "账单提醒", "本月账单已出");
		app.server.sendNotification(me, "任务已接", "李会计已接单");
		AppDriver.clickText(home, "最新公告");
		Activity notices = app.next(home);
		notices.findViewById(R.id.buttonmessage_layout).performClick();
		ListView list = listOf(notices, R.id.listView_notification);
		// The notification sent second is listed first.
		assertEquals(" [任务已接] [查看详情] [账单提醒] [查看详情]", rows(list));
		list.getAdapter().getView(0, null, list).findViewById(R.id.notice_details).performClick();
		String detail = AppDriver.screen(app.next(notices));
		assertTrue(detail, detail.startsWith("MessageDetailsActivity:") && detail.contains("[任务已接]")
				&& detail.contains("[李会计已接单]"));
	}

	/** The back office publishes an announcement (as it would through the same save call), newer than the seed's. */
	private void announce(String title, String content, AnnType type) {
		Announcement a = new Announcement();
		a.setTitle(title);
		a.setContent(content);
		a.setType(type);
		a.setAnnStatus(AnnStatus.已发);
		assertTrue(app.reply(h -> new SaveDao(a).save(0, h)) instanceof Announcement);
	}

	private ListView listOf(Activity a, int id) {
		// Both the view and its adapter are waited for, because the adapter is set only after the
		// reply arrives.
		assertTrue(AppDriver.screen(a), app.waitFor(() -> a.findViewById(id) != null
				&& ((ListView) a.findViewById(id)).getAdapter() != null));
		return (ListView) a.findViewById(id);
	}

	private static String rows(ListView list) {
		StringBuilder b = new StringBuilder();
		// Each row is built anew through the adapter rather than read from the laid-out children,
		// so rows that are off screen are included too.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			AppDriver.texts(list.getAdapter().getView(i, null, list), b);
		}
		return b.toString();
	}
}
