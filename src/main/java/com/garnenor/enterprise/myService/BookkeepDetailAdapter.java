/*
 * Shows the items of one work order, one row each with the work name, the completion time and a
 * radio button. The radio button is checked only when the item's status equals
 * WorkOrderItemStatus.完成. Rows are recycled through a ChildViewHolder kept in the view's tag.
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

public class BookkeepDetailAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private Activity activity;
	private List<WorkOrderItem> list_workOrderItem;

	public BookkeepDetailAdapter(Activity activity,
			List<WorkOrderItem> list_workOrderItem) {
		mInflater = LayoutInflater.from(activity);
		this.activity = activity;
		// The list is kept as given, and its size becomes the row count.
		this.list_workOrderItem = list_workOrderItem;
	}

	@Override
	public int getCount() {
		return list_workOrderItem.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every row, and getItemId returns 0, so the list itself is the only way
		// to reach an item.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ChildViewHolder holder;
		// Inflation and view lookup happen only when no recycled row is offered.
		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.activity_bookkeep_child_adapter, null);
			holder = new ChildViewHolder();
			holder.bookkeep_child_workName = (TextView) convertView
					.findViewById(R.id.bookkeep_child_workName);
			holder.bookkeep_child_workTime = (TextView) convertView
					.findViewById(R.id.bookkeep_child_workTime);
			holder.bookkeeping_radioButton = (RadioButton) convertView
					.findViewById(R.id.radioButton);
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}
		SimpleDateFormat startformat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		// The completion date may be null for items that are not finished.
		Timestamp date = list_workOrderItem.get(position).getCompleteDate();

		// The text is cleared on purpose even when empty, because a recycled row may still show
		// the previous item's time.
		if (date == null) {
			holder.bookkeep_child_workTime.setText("");
		} else {

			holder.bookkeep_child_workTime.setText(startformat.format(date));
		}
		holder.bookkeep_child_workName.setText(list_workOrderItem.get(position)
				.getWork().getName());

		// The radio button is set both ways, checked or unchecked, so a recycled row never keeps a
		// stale check. Any status other than 完成 shows it unchecked.
		if (list_workOrderItem.get(position).getStatus()
				.equals(WorkOrderItemStatus.完成)
				) {
			holder.bookkeeping_radioButton.setChecked(true);
		} else {
			holder.bookkeeping_radioButton.setChecked(false);
		}

		return convertView;
	}

	/**
	 * Caches the three child views of a row to avoid repeated lookups.
	 */
	class ChildViewHolder {

		public TextView bookkeep_child_workName;
		public TextView bookkeep_child_workTime;
		public RadioButton bookkeeping_radioButton;

	}

}
