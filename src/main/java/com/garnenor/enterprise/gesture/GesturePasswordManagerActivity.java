/*
 * Settings screen for the gesture lock. Its click handlers act on the LockPatternUtils held by the
 * application object fetched in onCreate. Closing clears the saved pattern, and changing opens
 * UpadateGesturePasswordActivity only when a pattern is already saved. Setting opens
 * GuideGesturePasswordActivity, and after each navigation the activity is passed to
 * AnimationUtil.finishActivityAnimation.
 */
package com.garnenor.enterprise.gesture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.app.MyApplication;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.AnimationUtil;

/**
 * 手势密码的管理
 *
 *
 */
public class GesturePasswordManagerActivity extends BaseActivity {
    private MyApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_password_manager);
        // The close and change handlers rely on this reference, which is set here before any click
        // can arrive.
        app = (MyApplication) getApplication();
    }

    /**
     * 关闭密码手势
     *
     * @param view
     */
    public void Onclick_closePassword(View view) {
        // 清掉原本保存的手势密码
        app.getLockPatternUtils().clearLock();
        // The success toast is shown whether or not a pattern had been saved.
        Toast.makeText(getApplicationContext(), "成功关闭", Toast.LENGTH_SHORT).show();
    }

    /**
     * 修改手势密码的操作
     *
     * @param view
     */
    public void Onclick_UpdateGesturePassSetting(View view) {
        // 判断是否有设置过手势密码
        if (!app.getLockPatternUtils().savedPatternExists()) {
            Toast.makeText(this, "还没有设置手势密码", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, UpadateGesturePasswordActivity.class);
            startActivity(intent);
            AnimationUtil.finishActivityAnimation(this);
        }
    }

    /**
     * 开启手势密码
     * @param view
     */
    public void Onclick_GesturePassSetting(View view) {
        Intent intent = new Intent(this, GuideGesturePasswordActivity.class);
        startActivity(intent);
        AnimationUtil.finishActivityAnimation(this);
    }

    /**
     * 返回
     * @param view
     */
    public void Onclick_back_more(View view) {
        finish();
    }
}
