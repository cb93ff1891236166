package com.garnenor.mobile.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garnenor.standin.server.StandInServer;
import com.google.gson.reflect.TypeToken;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.businessinteraction.Account;
import com.sp.entity.commentities.customer.BillingCycle;
import com.sp.entity.commentities.customer.Customer;
import com.sp.entity.commentities.party.PartyRole;
import com.sp.entity.commentities.resource.Place;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.AccountingTask;
import com.sp.myaccount.entity.domain.AccountingTaskStatus;
import com.sp.myaccount.entity.domain.Enterprise;
import com.sp.myaccount.entity.domain.KeyIndex;
import com.sp.myaccount.entity.domain.KeyIndexType;
import com.sp.myaccount.entity.domain.Receipt;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's request classes against the stand-in server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerRequestsTest {
	private static final String MD5_123456 = "e10adc3949ba59abbe56e057f20f883e";
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = StandInServer.start();
		MyCommAsyncHttpClient.HOST = server.getBaseUrl();
		MyCommAsyncHttpClient.URL = MyCommAsyncHttpClient.HOST + "/MyAccountServer/MobileService";
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Runs one request and idles the main looper until its message arrives. */
	private Message call(Consumer<Handler> request) throws InterruptedException {
		final Message[] got = new Message[1];
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				got[0] = Message.obtain(msg);
			}
		};
		request.accept(handler);
		for (int i = 0; i < 200 && got[0] == null; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull("no reply", got[0]);
		return got[0];
	}

	private String remoteErr(Message msg) {
		assertEquals(MobileServer.ERR_REMOTE_SERVER, msg.arg1);
		return ((ServerFailureReture) msg.obj).getRemoteErrMsg();
	}

	private Customer register(String phone) throws InterruptedException {
		return (Customer) call(h -> new CustomerManager().createCusomter(phone, "123456", 0, h)).obj;
	}

	private Enterprise enterprise(Customer customer, String name, Double longitude, Double latitude)
			throws InterruptedException {
		Enterprise e = new Enterprise();
		e.setName(name);
		e.setCustomer(customer);
		e.setLongitude(longitude);
		e.setLatitude(latitude);
		Place place = new Place();
		place.setAddress("上海市黄浦区南京东路1号");
		e.setServicePlace(place);
		return (Enterprise) call(h -> new EnterpriseManager().createEnterprise(e, 0, h)).obj;
	}

	private Account deposit(Customer customer, long fen) throws InterruptedException {
		server.markDepositPaid(customer.getAccount().getId(), fen);
		return (Account) call(h -> new AccountManager(customer.getAccount().getId())
				.depsoit(new Money(fen, "分"), null, 0, h)).obj;
	}

	@Test
	public void loginChecksThePassword() throws Exception {
		register("13800000001");
		Message ok = call(h -> new LoginRequest("13800000001", "123456", LoginRequest.FEOM_MOBILE_ENTERPRISE).login(0, h));
		assertEquals("13800000001", ((Customer) ok.obj).getLoginName());
		Message wrong = call(h -> new LoginRequest("13800000001", "654321", LoginRequest.FEOM_MOBILE_ENTERPRISE).login(0, h));
		assertEquals("用户名或密码错误", remoteErr(wrong));
	}

	@Test
	public void oneObjectFoundAndNotFound() throws Exception {
		Customer customer = register("13800000002");
		Message found = call(h -> new SingleObjectDao<PartyRole>(PartyRole.class,
				"loginName='13800000002'and partyRoleType=1").request(0, h));
		assertEquals(customer.getPartyRoleId(), ((PartyRole) found.obj).getPartyRoleId());
		Message missing = call(h -> new SingleObjectDao<PartyRole>(PartyRole.class,
				"loginName='13800000003'and partyRoleType=1").request(0, h));
		assertEquals("对象不存在", remoteErr(missing));
	}

	@Test
	public void listWithWhereOrderAndForce() throws Exception {
		Message msg = call(h -> new MultiObjectDao<Accountant>(Accountant.class, new TypeToken<List<Accountant>>() {
		}.getType(), "acceptTask = true and city = '上海市'").setOrder("qualification desc")
				.setForces(new String[] { "PartyRole.skills", "Skill.skillCatalog" }).request(0, h));
		List<?> list = (List<?>) msg.obj;
		assertEquals(3, list.size());
		Accountant first = (Accountant) list.get(0);
		assertEquals(Integer.valueOf(8), first.getQualification());
		assertEquals(2, first.getSkills().size());
		assertEquals(Integer.valueOf(3), ((Accountant) list.get(2)).getQualification());
	}

	@Test
	public void saveNewThenChanged() throws Exception {
		Place place = new Place();
		place.setAddress("上海市浦东新区世纪大道1号");
		Place saved = (Place) call(h -> new SaveDao(place).save(0, h)).obj;
		assertTrue(saved.getId() != 0);
		saved.setAddress("上海市浦东新区世纪大道2号");
		Place changed = (Place) call(h -> new SaveDao(saved).save(0, h)).obj;
		assertEquals(saved.getId(), changed.getId());
		assertEquals("上海市浦东新区世纪大道2号", changed.getAddress());
	}

	@Test
	public void keyIndexSqlOfTheHomeScreen() throws Exception {
		Enterprise ent = enterprise(register("13800000004"), "示例科技有限公司", null, null);
		BillingCycle cycle = new BillingCycle();
		cycle.setNumOfCycle(201503);
		BillingCycle savedCycle = (BillingCycle) call(h -> new SaveDao(cycle).save(0, h)).obj;
		String[] names = { "201503累计收入", "201503本月收入上限", "201503本月还可增加收入", "201503本季度税负" };
		for (int i = 0; i < names.length; i++) {
			KeyIndex k = new KeyIndex();
			k.setName(names[i]);
			k.setQuantity(String.valueOf(10 + i));
			k.setUnit("万元");
			k.setBillingCycle(savedCycle);
			k.setAccEnterprise(ent);
			KeyIndexType type = new KeyIndexType();
			type.setId(i < 3 ? i + 1 : 5);
			k.setKeyIndexType(type);
			call(h -> new SaveDao(k).save(0, h));
		}
		String sql = "select * from keyindex where BILLING_CYCLE IN (select id from billingcycle WHERE NUM_OF_CYCLE="
				+ 201503 + ")and ACC_ENTERPRISE='" + ent.getPartyId()
				+ "' and KEY_INDEX_TYPE in(select id from KeyIndexType where num_Of_Group =" + 0 + ")";
		Message msg = call(h -> new SelectSqlExecuter().execute(sql, 2, h));
		JSONArray rows = ((org.json.JSONObject) msg.obj).getJSONArray("rows");
		assertEquals(3, rows.length());
		assertEquals("累计收入", rows.getJSONObject(0).getString("NAME").substring(6));
		assertEquals("10", rows.getJSONObject(0).getString("QUANTITY"));
		assertEquals("万元", rows.getJSONObject(0).getString("UNIT"));
	}

	@Test
	public void customerCreateAndUpdate() throws Exception {
		Customer customer = register("13800000005");
		assertEquals(MD5_123456, customer.getPassword());
		Message again = call(h -> new CustomerManager().createCusomter("13800000005", "123456", 0, h));
		assertEquals("账号已经存在", ((ServerFailureReture) again.obj).getErrMsg());
		customer.setNickname("小王");
		Customer updated = (Customer) call(h -> new CustomerManager().updateCusomter(customer, 0, h)).obj;
		assertEquals("小王", updated.getNickname());
		assertEquals(customer.getAccount().getId(), updated.getAccount().getId());
	}

	@Test
	public void enterpriseCreateAndUpdate() throws Exception {
		Customer customer = register("13800000006");
		Enterprise created = enterprise(customer, "示例科技有限公司", null, null);
		assertTrue(created.getPartyId() != 0);
		assertEquals(customer.getPartyRoleId(), created.getCustomer().getPartyRoleId());
		assertTrue(created.getServicePlace().getId() != 0);
		created.setName("示例网络有限公司");
		Enterprise updated = (Enterprise) call(h -> new EnterpriseManager().updateEnterprise(created, 0, h)).obj;
		assertEquals(created.getPartyId(), updated.getPartyId());
		assertEquals("示例网络有限公司", updated.getName());
	}

	@Test
	public void depositIsUnpaidUntilPaidThenWithdraw() throws Exception {
		Customer customer = register("13800000007");
		long accountId = customer.getAccount().getId();
		Message unpaid = call(h -> new AccountManager(accountId).depsoit(new Money(50000L, "分"), null, 0, h));
		assertEquals("尚未付款", remoteErr(unpaid));
		assertEquals(Long.valueOf(50000), deposit(customer, 50000).getWithdrawable().getAmount());

		Account after = (Account) call(h -> new AccountManager(accountId).withdraw(new Money(30000L, "分"),
				"尚未汇款", "工商银行", "王小明", "6222000000000000", 0, h)).obj;
		assertEquals(Long.valueOf(20000), after.getWithdrawable().getAmount());
		Message tooMuch = call(h -> new AccountManager(accountId).withdraw(new Money(30000L, "分"),
				"尚未汇款", "工商银行", "王小明", "6222000000000000", 0, h));
		assertEquals("可提现金额不足", remoteErr(tooMuch));
	}

	@Test
	public void issueTaskNeedsEnoughMoney() throws Exception {
		Customer customer = register("13800000008");
		Enterprise ent = enterprise(customer, "示例贸易有限公司", null, null);
		Accountant accountant = new Accountant();
		accountant.setPartyRoleId(1);
		List<Accountant> candidates = Arrays.asList(accountant);
		Message poor = call(h -> new TaskManager().issueTask(ent.getPartyId(), candidates, 201503, 1L, 12, 0, h));
		assertEquals("noMoney", remoteErr(poor));

		deposit(customer, 400000);
		Message ok = call(h -> new TaskManager().issueTask(ent.getPartyId(), candidates, 201503, 1L, 12, 0, h));
		AccountingTask task = (AccountingTask) ok.obj;
		assertEquals(AccountingTaskStatus.已发布, task.getStatus());
		assertEquals(ent.getPartyId(), task.getForEnterprise().getPartyId());
		Message account = call(h -> new SingleObjectDao<Account>(Account.class, " id= " + customer.getAccount().getId()).request(0, h));
		assertEquals(Long.valueOf(400000 - 324000), ((Account) account.obj).getMoney().getAmount());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void couponPriceForMonths() throws Exception {
		Message msg = call(h -> new CouponManager().requestCode("1", "12", 0, h));
		Map<String, String> map = (Map<String, String>) msg.obj;
		assertEquals("120", map.get("status"));
		assertEquals("324000", map.get("price"));
	}

	@Test
	public void smsCodeRightWrongAndUsed() throws Exception {
		String phone = "13900000001";
		assertEquals(200, call(h -> new SmsManager().requestCode(phone, "3", 4, h)).arg2);
		List<String> sent = server.outbox(phone);
		assertEquals(1, sent.size());
		String code = sent.get(0).replaceAll(".*验证码是(\\d{6}).*", "$1");
		String wrong = code.equals("000000") ? "111111" : "000000";
		assertEquals(207, call(h -> new SmsManager().verifyCode(phone, wrong, "3", 5, h)).arg2);
		assertEquals(200, call(h -> new SmsManager().verifyCode(phone, code, "3", 5, h)).arg2);
		assertEquals(209, call(h -> new SmsManager().verifyCode(phone, code, "3", 5, h)).arg2);
	}

	@Test
	public void nearestAccountantsInDistanceOrder() throws Exception {
		// 浦东：离王会计最近，其次李会计（黄浦）
		Enterprise ent = enterprise(register("13800000009"), "示例金融有限公司", 121.5300, 31.2250);
		Message msg = call(h -> new AdjacentDao().request(ent.getPartyId(), 2, 0, h));
		List<?> list = (List<?>) msg.obj;
		assertEquals(2, list.size());
		Accountant first = (Accountant) list.get(0);
		Accountant second = (Accountant) list.get(1);
		assertEquals(2L, (long) first.getPartyRoleId());
		assertEquals(1L, (long) second.getPartyRoleId());
		assertTrue(first.getDistance() < second.getDistance());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void uploadReceiptThenFetchTheFile() throws Exception {
		Enterprise ent = enterprise(register("13800000010"), "示例餐饮有限公司", null, null);
		File photo = File.createTempFile("IMG_", ".jpg");
		byte[] bytes = { 1, 2, 3, 4, 5 };
		Files.write(photo.toPath(), bytes);
		FileUpload upload = new FileUpload();
		upload.addLocalFile(photo.getPath());
		Map<String, String> map = new HashMap<String, String>();
		map.put("dir", "enter-" + ent.getPartyId() + "/201503");
		map.put("enterprise", ent.getPartyId() + "");
		map.put("cyclenum", "201503");
		map.put("source", "mobile");
		map.put("type", "receipt");
		Message msg = call(h -> upload.asyncUpload(5, map, h));
		assertEquals(5, msg.what);
		String file = ((Map<String, String>) msg.obj).get("file");
		assertEquals("upload/enter-" + ent.getPartyId() + "/201503/" + photo.getName(), file);
		try (InputStream in = new URL(MyCommAsyncHttpClient.HOST + "/MyAccountServer/" + file).openStream()) {
			assertArrayEquals(bytes, in.readAllBytes());
		}
		Message receipts = call(h -> new MultiObjectDao<Receipt>(Receipt.class, new TypeToken<List<Receipt>>() {
		}.getType(), "numOfCycle=201503 and accEnterprise = " + ent.getPartyId()).request(0, h));
		assertEquals(file, ((Receipt) ((List<?>) receipts.obj).get(0)).getFile());
	}
}
