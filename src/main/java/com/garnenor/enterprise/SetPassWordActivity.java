/*
 * Sets a password for a phone number, and the path depends on the "PasswordForCheck" extra. For
 * "ForGetPassWord", selectCustomer loads the Customer by login name and UpdatePass saves an
 * MD5-hashed password, then the user is sent back to login. For "PhoneRegister", CustomerManager
 * creates the account and `handler` stores its credentials. It then chains selectServiceAndPirce
 * and GoToHome, which replace the local service, price and enterprise data before opening
 * HomeActivity. The asynchronous steps share the `customer` field and the `pd` dialog, and each
 * failure path re-enables the submit button.
 */
package com.garnenor.enterprise;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import com.garnenor.enterprise.util.MD5Helper;
import com.garnenor.enterprise.util.MyActivityManager;
import com.garnenor.mobile.utility.CustomerManager;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.garnenor.mobile.utility.SaveDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.sp.entity.commentities.businessinteraction.Account;
import com.sp.entity.commentities.customer.Customer;
import com.sp.entity.commentities.service.Service;
import com.sp.entity.commentities.service.ServicePrice;
import com.sp.entity.commentities.service.ServiceStatus;
import com.sp.myaccount.entity.domain.Enterprise;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class SetPassWordActivity extends BaseActivity {

	private EditText editPass;
	private EditText surePass;
	private Button button;
	/**
	 * Both values come from the launching Intent in onCreate and are read later by the click
	 * listener and selectCustomer.
	 */
	private String phonenumber, passwordForCheck;
	private Handler handlerEnterPrise;
	private RelativeLayout back;
	/**
	 * Set by whichever handler receives the server's Customer; UpdatePass and GoToHome read it
	 * afterwards, so they must run only after that assignment.
	 */
	private Customer customer;
	private SharedPreferences mysharedPreferences;
	/**
	 * Non-cancelable spinner shown for registration; the handlers dismiss it on failure or once
	 * enterprises are loaded.
	 */
	private ProgressDialog pd;
	private Account account;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_pass_word);
		initView();
		Intent intent = getIntent();
		// The exact extra keys "PhoneNUmber" and "PasswordForCheck" must match what the caller
		// puts in the Intent.
		phonenumber = intent.getStringExtra("PhoneNUmber");
		passwordForCheck = intent.getStringExtra("PasswordForCheck");
		
	}

	public void initView() {
		pd = new ProgressDialog(this);
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pd.setTitle("信息");
		pd.setMessage("正在保存中...");
		pd.setCancelable(false);
		// The private "userInfo" preferences receive userName (and, on registration, password)
		// from `handler`.
		mysharedPreferences = getSharedPreferences("userInfo",
				Activity.MODE_PRIVATE);
		editPass = (EditText) findViewById(R.id.setNew_pass);
		surePass = (EditText) findViewById(R.id.sureNew_pass);
		button = (Button) findViewById(R.id.SetNewPass);
		back = (RelativeLayout) findViewById(R.id.back);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {// 设置密码
				String newPa = editPass.getText().toString();
				String sureNewPa = surePass.getText().toString();
				// Checks run in order: empty, then shorter than 6, then mismatch. For example
				// "abc12"/"abc12" fails on length, and "abc123"/"abc124" fails only on the third
				// check.
				if (newPa.equals("") || sureNewPa.equals("")) {
					button.setClickable(true);
					Toast.makeText(SetPassWordActivity.this, "密码不能为空", Toast.LENGTH_SHORT)
							.show();
				} else if (newPa.length() < 6 || sureNewPa.length() < 6) {
					button.setClickable(true);
					Toast.makeText(SetPassWordActivity.this, "密码长度不能小于6位", Toast.LENGTH_SHORT)
							.show();
				} else if (!newPa.equals(sureNewPa)) {
					button.setClickable(true);
					Toast.makeText(SetPassWordActivity.this, "两次输入的密码不一致，请重新输入", Toast.LENGTH_SHORT)
							.show();
				} else {
					// Disabled before any request so repeated taps cannot start a second request;
					// failure paths in the handlers turn it back on.
					button.setClickable(false);
					if (passwordForCheck.equals("ForGetPassWord")) {
						selectCustomer();
					} else if (passwordForCheck.equals("PhoneRegister")) {
						button.setClickable(false);
						if (pd != null) {
							pd.show();
						}
						// Result is delivered to `handler` with what code 5, matching the branch
						// that stores the new account.
						CustomerManager customerManager = new CustomerManager();
						customerManager.createCusomter(phonenumber,
								editPass.getText().toString(), 5, handler);
					}

				}

			}
		});
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertShow();
			}
		});
	}

	/**
	 * Negative button has no listener, so it only closes the dialog; the positive one goes to
	 * LoginActivity through SureLisinter.
	 */
	public void AlertShow() {
		Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("确定返回到登录页面吗?");
		builder.setNegativeButton("取消", null);
		builder.setPositiveButton("确定", new SureLisinter()).show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertShow();
		}
		return false;
	}

	/**
	 * Field-initialized handler shared by registration (what 5), password save (what 1) and what
	 * 2; each branch tells success from failure by whether obj is a Customer.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			if (msg.what == 5) {
				if (msg.obj instanceof Customer) {
					
					customer = (Customer) msg.obj;
					//删除上个账号的数据
					File fileMonth = new File("/data/data/"+
	                		getPackageName()+"/shared_prefs", "shareForEnterpriseMonth.xml");
	                if (fileMonth.exists()) {
	                	fileMonth.delete();
	                }
					customer = (Customer) msg.obj;

					// commit writes synchronously, so the stored login is on disk before the
					// service download starts.
					Editor editor = mysharedPreferences.edit();
					editor.putString("userName", customer.getLoginName());
					editor.putString("password", customer.getPassword());
					editor.commit();
					Global.setLocalCustomer(customer);
					selectServiceAndPirce();
				} else {
					button.setClickable(true);
					if (pd != null){
						pd.dismiss();
					}
					
					// On failure obj is cast to ServerFailureReture, so any non-Customer object
					// here must be of that type.
					ServerFailureReture failure = (ServerFailureReture) msg.obj;
					Toast.makeText(SetPassWordActivity.this,
							failure.getErrMsg(), Toast.LENGTH_SHORT).show();
				}
			} else if (msg.what == 1) {
			
				// Only userName is rewritten here; the stored password is left as it was, and the
				// dialog forces a fresh login.
				if (msg.obj instanceof Customer) {
					Customer cm = (Customer) msg.obj;
					Global.setLocalCustomer(cm);
					Editor editor = mysharedPreferences.edit();
					editor.putString("userName", cm.getLoginName());
					editor.commit();
					Toast.makeText(SetPassWordActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
					
					// Non-cancelable, so the only way out is the button that runs `login`.
					new AlertDialog.Builder(SetPassWordActivity.this)
					.setTitle("请重新登录")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setPositiveButton("确定", new login())
					.setCancelable(false).show();
				}else{
					Toast.makeText(SetPassWordActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
				}
			}else if(msg.what == 2){
				// Same steps as the what 5 success branch: clear old month data, store
				// credentials, then load services.
				if(msg.obj instanceof Customer){
					//删除上个账号的数据
					File fileMonth = new File("/data/data/"+
	                		getPackageName()+"/shared_prefs", "shareForEnterpriseMonth.xml");
	                if (fileMonth.exists()) {
	                	fileMonth.delete();
	                }
	                button.setClickable(false);
					customer = (Customer) msg.obj;

					Editor editor = mysharedPreferences.edit();
					editor.putString("userName", customer.getLoginName());
					editor.putString("password", customer.getPassword());
					editor.commit();
					Global.setLocalCustomer(customer);
					selectServiceAndPirce();
				}else{
					if (pd != null){
						pd.dismiss();
					}
					button.setClickable(true);
					Toast.makeText(SetPassWordActivity.this, "保存用户失败...", Toast.LENGTH_SHORT).show();
				}
				
			}

		}
	};

	/**
	 * Positive button of AlertShow: opens LoginActivity and finishes only this activity.
	 */
	class SureLisinter implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {

			Intent intent = new Intent(SetPassWordActivity.this,
					LoginActivity.class);
			startActivity(intent);
			finish();

		}

	}

	/**
	 * Last step of registration. It queries enterprises whose customer matches the current
	 * partyRoleId, newest partyId first, and handles the reply in a handler created per call.
	 */
	public void GoToHome() {
		handlerEnterPrise = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// The fetched list is only checked for type. The enterprises written locally come
				// from customer.getAccEnterprises().
				if (msg.obj instanceof List) {
					if(pd != null){
						pd.dismiss();
					}
					// Local enterprise data is cleared first so no rows from an earlier account
					// survive.
					LocalEnterprise delete = new LocalEnterprise();
					delete.deleteAllData();
					List<Enterprise> ae = customer.getAccEnterprises();
					if (ae != null && ae.size() > 0) {
						// setCurrentEnterprise runs for every element, so the last call uses the
						// id of the last enterprise in the list.
						for (Enterprise a : ae) {

							LocalEnterprise le = new LocalEnterprise();
							le.setEnterprise(a);
							le.saveOrUpdate();
							LocalEnterpriseDao dao = new LocalEnterpriseDao();
							dao.setCurrentEnterprise(a.getPartyId());

						}

						Intent intent = new Intent(SetPassWordActivity.this,
								HomeActivity.class);
						startActivity(intent);
						finish();
					} else {
						// With no enterprises, an empty record is saved and the current enterprise
						// id is set to 0.
						LocalEnterprise le = new LocalEnterprise();
						le.setEnterprise(null);
						le.saveOrUpdate();
						LocalEnterpriseDao dao = new LocalEnterpriseDao();
						dao.setCurrentEnterprise(0L);

						Intent intent = new Intent(SetPassWordActivity.this,
								HomeActivity.class);
						startActivity(intent);
						finish();
					}

				} else {
					if (pd != null){
						pd.dismiss();
					}
					
					// Remote-server errors show the server's own message; other errors show the
					// local one.
					ServerFailureReture sfr = (ServerFailureReture) msg.obj;
					if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
						Toast.makeText(SetPassWordActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT)
								.show();
					} else {
						Toast.makeText(SetPassWordActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT)
								.show();
					}
				}

			}
		};

		Class<Enterprise> c = Enterprise.class;
	
		// partyRoleId is concatenated unquoted into the query condition, so `customer` must be set
		// before this runs.
		String hql_enterprise = "customer = " + customer.getPartyRoleId();
		MultiObjectDao multidao_enterprise = new MultiObjectDao(c,
				new TypeToken<List<Enterprise>>() {
				}.getType(), hql_enterprise).setOrder("partyId desc");
		multidao_enterprise.request(1, handlerEnterPrise);

	}

	/**
	 * Downloads services whose status is 正常. On success it rebuilds the local service and price
	 * tables and calls GoToHome, which is the only way forward to HomeActivity.
	 */
	public void selectServiceAndPirce() {
		Handler handlerService = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.obj instanceof List) {
					// The unchecked cast relies on the TypeToken given to MultiObjectDao below.
					List<Service> service = (List<Service>) msg.obj;
					if (service != null && service.size() > 0) {
						// Both tables are wiped only after a non-empty list arrives, so an empty
						// reply keeps the old local data.
						LocalService ser = new LocalService();
						ser.deleteAllData();
						LocalServicePrice delete = new LocalServicePrice();
						delete.deleteAllData();
						LocalServiceDao serviceDao = new LocalServiceDao();
						// A zero save count stops the chain with a toast, and GoToHome is not
						// called.
						int quantity = serviceDao.save(service);
						if (quantity != 0) {
							for (Service se : service) {
								List<ServicePrice> spList = se.getServicePrices();
								if (spList != null && spList.size() > 0) {
									for (ServicePrice servicePrice : spList) {
										// Each price is linked back to its parent Service before
										// saving, so the stored price refers to that service.
										servicePrice.setService(se);
										LocalServicePriceDao priceDao = new LocalServicePriceDao();
										priceDao.save(servicePrice);
									}
								} else {
									// A service without prices only triggers a toast; the loop
									// continues and the other services' prices are still saved.
									Toast.makeText(SetPassWordActivity.this,
											"服务管理中还没有添加任何资费", Toast.LENGTH_SHORT).show();
								}
							}

							GoToHome();
						} else {
							Toast.makeText(SetPassWordActivity.this,
									"服务管理中还没有添加销售对象", Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(SetPassWordActivity.this,
								"系统还没有添加任何服务", Toast.LENGTH_SHORT).show();
					}
				} else {
					if (pd != null){
						pd.dismiss();
					}
					
					ServerFailureReture sfr = (ServerFailureReture) msg.obj;
					if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
						Toast.makeText(SetPassWordActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT)
								.show();
					} else {
						Toast.makeText(SetPassWordActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT)
								.show();
					}
				}

			}
		};
		Class<Service> c = Service.class;
		String hql = "status= '" + ServiceStatus.正常 + "'";
		// setForces names Service.servicePrices, the association the success handler reads through
		// getServicePrices.
		MultiObjectDao serviceDao = new MultiObjectDao(c,
				new TypeToken<List<Service>>() {
				}.getType(), hql).setForces(new String[] {"Service.servicePrices" });
		serviceDao.request(1, handlerService);
	}

	/**
	 * Looks up the Customer whose loginName equals the phone number; on success it stores it and
	 * calls UpdatePass.
	 */
	public void selectCustomer() {
		Handler handlerdao = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 1) {
					if (msg.obj instanceof Customer) {
						customer = (Customer) msg.obj;
						UpdatePass();
					} else {
						button.setClickable(true);
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						// The failure body is shown as UTF-8 text when present, otherwise a
						// generic failure toast.
						if(sfr.getContent() != null){
							try {
								String value = new String(sfr.getContent(), "utf-8");
								Toast.makeText(SetPassWordActivity.this, value, Toast.LENGTH_SHORT).show();
								
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
						} else {
							Toast.makeText(SetPassWordActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
						}
						
					}
				}

			}
		};
		// Single quotes in the number are doubled so the value stays inside the quoted literal; a
		// null number becomes the text "null".
		new SingleObjectDao(
				Customer.class,"loginName='"+String.valueOf(phonenumber).replace("'", "''")+"'")
				.request(1, handlerdao);

	}
	
	/**
	 * The password is hashed with MD5Helper before saving, while registration passes the plain
	 * text to createCusomter. The save result returns to `handler` as what 1.
	 */
	public void UpdatePass() {
		if (editPass.getText().toString().equals("")) {
			Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
		} else {
			customer.setPassword(new MD5Helper().getMD5ofStr(editPass.getText()
					.toString()));
			SaveDao dao2 = new SaveDao(customer);
			dao2.save(1, handler);
		}
	}
	/**
	 * Used only by the post-change dialog: it starts LoginActivity, then asks MyActivityManager to
	 * finish every tracked activity.
	 */
	class login implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {	
			Intent intent = new Intent(SetPassWordActivity.this,
					LoginActivity.class);
			startActivity(intent);
			MyActivityManager mam = MyActivityManager.getInstance();
			mam.finishAllActivity();
		}
	}

}
