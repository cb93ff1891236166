/*
 * Renders each Bill of one cycle as a row showing item type, creation date, charge and a service
 * label. Tapping a row's pay-money area opens StatementDetailsActivity for that bill. Rows are
 * recycled through a ChildViewHolder tag, so getView rewrites every field and the click listener
 * on each call. The list it shows is the reference StatementMonthDeActivity passed in.
 */
package com.garnenor.enterprise.myE.account;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.sp.entity.commentities.customer.Bill;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class StatementMonthDeAdapter extends BaseAdapter {
	private List<Bill> bill = new ArrayList<Bill>();
	public Activity activity;
	private LayoutInflater mInflater;
	public StatementMonthDeAdapter(Activity activity, List<Bill> bill) {
		this.mInflater = LayoutInflater.from(activity);
		this.activity = activity;
		this.bill = bill;
	}

	@Override
	public int getCount() {

		return bill.size();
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
		final ChildViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.activity_statement_adapter, null);
			holder = new ChildViewHolder();
			holder.statement_name = ((TextView) convertView
					.findViewById(R.id.statement_name));
			holder.statement_time = ((TextView) convertView
					.findViewById(R.id.statement_time));
			holder.statement_money = ((TextView) convertView
					.findViewById(R.id.statement_money));
			holder.statement_serviceOrderItem = ((TextView) convertView
					.findViewById(R.id.serviceOrderItem));
			holder.statement_paymoney = (RelativeLayout) convertView.findViewById(R.id.statement_paymoney);

			convertView.setTag(holder);
		} else {

			holder = (ChildViewHolder) convertView.getTag();

		}
		
		holder.statement_name.setText(bill.get(position).getItemType());
   
		// A missing creation date leaves the time cell blank; otherwise the epoch millis are
		// wrapped in java.sql.Date for formatting.
		if (bill.get(position).getCreateDate()!=null) {
			Date date = new Date(bill.get(position).getCreateDate()
					.getTime());
			// Only year-month-day is shown here; StatementDetailsActivity shows the full time.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy'-'MM'-'dd");
			holder.statement_time.setText(dateFormat.format(date));
		}else {
			holder.statement_time.setText("");
		}
		
		holder.statement_money.setText(bill.get(position).getCharge().toString());
		// The label is built from the cycle number, then the work order's enterprise name if both
		// the work order and its enterprise exist, then a fixed suffix. For example, cycle 7 with
		// enterprise name "X" gives "7X" followed by the suffix.
		String serviceOrderItem = "" + bill.get(position).getNumOfCycle();

		if (bill.get(position).getWorkOrder() != null
				&& bill.get(position).getWorkOrder().getAccEnterprise() != null) {

			serviceOrderItem += bill.get(position).getWorkOrder()
					.getAccEnterprise().getName();
			
		}
		
		serviceOrderItem +="服务费";
		
		holder.statement_serviceOrderItem.setText(serviceOrderItem);
		
		// The listener is reset on each call so that a recycled row opens the Bill at its current
		// position. The extra key must match the one StatementDetailsActivity reads.
		holder.statement_paymoney.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, StatementDetailsActivity.class);
				intent.putExtra("List_Bill_Child", bill.get(position));
				activity.startActivity(intent);
			}
		});
		
		return convertView;
	}

	class ChildViewHolder {
		public TextView statement_name;
		public TextView statement_time;
		public TextView statement_money, statement_serviceOrderItem;
		public RelativeLayout statement_paymoney;
	}

}
