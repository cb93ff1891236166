/*
 * Signs a customer in, then fills local storage before opening the home screen. A press on the
 * login button shows the progress dialog and, if both fields are filled, starts a chain of three
 * server requests in which each handler starts the next. The login reply stores the customer, the
 * service query replaces local service and price records, and the enterprise query replaces local
 * enterprise records and opens HomeActivity. The dialog stays up through the chain and is
 * dismissed on failure branches or when the enterprise reply arrives. The cus field carries the
 * signed-in customer from the first step to the last.
 */
package com.garnenor.enterprise;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.entmain.HomeActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.enterprise.util.LocalEnterprise;
import com.garnenor.enterprise.util.LocalEnterpriseDao;
import com.garnenor.enterprise.util.LocalService;
import com.garnenor.enterprise.util.LocalServiceDao;
import com.garnenor.enterprise.util.LocalServicePrice;
import com.garnenor.enterprise.util.LocalServicePriceDao;
import com.garnenor.enterprise.util.MyActivityManager;
import com.garnenor.enterprise.util.widget.CustomProgressDialog;
import com.garnenor.mobile.utility.LoginRequest;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.sp.entity.commentities.customer.Customer;
import com.sp.entity.commentities.service.Service;
import com.sp.entity.commentities.service.ServicePrice;
import com.sp.entity.commentities.service.ServiceStatus;
import com.sp.myaccount.entity.domain.Enterprise;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

public class LoginActivity extends BaseActivity {

