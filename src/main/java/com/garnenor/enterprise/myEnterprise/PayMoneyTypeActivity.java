/*
 * Lets the user pick a service price, a duration of 12, 6, 3 or 1 months and a start month among
 * the current and three previous months, then confirms and submits an accounting task. onCreate
 * fills the start-month strings through updateTime, loads the effective prices of the customer's
 * basic service, and only then builds the widgets in initView. Every change of price or duration
 * recomputes the list fee and sends a coupon request; its reply reaches handler, which fills in
 * the discounted and discount amounts. The confirm button works in two presses: the first swaps
 * the selection panel for a summary, and the second issues the task, whose outcome reaches
 * handlerTask.
 */
package com.garnenor.enterprise.myEnterprise;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.entmain.HomeActivity;
import com.garnenor.enterprise.myE.account.PayMoneyActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.enterprise.util.LocalServiceDao;
import com.garnenor.enterprise.util.LocalServicePrice;
import com.garnenor.enterprise.util.LocalServicePriceDao;
import com.garnenor.enterprise.util.MyActivityManager;
import com.garnenor.mobile.utility.CouponManager;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.garnenor.mobile.utility.TaskManager;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.service.Service;
import com.sp.entity.commentities.service.ServicePrice;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.AccountingTask;
import com.sp.myaccount.entity.domain.Enterprise;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 完善工商信息选择服务
 * 
 */
public class PayMoneyTypeActivity extends BaseActivity implements View.OnClickListener
{
	private Button payMoney;
	/**
	 * Buttons of the duration group; only the first is used, to preselect the 12-month choice.
	 */
	private RadioButton[] startServiceMonths;
	/**
	 * Four start-month buttons, one per entry of String_Year_month in the same order.
	 */
	private RadioButton[] serviceMonths;
	private ProgressDialog pd = null;
	private CheckBox selectBox;
	private RadioGroup radioGroup_kind, radioGroup_month, radioGroupServiceMonth;
	/**
	 * Set once updateTime's countdown passes month 0, so later months 10 to 12 are labelled with
	 * the previous year.
	 */
	private Boolean flagForMonth = false;// 用来标识是否已跨到上一年

	private TextView showMoney, textViewMoney, textView_service;
	private TextView order_money, order_serviceName;
	private TextView service_month, factMoney, service_startMonth, wait_accountant;
	private TextView discountMoney, tvDiscount;
	private TextView sure_factMoney;
	private TextView textServiceMonth; // 从哪个月开始服务
	private RelativeLayout back;
	private String StringYear, StringMonth;
	/**
	 * Each entry is year then two-digit month, with index 0 the current month and each later index
	 * one month earlier.
	 */
	private String[] String_Year_month;// 包含前四个月所在的年月份的字符串集合
	/**
	 * The tag holds the month count as an Integer, and the text mirrors it; the fee, coupon
	 * requests, summary and task all read the tag.
	 */
	private TextView month_limit;// 服务时间用radioGroup_month选择
	private LinearLayout linear_service, linear_result;
	private SharedPreferences payMoneyType;
	private Enterprise ace;

