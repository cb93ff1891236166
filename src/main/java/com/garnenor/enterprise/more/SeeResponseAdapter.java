/*
 * Binds Response records to list rows showing id, title, description, type, status and interaction
 * date. Each row's TextViews are looked up once and kept in a ViewHolder attached as the view's
 * tag, so recycled rows skip findViewById. The list is read directly by position.
 */
package com.garnenor.enterprise.more;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.sp.entity.commentities.businessinteraction.Response;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SeeResponseAdapter extends BaseAdapter {
	

	public Activity activity;
	/**
	 * The constructor assigns the caller's list by reference, so this initial empty list is always
	 * replaced.
	 */
	private List<Response> list = new ArrayList<Response>();
	private LayoutInflater mInflater; // 动态布局映射
	
	public SeeResponseAdapter(Activity activity, List<Response> list) {
		this.mInflater = LayoutInflater.from(activity);
		this.activity = activity;
		this.list= list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Rows are read from list by position inside getView, not through getItem or getItemId.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder ;
		// A null convertView means a fresh row must be inflated and its holder created and tagged.
		// A non-null one was produced here earlier and already carries a holder.
		if(convertView == null){
		 	convertView = mInflater.inflate(R.layout.activity_see_response_adapter, null);
			holder = new ViewHolder();
			holder.responeId = (TextView)convertView.findViewById(R.id.responeId);
			holder.responeTitle = (TextView)convertView.findViewById(R.id.responeTitle);
			holder.responeContent = (TextView)convertView.findViewById(R.id.responeContent);
			holder.responeType = (TextView)convertView.findViewById(R.id.responeType);
			holder.responeStatus = (TextView)convertView.findViewById(R.id.responeStatus);
			holder.responeTime = (TextView)convertView.findViewById(R.id.responeTime);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		
		holder.responeId.setText(list.get(position).getId() + "");
		holder.responeTitle.setText(list.get(position).getTitle());
		holder.responeContent.setText(list.get(position).getDescription());
		// value() is called on both the type and the status, so every Response must carry non-null
		// values for them.
		holder.responeType.setText(list.get(position).getRespondType().value());
		holder.responeStatus.setText(list.get(position).getRespondStatus().value());
		
		// The empty-string branch matters because a recycled row would otherwise keep the previous
		// item's date.
		if(list.get(position).getInteractionDate()!= null){
			Date date = new Date(list.get(position).getInteractionDate().getTime()) ;
			// The quoted hyphens are literal, and MM and dd are zero-padded.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy'-'MM'-'dd");    
			holder.responeTime.setText(dateFormat.format(date));	
		}else{
			holder.responeTime.setText("");	
		}
		
			
		return convertView;
	}

	public final class ViewHolder {
		public TextView responeId;
		public TextView responeTitle;
		public TextView responeContent;
		public TextView responeType;
		public TextView responeStatus;
		public TextView responeTime;
	}

}