	private CustomProgressDialog pd;
	private EditText loginName;
	private EditText passWord;
	private CheckBox checkboxlogin;
	private SharedPreferences mysharedPreferences;
	/**
	 * Set only by the login handler; GoToHome reads its party role id, so GoToHome must run after
	 * a successful login.
	 */
	private Customer cus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The same private preferences file gives the remembered user name in initView and is
		// written by the login handler.
		mysharedPreferences = getSharedPreferences("userInfo", MODE_PRIVATE);
		setContentView(R.layout.activity_login);
		initView();

	}

	/**
	 * 填充数据
	 */
	public void initView() {
		pd= CustomProgressDialog.createDialog(LoginActivity.this);
		pd.setCancelable(false);

		loginName = (EditText) findViewById(R.id.edit_login_name);
		passWord = (EditText) findViewById(R.id.edit_login_pwd);
		checkboxlogin = (CheckBox) findViewById(R.id.checkBoxlogin);
		// Prefills the name saved by the last successful login, or leaves the field empty on first
		// use.
		loginName.setText(mysharedPreferences.getString("userName", ""));
	}

	/**
	 * 执行登录操作
	 * 
	 * @param view
	 *            视图
	 */
	public void Onclick_LoginButton(View view) {
		if (pd != null) {
			pd.show();
		}
		// The dialog is shown first so it covers the whole request chain; an empty name or
		// password dismisses it at once and sends no request. Only the empty string counts as
		// empty, so a field holding spaces passes.
		if (!loginName.getText().toString().equals("")&&!passWord.getText().toString().equals("")) {
			IsLogin();
		} else {
			if (pd != null) {
				pd.dismiss();
			}
			Toast.makeText(this, "用户名或密码不可为空！", Toast.LENGTH_SHORT).show();
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (pd!=null) {
			pd.dismiss();
		}
	}

	/**
	 * 加载当前客户的企业并进入主页
	 */
	public void GoToHome() {

		Handler handlerEnterPrise = new Handler() {
			@SuppressWarnings("unchecked")
			@Override
			public void handleMessage(Message msg) {
				if (pd != null) {
					pd.dismiss();
				}
				if (msg.what == 1) {
					// A list reply means success; any other object is read as a
					// ServerFailureReture carrying the error to show.
					if (msg.obj instanceof List<?>) {
						LocalEnterprise delete=new LocalEnterprise();
						// Stored enterprises are cleared before this reply's enterprises are
						// saved.
						delete.deleteAllData();
						List<Enterprise> list_accountingEnterprise = (List<Enterprise>) msg.obj;
						if (list_accountingEnterprise != null && list_accountingEnterprise.size() > 0) {
							for (Enterprise a : list_accountingEnterprise) {

								LocalEnterprise le = new LocalEnterprise();
								le.setEnterprise(a);

								le.saveOrUpdate();

								// 第一次登录初始化默认的"当前"企业
								LocalEnterpriseDao dao = new LocalEnterpriseDao();
								// Runs once per enterprise in reply order, and the query sorts by
								// partyId descending, so with ids 9, 5 and 2 the calls go 9, then
								// 5, then 2.
								dao.setCurrentEnterprise(a.getPartyId());

							}

							Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
							startActivity(intent);
							finish();
						} else {
							// With no enterprises, an entry holding a null enterprise is saved,
							// the current enterprise id is set to 0, and the home screen still
							// opens.
							LocalEnterprise le = new LocalEnterprise();
							le.setEnterprise(null);
							le.saveOrUpdate();
							LocalEnterpriseDao dao = new LocalEnterpriseDao();
							dao.setCurrentEnterprise(0L);
							Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
							startActivity(intent);
							finish();
						}

					} else {
						// Remote server errors show the server's own message; other failures show
						// the local error message.
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
							Toast.makeText(LoginActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(LoginActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		};
		Class<Enterprise> c = Enterprise.class;
		Type ltype = new TypeToken<List<Enterprise>>(){}.getType();
		// Limits enterprises to the signed-in customer, e.g. a party role id of 42 gives "customer
		// = 42".
		String hql_enterprise = "customer = " +cus.getPartyRoleId();
		MultiObjectDao MultiObjectDao_enterprise = new MultiObjectDao<Enterprise>(c, ltype, hql_enterprise).setOrder("partyId desc");
		MultiObjectDao_enterprise.request(1, handlerEnterPrise);
	}

	public void selectServiceAndPirce() {
		Handler handlerService = new Handler() {
			@SuppressWarnings("unchecked")
			@Override
			public void handleMessage(Message msg) {
				// msg.what is not checked here; a list is success and anything else is treated as
				// a failure result.
				if (msg.obj instanceof List<?>) {
					List<Service> service = (List<Service>) msg.obj;
					if (service != null && service.size() > 0) {
						LocalService ser = new LocalService();
						// Local services and prices are cleared only when the reply holds at least
						// one service; an empty list keeps the old data and ends the chain with a
						// toast.
						ser.deleteAllData();
						LocalServicePrice delete = new LocalServicePrice();
						delete.deleteAllData();
						LocalServiceDao serviceDao = new LocalServiceDao();
						int quantity = serviceDao.save(service);
						// A save count of zero ends the chain here; otherwise each service's
						// prices are saved and the enterprise step follows.
						if (quantity != 0) {
							for (Service se : service) {
								List<ServicePrice> spList = se.getServicePrices();
								if (spList != null && spList.size() > 0) {
									for (ServicePrice servicePrice : spList) {
										// Links each price back to its parent service before
										// saving it.
										servicePrice.setService(se);
										LocalServicePriceDao priceDao = new LocalServicePriceDao();
										priceDao.save(servicePrice);
									}
								} else {
									if (pd!=null) {
										pd.dismiss();
									}
										Toast.makeText(LoginActivity.this, "服务管理中还没有添加任何资费", Toast.LENGTH_SHORT).show();
								}
							}
							// Reached after the loop even when some services had no prices and
							// their toast was shown.
							GoToHome();

						} else {
							if (pd!=null) {
								pd.dismiss();
							}
							Toast.makeText(LoginActivity.this, "服务管理中还没有添加销售对象", Toast.LENGTH_SHORT).show();
						}

					} else {
						if (pd!=null) {
							pd.dismiss();
						}
						Toast.makeText(LoginActivity.this, "系统还没有添加任何服务", Toast.LENGTH_SHORT).show();
					}
				} else {
					if (pd!=null) {
						pd.dismiss();
					}
					ServerFailureReture sfr = (ServerFailureReture) msg.obj;
					if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
						Toast.makeText(LoginActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(LoginActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
					}
				}
			}
		};

		Class<Service> c = Service.class;
		String hql = "status= '" + ServiceStatus.正常 +"'";
		// Names Service.servicePrices in setForces; the handler reads getServicePrices on each
		// returned service.
		MultiObjectDao<Service> serviceDao = new MultiObjectDao<Service>(c, new TypeToken<List<Service>>() {

		}.getType(), hql).setForces(new String[] { "Service.servicePrices" });
		serviceDao.request(1, handlerService);
	}

	public void IsLogin() {
		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				if (msg.what == 1) {
					if (msg.obj instanceof Customer) {
						cus = (Customer) msg.obj;
						// Deletes the enterprise month preferences file, if present, on each
						// successful login.
						File fileMonth = new File("/data/data/" + getPackageName() + "/shared_prefs", "shareForEnterpriseMonth.xml");
						if (fileMonth.exists()) {
							fileMonth.delete();
						}
						SharedPreferences.Editor editor = mysharedPreferences.edit();
						editor.putString("userName", loginName.getText().toString());
						editor.putString("password", cus.getPassword());
						// The auto-login flag is only ever set to true here; an unchecked box does
						// not clear an earlier true value.
						if (checkboxlogin.isChecked()) {
							editor.putBoolean("AUTO_ISCHECK", true);
						}
						editor.commit();
						Global.setLocalCustomer(cus);
						// Stores the customer globally and starts the service step while the
						// dialog stays up.
						selectServiceAndPirce();
					} else {
						if (pd!=null) {
							pd.dismiss();
						}
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
							Toast.makeText(LoginActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(LoginActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
						}

					}
				}
			};
		};

		// 登录发起请求
		LoginRequest lr = new LoginRequest(loginName.getText().toString(), passWord.getText().toString(), LoginRequest.FEOM_MOBILE_ENTERPRISE);
		// Request code 1 matches the msg.what value the handler acts on.
		lr.login(1, handler);
	}

	public void removeActivity() {
		MyActivityManager mam = MyActivityManager.getInstance();
		mam.popOneActivity(this);
	}

	public void Onclick_RegisterButton(View view) {
		Intent intent = new Intent(this, PhoneRegisterActivity.class);
		// The same screen serves registration with extra 0 and password recovery with extra 1.
		intent.putExtra("registerButton",0);
		startActivity(intent);
	}

	public void Onclick_ForgetPass(View view) {
		Intent intent = new Intent(this, PhoneRegisterActivity.class);
		intent.putExtra("registerButton",1);
		startActivity(intent);
	}
}
