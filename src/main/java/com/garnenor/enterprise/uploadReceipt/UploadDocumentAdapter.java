package com.garnenor.enterprise.uploadReceipt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.util.ImageLoadUtils;

import java.util.ArrayList;

public class UploadDocumentAdapter extends BaseAdapter {
	ArrayList<String> listfile = new ArrayList<String>();
	private LayoutInflater mInflater;
	private Activity activity;


	public UploadDocumentAdapter(Activity a, ArrayList<String> listfile) {
		activity = a;
		mInflater = LayoutInflater.from(a);
		this.listfile = listfile;
	}
	 
	@Override
	public int getCount() {
		return listfile.size();
	}
	
	@Override
	public Object getItem(int position) {
		return listfile;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams") @Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only a new view inflates the layout and looks up the ImageView; a recycled view reuses
		// the holder saved in its tag.
		if (convertView == null) {

			convertView = mInflater.inflate(
					R.layout.activity_upload_document_adapter, null);
			holder = new ViewHolder();
			holder.showImage = (ImageView) convertView
					.findViewById(R.id.photo_image);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String imageUri = "file:///" + listfile.get(position);
		new ImageLoadUtils().initViewImaload(holder.showImage, imageUri,
				R.drawable.imgbg, false);
		// 长按删除该图片
		holder.showImage.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				listfile.remove(position);
				notifyDataSetChanged();
				return false;
			}
		});

		return convertView;
	}

	public final class ViewHolder {
		private ImageView showImage;
		private Button deletephoto_image;
	}

}
