/*
 * Keeps the app behind the saved gesture password. Each drawn pattern is checked with
 * LockPatternUtils.checkPattern, and only a match finishes this screen and uncovers whatever lies
 * beneath it. A wrong pattern only shows a retry hint, and there is no limit on attempts.
 */
package com.garnenor.enterprise.gesture;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.app.MyApplication;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.MyActivityManager;
import com.garnenor.enterprise.view.LockPatternView;

/**
 * 手势密码解锁：手势正确才回到首页
 */
public class UnlockGesturePasswordActivity extends BaseActivity {

	private TextView hint;
	private LockPatternView lockPatternView;
	private MyApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_unlock_gesture_password);
		app = (MyApplication) getApplication();
		hint = (TextView) findViewById(R.id.gesture_hint);
		lockPatternView = (LockPatternView) findViewById(R.id.gesture_lock_view);
		lockPatternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
			@Override
			public void onPatternDetected(String pattern) {
				lockPatternView.clearPattern();
				if (app.getLockPatternUtils().checkPattern(pattern)) {
					finish();
				} else {
					hint.setText("手势密码错误，请重新绘制");
				}
			}
		});
	}

	/**
	 * 未解锁时按返回键退出应用，不能绕过手势密码
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true stops the default back handling, which would close only this activity.
		// Other keys fall through to the base behaviour.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MyActivityManager.getInstance().finishAllActivity();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
