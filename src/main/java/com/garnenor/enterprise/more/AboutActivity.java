/*
 * Shows the app's version and a contact phone number, and lets the user check for a newer build
 * and download it in the background. onCreate always wires the back button, but it calls initView
 * to build the rest of the screen only when BaseActivity's getFlagForIntent returns true. Tapping
 * the version row shows the progress dialog pd and calls checkUpdate, which hands the local
 * version code and a Handler to UpdateManager. The Handler either reports that the app is current
 * or offers an update dialog. Accepting the update starts and binds DownloadService, and conn then
 * registers callback and starts the download through the binder.
 */
package com.garnenor.enterprise.more;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.app.MyApplication;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.notification.DownloadService;
import com.garnenor.enterprise.notification.NotificationUpdateActivity;
import com.garnenor.enterprise.util.widget.CustomProgressDialog;
import com.garnenor.mobile.utility.UpdateManager;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity{
	//返回
	private RelativeLayout back;
	/**
	 * The views, pd and app are assigned only in initView, so they stay null if the intent flag
	 * check in onCreate fails.
	 */
	private TextView version;
	private CustomProgressDialog pd;
	private MyApplication app;
	private LinearLayout check_version;
	private LinearLayout connactPhone;
	private TextView TextView_phone;
	
	/**
	 * Null until onServiceConnected runs; afterwards it keeps the last binder received, because
	 * onServiceDisconnected does not clear it.
	 */
	private DownloadService.DownloadBinder binder;
	NotificationCompat.Builder mBuilder;
	
	/**
	 * Bound only from the update dialog's positive button; on connection it casts the IBinder to
	 * DownloadBinder, registers callback before calling start, and so receives results from the
	 * very first one.
	 */
	ServiceConnection conn = new ServiceConnection(){

		@Override
		public void onServiceDisconnected(ComponentName name) { 
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			binder = (DownloadService.DownloadBinder)service;
			binder.addCallback(callback);
			binder.start();
		}
	};
	
	/**
	 * Registered with the download binder, but it ignores every result it receives.
	 */
	private NotificationUpdateActivity.ICallbackResult callback = new NotificationUpdateActivity.ICallbackResult(){

		@Override
		public void OnBackResult(Object paramObj) {
		}
	};
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new SetGlobListener());
		// When the flag is false only the back button works, and the null checks on pd elsewhere
		// keep the update callbacks from failing.
		if (getFlagForIntent()) {
			initView();
		}
	}
	
	public void initView(){
		pd = CustomProgressDialog.createDialog(this);
		app = (MyApplication) this.getApplication();
		version = (TextView) findViewById(R.id.version);
		check_version=(LinearLayout)findViewById(R.id.check_version);
		connactPhone=(LinearLayout)findViewById(R.id.connactPhone);
		TextView_phone=(TextView)findViewById(R.id.TextView_phone);
		version.setText(super.getVersion());
		//下载
		check_version.setOnClickListener(new SetGlobListener());
		//拔打电话
		connactPhone.setOnClickListener(new SetGlobListener());
	}


	public void checkUpdate(){
		final int versionCode = getVersionCode(AboutActivity.this);
		// The no-argument Handler binds to the calling thread's Looper; checkUpdate is reached
		// from a click, so handleMessage runs on the UI thread and may show dialogs and toasts.
		final Handler handler = new Handler() {
			public void handleMessage(Message msg) {
				// 如果有更新就提示
				if (msg.what ==0) {
					// Inside what 0, an arg1 of 0 means an update is available and any other arg1
					// means the app is current; messages with any other what are ignored.
					if (msg.arg1 == 0) {
						AlertDialog.Builder builder = showNoticeDialog(AboutActivity.this);
						builder.setPositiveButton(R.string.soft_update_updatebtn,
								new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,int which) {
								if (pd != null)
									pd.dismiss();
								dialog.dismiss();
								// The application-wide download flag is set before the service
								// starts.
								app.setDownload(true);
								Toast.makeText(AboutActivity.this, "后台正在下载", Toast.LENGTH_SHORT).show();
								Intent it=new Intent(AboutActivity.this,DownloadService.class);
								// startService keeps the download running independently of this
								// activity's binding, and bindService delivers the binder to conn
								// so the download can be started.
								startService(it);
								bindService(it, conn, BIND_AUTO_CREATE);
							}
						});
						builder.setNegativeButton(R.string.soft_update_later,
								new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,int which) {
								if (pd != null)
									pd.dismiss();
								dialog.dismiss();
							}
						});
						Dialog noticeDialog = builder.create();
						noticeDialog.show();
					} else {
						if (pd != null)
							pd.dismiss();
						Toast.makeText(AboutActivity.this, "你的版本已是最新版本", Toast.LENGTH_SHORT).show();
					}
				}
			}
		};
		// 检测版本更新
		UpdateManager update = new UpdateManager();
		update.updateEnterpriseApk(versionCode, 0, handler);
	}


	public void Onclick_back(){
		this.finish();
	}



	//*+++++++++++++++++++++++++++++++++++Listen+++++++++++++++++++++++++++++
	class SetGlobListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// One listener class serves the back, version-check and phone views, dispatching on
			// the clicked view's id.
			switch (v.getId()) {
			case R.id.back:
				Onclick_back();
				break;
			case R.id.check_version:
				if (pd != null)
					pd.show();
				checkUpdate();
				break;
			case R.id.connactPhone:
				// ACTION_DIAL only opens the dialer pre-filled with the number currently shown in
				// TextView_phone; it does not place the call.
				Intent intent = new Intent(Intent.ACTION_DIAL,
						Uri.parse("tel:"+TextView_phone.getText().toString()));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}

		}
	}


}
