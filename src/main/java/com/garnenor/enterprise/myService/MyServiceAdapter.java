/*
 * Shows one row per WorkOrder with its order number, validity date range and status. Tapping a
 * row's details area opens MyServiceDetailsActivity, passing that WorkOrder under the "workItem"
 * extra. The activity later reads it back as a Serializable.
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

public class MyServiceAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private Activity activity;
	private List<WorkOrder> list_workItem_Group = new ArrayList<WorkOrder>();
	public MyServiceAdapter(Activity activity,List<WorkOrder> list_workItem_Group) {
		this.mInflater = LayoutInflater.from(activity);
		this.activity = activity;
		this.list_workItem_Group = list_workItem_Group;
	}

	@Override
	public int getCount() {
		// The list must be non-null, because the constructor stores it as given and this method
		// calls size() directly.
		return list_workItem_Group.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position. Click handling reads list_workItem_Group directly
		// instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		GroupViewHolder holder = null;
		if (convertView==null) {

           convertView = mInflater.inflate(R.layout.activity_my_service_adpater, null);
            holder = new GroupViewHolder();
            holder.image_bookkeep = (ImageView)convertView.findViewById(R.id.Book_Keeping);
            holder.workItem_name = (TextView)convertView.findViewById(R.id.workItem_name);
            holder.workItem_time = (TextView)convertView.findViewById(R.id.workItem_time);
            holder.workItem_status = (TextView)convertView.findViewById(R.id.workItem_status);
            holder.serviceDetails = (LinearLayout) convertView.findViewById(R.id.serviceDetails);
            convertView.setTag(holder);
           
        }else {
           holder = (GroupViewHolder) convertView.getTag();
        }
		// The listener is set on every bind, so a recycled view always opens the order for its
		// current position.
		holder.serviceDetails.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity,MyServiceDetailsActivity.class);
				intent.putExtra("workItem",list_workItem_Group.get(position));
				activity.startActivity(intent);
			}
		});
		
		// Formats the start and end dates in full, then keeps only the first ten characters, the
		// yyyy-MM-dd part. The two dates are joined with "-", so the row shows dates without
		// times.
		SimpleDateFormat startformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String str_starttime = startformat.format(list_workItem_Group.get(position).getValidFor().getStartDateTime());
		String str_endtime = startformat.format(list_workItem_Group.get(position).getValidFor().getEndDateTime());
		holder.workItem_name.setText(list_workItem_Group.get(position).getOrderNum());
		holder.workItem_time.setText(str_starttime.substring(0, 10)+"-"+str_endtime.substring(0, 10));
		holder.workItem_status.setText(list_workItem_Group.get(position).getStatus().value());
		return convertView;
	}

	class GroupViewHolder {
		   public TextView workItem_name;
		   public TextView workItem_time;
		   public TextView workItem_status;
		   public ImageView image_bookkeep;
		   public LinearLayout serviceDetails;
		} 

}
