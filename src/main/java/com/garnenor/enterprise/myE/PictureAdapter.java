/*
 * Adapter for a grid of receipts with one cell per entry. Each cell shows the receipt's period
 * number as its title and the receipt's file, loaded as an image from the server. The image URL is
 * built from MyCommAsyncHttpClient.HOST, the fixed path "/MyAccountServer" and the receipt's file
 * value. View lookups are cached in a holder stored in each cell's tag.
 */
package com.garnenor.enterprise.myE;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.util.ImageLoadUtils;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;
import com.sp.myaccount.entity.domain.Receipt;

import java.util.ArrayList;
import java.util.List;

/**
 * 凭证按账期显示，每个账期一格：账期的一张凭证图片和账期
 */
public class PictureAdapter extends BaseAdapter {
	/**
	 * The empty initial list is replaced by the constructor argument, so a null argument makes
	 * getCount throw.
	 */
	private List<Receipt> listReceipt = new ArrayList<Receipt>();
	private LayoutInflater inflater;

	public PictureAdapter(Activity activity, List<Receipt> listReceipt) {
		inflater = LayoutInflater.from(activity);
		this.listReceipt = listReceipt;
	}

	public int getCount() {
		return listReceipt.size();
	}

	public Object getItem(int position) {
		return listReceipt.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_picture_adapter, null);
			viewHolder = new ViewHolder();
			viewHolder.image = (ImageView) convertView.findViewById(R.id.picture_image);
			viewHolder.title = (TextView) convertView.findViewById(R.id.picture_title);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		Receipt receipt = listReceipt.get(position);
		// Prefixing an empty string turns the number into text; passing an int straight to setText
		// would be read as a string resource id.
		viewHolder.title.setText("" + receipt.getNumOfCycle());
		// For a file value "a/b.jpg" the URL becomes HOST + "/MyAccountServer/a/b.jpg".
		new ImageLoadUtils().initViewImaload(viewHolder.image,
				MyCommAsyncHttpClient.HOST + "/MyAccountServer" + "/" + receipt.getFile(),
				R.drawable.imgbg, true);
		return convertView;
	}
}
