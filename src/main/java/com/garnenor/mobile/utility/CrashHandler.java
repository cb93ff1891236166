/*
 * Becomes the default handler for uncaught exceptions once init runs. On a crash it appends the
 * stack trace to the file MyApplication.NAME under MyApplication.DIR. It then starts
 * SplashActivity in a new task and kills the current process, so the app comes back at the splash
 * screen. init must be called with a context before any crash, because uncaughtException starts
 * the activity from it.
 */
package com.garnenor.mobile.utility;

import android.content.Context;
import android.content.Intent;

import com.garnenor.enterprise.app.MyApplication;
import com.garnenor.enterprise.appguide.SplashActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 * 未捕获异常处理：把异常写入错误日志（MyApplication.DIR下当天的文件），然后重新启动SplashActivity
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static CrashHandler instance;
	private Context context;

	private CrashHandler() {
	}

	public static synchronized CrashHandler getInstance() {
		if (instance == null) {
			instance = new CrashHandler();
		}
		return instance;
	}

	public void init(Context context) {
		this.context = context;
		// Replaces any earlier default handler; that handler is not kept or called.
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// The trace is captured in memory so it can be written as one string.
		PrintStream ps = new PrintStream(buf);
		ex.printStackTrace(ps);
		ps.close();
		writeErrorLog(new String(buf.toByteArray()));

		Intent intent = new Intent(context, SplashActivity.class);
		// NEW_TASK is needed to start an activity from a context that is not an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent); // 启动主Activity
		// Ends the crashed process; the system carries out the activity start above in a new
		// process.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * 错误日志追加写入文件
	 */
	private void writeErrorLog(String msgStr) {
		File dir = new File(MyApplication.DIR);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		try {
			// true appends, so logs from earlier crashes stay in the file.
			FileOutputStream fos = new FileOutputStream(new File(dir, MyApplication.NAME), true);
			fos.write(msgStr.getBytes());
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
