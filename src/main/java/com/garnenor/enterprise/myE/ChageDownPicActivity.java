/*
 * Shows a list of image URLs full screen in a ViewPager, one ImageView per page, with a
 * "current/total" counter that follows swipes. The URLs come from the "image_urls" extra and the
 * starting page from "image_index". The adapter builds pages as the pager asks for them and
 * removes them when the pager drops them.
 */
package com.garnenor.enterprise.myE;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.ImageLoadUtils;

import java.util.ArrayList;

/**
 * 全屏查看一个账期的凭证图片，左右滑动翻页
 */
public class ChageDownPicActivity extends BaseActivity {
	private RelativeLayout back;
	private ViewPager viewPager;
	private TextView picIndex;
	private ArrayList<String> imageUrls;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chage_down_pic);
		// The list must be present, because getCount and the counter call size() on it with no
		// null check.
		imageUrls = getIntent().getStringArrayListExtra("image_urls");
		// Falls back to the first image when the extra is missing.
		int index = getIntent().getIntExtra("image_index", 0);
		back = (RelativeLayout) findViewById(R.id.back);
		viewPager = (ViewPager) findViewById(R.id.pic_viewpager);
		picIndex = (TextView) findViewById(R.id.pic_index);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return imageUrls.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// Each page's key object is the ImageView returned from instantiateItem, so an
				// identity comparison matches a view to its page.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView imageView = new ImageView(ChageDownPicActivity.this);
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				// The imgbg drawable is shown as a placeholder while the image loads.
				new ImageLoadUtils().initViewImaload(imageView, imageUrls.get(position), R.drawable.imgbg, true);
				container.addView(imageView);
				return imageView;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				// Removes the view the pager hands back, which is the ImageView created for that
				// position.
				container.removeView((View) object);
			}
		});
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				picIndex.setText((position + 1) + "/" + imageUrls.size());
			}
		});
		viewPager.setCurrentItem(index);
		// The counter is also set directly here, so it is right even if no page-selected callback
		// arrives for the starting page. For example, index 2 with five URLs shows "3/5".
		picIndex.setText((index + 1) + "/" + imageUrls.size());
	}
}
