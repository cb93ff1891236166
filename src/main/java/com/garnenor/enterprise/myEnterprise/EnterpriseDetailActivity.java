/*
 * Shows one enterprise's registration details and lets the user edit them, then sends the whole
 * record back to the server. onCreate registers the close receiver and reads the enterprise from
 * the intent. When getFlagForIntent() is true it refetches the enterprise by partyId, and that
 * fetch's handler calls initView, which fills the views, asks for the service order item and
 * attaches the click listeners. Each edit dialog, dropdown, picker or map result changes only the
 * on-screen text and sets editState to 2. Saving copies those texts back into the enterprise
 * object through saveEnterprise() and passes it to EnterpriseManager.updateEnterprise. Server
 * replies come back through Handler messages whose what code selects the branch.
 */
package com.garnenor.enterprise.myEnterprise;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.baidumap.BaiduMapForEnterpriseActivity;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.myE.DownDocumentActivity;
import com.garnenor.enterprise.myE.myaccountant.MyAccountantActivity;
import com.garnenor.enterprise.myE.myaccountant.MyAccountantDetailsActivity;
import com.garnenor.enterprise.myService.MyServiceListActivity;
import com.garnenor.enterprise.uploadReceipt.UploadReportActivity;
import com.garnenor.enterprise.util.LocalEnterprise;
import com.garnenor.enterprise.util.SerializableMap;
import com.garnenor.enterprise.util.date.ScreenInfo;
import com.garnenor.enterprise.util.date.WheelMain;
import com.garnenor.enterprise.util.widget.CustomProgressDialog;
import com.garnenor.mobile.utility.EnterpriseManager;
import com.garnenor.mobile.utility.SaveDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.common.Industry;
import com.sp.entity.commentities.party.OrganizationType;
import com.sp.entity.commentities.resource.Place;
import com.sp.entity.commentities.service.ServiceOrderItem;
import com.sp.myaccount.entity.domain.AccountingTask;
import com.sp.myaccount.entity.domain.AccountingTaskStatus;
import com.sp.myaccount.entity.domain.Enterprise;

