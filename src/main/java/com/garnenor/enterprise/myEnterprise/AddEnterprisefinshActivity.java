/*
 * Final screen of enterprise registration, built from the "Customer_Phone" and "Accounterprise"
 * extras. When a customer is present the main button goes to login; otherwise it opens the
 * accounting search with the new enterprise. The return button sends the "ExitActivity" broadcast,
 * which AddEnterpriseNextActivity registers for, then opens the enterprise list and finishes.
 * Back, by key or by view, asks for confirmation and then opens HomeActivity before finishing
 * every activity tracked by MyActivityManager.
 */
package com.garnenor.enterprise.myEnterprise;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.garnenor.enterprise.LoginActivity;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.entmain.HomeActivity;
import com.garnenor.enterprise.util.MyActivityManager;
import com.sp.entity.commentities.customer.Customer;
import com.sp.myaccount.entity.domain.Enterprise;

/*
 * 完成注册  
 * 搜寻我的企业／注册成功，进入主页面／
 * 完成注册/登录
 */
public class AddEnterprisefinshActivity extends BaseActivity implements View.OnClickListener {
	private Button enterprisefinsh_button;
	private RelativeLayout back;
	private Enterprise accounterprise;
	private Customer customer;
	private Button return_enterprise;
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_enterprisefinsh);
		initView();
		Intent intent =getIntent();
		// A non-null Customer_Phone switches the main button to the login label and route; a
		// missing extra leaves customer null.
		customer = (Customer) intent.getSerializableExtra("Customer_Phone");
		accounterprise = (Enterprise) intent.getSerializableExtra("Accounterprise");
		if(customer!=null){
			enterprisefinsh_button.setText("立即登录");
		}else{
			enterprisefinsh_button.setText("继续寻找财务");
		}
	}
	public void initView(){
		back = (RelativeLayout)findViewById(R.id.back);
		enterprisefinsh_button = (Button)findViewById(R.id.enterprisefinsh_button);
		return_enterprise = (Button)findViewById(R.id.return_enterprise);
		back.setOnClickListener(this);
		enterprisefinsh_button.setOnClickListener(this);
		return_enterprise.setOnClickListener(this);
	}

	@Override
	public void onClick (View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.back:
			Onclick_back_addentertwo();
			break;
		case R.id.enterprisefinsh_button:
			Onclick_stepMain();
			break;
		// The broadcast goes out before the list opens, so earlier registration screens listening
		// for it get it first.
		case R.id.return_enterprise:
			Intent intent2=new Intent();  
			intent2.setAction("ExitActivity");  
	        sendBroadcast(intent2); 
			intent = new Intent(AddEnterprisefinshActivity.this,EnterpriseListActivity.class);
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}
	}
	/**
	 * Follows the same customer check as the button label in onCreate.
	 */
	public void Onclick_stepMain(){
		if(customer==null){
			Intent intent = new Intent(AddEnterprisefinshActivity.this,SearchAccountingActivity.class);
			intent.putExtra("MyeSearch", accounterprise);
			startActivity(intent);
		}else{
			Intent intent = new Intent(AddEnterprisefinshActivity.this,LoginActivity.class);
			startActivity(intent);
		}
	}

	public void Onclick_back_addentertwo(){
		AlertShow();
	}
	public void AlertShow(){
		 AlertDialog.Builder builder=new AlertDialog.Builder(this);
		    builder.setTitle("确定返回主页面吗?");
			// A null listener just closes the dialog and stays on this screen.
			builder.setNegativeButton("取消",null);
		    builder.setPositiveButton("确定", new SureLisinter()).show();
	}
	@Override
	public boolean onKeyDown (int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK){
			AlertShow();
		}
		// Returns false without calling super, so the back key only shows the dialog.
		return false;
	}
	/**
	 * Starts HomeActivity with LockPadd=1 first, then finishes all tracked activities, so the new
	 * screen is already launched when the stack is cleared.
	 */
	class SureLisinter implements DialogInterface.OnClickListener{

		@Override
		public void onClick(DialogInterface dialog, int which) {
			Intent intent = new Intent(AddEnterprisefinshActivity.this, HomeActivity.class);
			intent.putExtra("LockPadd", 1);
			startActivity(intent);
			MyActivityManager mam = MyActivityManager.getInstance();
			mam.finishAllActivity();
		}
	}
}
