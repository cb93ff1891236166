/*
 * Lists the enterprises stored locally for the logged-in customer and offers two ways to add one:
 * manual entry or scanning a code. onCreate registers a CloseReceiver for the "ExitActivity"
 * broadcast, and onDestroy unregisters it. notifyEnterprise refills the shared list from
 * LocalEnterpriseDao, both at start and on pull-to-refresh. The add popup either opens
 * AddEnterpriseNextActivity or calls Qury. Qury resets a stored id and starts CaptureActivity with
 * request code 5. The scan text returns through onActivityResult to deal_Qrce, which parses it
 * with parse2Code and forwards any key/value pairs to QrceEnterpriseActivity.
 */
package com.garnenor.enterprise.myEnterprise;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.enterprise.util.LocalEnterprise;
import com.garnenor.enterprise.util.LocalEnterpriseDao;
import com.garnenor.enterprise.util.SerializableMap;
import com.sp.myaccount.entity.domain.Enterprise;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnterpriseListActivity extends BaseActivity implements
		View.OnClickListener {
	private Button Addenterprise;
	private TextView Message;
	private RelativeLayout back;
	private MyCusListView myCuLv;
	private List<Enterprise> list = new ArrayList<Enterprise>();
	private EnterpriseListAdapter adapter;
	/**
	 * This receiver is registered in onCreate and must be unregistered in onDestroy, or the
	 * activity's registration would leak.
	 */
	private BaseActivity.CloseReceiver closeReceiver;
	private View menuView;
	/**
	 * The only write to these preferences in this class is in Qury, which sets "saveEnterId" to 0
	 * before scanning.
	 */
	private SharedPreferences saveEnterId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseSetContentView(R.layout.activity_enterprise_list);
		initViewLayout();
		closeReceiver = new BaseActivity.CloseReceiver();
		IntentFilter intentFilter = new IntentFilter("ExitActivity");
		// The receiver is registered before the flag check, so the "ExitActivity" broadcast can
		// close this screen even when initView never runs.
		registerReceiver(closeReceiver, intentFilter);
		back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(this);
		if (getFlagForIntent()) {
			initView();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(closeReceiver);
	}

	public void initView() {
		// saveEnterId is assigned only here, so Qury relies on initView having run.
		saveEnterId = getSharedPreferences("payMoneForEnterId", MODE_PRIVATE);
		Message = (TextView) findViewById(R.id.Message);
		myCuLv = (MyCusListView) findViewById(R.id.myCuLv);
		Addenterprise = (Button) findViewById(R.id.Addenterprise);
		if (getFlagForIntent()) {
			notifyEnterprise();
		}
		// A pull-to-refresh reloads through the same path. Both branches of notifyEnterprise call
		// onRefreshFinished, so the refresh indicator always ends.
		myCuLv.setOnRefreshListener(new MyCusListView.OnRefreshListener() {
			@Override
			public void toRefresh() {
				notifyEnterprise();
			}
		});
		Addenterprise.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			return_back_enterprise();
			break;
		case R.id.Addenterprise:
			Onclick_Addenterprise();// 调用本地的Addenterprise
			break;
		default:
			break;
		}
	}

	/**
	 * This dialog listener opens the manual-entry screen, the same target as the popup's manual
	 * button.
	 */
	class addEnterPriselistener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			Intent intent = new Intent(EnterpriseListActivity.this,
					AddEnterpriseNextActivity.class);
			startActivity(intent);
		}
	}

	public void notifyEnterprise() {
		// The list is cleared in place rather than replaced. The adapter keeps this same
		// reference, so when no rows come back, notifyDataSetChanged on the old adapter shows an
		// empty list.
		if (list != null && list.size() > 0) {
			list.clear();
		}
		LocalEnterpriseDao enterDao = new LocalEnterpriseDao();
		// Rows are looked up by the current customer's partyRoleId from Global.getLocalCustomer().
		List<LocalEnterprise> localEnterprises = enterDao
				.getEnterpriseByCustomer(Global.getLocalCustomer().getCustomer()
						.getPartyRoleId());
		if (localEnterprises != null && localEnterprises.size() > 0) {
			for (LocalEnterprise le : localEnterprises) {
				list.add(le.getEnterprise());
			}
			Message.setVisibility(View.GONE);
			// A new adapter is built on each non-empty reload, but it wraps the same list object.
			adapter = new EnterpriseListAdapter(EnterpriseListActivity.this,
					list);
			myCuLv.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			myCuLv.onRefreshFinished();
		} else {
			Message.setVisibility(View.VISIBLE);
			Message.setText("您还没有企业");
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
			myCuLv.onRefreshFinished();
		}
	}

	public void return_back_enterprise() {
		this.finish();
	}

	public void deal_Qrce(Intent data) {
		// "SCAN_RESULT" is the extra the scanner returns with the decoded text.
		final String barcode = data.getStringExtra("SCAN_RESULT");
		String resultString = null;
		try {
			// The scan text's bytes in the default charset are decoded again as UTF-8.
			resultString = new String(barcode.getBytes(), "UTF-8");
			if (!"".equals(resultString) && resultString != null) {
				Map<String, String> map = parse2Code(resultString);
				// Only a non-empty map opens QrceEnterpriseActivity, wrapped in a SerializableMap
				// under "orderinfo". Text with no usable key/value pair shows the toast instead.
				if (map.entrySet() != null && map.size() > 0) {
					Intent intent = new Intent(EnterpriseListActivity.this,
							QrceEnterpriseActivity.class);
					Bundle bundle = new Bundle();
					SerializableMap tmpmap = new SerializableMap();
					tmpmap.setMap(map);
					bundle.putSerializable("orderinfo", tmpmap);
					intent.putExtras(bundle);
					startActivity(intent);
				} else {
					Toast.makeText(EnterpriseListActivity.this, "不是营业执照类型",
							Toast.LENGTH_SHORT).show();
					return;
				}
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	public Map<String, String> parse2Code(String in) {
		Map<String, String> map = new HashMap<String, String>();
		if (in == null || in.length() == 0) {
			return map;
		}
		// split takes a regex, so "|" is escaped. Each item is then split on the full-width colon
		// "：", and only items with exactly two parts are kept. "名称：A|类型：B" gives {名称=A, 类型=B}, and
		// "a：b：c" is dropped. "a：" is also dropped, because split discards the trailing empty
		// part. A repeated key keeps its last value.
		String[] items = in.split("\\|");
		for (String s : items) {
			String[] elements = s.split("：");
			if (elements.length == 2) {
				map.put(elements[0], elements[1]);
			}
		}
		return map;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Code 5 is the request code Qury uses to start the scanner.
			case 5:
				deal_Qrce(data);
				break;
			}
		}
	}

	public void Qury() {
		// 启动二维码扫描
		Intent intent = new Intent(EnterpriseListActivity.this,
				CaptureActivity.class);
		// commit writes synchronously, so the reset id is stored before the scanner starts.
		SharedPreferences.Editor editor2 = saveEnterId.edit();
		editor2.putLong("saveEnterId", 0);
		editor2.commit();
		startActivityForResult(intent, 5);
	}

	public void backgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Setting alpha on the activity's own window dims the whole screen behind the popup. It is
		// 0.3 while the popup is open and restored to 1 on dismiss.
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}

	public void Onclick_Addenterprise() {
		// 弹出添加企业方式选择：手动添加或扫描添加
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		menuView = inflater.inflate(R.layout.activity_add_enterprise_select,
				null);
		Button handadd = (Button) menuView.findViewById(R.id.pop_handadd);
		Button autoadd = (Button) menuView.findViewById(R.id.pop_autoadd);
		Button cancle = (Button) menuView.findViewById(R.id.pop_cancle);
		final PopupWindow popupWindow = new PopupWindow(this);
		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		// The popup is 50 pixels narrower than the display width.
		int width = wm.getDefaultDisplay().getWidth();
		popupWindow.setWidth(width - 50);
		popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		int strokeWidth = 1;
		int roundRadius = 5;
		int strokeColor = Color.WHITE;
		int fillColor = Color.WHITE;
		// The background is a white rounded rectangle. A background drawable is also what lets
		// touches outside dismiss the popup on older Android releases.
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(fillColor);
		gd.setCornerRadius(roundRadius);
		gd.setStroke(strokeWidth, strokeColor);
		gd.setShape(GradientDrawable.RECTANGLE);
		popupWindow.setBackgroundDrawable(gd);
		backgroundAlpha(0.3f);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setContentView(menuView);
		popupWindow.showAtLocation((View) findViewById(R.id.myCuLv), Gravity.CENTER, 0,
				0);
		// This listener runs on every dismissal, whether from a button, an outside touch or back,
		// so the screen dimming is always undone.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				backgroundAlpha(1f);
			}
		});
		handadd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
				Intent intent = new Intent(EnterpriseListActivity.this,
						AddEnterpriseNextActivity.class);
				startActivity(intent);
			}
		});
		autoadd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
				// The popup is dismissed before scanning starts, which also restores the window
				// alpha.
				Qury();
			}
		});
		cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
			}
		});
	}
}
