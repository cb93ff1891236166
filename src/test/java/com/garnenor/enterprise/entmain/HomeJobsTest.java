/*
 * Checks the home screen. Data is seeded through the app's own DAO classes, the user logs in
 * through AppDriver, and the screen is then driven with clicks and polling waits. setUp builds a
 * new AppDriver for each test and tearDown stops it, so every test creates its own customer and
 * logs in itself.
 */
package com.garnenor.enterprise.entmain;

import static com.garnenor.enterprise.AppDriver.click;
import static com.garnenor.enterprise.AppDriver.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.garnenor.enterprise.AppDriver;
import com.garnenor.enterprise.R;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;
import com.garnenor.mobile.utility.SaveDao;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.customer.BillingCycle;
import com.sp.entity.commentities.customer.Customer;
import com.sp.myaccount.entity.domain.Enterprise;
import com.sp.myaccount.entity.domain.KeyIndex;
import com.sp.myaccount.entity.domain.KeyIndexType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen and its side menu, reached from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
	private AppDriver app;

	@Before
	public void setUp() throws Exception {
		app = new AppDriver();
	}

	@After
	public void tearDown() {
		app.stop();
	}

	/** Stores an entity through the app's SaveDao, as the back office would enter it. */
	private Object save(Object entity) {
		// app.reply runs the request with a Handler and returns the object that the handler
		// receives. Callers keep that returned object rather than the argument, because later
		// records point at it.
		return app.reply(h -> new SaveDao(entity).save(0, h));
	}

	private Enterprise enterprise(String name, Customer c) {
		Enterprise e = new Enterprise();
		e.setName(name);
		e.setSubscribedCapital(new Money());
		e.setCustomer(c);
		return (Enterprise) save(e);
	}

	private void waitText(Activity a, int id, String text) {
		TextView v = (TextView) a.findViewById(id);
		// contentEquals compares the view's CharSequence directly, so non-String text still
		// matches. The whole screen dump is the failure message.
		assertTrue(screen(a), app.waitFor(() -> text.contentEquals(v.getText())));
	}

	/** Draws the screen frame by frame, as a device does, until the side pane is open or closed. */
	private boolean paneTurns(Activity home, boolean open) {
		// One 480x800 bitmap is reused for every poll. Drawing the decor view on each poll gives
		// the pane's slide frames to run on.
		Bitmap frame = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		return app.waitFor(() -> {
			home.getWindow().getDecorView().draw(new Canvas(frame));
			return ((HomeActivity) home).paneLayout.isOpen() == open;
		});
	}

	@Test
	public void homeShowsTheKeyIndicesOfTheChosenEnterpriseAndMonth() throws Exception {
		app.newCustomer("13800000011", "abc123");
		// The customer is read back by login name, so both enterprises are linked to the server's
		// copy.
		Customer c = (Customer) app.reply(h -> new SingleObjectDao<Customer>(Customer.class, "loginName='13800000011'").request(0, h));
		Enterprise first = enterprise("甲公司", c);
		enterprise("乙公司", c);
		// june is the current year followed by 06, so year yyyy gives yyyy06. It serves as both
		// the cycle number and the prefix of every index name.
		String june = new SimpleDateFormat("yyyy").format(new Date()) + "06";
		BillingCycle cycle = new BillingCycle();
		cycle.setNumOfCycle(Integer.valueOf(june));
		cycle = (BillingCycle) save(cycle);
		String[] names = { "累计收入", "本月收入上限", "本月还可增加收入", "本季度预缴所得税", "本季度税负", "累计税负" };
		// Types 1 to 6 each get one index, all for the first enterprise, with quantity "1"+t. Type
		// 1 therefore shows 11, type 2 shows 12, and so on up to 16. names[t - 1] pairs each type
		// with its label.
		for (int t = 1; t <= 6; t++) {
			KeyIndex k = new KeyIndex();
			KeyIndexType type = new KeyIndexType();
			type.setId(t);
			k.setKeyIndexType(type);
			k.setBillingCycle(cycle);
			k.setAccEnterprise(first);
			k.setName(june + names[t - 1]);
			k.setQuantity("1" + t);
			k.setUnit("万元");
			save(k);
		}

		Activity home = app.loginToHome("13800000011", "abc123");
		ViewPager months = (ViewPager) home.findViewById(R.id.homeviewPager);
		// Each arrow click must move the pager one page toward 5; otherwise this loop never ends.
		while (months.getCurrentItem() != 5) {
			click(home, months.getCurrentItem() > 5 ? R.id.time_turnleft : R.id.time_turnright);
		}
		// each month asked the server for the first enterprise's figures: let those replies land before switching
		ThreadPoolExecutor requests = (ThreadPoolExecutor) MyCommAsyncHttpClient.getClient().getThreadPool();
		// The cast holds only while the client's pool is a ThreadPoolExecutor. An active count of
		// 0 means no request thread is still busy.
		assertTrue(app.waitFor(() -> requests.getActiveCount() == 0));
		ViewPager enterprises = (ViewPager) home.findViewById(R.id.ViewPagerEnterName);
		// The enterprise pager must start on page 0. title_turnright must then show the seeded
		// figures, and title_turnleft must bring back a month figure of "0".
		assertEquals(0, enterprises.getCurrentItem());
		click(home, R.id.title_turnright);
		waitText(home, R.id.month_getmoney, "11万元");
		waitText(home, R.id.month_getmoneyname, "累计收入");
		waitText(home, R.id.getmoney_limit, "12万元");
		waitText(home, R.id.add_moneyname, "本月还可增加收入");
		// enterprisetaskincome switches the figures to another group: 14 and 16 come from types 4
		// and 6.
		click(home, R.id.enterprisetaskincome);
		waitText(home, R.id.month_getmoney, "14万元");
		waitText(home, R.id.month_getmoneyname, "本季度预缴所得税");
		waitText(home, R.id.add_money, "16万元");
		click(home, R.id.title_turnleft);
		waitText(home, R.id.month_getmoney, "0");
	}

	@Test
	public void sideMenuOpensEachOfItsScreens() throws Exception {
		app.newCustomer("13800000012", "abc123");
		Activity home = app.loginToHome("13800000012", "abc123");
		// items and titles are parallel arrays. Tapping items[i] must open a screen whose dump
		// contains titles[i].
		int[] items = { R.id.menuone, R.id.menutwo, R.id.menuthree, R.id.menufour, R.id.menusix, R.id.menuHead };
		String[] titles = { "[我的企业]", "[我的账户]", "[我的服务]", "[上传账务月报]", "[消息推送]", "[个人资料]" };
		for (int i = 0; i < items.length; i++) {
			// Each round opens the pane first and must see it shut after the new screen starts, so
			// the next round also begins from a closed pane.
			click(home, R.id.slidbutton);
			assertTrue(paneTurns(home, true));
			click(home, items[i]);
			Activity screen = app.next(home);
			assertTrue(paneTurns(home, false));
			assertTrue(screen(screen), screen(screen).contains(titles[i]));
		}
	}
}