	// 从本地服务价格得到的值
	private List<ServicePrice> servicePriceList = new ArrayList<ServicePrice>();
	Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			// arg1 carries the outcome of the coupon request: 120 means the server replied, 130
			// means the reply was empty or the request failed, 140 means the reply could not be
			// decoded or parsed as JSON. Inside a 120 reply, "status" carries the business result.
			if (msg.arg1 == 120) // 服务端成功返回
			{
				// For a 120 reply, obj is the parsed JSON as a map.
				Map<String, Object> mapObject = (Map<String, Object>) msg.obj;
				if (TextUtils.equals("" + mapObject.get("status"), "120")) // 优惠好码有效
				{
					String factMo = (String) mapObject.get("price");// 折扣后金额,以分为单位
					// Long.valueOf throws NumberFormatException if the server sends a non-numeric
					// price.
					Long mo = Long.valueOf(factMo);
					// The tag was stored as an Integer by initView or setMonthLimit, so the cast
					// unboxes it.
					int nowMon = (int) month_limit.getTag();// 服务月份如1，3，6，12
					Money accountMoeny = new Money();
					accountMoeny.setUnits("分");

					// Builds the undiscounted total from the selected unit price times the month
					// count, e.g. 10000 分 times 12 gives 120000 分.
					accountMoeny.add(selServicePrice.getPrice());
					accountMoeny.setAmount(accountMoeny.getAmount() * nowMon);
					Money factmoney = new Money(mo, "分");// 填入
					factMoney.setText(factmoney.toString());
					// 计算优惠，否则就优惠为0
					Money discountMoeny = new Money();

					// Discount is list total minus discounted price; with 120000 and a coupon
					// price of 100000 this shows 20000.
					discountMoeny.add(accountMoeny.subtract(factmoney));// 优惠

					tvDiscount.setText(discountMoeny.toString());// 优惠

				} else// 优惠码无效
				{
					// Any status other than 120, 110 or 100 falls through to the generic network
					// message.
					if (TextUtils.equals("" + mapObject.get("status"), "110")) {
						Toast.makeText(PayMoneyTypeActivity.this, "查询不到服务价格", Toast.LENGTH_SHORT).show();
					} else if (TextUtils.equals("" + mapObject.get("status"), "100")) {
						Toast.makeText(PayMoneyTypeActivity.this, "缺少参数", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(PayMoneyTypeActivity.this, "网络不稳定", Toast.LENGTH_SHORT).show();
					}
				}
			} else if (msg.arg1 == 130)// 服务器抛出异常
			{
				Toast.makeText(PayMoneyTypeActivity.this, "网络不稳定", Toast.LENGTH_SHORT).show();
			} else if (msg.arg1 == 140)// 服务器内部异常
			{
				Toast.makeText(PayMoneyTypeActivity.this, "服务器内部错误", Toast.LENGTH_SHORT).show();
			}
		}
	};
	/**
	 * Set to the first price when initView adds its button and replaced on every kind change; fee
	 * and coupon code read it.
	 */
	private ServicePrice selServicePrice; // 选中服务

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_money_type);
		// 基础信息采集服务信息的获得
		back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(this);
		// Must run before initView, which reads String_Year_month for the start-month labels and
		// default text.
		updateTime();
		linear_service = (LinearLayout) findViewById(R.id.linear_service);
		linear_result = (LinearLayout) findViewById(R.id.linear_result);

		LocalServiceDao serDao = new LocalServiceDao();
		// The basic service is looked up by the customer's party role type id.
		service = serDao.getBasicService(Global.getLocalCustomer().getCustomer().getPartyRoleType().getId());
		if (service == null) {
			Toast.makeText(this, "缺少系统默认设置的服务", Toast.LENGTH_SHORT).show();
		} else {
			LocalServicePriceDao servicePriceDao = new LocalServicePriceDao();
			List<LocalServicePrice> ls = servicePriceDao.getEffectiveServicePriceByService(service.getId());
			// initView runs only when prices were found; otherwise no widget is bound and the
			// screen stays inert.
			if (ls != null) {
				for (LocalServicePrice forSer : ls) {

					servicePriceList.add(forSer.getServicePrice());
				}
				initView();
			} else {
				Toast.makeText(this, "缺少系统默认设置的服务价格", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * 计算某项服务，服务时间下的总价
	 */
	public Money getServiceFee(ServicePrice sp, int quantity) {
		// Multiplies the unit amount by the month count and keeps the units, e.g. 30000 with
		// quantity 6 gives 180000.
		long amount = sp.getPrice().getAmount() * quantity;
		return new Money(amount, sp.getPrice().getUnits());
	}

	public void initView() {
		// The enterprise whose party id is sent with the task.
		ace = (Enterprise) getIntent().getSerializableExtra("serach_enterId");
		payMoneyType = getSharedPreferences("payMoneyType", Context.MODE_PRIVATE);
		// Shown only during the second confirm press, while the task request is pending.
		pd = new ProgressDialog(this);
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pd.setTitle("信息");
		pd.setMessage("正在保存中...");
		pd.setCancelable(false);

		radioGroup_kind = (RadioGroup) findViewById(R.id.radioGroup_kind);
		radioGroup_month = (RadioGroup) findViewById(R.id.radioGroup_month);
		radioGroupServiceMonth = (RadioGroup) findViewById(R.id.RadioGroupServiceMonth);
		showMoney = (TextView) findViewById(R.id.Showmoney);
		textServiceMonth = (TextView) findViewById(R.id.textServiceMonth);
		order_money = (TextView) findViewById(R.id.order_money);
		order_serviceName = (TextView) findViewById(R.id.year_money);
		service_month = (TextView) findViewById(R.id.service_month);
		service_startMonth = (TextView) findViewById(R.id.service_startMonth);
		wait_accountant = (TextView) findViewById(R.id.wait_accountant);
		payMoney = (Button) findViewById(R.id.button_sure);
		startServiceMonths = new RadioButton[] { (RadioButton) findViewById(R.id.mone),
				(RadioButton) findViewById(R.id.mtwo),  (RadioButton) findViewById(R.id.mfour) };
		serviceMonths = new RadioButton[] { (RadioButton) findViewById(R.id.serviceMonth_one),
				(RadioButton) findViewById(R.id.serviceMonth_two), (RadioButton) findViewById(R.id.serviceMonth_three),
				(RadioButton) findViewById(R.id.serviceMonth_four) };
		month_limit = (TextView) findViewById(R.id.month_limit);
		textViewMoney = (TextView) findViewById(R.id.textViewMoney);
		textViewMoney = (TextView) findViewById(R.id.textViewMoney);
		textView_service = (TextView) findViewById(R.id.textView_service);
		factMoney = (TextView) findViewById(R.id.factMoney);
		selectBox = (CheckBox) findViewById(R.id.check_service);
		tvDiscount = (TextView) findViewById(R.id.preferenceMoney);
		sure_factMoney = (TextView) findViewById(R.id.sure_factMoney);
		discountMoney = (TextView) findViewById(R.id.discountMoney);

		// 默认选择
		startServiceMonths[0].setChecked(true);
		serviceMonths[0].setChecked(true);
		textServiceMonth.setText(String_Year_month[0]);

		// Labels each start-month button with year and month parts of its string and tags it with
		// the same digits as an Integer.
		for (int i = 0; i < serviceMonths.length; i++) {
			serviceMonths[i].setText(String_Year_month[i].substring(0, 4) + "年" + String_Year_month[i].substring(4, 6)
					+ "月");
			serviceMonths[i].setTag(R.id.serviceMonths_id, Integer.valueOf(String_Year_month[i]));// 得到从哪个月开始记账
		}
		for (int i = 0; i < startServiceMonths.length; i++) {
			serviceMonths[i].setText(String_Year_month[i].substring(0, 4) + "年" + String_Year_month[i].substring(4, 6)
					+ "月");
			serviceMonths[i].setTag(R.id.serviceMonths_id, Integer.valueOf(String_Year_month[i]));// 得到从哪个月开始记账

		}
		// Default duration matches the preselected 12-month button.
		month_limit.setText("12");
		month_limit.setTag(12);

		textViewMoney.setText("收入=0");
		// One button per price, tagged with its ServicePrice so the listener can recover it.
		for (int i = 0; i < servicePriceList.size(); i++) {
			RadioButton rb = new RadioButton(this);
			rb.setTextSize(13);
			rb.setText(servicePriceList.get(i).getName());
			rb.setTag(R.id.servicePrice_id, servicePriceList.get(i));
			radioGroup_kind.addView(rb);
			// 初始化价格,默认选择第1项服务，同时查询其优惠码
			if (i == 0) {
				CouponManager cpManager = new CouponManager();
				// Asks for the coupon price of the first service for the current month count; the
				// reply arrives in handler.
				cpManager.requestCode("" + servicePriceList.get(0).getId(), month_limit.getTag().toString(), 0, handler);
				selServicePrice = servicePriceList.get(0);
				showMoney.setText(getServiceFee(selServicePrice, Integer.valueOf(month_limit.getTag().toString()))
						.toString());
				// This check happens before the listener is first attached, so it does not trigger
				// a second coupon request.
				radioGroup_kind.check(rb.getId());
			}
			// Reattached on each iteration with identical behaviour; the last one attached stays
			// active.
			radioGroup_kind.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					RadioButton rb = (RadioButton) PayMoneyTypeActivity.this.findViewById(checkedId);
					// The checked id can belong to a button being unchecked mid-change; only a
					// checked button updates the selection.
					if (rb.isChecked()) {
						selServicePrice = (ServicePrice) rb.getTag(R.id.servicePrice_id);

						showMoney.setText(getServiceFee(selServicePrice,
								Integer.valueOf(month_limit.getTag().toString())).toString());
						CouponManager cpManager2 = new CouponManager();
						cpManager2.requestCode("" + selServicePrice.getId(), month_limit.getTag().toString(), 0,
								handler);
					}

				}

			});
		}
		radioGroup_month.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Maps each duration button to its month count; mfour is one month.
				switch (checkedId) {
				case R.id.mone:
					setMonthLimit(12);
					break;
				case R.id.mtwo:
					setMonthLimit(6);
					break;
				case R.id.mthree:
					setMonthLimit(3);
					break;
				case R.id.mfour:
					setMonthLimit(1);
					break;
				default:
					break;
				}

			}
		});
		// 选择开始服务月份
		radioGroupServiceMonth.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The chosen string is later parsed as an integer start month for the task and
				// copied into the summary.
				switch (checkedId) {
				case R.id.serviceMonth_one:
					textServiceMonth.setText(String_Year_month[0]);
					break;
				case R.id.serviceMonth_two:
					textServiceMonth.setText(String_Year_month[1]);
					break;
				case R.id.serviceMonth_three:
					textServiceMonth.setText(String_Year_month[2]);
					break;
				case R.id.serviceMonth_four:
					textServiceMonth.setText(String_Year_month[3]);
					break;
				default:
					break;
				}
			}
		});

		payMoney.setOnClickListener(this);
		textView_service.setOnClickListener(this);
	}

	/**
	 * Keeps text and tag in step, refreshes the list fee at once, and requests a new coupon price;
	 * the discount labels change only when handler receives the reply.
	 */
	private void setMonthLimit(int quentity) {
		month_limit.setText(String.valueOf(quentity));
		month_limit.setTag(quentity);

		showMoney.setText(getServiceFee(selServicePrice, Integer.valueOf(month_limit.getTag().toString())).toString());

		CouponManager cpManager1 = new CouponManager();
		cpManager1.requestCode("" + selServicePrice.getId(), month_limit.getTag().toString(), 0, handler);
	}

	/**
	 * With the current month at 5 this yields 05, 04, 03, 02 of this year; at 2 it yields 02 and
	 * 01, then 12 and 11 of the previous year.
	 */
	public void updateTime() {
		SimpleDateFormat year = new SimpleDateFormat("yyyy");// 获得年
		SimpleDateFormat month = new SimpleDateFormat("MM");// 获得月
		StringYear = year.format(new Date());
		StringMonth = month.format(new Date());
		String_Year_month = new String[4];

		int nMonth = Integer.valueOf(StringMonth);
		int nStringYear = Integer.valueOf(StringYear);
		for (int i = 0; i < 4; i++) {
			// Months 1 to 3 get a leading zero; reaching 0 wraps to 12 of the previous year.
			if (nMonth <= 3) {
				if (nMonth == 0) {
					nMonth = 12;
					String_Year_month[i] = "" + (nStringYear - 1) + nMonth;
					// 月份，注意临时变量不一样
					nMonth--;
					flagForMonth = true;
				}// 上一年
				else {
					String_Year_month[i] = StringYear + "0" + nMonth;
					nMonth--;
				}
			}// 判断10-12月
			else if (nMonth >= 10) {
				// Months 10 to 12 need no padding and belong to the previous year only after the
				// wrap.
				if (flagForMonth) {
					String_Year_month[i] = "" + (nStringYear - 1) + nMonth;
					nMonth--;
					flagForMonth = true;
				}// 已跨到上一年
				else {
					String_Year_month[i] = StringYear + "" + nMonth;
					nMonth--;
				}
			}
			// 其余本年的
			else {
				// Months 4 to 9 stay in the current year and are padded to two digits.
				String_Year_month[i] = StringYear + "0" + nMonth;
				nMonth--;
			}
		}
	}

	// 进行支付，选择支付方式
	public void sure_pay() {
		// Disabled while a press is handled; the first-press branch turns it back on.
		payMoney.setClickable(false);
		// 选择服务规则对应出现的支付方式
		SharedPreferences.Editor editor2 = payMoneyType.edit();
		// Records the payment rule type in the payMoneyType preferences for later screens.
		editor2.putString("payMoney", "chageRuleType");
		editor2.commit();
		// The extras hold a list of Accountant. Accountants without an individual are shown as
		// "无名氏" with no separator after it.
		List list = (List) this.getIntent().getSerializableExtra("serach_list");
		String showAccountantName = "";
		for (Object kk : list) {
			Accountant ac = (Accountant) kk;
			if (ac.getIndividual() != null) { 
				showAccountantName = showAccountantName + ac.getIndividual().getName() + " ";
			} else {
				showAccountantName = showAccountantName + "无名氏";
			}

		}
		// First press: the selection panel is visible, so the chosen values are copied into the
		// summary instead of submitting.
		if (linear_result.getVisibility() == View.GONE & linear_service.getVisibility() == View.VISIBLE) {
			payMoney.setClickable(true);
			// 服务时间
			linear_service.setVisibility(View.GONE);
			linear_result.setVisibility(View.VISIBLE);
			order_serviceName.setText(selServicePrice.getName());
			service_month.setText(month_limit.getTag().toString() + "个月");
			service_startMonth.setText(textServiceMonth.getText().toString());
			wait_accountant.setText(showAccountantName);

			order_money.setText(showMoney.getText().toString());
			discountMoney.setText(tvDiscount.getText().toString());
			sure_factMoney.setText(factMoney.getText().toString());
		}
		 else
		{
			// Second press, made from the summary: show progress and submit.
			if (pd != null)
				pd.show();

		payMoney.setClickable(false);
		TaskManager tm = new TaskManager();

		// Sends the enterprise id, the accountant list, the start month as an integer, the price
		// id and the month count; the outcome arrives in handlerTask.
		tm.issueTask(ace.getPartyId(), // 企业id
				list, Integer.parseInt(textServiceMonth.getText().toString()), 
				selServicePrice.getId(),
				Integer.valueOf(month_limit.getTag().toString()), 
				1, handlerTask);
		}

	}

	/**
	 * Basic service found in onCreate; its id selects the effective prices.
	 */
	private Service service;
	Handler handlerTask = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Only what value 1 is handled; obj is either the created task or a failure
			// description.
			if (msg.what == 1) {
				if (msg.obj instanceof AccountingTask) {
					// On success the app returns to the home screen with LockPadd set and closes
					// every activity tracked by MyActivityManager.
					payMoney.setClickable(false);
					Intent intent = new Intent(PayMoneyTypeActivity.this, HomeActivity.class);
					intent.putExtra("LockPadd", 1);
					startActivity(intent);
					MyActivityManager mam = MyActivityManager.getInstance();
					mam.finishAllActivity();
				} else {
					// On failure the button and progress dialog are restored so the user can
					// retry.
					payMoney.setClickable(true);

					if (pd != null)
						pd.dismiss();

					ServerFailureReture sfr = (ServerFailureReture) msg.obj;
					if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
						// An insufficient-balance reply offers recharge, passing the discounted
						// amount text as the amount to pay.
						if (sfr.getRemoteErrMsg().equals("noMoney")) {
							AlertDialog.Builder alertDialog;
							alertDialog = new AlertDialog.Builder(PayMoneyTypeActivity.this);
							alertDialog.setTitle("系统提示");
							alertDialog.setMessage("您账户上的余额不足,确定将前往充值");
							alertDialog.setIcon(android.R.drawable.ic_dialog_info);
							alertDialog.setPositiveButton("确定",
									new android.content.DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											Intent intent = new Intent(PayMoneyTypeActivity.this,
													PayMoneyActivity.class);
											intent.putExtra("selectMoney", factMoney.getText().toString());
											startActivity(intent);
										}
									});

							alertDialog.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									if (pd != null)
										pd.dismiss();
								}
							});
							alertDialog.setCancelable(false);
							alertDialog.show();
						} else {
							if (pd != null)
								pd.dismiss();

							Toast.makeText(PayMoneyTypeActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
						}
					} else {
						if (pd != null)
							pd.dismiss();

						// Local failures such as network errors show the client-side message
						// instead of the remote one.
						Toast.makeText(PayMoneyTypeActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
					}
				}

			}

		}
	};

	// 出现服务规则
	public void ServiceRule() {
		Intent intent = new Intent(this, ServiceRuleActivity.class);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			// From the summary, back returns to the selection panel and re-enables confirm instead
			// of closing the screen.
			if (linear_result.getVisibility() == View.VISIBLE
					& linear_service.getVisibility() == View.GONE) {
				linear_result.setVisibility(View.GONE);
				linear_service.setVisibility(View.VISIBLE);
				payMoney.setClickable(true);
				break;
			}
			finish();
			break;
		case R.id.button_sure:
			// The agreement box must be checked before either press of the confirm flow.
			if (selectBox.isChecked()) {
				sure_pay();
			} else {
				Toast.makeText(this, "还没有勾选企业服务协议", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.textView_service:
			ServiceRule();
			break;
		}
	}
}
