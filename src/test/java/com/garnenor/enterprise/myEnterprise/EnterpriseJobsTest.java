package com.garnenor.enterprise.myEnterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.garnenor.enterprise.AppDriver;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.baidumap.BaiduMapForEnterpriseActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.enterprise.util.LocalEnterprise;
import com.garnenor.enterprise.util.date.WheelView;
import com.garnenor.mobile.utility.EnterpriseManager;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.resource.Place;
import com.sp.myaccount.entity.domain.Enterprise;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Enterprises: the list, adding by hand, the map screen, the detail with its edits and its menu. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseJobsTest {
	AppDriver app;

	@Before
	public void setUp() throws Exception {
		app = new AppDriver();
	}

	@After
	public void tearDown() {
		app.stop();
	}

	Activity home(String phone) throws Exception {
		app.newCustomer(phone, "secret1");
		return app.loginToHome(phone, "secret1");
	}

	/** Opens "企业信息" from home. */
	Activity openList(Activity home) throws Exception {
		AppDriver.click(home, R.id.contentone);
		return app.next(home);
	}

	/** An enterprise of the customer made through EnterpriseManager and cached as the app caches it. */
	Enterprise cache(String name, long fen) {
		Enterprise e = new Enterprise();
		e.setName(name);
		Money m = new Money();
		m.setAmount(fen);
		e.setSubscribedCapital(m);
		Place p = new Place();
		p.setAddress("北京市朝阳区建国路89号");
		e.setServicePlace(p);
		e.setCustomer(Global.getLocalCustomer().getCustomer());
		Enterprise saved = (Enterprise) reply(h -> new EnterpriseManager().createEnterprise(e, 1, h));
		LocalEnterprise le = new LocalEnterprise();
		le.setEnterprise(saved);
		le.saveOrUpdate();
		return saved;
	}

	Enterprise fromServer(long partyId) {
		return (Enterprise) reply(h -> new SingleObjectDao(Enterprise.class, "partyId =" + partyId).request(0, h));
	}

	Object reply(java.util.function.Consumer<Handler> request) {
		final Object[] r = new Object[1];
		request.accept(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				r[0] = msg.obj;
			}
		});
		app.waitFor(() -> r[0] != null);
		return r[0];
	}

	static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	static void confirm(AlertDialog d) {
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Types into the edit dialog the tap opened and presses 确定. */
	static void edit(Activity a, int row, String text) {
		AppDriver.click(a, row);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(d).getView()).setText(text);
		confirm(d);
	}

	static void pick(Activity a, int row, String item) {
		AppDriver.click(a, row);
		ListView lv = (ListView) popup().getContentView().findViewById(R.id.listView);
		for (int k = 0; k < lv.getCount(); k++) {
			if (item.equals(lv.getAdapter().getItem(k))) {
				lv.performItemClick(null, k, k);
			}
		}
	}

	/** Opens the map from the screen, waits for the nearby places, presses 确定 and hands the result back. */
	Activity chooseOnMap(Activity from, View row) throws Exception {
		row.performClick();
		Intent i = shadowOf(from).getNextStartedActivity();
		Activity map = app.start(i);
		ListView places = (ListView) map.findViewById(R.id.address_list);
		app.waitFor(() -> places.getAdapter() != null && places.getCount() > 0);
		AppDriver.clickText(map, "确定");
		shadowOf(from).receiveResult(i, Activity.RESULT_OK, shadowOf(map).getResultIntent());
		return map;
	}

	static void touch(View v, int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	Activity openRow(Activity list, int position) throws Exception {
		ListView lv = (ListView) list.findViewById(R.id.myCuLv);
		lv.getAdapter().getView(position + 1, null, lv).findViewById(R.id.enterprise_linearlayout).performClick();
		Activity detail = app.next(list);
		app.waitFor(() -> ((android.widget.TextView) detail.findViewById(R.id.enterprisedetail_name)).length() > 0);
		return detail;
	}

	@Test
	public void listShowsTheCachedEnterprisesAndRereadsThemOnPull() throws Exception {
		Activity list = openList(home("13800000011"));
		assertTrue(AppDriver.screen(list).contains("[您还没有企业]"));
		Enterprise e = cache("北京甲乙科技有限公司", 123456789);
		ListView lv = (ListView) list.findViewById(R.id.myCuLv);
		touch(lv, MotionEvent.ACTION_DOWN, 10, 0);
		touch(lv, MotionEvent.ACTION_MOVE, 10, 300);
		touch(lv, MotionEvent.ACTION_UP, 10, 300);
		app.waitFor(() -> AppDriver.screen(list).contains("北京甲乙"));
		String s = AppDriver.screen(list);
		assertTrue(s, s.contains("[北京甲乙科技有限公司] [未知] [北京市朝阳区建国路89号] [注册资本（元）：] [1,234,567.89]"));
		assertTrue(s, !s.contains("您还没有企业"));
		Activity detail = openRow(list, 0);
		assertEquals(e.getPartyId(), ((Enterprise) detail.getIntent().getSerializableExtra("Accountenterprisedetails")).getPartyId());
	}

	@Test
	public void addByHandWithAnAddressFromTheMap() throws Exception {
		Activity list = openList(home("13800000012"));
		AppDriver.click(list, R.id.Addenterprise);
		popup().getContentView().findViewById(R.id.pop_handadd).performClick();
		Activity add = app.next(list);
		AppDriver.type(add, R.id.editText_add_enterprise_name, "北京丙丁商贸有限公司");
		pick(add, R.id.textView_add_enterprise_mainbusiness, "批发零售");
		AppDriver.type(add, R.id.editView_add_enterprise_legalperson, "张三");
		AppDriver.clickText(add, "保存");
		assertEquals("填写不完整", AppDriver.toast());
		chooseOnMap(add, (View) add.findViewById(R.id.editView_add_enterprise_contactaddr).getParent());
		AppDriver.clickText(add, "保存");
		Activity done = app.next(add);
		assertEquals("保存成功...", AppDriver.toast());
		Enterprise current = Global.getLocalEnterprise();
		Enterprise stored = fromServer(current.getPartyId());
		assertEquals("北京丙丁商贸有限公司", stored.getName());
		assertEquals("批发零售", stored.getIndustry().value());
		assertEquals("北京市朝阳区建国门外大街1号", stored.getServicePlace().getAddress());
		assertEquals("朝阳区", stored.getDistrict());
		AppDriver.clickText(done, "返回企业列表");
		assertTrue(AppDriver.screen(app.next(done)).contains("[北京丙丁商贸有限公司] [未知] [北京市朝阳区建国门外大街1号]"));
	}

	@Test
	public void mapFollowsTheDragAndTheSearchAndNeedsAnAddress() throws Exception {
		System.setProperty("baidu.location", "30.0,100.0");
		Activity far = Robolectric.buildActivity(BaiduMapForEnterpriseActivity.class).setup().get();
		System.clearProperty("baidu.location");
		assertTrue(app.waitFor(() -> "抱歉，无法检测到地址信息".equals(AppDriver.toast())));
		AppDriver.clickText(far, "确定");
		assertEquals("请先选择地址", AppDriver.toast());
		Activity map = Robolectric.buildActivity(BaiduMapForEnterpriseActivity.class).setup().get();
		ListView places = (ListView) map.findViewById(R.id.address_list);
		assertTrue(app.waitFor(() -> places.getAdapter() != null && places.getCount() > 0));
		assertTrue(AppDriver.screen(map).contains("[国贸大厦] [北京市朝阳区建国门外大街1号] [银泰中心]"));
		View mapView = map.findViewById(R.id.bmapView);
		touch(mapView, MotionEvent.ACTION_DOWN, 900, 500);
		touch(mapView, MotionEvent.ACTION_MOVE, 80, 500);
		touch(mapView, MotionEvent.ACTION_UP, 80, 500);
		assertTrue(app.waitFor(() -> AppDriver.screen(map).contains("[大望路地铁站] [北京市朝阳区建国路] [华贸中心]")));
		AppDriver.click(map, R.id.serach_layout2);
		// Robolectric's Activity.getCurrentFocus() reports only what the test set: the box findPoi focused
		shadowOf(map).setCurrentFocus(map.getWindow().getCurrentFocus());
		AppDriver.type(map, R.id.text_address, "中关村");
		ListView found = (ListView) map.findViewById(R.id.address_list_search);
		assertTrue(app.waitFor(() -> found.getAdapter() != null && found.getCount() == 1));
		found.getAdapter().getView(0, null, found).findViewById(R.id.layout_2_serach).performClick();
		app.waitFor(() -> AppDriver.screen(map).contains("[中关村大厦]"));
		AppDriver.clickText(map, "确定");
		Map<?, ?> result = (Map<?, ?>) shadowOf(map).getResultIntent().getSerializableExtra("maps");
		assertEquals("北京市海淀区中关村大街27号", result.get("address"));
		assertEquals("海淀区", result.get("district"));
		assertEquals(39.9894, (Double) result.get("latitude"), 1e-6);
	}

	@Test
	public void detailEditsEveryFieldAndSavesThem() throws Exception {
		Activity home = home("13800000013");
		Enterprise e = cache("北京甲乙科技有限公司", 500);
		Activity detail = openRow(openList(home), 0);
		AppDriver.clickText(detail, "保存");
		assertEquals("没有编辑数据", AppDriver.toast());
		edit(detail, R.id.editEnterpriseName, "北京甲乙丙科技有限公司");
		pick(detail, R.id.editEnterpriseMainType, "有限责任公司");
		AppDriver.click(detail, R.id.editEnterprisedate);
		AlertDialog wheels = ShadowAlertDialog.getLatestAlertDialog();
		((WheelView) shadowOf(wheels).getView().findViewById(R.id.year)).setCurrentItem(2015 - 1900);
		((WheelView) shadowOf(wheels).getView().findViewById(R.id.month)).setCurrentItem(2);
		((WheelView) shadowOf(wheels).getView().findViewById(R.id.day)).setCurrentItem(6);
		confirm(wheels);
		edit(detail, R.id.editEnterprisenumber, "110105012345678");
		edit(detail, R.id.editEnterpriseMoney, "19.99");
		pick(detail, R.id.editEnterprisemainbuss, "教育业");
		edit(detail, R.id.editEnterprisePerson, "李四");
		edit(detail, R.id.linearconnact, "王五");
		chooseOnMap(detail, detail.findViewById(R.id.lgggley));
		AppDriver.clickText(detail, "保存");
		Activity listAgain = app.next(detail);
		assertEquals("保存企业成功", AppDriver.toast());
		assertTrue(AppDriver.screen(listAgain).contains("[北京甲乙丙科技有限公司] [有限责任公司] [北京市朝阳区建国门外大街1号] [注册资本（元）：] [19.99]"));
		Enterprise stored = fromServer(e.getPartyId());
		assertEquals(1999, stored.getSubscribedCapital().getAmount().longValue());
		assertEquals("2015-03-07 00:00:00.0", stored.getRegisterDate().toString());
		assertEquals("110105012345678 教育业 李四 王五", stored.getRegisterNum() + " " + stored.getIndustry() + " " + stored.getLegalPerson() + " " + stored.getContactPerson());
	}

	@Test
	public void detailMenuOpensTheEnterpriseScreens() throws Exception {
		Activity home = home("13800000014");
		Enterprise e = cache("北京甲乙科技有限公司", 0);
		Activity detail = openRow(openList(home), 0);
		int[] items = { R.id.pop_upload, R.id.pop_lookupload, R.id.pop_myservice, R.id.bunsiness, R.id.qrce_enter };
		String[] screens = { "UploadReportActivity", "DownDocumentActivity", "MyServiceListActivity", "EnterpriseBunsinessActivity", "CaptureActivity" };
		for (int k = 0; k < items.length; k++) {
			AppDriver.click(detail, R.id.menu_details);
			popup().getContentView().findViewById(items[k]).performClick();
			Intent i = shadowOf(detail).getNextStartedActivity();
			assertEquals(screens[k], i.getComponent().getShortClassName().replaceAll(".*\\.", ""));
			if (k < 4) {
				assertEquals(e.getPartyId(), ((Enterprise) i.getSerializableExtra("EnterDetails")).getPartyId());
			}
		}
		AppDriver.click(detail, R.id.menu_details);
		popup().getContentView().findViewById(R.id.pop_myaccount).performClick();
		assertTrue(app.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "企业没有会计".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
	}
}
