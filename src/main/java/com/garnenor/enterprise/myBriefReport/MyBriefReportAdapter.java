/*
 * Renders each AccountantSpoke as a row showing its billing cycle number and a details link.
 * Tapping the link starts MyBriefReportDetailActivity with the record under the "AccountantSpoke"
 * key, which is the key the detail screen reads. Row views are reused through a ViewHolder stored
 * in the tag.
 */
package com.garnenor.enterprise.myBriefReport;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.sp.myaccount.entity.domain.AccountantSpoke;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的财务简报
 *
 */
public class MyBriefReportAdapter extends BaseAdapter {

	public Activity activity;
	private List<AccountantSpoke> list = new ArrayList<AccountantSpoke>();
	private LayoutInflater mInflater; // 动态布局映射
	
	public MyBriefReportAdapter(Activity activity, List<AccountantSpoke>list) {
		super();
		this.mInflater = LayoutInflater.from(activity);
		this.activity = activity;
		this.list= list;
	}

	public int getCount() {
		
		return list.size();
	}

	
	public Object getItem(int position) {
		
		return null;
	}

	
	public long getItemId(int position) {
		
		return 0;
	}

	
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder ;
		if(convertView == null)
		{
		 	convertView = mInflater.inflate(R.layout.activity_my_brief_report_adapter, null);
			holder = new ViewHolder();
			
			holder.brief_report_content = (TextView)convertView.findViewById(R.id.brief_report_content);
			holder.brief_check_details = (TextView)convertView.findViewById(R.id.brief_check_details);
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		// The number is concatenated with an empty string so the String overload of setText is
		// used. An int or Integer passed directly would be treated as a resource id.
		holder.brief_report_content.setText(list.get(position).getBillingCycle().getNumOfCycle() + "");
					
		// The listener is replaced on every bind, so a recycled row opens the record at its
		// current position rather than the one it first showed.
		holder.brief_check_details.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					Intent intent = new Intent(activity,MyBriefReportDetailActivity.class);
					// The detail screen reads this back with getSerializableExtra, so
					// AccountantSpoke must travel as a Serializable.
					intent.putExtra("AccountantSpoke",list.get(position));
					activity.startActivity(intent);
			}
		});
		
		
		return convertView;
	}

	public final class ViewHolder {
		public TextView brief_report_content;
		public TextView brief_check_details;
	}
}
