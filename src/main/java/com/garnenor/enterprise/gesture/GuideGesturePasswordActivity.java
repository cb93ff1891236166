/*
 * Walks the user through setting a gesture password. A pattern of at least four points must be
 * drawn twice in the same way, and is then saved through the application's LockPatternUtils. The
 * local customer's id is also stored under "cusId" in the "saveGestureCusId" preferences. The
 * listener keeps the first drawing in firstPattern between callbacks, and a mismatch clears it so
 * the user starts again from the first drawing.
 */
package com.garnenor.enterprise.gesture;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.app.MyApplication;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.enterprise.view.LockPatternView;

/**
 * 设置手势密码：同一手势绘制两次后保存，并记下设置手势密码的客户
 */
public class GuideGesturePasswordActivity extends BaseActivity {

	private TextView hint;
	private LockPatternView lockPatternView;
	// 第一次绘制的手势
	private String firstPattern;
	private MyApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide_gesture_password);
		app = (MyApplication) getApplication();
		hint = (TextView) findViewById(R.id.gesture_hint);
		lockPatternView = (LockPatternView) findViewById(R.id.gesture_lock_view);
		lockPatternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
			@Override
			public void onPatternDetected(String pattern) {
				// The grid is cleared before any check, so it is empty for the next attempt
				// whatever the outcome.
				lockPatternView.clearPattern();
				// The length of the pattern string is what counts, so a three-character pattern is
				// rejected without touching firstPattern.
				if (pattern.length() < 4) {
					hint.setText("至少连接4个点，请重新绘制");
				} else if (firstPattern == null) {
					firstPattern = pattern;
					hint.setText("请再次绘制手势密码");
				} else if (firstPattern.equals(pattern)) {
					app.getLockPatternUtils().saveLockPattern(pattern);
					// 首页据此判断当前客户是否设置了手势密码
					SharedPreferences.Editor editor = getSharedPreferences("saveGestureCusId", MODE_PRIVATE).edit();
					// commit() writes synchronously before finish(), so the id is stored by the
					// time this screen closes.
					editor.putLong("cusId", Global.getLocalCustomer().getId());
					editor.commit();
					Toast.makeText(GuideGesturePasswordActivity.this, "手势密码设置成功", Toast.LENGTH_SHORT).show();
					finish();
				} else {
					firstPattern = null;
					hint.setText("两次绘制的手势不一致，请重新绘制");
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
