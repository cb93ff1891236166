/*
 * Lets the user pick several images from the device's media store and passes them to
 * UploadReportActivity. On create it reads the Enterprise passed in as "EnterDetails". It queries
 * all image paths, newest first, into listImg and shows them in a list. Tapping a row toggles its
 * path in listChecked and updates the count on the confirm button. Confirming starts the upload
 * screen with the checked paths and the same Enterprise, then finishes this screen.
 */
package com.garnenor.enterprise.util.photo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.uploadReceipt.UploadReportActivity;
import com.garnenor.enterprise.util.ImageLoadUtils;
import com.sp.myaccount.entity.domain.Enterprise;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册选图：列出手机里的图片，可勾选多张，确定后带着所选图片（"files"）和企业（"EnterDetails"）打开UploadReportActivity
 */
public class ImgFileListActivity extends Activity {

	/**
	 * Only carried through: it is handed back unchanged along with the selection.
	 */
	private Enterprise ase;
	/**
	 * All image paths, newest first; list positions index straight into it.
	 */
	private List<String> listImg = new ArrayList<String>();
	/**
	 * Selected paths in tap order; an ArrayList, because putStringArrayList requires one.
	 */
	private ArrayList<String> listChecked = new ArrayList<String>();
	private Button imgfile_ok;
	private BaseAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_img_file_list);
		ase = (Enterprise) getIntent().getSerializableExtra("EnterDetails");

		RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		imgfile_ok = (Button) findViewById(R.id.imgfile_ok);
		imgfile_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Onclick_ok();
			}
		});

		readImages();
		TextView message = (TextView) findViewById(R.id.message);
		// With no images the message view is shown over the empty list.
		if (listImg.isEmpty()) {
			message.setVisibility(View.VISIBLE);
		}
		ListView listView = (ListView) findViewById(R.id.imgfile_list);
		adapter = new ImgAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String path = listImg.get(position);
				// Toggles by path, so a second tap on a row unselects it.
				if (listChecked.contains(path)) {
					listChecked.remove(path);
				} else {
					listChecked.add(path);
				}
				// The label shows the current count, e.g. "确定(3)" after three different rows are
				// tapped.
				imgfile_ok.setText("确定(" + listChecked.size() + ")");
				// Redraws the rows so the check boxes follow the new selection.
				adapter.notifyDataSetChanged();
			}
		});
	}

	// 查询手机中的图片，最新的在前
	private void readImages() {
		// Only the DATA column, the file path, is requested, so it is column 0 below.
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null,
				MediaStore.Images.Media.DATE_ADDED + " desc");
		if (cursor == null) {
			return;
		}
		while (cursor.moveToNext()) {
			String path = cursor.getString(0);
			// Rows without a path are skipped, so later File and image calls always get a non-null
			// path.
			if (path != null) {
				listImg.add(path);
			}
		}
		cursor.close();
	}

	// 带着所选图片回到上传页面
	public void Onclick_ok() {
		Intent intent = new Intent(this, UploadReportActivity.class);
		Bundle bundle = new Bundle();
		// The receiver gets the paths in selection order.
		bundle.putStringArrayList("files", listChecked);
		bundle.putSerializable("EnterDetails", ase);
		intent.putExtras(bundle);
		startActivity(intent);
		// Finishing means back on the upload screen does not return here.
		finish();
	}

	class ImgAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return listImg.size();
		}

		@Override
		public Object getItem(int position) {
			return listImg.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused; the image, name and check state are all reassigned below.
			if (convertView == null) {
				convertView = LayoutInflater.from(ImgFileListActivity.this).inflate(
						R.layout.activity_img_file_list_item, parent, false);
			}
			String path = listImg.get(position);
			ImageView image = (ImageView) convertView.findViewById(R.id.imgfile_image);
			TextView name = (TextView) convertView.findViewById(R.id.imgfile_name);
			CheckBox check = (CheckBox) convertView.findViewById(R.id.imgfile_check);
			new ImageLoadUtils().initViewImaload(image, "file:///" + path, R.drawable.imgbg, false);
			name.setText(new File(path).getName());
			// The check state comes from listChecked rather than the view, so a recycled row never
			// shows another row's check.
			check.setChecked(listChecked.contains(path));
			return convertView;
		}
	}
}
