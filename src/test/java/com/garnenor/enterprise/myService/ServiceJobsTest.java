/*
 * Robolectric end-to-end tests of the "my services" list and the receipt upload. Each test first
 * builds its data on the server: a customer through AppDriver, then an enterprise, work orders and
 * items through save. It then logs in with AppDriver and drives the screens by clicking views and
 * dialog items, polling the screen text with waitFor. Every server call replies to a main-looper
 * Handler that fills a one-slot array, and the test waits until that slot is set. Pictures serves
 * the image rows the album picker queries, and alert finds dialogs by their title.
 */
package com.garnenor.enterprise.myService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.RadioButton;

import com.garnenor.enterprise.AppDriver;
import com.garnenor.enterprise.R;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.garnenor.mobile.utility.SaveDao;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.google.gson.reflect.TypeToken;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.basictype.TimePeriod;
import com.sp.entity.commentities.customer.Customer;
import com.sp.entity.commentities.work.Work;
import com.sp.entity.commentities.work.WorkOrder;
import com.sp.entity.commentities.work.WorkOrderItem;
import com.sp.entity.commentities.work.WorkOrderItemStatus;
import com.sp.entity.commentities.work.WorkOrderStatus;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.Enterprise;
import com.sp.myaccount.entity.domain.Receipt;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** My services and the upload of receipts, from the side menu of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {
	private AppDriver app;

	@Before
	public void setUp() throws Exception {
		app = new AppDriver();
	}

	@After
	public void tearDown() {
		// Stopped after every test, so each test gets a fresh AppDriver from setUp.
		app.stop();
	}

	@Test
	public void myServicesListTheWorkOrdersThenTheirItems() throws Exception {
		// Accountant id 1 gives the enterprise an accountant; without one the list shows 您还没有财务人员
		// instead, as saysWhatIsMissing checks.
		Enterprise e = enterprise("13900000001", 1L);
		Work w = new Work();
		w.setName("记账");
		WorkOrderItem item = new WorkOrderItem();
		item.setWorkOrder(order(e, 201511));
		item.setWork(save(w));
		item.setStatus(WorkOrderItemStatus.完成);
		save(item);

		Activity home = app.loginToHome("13900000001", "123456");
		AppDriver.click(home, R.id.menuthree);
		Activity list = app.next(home);
		// A row shows GD plus the cycle, the fixed November 2015 period that order() sets and the
		// status 已派发.
		assertTrue(app.waitFor(() -> AppDriver.screen(list).contains("[GD201511] [2015-11-01-2015-11-30] [状态:] [已派发]")));
		// This order is saved after the list opened, so the test expects it to show up only after
		// the refresh click.
		order(e, 201512);
		AppDriver.click(list, R.id.refreshService);
		assertTrue(app.waitFor(() -> AppDriver.screen(list).contains("[GD201512]")));

		// The only item saved belongs to order 201511, so its 记账 row with status 完成 is expected on
		// the next screen.
		list.findViewById(R.id.serviceDetails).performClick();
		Activity items = app.next(list);
		assertTrue(app.waitFor(() -> AppDriver.screen(items).contains("[记账] [完成时间:] [完成]")));
		// The item's status is 完成, and the test expects its radio button to be checked.
		assertTrue(((RadioButton) items.findViewById(R.id.radioButton)).isChecked());
	}

	@Test
	public void uploadReceiptsFromTheAlbumThenFromTheCamera() throws Exception {
		Enterprise e = enterprise("13900000002", 1L);
		order(e, 201511);
		order(e, 201512);
		// Registers Pictures under the "media" authority that MediaStore uses, so the album
		// picker's query returns the three files written below.
		Robolectric.setupContentProvider(Pictures.class, "media");
		// Must be set before the picker queries; each path is a real JPEG under external storage
		// DCIM.
		Pictures.paths = new String[] { picture("a.jpg"), picture("b.jpg"), picture("c.jpg") };

		Activity home = app.loginToHome("13900000002", "123456");
		Activity upload = choosePeriod(home);
		// Item 1 of this dialog opens the album picker; item 0, used further down, starts the
		// camera.
		shadowOf(alert("选择上传文件方式")).clickOnItem(1);
		Activity picker = app.next(upload);
		ListView pictures = (ListView) picker.findViewById(R.id.imgfile_list);
		// Picking rows 0 and 2 selects a.jpg and c.jpg, so the confirm button reads 确定(2).
		shadowOf(pictures).performItemClick(0);
		shadowOf(pictures).performItemClick(2);
		AppDriver.clickText(picker, "确定(2)");
		upload = app.next(picker);
		// Waiting for this dialog also waits for the upload to end; the screen then shows period
		// 201512, the count and the name set in enterprise().
		AlertDialog d = alert("上传成功");
		assertTrue(AppDriver.screen(upload).contains("[账期] [201512] [照片] [2张] [公司名称:上海测试贸易有限公司]"));
		// receipts() sorts by file, so the album files come back as a.jpg then c.jpg.
		assertEquals(Arrays.asList("a.jpg", "c.jpg"), receipts(e));
		// Closing the success dialog brings the upload-method dialog back, and its negative button
		// dismisses it before the second run starts from the side menu.
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		alert("选择上传文件方式").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

		upload = choosePeriod(home);
		shadowOf(alert("选择上传文件方式")).clickOnItem(0);
		// The camera intent carries the output Uri in EXTRA_OUTPUT; writing a JPEG there before
		// returning RESULT_OK acts as the taken photo.
		Intent camera = shadowOf(upload).getNextStartedActivityForResult().intent;
		jpeg(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
		shadowOf(upload).receiveResult(camera, Activity.RESULT_OK, null);
		alert("上传成功");
		// Three receipts for 201512: the two album files plus the camera photo.
		assertEquals(3, receipts(e).size());
	}

	/** The side menu's upload, then the second of the enterprise's billing months. */
	private Activity choosePeriod(Activity home) throws Exception {
		AppDriver.click(home, R.id.menufour);
		Activity upload = app.next(home);
		AlertDialog d = alert("请选择账期");
		// The list holds the numOfCycle of each of the enterprise's orders, so here it is 201511
		// then 201512.
		assertEquals("[201511, 201512]", Arrays.toString(shadowOf(d).getItems()));
		// Item 1 is 201512; both the item click and the positive button are needed to choose it.
		shadowOf(d).clickOnItem(1);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		return upload;
	}

	@Test
	public void saysWhatIsMissing() throws Exception {
		Enterprise e = enterprise("13900000003", null);
		Activity home = app.loginToHome("13900000003", "123456");
		AppDriver.click(home, R.id.menuthree);
		Activity list = app.next(home);
		// Checked without waiting: the missing accountant is shown as soon as the list opens.
		assertTrue(AppDriver.screen(list).contains("[您还没有财务人员]"));
		AppDriver.click(home, R.id.menufour);
		app.next(home);
		// With no work orders, the upload screen only gives the toast 企业没有工单.
		assertTrue(app.waitFor(() -> "企业没有工单".equals(AppDriver.toast())));
		// The accountant is set on the local object only and is never saved; the list gets it
		// through the EnterDetails extra and, finding no orders, shows 您还没有服务.
		e.setAccountant(new Accountant());
		e.getAccountant().setPartyRoleId(1L);
		Activity list2 = app.start(new Intent(home, MyServiceListActivity.class).putExtra("EnterDetails", e));
		assertTrue(app.waitFor(() -> AppDriver.screen(list2).contains("[您还没有服务]")));
	}

	/** The device's pictures, as the MediaStore query reads them. */
	public static class Pictures extends ContentProvider {
		/**
		 * Set by the test before the picker queries; query reads it as it stands, so a null array
		 * would throw.
		 */
		static String[] paths;

		@Override
		public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
			// MatrixCursor.addRow needs one value per column, so this works only for a one-column
			// projection; selection, arguments and sort order are ignored, so rows come back in
			// array order.
			MatrixCursor c = new MatrixCursor(columns);
			for (String p : paths) {
				c.addRow(new Object[] { p });
			}
			return c;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		// not called: the picker only queries
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String selection, String[] args) { return 0; }
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	private AlertDialog alert(String title) {
		// The title goes into the assertion message if waiting fails; the "" + concatenation turns
		// a null title into "null" instead of throwing.
		assertTrue(title, app.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& title.equals("" + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String picture(String name) throws Exception {
		File f = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
		f.getParentFile().mkdirs();
		jpeg(f);
		return f.getPath();
	}

	private static void jpeg(File f) throws Exception {
		try (FileOutputStream out = new FileOutputStream(f)) {
			// A blank 60 by 60 bitmap compressed at quality 90 gives a small but valid JPEG file.
			Bitmap.createBitmap(60, 60, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
	}

	/** The files of the enterprise's receipts for 201512 that the server stored. */
	@SuppressWarnings("unchecked")
	private List<String> receipts(Enterprise e) {
		Object[] r = new Object[1];
		new MultiObjectDao<Receipt>(Receipt.class, new TypeToken<List<Receipt>>() {}.getType(),
				"numOfCycle = 201512 and accEnterprise = " + e.getPartyId()).setOrder("file").request(0, handler(r));
		app.waitFor(() -> r[0] != null);
		List<String> files = new ArrayList<String>();
		for (Receipt x : (List<Receipt>) r[0]) {
			// Only the file name of the stored path is kept, e.g. "a.jpg".
			files.add(new File(x.getFile()).getName());
		}
		return files;
	}

	private WorkOrder order(Enterprise e, int cycle) {
		WorkOrder o = new WorkOrder();
		// Cycle 201511 gives the order number GD201511, the text the list screen shows.
		o.setOrderNum("GD" + cycle);
		o.setNumOfCycle(cycle);
		o.setStatus(WorkOrderStatus.已派发);
		o.setAccEnterprise(e);
		// The accepter is the enterprise's accountant, which is null when the enterprise has none.
		o.setAccepter(e.getAccountant());
		// Every order gets the same November 2015 period, whatever its cycle.
		o.setValidFor(new TimePeriod(Timestamp.valueOf("2015-11-01 00:00:00"), Timestamp.valueOf("2015-11-30 23:59:59")));
		// Returns the copy the server replied with, not o.
		return save(o);
	}

	/** A customer and the enterprise as the app adds it; the accountant as the accountants' side assigns one. */
	private Enterprise enterprise(String phone, Long accountantId) {
		// Password 123456 is the one each test logs in with.
		app.newCustomer(phone, "123456");
		Object[] r = new Object[1];
		// The new customer is looked up by login name so that the enterprise can point to the
		// server's object.
		new SingleObjectDao<Customer>(Customer.class, "loginName = '" + phone + "'").request(0, handler(r));
		app.waitFor(() -> r[0] != null);
		Enterprise e = new Enterprise();
		e.setName("上海测试贸易有限公司");
		e.setCustomer((Customer) r[0]);
		e.setSubscribedCapital(new Money());
		if (accountantId != null) {
			e.setAccountant(new Accountant());
			e.getAccountant().setPartyRoleId(accountantId);
		}
		return save(e);
	}

	@SuppressWarnings("unchecked")
	private <T> T save(T o) {
		Object[] r = new Object[1];
		new SaveDao(o).save(0, handler(r));
		app.waitFor(() -> r[0] != null);
		return (T) r[0];
	}

	private static Handler handler(final Object[] r) {
		// Runs on the main looper: handleMessage stores msg.obj in the one slot, which the
		// caller's waitFor polls.
		return new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				r[0] = msg.obj;
			}
		};
	}
}
