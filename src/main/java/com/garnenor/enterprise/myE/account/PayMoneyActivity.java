/*
 * Tops up the customer's account by the amount in the "selectMoney" extra, a yuan string shown
 * with a currency sign. Onclick_pay converts it to fen, calls AccountManager.depsoit and disables
 * the button while the request is pending. On failure the handler re-enables the button and shows
 * either the remote server's message or the local error message. After a success the button stays
 * disabled, so the same top-up is not sent twice.
 */
package com.garnenor.enterprise.myE.account;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.mobile.utility.AccountManager;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.sp.entity.commentities.basictype.Money;

/***
 * 充值：显示应付金额，支付后存入客户的账户
 */
public class PayMoneyActivity extends BaseActivity {
	private RelativeLayout back;
	private TextView payMoney, payResult;
	private Button payButton;
	private String selectMoney;

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				// Re-enabled first so a failed payment can be retried; the success branch below
				// turns it off again.
				payButton.setClickable(true);
				if (msg.obj instanceof ServerFailureReture) {
					ServerFailureReture sfr = (ServerFailureReture) msg.obj;
					// Remote server errors carry a message from the server; other failures use the
					// local message.
					if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
						payResult.setText("支付未完成：" + sfr.getRemoteErrMsg());
					} else {
						payResult.setText("支付未完成：" + sfr.getErrMsg());
					}
				} else {
					payButton.setClickable(false);
					payResult.setText("支付成功，已充值" + selectMoney + "元");
				}
				Toast.makeText(PayMoneyActivity.this, payResult.getText(), Toast.LENGTH_SHORT).show();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_money);
		selectMoney = getIntent().getStringExtra("selectMoney");
		back = (RelativeLayout) findViewById(R.id.back);
		payMoney = (TextView) findViewById(R.id.pay_money);
		payResult = (TextView) findViewById(R.id.pay_result);
		payButton = (Button) findViewById(R.id.pay_button);
		payMoney.setText("¥" + selectMoney);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/***
	 * 确认支付
	 */
	public void Onclick_pay(View view) {
		if (Global.getLocalCustomer().getCustomer().getAccount() == null) {
			Toast.makeText(this, "您还没有账户", Toast.LENGTH_SHORT).show();
			return;
		}
		payButton.setClickable(false);
		long id = Global.getLocalCustomer().getCustomer().getAccount().getId();
		// 金额单位为分
		Money money = new Money(Math.round(Double.valueOf(selectMoney) * 100), "分");
		new AccountManager(id).depsoit(money, "充值", 0, handler);
	}
}
