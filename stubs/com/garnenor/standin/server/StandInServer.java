/*
 * Stand-in for the remote "MyAccountServer" the app talks to (MyCommAsyncHttpClient.HOST), which can't be had:
 * a small working server on 127.0.0.1 (plain HTTP/1.1 over a ServerSocket: the JDK HttpServer would send the reply
 * header "value" as "Value", and the app compares its name exactly; data in H2 in memory through EntityStore) serving what the
 * app calls under /MyAccountServer/: MobileService (login, one object, save, list, select SQL), CustomerService,
 * EnterpriseService, AccountService, TaskService, couponManage, requestCode/verifyRequestCode (codes go to an outbox,
 * not to a phone), LocationService, mobileUpload and the uploaded files, checkVersion. It starts from seed.json (what
 * the back office and the accountants' side would have entered). A deposit is billing: it answers unpaid unless a
 * test's own call marked it paid. Start: StandInServer.start() (a free port), then point the app at getBaseUrl().
 */
package com.garnenor.standin.server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sp.entity.commentities.businessinteraction.Account;
import com.sp.entity.commentities.businessinteraction.AccountDepsoitLog;
import com.sp.entity.commentities.businessinteraction.AccountLog;
import com.sp.entity.commentities.businessinteraction.Notification;
import com.sp.entity.commentities.businessinteraction.AccountWithdrawLog;
import com.sp.entity.commentities.customer.Customer;
import com.sp.entity.commentities.party.PartyRole;
import com.sp.entity.commentities.service.ServiceOrderItem;
import com.sp.entity.commentities.service.ServicePrice;
import com.sp.entity.commentities.service.ServicePriceAlter;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.AccountingTask;
import com.sp.myaccount.entity.domain.Enterprise;
import com.sp.myaccount.entity.domain.Receipt;
import com.sp.myaccount.entity.domain.SmsRequest;
import com.sp.myaccount.entity.domain.TaskCharValue;

public class StandInServer {
	private static final String ROOT = "/MyAccountServer/";
	private static final long CODE_VALID_MS = 10 * 60 * 1000L;

	private final ServerSocket socket;
	private final EntityStore store;
	private final Path uploadDir;
	private final List<String[]> outbox = new ArrayList<String[]>();
	private final Map<Long, Long> paidDeposits = new HashMap<Long, Long>();
	private final SecureRandom random = new SecureRandom();
	private int releaseVersion = 1;
	private int lowestVersion = 1;
	private String releaseFile = null;

