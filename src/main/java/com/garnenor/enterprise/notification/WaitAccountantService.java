/*
 * Polls once a second, for up to an hour from a given start time, whether an accounting task for
 * an enterprise has been taken, and reports the countdown and outcome to one bound callback. The
 * client sets the start time and enterprise through the binder, adds the callback and calls start,
 * which through two thread hops starts a Timer. Each tick posts message 0; the Handler reports the
 * seconds left and sends a SingleObjectDao query whose reply returns as message 1. The timer,
 * Handler and stopTimer share mTimer.
 */
package com.garnenor.enterprise.notification;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.garnenor.enterprise.myE.myaccountant.WaitServiceActivity;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.sp.myaccount.entity.domain.AccountingTask;
import com.sp.myaccount.entity.domain.Enterprise;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class WaitAccountantService extends Service {

	private WaitServiceActivity.ICallbackResult callback;
	private int progress;
	private Thread pollThread;
	private boolean canceled;
	private boolean serviceIsDestroy = false;
	private Timestamp startTime;
	private Enterprise enterprise;
	private Timer mTimer;
	// 创建服务Binder
	private DownloadWaitBinder binder;
	int iWaitTime;
	
	/**
	 * 定义查询承接财务的方法
	 */
	public void accepter() {
		Class<AccountingTask> c = AccountingTask.class;
		// Needs the enterprise set through setTimeForObject before polling starts; the query
		// matches tasks whose forEnterprise is its party id.
		String hql = " forEnterprise = " + binder.getTimeForObject().getPartyId();
		SingleObjectDao dao = new SingleObjectDao(c,hql);
		//1的话返回的是AccountingTask
		dao.request(1, mHandler);	
	}
	
	/**
	 * 计算从开始时间到当前时间经过的秒数
	 * @param startDate
	 * @return
	 * @throws ParseException
	 */
	public static int getCompareDate(String startDate) throws ParseException { 
		   // Both times pass through this format, so the current time loses its milliseconds and
		   // text after the seconds in startDate, such as the Timestamp.toString fraction, is left
		   // unread; e.g. a start of 10:00:00 and a now of 10:01:05 give 65.
		   SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
		   Date date1 = formatter.parse(startDate); //开始时间
		   //结束时间
		   Date date2 = formatter.parse(formatter.format(System.currentTimeMillis()));
		   int l = (int)(date2.getTime() - date1.getTime());
		  return l / 1000;
		  } 
	/**
	 * Service中接口回调的方法定义
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				Timestamp start;
				try {
					//获取时间
					start = binder.getTime();
					if (start != null) {
						//如果大于3600的话就不执行了并且停止这个服务
						if (getCompareDate(start.toString())>=3601) {
							stopTimer();
						} else {
							if (callback != null) {
								// Seconds left of the hour, e.g. 3600 - 65 = 3535; the query is
								// sent only when a callback is registered, so without one the
								// ticks continue with no query.
								callback.OnBackResult(3600-getCompareDate(start.toString()));
								//不断循环查询
								accepter();
							} 
						}
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
				break;
			case 1:
				// 查询承接财务
				if (msg.obj instanceof AccountingTask) {
					AccountingTask task = (AccountingTask) msg.obj;
					if (task.getAccepter()!=null) {
						//如果承接了就销毁这个服务
						stopTimer();
						if (callback!=null) {
							//并且将承接财务交给Activity
							callback.OnBackResult(task);
						}
					} else {
						// Not yet accepted: the timer keeps running, since startTimer does nothing
						// while mTimer is set.
						startTimer();
					}
				} else {
					Log.i("查询承接财务", "失败");
				}
				break;
			}
		}
	};
	@Override
	public IBinder onBind(Intent intent) {
		System.out.println("是否执行了 onBind");
		return binder;
	}

	@Override
	public void onDestroy() {
		// Setting this first keeps startTimer from creating a new Timer afterwards, e.g. when a
		// late query reply arrives.
		serviceIsDestroy = true;
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		mHandler.removeMessages(0);
		super.onDestroy();
		System.out.println("downloadservice ondestroy");
	}

	@Override
	public boolean onUnbind(Intent intent) {
		System.out.println("downloadservice onUnbind");
		return super.onUnbind(intent);
	}

	@Override
	public void onRebind(Intent intent) {
		super.onRebind(intent);
		System.out.println("downloadservice onRebind");
	}

	@Override
	public void onCreate() {
		super.onCreate();
		binder = new DownloadWaitBinder();
	}

	public class DownloadWaitBinder extends Binder {
		public void start() {
			// progress is reset only here; a second start while the poll thread is alive does
			// nothing.
			if (pollThread == null || !pollThread.isAlive()) {
				progress = 0;
				new Thread() {
					@Override
					public void run() {
						startPolling();
					}
				}.start();
			}
		}
		public Timestamp setTime(Timestamp t) {
			startTime = t;
			return startTime;
		}
		public Timestamp getTime() {
			return startTime;
		}
		public Enterprise setTimeForObject(Enterprise enterprise) {
			WaitAccountantService.this.enterprise = enterprise;
			return WaitAccountantService.this.enterprise;
		}
		public Enterprise getTimeForObject() {
			return WaitAccountantService.this.enterprise;
		}
		public void cancel() {
			canceled = true;
		}
		public int getProgress() {
			return WaitAccountantService.this.progress;
		}
		public boolean isCanceled() {
			return WaitAccountantService.this.canceled;
		}
		public boolean serviceIsDestroy() {
			return WaitAccountantService.this.serviceIsDestroy;
		}
		public void cancelNotification() {
			mHandler.sendEmptyMessage(2);
		}
		public void addCallback(WaitServiceActivity.ICallbackResult callback) {
			WaitAccountantService.this.callback = callback;
		}
	}

	private void startPolling() {
		canceled = false;
		startPollThread();
	}

	private void startPollThread() {
		pollThread = new Thread(startTimerRunnable);
		pollThread.start();
	}

	private Runnable startTimerRunnable = new Runnable() {
		public void run() {
			//开始定时器方法
			startTimer();
		 }
	};
	//开始定时器方法
	private void startTimer(){
		// Only one Timer exists at a time; the first tick comes after one second, then one every
		// second.
		if (mTimer == null && !serviceIsDestroy) {
			mTimer = new Timer();
			mTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					Message mesasge = new Message();
                    mesasge.what = 0;
                    mHandler.sendMessage(mesasge);
				}
			}, 1000, 1000);
		}
	}
	//停止定时器方法
	private void stopTimer(){
		
		if (mTimer != null) {
			iWaitTime = 0;
			mTimer.cancel();
			mTimer = null;
			// Reports 0 before stopping the service, on both the timeout and the accepted path;
			// this runs only if a timer was still set.
			callback.OnBackResult(0);
			stopSelf();
		}
	}
}
