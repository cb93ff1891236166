/*
 * Decides where the user goes at launch. When getFlagForIntent() is true, it starts JPush and
 * checks the server for a newer APK, unless the user chose "later" less than five minutes ago.
 * After that it waits DELAY_TIME and tries an automatic login with saved credentials. A successful
 * login chains server requests (login, then services with prices, then enterprises), and each one
 * refreshes local tables before the next, ending in HomeActivity; any failure goes to
 * LoginActivity. Update downloads run in DownloadService, which is bound here so the back key can
 * cancel them.
 */
package com.garnenor.enterprise.appguide;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.reflect.TypeToken;
import com.garnenor.enterprise.LoginActivity;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.app.MyApplication;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.entmain.HomeActivity;
import com.garnenor.enterprise.notification.DownloadService;
import com.garnenor.enterprise.notification.NotificationUpdateActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.enterprise.util.LocalEnterprise;
import com.garnenor.enterprise.util.LocalEnterpriseDao;
import com.garnenor.enterprise.util.LocalService;
import com.garnenor.enterprise.util.LocalServiceDao;
import com.garnenor.enterprise.util.LocalServicePrice;
import com.garnenor.enterprise.util.LocalServicePriceDao;
import com.garnenor.enterprise.util.MyActivityManager;
import com.garnenor.mobile.utility.CrashHandler;
import com.garnenor.mobile.utility.LoginRequest;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.garnenor.mobile.utility.UpdateManager;
import com.sp.entity.commentities.customer.Customer;
import com.sp.entity.commentities.service.Service;
import com.sp.entity.commentities.service.ServicePrice;
import com.sp.entity.commentities.service.ServiceStatus;
import com.sp.myaccount.entity.domain.Enterprise;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Timer;

public class SplashActivity extends BaseActivity {

	private static final long DELAY_TIME = 1000L;

	public Timer mTimer = new Timer();

	private Dialog noticeDialog;
	/**
	 * Set only by autoLogin's success handler and read by GoToHome, which needs it to be non-null.
	 */
	private Customer cus;
	private DownloadService.DownloadBinder binder;
	private AlertDialog.Builder builder;
	private MyApplication app;
	/**
	 * Tracks whether conn is bound, so onDestroy unbinds only a live connection.
	 */
	private boolean isBinded;
	/**
	 * Assigned only in onCreate's getFlagForIntent branch; autoLogin reads it and is reached only
	 * from that branch.
	 */
	private SharedPreferences mysharedPreferences;
	/**
	 * Holds updateTime and CheckupdateTime, written together when the user postpones an update.
	 */
	private SharedPreferences shareForUpdateTime;
	private Dialog alertnoticeDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		CrashHandler crashHandler = CrashHandler.getInstance();
		crashHandler.init(getApplicationContext());

		shareForUpdateTime = getSharedPreferences("shareForUpdateTime", Context.MODE_PRIVATE);
		app = (MyApplication) getApplication();

