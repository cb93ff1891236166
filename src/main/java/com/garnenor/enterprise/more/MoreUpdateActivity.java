/*
 * Lets the user change the login password. UpdatePass rejects an empty field or a new password
 * under 6 characters, then compares the MD5 of the typed current password with the stored password
 * of the global local customer. On a match it puts the MD5 of the new password on the customer
 * object and saves it through SaveDao with code 2. The handler treats a Customer reply as success,
 * stores it globally and forces a re-login through a non-cancelable dialog; any other reply shows
 * a failure toast.
 */
package com.garnenor.enterprise.more;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.garnenor.enterprise.LoginActivity;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.enterprise.util.MD5Helper;
import com.garnenor.enterprise.util.MyActivityManager;
import com.garnenor.mobile.utility.SaveDao;
import com.sp.entity.commentities.customer.Customer;

/**
 * 修改密码界面
 */
public class MoreUpdateActivity extends BaseActivity {

	private EditText beforePass;
	private EditText newPass;
	private Button sure_ok;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_update);
		initView();
	}

	public void initView() {
		beforePass = (EditText) findViewById(R.id.before_pass);
		newPass = (EditText) findViewById(R.id.after_pass);
		sure_ok = (Button) findViewById(R.id.sure_ok);
		sure_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UpdatePass();
			}
		});
	}

	public void UpdatePass() {
		if (!beforePass.getText().toString().equals("")
				&& !newPass.getText().toString().equals("")) {
			// Only the new password's length is checked; for example "abc12" has 5 characters and
			// is rejected.
			if (newPass.getText().toString().length() < 6) {
				sure_ok.setClickable(true);
				Toast.makeText(this, "密码长度不能小于6位", Toast.LENGTH_SHORT)
						.show();
			} else {
				// A null customer is only printed to standard output, with no toast and no change
				// to the button.
				if (Global.getLocalCustomer().getCustomer()==null) {
					System.out.println("修改密码时客户对象为空");
				} else {
					// The typed current password is hashed and compared with the password held by
					// Global.getLocalCustomer(), not with the Customer object's own field.
					if (new MD5Helper().getMD5ofStr(
							beforePass.getText().toString()).equals(
							Global.getLocalCustomer().getPassword())) {
						// The button is made unclickable once the save starts, so repeat taps
						// cannot send a second save.
						sure_ok.setClickable(false);

						Customer cus = Global.getLocalCustomer().getCustomer();
						// The global customer object is changed in place before saving, so it
						// already carries the new hash.
						cus.setPassword(new MD5Helper().getMD5ofStr(newPass
										.getText().toString()));
						SaveDao dao2 = new SaveDao(cus);
						// The 2 passed here is the msg.what value the handler checks for.
						dao2.save(2, handler);

					} else {
						sure_ok.setClickable(true);
						Toast.makeText(this, "当前密码不正确", Toast.LENGTH_SHORT)
								.show();
					}
				}
			}
		} else {
			sure_ok.setClickable(true);
			Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT)
					.show();
		}
	}

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 2) {
				// Any reply that is not a Customer, including null, is reported as a failure.
				if (!(msg.obj instanceof Customer)) {
					Toast.makeText(MoreUpdateActivity.this, "修改失败",
							Toast.LENGTH_SHORT).show();
				} else {
					Customer cus = (Customer) msg.obj;
					Global.setLocalCustomer(cus);
					Toast.makeText(MoreUpdateActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
					// Because the dialog cannot be cancelled, the only way out is the login
					// listener, which returns the user to LoginActivity.
					new AlertDialog.Builder(MoreUpdateActivity.this)
							.setTitle("请重新登录")
							.setIcon(android.R.drawable.ic_dialog_info)
							.setPositiveButton("确定", new login())
							.setCancelable(false)
							.show();
				}
			}
		}
	};

	/**
	 * Opens LoginActivity and then finishes every activity tracked by MyActivityManager.
	 */
	class login implements android.content.DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			Intent intent = new Intent(MoreUpdateActivity.this, LoginActivity.class);
			startActivity(intent);
			MyActivityManager mam = MyActivityManager.getInstance();
			mam.finishAllActivity();
		}
	}

	public void Onclick_back_more(View view) {
		this.finish();
	}


}
