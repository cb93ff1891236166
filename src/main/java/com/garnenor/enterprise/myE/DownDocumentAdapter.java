/*
 * Grid adapter over an array of drawable resource ids. Each cell inflates
 * activity_published_adapter and shows the id at its position as its image. The holder for the
 * inflated view is cached in the view's tag so the view can be reused.
 */
package com.garnenor.enterprise.myE;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garnenor.enterprise.R;

/**
 * 图片资源id的网格
 */
public class DownDocumentAdapter extends BaseAdapter {
	private int[] imageIds;
	private LayoutInflater inflater;

	public DownDocumentAdapter(int[] imageIds, Activity activity) {
		inflater = LayoutInflater.from(activity);
		this.imageIds = imageIds;
	}

	public int getCount() {
		return imageIds.length;
	}

	public Object getItem(int position) {
		return imageIds[position];
	}

	/**
	 * The position doubles as the item id, so ids stay stable only while the array is unchanged.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		PublishViewHolder holder = null;
		// A recycled view already carries its holder in its tag, so only new views are inflated
		// and looked up.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_published_adapter, null);
			holder = new PublishViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.published_image);
			convertView.setTag(holder);
		} else {
			holder = (PublishViewHolder) convertView.getTag();
		}
		holder.image.setImageResource(imageIds[position]);
		return convertView;
	}
}
