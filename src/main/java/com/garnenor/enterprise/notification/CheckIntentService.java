/*
 * Runs a background loop that checks the active network again and again and reports each result to
 * one registered callback through a Handler created with the service. A client binds, registers
 * the callback with addCallback, then calls start; start launches a thread which in turn launches
 * the checking thread. The stopped flag, set in onDestroy and read by both the loop and the
 * Handler, ends the loop and silences results after destruction.
 */
package com.garnenor.enterprise.notification;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

public class CheckIntentService extends Service {
	private Context mContext = CheckIntentService.this;
	private ICallbackResultCheckIntent callback;
	private CheckIntentServiceBinder binder;
	public interface ICallbackResultCheckIntent {
		public void OnBackResult(Object object);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onDestroy() {
		stopped = true;
		super.onDestroy();
	}

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}

	@Override
	public void onRebind(Intent intent) {
		super.onRebind(intent);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		binder = new CheckIntentServiceBinder();
	}

	public class CheckIntentServiceBinder extends Binder {
		public void start() {
		    new Thread() {
				@Override
				public void run() {
					startCheckThread();
				}
			}.start();
			
		}
		/**
		 * Only one callback is kept, and a later call replaces it; it must be set before start,
		 * since the Handler calls it without a null check.
		 */
		public void addCallback(ICallbackResultCheckIntent callback) {
			CheckIntentService.this.callback = callback;
		}
	}

	private Thread checkLoadThread;
	private volatile boolean stopped;

	private void startCheckThread() {
		checkLoadThread = new Thread(checkNetworkRunnable);
		checkLoadThread.start();
	}

	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Messages still queued when the service is destroyed are dropped here.
			if (stopped) return;
			switch (msg.what) {
			case 1:
				callback.OnBackResult("true");
				break;
			case 2:
				callback.OnBackResult("false");
				break;
			case 3:
				callback.OnBackResult("exception");
				break;
			}
		};
	};

	private Runnable checkNetworkRunnable = new Runnable() {
		public void run() {
			try {
				Boolean flag=true;
				// flag never changes, so this loop posts a message on every pass with no pause
				// until an exception ends it or the service is destroyed.
				do {
					Message msg = new Message();
					// 得到网络连接信息
					ConnectivityManager mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();
					// 去进行判断网络是否连接
					if (netInfo != null && netInfo.isAvailable()) {
						// An available network of any other type leaves what at 0, which matches
						// no case in the Handler, so nothing is reported.
						if (netInfo.getType() == ConnectivityManager.TYPE_WIFI || netInfo.getType() == ConnectivityManager.TYPE_ETHERNET || netInfo.getType() == ConnectivityManager.TYPE_MOBILE)
							msg.what = 1;
					} else {
						msg.what = 2;
					}
					mHandler.sendMessage(msg);
				}while(flag && !stopped);
			} catch (Exception e) {
				Message msg = new Message();
				msg.what = 3;
				mHandler.sendMessage(msg);
				// 停止服务
				stopSelf();
			}
		}
	};
}
