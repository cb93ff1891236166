/*
 * Takes the WorkOrder passed under "workItem" and requests its work order items through
 * MultiObjectDao, filtered on the order's id. The handler receives the result and fills the list
 * with BookkeepDetailAdapter. It shows a toast when no items come back. The back layout finishes
 * the screen.
 */
package com.garnenor.enterprise.myService;

import android.annotation.SuppressLint;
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
import com.garnenor.mobile.utility.MultiObjectDao;
import com.sp.entity.commentities.work.WorkOrder;
import com.sp.entity.commentities.work.WorkOrderItem;

import java.util.List;

public class BookKeepingDetailsActivity extends BaseActivity implements
		View.OnClickListener {

	private WorkOrder workItem;
	private ListView bookkeeping;
	private RelativeLayout back;
	/**
	 * 联网解析
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		// Only messages whose what is 1, the code passed to request in selectWorkItem, and whose
		// obj is a List are handled. Anything else is ignored without notice.
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				if (msg.obj instanceof List) {
					List<WorkOrderItem> list_workOrderItem = (List<WorkOrderItem>) msg.obj;
					// An empty list gets a toast instead of an adapter, so the list stays blank.
					if (list_workOrderItem.size() > 0
							&& list_workOrderItem != null) {
						bookkeeping.setAdapter(new BookkeepDetailAdapter(
								BookKeepingDetailsActivity.this,
								list_workOrderItem));
					} else {
						Toast.makeText(BookKeepingDetailsActivity.this,
								"企业没有工单项", Toast.LENGTH_SHORT).show();
					}
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book_keeping);

		initView();

	}

	public void initView() {
		// The order must be present in the intent, since selectWorkItem reads its id.
		workItem = (WorkOrder) getIntent().getSerializableExtra("workItem");

		bookkeeping = (ListView) findViewById(R.id.expandable_bookkeeping);
		back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(this);

		// Called last, so the list view is already bound by the time the handler sets its adapter.
		selectWorkItem();
	}

	public void selectWorkItem() {

		Class<WorkOrderItem> c = WorkOrderItem.class;
		// The filter text is built from the order id; an id of 42 gives " workOrder = 42".
		String hql = " workOrder = "
				+ workItem.getId();
		MultiObjectDao workItemDao = new MultiObjectDao(c,
				new TypeToken<List<WorkOrderItem>>() {
				}.getType(), hql);

		// The request code 1 must match the msg.what check in the handler, or the result is
		// dropped.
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

	public void back() {
		finish();
	}

}
