/*
 * Drives the app's screens under Robolectric and checks the text they render. Test data is seeded
 * through the app's own SaveDao and SingleObjectDao requests. Each request answers through a
 * main-looper Handler that drops the reply into a one-element array, and the test waits until that
 * slot is filled. Every seeding call therefore returns the stored copy before the next call uses
 * it. Receipts end up grouped by the cycle parsed from their file path, and briefs are ordered by
 * their billing cycle.
 */
package com.garnenor.enterprise.myE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.garnenor.enterprise.AppDriver;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.myBriefReport.MyBriefReoprtListActivity;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;
import com.garnenor.mobile.utility.SaveDao;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.customer.BillingCycle;
import com.sp.entity.commentities.customer.Customer;
import com.sp.myaccount.entity.domain.AccountantSpoke;
import com.sp.myaccount.entity.domain.Enterprise;
import com.sp.myaccount.entity.domain.Receipt;

import java.sql.Timestamp;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Receipts by month (from the enterprise's detail) and the financial briefs of an enterprise. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptJobsTest {
	private AppDriver app;

	@Before
	public void setUp() throws Exception {
		app = new AppDriver();
	}

	@After
	public void tearDown() {
		app.stop();
	}

	@Test
	public void receiptsByMonthThenOneFullScreen() throws Exception {
		Enterprise e = enterprise("13900000011");
		// The files are saved out of cycle order, so the ascending months and the grouping seen
		// later come from the app, not from the order of insertion.
		for (String f : new String[] { "201512/b.jpg", "201511/a.jpg", "201512/c.jpg" }) {
			Receipt r = new Receipt();
			// The first six characters, the cycle directory, become the receipt's cycle:
			// "201512/b.jpg" gives 201512, so b and c share one month and a lands in the other.
			r.setNumOfCycle(Integer.valueOf(f.substring(0, 6)));
			r.setAccEnterprise(e);
			// The stored path is relative; the picture viewer prefixes it with HOST and
			// /MyAccountServer/, as the expected URLs below show.
			r.setFile("upload/enter-" + e.getPartyId() + "/" + f);
			save(r);
		}
		Activity home = app.loginToHome("13900000011", "123456");
		AppDriver.click(home, R.id.menuone);
		Activity list = app.next(home);
		// The enterprise rows appear only once the list has loaded, so the row is waited for
		// before it is clicked.
		app.waitFor(() -> list.findViewById(R.id.enterprise_linearlayout) != null);
		list.findViewById(R.id.enterprise_linearlayout).performClick();
		Activity detail = app.next(list);
		AppDriver.menu(detail, R.id.menu_details, R.id.pop_lookupload);
		Activity months = app.next(detail);
		// Months are listed ascending, whatever order the receipts were saved in.
		assertTrue(app.waitFor(() -> AppDriver.screen(months).endsWith("[我的凭证] [201511] [201512]")));

		// Positions count from 0, so item 1 is the second month, 201512.
		shadowOf((GridView) months.findViewById(R.id.GridView1)).performItemClick(1);
		Activity month = app.next(months);
		assertTrue(AppDriver.screen(month).endsWith("[b.jpg] [c.jpg]"));
		((GridView) month.findViewById(R.id.gridView_details)).getChildAt(1).findViewById(R.id.receipt_showimage)
				.performClick();
		// Tapping the second picture opens the viewer with every URL of that month and the tapped
		// one current: index 1, shown as 2/2.
		Activity pictures = app.next(month);
		String dir = MyCommAsyncHttpClient.HOST + "/MyAccountServer/upload/enter-" + e.getPartyId() + "/201512/";
		assertEquals(Arrays.asList(dir + "b.jpg", dir + "c.jpg"), pictures.getIntent().getStringArrayListExtra("image_urls"));
		assertEquals(1, ((ViewPager) pictures.findViewById(R.id.pic_viewpager)).getCurrentItem());
		assertTrue(AppDriver.screen(pictures).contains("[2/2]"));
	}

	@Test
	public void financialBriefsNewestMonthFirst() throws Exception {
		Enterprise e = enterprise("13900000012");
		// The briefs are saved out of order, and the list must still put the newest cycle first.
		brief(e, 201511, "十一月收入平稳");
		brief(e, 201512, "十二月收入增长");
		brief(e, 201510, "十月开始记账");
		Activity home = app.loginToHome("13900000012", "123456");
		Activity briefs = app.start(new Intent(home, MyBriefReoprtListActivity.class).putExtra("EnterDetails", e));
		assertTrue(app.waitFor(() -> AppDriver.screen(briefs)
				.endsWith("[201512] [查看详情] [201511] [查看详情] [201510] [查看详情]")));
		// The first 查看详情 belongs to the top row, so the detail that opens is the newest brief.
		AppDriver.clickText(briefs, "查看详情");
		Activity detail = app.next(briefs);
		assertTrue(AppDriver.screen(detail).contains("[上海测试贸易有限公司]"));
		// The content is shown after a full-width space.
		assertTrue(AppDriver.screen(detail).endsWith("[　十二月收入增长]"));
	}

	/**
	 * The billing cycle is saved first and its returned copy is attached, so the spoke refers to a
	 * cycle the server already holds; the creation time is the current time.
	 */
	private void brief(Enterprise e, int cycle, String content) {
		BillingCycle c = new BillingCycle();
		c.setNumOfCycle(cycle);
		AccountantSpoke s = new AccountantSpoke();
		s.setBillingCycle(save(c));
		s.setAccEnterprise(e);
		s.setContent(content);
		s.setCreateDate(new Timestamp(System.currentTimeMillis()));
		save(s);
	}

	/** A customer and the enterprise as the app adds it. */
	private Enterprise enterprise(String phone) {
		// The login is registered through the driver, and the stored Customer is then looked up by
		// login name, because the new Enterprise must link that stored Customer.
		app.newCustomer(phone, "123456");
		Object[] r = new Object[1];
		// Request 0 answers through handler(r), which puts the found Customer into r[0].
		new SingleObjectDao<Customer>(Customer.class, "loginName = '" + phone + "'").request(0, handler(r));
		app.waitFor(() -> r[0] != null);
		Enterprise e = new Enterprise();
		e.setName("上海测试贸易有限公司");
		e.setCustomer((Customer) r[0]);
		e.setSubscribedCapital(new Money());
		return save(e);
	}

	/**
	 * Saves any entity and returns the server's reply cast to the caller's type; the cast is
	 * unchecked and holds only when the reply is an object of that same class.
	 */
	@SuppressWarnings("unchecked")
	private <T> T save(T o) {
		Object[] r = new Object[1];
		new SaveDao(o).save(0, handler(r));
		app.waitFor(() -> r[0] != null);
		return (T) r[0];
	}

	/**
	 * The Handler is bound to the main looper, so the reply is stored when that looper runs; the
	 * array is how the callback and the waiting lambda share the value.
	 */
	private static Handler handler(final Object[] r) {
		return new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				r[0] = msg.obj;
			}
		};
	}
}