import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EnterpriseDetailActivity extends BaseActivity implements OnClickListener {

	private TextView name;
	private LinearLayout linerName;
	private Button saveEnterprise;
	private TextView type;
	private LinearLayout linerMainType;
	private LinearLayout linerNum;
	private LinearLayout linerTime;
	private LinearLayout linerMoney;
	private PopupWindow popupWindow;
	private String city;
	private String district;// 区
	private String provice;// 省
	/**
	 * Built by reMoveUnKnown from OrganizationType's display strings. The same array backs
	 * adapter2, so a row position in the dropdown indexes straight into it.
	 */
	private String[] MainTypelist;
	/**
	 * Same arrangement as MainTypelist, but for Industry and adapter.
	 */
	private String[] industry;
	private TextView startServiceTime;
	private TextView serviceAddress;
	private TextView connactPerson;
	private TextView time;
	// 数据保存
	private Enterprise enterprise;
	private Place servicePlace;
	private MyspinnerAdapter adapter;
	private MyspinnerAdapter adapter2;
	private Map<Integer, String> MapString = new HashMap<Integer, String>();
	// 注册日期
	private int year;
	private int month;
	private int day;
	private int hour;
	private int min;
	// 注册号

	private TextView number;
	// 注册资本
	private TextView registermoney;
	// 经营范围
	private Button menu_details;
	private RelativeLayout showMenuDetails;
	private TextView mainbusiness;
	// 经度,纬度
	private Double longitude;
	private Double latitude;
	// 法定代表人
	private TextView enterprisedetail_pserson;
	// 账户
	private TextView enterpriseaccount;
	private LinearLayout linerEnterprisePerson;
	private LinearLayout linearconnact;
	private LinearLayout editAccount;
	private LinearLayout editEnterprisemainbuss;
	private EditText edit_connact;
	private EditText edit_url;
	private EditText edit_name;
	private EditText edit_num;
	private EditText edit_person;
	private EditText edit_money;
	private EditText edit_mainbusinss;
	/**
	 * 0 means nothing has been edited since the screen loaded or since the last successful save.
	 * Every edit path sets it to 2. The save button refuses to send when it is 0, and back asks
	 * for confirmation when it is not.
	 */
	private int editState;
	/**
	 * Created in initView, so it stays null until the first fetch succeeds. This is why every use
	 * checks it for null.
	 */
	private ProgressDialog pd;
	private TextView httpUrlAdd;
	private RelativeLayout back;
	private LinearLayout lgggley;
	private int ischeck;
	/**
	 * Registered for the "ExitActivity" action in onCreate and unregistered in onDestroy. A
	 * successful save broadcasts that same action.
	 */
	private BaseActivity.CloseReceiver closeReceiver;
	/**
	 * Before a scan, the QR menu entry writes the enterprise name and partyId here under
	 * "saveEnterName" and "saveEnterId".
	 */
	private SharedPreferences saveEnterId;
	/**
	 * Before opening the upload screen, the upload menu entry sets "isShowAlert" to true and
	 * "cameandPhoto" to 0 here.
	 */
	private SharedPreferences shareForSaveUpMonth;
	/**
	 * Rebuilt on each selectTime call and read back by that dialog's confirm button.
	 */
	private WheelMain wheelMain;
	/**
	 * Shown only while the first enterprise fetch is in flight. The fetch's handler dismisses it
	 * on both success and failure.
	 */
	private CustomProgressDialog load;

	/**
	 * 方法摘要： onCreate 页面初始化;
	 *
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enterprise_detail);
		// 建立广播接收器
		closeReceiver = new CloseReceiver();
		IntentFilter intentFilter = new IntentFilter("ExitActivity");
		// Must stay paired with unregisterReceiver in onDestroy, because each onCreate registers a
		// new receiver instance.
		registerReceiver(closeReceiver, intentFilter);

		saveEnterId = getSharedPreferences("payMoneForEnterId",
				Context.MODE_PRIVATE);
		shareForSaveUpMonth = getSharedPreferences("shareForSaveUpMonth",
				Context.MODE_PRIVATE);
		industry = reMoveUnKnown(Industry.toArray());
		adapter = new MyspinnerAdapter(this, industry);
		MainTypelist = reMoveUnKnown(OrganizationType.toArray());
		adapter2 = new MyspinnerAdapter(this, MainTypelist);
		// The caller's copy under "Accountenterprisedetails". Only its partyId is used below, and
		// the handler replaces it with the server's copy.
		enterprise = (Enterprise) getIntent().getSerializableExtra(
				"Accountenterprisedetails");

		back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(this);
		// Views are filled and edit listeners attached only from the refetch handler. When this is
		// false, the screen keeps the layout's own content and only back responds.
		if (getFlagForIntent()) {
			load = CustomProgressDialog.createDialog(this);
			load.setCancelable(false);
			if (load != null) {
				load.show();
			}
			selectEnterprise(enterprise);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(closeReceiver);
	}

	/**
	 * 方法摘要： selectEnterprise 刷新数据.
	 */
	public void selectEnterprise(Enterprise accountEnterprise) {

		// Runs on the main thread. Success replaces enterprise with the fetched copy and only then
		// builds the view. Any other result, including a failure object, is shown as a timeout.
		Handler handlerUpdateEnterprise = new Handler() {
			public void handleMessage(Message msg) {
				if (msg.obj instanceof Enterprise) {
					if (load != null) {
						load.dismiss();
					}
					enterprise = (Enterprise) msg.obj;
					initView();
				} else {
					if (load != null) {
						load.dismiss();
					}
					Toast.makeText(EnterpriseDetailActivity.this, "网络超时",
							Toast.LENGTH_SHORT).show();
				}
			}
		};

		Class<Enterprise> c = Enterprise.class;
		// The query is plain concatenation. For example, partyId 42 gives "partyId =42". Request
		// code 0 and the handler defined just above receive the reply.
		String hql = "partyId =" + accountEnterprise.getPartyId();
		SingleObjectDao selectEnterprise = new SingleObjectDao(c, hql);
		selectEnterprise.request(0, handlerUpdateEnterprise);

	}

	/**
	 * 方法摘要： initView 初始化页面;
	 */
	public void initView() {
		// Made here rather than in onCreate, so the save flows see a dialog only once data has
		// loaded.
		pd = new ProgressDialog(this);
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pd.setTitle("信息");
		pd.setMessage("正在保存");
		Calendar calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so this holds 0 to 11. That is the form passed unchanged
		// to the picker.
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DATE);
		hour = calendar.get(Calendar.HOUR_OF_DAY);
		min = calendar.get(Calendar.MINUTE);
		linerName = (LinearLayout) findViewById(R.id.editEnterpriseName);
		linerMainType = (LinearLayout) findViewById(R.id.editEnterpriseMainType);
		linerTime = (LinearLayout) findViewById(R.id.editEnterprisedate);
		linerNum = (LinearLayout) findViewById(R.id.editEnterprisenumber);
		linerMoney = (LinearLayout) findViewById(R.id.editEnterpriseMoney);
		editEnterprisemainbuss = (LinearLayout) findViewById(R.id.editEnterprisemainbuss);
		linerEnterprisePerson = (LinearLayout) findViewById(R.id.editEnterprisePerson);
		linearconnact = (LinearLayout) findViewById(R.id.linearconnact);
		editAccount = (LinearLayout) findViewById(R.id.editAccount);
		showMenuDetails = (RelativeLayout) findViewById(R.id.showMenuDetails);
		menu_details = (Button) findViewById(R.id.menu_details);
		lgggley = (LinearLayout) findViewById(R.id.lgggley);
		saveEnterprise = (Button) findViewById(R.id.saveEnterprise);
		name = (TextView) findViewById(R.id.enterprisedetail_name);
		type = (TextView) findViewById(R.id.enterprisedetail_type);
		time = (TextView) findViewById(R.id.enterprisedetail_time);
		startServiceTime = (TextView) findViewById(R.id.startServiceTime);
		serviceAddress = (TextView) findViewById(R.id.serviceAddress);
		connactPerson = (TextView) findViewById(R.id.connactPerson);
		enterprisedetail_pserson = (TextView) findViewById(R.id.enterprisedetail_pserson);
		enterpriseaccount = (TextView) findViewById(R.id.enterpriseaccount);
		number = (TextView) findViewById(R.id.enterprisedetail_registernumber);
		registermoney = (TextView) findViewById(R.id.enterprisedetail_registermoney);
		mainbusiness = (TextView) findViewById(R.id.mainbusiness);

		// These texts are what saveEnterprise later reads back. Whatever is shown here is what
		// gets sent if the user saves without touching a field.
		name.setText(enterprise.getName());
		type.setText(enterprise.getType().value());
		enterprisedetail_pserson.setText(enterprise.getLegalPerson());
		connactPerson.setText(enterprise.getContactPerson());
		// A null industry shows as an empty string, so the field is never left with stale text.
		if (enterprise.getIndustry() == null) {
			mainbusiness.setText("");
		} else {
			mainbusiness.setText(enterprise.getIndustry().value());
		}

		if (enterprise.getServicePlace() != null) {
			serviceAddress.setText(enterprise.getServicePlace().getAddress());
		}

		// Shown as yyyy-MM-dd. saveEnterprise appends " 00:00:00" and calls Timestamp.valueOf,
		// which accepts exactly that shape.
		if (enterprise.getRegisterDate() != null) {
			Date date = new Date(enterprise.getRegisterDate().getTime());
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy'-'MM'-'dd");
			time.setText(dateFormat.format(date));
		}

		Class<ServiceOrderItem> c = ServiceOrderItem.class;
		// An asynchronous lookup answered in the shared handler under what 3, which puts the
		// order's start cycle into startServiceTime or shows "无".
		String hql = " accEnterprise =" + enterprise.getPartyId();
		SingleObjectDao selectOrder = new SingleObjectDao(c, hql);
		selectOrder.request(3, handler);
		
		number.setText(enterprise.getRegisterNum());
		// saveEnterprise runs this text through parMark and then Double.valueOf. The markBetweem
		// form shown here has to survive that round trip.
		registermoney.setText(markBetweem(enterprise.getSubscribedCapital().toString()));

		// There are three outcomes: no accountant, an accountant without an individual, or a named
		// one. Only the named case makes the account row open MyAccountantDetailsActivity.
		if (enterprise.getAccountant() == null) {
			enterpriseaccount.setText("暂无财务");
		} else {
			if (enterprise.getAccountant().getIndividual() == null) {
				enterpriseaccount.setText("财务无名字");
			} else {
				enterpriseaccount.setText(enterprise.getAccountant()
						.getIndividual().getName());
				editAccount.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						Intent intent = new Intent(
								EnterpriseDetailActivity.this,
								MyAccountantDetailsActivity.class);
						intent.putExtra("auditor_account", "AccountantDetail");
						intent.putExtra("SerachAdapter", "");
						intent.putExtra("accountant_individual",
								enterprise.getAccountant());
						startActivity(intent);
					}
				});
			}
		}
		// Until this point only the back view has a listener. This keeps edits from starting
		// before enterprise holds the fetched copy.
		linerName.setOnClickListener(this);
		linerMainType.setOnClickListener(this);
		linerNum.setOnClickListener(this);
		linerMoney.setOnClickListener(this);
		linerEnterprisePerson.setOnClickListener(this);
		linearconnact.setOnClickListener(this);
		linerTime.setOnClickListener(this);
		editEnterprisemainbuss.setOnClickListener(this);
		saveEnterprise.setOnClickListener(this);
		lgggley.setOnClickListener(this);
		menu_details.setOnClickListener(this);

	}

	public void deal_Qrce(Intent data) {
		// Handles a scanner result. A non-empty parsed map opens QrceEnterpriseActivity with the
		// map wrapped in a SerializableMap under "orderinfo". An empty map only shows a toast.
		String barcode = data.getStringExtra("SCAN_RESULT");
		try {
			String resultString = new String(barcode.getBytes(), "UTF-8");
			if ("".equals(resultString) || resultString == null) {
				return;
			} else {
				Map<String, String> map = parse2Code(resultString);
				if (map.entrySet() != null && map.size() > 0) {
					Intent intent = new Intent(EnterpriseDetailActivity.this,
							QrceEnterpriseActivity.class);
					Bundle bundle = new Bundle();
					SerializableMap tmpmap = new SerializableMap();
					tmpmap.setMap(map);
					bundle.putSerializable("orderinfo", tmpmap);
					intent.putExtras(bundle);
					startActivity(intent);
				} else {
					Toast.makeText(EnterpriseDetailActivity.this, "不是营业执照类型",
							Toast.LENGTH_SHORT).show();
				}
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	public Map<String, String> parse2Code(String in) {
		// Splits on "|" into items, then splits each item on the full-width colon "：". Only items
		// with exactly two parts are kept, and a repeated key keeps its last value. For example,
		// "A：1|B：2|C" gives {A=1, B=2}. Null or empty input returns an empty map.
		Map<String, String> map = new HashMap<String, String>();
		if (in == null || in.length() == 0)
			return map;
		// The bar is escaped because split takes a regular expression, where a bare "|" means
		// alternation.
		String[] items = in.split("\\|");
		for (String s : items) {
			String[] elements = s.split("：");
			if (elements.length == 2) {
				map.put(elements[0], elements[1]);
			}
		}
		return map;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results are ignored. Code 1 comes from Onclick_qrcgps and code 5 from the scan
		// menu entry.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:
				editState = 2;
				// The map picker returns a HashMap under "maps" with address, province, city,
				// district, longitude and latitude. These stay in fields until a save uses them.
				HashMap<String, Object> location = (HashMap<String, Object>) data
						.getExtras().get("maps");
				serviceAddress.setText((CharSequence) location.get("address"));
				provice = (String) location.get("province");// 省
				city = (String) location.get("city");// 市
				district = (String) location.get("district");// 区
				longitude = (Double) location.get("longitude");
				latitude = (Double) location.get("latitude");
				break;
			case 5:
				deal_Qrce(data);
				break;
			}
		}
	}

	public void spinnerWindow(final MyspinnerAdapter listAdapter,
			final String[] data, final TextView showTextView) {
		LayoutInflater inflater = LayoutInflater.from(this);
		LinearLayout layout = (LinearLayout) inflater.inflate(
				R.layout.mypinner_dropdown, null);
		ListView listView = (ListView) layout.findViewById(R.id.listView);
		listView.setAdapter(listAdapter);
		final PopupWindow popWiondow = showWindowAddEnter(showTextView, layout);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				editState = 2;
				showTextView.setText(data[arg2]);
				popWiondow.dismiss();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			Onclick_return();
			break;
		case R.id.saveEnterprise:
			// With nothing edited, no request is sent and the button stays enabled.
			if (editState == 0) {
				Toast.makeText(EnterpriseDetailActivity.this, "没有编辑数据",
						Toast.LENGTH_SHORT).show();
				break;
			} else {
				// Disabled for the duration of the request. Only a failure turns it back on,
				// because success finishes the activity.
				saveEnterprise.setClickable(false);
				if (pd != null) {
					pd.show();
				}
				Handler handlerForEnterprise = new Handler() {

					// On success the returned enterprise is stored through LocalEnterprise,
					// "ExitActivity" is broadcast, the list screen opens and this one finishes.
					// Any other object is read as a ServerFailureReture and its message is shown.
					public void handleMessage(Message msg) {
						if (pd != null) {
							pd.dismiss();
						}
						if (msg.obj instanceof Enterprise) {
							Enterprise ase = (Enterprise) msg.obj;
							LocalEnterprise lc = new LocalEnterprise();
							lc.setEnterprise(ase);
							lc.saveOrUpdate();
							Toast.makeText(EnterpriseDetailActivity.this,
									"保存企业成功", Toast.LENGTH_SHORT).show();
							Intent intent2 = new Intent();
							intent2.setAction("ExitActivity");
							sendBroadcast(intent2);
							Intent intent1 = new Intent(EnterpriseDetailActivity.this,
									EnterpriseListActivity.class);
							startActivity(intent1);
							finish();
							editState = 0;
						} else {
							saveEnterprise.setClickable(true);
							ServerFailureReture failure = (ServerFailureReture) msg.obj;
							Toast.makeText(EnterpriseDetailActivity.this,
									failure.getErrMsg(), Toast.LENGTH_SHORT)
									.show();
						}
					}
				};
				EnterpriseManager enterpriseManager = new EnterpriseManager();
				// saveEnterprise() runs synchronously here and writes the edited texts into
				// enterprise before the request is sent with code 1.
				enterpriseManager.updateEnterprise(saveEnterprise(), 1,
						handlerForEnterprise);
				break;
			}

		case R.id.menu_details:
			showMenuWindow(showMenuDetails, menu_details);
			break;
		case R.id.editEnterpriseName:
			// Each text edit makes a new EditText and keeps it in a field, because the dialog's
			// positive-button listener is a separate inner class that reads that field.
			edit_name = new EditText(this);
			edit_name.setText(name.getText());
			new AlertDialog.Builder(this).setTitle("修改企业名称")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setView(edit_name)
					.setPositiveButton("确定", new Savename())
					.setNegativeButton("取消", null).show();
			break;
		case R.id.editEnterpriseMainType:
			// Type and industry use popup lists rather than text dialogs, so only enum display
			// strings can reach saveEnterprise's lookups.
			spinnerWindow(adapter2, MainTypelist, type);
			break;
		case R.id.editEnterprisedate:
			selectTime();
			break;
		case R.id.editEnterprisenumber:
			edit_num = new EditText(this);
			edit_num.setInputType(InputType.TYPE_CLASS_TEXT);
			edit_num.setText(number.getText());
			new AlertDialog.Builder(this).setTitle("注册号")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setView(edit_num)
					.setPositiveButton("确定", new SaveNum())
					.setNegativeButton("取消", null).show();
			break;
		case R.id.editEnterprisemainbuss:
			spinnerWindow(adapter, industry, mainbusiness);
			break;
		case R.id.editEnterpriseMoney:
			EditMoeny();
			break;
		case R.id.editEnterprisePerson:
			edit_person = new EditText(EnterpriseDetailActivity.this);
			edit_person.setText(enterprisedetail_pserson.getText());
			new AlertDialog.Builder(this).setTitle("修改法定代表人")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setView(edit_person)
					.setPositiveButton("确定", new SavePerson())
					.setNegativeButton("取消", null).show();
			break;
		case R.id.linearconnact:
			edit_connact = new EditText(EnterpriseDetailActivity.this);
			edit_connact.setText(connactPerson.getText());
			new AlertDialog.Builder(this).setTitle("修改常用联系人")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setView(edit_connact)
					.setPositiveButton("确定", new SaveConnnactPerson())
					.setNegativeButton("取消", null).show();
			break;
		case R.id.lgggley:
			Onclick_qrcgps();
			break;
		}
	}

	public void intentActivity(PopupWindow pw, Class<?> className) {
		// Dismisses the menu popup, if any, then opens the target screen with the current
		// enterprise under "EnterDetails".
		if (pw != null) {
			pw.dismiss();
		}
		Intent intent = new Intent(EnterpriseDetailActivity.this, className);
		intent.putExtra("EnterDetails", enterprise);
		startActivity(intent);
	}

	public void showMenuWindow(View parent, Button bt) {
		// Builds a new popup on every call from pop_enterdetail_menu and stores it in popupWindow,
		// so each entry's click can close it before navigating.
		LayoutInflater inflater = LayoutInflater
				.from(EnterpriseDetailActivity.this);
		LinearLayout layout = (LinearLayout) inflater.inflate(
				R.layout.pop_enterdetail_menu, null);
		LinearLayout upload = (LinearLayout) layout
				.findViewById(R.id.pop_upload);
		LinearLayout lookupload = (LinearLayout) layout
				.findViewById(R.id.pop_lookupload);
		LinearLayout accountant = (LinearLayout) layout
				.findViewById(R.id.pop_myaccount);
		LinearLayout pop_myservice = (LinearLayout) layout
				.findViewById(R.id.pop_myservice);
		LinearLayout qrce_enter = (LinearLayout) layout
				.findViewById(R.id.qrce_enter);
		LinearLayout bunsiness = (LinearLayout) layout
				.findViewById(R.id.bunsiness);
		popupWindow = new PopupWindow(parent);
		popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
		popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());// 如果不设置，点击外部不会消失
		// 设置可以点击，获得焦点
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setContentView(layout);
		// Offset in pixels from the menu button's lower-left corner.
		popupWindow.showAsDropDown(bt, -30, 20);

		popupWindow.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
			}
		});

		upload.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Commits these flags before starting the upload screen, so they are already
				// written when that screen starts.
				SharedPreferences.Editor cameEdit = shareForSaveUpMonth.edit();
				cameEdit.putBoolean("isShowAlert", true);
				cameEdit.putInt("cameandPhoto", 0);
				cameEdit.commit();
				intentActivity(popupWindow, UploadReportActivity.class);

			}

		});

		lookupload.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				intentActivity(popupWindow, DownDocumentActivity.class);

			}
		});

		accountant.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// With no accountant, the accounting task's status is checked instead, and that
				// check may offer the search screen. Otherwise the accountant screen opens.
				if (enterprise.getAccountant() == null) {
					if (popupWindow != null) {
						popupWindow.dismiss();
					}
					serachAsck(enterprise);
				} else {
					intentActivity(popupWindow, MyAccountantActivity.class);
				}

			}
		});

		pop_myservice.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				intentActivity(popupWindow, MyServiceListActivity.class);
			}
		});

		qrce_enter.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
				Intent intent = new Intent(EnterpriseDetailActivity.this,
						CaptureActivity.class);
				// Name and partyId are committed before the scanner starts, so the scan flow can
				// read them. The result comes back under request code 5.
				SharedPreferences.Editor editor2 = saveEnterId.edit();
				editor2.putString("saveEnterName", enterprise.getName());
				editor2.putLong("saveEnterId", enterprise.getPartyId());
				editor2.commit();
				startActivityForResult(intent, 5);

			}
		});

		bunsiness.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				intentActivity(popupWindow, EnterpriseBunsinessActivity.class);
			}
		});

	}

	/**
	 * 方法摘要：serachAsck 查询企业的记账任务状态，没有任务或任务为新的时提示去找会计
	 */
	public void serachAsck(Enterprise ae) {
		// Only what 0 is handled. A task in status 新的, or a reply that is not an AccountingTask at
		// all, leads to the dialog offering SearchAccounting. 已提交, 已发布 and 已承接 each show their own
		// toast, and any other status shows "发布状态未知".
		Handler forEnterHandler = new Handler() {
			public void handleMessage(Message msg) {
				if (msg.what == 0) {
					if (msg.obj instanceof AccountingTask) {
						AccountingTask task = (AccountingTask) msg.obj;
						if (task.getStatus().equals(AccountingTaskStatus.新的)) {
							new AlertDialog.Builder(
									EnterpriseDetailActivity.this)
									.setTitle("企业没有会计")
									.setIcon(
											android.R.drawable.ic_dialog_info)
									.setNegativeButton("取消", null)
									.setPositiveButton("确定",
											new SearchAccounting()).show();
						} else if (task.getStatus().equals(
								AccountingTaskStatus.已提交)) {
							Toast.makeText(EnterpriseDetailActivity.this,
									"您的任务已提交,等待系统发布", Toast.LENGTH_SHORT)
									.show();
						} else if (task.getStatus().equals(
								AccountingTaskStatus.已发布)) {
							Toast.makeText(EnterpriseDetailActivity.this,
									"您的任务已发布", Toast.LENGTH_SHORT).show();
						} else if (task.getStatus().equals(
								AccountingTaskStatus.已承接)) {
							Toast.makeText(EnterpriseDetailActivity.this,
									"您的任务已承接", Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(EnterpriseDetailActivity.this,
									"发布状态未知", Toast.LENGTH_SHORT).show();
						}
					} else {
						new AlertDialog.Builder(EnterpriseDetailActivity.this)
								.setTitle("企业没有会计")
								.setIcon(android.R.drawable.ic_dialog_info)
								.setNegativeButton("取消", null)
								.setPositiveButton("确定",
										new SearchAccounting()).show();
					}
				}
			}
		};
		Class<AccountingTask> c = AccountingTask.class;
		// Looks up the task by the enterprise's partyId, concatenated in the same way as the other
		// queries.
		String hql = "forEnterprise =" + ae.getPartyId();
		SingleObjectDao dao = new SingleObjectDao(c, hql);
		dao.request(0, forEnterHandler);
	}

	// 注册时间
	public void selectTime() {
		// The picker starts from the current time captured in initView, not from the date already
		// shown.
		View timepickerview = LayoutInflater.from(this).inflate(
				R.layout.timepicker, null);
		ScreenInfo screenInfo = new ScreenInfo(this);
		wheelMain = new WheelMain(timepickerview, 1);
		wheelMain.screenheight = screenInfo.getHeight();
		wheelMain.initDateTimePicker(year, month, day, hour, min);
		new AlertDialog.Builder(this).setTitle("选择日期")
				.setView(timepickerview)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						editState = 2;
						// saveEnterprise appends " 00:00:00" to this text and passes it to
						// Timestamp.valueOf, so getTime's output needs a year-month-day form that
						// it accepts.
						time.setText(wheelMain.getTime());
					}
				}).setNegativeButton("取消", null).show();
	}

	// 注册资本
	public void EditMoeny() {
		// Unlike the other edit dialogs, this field starts empty instead of holding the current
		// amount.
		edit_money = new EditText(EnterpriseDetailActivity.this);
		edit_money.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		new AlertDialog.Builder(EnterpriseDetailActivity.this).setTitle("认缴注册资本")
				.setIcon(android.R.drawable.ic_dialog_info).setView(edit_money)
				.setPositiveButton("确定", new SaveMoney())
				.setNegativeButton("取消", null).show();
		// Rewrites the text as it is typed. Input is cut to two decimals ("12.345" becomes
		// "12.34"), a lone "." becomes "0.", and a leading zero followed by anything but a dot
		// collapses to "0" ("05" becomes "0"). Each setText triggers this method again, and it
		// stops because the rewritten text passes all three checks.
		edit_money.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (s.toString().contains(".")) {
					if (s.length() - 1 - s.toString().indexOf(".") > 2) {
						s = s.toString().subSequence(0,
								s.toString().indexOf(".") + 3);
						edit_money.setText(s);
						edit_money.setSelection(s.length());
					}
				}
				// substring(0) is the whole string, so this matches only when the trimmed text is
				// exactly ".".
				if (s.toString().trim().substring(0).equals(".")) {
					s = "0" + s;
					edit_money.setText(s);
					// The cursor goes after "0.", which is two characters.
					edit_money.setSelection(2);
				}

				if (s.toString().startsWith("0")
						&& s.toString().trim().length() > 1) {
					if (!s.toString().substring(1, 2).equals(".")) {
						edit_money.setText(s.subSequence(0, 1));
						edit_money.setSelection(1);
						return;
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}

		});
	}

	/**
	 * Asks the server for an enterprise with this exact name under what 4. For example, O'Brien
	 * becomes name ='O''Brien'. In the handler, a returned Enterprise means the name is taken. Any
	 * other reply copies edit_name's text into name and marks the screen edited.
	 */
	public void selectEnterprise(String ne) {
		Class<Enterprise> c = Enterprise.class;
		// 单引号转义，防止名称中的引号破坏查询语句
		String hql = "name ='" + ne.replace("'", "''") + "'";
		SingleObjectDao dao = new SingleObjectDao(c, hql);
		dao.request(4, handler);
	}

	/**
	 * 方法摘要： saveEnterprise 保存企业;参数 无 返回 Enterprise
	 */
	public Enterprise saveEnterprise() {
		// This is the same object as enterprise, not a copy, so the screen's data is changed even if
		// the update later fails.
		Enterprise enteprise = enterprise;
		
		// Each field is read from its TextView. Name, register number, legal person and contact
		// are trimmed, and type and industry are looked up from their shown strings.
		enteprise.setName(name.getText().toString().trim());
		enteprise.setType(OrganizationType.valueOf(type.getText().toString()));
		enteprise.setRegisterNum(number.getText().toString().trim());
		enteprise.setLegalPerson(enterprisedetail_pserson.getText().toString()
				.trim());
		enteprise.setIndustry(Industry.fromValue(mainbusiness.getText()
				.toString()));
		enteprise
				.setContactPerson(connactPerson.getText().toString().trim());
		String creDate = time.getText().toString();
		// An empty date leaves the stored register date unchanged rather than clearing it.
		if (!creDate.equals("")) {
			enteprise.setRegisterDate(Timestamp.valueOf(creDate
					+ " 00:00:00"));
		}
		// A new Money is built on every save, with only its amount set from the shown capital.
		Money money = new Money();
		String moneyforEnterprise = registermoney.getText().toString();
		
		
		// The amount is stored in hundredths. For example "1234.56" becomes 123456, rounded so that
		// 19.99 stays 1999.
		money.setAmount(Math.round(Double.valueOf(parMark(moneyforEnterprise)) * 100));
		enteprise.setSubscribedCapital(money);
		
		
		// Location is written only when all five values came from the map picker. A partial set is
		// ignored, so province, city, district and coordinates always change together.
		if ((provice != null&&city != null&&district != null) 
				&& longitude != null && latitude != null) {
			enteprise.setProvince(provice);
			enteprise.setCity(city);
			enteprise.setDistrict(district);
			enteprise.setLongitude(longitude);
			enteprise.setLatitude(latitude);
		} else {
			// Each field is written back with its own current value, so this branch leaves
			// location as it was.
			enteprise.setProvince(enteprise.getProvince());
			enteprise.setCity(enteprise.getCity());
			enteprise.setDistrict(enteprise.getDistrict());
			enteprise.setLongitude(enteprise.getLongitude());
			enteprise.setLatitude(enteprise.getLatitude());
		}
		// A missing service place is replaced by a new one that carries the shown address.
		Place servicePlace = enteprise.getServicePlace();
		if (servicePlace == null) {
			servicePlace = new Place();
		}
		servicePlace.setAddress(serviceAddress.getText().toString());
		enteprise.setServicePlace(servicePlace);
		return enteprise;
	}

	/**
	 * 方法摘要：Onclick_qrcgps 百度地图方法;参数 无 返回 无
	 */
	public void Onclick_qrcgps() {

		// The "place" extra is set to 1, and request code 1 routes the result to the location case
		// in onActivityResult.
		Intent intent = new Intent(this, BaiduMapForEnterpriseActivity.class);
		intent.putExtra("place", 1);
		startActivityForResult(intent, 1);

	}

	private void saveServicePlace() {
		// An empty address only shows a toast. Otherwise a new Place with the shown address is
		// saved under what 0. The shared handler then keeps the returned Place in servicePlace and
		// calls saveEnterprise.
		if (serviceAddress.getText().toString().equals("")) {
			Toast.makeText(EnterpriseDetailActivity.this, "地址不能为空", Toast.LENGTH_SHORT)
					.show();
		} else {
			saveEnterprise.setClickable(false);
			editState = 2;
			servicePlace = new Place();
			servicePlace.setAddress(serviceAddress.getText().toString());
			SaveDao dao = new SaveDao(servicePlace);
			dao.save(0, handler);
		}
	}

	/**
	 * A single handler shared by several requests and dispatched on msg.what. 1 is an enterprise
	 * update, 0 a saved place, 3 the service order lookup, and 4 the duplicate-name check.
	 */
	Handler handler = new Handler() {

		public void handleMessage(Message msg) {

			// On success this follows the same steps as the save button's own handler: store
			// locally, broadcast "ExitActivity", open the list and finish. On failure the button
			// is re-enabled with a generic message.
			if (msg.what == 1) {
				if (msg.obj instanceof Enterprise) {
					if (pd != null) {
						pd.dismiss();
					}

					Enterprise ase = (Enterprise) msg.obj;
					LocalEnterprise lc = new LocalEnterprise();
					lc.setEnterprise(ase);
					lc.saveOrUpdate();
					Toast.makeText(EnterpriseDetailActivity.this,
							"保存企业成功", Toast.LENGTH_SHORT).show();
					Intent intent2 = new Intent();
					intent2.setAction("ExitActivity");
					sendBroadcast(intent2);
					Intent intent1 = new Intent(EnterpriseDetailActivity.this,
							EnterpriseListActivity.class);
					startActivity(intent1);
					finish();
					editState = 0;
				} else {
					if (pd != null) {
						pd.dismiss();
					}
					saveEnterprise.setClickable(true);
					Toast.makeText(EnterpriseDetailActivity.this, "保存失败",
							Toast.LENGTH_SHORT).show();
				}

			} else
			// 新增默认的地址
			if (msg.what == 0) {
				if (msg.obj instanceof Place) {
					servicePlace = (Place) msg.obj;
					// Called for its side effect of copying the shown fields into enterprise. Its
					// return value is not used here.
					saveEnterprise();
				} else {
					if (pd != null) {
						pd.dismiss();
					}
					saveEnterprise.setClickable(true);
					Toast.makeText(EnterpriseDetailActivity.this, "网络超时",
							Toast.LENGTH_SHORT).show();
				}
			} else if (msg.what == 3) {
				if (msg.obj instanceof ServiceOrderItem) {
					ServiceOrderItem serviceOrder = (ServiceOrderItem) msg.obj;
					if (serviceOrder != null) {
						// The start cycle number is turned into text by concatenation with "".
						startServiceTime.setText(""
								+ serviceOrder.getStartNumOfCycle());
					} else {
						startServiceTime.setText("无");
					}
				} else {
					startServiceTime.setText("无");
				}
			} else if (msg.what == 4) {// 执行的是企业名称是否存在
				// Finding an enterprise means the name is already in use, so the shown name is
				// left untouched.
				if (msg.obj instanceof Enterprise) {
					if (pd != null) {
						pd.dismiss();
					}
					Toast.makeText(EnterpriseDetailActivity.this, "已有同名企业...",
							Toast.LENGTH_SHORT).show();
				} else {
					// Reads the most recent name dialog's EditText, so edit_name must have been
					// created before this reply arrives.
					name.setText(edit_name.getText().toString());
					editState = 2;
				}
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key goes through the same unsaved-changes check as the on-screen back
		// view.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Onclick_return();
		}
		return false;
	}

	public void Onclick_return() {
		// With nothing edited the screen closes at once. Otherwise a non-cancellable dialog asks
		// for confirmation before finish.
		if (editState == 0) {
			finish();
		} else {
			new AlertDialog.Builder(EnterpriseDetailActivity.this)
					.setMessage("您的资料还没有保存，确定退出吗?").setCancelable(false)
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					}).show();

		}
	}

	// 法定代表人
	class SavePerson implements DialogInterface.OnClickListener {

		/**
		 * Confirms the legal-person dialog. The trimmed text must pass OnlyChinese and must not be
		 * empty. The untrimmed text is shown, and saveEnterprise trims it on save.
		 */
		@Override
		public void onClick(DialogInterface dialog, int which) {
			String ne = edit_person.getText().toString();
			if (OnlyChinese(ne.trim())) {
				if (TextUtils.isEmpty(ne.trim())) {
					Toast.makeText(EnterpriseDetailActivity.this, "该操作无效,不能为空!",
							Toast.LENGTH_SHORT).show();
					// An empty entry leaves the edited flag as it was.
					return;
				} else {
					enterprisedetail_pserson.setText(ne);
					editState = 2;
				}
			} else {
				// A rejected entry leaves both the shown text and editState unchanged.
				Toast.makeText(EnterpriseDetailActivity.this, "特殊符号无效!",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	// 保存注册资本
	class SaveMoney implements DialogInterface.OnClickListener {

		/**
		 * Confirms the capital dialog. A non-empty amount is shown through markBetweem, the same
		 * form initView uses for the fetched value.
		 */
		@Override
		public void onClick(DialogInterface dialog, int which) {
			String ne = edit_money.getText().toString();
			if (TextUtils.isEmpty(ne.trim())) {
				Toast.makeText(EnterpriseDetailActivity.this, "该操作无效,不能为空!",
						Toast.LENGTH_SHORT).show();
				return;
			} else {
				registermoney.setText(markBetweem(ne));
				editState = 2;
			}
		}
	}

	// 保存企业名称
	class Savename implements DialogInterface.OnClickListener {

		/**
		 * Confirms the name dialog with the same OnlyChinese and non-empty checks as the
		 * legal-person dialog. The name is shown straight away, without the duplicate lookup that
		 * selectEnterprise(String) performs.
		 */
		@Override
		public void onClick(DialogInterface dialog, int which) {
			String ne = edit_name.getText().toString();
			if (OnlyChinese(ne.trim())) {
				if (TextUtils.isEmpty(ne.trim())) {
					Toast.makeText(EnterpriseDetailActivity.this, "该操作无效,不能为空!",
							Toast.LENGTH_SHORT).show();
					return;
				} else {
					editState = 2;
					name.setText(ne);
				}
			} else {
				Toast.makeText(EnterpriseDetailActivity.this, "特殊符号无效!",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	// 保存httpUrl
	class SavehttpUrl implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			String ne = edit_url.getText().toString();
			if (TextUtils.isEmpty(ne.trim())) {
				Toast.makeText(EnterpriseDetailActivity.this, "该操作无效,不能为空!",
						Toast.LENGTH_SHORT).show();
				return;
			} else {
				httpUrlAdd.setText(ne);
				editState = 2;
			}
		}
	}

	// 注册号
	class SaveNum implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// The register number is only checked for being non-empty. Any characters are
			// accepted, because the dialog uses plain text input.
			String ne = edit_num.getText().toString();
			if (TextUtils.isEmpty(ne.trim())) {
				Toast.makeText(EnterpriseDetailActivity.this, "该操作无效,不能为空!",
						Toast.LENGTH_SHORT).show();
				return;
			} else {
				number.setText(ne);
				editState = 2;
			}
		}
	}

	// 保存企业主营业务
	class SaveMainBussinss implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			String ne = edit_mainbusinss.getText().toString();
			if (TextUtils.isEmpty(ne.trim())) {
				Toast.makeText(EnterpriseDetailActivity.this, "该操作无效,不能为空!",
						Toast.LENGTH_SHORT).show();
				return;
			} else {
				mainbusiness.setText(ne);
				editState = 2;
			}
		}
	}

	// 保存常用联系人
	class SaveConnnactPerson implements DialogInterface.OnClickListener {
		/**
		 * Confirms the contact-person dialog with the same OnlyChinese and non-empty checks, and
		 * the same order, as the legal-person dialog.
		 */
		@Override
		public void onClick(DialogInterface dialog, int which) {
			String ne = edit_connact.getText().toString();
			if (OnlyChinese(ne.trim())) {
				if (TextUtils.isEmpty(ne.trim())) {
					Toast.makeText(EnterpriseDetailActivity.this, "该操作无效,不能为空!",
							Toast.LENGTH_SHORT).show();
					return;
				} else {
					connactPerson.setText(ne);
					editState = 2;
				}
			} else {
				Toast.makeText(EnterpriseDetailActivity.this, "特殊符号无效!",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	// 会计Select
	class SearchAccounting implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Opens the accountant search with the current enterprise under "MyeSearch".
			Intent intent = new Intent(EnterpriseDetailActivity.this,
					SearchAccountingActivity.class);
			intent.putExtra("MyeSearch", enterprise);
			startActivity(intent);
		}

	}

	class SelectGender implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			type.setText(OrganizationType.fromIndex(which).value());
			editState = 2;
		}

	}

}
