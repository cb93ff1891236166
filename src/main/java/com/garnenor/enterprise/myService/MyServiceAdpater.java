/*
 * Loads its own data. The constructor builds a filter on the local enterprise's party id and sends
 * request code 0 through MultiObjectDao with a handler. When a list arrives, the handler swaps it
 * in and refreshes the view; any other reply shows a toast. Until then the list is empty and no
 * rows appear. Each row shows the order number, the validity date range and the status. Tapping
 * its image opens BookKeepingDetailsActivity with that order under "workItem".
 */
package com.garnenor.enterprise.myService;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.util.Global;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.sp.entity.commentities.work.WorkOrder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MyServiceAdpater extends BaseAdapter {
	private LayoutInflater mInflater;
	/**
	 * Starts empty, so getCount returns 0 until the request answers.
	 */
	private List<WorkOrder> list_workItem = new ArrayList<WorkOrder>();

	public Activity activity;

	public MyServiceAdpater(Activity activity) {
		mInflater = LayoutInflater.from(activity);
		this.activity = activity;
		Class<WorkOrder> c = WorkOrder.class;
		// The local enterprise must be available when the adapter is built, because its party id
		// is read here. For example, a party id of 7 gives " accEnterprise = 7".
		String hql = " accEnterprise = " + Global.getLocalEnterprise().getPartyId();
		MultiObjectDao workItemDao = new MultiObjectDao(c,
				new TypeToken<List<WorkOrder>>() {
				}.getType(), hql);

		// A Handler made with no arguments binds to the Looper of the thread that builds it. The
		// constructor must run on a thread that has a Looper, and notifyDataSetChanged then runs
		// on that thread.
		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Only what 0, the code passed to request below, is handled.
				if (msg.what == 0) {
					if (msg.obj instanceof List) {
						// The reference is replaced rather than appended to, so a later delivery
						// would replace the rows again.
						list_workItem = (List<WorkOrder>) msg.obj;
						MyServiceAdpater.this.notifyDataSetChanged();
					} else {
						Toast.makeText(MyServiceAdpater.this.activity, "网络不稳定",
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		};

		workItemDao.request(0, handler);
	}

	public int getCount() {
		return list_workItem.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// A row is inflated only when there is no recycled view; reused rows take their holder
		// from the tag.
		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.activity_my_service_adpater, null);
			holder = new ViewHolder();
			holder.image_bookkeep = (ImageView) convertView
					.findViewById(R.id.Book_Keeping);
			holder.workItem_name = (TextView) convertView
					.findViewById(R.id.workItem_name);
			holder.workItem_time = (TextView) convertView
					.findViewById(R.id.workItem_time);
			holder.workItem_status = (TextView) convertView
					.findViewById(R.id.workItem_status);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		SimpleDateFormat startformat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		// Each date is formatted to 19 characters and cut to its first 10 (yyyy-MM-dd), so the row
		// shows start date, a hyphen, then end date.
		String str_starttime = startformat.format(list_workItem.get(position).getValidFor().getStartDateTime());
		String str_endtime = startformat.format(list_workItem.get(position).getValidFor().getEndDateTime());
		
		holder.workItem_name.setText(list_workItem.get(position).getOrderNum());
		holder.workItem_time.setText(str_starttime.substring(0, 10) + "-"
				+ str_endtime.substring(0, 10));
		holder.workItem_status.setText(list_workItem.get(position).getStatus()
				.value());

		// The click listener is replaced on every bind, so a reused row opens the order at its
		// current position.
		holder.image_bookkeep.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity,
						BookKeepingDetailsActivity.class);
				WorkOrder order = list_workItem.get(position);
				// BookKeepingDetailsActivity reads the order under "workItem"
				intent.putExtra("workItem", order);
				activity.startActivity(intent);
			}
		});

		return convertView;
	}

	/**
	 * Caches the child views of one row for reuse.
	 */
	public final class ViewHolder {
		public ImageView image_bookkeep;
		public TextView workItem_name;
		public TextView workItem_time;
		public TextView workItem_status;
	}
}
