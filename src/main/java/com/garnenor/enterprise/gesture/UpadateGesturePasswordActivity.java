/*
 * Changes the gesture password in two stages held in the listener's fields. oldPatternChecked
 * stays false until the current pattern passes checkPattern. Only after that do drawings count as
 * the new pattern, which must have at least four points and be drawn twice in the same way before
 * saveLockPattern replaces the stored one. If the two new drawings differ, firstPattern is cleared
 * but oldPatternChecked is kept, so the old pattern is not asked for again.
 */
package com.garnenor.enterprise.gesture;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.app.MyApplication;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.view.LockPatternView;

/**
 * 修改手势密码：先绘制原手势，再将新手势绘制两次
 */
public class UpadateGesturePasswordActivity extends BaseActivity {

	private TextView hint;
	private LockPatternView lockPatternView;
	// 原手势是否已通过校验
	private boolean oldPatternChecked;
	// 第一次绘制的新手势
	private String firstPattern;
	private MyApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_upadate_gesture_password);
		app = (MyApplication) getApplication();
		hint = (TextView) findViewById(R.id.gesture_hint);
		lockPatternView = (LockPatternView) findViewById(R.id.gesture_lock_view);
		lockPatternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
			@Override
			public void onPatternDetected(String pattern) {
				lockPatternView.clearPattern();
				// The four-point rule is skipped in this stage; only a match with the stored
				// pattern matters.
				if (!oldPatternChecked) {
					if (app.getLockPatternUtils().checkPattern(pattern)) {
						oldPatternChecked = true;
						hint.setText("请绘制新的手势密码，至少连接4个点");
					} else {
						hint.setText("原手势密码错误，请重新绘制");
					}
				} else if (pattern.length() < 4) {
					hint.setText("至少连接4个点，请重新绘制");
				} else if (firstPattern == null) {
					firstPattern = pattern;
					hint.setText("请再次绘制新的手势密码");
				} else if (firstPattern.equals(pattern)) {
					// Unlike the setup screen, no customer id is written here; only the stored
					// pattern changes.
					app.getLockPatternUtils().saveLockPattern(pattern);
					Toast.makeText(UpadateGesturePasswordActivity.this, "手势密码修改成功", Toast.LENGTH_SHORT).show();
					finish();
				} else {
					firstPattern = null;
					hint.setText("两次绘制的手势不一致，请重新绘制新的手势密码");
				}
			}
		});
	}

	/**
	 * 返回
	 * @param view
	 */
	public void Onclick_back(View view) {
		finish();
	}
}
