/*
 * Shows the work orders accepted by an enterprise's accountant for that enterprise, which is read
 * from the Intent extra. onCreate wires the back button, then initView binds the views, dialog and
 * refresh button and calls UpdateDate. UpdateDate either shows a notice or starts a MultiObjectDao
 * request whose reply arrives at a Handler. The views are set only in initView, so UpdateDate
 * relies on it having run first.
 */
package com.garnenor.enterprise.myService;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.widget.CustomProgressDialog;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.sp.entity.commentities.work.WorkOrder;
import com.sp.myaccount.entity.domain.Enterprise;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class MyServiceListActivity extends BaseActivity {

	
	private ListView listview;
	private List<WorkOrder> list_workItem_Group = new ArrayList<WorkOrder>();
	private CustomProgressDialog pd;
	private RelativeLayout back;
	private Enterprise enterprise;
	private Handler handlerdao;
	private TextView message;
	private ImageView refreshService;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseSetContentView(R.layout.activity_my_service_list);
		initViewLayout();
		back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Onclick_back_Main();
			}
		});
		// initView, and with it every view lookup and the first load, runs only when
		// getFlagForIntent returns true; otherwise the views stay null.
		if (getFlagForIntent()) {
			initView();
		}
	}
	/**
	 * The dialog is shown up front and dismissed on each path: right away in the two notice
	 * branches, or in the handler once the reply arrives.
	 */
	public void UpdateDate(){
		if (pd != null) {
			pd.show();
		}
		if (enterprise==null) {
			if (pd != null) {
				pd.dismiss();
			}
			refreshService.setVisibility(View.GONE);
			Toast.makeText(this, "您还没有添加企业", Toast.LENGTH_SHORT).show();
		} else if (enterprise.getAccountant()==null) {
			if (pd != null) {
				pd.dismiss();
			}
			refreshService.setVisibility(View.GONE);
			message.setVisibility(View.VISIBLE);
			message.setText("您还没有财务人员");
		}else{
			refreshService.setVisibility(View.VISIBLE);
			Class<WorkOrder> c = WorkOrder.class;
			// Matches orders for this enterprise's party id whose accepter is the accountant's
			// party role id, e.g. ids 12 and 34 give " accEnterprise = 12 and accepter =34".
			String hql= " accEnterprise = "+enterprise.getPartyId()+" and accepter ="+enterprise.getAccountant().getPartyRoleId(); 
			MultiObjectDao workDao = new MultiObjectDao(c,new TypeToken<List<WorkOrder>>() {}.getType(), hql);
			// A new Handler is made on every load; only replies with what 0, the code this call
			// passes to request, are handled.
			handlerdao = new Handler() {
				public void handleMessage(android.os.Message msg) {
					if (pd != null) {
						pd.dismiss();
					}
					if (msg.what ==0) {
						if(msg.obj instanceof List<?>){
							list_workItem_Group = (List<WorkOrder>) msg.obj;
							// An empty list hides the refresh button and shows a text notice
							// instead of setting an adapter.
							if (list_workItem_Group.size()>0 && list_workItem_Group != null) {
								listview.setAdapter(new MyServiceAdapter(MyServiceListActivity.this,list_workItem_Group));
							} else {
								refreshService.setVisibility(View.GONE);
								message.setVisibility(View.VISIBLE);
								message.setText("您还没有服务");
							}
						}else{
							// Any non-list reply is treated as a ServerFailureReture; its content
							// bytes are decoded as UTF-8 and toasted, and a null content shows
							// nothing.
							ServerFailureReture sfr =(ServerFailureReture) msg.obj;
							if(sfr.getContent()!=null){
								try {
									String value = new String(sfr.getContent(),"utf-8");
									Toast.makeText(MyServiceListActivity.this,value, Toast.LENGTH_SHORT).show();
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
							}
						}
					}
				};
			}; 
			workDao.request(0,handlerdao);
		}
		
	}
	public void initView() {
		enterprise = (Enterprise) getIntent().getSerializableExtra("EnterDetails");
		pd = CustomProgressDialog.createDialog(this);
		pd.setCancelable(false);
		listview = (ListView) findViewById(R.id.listview_myservice);
		message = (TextView) findViewById(R.id.message);
		refreshService = (ImageView) findViewById(R.id.refreshService);
		refreshService.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Onclick_refresh();
			}
		});
		UpdateDate();
	}
	/**
	 * 刷新
	 */
	public void Onclick_refresh(){
		if (pd != null) {
			pd.show();
		}
		UpdateDate();
	}
	public void Onclick_back_Main() {
		this.finish();
	}
}