		if (getFlagForIntent()) {
			// 注册jpush通道
			JPushInterface.setDebugMode(false); // 关闭调试日志
			JPushInterface.init(this); // 初始化 JPush

			mysharedPreferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
			// The Long.MIN_VALUE default is never used in arithmetic, because CheckupdateTime
			// becomes true only in the same commit that stores updateTime.
			long before = shareForUpdateTime.getLong("updateTime", Long.MIN_VALUE);
			Boolean flag = shareForUpdateTime.getBoolean("CheckupdateTime", false);
			Date now = new Date();
			if (flag) {
				// Integer division truncates: 5 min 59 s gives 5, so the check is skipped; 6 min
				// gives 6, which is above 5, so checkUpdate runs again.
				long between = (now.getTime() - before) / 1000 / 60;// 除以1000是为了转换成秒,再除以60是为了转换成分钟

				if (between > 5)
					checkUpdate();
				else
					redirectByTime();
			} else {
				checkUpdate();
			}
		} else {
			// Without the flag, JPush is never started and the user goes straight to the login
			// screen.
			startActivity(new Intent(this, LoginActivity.class));
			removeActivity();
		}
	}

	/**
	 * 检测软件更新
	 */

	public void checkUpdate() {

		final int versionCode = getVersionCode(this);
		// A no-argument Handler binds to the calling thread's looper, which is the main thread
		// here, so the dialogs below are built on the UI thread.
		Handler handlerUpdate = new Handler() {

			@Override
			public void handleMessage(Message msg) {

				// Message protocol: what 0 is the update reply, arg1 0 means success and arg2 is
				// the lowest version allowed; replies with any other what are ignored.
				if (msg.what == 0) {
					if (msg.arg1 == 0) {// 请求返回成功

						int lowVersion = msg.arg2;

						builder = showNoticeDialog(SplashActivity.this);
						// Forced-update branch, for example server arg2 12 against local 10: it
						// offers only the update button, with no "later".
						if (lowVersion > versionCode) {
							builder.setPositiveButton(R.string.soft_update_updatebtn, new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									if (noticeDialog != null) {
										noticeDialog.dismiss();
									}
									dialog.dismiss();
									app.setDownload(true);
									Intent it = new Intent(SplashActivity.this, NotificationUpdateActivity.class);
									it.putExtra("lowVersion", "lowVersion");
									startActivity(it);

									// This dialog cannot be cancelled, so the user stays blocked
									// while NotificationUpdateActivity downloads; only
									// onKeyListener's back handling leaves it.
									AlertDialog.Builder buildnoticeDialog = new AlertDialog.Builder(SplashActivity.this).setTitle("更新").setMessage("由于您的版本过低，需进行更新之后，才能体验最新功能").setCancelable(false);
									alertnoticeDialog = buildnoticeDialog.create();
									alertnoticeDialog.show();
									alertnoticeDialog.setOnKeyListener(onKeyListener);
								}
							});
						} else {
							builder.setPositiveButton(R.string.soft_update_updatebtn, new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {

									dialog.dismiss();
									app.setDownload(true);
									Toast.makeText(SplashActivity.this, "后台正在下载", Toast.LENGTH_LONG).show();
									Intent it = new Intent(SplashActivity.this, DownloadService.class);
									// Starting before binding keeps the service running
									// independently of this binding; binding delivers the binder
									// to conn.
									startService(it);
									bindService(it, conn, BIND_AUTO_CREATE);
								}
							});

							builder.setNegativeButton(R.string.soft_update_later, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									Date date2 = new Date();
									try {
										// Storing the time lets a launch within five minutes skip
										// the check; commit writes synchronously before
										// redirectByTime continues.
										SharedPreferences.Editor edit = shareForUpdateTime.edit();
										edit.putLong("updateTime", date2.getTime());
										edit.putBoolean("CheckupdateTime", true);
										edit.commit();
										redirectByTime();
									} catch (Exception e) {
										e.printStackTrace();
									}
								}

							});

						}
						// One dialog serves both branches; onKeyListener makes the back key exit
						// the app instead of closing just the dialog.
						noticeDialog = builder.create();
						noticeDialog.show();
						noticeDialog.setOnKeyListener(onKeyListener);
					} else {
						// A failed version check does not block startup; login proceeds.
						redirectByTime();
					}

				}
			}
		};
		new UpdateManager().updateEnterpriseApk(versionCode, 0, handlerUpdate);

	}

	@Override
	protected void onPause() {
		super.onPause();
		// JPush lifecycle calls are made only when onCreate initialised it under the same
		// condition.
		if (getFlagForIntent())
			JPushInterface.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getFlagForIntent())
			JPushInterface.onResume(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (isBinded)
			unbindService(conn);

		// binder is non-null once the service ever connected, so the download service is stopped
		// with this activity.
		if (binder != null) {
			Intent it = new Intent(this, DownloadService.class);
			stopService(it);
		}
	}

	/**
	 * 将当前activity移出管理栈
	 */
	public void removeActivity() {
		MyActivityManager mam = MyActivityManager.getInstance();
		mam.popOneActivity(this);
	}

	private void redirectByTime() {
		Handler handler = new Handler();
		// Runs autoLogin DELAY_TIME later on the main thread.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				autoLogin();
			}
		}, DELAY_TIME);
	}

	// 回调
	private NotificationUpdateActivity.ICallbackResult callback = new NotificationUpdateActivity.ICallbackResult() {

		@Override
		public void OnBackResult(Object s) {
			// Finishes this activity when the bound download reports "finish"; s must not be null.
			if (s.equals("finish")) {
				finish();
			}
		}
	};

	/**
	 * 获取系统中所有正常状态的服务及其价格并保存到本地数据库中
	 */
	public void selectServiceAndPirce() {
		Handler handlerService = new Handler() {

			@Override
			public void handleMessage(Message msg) {

				// A List reply means success; any other obj is treated as a ServerFailureReture
				// below.
				if (msg.obj instanceof List<?>) {
					@SuppressWarnings("unchecked")
					List<Service> service = (List<Service>) msg.obj;
					// Local service and price tables are cleared only when the server returned
					// services, so an empty result keeps the old data.
					if (service != null && service.size() > 0) {
						LocalService ser = new LocalService();
						ser.deleteAllData();
						LocalServicePrice delete = new LocalServicePrice();
						delete.deleteAllData();

						LocalServiceDao serviceDao = new LocalServiceDao();
						// A count of 0 leaves the user on the splash screen with a toast and no
						// navigation.
						int quantity = serviceDao.save(service);
						if (quantity != 0) {
							for (Service se : service) {
								List<ServicePrice> spList = se.getServicePrices();
								if (spList != null && spList.size() > 0) {
									for (ServicePrice servicePrice : spList) {
										// Sets the link back to the owning service before saving,
										// so each stored price row refers to it.
										servicePrice.setService(se);
										LocalServicePriceDao priceDao = new LocalServicePriceDao();
										priceDao.save(servicePrice);
									}
								} else {
									// Shown once for each service without prices; saving and
									// navigation still go on.
									Toast.makeText(SplashActivity.this, "服务管理中还没有添加任何资费", Toast.LENGTH_SHORT).show();
								}
							}
							// Enterprise loading starts only after every price is stored.
							GoToHome();
						} else {
							Toast.makeText(SplashActivity.this, "服务管理中还没有添加销售对象", Toast.LENGTH_SHORT).show();
						}

					} else {
						Toast.makeText(SplashActivity.this, "系统还没有添加任何服务", Toast.LENGTH_SHORT).show();
					}
				} else {
					// Remote-server errors show the server's message; other errors show the local
					// one.
					ServerFailureReture sfr = (ServerFailureReture) msg.obj;
					if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {

						Toast.makeText(SplashActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();

					} else {
						Toast.makeText(SplashActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();

					}
					startActivity(new Intent(SplashActivity.this, LoginActivity.class));
					removeActivity();
				}
			}
		};
		Class<Service> c = Service.class;
		// Selects only services whose status is the 正常 enum value.
		String hql = "status= '" + ServiceStatus.正常 + "'";
		MultiObjectDao serviceDao = new MultiObjectDao(c, new TypeToken<List<Service>>() {
		}.getType(), hql).setForces(new String[] { "Service.servicePrices" });
		serviceDao.request(1, handlerService);
	}

	public void GoToHome() {
		Handler handlerEnterPrise = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				// Only replies with what 1 are handled.
				if (msg.what == 1) {
					if (msg.obj instanceof List<?>) {
						// The local enterprise table is cleared before the list is checked, so an
						// empty result also wipes it.
						LocalEnterprise delete = new LocalEnterprise();
						delete.deleteAllData();
						@SuppressWarnings("unchecked")
						List<Enterprise> list_accountingEnterprise = (List<Enterprise>) msg.obj;
						if (list_accountingEnterprise != null && list_accountingEnterprise.size() > 0) {
							for (Enterprise enterprise : list_accountingEnterprise) {
								LocalEnterprise le = new LocalEnterprise();
								le.setEnterprise(enterprise);
								le.saveOrUpdate();
								LocalEnterpriseDao dao = new LocalEnterpriseDao();
								// Called once per enterprise in the returned order (partyId
								// descending); with ids 9, 7, 3 the last call passes 3.
								dao.setCurrentEnterprise(enterprise.getPartyId());
							}
							Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
							startActivity(intent);
							finish();
						} else {
							// With no enterprises, it stores a row with a null enterprise and
							// current id 0L, then still opens HomeActivity.
							LocalEnterprise le = new LocalEnterprise();
							le.setEnterprise(null);
							le.saveOrUpdate();
							new LocalEnterpriseDao().setCurrentEnterprise(0L);
							Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
							startActivity(intent);
							finish();
						}
					} else {

						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
							Toast.makeText(SplashActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(SplashActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
						}
						startActivity(new Intent(SplashActivity.this, LoginActivity.class));
						removeActivity();
					}
				}
			}
		};
		Class<Enterprise> c = Enterprise.class;
		// Needs cus from a successful login; called any earlier, this throws NullPointerException.
		String hql_enterprise = "customer = " + cus.getPartyRoleId();
		new MultiObjectDao(c, new TypeToken<List<Enterprise>>() {
		}.getType(), hql_enterprise).setOrder("partyId desc").request(1, handlerEnterPrise);
	}

	// 重写键盘点击监听
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitBy2Click();
		}
		// Returns false for every key, including back after exitBy2Click has run.
		return false;

	}

	/**
	 * 取消下载并退出应用
	 */
	public void exitBy2Click() {
		// The download and its notification are cancelled only if the service ever connected; then
		// every managed activity is finished.
		if (binder != null) {
			binder.cancel();
			binder.cancelNotification();
		}
		MyActivityManager mam = MyActivityManager.getInstance();
		mam.finishAllActivity();

	}

	private DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			// Checking ACTION_DOWN makes a single press act once, not again on its key-up event.
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
				if (alertnoticeDialog != null) {
					alertnoticeDialog.dismiss();
				}
				if (noticeDialog != null) {
					noticeDialog.dismiss();
				}
				if (binder != null) {
					binder.cancel();
					binder.cancelNotification();
				}
				MyActivityManager mam = MyActivityManager.getInstance();
				mam.finishAllActivity();

			}
			return false;
		}
	};

	ServiceConnection conn = new ServiceConnection() {

		@Override
		public void onServiceDisconnected(ComponentName name) {
			isBinded = false;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			System.out.println("服务启动");
			// The callback is added before start(), so a "finish" result from the download reaches
			// this activity.
			binder = (DownloadService.DownloadBinder) service;
			isBinded = true;
			binder.addCallback(callback);
			binder.start();
		}
	};

	/**
	 * 自动登录
	 */
	public void autoLogin() {
		if (mysharedPreferences.getBoolean("AUTO_ISCHECK", false)) {
			// Auto-login is on but no customer is cached locally, so it falls back to manual
			// login.
			if (Global.getLocalCustomer() == null) {
				startActivity(new Intent(SplashActivity.this, LoginActivity.class));
				removeActivity();
			} else {
				Handler handler = new Handler() {

					@Override
					public void handleMessage(Message msg) {
						if (msg.obj instanceof Customer) {
							cus = (Customer) msg.obj;
							Global.setLocalCustomer(cus);
							// Removes the shareForEnterpriseMonth preferences file from the app's
							// private directory before fresh data is loaded.
							File fileMonth = new File("/data/data/" + getPackageName() + "/shared_prefs", "shareForEnterpriseMonth.xml");
							if (fileMonth.exists()) {
								fileMonth.delete();

							}
							Toast.makeText(SplashActivity.this, "自动登录成功", Toast.LENGTH_SHORT).show();
							// 登陆成功后,请求相关数据，存入本地数据库
							selectServiceAndPirce();
						} else {
							// 登陆不成功时，取消自动登录
							SharedPreferences.Editor editor = mysharedPreferences.edit();
							// Turning auto-login off means the next launch goes straight to
							// LoginActivity.
							editor.putBoolean("AUTO_ISCHECK", false);
							editor.commit();
							ServerFailureReture sfr = (ServerFailureReture) msg.obj;
							if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {

								Toast.makeText(SplashActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();

							} else {
								Toast.makeText(SplashActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();

							}
							startActivity(new Intent(SplashActivity.this, LoginActivity.class));
							removeActivity();
						}
					}
				};
				// Uses the saved user name and password, or "" if either is missing.
				new LoginRequest(mysharedPreferences.getString("userName", ""), mysharedPreferences.getString("password", ""), LoginRequest.FEOM_MOBILE_ENTERPRISE).login(4, handler);

			}
		} else {
			startActivity(new Intent(SplashActivity.this, LoginActivity.class));
			removeActivity();
		}
	}

}
