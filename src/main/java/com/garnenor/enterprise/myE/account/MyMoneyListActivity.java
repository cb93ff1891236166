/*
 * Shows the local customer's account balance and opens the money detail, red envelope, statement,
 * invoice history and withdrawal screens. On creation it requests the Account by id through
 * SingleObjectDao, loading its redEnvelopes along with it. When the reply arrives, the handler
 * builds the balance from money, freened and debt. The loaded account is kept in a field so the
 * detail screen can be given it later.
 */
package com.garnenor.enterprise.myE.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.enterprise.PhoneRegisterActivity;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.businessinteraction.Account;

/***
 * 我的账户：余额，以及金额明细、红包、账单、发票记录和提现的入口
 */
public class MyMoneyListActivity extends BaseActivity {
	private RelativeLayout back;
	private TextView balance;
	/**
	 * Stays null until the request succeeds, and also when the customer has no account. In that
	 * case the detail screen receives a null extra.
	 */
	private Account account;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_money_list);
		back = (RelativeLayout) findViewById(R.id.back);
		balance = (TextView) findViewById(R.id.money_list_balance);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		selectAccount();
	}

	/***
	 * 查询账户
	 */
	public void selectAccount() {
		if (Global.getLocalCustomer().getCustomer().getAccount() == null) {
			balance.setText("没有余额");
		} else {
			String hql = " id=" + Global.getLocalCustomer().getCustomer().getAccount().getId();
			// The reply arrives on handler with what 0. setForces names the relation to load
			// together with the account.
			new SingleObjectDao(Account.class, hql).setForces(new String[] { "Account.redEnvelopes" }).request(0, handler);
		}
	}

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				if (msg.obj instanceof Account) {
					account = (Account) msg.obj;
					// The balance is built from a zero amount in fen, adding money and freened and
					// subtracting debt.
					Money money = new Money(Long.valueOf(0), "分");
					money.add(account.getMoney()).add(account.getFreened()).subtract(account.getDebt());
					balance.setText(money.toString());
				} else {
					balance.setText("0");
					Toast.makeText(MyMoneyListActivity.this, "网络不稳定", Toast.LENGTH_SHORT).show();
				}
			}
		}
	};

	/***
	 * 金额明细
	 */
	public void Onclick_money_details(View view) {
		Intent intent = new Intent(this, MyMoneyDetailsActivity.class);
		intent.putExtra("Mymoney", account);
		startActivity(intent);
	}

	/***
	 * 我的红包
	 */
	public void Onclick_redEnvelope(View view) {
		startActivity(new Intent(this, RedEnvelopeActivity.class));
	}

	/***
	 * 我的账单
	 */
	public void Onclick_statement(View view) {
		startActivity(new Intent(this, StatementActivity.class));
	}

	/***
	 * 索要发票记录
	 */
	public void Onclick_invoice(View view) {
		startActivity(new Intent(this, InvoiceRequestHistoryActivity.class));
	}

	/***
	 * 提现，先用注册手机号码短信验证
	 */
	public void Onclick_withdraw(View view) {
		Intent intent = new Intent(this, PhoneRegisterActivity.class);
		// The value 4 selects the flow in PhoneRegisterActivity. The registered mobile number is
		// passed with it under "WithDrawCus".
		intent.putExtra("registerButton", 4);
		intent.putExtra("WithDrawCus", Global.getLocalCustomer().getCustomer().getRegisterMobile());
		startActivity(intent);
	}
}
