/*
 * These tests exercise the enterprise screens end to end. They cover the list with its pull to
 * refresh, adding by hand, the map picker, editing every field of the detail, the detail menu,
 * adding and verifying through a business-licence QR code, and uploading a licence photo.
 * Enterprises are either created through EnterpriseManager and cached locally, or made through the
 * screens, and are then read back with fromServer to check what was stored. The helpers play the
 * user's part: popup lists, edit dialogs, date wheels, touch drags, the map's result, and a camera
 * frame handed to the scanner. Each test registers its own phone number, so one test's data never
 * shows in another's list.
 */
package com.garnenor.enterprise.myEnterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.provider.MediaStore;
import android.os.Looper;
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
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.resource.Place;
import com.sp.myaccount.entity.domain.Enterprise;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.EnumMap;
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

	/** A new customer logged in: the home screen. */
	Activity home(String phone) throws Exception {
		// A fresh customer per test, so the list starts empty.
		app.newCustomer(phone, "secret1");
		return app.loginToHome(phone, "secret1");
	}

	/** "企业信息" from home. */
	Activity openList(Activity home) throws Exception {
		AppDriver.click(home, R.id.contentone);
		return app.next(home);
	}

	/** An enterprise of the customer made through EnterpriseManager and cached as the app caches it. */
	Enterprise cache(String name) {
		Enterprise e = new Enterprise();
		e.setName(name);
		Money m = new Money();
		// 123456789 in 分, which the list shows as 1,234,567.89.
		m.setAmount(123456789L);
		e.setSubscribedCapital(m);
		Place p = new Place();
		p.setAddress("北京市朝阳区建国路89号");
		e.setServicePlace(p);
		// Links the customer that home logged in, so home must run before cache.
		e.setCustomer(Global.getLocalCustomer().getCustomer());
		Enterprise saved = (Enterprise) app.reply(h -> new EnterpriseManager().createEnterprise(e, 1, h));
		LocalEnterprise le = new LocalEnterprise();
		le.setEnterprise(saved);
		le.saveOrUpdate();
		return saved;
	}

	Enterprise fromServer(long partyId) {
		// The id is spliced into the query, and the reply of the raw SingleObjectDao is cast to
		// Enterprise.
		return (Enterprise) app.reply(h -> new SingleObjectDao(Enterprise.class, "partyId =" + partyId).request(0, h));
	}

	static PopupWindow popup() {
		// The popup shown most recently anywhere in the app, as recorded by Robolectric.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	static void confirm(AlertDialog d) {
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs whatever the click posted, so the dialog's effect is visible
		// once confirm returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Types into the edit dialog the tap opened and presses 确定. */
	static void edit(Activity a, int row, String text) {
		AppDriver.click(a, row);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(d).getView()).setText(text);
		confirm(d);
	}

	/**
	 * Opens the row's popup and clicks every adapter item equal to the text; if none matches,
	 * nothing is clicked and the test goes on.
	 */
	static void pick(Activity a, int row, String item) {
		AppDriver.click(a, row);
		ListView lv = (ListView) popup().getContentView().findViewById(R.id.listView);
		for (int k = 0; k < lv.getCount(); k++) {
			if (item.equals(lv.getAdapter().getItem(k))) {
				// The list listener receives no view; the position and the id are both k.
				lv.performItemClick(null, k, k);
			}
		}
	}

	/** Opens the map from the row, waits for the nearby places, presses 确定 and hands the result back. */
	void chooseOnMap(Activity from, View row) throws Exception {
		row.performClick();
		// Robolectric only records the start, so the test starts the map itself from that intent.
		Intent i = shadowOf(from).getNextStartedActivity();
		Activity map = app.start(i);
		ListView places = (ListView) map.findViewById(R.id.address_list);
		// Nearby places load after the map opens; 确定 before then has no address to return.
		app.waitFor(() -> places.getAdapter() != null && places.getCount() > 0);
		AppDriver.clickText(map, "确定");
		// The same intent is handed back so the result matches the request the starter made.
		shadowOf(from).receiveResult(i, Activity.RESULT_OK, shadowOf(map).getResultIntent());
	}

	/**
	 * Sends one touch event, stamped with the current uptime, to v; a drag is a DOWN, a MOVE and
	 * an UP at successive points.
	 */
	static void touch(View v, int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	Activity openRow(Activity list, int position) throws Exception {
		ListView lv = (ListView) list.findViewById(R.id.myCuLv);
		// Adapter item 0 is the refresh header above the rows, so row n is item n+1; the row view
		// is built fresh from the adapter rather than taken from the laid-out list.
		lv.getAdapter().getView(position + 1, null, lv).findViewById(R.id.enterprise_linearlayout).performClick();
		Activity detail = app.next(list);
		// The detail fills in its name after opening, and waiting for it means later edits land on
		// a loaded screen.
		app.waitFor(() -> ((android.widget.TextView) detail.findViewById(R.id.enterprisedetail_name)).length() > 0);
		return detail;
	}

	@Test
	public void listShowsTheCachedEnterprisesAndRereadsThemOnPull() throws Exception {
		Activity list = openList(home("13800000011"));
		// The enterprise is created after the list opened, so it appears only once the list is
		// read again.
		assertTrue(AppDriver.screen(list).contains("[您还没有企业]"));
		Enterprise e = cache("北京甲乙科技有限公司");
		ListView lv = (ListView) list.findViewById(R.id.myCuLv);
		// A 300 px downward drag from the top edge is the pull that rereads the list.
		touch(lv, MotionEvent.ACTION_DOWN, 10, 0);
		touch(lv, MotionEvent.ACTION_MOVE, 10, 300);
		touch(lv, MotionEvent.ACTION_UP, 10, 300);
		assertTrue(app.waitFor(() -> AppDriver.screen(list).contains(
				"[我的企业] [下拉刷新] [北京甲乙科技有限公司] [未知] [北京市朝阳区建国路89号] [注册资本（元）：] [1,234,567.89]")));
		Activity detail = openRow(list, 0);
		// The detail receives the enterprise as an extra with the stored party id.
		assertEquals(e.getPartyId(), ((Enterprise) detail.getIntent().getSerializableExtra("Accountenterprisedetails")).getPartyId());
	}

	@Test
	public void addByHandWithAnAddressFromTheMap() throws Exception {
		Activity list = openList(home("13800000012"));
		AppDriver.menu(list, R.id.Addenterprise, R.id.pop_handadd);
		Activity add = app.next(list);
		AppDriver.type(add, R.id.editText_add_enterprise_name, "北京丙丁商贸有限公司");
		pick(add, R.id.textView_add_enterprise_mainbusiness, "批发零售");
		AppDriver.type(add, R.id.editView_add_enterprise_legalperson, "张三");
		AppDriver.clickText(add, "保存");
		// Saving before an address is chosen is refused with a toast.
		assertEquals("填写不完整", AppDriver.toast());
		// The address field's parent is the clickable row that opens the map.
		chooseOnMap(add, (View) add.findViewById(R.id.editView_add_enterprise_contactaddr).getParent());
		AppDriver.clickText(add, "保存");
		Activity done = app.next(add);
		assertEquals("保存成功...", AppDriver.toast());
		// The local enterprise now holds the one just saved, whose stored fields are checked on
		// the server.
		Enterprise stored = fromServer(Global.getLocalEnterprise().getPartyId());
		assertEquals("北京丙丁商贸有限公司 批发零售 朝阳区 北京市朝阳区建国门外大街1号",
				stored.getName() + " " + stored.getIndustry() + " " + stored.getDistrict() + " " + stored.getServicePlace().getAddress());
		AppDriver.clickText(done, "返回企业列表");
		Activity again = app.next(done);
		assertTrue(AppDriver.screen(again).contains("[北京丙丁商贸有限公司] [未知] [北京市朝阳区建国门外大街1号]"));
		assertTrue(AppDriver.screen(openRow(again, 0)).contains("[法定代表人] [张三] [常用联系人] [联系地址]"));
		// With the network reported down, the back button of the next screen must still close it.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
		Activity offline = app.start(new Intent(again, AddEnterpriseNextActivity.class));
		AppDriver.click(offline, R.id.back);
		assertTrue(offline.isFinishing());
	}

	@Test
	public void mapFollowsTheDragAndTheSearchAndNeedsAnAddress() throws Exception {
		// The property is set only while this first map is built and is cleared before the second
		// one, so only this map sees the location; for it, no address is found.
		System.setProperty("baidu.location", "30.0,100.0");
		Activity far = Robolectric.buildActivity(BaiduMapForEnterpriseActivity.class).setup().get();
		System.clearProperty("baidu.location");
		assertTrue(app.waitFor(() -> "抱歉，无法检测到地址信息".equals(AppDriver.toast())));
		AppDriver.clickText(far, "确定");
		// With no address chosen, 确定 refuses.
		assertEquals("请先选择地址", AppDriver.toast());
		Activity map = Robolectric.buildActivity(BaiduMapForEnterpriseActivity.class).setup().get();
		ListView places = (ListView) map.findViewById(R.id.address_list);
		assertTrue(app.waitFor(() -> places.getAdapter() != null && places.getCount() > 0));
		assertTrue(AppDriver.screen(map).contains("[国贸大厦] [北京市朝阳区建国门外大街1号] [银泰中心]"));
		View mapView = map.findViewById(R.id.bmapView);
		// Dragging the map 820 px to the left moves its centre, and the nearby list is reloaded
		// for the new place.
		touch(mapView, MotionEvent.ACTION_DOWN, 900, 500);
		touch(mapView, MotionEvent.ACTION_MOVE, 80, 500);
		touch(mapView, MotionEvent.ACTION_UP, 80, 500);
		assertTrue(app.waitFor(() -> AppDriver.screen(map).contains("[大望路地铁站] [北京市朝阳区建国路] [华贸中心]")));
		// Choosing the first place, then idling so the work its click posted runs before the next
		// drag.
		places.getAdapter().getView(0, null, places).findViewById(R.id.layout_2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Dragging back by the same 820 px restores the first set of places.
		touch(mapView, MotionEvent.ACTION_DOWN, 80, 500);
		touch(mapView, MotionEvent.ACTION_MOVE, 900, 500);
		touch(mapView, MotionEvent.ACTION_UP, 900, 500);
		assertTrue(app.waitFor(() -> AppDriver.screen(map).contains("[国贸大厦] [北京市朝阳区建国门外大街1号] [银泰中心]")));
		AppDriver.click(map, R.id.serach_layout2);
		// Robolectric's Activity.getCurrentFocus() reports only what the test set: the box findPoi focused
		shadowOf(map).setCurrentFocus(map.getWindow().getCurrentFocus());
		AppDriver.type(map, R.id.text_address, "中关村");
		ListView found = (ListView) map.findViewById(R.id.address_list_search);
		// The search lists exactly one match.
		assertTrue(app.waitFor(() -> found.getAdapter() != null && found.getCount() == 1));
		found.getAdapter().getView(0, null, found).findViewById(R.id.layout_2_serach).performClick();
		// The wait is not asserted; it only lets the chosen place show before 确定.
		app.waitFor(() -> AppDriver.screen(map).contains("[中关村大厦]"));
		AppDriver.clickText(map, "确定");
		// The map returns a Serializable map under "maps" holding the address, district and
		// coordinates.
		Map<?, ?> result = (Map<?, ?>) shadowOf(map).getResultIntent().getSerializableExtra("maps");
		assertEquals("北京市海淀区中关村大街27号", result.get("address"));
		assertEquals("海淀区", result.get("district"));
		assertEquals(39.9894, (Double) result.get("latitude"), 1e-6);
	}

	@Test
	public void detailEditsEveryFieldAndSavesThem() throws Exception {
		Activity home = home("13800000013");
		Enterprise e = cache("北京甲乙科技有限公司");
		Activity detail = openRow(openList(home), 0);
		// Nothing has been edited yet, so saving is refused.
		AppDriver.clickText(detail, "保存");
		assertEquals("没有编辑数据", AppDriver.toast());
		edit(detail, R.id.editEnterpriseName, "北京甲乙丙科技有限公司");
		pick(detail, R.id.editEnterpriseMainType, "有限责任公司");
		AppDriver.click(detail, R.id.editEnterprisedate);
		AlertDialog wheels = ShadowAlertDialog.getLatestAlertDialog();
		((WheelView) shadowOf(wheels).getView().findViewById(R.id.year)).setCurrentItem(2015 - 1900);
		((WheelView) shadowOf(wheels).getView().findViewById(R.id.month)).setCurrentItem(2);
		((WheelView) shadowOf(wheels).getView().findViewById(R.id.day)).setCurrentItem(6);
		// The wheels count from 0 and the year wheel starts at 1900, so items 115, 2 and 6 come
		// out in the stored date as that year, month 03 and day 07.
		confirm(wheels);
		edit(detail, R.id.editEnterprisenumber, "110105012345678");
		// 19.99 yuan is stored as 1999 in 分 and listed as 19.99.
		edit(detail, R.id.editEnterpriseMoney, "19.99");
		pick(detail, R.id.editEnterprisemainbuss, "教育业");
		edit(detail, R.id.editEnterprisePerson, "李四");
		edit(detail, R.id.linearconnact, "王五");
		chooseOnMap(detail, detail.findViewById(R.id.lgggley));
		// A blank value is refused with a toast, and the number entered before is kept, as the
		// stored number shows.
		edit(detail, R.id.editEnterprisenumber, " ");
		assertEquals("该操作无效,不能为空!", AppDriver.toast());
		AppDriver.clickText(detail, "保存");
		// Saving returns to the list, which shows the new name, type, map address and capital.
		Activity listAgain = app.next(detail);
		assertEquals("保存企业成功", AppDriver.toast());
		assertTrue(AppDriver.screen(listAgain).contains("[北京甲乙丙科技有限公司] [有限责任公司] [北京市朝阳区建国门外大街1号] [注册资本（元）：] [19.99]"));
		Enterprise stored = fromServer(e.getPartyId());
		assertEquals("1999 2015-03-07 00:00:00.0 110105012345678 教育业 李四 王五", stored.getSubscribedCapital().getAmount() + " " + stored.getRegisterDate()
				+ " " + stored.getRegisterNum() + " " + stored.getIndustry() + " " + stored.getLegalPerson() + " " + stored.getContactPerson());
	}

	@Test
	public void detailMenuOpensTheEnterpriseScreens() throws Exception {
		Activity home = home("13800000014");
		Enterprise e = cache("北京甲乙科技有限公司");
		Activity detail = openRow(openList(home), 0);
		// Menu items and the screens they open, paired by index.
		int[] items = { R.id.pop_upload, R.id.pop_lookupload, R.id.pop_myservice, R.id.bunsiness, R.id.qrce_enter };
		String[] screens = { "UploadReportActivity", "DownDocumentActivity", "MyServiceListActivity", "EnterpriseBunsinessActivity", "CaptureActivity" };
		for (int k = 0; k < items.length; k++) {
			AppDriver.menu(detail, R.id.menu_details, items[k]);
			Intent i = shadowOf(detail).getNextStartedActivity();
			// Strips any package prefix from the class name, whether it comes back as .pkg.Name or
			// pkg.Name.
			assertEquals(screens[k], i.getComponent().getShortClassName().replaceAll(".*\\.", ""));
			// The first four screens carry the enterprise under EnterDetails; the scanner at index
			// 4 is not checked for it.
			if (k < 4) {
				assertEquals(e.getPartyId(), ((Enterprise) i.getSerializableExtra("EnterDetails")).getPartyId());
			}
		}
		// This enterprise has no accountant, so the accountant item only opens the dialog.
		AppDriver.menu(detail, R.id.menu_details, R.id.pop_myaccount);
		assertTrue(app.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "企业没有会计".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
	}

	/**
	 * Licence fields are label：value pairs joined by |, with the capital given in 万元.
	 */
	static String licence(String name) {
		return "主体名称：" + name + "|主体类型：有限责任公司(自然人投资或控股)|认缴注册资本：100（万元）|注册号：110105012345678|成立日期：2015-03-07|法定代表人：李四";
	}

	/** Hands the scanner the screen opened (request 5) a camera frame of the text's QR code (its luminance bytes), hands its result back and opens the licence screen. */
	Activity scan(Activity from, String text) throws Exception {
		Intent i = shadowOf(from).getNextStartedActivity();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
		Activity capture = app.start(i);
		// UTF-8, so the Chinese text is encoded intact.
		Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, hints);
		byte[] luminance = new byte[300 * 300];
		for (int x = 0; x < 300; x++) {
			for (int y = 0; y < 300; y++) {
				// Dark modules become 0 and light ones 255, stored row by row at y*300+x, the
				// layout of a grayscale frame.
				luminance[y * 300 + x] = (byte) (m.get(x, y) ? 0 : 255);
			}
		}
		// decode reports whether the frame held a code it could read.
		assertTrue(((CaptureActivity) capture).decode(luminance, 300, 300));
		// The scanner's result goes back to the screen that started it, which then opens the
		// licence screen.
		shadowOf(from).receiveResult(i, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
		return app.next(from);
	}

	/** The licence screen: its contact address from the map, then 完成. */
	void finishLicence(Activity q) throws Exception {
		chooseOnMap(q, (View) q.findViewById(R.id.qrce_serviceaddress).getParent());
		AppDriver.clickText(q, "完成");
	}

	@Test
	public void addFromALicenceQrCode() throws Exception {
		Activity list = openList(home("13800000015"));
		AppDriver.menu(list, R.id.Addenterprise, R.id.pop_autoadd);
		Activity q = scan(list, licence("北京戊己科技有限公司"));
		// The fields parsed from the scanned text are shown before anything is saved.
		assertTrue(AppDriver.screen(q).contains("[北京戊己科技有限公司] [主体类型] [有限责任公司(自然人投资或控股)] [认缴注册资本] [100（万元）]"));
		AppDriver.clickText(q, "完成");
		// Without a contact address, 完成 is refused.
		assertEquals("联系地址不能为空", AppDriver.toast());
		finishLicence(q);
		Activity done = app.next(q);
		Enterprise stored = fromServer(Global.getLocalEnterprise().getPartyId());
		// 100 万元 is 1,000,000 yuan, stored as 100000000 in 分 and listed as 1,000,000.00.
		assertEquals("北京戊己科技有限公司 有限责任公司 李四 110105012345678 100000000", stored.getName() + " " + stored.getType() + " "
				+ stored.getLegalPerson() + " " + stored.getRegisterNum() + " " + stored.getSubscribedCapital().getAmount());
		assertEquals("北京市朝阳区建国门外大街1号", stored.getServicePlace().getAddress());
		AppDriver.clickText(done, "返回企业列表");
		list = app.next(done);
		assertTrue(AppDriver.screen(list).contains("[北京戊己科技有限公司] [有限责任公司] [北京市朝阳区建国门外大街1号] [注册资本（元）：] [1,000,000.00]"));
		AppDriver.menu(list, R.id.Addenterprise, R.id.pop_autoadd);
		finishLicence(scan(list, licence("北京戊己科技有限公司")));
		// A second enterprise with the same name is refused.
		assertTrue(app.waitFor(() -> "已存在同名的企业,无法添加".equals(AppDriver.toast())));
		AppDriver.menu(list, R.id.Addenterprise, R.id.pop_autoadd);
		// With the unit removed, the stored amount is still 100000000, so a bare number is also
		// read as 万元.
		Activity plain = scan(list, licence("北京庚辛科技有限公司").replace("100（万元）", "100"));
		finishLicence(plain);
		app.next(plain);
		Enterprise plainOne = (Enterprise) app.reply(h -> new SingleObjectDao(Enterprise.class, "name='北京庚辛科技有限公司'").request(0, h));
		assertEquals("100000000", "" + plainOne.getSubscribedCapital().getAmount());
	}

	@Test
	public void verifyAnEnterpriseWithItsLicenceQrCode() throws Exception {
		Activity home = home("13800000016");
		Enterprise e = cache("北京甲乙科技有限公司");
		Activity detail = openRow(openList(home), 0);
		AppDriver.menu(detail, R.id.menu_details, R.id.qrce_enter);
		// A licence whose name differs from the enterprise's is answered with a dialog.
		Activity q = scan(detail, licence("北京庚辛科技有限公司"));
		finishLicence(q);
		assertTrue(app.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
		assertEquals("您的企业名称与营业执照上的不符合", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		confirm(ShadowAlertDialog.getLatestAlertDialog());
		// Confirming that dialog leads back to the list, from which the detail is reopened.
		detail = openRow(app.next(q), 0);
		AppDriver.menu(detail, R.id.menu_details, R.id.qrce_enter);
		// With the matching licence, the legal person, number and date are saved to the stored
		// enterprise.
		q = scan(detail, licence("北京甲乙科技有限公司"));
		finishLicence(q);
		Activity list = app.next(q);
		assertEquals("保存成功...", AppDriver.toast());
		Enterprise stored = fromServer(e.getPartyId());
		assertEquals("李四 110105012345678 2015-03-07 00:00:00.0", stored.getLegalPerson() + " " + stored.getRegisterNum() + " " + stored.getRegisterDate());
		assertTrue(AppDriver.screen(list).contains("[北京甲乙科技有限公司] [有限责任公司]"));
	}

	@Test
	public void licencePhotoIsUploadedAndServed() throws Exception {
		Activity home = home("13800000017");
		Enterprise e = cache("北京甲乙科技有限公司");
		Activity detail = openRow(openList(home), 0);
		AppDriver.menu(detail, R.id.menu_details, R.id.bunsiness);
		Activity photo = app.next(detail);
		AppDriver.clickText(photo, "拍照上传");
		// The camera intent is only recorded, and the test does the camera's work.
		Intent camera = shadowOf(photo).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The app names the file that the photo must be written to.
		File shot = new File(((android.net.Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		// A 600x800 solid blue image is written as JPEG to that path, where the app reads it after
		// the result.
		Bitmap picture = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.BLUE);
		try (FileOutputStream out = new FileOutputStream(shot)) {
			picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// Because EXTRA_OUTPUT was given, the result carries no data, and the app reads the file
		// itself.
		shadowOf(photo).receiveResult(camera, Activity.RESULT_OK, null);
		assertTrue(app.waitFor(() -> "上传文件成功!".equals(AppDriver.toast())));
		String id = String.valueOf(e.getPartyId());
		// The server serves the upload under upload/enter-<id>/prof-<id>.jpg, and a non-empty body
		// shows the file arrived.
		try (InputStream in = new URL(app.server.getBaseUrl() + "/MyAccountServer/upload/enter-" + id + "/prof-" + id + ".jpg").openStream()) {
			assertTrue(in.readAllBytes().length > 0);
		}
	}
}
