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
	private NoticeFragment servicelistFragment;
	/**
	 * 消息
	 */
	private MessageFragment adFragment;
	/**
	 * 通知标签布局
	 */
	private View servicelistLayout;
	/**
	 * 消息标签布局
	 */
	private View adLayout;
	/**
	 * 标签文字
	 */
	private TextView servicelistText, adText;
	/**
	 * 标签图标
	 */
	private ImageView serviceListImage, adImage;
	/**
	 * fragmentManager管理类
	 */
	private FragmentManager fragmentManager;
	private int message;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
		// Views and the fragment manager are set up here rather than in onCreate, so each return
		// to the foreground resets the page to the notice tab.
		initViews();
		fragmentManager = getSupportFragmentManager();
		if (servicelistFragment == null) {
			servicelistFragment = (NoticeFragment) fragmentManager.findFragmentByTag("notice");
		}
		if (adFragment == null) {
			adFragment = (MessageFragment) fragmentManager.findFragmentByTag("message");
		}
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
		servicelistText = (TextView) findViewById(R.id.message_text);
		serviceListImage = (ImageView) findViewById(R.id.message_image);
		servicelistLayout = findViewById(R.id.notice_layout);
		servicelistLayout.setOnClickListener(this);
		adText = (TextView) findViewById(R.id.ad_text);
		adImage = (ImageView) findViewById(R.id.ad_image);
		adLayout = findViewById(R.id.buttonmessage_layout);
		adLayout.setOnClickListener(this);
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		// Only the two tab layouts register this listener, so other ids never reach here.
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
		// Both tab labels go back to grey first, so only the tab chosen below ends up white.
		clearSelection();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// Whichever fragments already exist are hidden before one is shown, so at most one is ever
		// visible in the container.
		hideFragments(transaction);
		switch (index) {
		case 0:
			servicelistText.setTextColor(Color.WHITE);
			// A fragment is created and added only on its first selection; later selections show
			// the same instance, so its state survives tab switches.
			if (servicelistFragment == null) {
				servicelistFragment = new NoticeFragment();
				transaction.add(R.id.MessageAndnotice, servicelistFragment, "notice");
			} else {
				transaction.show(servicelistFragment);
			}
			break;
		case 1:
			adText.setTextColor(Color.WHITE);
			if (adFragment == null) {
				adFragment = new MessageFragment();
				transaction.add(R.id.MessageAndnotice, adFragment, "message");
			} else {
				transaction.show(adFragment);
			}
			break;
		// Any index other than 0 or 1 leaves every tab grey and every fragment hidden.
		default:
			break;
		}
		// Hide, add and show are committed together, so the switch appears as a single change.
		transaction.commit();
	}

	/**
	 * 设置标签为未选中状态
	 */
	private void clearSelection() {
		servicelistText.setTextColor(Color.parseColor("#8C8C8C"));
		adText.setTextColor(Color.parseColor("#8C8C8C"));
	}

	/**
	 * @param transaction
	 *            隐藏fragment
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (servicelistFragment != null) {
			transaction.hide(servicelistFragment);
		}
		if (adFragment != null) {
			transaction.hide(adFragment);
		}
	}
}
