/*
 * Shows a grid of the drawable ids passed under "IMAGEID", using DownDocumentAdapter. An empty
 * array is replaced by a single add-picture image. The back handler and the Back key both open
 * DownDocumentDetailsActivity and then close this screen.
 */
package com.garnenor.enterprise.myE;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;

/*
 * 这是图片添加展示。。。。。
 */
public class PublishedActivity extends BaseActivity {
	/**
	 * gridView:网格 ，showimageid是要显示的图片资源id数组
	 */
	private GridView gridView;
	private int[] showimageid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_published);

		// The starting intent must carry an int array under "IMAGEID", because its length is read
		// on the next lines.
		showimageid = getIntent().getIntArrayExtra("IMAGEID");
		gridView = (GridView) findViewById(R.id.noScrollgridview);
		// With no ids, the grid still gets one cell showing the add-picture drawable.
		if (showimageid.length == 0) {
			showimageid = new int[] { R.drawable.icon_addpic_unfocused };
		}
		gridView.setAdapter(new DownDocumentAdapter(showimageid, this));
	}

	/**
	 * 返回键
	 * 
	 * @param view
	 */
	public void return_back_mypicture(View view) {
		Intent it=new Intent(PublishedActivity.this,DownDocumentDetailsActivity.class);
		startActivity(it);
		finish();
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Intent it=new Intent(PublishedActivity.this,DownDocumentDetailsActivity.class);
			startActivity(it);
			finish();
			break;
		}
		// The key is still passed to the superclass, so the default handling runs after this
		// screen is already finishing.
		return super.onKeyDown(keyCode, event);
	}
	
}
