/*
 * Runs a phone-number verification screen whose flow depends on the entry mode passed in by the
 * caller. Tapping the send button validates the number, looks it up through SingleObjectDao, and
 * then requests an SMS code through either SmsManager or SMSSDK. Replies come back as Handler
 * messages: handlerdao handles lookup and SmsManager replies, keyed by msg.what, and handler
 * handles SMSSDK events forwarded from the registered EventHandler. A successful send starts a
 * 60-second countdown on the send button, and a successful code check opens the next screen for
 * the mode and finishes this one. phString carries the number from the send step to the check
 * step.
 */
package com.garnenor.enterprise;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.baidu.mapapi.SDKInitializer;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.myE.account.WithdrawActivity;
import com.garnenor.enterprise.myEnterprise.Enterprise_ChildActivity;
import com.garnenor.enterprise.util.SMSReceiver;
import com.garnenor.mobile.utility.CodeVerify;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.garnenor.mobile.utility.SmsManager;
import com.sp.entity.commentities.customer.Customer;
import com.sp.entity.commentities.party.PartyRole;
import com.sp.myaccount.entity.domain.Enterprise;

import java.util.Timer;
import java.util.TimerTask;

public class PhoneRegisterActivity extends BaseActivity implements
		View.OnClickListener {
	private EditText phonEditText, verEditText;
	private LinearLayout back;
	private Button sensmsButton, checksmsbutton;
	/**
	 * Read from the "registerButton" extra, defaulting to 0; the code branches on 0, 1, 3 and 4
	 * and does nothing mode-specific for any other value.
	 */
	private int entryMode;
	/**
	 * Read from the "WithDrawCus" extra and used only in mode 4, where the typed number must equal
	 * it before a code is requested.
	 */
	private String cusRegisterPhone;
	/**
	 * Read from the "Accountenterprise" extra and only forwarded to Enterprise_ChildActivity in
	 * mode 3.
	 */
	private Enterprise Accountenterprise;
	private BroadcastReceiver smsReceiver;
	private static String APPKEY = "YOUR_SMSSDK_APPKEY";
	private static String APPSECRET = "YOUR_SMSSDK_APPSECRET";
	private CodeVerify smsRequstCallBackVerify = CodeVerify.getInstance();
	/**
	 * Number a code was last requested for. It is used instead of the current text box when
	 * submitting to SMSSDK and when passing the number to the next screen, so editing the box
	 * after sending does not change which number is carried forward.
	 */
	public String phString;
	/**
	 * Handles replies to the requests made in onClick; the msg.what values match the keys passed
	 * there: 0, 1 and 2 for the registration lookups, 4 for code sends and 5 for code checks. The
	 * branches treat msg.obj being a Customer or PartyRole as meaning the number already has a
	 * record.
	 */
	Handler handlerdao = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				// Mode 0: an existing Customer blocks the request and re-enables the send button;
				// otherwise a code is requested through SmsManager with reply key 4.
				if (msg.obj instanceof Customer) {
					sensmsButton
							.setBackgroundResource(R.drawable.rect_gray_5);
					sensmsButton.setClickable(true);
					Toast.makeText(PhoneRegisterActivity.this, "此手机号码已经注册", Toast.LENGTH_SHORT)
							.show();
				} else {
					SmsManager sm = new SmsManager();
					sm.requestCode(phonEditText.getText().toString(), "3", 4,
							handlerdao);
					phString = phonEditText.getText().toString();
				}
			} else if (msg.what == 2) {
				// Mode 3 runs the same existence check against PartyRole, but sends the code
				// through SMSSDK, whose result arrives in handler rather than here.
				if (msg.obj instanceof PartyRole) {
					sensmsButton
							.setBackgroundResource(R.drawable.rect_gray_5);
					sensmsButton.setClickable(true);
					Toast.makeText(PhoneRegisterActivity.this, "此号码已经注册", Toast.LENGTH_SHORT)
							.show();
				} else {
					SMSSDK.getVerificationCode("86", phonEditText.getText()
							.toString());
					phString = phonEditText.getText().toString();
				}
			} else if (msg.what == 1) {
				// Mode 1 inverts the check: the number must already exist before a code is sent,
				// and a missing record locks the check button and re-enables send.
				if (msg.obj instanceof PartyRole) {
					SmsManager sm = new SmsManager();
					sm.requestCode(phonEditText.getText().toString(), "2", 4,
							handlerdao);
					phString = phonEditText.getText().toString();
				} else {
					Toast.makeText(PhoneRegisterActivity.this, "该号码未注册", Toast.LENGTH_SHORT)
							.show();
					checksmsbutton.setClickable(false);
					sensmsButton.setClickable(true);
					sensmsButton
							.setBackgroundResource(R.drawable.rect_gray_5);
				}
			} else if (msg.what == 4) {
				// Reply to a code send; arg2 goes to CodeVerify to decide success. On success the
				// countdown starts and the check button is enabled; on failure only the send
				// button is restored.
				smsRequstCallBackVerify = CodeVerify.getInstance();
				Boolean isTrue = smsRequstCallBackVerify.verifyCode(
						PhoneRegisterActivity.this, msg.arg2);
				if (isTrue) {
					startTimer();
					Toast.makeText(PhoneRegisterActivity.this, "短信发送成功", Toast.LENGTH_SHORT)
							.show();
					sensmsButton
							.setBackgroundResource(R.drawable.rect_gray_cliclefalse);
					checksmsbutton.setClickable(true);
					checksmsbutton
							.setBackgroundResource(R.drawable.rect_gray_5);
				} else {
					sensmsButton
							.setBackgroundResource(R.drawable.rect_gray_5);
					sensmsButton.setClickable(true);
				}
			} else if (msg.what == 5) {
				smsRequstCallBackVerify = CodeVerify.getInstance();
				Boolean isTrue = smsRequstCallBackVerify.verifyCode(
						PhoneRegisterActivity.this, msg.arg2);
				// A passed check locks the check button so the code is not submitted twice, then
				// entryMode picks the next screen; modes 0 and 1 both open SetPassWordActivity and
				// differ only in the "PasswordForCheck" extra.
				if (isTrue) {
					Toast.makeText(PhoneRegisterActivity.this, "校验验证码正确", Toast.LENGTH_SHORT)
							.show();
					checksmsbutton.setClickable(false);
					if (entryMode == 1) {
						Intent intent = new Intent(PhoneRegisterActivity.this,
								SetPassWordActivity.class);
						intent.putExtra("PhoneNUmber", phString);
						intent.putExtra("PasswordForCheck", "ForGetPassWord");
						startActivity(intent);
						finish();
					} else if (entryMode == 0) {
						Intent intent = new Intent(PhoneRegisterActivity.this,
								SetPassWordActivity.class);
						intent.putExtra("PhoneNUmber", phString);
						intent.putExtra("PasswordForCheck", "PhoneRegister");
						startActivity(intent);
						finish();
					} else if (entryMode == 3) {
						Intent intent = new Intent(PhoneRegisterActivity.this,
								Enterprise_ChildActivity.class);
						intent.putExtra("Accountenterprise", Accountenterprise);
						intent.putExtra("PhoneNUmber", phString);
						startActivity(intent);
						finish();
					} else if (entryMode == 4) {
						// Mode 4 opens WithdrawActivity with no extras.
						Intent intent = new Intent(PhoneRegisterActivity.this,
								WithdrawActivity.class);
						startActivity(intent);
						finish();
					}
				}
			} else if (msg.what == 6) {
				if (msg.obj instanceof Customer) {
					SmsManager sm = new SmsManager();
					sm.requestCode(phonEditText.getText().toString(), "3", 4,
							handlerdao);
					phString = phonEditText.getText().toString();
				} else {
					Toast.makeText(PhoneRegisterActivity.this, "该号码不是注册的手机号码", Toast.LENGTH_SHORT)
							.show();
					checksmsbutton.setClickable(false);
				}
			}
		};
	};

	/*******************************************************************************************************/
	private Timer mTimer;
	/**
	 * Ticks since the countdown started; only stopTimer resets it to 0.
	 */
	int iWaitTime;
	/**
	 * Receives the Timer ticks on the thread that created the activity, so the button can be
	 * updated here and not on the Timer thread. For example, the first tick makes iWaitTime 1 and
	 * shows "59s后重试"; the 60th tick reaches 60 and calls stopTimer instead.
	 */
	private Handler countdownHandler = new Handler() {
		public void handleMessage(Message msg) {
			iWaitTime++;
			if (iWaitTime < 60) {
				Button sendCodeButton = (Button) findViewById(R.id.button1);
				sendCodeButton.setText(Integer.toString(60 - iWaitTime) + "s后重试");
			} else {
				stopTimer();
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Ticks once a second, starting one second after the send succeeds. The null check stops a
	 * second success from adding another timer. button1 is the same view as sensmsButton, and
	 * setEnabled(false) blocks taps until stopTimer enables it again.
	 */
	private void startTimer() {
		if (mTimer == null) {
			Button sendCodeButton = (Button) findViewById(R.id.button1);
			sendCodeButton.setEnabled(false);
			sendCodeButton
					.setText(Integer.toString(60)
							+ "s" + "后重试");
			mTimer = new Timer();
			mTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					Message mesasge = new Message();
					countdownHandler.sendMessage(mesasge);
				}
			}, 1000, 1000);
		}
	}

	/**
	 * Resets the count so the next startTimer counts from 60 again, then restores the send
	 * button's label, background and clickable state; it does nothing if no timer is running.
	 */
	private void stopTimer() {
		if (mTimer != null) {
			iWaitTime = 0;
			mTimer.cancel();
			mTimer = null;
			Button sendCodeButton = (Button) findViewById(R.id.button1);
			sendCodeButton.setEnabled(true);
			sendCodeButton.setText("获取验证码");
			sensmsButton.setBackgroundResource(R.drawable.rect_gray_5);
			((Button) findViewById(R.id.button1)).setClickable(true);
		}
	}

	/*******************************************************************************************************/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SDKInitializer.initialize(getApplicationContext());
		setContentView(R.layout.activity_phone_register);
		// 接收来自登陆参数;
		Intent intent = getIntent();
		entryMode = intent.getIntExtra("registerButton", 0);
		cusRegisterPhone = intent.getStringExtra("WithDrawCus");
		Accountenterprise = (Enterprise) intent
				.getSerializableExtra("Accountenterprise");
		sensmsButton = (Button) findViewById(R.id.button1);
		checksmsbutton = (Button) findViewById(R.id.button2);
		// The check button starts grey and unclickable and becomes usable only after a code has
		// been sent successfully.
		checksmsbutton.setBackgroundResource(R.drawable.rect_gray_cliclefalse);
		phonEditText = (EditText) findViewById(R.id.editphone);
		verEditText = (EditText) findViewById(R.id.editText2);
		back = (LinearLayout) findViewById(R.id.back);
		// 监听事件
		sensmsButton.setOnClickListener(this);
		checksmsbutton.setOnClickListener(this);
		back.setOnClickListener(this);

		checksmsbutton.setClickable(false);
		// 初始化java接口
		SMSSDK.initSDK(this, APPKEY, APPSECRET);
		// Each SMSSDK callback is packed into a Message (event in arg1, result in arg2, payload in
		// obj) and sent to handler, so all UI work for these events happens in
		// handler.handleMessage.
		SMSSDK.registerEventHandler(new EventHandler() {
			@Override
			public void afterEvent(int event, int result, Object data) {
				Message msg = new Message();
				msg.arg1 = event;
				msg.arg2 = result;
				msg.obj = data;
				handler.sendMessage(msg);
			}
		});
		// 收到短信时自动填入验证码
		smsReceiver = new SMSReceiver(new SMSSDK.VerifyCodeReadListener() {
			@Override
			public void onReadVerifyCode(String verifyCode) {
				verEditText.setText(verifyCode);
			}
		});
		// Listens for incoming SMS broadcasts and, through the SMSSDK read listener, writes a
		// detected code into verEditText; it stays registered until onDestroy.
		registerReceiver(smsReceiver, new IntentFilter(
				"android.provider.Telephony.SMS_RECEIVED"));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			// The send button is disabled and greyed before any check so repeated taps cannot
			// start parallel requests; each rejection branch below restores it.
			sensmsButton.setClickable(false);
			verEditText.requestFocus();
			// 将按钮设为灰色
			sensmsButton
					.setBackgroundResource(R.drawable.rect_gray_cliclefalse);
			// 判断号码的是否为空情况
			if (!TextUtils.isEmpty(phonEditText.getText().toString())) {
				// 判断号码的是否合法情况
				if (reTEL(phonEditText.getText().toString())) {
					// Modes 1, 3 and 0 first look up the number, and the reply key (1, 2 or 0)
					// decides how handlerdao continues. Mode 4 skips the lookup and sends directly
					// when the number equals cusRegisterPhone.
					if (entryMode == 1) {
						// 判断手机号码是否已经注册，应用与修改密码
						SingleObjectDao singleobject = new SingleObjectDao(
								PartyRole.class, "loginName='"
										+ phonEditText.getText().toString()
										+ "'and partyRoleType=1");
						singleobject.request(1, handlerdao);
					} else if (entryMode == 3)
						// 判断手机号码是否已经注册，应用与企业进行注册
						{
							SingleObjectDao singleobject = new SingleObjectDao(
									PartyRole.class, "loginName='"
											+ phonEditText.getText().toString()
											+ "'and partyRoleType=1");
							singleobject.request(2, handlerdao);
						} else if (entryMode == 0) {
							// 判断手机号码是否已经注册,应用与车主进行注册
							SingleObjectDao singleobject = new SingleObjectDao(
									Customer.class, "loginName='"
											+ phonEditText.getText().toString()
											+ "'and partyRoleType=1");
							singleobject.request(0, handlerdao);
						} else if (entryMode == 4) {
							if (cusRegisterPhone.equals(phonEditText.getText()
									.toString())) {
								SmsManager sm = new SmsManager();
								sm.requestCode(phonEditText.getText()
										.toString(), "1", 4, handlerdao);
								phString = phonEditText.getText().toString();
							} else {
								sensmsButton.setClickable(true);
								sensmsButton
										.setBackgroundResource(R.drawable.rect_gray_5);
								Toast.makeText(PhoneRegisterActivity.this,
										"此号码与注册时的号码不匹配", Toast.LENGTH_SHORT).show();
							}
						}
				} else {
					// 重新将按钮恢复为可点击状态
					sensmsButton.setBackgroundResource(R.drawable.rect_gray_5);
					sensmsButton.setClickable(true);
					Toast.makeText(PhoneRegisterActivity.this, "手机号码不合法", Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(PhoneRegisterActivity.this, "电话不能为空", Toast.LENGTH_LONG).show();
				sensmsButton.setBackgroundResource(R.drawable.rect_gray_5);
				sensmsButton.setClickable(true);
			}
			break;
		case R.id.button2:
			// Modes 0, 1 and 4 check the code through SmsManager with reply key 5, each passing
			// the same type string it used when sending ("3", "2", "1"). Mode 3 submits to SMSSDK
			// with phString and gets the result in handler.
			if (!TextUtils.isEmpty(verEditText.getText().toString())) {
				if (entryMode == 1) {
					SmsManager sm = new SmsManager();
					sm.verifyCode(phonEditText.getText().toString(), verEditText
							.getText().toString(), "2", 5, handlerdao);
				} else if (entryMode == 0) {
					SmsManager sm = new SmsManager();
					sm.verifyCode(phonEditText.getText().toString(), verEditText
							.getText().toString(), "3", 5, handlerdao);
				} else if (entryMode == 4) {
					SmsManager sm = new SmsManager();
					sm.verifyCode(phonEditText.getText().toString(), verEditText
							.getText().toString(), "1", 5, handlerdao);
				} else if (entryMode == 3) {
					SMSSDK.submitVerificationCode("86", phString, verEditText
							.getText().toString());
				}
			} else {
				Toast.makeText(PhoneRegisterActivity.this, "验证码不能为空", Toast.LENGTH_LONG).show();
				sensmsButton.setBackgroundResource(R.drawable.rect_gray_5);
				sensmsButton.setClickable(true);
			}
			break;
		case R.id.back:
			return_back_enterprise();
			break;
		default:
			break;
		}
	}

	/**
	 * String.matches needs the whole string to match, so "13812345678" passes, while
	 * "+8613812345678", a 10-digit "1381234567" and "12812345678" all fail.
	 */
	public Boolean reTEL(String mobiles) {
		String telRegex = "[1][34578]\\d{9}";// "[1]"代表第1位为数字1，"[34578]"代表第二位可以为3、4、5、7、8中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
		return mobiles.matches(telRegex);
	}

	/*
	 * 关闭当前界面，返回上一个界面。
	 */
	public void return_back_enterprise() {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the SMSSDK event handlers and the SMS receiver registered in onCreate, so no
		// callbacks reach the finished activity.
		SMSSDK.unregisterAllEventHandler();
		unregisterReceiver(smsReceiver);
	}

	/**
	 * Branches first on the result code, then on the event. A completed code submission opens the
	 * next screen as handlerdao's check branch does, and a completed code request starts the
	 * countdown. On failure, data is cast to Throwable for the stack trace, and the send button is
	 * restored only when the failed event was a code request.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			int event = msg.arg1;
			int result = msg.arg2;
			Object data = msg.obj;
			if (result == SMSSDK.RESULT_COMPLETE) {
				// 提交验证码成功后，跳转到对应的下一个界面
				if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
					checksmsbutton.setClickable(false);
					Toast.makeText(getApplicationContext(), "提交验证码成功",
							Toast.LENGTH_SHORT).show();
					if (entryMode == 1) {
						Intent intent = new Intent(PhoneRegisterActivity.this,
								SetPassWordActivity.class);
						intent.putExtra("PhoneNUmber", phString);
						intent.putExtra("PasswordForCheck", "ForGetPassWord");
						startActivity(intent);
						finish();
					} else if (entryMode == 0) {
						Intent intent = new Intent(PhoneRegisterActivity.this,
								SetPassWordActivity.class);
						intent.putExtra("PhoneNUmber", phString);
						intent.putExtra("PasswordForCheck", "PhoneRegister");
						startActivity(intent);
						finish();
					} else if (entryMode == 3) {
						Intent intent = new Intent(PhoneRegisterActivity.this,
								Enterprise_ChildActivity.class);
						intent.putExtra("Accountenterprise", Accountenterprise);
						intent.putExtra("PhoneNUmber", phString);
						startActivity(intent);
						finish();
					}

				} else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
					// 短信验证发送成功
					startTimer();
					Toast.makeText(getApplicationContext(), "验证码已经发送",
							Toast.LENGTH_SHORT).show();
					sensmsButton
							.setBackgroundResource(R.drawable.rect_gray_cliclefalse);
					checksmsbutton.setClickable(true);
					checksmsbutton
							.setBackgroundResource(R.drawable.rect_gray_5);
				}
			} else {
				// 根据返回的错误，给toast提示
				if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
					Toast.makeText(getApplicationContext(), "手机号码不正确",
							Toast.LENGTH_SHORT).show();
					sensmsButton
							.setBackgroundResource(R.drawable.rect_gray_5);
					sensmsButton.setClickable(true);
				} else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
					Toast.makeText(getApplicationContext(), "验证码错误",
							Toast.LENGTH_SHORT).show();
				}
				((Throwable) data).printStackTrace();
			}
		}
	};
}
