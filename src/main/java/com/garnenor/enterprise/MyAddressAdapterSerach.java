/*
 * Lists search-result points of interest with name and address, and hands the tapped PoiInfo to
 * the activity's addressOnclick. Unlike MyAddressAdapter it shows no check mark: it inflates the
 * _serach row layout, and a tap only forwards the item.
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
public class MyAddressAdapterSerach extends BaseAdapter {

	private BaiduMapForEnterpriseActivity mainActivity;
	private List<PoiInfo> data;
	int checkedPosition;
	private HashMap<Integer, ViewHolder> vs;

	public MyAddressAdapterSerach(BaiduMapForEnterpriseActivity mainActivity, List<PoiInfo> poiInfos) {
		this.mainActivity = mainActivity;
		data = poiInfos;
		checkedPosition = 0;
		vs = new HashMap<Integer, MyAddressAdapterSerach.ViewHolder>();
	}

	@Override
	public int getCount() {

		// A null list counts as zero rows, so getItem is not called on it.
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

		// A new row is inflated on every call; convertView is not reused.
		View view = LayoutInflater.from(mainActivity).inflate(R.layout.address_list_view_serach, null);
		// 门店名
		ViewHolder viewHolder = new ViewHolder();
		viewHolder.addressName = (TextView) view.findViewById(R.id.address_name_serach);
		// 详细地址
		viewHolder.addressAddress = (TextView) view.findViewById(R.id.address_address_serach);
		viewHolder.layout = (View) view.findViewById(R.id.layout_2_serach);

		viewHolder.addressName.setText(poiInfo.name);
		viewHolder.addressAddress.setText(poiInfo.address);
		viewHolder.layout.setOnClickListener(new View.OnClickListener() {
			// The position is captured per listener, so each row forwards its own PoiInfo.
			private int i = position;

			@Override
			public void onClick(View v) {
				mainActivity.addressOnclick(data.get(i));
			}
		});

		// The holder is stored by position, replacing any earlier one for that row.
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
