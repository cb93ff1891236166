/*
 * Lists the customer's bills with one row per billing cycle. initView binds the views and the back
 * button, then calls selectBills. selectBills queries Bill records whose customer equals the local
 * party-role id through MultiObjectDao with request code 0. The handler stores the result in
 * List_Bill_Group, removes later bills whose cycle number repeats an earlier one, and gives the
 * reduced list to StatementAdapter. An empty result shows the message view, and a non-list payload
 * shows a toast.
 */
package com.garnenor.enterprise.myE.account;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.sp.entity.commentities.customer.Bill;

import java.util.ArrayList;
import java.util.List;

public class StatementActivity extends BaseActivity {

	/**
	 * A new handler is created and stored here on each selectBills call.
	 */
	private Handler handler;
	private List<Bill> List_Bill_Group = new ArrayList<Bill>();
	private StatementAdapter stateAdapter;
	private RelativeLayout back;
	private TextView message;
	private ListView listview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_statement);
		initView();
	}

	public void initView() {
		listview = ((ListView) findViewById(R.id.ExpandableListView1));
		back = (RelativeLayout) findViewById(R.id.back);
		message = (TextView) findViewById(R.id.message);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Onclick_back_Mymoney();
			}
		});
		selectBills();
	}

	public void selectBills() {
		String hql_Group;

		hql_Group = "customer ="
				+ Global.getLocalCustomer().getCustomer().getPartyRoleId();

		MultiObjectDao billDao = new MultiObjectDao(Bill.class,
				new TypeToken<List<Bill>>() {
				}.getType(), hql_Group);

		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 0) {
					if (msg.obj instanceof List<?>) {
						List_Bill_Group = ((List<Bill>) msg.obj);
						if (List_Bill_Group.size() > 0
								&& List_Bill_Group != null) {
							// keep only one bill per billing cycle
							for (int i = 0; i < List_Bill_Group.size() - 1; i++) {
								// Outer index i keeps the first bill of each cycle. Inner index j
								// walks from the end down to i+1 and removes matches, so a removal
								// never shifts an index j still has to visit. Example with cycles
								// [3,5,3,5]: at i=0, index 2 is removed, giving [3,5,5]; at i=1,
								// index 2 is removed, giving [3,5].
								for (int j = List_Bill_Group.size() - 1; j > i; j--) {
									if (List_Bill_Group.get(j)
											.getNumOfCycle()
											.equals(List_Bill_Group.get(i)
													.getNumOfCycle())) {
										List_Bill_Group.remove(j);

									}
								}
							}
							// Each remaining bill carries a cycle number, which
							// StatementMonthDeActivity later uses to fetch every bill of that
							// cycle.
							stateAdapter = new StatementAdapter(StatementActivity.this,
									List_Bill_Group);
							listview.setAdapter(stateAdapter);
						} else {
							message.setVisibility(View.VISIBLE);
							message.setText("您还没有账单");
						}
					} else {
						Toast.makeText(StatementActivity.this, "网络错误",
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		};
		billDao.request(0, handler);

	}

	public void Onclick_back_Mymoney() {
		finish();
	}

	

	
}
