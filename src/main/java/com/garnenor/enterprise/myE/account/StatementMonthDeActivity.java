/*
 * Lists every bill of one billing cycle for the local customer. initView reads the Bill that
 * StatementAdapter passed under "List_Bill_Group", binds the views and calls selectAllBill. That
 * method queries bills matching both this bill's cycle number and the customer's party-role id,
 * using request code 1. The handler field receives the result and shows it through
 * StatementMonthDeAdapter, or shows the message view when the list is empty.
 */
package com.garnenor.enterprise.myE.account;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.sp.entity.commentities.customer.Bill;

import java.util.List;

public class StatementMonthDeActivity extends BaseActivity {

	private ListView statementList;
	private RelativeLayout back;
	private Bill bill;
	private TextView message;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_statement_month_de);
		initView();
	}

	public void initView() {
		back = (RelativeLayout) findViewById(R.id.back);
		message = (TextView) findViewById(R.id.message);
		// bill must be set before selectAllBill runs, because the query is built from its cycle
		// number.
		bill = (Bill) getIntent()
				.getSerializableExtra("List_Bill_Group");
		statementList = (ListView) findViewById(R.id.statementList);
		selectAllBill();

		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StatementMonthDeActivity.this.finish();
			}
		});
	}
	
	
	
	Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			// Only what == 1 is accepted, which is the code passed to dao1.request; a payload that
			// is not a list is dropped here with no toast.
			if (msg.what == 1) {
				if (msg.obj instanceof List<?>) {
					List<Bill> b = (List<Bill>) msg.obj;
					if (b.size() > 0 && b != null) {
						statementList.setAdapter(new StatementMonthDeAdapter(
								StatementMonthDeActivity.this, b));
					} else {
						message.setVisibility(View.VISIBLE);
						message.setText("您还没有账单详情");
					}
				}
			}
		}
	};


	public void selectAllBill() {
		String hql_Group;
		// For example, cycle 7 and party role 42 give " numOfCycle =7 and customer=42".
		hql_Group = " numOfCycle =" + bill.getNumOfCycle()
				+ " and customer="
				+ Global.getLocalCustomer().getCustomer().getPartyRoleId();


		MultiObjectDao dao1 = new MultiObjectDao(Bill.class,
				new TypeToken<List<Bill>>() {
				}.getType(), hql_Group);
		dao1.request(1, handler);

	}

}
