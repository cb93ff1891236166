/*
 * Downloads an update package in the background to enterprise.apk under the app's base path,
 * showing progress in an ongoing notification and reporting it to registered callbacks. Clients
 * bind and use DownloadBinder. start launches a worker thread that reads UpdateManager.apkUrl,
 * cancel sets a flag that the read loop checks, and addCallback registers listeners. The worker
 * posts messages to mHandler: 0 for done, 1 for progress, 2 for a cancel notice and 3 for failure.
 * mHandler updates the notification, the application's download flag and the callbacks, then opens
 * the installer once the download is finished.
 */
package com.garnenor.enterprise.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.app.MyApplication;
import com.garnenor.mobile.utility.FileUtils;
import com.garnenor.mobile.utility.UpdateManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 后台下载新版本安装包：通知栏显示下载进度，下载完成后通知回调并打开安装界面
 */
public class DownloadService extends Service {

	private static final int NOTIFY_ID = 0;
	private static final String CHANNEL_ID = "download";
	/**
	 * Percentage from 0 to 100, written by the worker thread.
	 */
	private int progress;
	private NotificationManager mNotificationManager;
	private NotificationCompat.Builder mBuilder;
	/**
	 * Set by cancel and reset by start. Once it is true, the read loop stops before the next chunk
	 * and the partial file is deleted.
	 */
	private boolean canceled;
	private Thread downLoadThread;
	private File apkFile;
	/**
	 * Each callback is called from mHandler for progress and for completion.
	 */
	private List<NotificationUpdateActivity.ICallbackResult> callbacks = new ArrayList<NotificationUpdateActivity.ICallbackResult>();
	private DownloadBinder binder;
	private MyApplication app;

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// 下载完成
				app.setDownload(false);
				mNotificationManager.cancel(NOTIFY_ID);
				for (NotificationUpdateActivity.ICallbackResult callback : callbacks) {
					// Completion is signalled with the string "finish" and progress with an
					// Integer, so callbacks can tell the two apart by type.
					callback.OnBackResult("finish");
				}
				installApk();
				// The service stops itself after opening the installer; the cancel case does not
				// stop it.
				stopSelf();
				break;
			case 1:
				// 下载进度
				mBuilder.setProgress(100, msg.arg1, false).setContentText("已下载" + msg.arg1 + "%");
				mNotificationManager.notify(NOTIFY_ID, mBuilder.build());
				for (NotificationUpdateActivity.ICallbackResult callback : callbacks) {
					callback.OnBackResult(msg.arg1);
				}
				break;
			case 2:
				// 取消下载
				app.setDownload(false);
				mNotificationManager.cancel(NOTIFY_ID);
				break;
			case 3:
				// 下载失败
				app.setDownload(false);
				mNotificationManager.cancel(NOTIFY_ID);
				Toast.makeText(DownloadService.this, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
				stopSelf();
				break;
			}
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		binder = new DownloadBinder();
		app = (MyApplication) getApplication();
		mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification channels exist only from Android 8.0 onward; low importance keeps the
		// progress updates quiet.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			mNotificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
		}
		apkFile = new File(FileUtils.getSDPATH() + FileUtils.getBasePath(), "enterprise.apk");
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	public class DownloadBinder extends Binder {
		public void start() {
			// A second start while the thread is alive does nothing, so only one download runs at
			// a time.
			if (downLoadThread == null || !downLoadThread.isAlive()) {
				progress = 0;
				canceled = false;
				mBuilder = new NotificationCompat.Builder(DownloadService.this, CHANNEL_ID)
						.setSmallIcon(R.drawable.cushead)
						.setContentTitle(getString(R.string.app_name) + "正在下载新版本")
						.setContentText("已下载0%")
						.setProgress(100, 0, false)
						.setOngoing(true);
				mNotificationManager.notify(NOTIFY_ID, mBuilder.build());
				// A new Thread is built each time around the same Runnable.
				downLoadThread = new Thread(mdownApkRunnable);
				downLoadThread.start();
			}
		}

		public void cancel() {
			canceled = true;
		}

		public void cancelNotification() {
			// Only hides the notification and clears the download flag; stopping the worker is
			// done by cancel.
			mHandler.sendEmptyMessage(2);
		}

		public void addCallback(NotificationUpdateActivity.ICallbackResult callback) {
			callbacks.add(callback);
		}
	}

	/**
	 * 下载地址由检测更新时服务器返回
	 */
	private Runnable mdownApkRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(UpdateManager.apkUrl).openConnection();
				if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
					mHandler.sendEmptyMessage(3);
					return;
				}
				// Returns -1 when the server sends no length; progress then stays 0 and no
				// progress messages are posted.
				int length = conn.getContentLength();
				// Creates the download directory if needed; an existing file is overwritten.
				apkFile.getParentFile().mkdirs();
				InputStream is = conn.getInputStream();
				FileOutputStream fos = new FileOutputStream(apkFile);
				int count = 0;
				int lastRate = 0;
				byte[] buf = new byte[1024];
				int numread;
				while (!canceled && (numread = is.read(buf)) > 0) {
					fos.write(buf, 0, numread);
					count += numread;
					// Multiplying by 100L avoids int overflow for large files, since 30,000,000
					// bytes times 100 exceeds Integer.MAX_VALUE. For example, 512,000 of 2,048,000
					// bytes gives 25.
					progress = length > 0 ? (int) (count * 100L / length) : 0;
					// Posts only when the whole percentage rises, so at most about 100 messages
					// are sent instead of one per 1 KB read.
					if (progress > lastRate) {
						lastRate = progress;
						mHandler.sendMessage(mHandler.obtainMessage(1, progress, 0));
					}
				}
				fos.close();
				is.close();
				conn.disconnect();
				// A cancelled download sends no message, so the notification stays until
				// cancelNotification posts message 2.
				if (canceled) {
					apkFile.delete();
				} else {
					mHandler.sendEmptyMessage(0);
				}
			} catch (IOException e) {
				e.printStackTrace();
				mHandler.sendEmptyMessage(3);
			}
		}
	};

	/**
	 * 打开安装界面
	 */
	private void installApk() {
		Intent i = new Intent(Intent.ACTION_VIEW);
		// The package MIME type makes the system offer the package installer for the file.
		i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
		// Needed because startActivity is called from a Service, which has no task of its own.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
	}
}
