/*
 * Spinner adapter that shows each string of the given array in a myspinner_item row, in array
 * order. A null array gives an empty list. Rows are reused when the spinner passes a convert view,
 * and the text view is looked up again each time.
 */
package com.garnenor.enterprise.myEnterprise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnenor.enterprise.R;

/**
 * 下拉选择框的适配器，一行显示一项，顺序与传入的数组相同
 */
public class MyspinnerAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private String[] items;

	public MyspinnerAdapter(Context context, String[] items) {
		this.mInflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public int getCount() {
		// Only this method checks for null; getItem and getView index the array directly.
		return items == null ? 0 : items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.myspinner_item, null);
		}
		TextView text = (TextView) convertView.findViewById(R.id.spinner_item_text);
		text.setText(items[position]);
		return convertView;
	}
}
