/*
 * Lists the items of one work order. It takes the WorkOrder from the "workItem" extra and asks
 * MultiObjectDao for the WorkOrderItem records whose workOrder equals that order's id. While the
 * request runs, a non-cancelable progress dialog is shown. The reply arrives on handler with what
 * 1, which dismisses the dialog and either fills the ListView with a MyServiceDetailAdapter or
 * shows a toast. The back area finishes the activity.
 */
package com.garnenor.enterprise.myService;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.widget.CustomProgressDialog;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.sp.entity.commentities.work.WorkOrder;
import com.sp.entity.commentities.work.WorkOrderItem;

import java.lang.reflect.Type;
import java.util.List;

public class MyServiceDetailsActivity extends BaseActivity implements View.OnClickListener{
	
	private ListView bookkeeping;
	private WorkOrder workItem;
	
	private RelativeLayout back;
	
	private CustomProgressDialog pd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book_keeping);
		initView();
	}
	
	/**
	 * The order of steps matters. The dialog and workItem must both be set before selectWorkItem
	 * runs, because that method shows the dialog and reads the order id.
	 */
	public void initView(){
		pd = CustomProgressDialog.createDialog(MyServiceDetailsActivity.this);
		pd.setCancelable(false);
        workItem = (WorkOrder)this.getIntent().getSerializableExtra("workItem");
        bookkeeping = (ListView)findViewById(R.id.expandable_bookkeeping);
        back = (RelativeLayout)findViewById(R.id.back);
        back.setOnClickListener(this);
        selectWorkItem();
	}
	
	public void selectWorkItem() { 
		if(pd!=null){
        	pd.show();
        }

		Class<WorkOrderItem> c = WorkOrderItem.class;
		Type t = new TypeToken<List<WorkOrderItem>>() {
		}.getType();
		// The condition text is built from the work order id and passed to MultiObjectDao along
		// with the element class and the list Type, which are used to deserialize the reply.
		String hql = " workOrder = "+workItem.getId();
		MultiObjectDao workItemDao = new MultiObjectDao(c, t, hql);
		// The 1 passed here is the what value that handleMessage checks for, so the two must stay
		// equal.
		workItemDao.request(1, handler);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			back();
			break;

		default:
			break;
		}
	}
	
	public void back(){
		finish();
	}
	
	/**
	 * Created during construction, so this Handler is bound to the thread that builds the
	 * activity.
	 */
	Handler handler = new Handler(){
		
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			if(msg.what==1){
				if (pd!= null) {
					pd.dismiss();
				}
				
				// A List reply counts as success. An empty list gives the "企业没有工单项" toast, and any
				// other reply type is reported as "网络超时".
				if(msg.obj instanceof List<?>){
					List<WorkOrderItem> list_workOrderItem = (List<WorkOrderItem>)msg.obj;
					if(list_workOrderItem.size()>0&&list_workOrderItem!=null){
						bookkeeping.setAdapter(new MyServiceDetailAdapter(MyServiceDetailsActivity.this, list_workOrderItem));
					}else{
						Toast.makeText(MyServiceDetailsActivity.this, "企业没有工单项", Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(MyServiceDetailsActivity.this, "网络超时", Toast.LENGTH_SHORT).show();
				}
			
			}
		}
		
	};

}
