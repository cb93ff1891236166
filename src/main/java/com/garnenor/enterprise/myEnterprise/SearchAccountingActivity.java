/*
 * Lists accountants near an enterprise and lets the user tick some and pass them on to
 * ChargeRuleActivity. The enterprise arrives as the "MyeSearch" extra. When getFlagForIntent()
 * returns true, an AdjacentDao request is sent for the enterprise's party id while a progress
 * dialog shows. The handler builds a SerachAdapter from the returned list. Text typed in the
 * search box goes to the adapter's filter, and on confirm the ticked rows of the adapter's current
 * list are collected.
 */
package com.garnenor.enterprise.myEnterprise;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.more.ChargeRuleActivity;
import com.garnenor.mobile.utility.AdjacentDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.Enterprise;

import java.util.ArrayList;
import java.util.List;

/**
 * 寻找财务：列出离企业最近的会计，可按名字或技能筛选，勾选后去选择服务
 */
public class SearchAccountingActivity extends BaseActivity implements View.OnClickListener {
	private RelativeLayout back;
	private EditText serach_text;
	private ListView serach_listView;
	private TextView serach_message;
	private Button serach_sure;
	private SerachAdapter adapter;
	private Enterprise enterprise;
	private ProgressDialog pd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_accounting);
		enterprise = (Enterprise) getIntent().getSerializableExtra("MyeSearch");
		back = (RelativeLayout) findViewById(R.id.back);
		serach_text = (EditText) findViewById(R.id.serach_text);
		serach_listView = (ListView) findViewById(R.id.serach_listView);
		serach_message = (TextView) findViewById(R.id.serach_message);
		serach_sure = (Button) findViewById(R.id.serach_sure);
		back.setOnClickListener(this);
		serach_sure.setOnClickListener(this);
		serach_text.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Typing before the list has loaded is ignored, because the adapter does not exist
				// yet.
				if (adapter != null) {
					adapter.getFilter().filter(s.toString());
				}
			}
		});
		if (getFlagForIntent()) {
			pd = new ProgressDialog(this);
			pd.setMessage("正在查找附近的会计");
			pd.show();
			// The reply, either a list or a failure, comes back on handler.
			new AdjacentDao().request(enterprise.getPartyId(), 10, 0, handler);
		}
	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The dialog is dismissed for either outcome; pd is null when no request was made.
			if (pd != null) {
				pd.dismiss();
			}
			// A List counts as success. Anything else is cast to ServerFailureReture, so any other
			// type would throw here.
			if (msg.obj instanceof List) {
				@SuppressWarnings("unchecked")
				List<Accountant> list = (List<Accountant>) msg.obj;
				adapter = new SerachAdapter(SearchAccountingActivity.this, enterprise, list);
				serach_listView.setAdapter(adapter);
				if (adapter.getCount() == 0) {
					serach_message.setText("附近暂无会计");
					serach_message.setVisibility(View.VISIBLE);
				}
			} else {
				ServerFailureReture failure = (ServerFailureReture) msg.obj;
				serach_message.setText(failure.getErrMsg());
				serach_message.setVisibility(View.VISIBLE);
			}
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.serach_sure:
			Onclick_sure();
			break;
		}
	}

	/**
	 * 把勾选的会计和企业交给收费规则页面（选择模式）
	 */
	public void Onclick_sure() {
		ArrayList<Accountant> select = new ArrayList<Accountant>();
		if (adapter != null) {
			List<Accountant> shown = adapter.getaccountList();
			for (int i = 0; i < shown.size(); i++) {
				// Flags are read by index against the adapter's current list, through
				// SerachAdapter's static getIsSelected. Boolean.TRUE.equals treats a missing or
				// null flag as unticked.
				if (Boolean.TRUE.equals(SerachAdapter.getIsSelected().get(i))) {
					select.add(shown.get(i));
				}
			}
		}
		if (select.size() == 0) {
			Toast.makeText(this, "请至少选择一位会计", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(this, ChargeRuleActivity.class);
		intent.putExtra("MORE", "");
		intent.putExtra("serach_list", select);
		intent.putExtra("serach_enterId", enterprise);
		startActivity(intent);
	}
}
