/*
 * Draws one row per billing cycle, showing the cycle number, from the list that StatementActivity
 * has deduplicated. Tapping a row's details label starts StatementMonthDeActivity with that row's
 * Bill under the extra key "List_Bill_Group". The target activity reads it back to query the whole
 * cycle. Rows are recycled through a GroupViewHolder tag.
 */
package com.garnenor.enterprise.myE.account;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.sp.entity.commentities.customer.Bill;

import java.util.ArrayList;
import java.util.List;

public class StatementAdapter extends BaseAdapter {
	private List<Bill> List_Bill_Group = new ArrayList<Bill>();
	private Activity activity;
	private LayoutInflater mInflater;

	public StatementAdapter(Activity activity, List<Bill> List_Bill_Group) {
		this.mInflater = LayoutInflater.from(activity);
		this.activity = activity;
		this.List_Bill_Group = List_Bill_Group;
	}

	@Override
	public int getCount() {

		return List_Bill_Group.size();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		GroupViewHolder holder;

		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.activity_statement_parent_adapter, null);
			holder = new GroupViewHolder();
			holder.Parent_month = ((TextView) convertView
					.findViewById(R.id.statment_group_month));
			holder.statementDetails = (TextView) convertView.findViewById(R.id.statementDetails);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}

		// The listener is reset on every call, not only when a row is inflated. A recycled row
		// must open the bill at its current position, which the anonymous class captures through
		// the final parameter.
		holder.statementDetails.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity,
						StatementMonthDeActivity.class);
				// The Bill is sent as a Serializable extra, and this key must match the one
				// StatementMonthDeActivity reads.
				intent.putExtra("List_Bill_Group", List_Bill_Group.get(position));
				activity.startActivity(intent);
			}
		});
		
		// The cycle number is concatenated with "" so that it is set as text rather than treated
		// as a resource id.
		holder.Parent_month.setText(""+List_Bill_Group.get(position).getNumOfCycle());
		return convertView;
	}

	class GroupViewHolder {
		public View statement_paymoney;
		public TextView Parent_month,statementDetails;
	}
}
