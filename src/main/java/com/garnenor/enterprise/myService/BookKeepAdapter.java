/*
 * Lists the work orders the caller supplies, one row each with the order number, the validity date
 * range and the status text. Tapping a row's details area opens BookKeepingDetailsActivity with
 * that order under "workItem". Rows are recycled, with their child views cached in a holder stored
 * as the view's tag.
 */
package com.garnenor.enterprise.myService;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.sp.entity.commentities.work.WorkOrder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class BookKeepAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	/**
	 * The constructor replaces this empty list with the caller's list, stored as given and not
	 * copied.
	 */
	private List<WorkOrder> list_workItem_Group = new ArrayList<WorkOrder>();

	private Activity activity;

	public BookKeepAdapter(Activity activity,
			List<WorkOrder> list_workItem_Group) {
		mInflater = LayoutInflater.from(activity);
		this.activity = activity;
		this.list_workItem_Group = list_workItem_Group;
	}

	public int getCount() {
		return list_workItem_Group.size();
	}

	public Object getItem(int position) {
		// Every row returns null here and 0 from getItemId, so any code that needs an order must
		// index the list itself.
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		// A row is inflated and its views looked up only when the ListView has no recycled view to
		// reuse.
		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.activity_my_service_adpater, null);
			holder = new GroupViewHolder();
			holder.image_bookkeep = (ImageView) convertView
					.findViewById(R.id.Book_Keeping);
			holder.workItem_name = (TextView) convertView
					.findViewById(R.id.workItem_name);
			holder.workItem_time = (TextView) convertView
					.findViewById(R.id.workItem_time);
			holder.workItem_status = (TextView) convertView
					.findViewById(R.id.workItem_status);
			holder.serviceDetails = (LinearLayout) convertView
					.findViewById(R.id.serviceDetails);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}

		// The listener is set again on every bind, so a reused row opens the order at its current
		// position and not at the one it first showed.
		holder.serviceDetails.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity,
						BookKeepingDetailsActivity.class);
				// The order is passed under "workItem" and must be Serializable.
				intent.putExtra("workItem", list_workItem_Group.get(position));
				activity.startActivity(intent);

			}
		});

		// The pattern is 19 characters long, and its first 10 are yyyy-MM-dd. substring(0, 10)
		// therefore keeps the date and drops the time, and the row shows start date, a hyphen,
		// then end date.
		SimpleDateFormat startformat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String str_starttime = startformat.format(list_workItem_Group
				.get(position).getValidFor().getStartDateTime());
		String str_endtime = startformat.format(list_workItem_Group
				.get(position).getValidFor().getEndDateTime());

		holder.workItem_name.setText(list_workItem_Group.get(position)
				.getOrderNum());
		holder.workItem_time.setText(str_starttime
				.substring(0, 10) + "-" + str_endtime.substring(0, 10));
		// The status is shown through its value() text.
		holder.workItem_status.setText(list_workItem_Group.get(position)
				.getStatus().value());
		return convertView;
	}

	/**
	 * Holds the looked-up child views of one row so that recycled rows skip findViewById.
	 */
	class GroupViewHolder {

		public ImageView image_bookkeep;
		public TextView workItem_name;
		public TextView workItem_time;
		public TextView workItem_status;
		public LinearLayout serviceDetails;
	}
}
