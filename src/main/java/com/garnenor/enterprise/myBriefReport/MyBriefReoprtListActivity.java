/*
 * Shows the financial briefs of one enterprise, which is passed in through the "EnterDetails"
 * intent extra. If there is no enterprise, a toast is shown and no request is made. Otherwise
 * MultiObjectDao fetches AccountantSpoke records whose accEnterprise equals the enterprise's party
 * id. The handler sorts them by billing cycle number, highest first, and shows them with
 * MyBriefReportAdapter, or shows a notice when none come back.
 */
package com.garnenor.enterprise.myBriefReport;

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
import com.garnenor.mobile.utility.MultiObjectDao;
import com.sp.myaccount.entity.domain.AccountantSpoke;
import com.sp.myaccount.entity.domain.Enterprise;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 我的财务简报
 *
 */
public class MyBriefReoprtListActivity extends BaseActivity implements View.OnClickListener{

	private ListView listview;
	private RelativeLayout back;
	private TextView message;
	

	/**
	 * Replaced by the list delivered to the handler.
	 */
	private List<AccountantSpoke> list = new ArrayList<AccountantSpoke>();
	private Enterprise enterprise ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseSetContentView(R.layout.activity_my_brief_reoprt_list);
		initViewLayout();
		initView();
	}
	
	/**查询财务简报*/
	public void selectBriefReports(){
		if(enterprise == null){
			Toast.makeText(this, "您还没有添加企业", Toast.LENGTH_SHORT).show();
		}else{
			Class cls = AccountantSpoke.class;
			Type type = new TypeToken<List<AccountantSpoke>>() {}.getType();
			String hql = "accEnterprise = "+ enterprise.getPartyId();
			MultiObjectDao dao = new MultiObjectDao(cls,type,hql);
			
			Handler handler = new Handler(){
				public void handleMessage(Message msg) {
					if(msg.obj instanceof List){
						list = (List<AccountantSpoke>) msg.obj;
						// The comparator compares rhs to lhs, which gives descending order; cycle
						// numbers 3, 1, 2 sort to 3, 2, 1. Every record needs a billing cycle with
						// a non-null number, or compareTo throws.
						Collections.sort(list, new Comparator<AccountantSpoke>() {
							@Override
							public int compare(AccountantSpoke lhs,
									AccountantSpoke rhs) {
								
								return rhs.getBillingCycle().getNumOfCycle().compareTo(lhs.getBillingCycle().getNumOfCycle());
							}
						});
						// Sorting an empty list is harmless, so an empty result falls through to
						// the notice.
						if(list != null && list.size() > 0){
							listview.setAdapter(new MyBriefReportAdapter(MyBriefReoprtListActivity.this, list));
						}else{
							message.setVisibility(View.VISIBLE);
							message.setText("您还没有财务简报信息");
						}
						
					}
				}
			};
			
			dao.request(0, handler);	
		}
	}
	
	/**
	 * The enterprise must be read before selectBriefReports() runs, since the query depends on it.
	 */
	public void initView(){
		enterprise =(Enterprise) getIntent().getSerializableExtra("EnterDetails");
		listview = (ListView)findViewById(R.id.listView_mybriefreport);
		back = (RelativeLayout)findViewById(R.id.back);
		message = (TextView)findViewById(R.id.message);
		
		selectBriefReports();
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			return_back_mybrief();
			break;

		
		default:
			break;
		}
	}
	
	/**返回*/
	public void return_back_mybrief(){
		finish();
	}
	
}
