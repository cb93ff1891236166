/*
 * Shows two tabs, notice and message, over a single fragment container. Only one fragment is
 * visible at a time: each switch hides every fragment that exists, then adds or shows the chosen
 * one in one transaction. onStart binds the tab views, takes the fragment manager and recovers
 * fragments already registered under the tags "notice" and "message", then selects the notice tab.
 * Tab clicks go through onClick to setTabSelection, which needs the views and fragment manager
 * from onStart to be set first.
 */
package com.garnenor.enterprise.entmain;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnenor.enterprise.R;

/*
 * 通知与消息页面，包含通知和消息两个标签
 */
public class NoticeAndMessageActivity extends FragmentActivity implements
		View.OnClickListener {
	/**
	 * 通知
	 */
	private NoticeFragment noticeFragment;
	/**
	 * 消息
	 */
	private MessageFragment messageFragment;
	/**
	 * 通知标签布局
	 */
	private View noticeTabLayout;
	/**
	 * 消息标签布局
	 */
	private View messageTabLayout;
	/**
	 * 标签文字
	 */
	private TextView noticeTabText, messageTabText;
	/**
	 * 标签图标
	 */
	private ImageView noticeTabImage, messageTabImage;
	/**
	 * fragmentManager管理类
	 */
	private FragmentManager fragmentManager;
	private int message;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView adds the content, or the
		// window rejects the request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_service_and_ad);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs every time the screen becomes visible, so the views are re-bound here and
		// not only once.
		initViews();
		fragmentManager = getSupportFragmentManager();
		// Fragments may already be in the manager after the activity is recreated; finding them by
		// tag stops setTabSelection from adding a second copy.
		if (noticeFragment == null) {
			noticeFragment = (NoticeFragment) fragmentManager.findFragmentByTag("notice");
		}
		if (messageFragment == null) {
			messageFragment = (MessageFragment) fragmentManager.findFragmentByTag("message");
		}
		// Each return to the foreground resets the screen to the notice tab.
		setTabSelection(0);
	}

	/**
	 * 返回键
	 * 
	 * @param v
	 */
	public void Onclick_back(View v) {
		finish();
	}

	/**
	 * 初始化组件
	 */
	private void initViews() {
		noticeTabText = (TextView) findViewById(R.id.message_text);
		noticeTabImage = (ImageView) findViewById(R.id.message_image);
		noticeTabLayout = findViewById(R.id.notice_layout);
		// Both tab layouts report to onClick, which uses the clicked view's id to choose the tab
		// index.
		noticeTabLayout.setOnClickListener(this);
		messageTabText = (TextView) findViewById(R.id.ad_text);
		messageTabImage = (ImageView) findViewById(R.id.ad_image);
		messageTabLayout = findViewById(R.id.buttonmessage_layout);
		messageTabLayout.setOnClickListener(this);
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.notice_layout:
			setTabSelection(0);
			break;

		case R.id.buttonmessage_layout:
			setTabSelection(1);
			break;
		default:
			break;
		}
	}

	/**
	 * @param index
	 *            使用fragment的显示或隐藏
	 */
	private void setTabSelection(int index) {
		// Both labels are greyed first, so only the label of the selected tab ends up white.
		clearSelection();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// For example, on the first switch from 0 to 1 the notice fragment is hidden and a new
		// message fragment is added under "message". Switching back shows notice and hides
		// message.
		hideFragments(transaction);
		switch (index) {
		case 0:
			noticeTabText.setTextColor(Color.WHITE);
			if (noticeFragment == null) {
				noticeFragment = new NoticeFragment();
				// The tag must match the lookup in onStart so the fragment can be found again.
				transaction.add(R.id.MessageAndnotice, noticeFragment, "notice");
			} else {
				transaction.show(noticeFragment);
			}
			break;
		case 1:
			messageTabText.setTextColor(Color.WHITE);
			if (messageFragment == null) {
				messageFragment = new MessageFragment();
				transaction.add(R.id.MessageAndnotice, messageFragment, "message");
			} else {
				transaction.show(messageFragment);
			}
			break;
		// Any index other than 0 or 1 leaves both fragments hidden and both labels grey.
		default:
			break;
		}
		transaction.commit();
	}

	/**
	 * 设置标签为未选中状态
	 */
	private void clearSelection() {
		// The grey used for an unselected tab label.
		noticeTabText.setTextColor(Color.parseColor("#8C8C8C"));
		messageTabText.setTextColor(Color.parseColor("#8C8C8C"));
	}

	/**
	 * @param transaction
	 *            隐藏fragment
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (noticeFragment != null) {
			transaction.hide(noticeFragment);
		}
		if (messageFragment != null) {
			transaction.hide(messageFragment);
		}
	}
}
