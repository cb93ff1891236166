/*
 * Renders one row per RedEnvelope from the list that RedEnvelopeActivity hands in. getView reuses
 * recycled rows through ViewHolder tags, then writes the envelope id, money, expiry date and
 * status text into the row's four TextViews. getCount follows the list size, while getItem returns
 * null and getItemId returns 0 for every position.
 */
package com.garnenor.enterprise.myE.account;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.sp.entity.commentities.businessinteraction.RedEnvelope;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class RedEnvelopeAdpater extends BaseAdapter {
	public Activity activity;
	/**
	 * The constructor replaces this initial list with the caller's list reference, so the adapter
	 * shows whatever that list holds.
	 */
	private List<RedEnvelope> list_RedEnvelope = new ArrayList<RedEnvelope>();
	private LayoutInflater mInflater;

	public RedEnvelopeAdpater(Activity activity,
			List<RedEnvelope> list_RedEnvelope) {
		this.mInflater = LayoutInflater.from(activity);
		this.activity = activity;
		this.list_RedEnvelope = list_RedEnvelope;
	}

	@Override
	public int getCount() {
		return list_RedEnvelope.size();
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
		ViewHolder holder;
		// A null convertView means there is no recycled row. One is inflated and its four
		// TextViews are cached in a ViewHolder tag, so later reuse skips findViewById.
		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.activity_red_envelope_adpater, null);
			holder = new ViewHolder();
			holder.redname = ((TextView) convertView.findViewById(R.id.redname));
			holder.redmoney = ((TextView) convertView.findViewById(R.id.redmoney));
			holder.redtime = ((TextView) convertView.findViewById(R.id.redtime));
			holder.redstatus = ((TextView) convertView.findViewById(R.id.redstatus));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The full timestamp is formatted first so that the substring below can keep its first 10
		// characters, which are exactly the yyyy-MM-dd part.
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String expireTime = dateFormat.format(list_RedEnvelope.get(position)
				.getExpireDate());

		// The name column shows the envelope id, turned into text by concatenating it with "".
		holder.redname.setText("" + list_RedEnvelope.get(position).getId());
		holder.redmoney.setText("" + list_RedEnvelope.get(position).getMoney()
				.toString());
		// only the date part of the expiry time is shown
		holder.redtime.setText(expireTime.substring(0, 10));
		// Status is shown through its value() text, not its enum name.
		holder.redstatus.setText(list_RedEnvelope.get(position).getStatus().value());
		return convertView;
	}

	public final class ViewHolder {
		public TextView redname, redmoney,redtime, redstatus;
	}

}
