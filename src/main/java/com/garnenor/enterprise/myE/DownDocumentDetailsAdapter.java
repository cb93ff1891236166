/*
 * Binds one cycle's receipts to grid cells, each showing the image loaded from its server URL and
 * its file name. The constructor builds every URL up front, so getView and the click handler share
 * the same list. Tapping an image opens ChageDownPicActivity with all URLs and the tapped index,
 * so the viewer can page through the cycle.
 */
package com.garnenor.enterprise.myE;

import android.app.Activity;
import android.content.Intent;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Grid of one cycle's receipt images; listStringPath holds a full URL per receipt at the same
 * index as receipts.
 */
public class DownDocumentDetailsAdapter extends BaseAdapter {
	ArrayList<String> listStringPath = new ArrayList<String>();
	ArrayList<Receipt> receipts = new ArrayList<Receipt>();
	private LayoutInflater inflater;
	private Activity activity;

	public DownDocumentDetailsAdapter(ArrayList<Receipt> receipts,
			Activity activity) {
		inflater = LayoutInflater.from(activity);
		this.receipts = receipts;
		this.activity = activity;
		// Each URL is HOST plus "/MyAccountServer/" plus the receipt's file path, so "docs/a.jpg"
		// becomes HOST/MyAccountServer/docs/a.jpg.
		for (int i = 0; i < receipts.size(); i++) {
			listStringPath.add(MyCommAsyncHttpClient.HOST + "/MyAccountServer"
					+ "/" + receipts.get(i).getFile());
		}
	}

	public int getCount() {
		return receipts.size();
	}

	public Object getItem(int position) {
		return receipts.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolders viewHolder = null;
		// Recycled cells reuse the holder stored in their tag, skipping inflation and view
		// lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_picture_adapter2,
					null);
			viewHolder = new ViewHolders();
			viewHolder.receipt_showimage = (ImageView) convertView
					.findViewById(R.id.receipt_showimage);
			viewHolder.title = (TextView) convertView.findViewById(R.id.title);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolders) convertView.getTag();
		}
		// Takes the text after the last slash, "docs/a.jpg" gives "a.jpg"; with no slash,
		// lastIndexOf returns -1, so the whole path is kept.
		String filename = receipts.get(position).getFile()
				.substring(receipts.get(position).getFile().lastIndexOf("/")+1);
		try {
			new ImageLoadUtils().initViewImaload(viewHolder.receipt_showimage,
					listStringPath.get(position), R.drawable.imgbg,
					true);
			viewHolder.title.setText(filename);
			// The listener is reset on every bind so a recycled cell opens the position it now
			// shows.
			viewHolder.receipt_showimage.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(activity, ChageDownPicActivity.class);
					intent.putStringArrayListExtra(
							"image_urls", listStringPath);
					// The index matches the URL list's order because both lists are built in the
					// same order.
					intent.putExtra("image_index", position);
					activity.startActivity(intent);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	private String getPhotoFileName() {
		Date date = new Date(System.currentTimeMillis());
		// The quoted IMG is literal text, giving IMG_, eight date digits, an underscore, then four
		// hour and minute digits, then ".jpg".
		SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmm");
		return dateFormat.format(date) + ".jpg";
	}
}