	private StandInServer(File seed) throws Exception {
		store = new EntityStore();
		uploadDir = Files.createTempDirectory("standin-upload");
		for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()),
				StandardCharsets.UTF_8)).getAsJsonArray()) {
			Class<?> c = entityClass(e.getAsJsonObject().get("entity").getAsString());
			store.table(c);
			for (JsonElement o : e.getAsJsonObject().getAsJsonArray("objects")) {
				store.save(c, o.getAsJsonObject());
			}
		}
		socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
		Thread accept = new Thread(this::accept, "standin-server");
		accept.setDaemon(true);
		accept.start();
	}

	/** 在127.0.0.1的空闲端口上启动，数据取自 stubs/com/garnenor/standin/server/seed.json */
	public static StandInServer start() throws Exception {
		return new StandInServer(new File(System.getProperty("user.dir"),
				"stubs/com/garnenor/standin/server/seed.json"));
	}

	/** 如 http://127.0.0.1:port，作为 MyCommAsyncHttpClient.HOST */
	public String getBaseUrl() {
		return "http://127.0.0.1:" + socket.getLocalPort();
	}

	public void stop() {
		try {
			socket.close();
			synchronized (this) {
				store.close();
			}
		} catch (IOException | SQLException e) {
			e.printStackTrace();
		}
	}

	/** 发往该手机号的短信（发件箱） */
	public synchronized List<String> outbox(String phone) {
		List<String> texts = new ArrayList<String>();
		for (String[] m : outbox) {
			if (m[0].equals(phone)) {
				texts.add(m[1]);
			}
		}
		return texts;
	}

	/** 收到了该账户一笔充值款（单位分）：之后一次同额的充值请求才入账 */
	public synchronized void markDepositPaid(long accountId, long amount) {
		paidDeposits.put(accountId, amount);
	}

	/** 发布的版本、仍接受的最低版本和下载的安装包 */
	public synchronized void publishRelease(int versionCode, int lowVersion, String fileName, byte[] apk)
			throws IOException {
		releaseVersion = versionCode;
		lowestVersion = lowVersion;
		releaseFile = null;
		if (apk != null) {
			Files.createDirectories(uploadDir.resolve("apk"));
			Files.write(uploadDir.resolve("apk").resolve(fileName), apk);
			releaseFile = fileName;
		}
	}

	/** 后台给该客户（或会计）发一条通知：存下通知，并连到它的 PartyRole.hasNotis */
	public synchronized void sendNotification(long partyRoleId, String title, String content) throws SQLException {
		JsonObject n = new JsonObject();
		n.addProperty("title", title);
		n.addProperty("content", content);
		n.addProperty("notiStatus", "已发");
		n.addProperty("issueDate", new SimpleDateFormat(EntityStore.DATE_FORMAT).format(new java.util.Date()));
		store.link(PartyRole.class, "hasNotis", partyRoleId, store.save(Notification.class, n));
	}

	// ---------------------------------------------------------------- HTTP

	private static class Reply extends Exception {
		final int status;

		Reply(int status, String text) {
			super(text);
			this.status = status;
		}
	}

	/** 一次请求及其回复 */
	private static class Exchange {
		String method;
		String path;
		String query;
		String contentType;
		byte[] body = new byte[0];
		int status = 500;
		String replyType = "text/plain;charset=UTF-8";
		String value;
		byte[] reply = new byte[0];
	}

	private void accept() {
		while (!socket.isClosed()) {
			try {
				final Socket client = socket.accept();
				new Thread(() -> serve(client), "standin-request").start();
			} catch (IOException e) {
				// 停止时关闭了socket
			}
		}
	}

	private void serve(Socket client) {
		try (Socket c = client) {
			InputStream in = c.getInputStream();
			Exchange ex = new Exchange();
			String[] line = readLine(in).split(" ");
			ex.method = line[0];
			String target = line.length > 1 ? line[1] : "/";
			int q = target.indexOf('?');
			ex.path = q < 0 ? target : target.substring(0, q);
			ex.query = q < 0 ? null : target.substring(q + 1);
			int length = 0;
			for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
				int colon = h.indexOf(':');
				String name = colon < 0 ? h : h.substring(0, colon).trim().toLowerCase();
				String value = colon < 0 ? "" : h.substring(colon + 1).trim();
				if (name.equals("content-length")) {
					length = Integer.parseInt(value);
				} else if (name.equals("content-type")) {
					ex.contentType = value;
				}
			}
			ex.body = new byte[length];
			for (int n = 0; n < length;) {
				int r = in.read(ex.body, n, length - n);
				if (r < 0) {
					return;
				}
				n += r;
			}
			if (ex.path.startsWith(ROOT)) {
				handle(ex);
			} else {
				ex.status = 404;
			}
			StringBuilder head = new StringBuilder("HTTP/1.1 " + ex.status + " " + (ex.status < 300 ? "OK" : "Error") + "\r\n");
			head.append("Content-Type: ").append(ex.replyType).append("\r\n");
			if (ex.value != null) {
				head.append("value: ").append(ex.value).append("\r\n");
			}
			head.append("Content-Length: ").append(ex.reply.length).append("\r\nConnection: close\r\n\r\n");
			OutputStream out = c.getOutputStream();
			out.write(head.toString().getBytes(StandardCharsets.UTF_8));
			out.write(ex.reply);
			out.flush();
		} catch (IOException | RuntimeException e) {
			e.printStackTrace();
		}
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		for (int b = in.read(); b >= 0 && b != '\n'; b = in.read()) {
			if (b != '\r') {
				line.write(b);
			}
		}
		return new String(line.toByteArray(), StandardCharsets.UTF_8);
	}

	private synchronized void handle(Exchange ex) {
		try {
			String name = ex.path.substring(ROOT.length());
			if (name.startsWith("upload/") && ex.method.equals("GET")) {
				sendFile(ex, name.substring("upload/".length()));
				return;
			}
			if (name.equals("mobileUpload")) {
				upload(ex);
				return;
			}
			Map<String, String> p = params(ex);
			switch (name) {
			case "MobileService":
				mobileService(ex, p);
				break;
			case "CustomerService":
				customerService(ex, p);
				break;
			case "EnterpriseService":
				enterpriseService(ex, p);
				break;
			case "AccountService":
				accountService(ex, p);
				break;
			case "TaskService":
				taskService(ex, p);
				break;
			case "couponManage":
				send(ex, 200, coupon(p).toString(), null);
				break;
			case "requestCode":
				send(ex, 200, requestCode(p), null);
				break;
			case "verifyRequestCode":
				send(ex, 200, verifyCode(p), null);
				break;
			case "LocationService":
				send(ex, 200, nearest(p).toString(), null);
				break;
			case "mobileDownload":
				sendFile(ex, p.get("dir") + "/" + p.get("filename"));
				break;
			case "checkVersion":
				JsonObject v = new JsonObject();
				v.addProperty("versionCode", releaseVersion);
				v.addProperty("lowVersion", lowestVersion);
				if (releaseFile != null) {
					v.addProperty("url", "mobileDownload?dir=apk&filename=" + releaseFile);
				}
				send(ex, 200, v.toString(), null);
				break;
			default:
				throw new Reply(404, "没有这个服务");
			}
		} catch (Reply r) {
			send(ex, r.status, r.getMessage(), null);
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "服务器内部错误", null);
		}
	}

	private static Map<String, String> params(Exchange ex) throws IOException {
		Map<String, String> p = new HashMap<String, String>();
		String body = new String(ex.body, StandardCharsets.UTF_8);
		for (String s : new String[] { ex.query, body }) {
			if (s == null || s.isEmpty()) {
				continue;
			}
			for (String pair : s.split("&")) {
				int i = pair.indexOf('=');
				if (i > 0) {
					p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"),
							URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
				}
			}
		}
		return p;
	}

	private static void send(Exchange ex, int status, String body, String value) {
		ex.status = status;
		ex.reply = body.getBytes(StandardCharsets.UTF_8);
		ex.replyType = body.startsWith("{") || body.startsWith("[") ? "application/json;charset=UTF-8"
				: "text/plain;charset=UTF-8";
		ex.value = value;
	}

	private void sendFile(Exchange ex, String relative) throws IOException {
		Path file = uploadDir.resolve(relative).normalize();
		if (!file.startsWith(uploadDir) || !Files.isRegularFile(file)) {
			send(ex, 404, "文件不存在", null);
			return;
		}
		ex.status = 200;
		ex.reply = Files.readAllBytes(file);
		ex.replyType = "application/octet-stream";
	}

	// ---------------------------------------------------------------- helpers

	private static Class<?> entityClass(String name) throws Reply {
		try {
			Class<?> c = name == null ? null : Class.forName(name);
			if (c != null && EntityStore.isEntity(c)) {
				return c;
			}
		} catch (ClassNotFoundException e) {
			// 下面回复
		}
		throw new Reply(400, "实体类不存在");
	}

	private static Set<String> forces(String force) {
		Set<String> set = new HashSet<String>();
		if (force != null) {
			for (String f : force.split(",")) {
				set.add(f.trim());
			}
		}
		return set;
	}

	private static long number(Map<String, String> p, String name) throws Reply {
		try {
			return Long.parseLong(p.get(name).trim());
		} catch (RuntimeException e) {
			throw new Reply(400, "参数有误：" + name);
		}
	}

	static String md5(String s) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String now() {
		return new SimpleDateFormat(EntityStore.DATE_FORMAT).format(new java.util.Date());
	}

	private static JsonObject money(long fen) {
		JsonObject m = new JsonObject();
		m.addProperty("currency", "¥");
		m.addProperty("style", 2);
		m.addProperty("units", "分");
		m.addProperty("amount", fen);
		return m;
	}

	private static long fen(JsonObject o, String field) {
		JsonObject m = o.getAsJsonObject(field);
		return m == null || !m.has("amount") ? 0 : m.get("amount").getAsLong();
	}

	private static JsonObject ref(String idName, long id) {
		JsonObject o = new JsonObject();
		o.addProperty(idName, id);
		return o;
	}

	private static long id(JsonObject o, String idName) {
		return o == null || !o.has(idName) ? 0 : o.get(idName).getAsLong();
	}

	private static JsonObject result(boolean success, String msg, String key, JsonObject object) {
		JsonObject r = new JsonObject();
		r.addProperty("success", success ? "true" : "false");
		r.addProperty("msg", msg);
		if (object != null) {
			r.addProperty(key, object.toString());
		}
		return r;
	}

	// ---------------------------------------------------------------- MobileService

	private void mobileService(Exchange ex, Map<String, String> p) throws Exception {
		String cmd = p.get("cmd");
		if ("1".equals(cmd)) {
			boolean accounting = "手机财务端".equals(p.get("from"));
			Class<?> c = accounting ? Accountant.class : Customer.class;
			JsonObject user = p.get("username") == null ? null
					: store.find(c, "loginName = ?", null, p.get("username"));
			String password = p.get("password");
			String stored = user == null || !user.has("password") ? null : user.get("password").getAsString();
			// 手输的密码比对其MD5；自动登录送来的是保存的MD5本身
			if (stored == null || password == null || !(stored.equals(md5(password)) || stored.equals(password))) {
				throw new Reply(401, "用户名或密码错误");
			}
			send(ex, 200, user.toString(), c.getSimpleName());
			return;
		}
		if ("20".equals(cmd)) {
			String sql = p.get("sql");
			if (sql == null || !sql.trim().toLowerCase().startsWith("select")) {
				throw new Reply(400, "只能执行查询");
			}
			JsonObject rows = new JsonObject();
			rows.add("rows", store.select(sql));
			send(ex, 200, rows.toString(), null);
			return;
		}
		Class<?> c = entityClass(p.get("entity"));
		Set<String> forces = forces(p.get("force"));
		switch (cmd == null ? "" : cmd) {
		case "11": {
			JsonObject o = p.containsKey("id") ? store.load(c, number(p, "id"), forces)
					: store.find(c, p.get("where"), forces);
			if (o == null) {
				throw new Reply(404, "对象不存在");
			}
			send(ex, 200, o.toString(), c.getName());
			break;
		}
		case "12": {
			if (p.get("value") == null) {
				throw new Reply(400, "参数有误：value");
			}
			long id = store.save(c, JsonParser.parseString(p.get("value")).getAsJsonObject());
			send(ex, 200, store.load(c, id, forces).toString(), c.getName());
			break;
		}
		case "13": {
			JsonArray arr = new JsonArray();
			for (JsonObject o : store.list(c, p.get("where"), p.get("order"), forces)) {
				arr.add(o);
			}
			send(ex, 200, arr.toString(), c.getName());
			break;
		}
		default:
			throw new Reply(400, "不支持的命令");
		}
	}


	// ---------------------------------------------------------------- CustomerService, EnterpriseService

	private void customerService(Exchange ex, Map<String, String> p) throws Exception {
		String cmd = p.get("cmd");
		if ("1".equals(cmd)) {
			String loginName = p.get("loginName");
			String password = p.get("password");
			if (loginName == null || password == null) {
				send(ex, 200, result(false, "参数有误", null, null).toString(), null);
				return;
			}
			if (store.find(Customer.class, "loginName = ?", null, loginName) != null) {
				send(ex, 200, result(false, "账号已经存在", null, null).toString(), null);
				return;
			}
			JsonObject account = new JsonObject();
			account.addProperty("name", loginName);
			account.addProperty("status", "正常");
			for (String f : new String[] { "money", "freened", "debt", "withdrawable" }) {
				account.add(f, money(0));
			}
			JsonObject customer = new JsonObject();
			customer.addProperty("loginName", loginName);
			customer.addProperty("password", md5(password));
			customer.addProperty("registerMobile", loginName);
			customer.addProperty("status", "正常");
			customer.add("partyRoleType", ref("id", 1));
			customer.add("account", account);
			long id = store.save(Customer.class, customer);
			send(ex, 200, result(true, "注册成功", "customer", store.load(Customer.class, id, null)).toString(), null);
		} else if ("2".equals(cmd)) {
			JsonObject customer = p.get("customer") == null ? null
					: JsonParser.parseString(p.get("customer")).getAsJsonObject();
			long id = id(customer, "partyRoleId");
			if (id == 0 || store.concrete(Customer.class, id) == null) {
				send(ex, 200, result(false, "用户不存在", null, null).toString(), null);
				return;
			}
			store.save(Customer.class, customer);
			send(ex, 200, result(true, "修改成功", "customer", store.load(Customer.class, id, null)).toString(), null);
		} else {
			throw new Reply(400, "不支持的命令");
		}
	}

	private void enterpriseService(Exchange ex, Map<String, String> p) throws Exception {
		String cmd = p.get("cmd");
		String json = "1".equals(cmd) ? p.get("createEnterprise") : "2".equals(cmd) ? p.get("updateEnterprise") : null;
		if (json == null) {
			throw new Reply(400, "参数有误");
		}
		JsonObject enterprise = JsonParser.parseString(json).getAsJsonObject();
		long id = id(enterprise, "partyId");
		if ("1".equals(cmd)) {
			if (id(enterprise.getAsJsonObject("customer"), "partyRoleId") == 0) {
				send(ex, 200, result(false, "缺少企业的客户", null, null).toString(), null);
				return;
			}
			enterprise.remove("partyId");
			id = store.save(Enterprise.class, enterprise);
			send(ex, 200, result(true, "企业创建成功", "enterprise", store.load(Enterprise.class, id, null)).toString(), null);
		} else {
			if (id == 0 || store.concrete(Enterprise.class, id) == null) {
				send(ex, 200, result(false, "企业不存在", null, null).toString(), null);
				return;
			}
			store.save(Enterprise.class, enterprise);
			send(ex, 200, result(true, "保存成功", "enterprise", store.load(Enterprise.class, id, null)).toString(), null);
		}
	}

	// ---------------------------------------------------------------- AccountService, TaskService

	private void accountService(Exchange ex, Map<String, String> p) throws Exception {
		long id = number(p, "id");
		JsonObject account = store.load(Account.class, id, null);
		if (account == null) {
			throw new Reply(404, "账户不存在");
		}
		String cmd = p.get("cmd");
		long amount = number(p, "amount");
		if (amount <= 0) {
			throw new Reply(400, "金额有误");
		}
		long money = fen(account, "money");
		long withdrawable = fen(account, "withdrawable");
		JsonObject log = new JsonObject();
		Class<?> logClass;
		if ("1".equals(cmd)) {
			// 充值是计费：只有已收到的款项才入账
			Long paid = paidDeposits.get(id);
			if (paid == null || paid != amount) {
				throw new Reply(402, "尚未付款");
			}
			paidDeposits.remove(id);
			money += amount;
			withdrawable += amount;
			logClass = AccountDepsoitLog.class;
		} else if ("2".equals(cmd)) {
			if (amount > withdrawable) {
				throw new Reply(400, "可提现金额不足");
			}
			money -= amount;
			withdrawable -= amount;
			account.add("freened", money(fen(account, "freened") + amount));
			log.addProperty("bank", p.get("bank"));
			log.addProperty("bankAccountName", p.get("bankAccountName"));
			log.addProperty("bankAccountNo", p.get("bankAccountNo"));
			log.addProperty("handle", false);
			logClass = AccountWithdrawLog.class;
		} else if ("3".equals(cmd)) {
			if (amount > money) {
				throw new Reply(402, "noMoney");
			}
			money -= amount;
			withdrawable = Math.min(withdrawable, money);
			logClass = AccountLog.class;
		} else {
			throw new Reply(400, "不支持的命令");
		}
		account.add("money", money(money));
		account.add("withdrawable", money(withdrawable));
		store.save(Account.class, account);
		log.add("account", ref("id", id));
		log.add("amount", money(amount));
		log.add("balance", money(money));
		log.addProperty("comment", p.get("comment"));
		log.addProperty("tradeDate", now());
		log.addProperty("createDate", now());
		store.save(logClass, log);
		send(ex, 200, store.load(Account.class, id, null).toString(), null);
	}

	private void taskService(Exchange ex, Map<String, String> p) throws Exception {
		String cmd = p.get("cmd");
		if ("1".equals(cmd)) {
			long enterpriseId = number(p, "id");
			JsonObject enterprise = store.load(Enterprise.class, enterpriseId, null);
			if (enterprise == null) {
				throw new Reply(404, "企业不存在");
			}
			JsonObject price = store.load(ServicePrice.class, number(p, "price"), null);
			if (price == null) {
				throw new Reply(404, "服务价格不存在");
			}
			long quantity = p.containsKey("quantity") ? number(p, "quantity") : 1;
			long cost = total(price, quantity);
			JsonObject customer = enterprise.getAsJsonObject("customer");
			JsonObject account = customer == null ? null : customer.getAsJsonObject("account");
			if (account == null || fen(account, "money") < cost) {
				throw new Reply(402, "noMoney");
			}
			long money = fen(account, "money") - cost;
			JsonObject paid = ref("id", id(account, "id"));
			paid.add("money", money(money));
			paid.add("withdrawable", money(Math.min(fen(account, "withdrawable"), money)));
			store.save(Account.class, paid);

			JsonObject task = new JsonObject();
			task.addProperty("status", "已发布");
			task.addProperty("interactionDate", now());
			task.addProperty("issueDate", now());
			task.addProperty("statusDate", now());
			task.addProperty("quantity", quantity);
			task.addProperty("numOfIssue", 1);
			task.add("forEnterprise", ref("partyId", enterpriseId));
			task.add("requestBy", ref("partyRoleId", id(customer, "partyRoleId")));
			task.add("requestService", ref("id", number(p, "service")));
			task.add("servPrice", ref("id", id(price, "id")));
			JsonArray candidates = new JsonArray();
			for (String c : (p.get("candidates") == null ? "" : p.get("candidates")).split(",")) {
				if (!c.trim().isEmpty() && store.concrete(Accountant.class, Long.parseLong(c.trim())) != null) {
					candidates.add(ref("partyRoleId", Long.parseLong(c.trim())));
				}
			}
			task.add("candidates", candidates);
			JsonObject start = new JsonObject();
			start.addProperty("comment", "start");
			start.addProperty("value", String.valueOf(number(p, "start")));
			JsonArray values = new JsonArray();
			values.add(start);
			task.add("charValues", values);
			long id = store.save(AccountingTask.class, task);
			send(ex, 200, store.load(AccountingTask.class, id, null).toString(), null);
		} else if ("2".equals(cmd)) {
			long taskId = number(p, "task");
			long accountantId = number(p, "accountant");
			JsonObject task = store.load(AccountingTask.class, taskId, null);
			if (task == null || store.concrete(Accountant.class, accountantId) == null) {
				throw new Reply(404, "任务或会计不存在");
			}
			if (!"已发布".equals(task.get("status").getAsString())) {
				throw new Reply(400, "任务不能承接");
			}
			JsonObject accepted = ref("id", taskId);
			accepted.addProperty("status", "已承接");
			accepted.addProperty("statusDate", now());
			accepted.add("accepter", ref("partyRoleId", accountantId));
			store.save(AccountingTask.class, accepted);
			long enterpriseId = id(task.getAsJsonObject("forEnterprise"), "partyId");
			JsonObject enterprise = ref("partyId", enterpriseId);
			enterprise.add("accountant", ref("partyRoleId", accountantId));
			store.save(Enterprise.class, enterprise);
			JsonObject start = store.find(TaskCharValue.class, "accountingTask = ? and comment = 'start'", null, taskId);
			JsonObject price = task.getAsJsonObject("servPrice");
			JsonObject item = new JsonObject();
			item.add("accEnterprise", ref("partyId", enterpriseId));
			item.add("service", ref("id", id(task.getAsJsonObject("requestService"), "id")));
			item.add("price", ref("id", id(price, "id")));
			item.addProperty("quantity", task.get("quantity").getAsInt());
			item.addProperty("startNumOfCycle", start == null ? null : Integer.valueOf(start.get("value").getAsString()));
			item.add("charge", money(total(price, task.get("quantity").getAsLong())));
			item.addProperty("status", "正常服务");
			item.addProperty("statusDate", now());
			long id = store.save(ServiceOrderItem.class, item);
			send(ex, 200, store.load(ServiceOrderItem.class, id, null).toString(), null);
		} else {
			throw new Reply(400, "不支持的命令");
		}
	}

	// ---------------------------------------------------------------- couponManage

	/** 服务价格按月数的总价（分）：取该服务月数够得着的最大一档优惠 */
	private long total(JsonObject price, long months) throws SQLException {
		long total = fen(price, "price") * months;
		long serviceId = id(price.getAsJsonObject("service"), "id");
		List<JsonObject> alters = store.list(ServicePriceAlter.class, "service = ? and numOfCycle <= ?",
				"numOfCycle desc", null, serviceId, months);
		if (!alters.isEmpty()) {
			JsonObject alter = alters.get(0);
			long discount = alter.get("discount").getAsLong();
			if ("打折".equals(alter.get("alterType").getAsString())) {
				total = total * discount / 100;
			} else if ("减价".equals(alter.get("alterType").getAsString())) {
				total = Math.max(0, total - discount);
			}
		}
		return total;
	}

	private JsonObject coupon(Map<String, String> p) throws SQLException {
		JsonObject r = new JsonObject();
		long id;
		long months;
		try {
			id = Long.parseLong(p.get("id"));
			months = Long.parseLong(p.get("number"));
		} catch (RuntimeException e) {
			r.addProperty("status", "100");
			return r;
		}
		JsonObject price = store.load(ServicePrice.class, id, null);
		if (price == null) {
			r.addProperty("status", "110");
			return r;
		}
		r.addProperty("status", "120");
		r.addProperty("price", String.valueOf(total(price, months)));
		return r;
	}

	// ---------------------------------------------------------------- requestCode, verifyRequestCode

	private String requestCode(Map<String, String> p) throws SQLException {
		String phone = p.get("phone");
		String type = p.get("requestType");
		if (phone == null || !phone.matches("[1][34578]\\d{9}")) {
			return "205";
		}
		if (!Arrays.asList("1", "2", "3").contains(type)) {
			return "202";
		}
		boolean registered = store.find(PartyRole.class, "loginName = ?", null, phone) != null;
		if (type.equals("3") && registered) {
			return "201";
		}
		if (type.equals("2") && !registered) {
			return "205";
		}
		String code = String.format("%06d", random.nextInt(1000000));
		JsonObject sms = new JsonObject();
		sms.addProperty("mobileNum", phone);
		sms.addProperty("appType", p.containsKey("appType") ? Integer.valueOf(p.get("appType")) : null);
		sms.addProperty("requestType", Integer.valueOf(type));
		sms.addProperty("authCode", code);
		sms.addProperty("used", false);
		sms.addProperty("count", 1);
		sms.addProperty("accessDate", now());
		store.save(SmsRequest.class, sms);
		outbox.add(new String[] { phone, "【会计服务】您的验证码是" + code + "，请勿告诉他人。" });
		return "200";
	}

	private String verifyCode(Map<String, String> p) throws Exception {
		String phone = p.get("phone");
		String code = p.get("authCode");
		if (phone == null || code == null || p.get("requestType") == null) {
			return "202";
		}
		JsonObject sms = store.find(SmsRequest.class, "mobileNum = ? and requestType = ?", null, phone,
				p.get("requestType"));
		if (sms == null || !code.equals(sms.get("authCode").getAsString())) {
			return "207";
		}
		if (sms.get("used").getAsBoolean()) {
			return "209";
		}
		long sent = new SimpleDateFormat(EntityStore.DATE_FORMAT).parse(sms.get("accessDate").getAsString()).getTime();
		if (System.currentTimeMillis() - sent > CODE_VALID_MS) {
			return "208";
		}
		JsonObject used = ref("id", id(sms, "id"));
		used.addProperty("used", true);
		store.save(SmsRequest.class, used);
		return "200";
	}

	// ---------------------------------------------------------------- LocationService

	private JsonArray nearest(Map<String, String> p) throws Exception {
		JsonObject enterprise = store.load(Enterprise.class, number(p, "enterprise"), null);
		if (enterprise == null) {
			throw new Reply(404, "企业不存在");
		}
		JsonObject where = enterprise;
		if (!where.has("latitude") || !where.has("longitude")) {
			where = enterprise.getAsJsonObject("servicePlace");
		}
		if (where == null || !where.has("latitude") || !where.has("longitude")) {
			throw new Reply(400, "企业没有位置");
		}
		final double lat = where.get("latitude").getAsDouble();
		final double lng = where.get("longitude").getAsDouble();
		List<JsonObject> accountants = store.list(Accountant.class,
				"acceptTask = true and latitude is not null and longitude is not null", null,
				forces("PartyRole.skills,Skill.skillCatalog"));
		for (JsonObject a : accountants) {
			a.addProperty("distance", distance(lat, lng, a.get("latitude").getAsDouble(), a.get("longitude").getAsDouble()));
		}
		Collections.sort(accountants, new Comparator<JsonObject>() {
			@Override
			public int compare(JsonObject a, JsonObject b) {
				return Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble());
			}
		});
		long max = p.containsKey("maxResult") ? number(p, "maxResult") : accountants.size();
		JsonArray arr = new JsonArray();
		for (int i = 0; i < accountants.size() && i < max; i++) {
			arr.add(accountants.get(i));
		}
		return arr;
	}

	/** 两点间的球面距离（米） */
	private static double distance(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLng = Math.toRadians(lng2 - lng1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
				* Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
	}

	// ---------------------------------------------------------------- mobileUpload

	private void upload(Exchange ex) throws Exception {
		String type = ex.contentType;
		int b = type == null ? -1 : type.indexOf("boundary=");
		if (b < 0) {
			throw new Reply(400, "需要multipart/form-data");
		}
		byte[] body = ex.body;
		byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
		Map<String, String> fields = new HashMap<String, String>();
		Map<String, byte[]> files = new HashMap<String, byte[]>();
		int pos = indexOf(body, boundary, 0);
		while (pos >= 0) {
			int start = pos + boundary.length + 2;
			int next = indexOf(body, boundary, start);
			if (next < 0) {
				break;
			}
			int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
			byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
			String name = attribute(head, "name");
			String fileName = attribute(head, "filename");
			if (fileName != null) {
				files.put(new File(fileName).getName(), content);
			} else if (name != null) {
				fields.put(name, new String(content, StandardCharsets.UTF_8));
			}
			pos = next;
		}
		boolean receipt = "receipt".equals(fields.get("type"));
		if (receipt && (fields.get("cyclenum") == null || fields.get("enterprise") == null
				|| store.concrete(Enterprise.class, Long.parseLong(fields.get("enterprise"))) == null)) {
			throw new Reply(400, "企业或账期有误");
		}
		String dir = fields.get("dir");
		if (dir == null || dir.contains("..") || dir.startsWith("/") || dir.contains("\\") || files.isEmpty()) {
			throw new Reply(400, "参数有误");
		}
		JsonObject r = new JsonObject();
		r.addProperty("status", "200");
		for (Map.Entry<String, byte[]> f : files.entrySet()) {
			Path target = uploadDir.resolve(dir).resolve(f.getKey()).normalize();
			if (!target.startsWith(uploadDir)) {
				throw new Reply(400, "参数有误");
			}
			Files.createDirectories(target.getParent());
			Files.write(target, f.getValue());
			String file = "upload/" + dir + "/" + f.getKey();
			r.addProperty("file", file);
			if (receipt) {
				JsonObject record = new JsonObject();
				record.addProperty("numOfCycle", Integer.valueOf(fields.get("cyclenum")));
				record.add("accEnterprise", ref("partyId", Long.parseLong(fields.get("enterprise"))));
				record.addProperty("file", file);
				record.addProperty("overdue", false);
				record.addProperty("commitDate", now());
				record.addProperty("statusDate", now());
				store.save(Receipt.class, record);
			}
		}
		send(ex, 200, r.toString(), null);
	}

	private static String attribute(String head, String name) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
		return m.find() ? m.group(1) : null;
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer: for (int i = from; i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}
}
