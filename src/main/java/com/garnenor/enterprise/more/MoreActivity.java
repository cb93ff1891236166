/*
 * Provides the "more" settings screen: it toggles push notifications, logs out, and opens the
 * password, gesture, feedback, charge-rule, agreement and about screens. The push state lives in
 * the "jpush" preferences under IS_JPUSH, which defaults to true; icon more03 means enabled and
 * more02 means disabled. Logging out clears the stored enterprise, deletes the month preferences
 * file, turns off AUTO_ISCHECK, opens LoginActivity and finishes all tracked activities. The
 * View-taking Onclick_ methods have the signature Android requires for layout onClick attributes,
 * and no code here registers them.
 */
package com.garnenor.enterprise.more;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jpush.android.api.JPushInterface;

import com.garnenor.enterprise.LoginActivity;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.gesture.GesturePasswordManagerActivity;
import com.garnenor.enterprise.myEnterprise.ServiceRuleActivity;
import com.garnenor.enterprise.util.MyActivityManager;

import java.io.File;

/**
 * 更多
 */
public class MoreActivity extends BaseActivity implements View.OnClickListener{
    //返回
    private RelativeLayout back;

    /**
     * Holds the selected enterprise and is reset on logout.
     */
    private SharedPreferences shareForEnterprise;
    /**
     * Holds login-related flags; logout writes AUTO_ISCHECK here.
     */
    private SharedPreferences mysharedPreferences;
    private SharedPreferences mysharedPreferences_jpush;

    /**
     * The icon shows the current push state and also acts as the toggle button.
     */
    ImageView ImageViewjpush;

    Boolean jpush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set through BaseActivity's BaseSetContentView, then initViewLayout runs
        // before initView looks up this screen's views.
        BaseSetContentView(R.layout.activity_more);
        initViewLayout();
        initView();

        shareForEnterprise=getSharedPreferences("shareEnterpirse",MODE_PRIVATE);
        mysharedPreferences=getSharedPreferences("userInfo",MODE_PRIVATE);
        mysharedPreferences_jpush=getSharedPreferences("jpush",MODE_PRIVATE);

        // initView has already assigned ImageViewjpush, so the icon can reflect the stored state;
        // a missing key counts as enabled.
        Boolean pushEnabled=mysharedPreferences_jpush.getBoolean("IS_JPUSH", true);

        if(pushEnabled==true){
            ImageViewjpush.setImageResource(R.drawable.more03);
        }else{
            ImageViewjpush.setImageResource(R.drawable.more02);
        }
    }

    public void initView() {
        ImageViewjpush=(ImageView) findViewById(R.id.ImageViewjpush);
        back = (RelativeLayout) findViewById(R.id.back);

        //返回
        back.setOnClickListener(this);

        ImageViewjpush.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.back:
                Onclick_back_main();
                break;
            case R.id.ImageViewjpush:
                ischeckJpush();
                break;
        }
    }


    /**
     * The stored preference, not the icon, decides the new state: true stops JPush, stores false
     * and shows more02, and false does the reverse. commit writes synchronously, so the preference
     * matches the push state before the method returns.
     */
    public void ischeckJpush(){
        SharedPreferences.Editor editor=mysharedPreferences_jpush.edit();
        if(mysharedPreferences_jpush.getBoolean("IS_JPUSH", true)){
            jpush=false;
            ImageViewjpush.setImageResource(R.drawable.more02);
            JPushInterface.stopPush(this);
            editor.putBoolean("IS_JPUSH", jpush).commit();
        }else{
            jpush=true;
            ImageViewjpush.setImageResource(R.drawable.more03);
            JPushInterface.resumePush(this);
            editor.putBoolean("IS_JPUSH", jpush).commit();
        }
    }

    //注销或者退出
    public void Onclick_exit(View view){
        // The negative button has a null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this)
        .setTitle("确定")
        .setMessage("确定注销？")
        .setPositiveButton("是", new exitlistener())
        .setNegativeButton("否",null)
        .show();
    }

    //修改密码
    public void Onclick_updatePass(View view){
        Intent intent = new Intent(this, MoreUpdateActivity.class);
        startActivity(intent);
    }

    //手势密码修改
    public void Onclick_guidePassword(View view){
        Intent intent = new Intent(this, GesturePasswordManagerActivity.class);
        startActivity(intent);
    }

    //意见反馈
    public void Onclick_Response(View view){
        Intent intent = new Intent(this, ResponseActivity.class);
        startActivity(intent);
    }

    //物业收费规则
    public void Onclick_ChargeRule(View view){
        Intent intent = new Intent(this, ChargeRuleActivity.class);
        // The "MORE" extra opens ChargeRuleActivity in read-only mode without the confirm
        // controls.
        intent.putExtra("MORE","MORE");
        startActivity(intent);
    }

    //企业服务协议
    public void Onclick_ServiceRule(View view){
        Intent intent = new Intent(this, ServiceRuleActivity.class);
        startActivity(intent);
    }

    //关于
    public void Onclick_About(View view){
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }



    public void Onclick_back_main() {
        finish();
    }


    /**
     * Dialog 监听类
     */
    class exitlistener implements DialogInterface.OnClickListener{
        @Override
        public void onClick(DialogInterface dialog, int which) {
            //清除所在企业信息
            SharedPreferences.Editor editor2=shareForEnterprise.edit();
            // The enterprise entry is overwritten with 0 as a long rather than removed.
            editor2.putLong("EnterpriseName", 0);
            editor2.commit();

            // The preferences file for shareForEnterpriseMonth is deleted directly from the app's
            // shared_prefs directory on disk, if it exists.
            File fileMonth = new File("/data/data/"+ getPackageName()+"/shared_prefs","shareForEnterpriseMonth.xml");
            if(fileMonth.exists()){
                fileMonth.delete();
            }

            mysharedPreferences.edit().putBoolean("AUTO_ISCHECK",false).commit();
            // LoginActivity is started before finishAllActivity, so a new screen is already
            // requested when the existing ones close.
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
            MyActivityManager mam=MyActivityManager.getInstance();
            mam.finishAllActivity();
        }
    }

}
