/*
 * Shows the last step after registration, and every exit leads back to login: the finish button
 * directly, or the back button or back key after a confirmation dialog. Each exit starts
 * LoginActivity, then calls MyActivityManager.finishAllActivity.
 */
package com.garnenor.enterprise;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.MyActivityManager;

public class RegisterSuccessActivity extends BaseActivity {
	private Button stepMain;
	private RelativeLayout back;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.activity_register_success);   
		stepMain=(Button)findViewById(R.id.enterprisefinsh_button);
		back=(RelativeLayout)findViewById(R.id.back);
		stepMain.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent intent=new Intent(RegisterSuccessActivity.this, LoginActivity.class);
				startActivity(intent);
				MyActivityManager m = MyActivityManager.getInstance();
				m.finishAllActivity();
			}
		});
		
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				/*
				 * 激活一个AlertDialog提示消息。
				 */
				AlertShow();
	
			}
		});
		
	}
	/**
	 * Builds and shows the confirmation dialog; the cancel button has no listener and only closes
	 * it, so only the positive button, handled by SureLisinter, leaves the screen.
	 */
	public void AlertShow() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("确定返回登录页面吗?");
		builder.setNegativeButton("取消", null);
		builder.setPositiveButton("确定", new SureLisinter()).show();
	}

	/*
	 * 确认后返回登录界面，并关闭所有界面。
	 */
	class SureLisinter implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			Intent intent = new Intent(RegisterSuccessActivity.this, LoginActivity.class);
			startActivity(intent);
			MyActivityManager m = MyActivityManager.getInstance();
			m.finishAllActivity();

		}
	}
	
	/*
	 * 如果按下返回键，弹出确认返回登录页面的对话框。
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key opens the dialog; every key gets false, and super.onKeyDown is never
		// called.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertShow();
		}
		return false;
	}
}
