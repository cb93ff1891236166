/*
 * Adapter that fills each enterprise row with its name, type, address and subscribed capital, and
 * opens the detail screen when a row is tapped. Capital is shown with comma thousands separators.
 * The adapter works directly on the list the caller passes in, so the caller's in-place changes
 * appear after notifyDataSetChanged. Rows are recycled with a ViewHolder stored in the view's tag.
 */
package com.garnenor.enterprise.myEnterprise;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.sp.myaccount.entity.domain.Enterprise;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseListAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	public Activity activity;
	private List<Enterprise> list = new ArrayList<Enterprise>();// 企业list
	private Boolean flag = true;
	private ProgressDialog deleteDialog;

	public EnterpriseListAdapter(Activity activity, List<Enterprise> list) {
		mInflater = LayoutInflater.from(activity);
		this.activity = activity;
		// The caller's list reference is kept, not copied.
		this.list = list;
		deleteDialog = new ProgressDialog(activity);
		deleteDialog.setMessage("正在删除中");
	}

	/**
	 * 获得数据数量
	 */
	@Override
	public int getCount() {
		return list.size() > 0 ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Caches the row's looked-up views. getView fills only some of these fields.
	 */
	public final class ViewHolder {
		public ImageView enterprise_imageview;
		public TextView enterprise_name, enterprise_child_name,
				enterprise_type, enterprise_address, enterprise_money;
		public ImageView down;
		public Button query_add, enterPriseDelete;
		public RelativeLayout show_Qurey;
		public LinearLayout enterprise_linearlayout;
	}

	/**
	 * 造view进行数据输入
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Each new row is inflated once and its children looked up once. Recycled rows get their
		// holder back from the tag instead.
		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.activity_enterprise_list_adpter, null);
			holder = new ViewHolder();
			holder.enterprise_imageview = (ImageView) convertView
					.findViewById(R.id.enterprise_imageview);
			holder.enterprise_name = (TextView) convertView
					.findViewById(R.id.textview_enterpise_name);
			holder.enterprise_type = (TextView) convertView
					.findViewById(R.id.textview_enterprise_type);
			holder.enterprise_address = (TextView) convertView
					.findViewById(R.id.textview_enterprise_address);
			holder.enterprise_money = (TextView) convertView
					.findViewById(R.id.textview_enterprise_money);
			holder.enterPriseDelete = (Button) convertView
					.findViewById(R.id.enterPriseDelete);
			holder.enterprise_linearlayout = (LinearLayout) convertView
					.findViewById(R.id.enterprise_linearlayout);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if (list.size() > 0) {
			holder.enterprise_name.setText(list.get(position).getName());
			holder.enterprise_type.setText(list.get(position).getType().value());
			// A missing service place still sets empty text, so a recycled row doesn't keep the
			// previous row's address.
			if (list.get(position).getServicePlace() == null) {
				holder.enterprise_address.setText("");
			} else {
				holder.enterprise_address.setText(list.get(position)
						.getServicePlace().getAddress());
			}
			String registerMoney = list.get(position).getSubscribedCapital()
					.toString();
			// Exactly "0.00" is shown as "0". The grouping below splits at the last '.', so it
			// expects a decimal point in the text.
			if (TextUtils.equals(registerMoney, "0.00")) {
				holder.enterprise_money.setText("0");
			} else {
				int last = registerMoney.lastIndexOf(".");
				String Start = registerMoney.substring(0, last);
				String end = registerMoney.substring(last);
				// The integer part is reversed and cut into groups of three. For "1234567.89",
				// "7654321" becomes "765,432,1", which reverses to "1,234,567", and ".89" is added
				// back. For "123456" the loop ends on an empty piece, giving "654,321,". The
				// trailing comma is trimmed, giving "123,456".
				String str1 = new StringBuilder(Start).reverse().toString();
				String str2 = "";
				for (int i = 0; i < str1.length(); i++) {
					if (i * 3 + 3 > str1.length()) {
						str2 += str1.substring(i * 3, str1.length());
						break;
					}
					str2 += str1.substring(i * 3, i * 3 + 3) + ",";
				}
				if (str2.endsWith(",")) {
					str2 = str2.substring(0, str2.length() - 1);
				}
				// 最后再将顺序反转过来
				String changeMoney = new StringBuilder(str2).reverse()
						.toString();
				holder.enterprise_money.setText(changeMoney + end);
			}
		}
		// The listener is set again on each bind, so a recycled row opens the enterprise at its
		// current position under "Accountenterprisedetails".
		holder.enterprise_linearlayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity,
						EnterpriseDetailActivity.class);
				intent.putExtra("Accountenterprisedetails",
						list.get(position));
				activity.startActivity(intent);
			}
		});

		return convertView;
	}
}
