/*
 * Lists map points of interest, showing each one's name and address, with a check mark on the
 * chosen row. The adapter keeps the chosen index in checkedPosition, starting at 0, and stores
 * each row's ViewHolder by position in vs. Tapping a row moves the check mark among the stored
 * rows and passes that PoiInfo to the activity's updateMapStatus.
 */
package com.garnenor.enterprise;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.garnenor.enterprise.baidumap.BaiduMapForEnterpriseActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 地址适配器
 *
 */
public class MyAddressAdapter extends BaseAdapter {

	private BaiduMapForEnterpriseActivity mainActivity;
	private List<PoiInfo> data;
	/**
	 * This is the index of the row that shows the check mark; a row built at this index shows it
	 * when rendered.
	 */
	int checkedPosition;
	/**
	 * Holders are keyed by position, and getView overwrites the entry each time a row is built.
	 */
	private HashMap<Integer, ViewHolder> vs;

	public MyAddressAdapter(BaiduMapForEnterpriseActivity mainActivity, List<PoiInfo> poiInfos) {
		this.mainActivity = mainActivity;
		data = poiInfos;
		checkedPosition = 0;
		vs = new HashMap<Integer, MyAddressAdapter.ViewHolder>();
	}

	@Override
	public int getCount() {

		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {

		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		PoiInfo poiInfo = (PoiInfo) getItem(position);

		// A new row is inflated on every call and convertView is ignored, so each holder in vs
		// belongs to a freshly built view.
		View view = LayoutInflater.from(mainActivity).inflate(R.layout.address_list_view, null);
		// 门店名
		ViewHolder viewHolder = new ViewHolder();
		viewHolder.addressName = (TextView) view.findViewById(R.id.address_name);
		// 详细地址
		viewHolder.addressAddress = (TextView) view.findViewById(R.id.address_address);
		viewHolder.isCheck = (ImageView) view.findViewById(R.id.address_is_check);
		viewHolder.layout = (View) view.findViewById(R.id.layout_2);

		viewHolder.addressName.setText(poiInfo.name);
		viewHolder.addressAddress.setText(poiInfo.address);
		// Rows at other positions keep the layout's own visibility for the check image.
		if(checkedPosition==position){
			viewHolder.isCheck.setVisibility(View.VISIBLE);
		}
		viewHolder.layout.setOnClickListener(new View.OnClickListener() {
			private int i = position;

			@Override
			public void onClick(View v) {
				// Walks keys 0 to vs.size()-1. For example, with rows 0 to 4 stored and row 2
				// tapped, row 2 shows the check, the other rows hide it, and checkedPosition
				// becomes 2.
				for (int j = 0; j < vs.size(); j++) {
					if (j == i) {
						vs.get(j).isCheck.setVisibility(View.VISIBLE);
						checkedPosition = i;
					} else {
						if (vs.get(j) != null) {
							vs.get(j).isCheck.setVisibility(View.GONE);
						}
					}
				}
				// The map update happens after the marks change, using the tapped row's own
				// PoiInfo.
				mainActivity.updateMapStatus(data.get(i));
			}
		});

		vs.put(position, viewHolder);
		return view;
	}

	public class ViewHolder {
		TextView addressName;
		TextView addressAddress;
		ImageView isCheck;
		View layout;
	}
}
