/*
 * Shows the progress of an update download run by DownloadService. onCreate starts the service and
 * binds to it. Once connected, the activity registers its callback and starts the download. The
 * service reports back through that callback, either with an Integer percentage or with the string
 * "finish", which closes the screen. Cancelling, by the button or the back key, stops the download
 * and its notification; if the update is mandatory it also closes every activity held by
 * MyActivityManager instead of only this one.
 */
package com.garnenor.enterprise.notification;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.MyActivityManager;

/**
 * 新版本下载界面：显示下载进度，下载完成后关闭
 */
public class NotificationUpdateActivity extends BaseActivity {

	/**
	 * The callback below treats any value other than "finish" as an Integer percentage.
	 */
	public interface ICallbackResult {
		void OnBackResult(Object o);
	}

	private ProgressBar mProgressBar;
	private TextView tv_progress;
	private DownloadService.DownloadBinder binder;
	private boolean isBinded;
	// 版本过低时必须更新，取消下载即退出应用
	private boolean lowVersion;

	private ServiceConnection conn = new ServiceConnection() {

		@Override
		public void onServiceDisconnected(ComponentName name) {
			isBinded = false;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// The binder is reachable only once the connection arrives, so the callback is
			// registered here, before start(), so that the download begins with this screen
			// already listening.
			binder = (DownloadService.DownloadBinder) service;
			isBinded = true;
			binder.addCallback(callback);
			binder.start();
		}
	};

	private ICallbackResult callback = new ICallbackResult() {

		@Override
		public void OnBackResult(Object o) {
			if ("finish".equals(o)) {
				finish();
			} else {
				int i = (Integer) o;
				mProgressBar.setProgress(i);
				tv_progress.setText("已下载" + i + "%");
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notification_update);
		// Only the presence of the extra matters; its value is never read.
		lowVersion = getIntent().getStringExtra("lowVersion") != null;
		mProgressBar = (ProgressBar) findViewById(R.id.update_progress);
		tv_progress = (TextView) findViewById(R.id.update_progress_text);
		Intent it = new Intent(this, DownloadService.class);
		// A service that is started as well as bound keeps running after onDestroy unbinds, until
		// it is stopped.
		startService(it);
		bindService(it, conn, BIND_AUTO_CREATE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unbinding a connection that was never bound throws, hence the flag.
		if (isBinded) {
			unbindService(conn);
		}
	}

	/**
	 * 取消下载
	 * @param view
	 */
	public void Onclick_cancel(View view) {
		// binder stays null until onServiceConnected, so an early cancel only closes the screen or
		// the app.
		if (binder != null) {
			binder.cancel();
			binder.cancelNotification();
		}
		if (lowVersion) {
			MyActivityManager.getInstance().finishAllActivity();
		} else {
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back behaves like the cancel button; returning true consumes the key, so the default
			// finish does not also run.
			Onclick_cancel(null);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
