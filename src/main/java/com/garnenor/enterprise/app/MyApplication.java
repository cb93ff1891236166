/*
 * Runs once at process start to open the LitePal database and set up the shared
 * UniversalImageLoader. It also keeps process-wide state that activities read through getters: the
 * logged-in user name, one LockPatternUtils instance and a download-in-progress flag. For crashes,
 * a handler turns the stack trace into text and appends it through writeErrorLog to a file under
 * external storage. It then relaunches SplashActivity in a new task.
 */
package com.garnenor.enterprise.app;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.garnenor.enterprise.appguide.SplashActivity;
import com.garnenor.enterprise.view.LockPatternUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.litepal.LitePalApplication;
import org.litepal.tablemanager.Connector;

public class MyApplication extends LitePalApplication {
	private String userName;// 登陆者的用户名
	private LockPatternUtils mLockPatternUtils;
	
	/**
	 * Reset to false on every process start; SplashActivity sets it true once the user accepts an
	 * update.
	 */
	private boolean isDownload;
	private SQLiteDatabase db;
	
	public static final String DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/enterprise/errorlog" + "/";
	/**
	 * Evaluated once, at class initialization, so every log in one process goes to the same file
	 * even if the process runs past midnight.
	 */
	public static final String NAME = getCurrentDateString()+".txt";
	
	@Override
	public void onCreate() {
		isDownload=false;
		mLockPatternUtils = new LockPatternUtils(this);
		
		// Opens the LitePal-managed database, creating it if needed, before any activity queries
		// local tables.
		db = Connector.getDatabase();
		
		//UniversalImageLoader初始化
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
				.memoryCacheExtraOptions(480, 800) // default = device screen dimensions
				.threadPoolSize(3) // default 代码启动线程数设置
				.threadPriority(Thread.NORM_PRIORITY - 2) // default 线程优先级
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024)) // You can pass your own memory cache implementation/你可以通过自己的内存缓存实现
				.memoryCacheSize(2 * 1024 * 1024)
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple()) // default
				.imageDownloader(new BaseImageDownloader(getApplicationContext(), 30*1000, 60*1000))
				.writeDebugLogs()
				.build();

		//使用UniversalImageLoader进行配置
		ImageLoader.getInstance().init(config);
	}

	public boolean isDownload() {
		return isDownload;
	}

	public void setDownload(boolean isDownload) {
		this.isDownload = isDownload;
	}
	
	/**
	 * 错误日志写入文件
	 * @param msgStr 要写入的日志内容
	 */
	protected void writeErrorLog(String msgStr) {
		// mkdirs creates every missing parent; its result is ignored, so a failure only shows up
		// as the FileNotFoundException below.
		File dir = new File(DIR);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File fileName = new File(dir, NAME);
		try {
			FileOutputStream fos = new FileOutputStream(fileName, true); // 位字节流输出，原来的后面直接写入新日志，如为false 则重新
			// getBytes uses the platform default charset.
			fos.write(msgStr.getBytes());
			fos.close();
		} catch (FileNotFoundException e) {
			// Failures are only printed; the caller never learns the log was lost.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	// 异常处理信息
		private Thread.UncaughtExceptionHandler uncaughtExceptionHandler = new Thread.UncaughtExceptionHandler() { // 未捕获异常处理：记录错误日志并重新启动SplashActivity
			@Override
			public void uncaughtException(Thread thread, Throwable ex) {
				String errorLogStr = null;
				ByteArrayOutputStream buf = null;
				PrintStream ps = null;
				
				// Printing into an in-memory PrintStream captures the full trace, including
				// causes, as one String.
				try {
					buf = new ByteArrayOutputStream();
					ps = new PrintStream(buf);
					ex.printStackTrace(ps);
					errorLogStr = new String(buf.toByteArray());
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					try {
						if (ps != null)
							ps.close();
						
						if (buf != null)
							buf.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
				// The trace is written before the relaunch, so it is on disk even if starting the
				// activity fails.
				writeErrorLog(errorLogStr);
				
				Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
				// NEW_TASK is required because startActivity is called on the application context,
				// not on an activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent); // 启动主Activity
			}
		};

	public LockPatternUtils getLockPatternUtils() {
		return mLockPatternUtils;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	/**
	 * 获取当前日期字符串，用作日志文件名
	 */
	private static String getCurrentDateString() {
		// The pattern gives a four-digit year and zero-padded month and day joined by hyphens, so
		// log files sort by date.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
		return sdf.format(new Date());
	}
}
