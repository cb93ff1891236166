/*
 * Shows one display-only row per WorkOrderItem with the work name, completion time, status and a
 * radio button. The button is disabled, and it is checked only when the item's status is 完成 or
 * 已审核. MyServiceDetailsActivity creates this adapter once it has loaded the items for a work
 * order.
 */
package com.garnenor.enterprise.myService;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.sp.entity.commentities.work.WorkOrderItem;
import com.sp.entity.commentities.work.WorkOrderItemStatus;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.List;

public class MyServiceDetailAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private Activity activity;
	private List<WorkOrderItem> list_workOrderItem;
	public MyServiceDetailAdapter(Activity activity,List<WorkOrderItem> list_workOrderItem) {
		this.mInflater = LayoutInflater.from(activity);
		this.activity = activity;
		this.list_workOrderItem = list_workOrderItem;
	}
	@Override
	public int getCount() {
		// A null list would fail here, because the constructor stores the list as given.
		return list_workOrderItem.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChildViewHolder holder = null;
        if (convertView==null) {

           convertView = mInflater.inflate(R.layout.activity_bookkeep_child_adapter, null);
            holder = new ChildViewHolder();
            holder.bookkeep_child_workName = (TextView)convertView.findViewById(R.id.bookkeep_child_workName);
            holder.bookkeep_child_workTime = (TextView)convertView.findViewById(R.id.bookkeep_child_workTime);
            holder.bookkeep_child_status = (TextView)convertView.findViewById(R.id.bookkeep_child_status);
            holder.bookkeeping_radioButton = (RadioButton)convertView.findViewById(R.id.radioButton);
            convertView.setTag(holder);
        }else {
           holder = (ChildViewHolder) convertView.getTag();
        }
        SimpleDateFormat startformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        
    	// An item with no completion date shows a blank time. Otherwise it shows the full
    	// yyyy-MM-dd HH:mm:ss form.
    	Timestamp date	= list_workOrderItem.get(position).getCompleteDate();
    	if(date==null){
    		holder.bookkeep_child_workTime.setText("");
    	}else{
    		holder.bookkeep_child_workTime.setText(startformat.format(date));
    	}

    	holder.bookkeep_child_status.setText(list_workOrderItem.get(position).getStatus().toString());
    	// Disabled so that the user cannot change the radio button. It only reflects the status.
    	holder.bookkeeping_radioButton.setEnabled(false);
       
        holder.bookkeep_child_workName.setText(list_workOrderItem.get(position).getWork().getName());
       
        // Only these two statuses count as done, and every other status leaves the button
        // unchecked. The else branch is needed so a recycled row does not keep an earlier check.
        if(list_workOrderItem.get(position).getStatus().equals(WorkOrderItemStatus.完成)||
        		list_workOrderItem.get(position).getStatus().equals(WorkOrderItemStatus.已审核)){
        	holder.bookkeeping_radioButton.setChecked(true);
        } else {
        	holder.bookkeeping_radioButton.setChecked(false);
        }
        
		return convertView;
	}
	
	class ChildViewHolder {
		   public TextView bookkeep_child_workName;//子项名
		   public TextView bookkeep_child_workTime; //子项时间  
		   public TextView bookkeep_child_status; //子项状态
		   public RadioButton bookkeeping_radioButton;
		}

}
