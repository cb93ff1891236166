/*
 * Creates a child login for an enterprise from a password entered twice. The enterprise comes from
 * the intent extra "Accountenterprise" and the login name from "PhoneNUmber".
 * Onclick_enterpriseChild checks that both fields are filled and equal. It then builds an
 * EnterpriseUser with the child role type from Global and hands it to SaveDao with code 0. The
 * handler reports the outcome by toast.
 */
package com.garnenor.enterprise.myEnterprise;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.mobile.utility.SaveDao;
import com.sp.myaccount.entity.domain.Enterprise;
import com.sp.myaccount.entity.domain.EnterpriseUser;

public class Enterprise_ChildActivity extends BaseActivity implements
		View.OnClickListener {
	Enterprise accountEnterprise;
	private EditText child_newpassword, child_againpassword;
	private RelativeLayout back;
	private String phoneNumber;
	/**
	 * Created when the activity is constructed, on the main thread. Only messages with what == 0
	 * are handled, the same code passed to save. An EnterpriseUser in obj means the child was
	 * added, and anything else means failure.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				if (msg.obj instanceof EnterpriseUser) {
					Toast.makeText(Enterprise_ChildActivity.this, "添加成功", Toast.LENGTH_SHORT)
							.show();
				} else {
					Toast.makeText(Enterprise_ChildActivity.this, "添加失败", Toast.LENGTH_SHORT)
							.show();
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enterprise__child);
		initView();
		Intent intent = getIntent();
		accountEnterprise = (Enterprise) intent
				.getSerializableExtra("Accountenterprise");
		// This value becomes the new user's login name. It is null if the extra is absent.
		phoneNumber = intent.getStringExtra("PhoneNUmber");
	}

	public void initView() {
		child_newpassword = (EditText) findViewById(R.id.EditText_childName);
		child_againpassword = (EditText) findViewById(R.id.editText_childPass);
		back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			back();
			break;
		}
	}

	public void Onclick_enterpriseChild(View view) {
		String newpass = child_newpassword.getText().toString();
		String aginpass = child_againpassword.getText().toString();
		// Both fields must be non-empty before they are compared. A field of only spaces counts as
		// non-empty.
		if (!newpass.equals("") && !aginpass.equals("")) {
			if (newpass.equals(aginpass)) {
				EnterpriseUser enterpriseUser = new EnterpriseUser();
				enterpriseUser.setLoginName(phoneNumber);
				enterpriseUser.setPassword(newpass);
				enterpriseUser.setEnterprise(accountEnterprise);
				// Global supplies the role type that marks this user as an enterprise child.
				enterpriseUser.setPartyRoleType(Global.getEnterpriseChild());
				SaveDao dao = new SaveDao(enterpriseUser);
				// The result is not returned here. It arrives as a message to handler, tagged with
				// the code 0 passed here.
				dao.save(0, handler);
			} else {
				Toast.makeText(this, "两次输入的密码不一致，请重新输入", Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
		}
	}

	public void back() {
		this.finish();
	}
}
