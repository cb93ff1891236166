/*
 * Lets the signed-in customer ask to withdraw money from their account to a bank account. On
 * creation it binds the form, keeps the amount field to a number with at most two decimals, and
 * queries the account so the submit button is enabled only when the withdrawable balance is above
 * zero. Submitting checks that bank, holder name, account number and amount are filled and that
 * the account number was typed the same twice, then sends the amount in cents through
 * AccountManager.withdraw. Each server reply arrives on a Handler created on the main thread for
 * that call.
 */
package com.garnenor.enterprise.myE.account;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.mobile.utility.AccountManager;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.businessinteraction.Account;

public class WithdrawActivity  extends BaseActivity{
	
	private RelativeLayout back;
	private EditText money,bank,bankAccountName,bankAccountNo,bankAccountNob;
	private Button WithDraw_button;
	/**
	 * Reacts only to messages with what 0: a ServerFailureReture payload shows a failure toast,
	 * and any other payload shows a success toast.
	 */
	Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			if(msg.what==0){
				if(msg.obj instanceof ServerFailureReture){
					Toast.makeText(WithdrawActivity.this.getApplicationContext(), "提现失败", Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(WithdrawActivity.this.getApplicationContext(), "提现成功", Toast.LENGTH_SHORT).show();
				}
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdraw);
		initView();
	}
	public void initView(){
		money=(EditText) findViewById(R.id.withdrawing_money);
		bank=(EditText) findViewById(R.id.bank);
		bankAccountName=(EditText) findViewById(R.id.bank_name);
		bankAccountNo = (EditText) findViewById(R.id.bank_no);
		bankAccountNob = (EditText) findViewById(R.id.bank_no_b);
		back=(RelativeLayout) findViewById(R.id.back);
		WithDraw_button = (Button) findViewById(R.id.WithDraw_button);
		
			
		money.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Cuts the text to two digits after the point, e.g. "12.345" has 3 digits after
				// index 2 and becomes "12.34". Calling setText re-enters this callback, but the
				// shortened text passes every check, so the recursion ends after one pass.
				if(s.toString().contains(".")){
					if(s.length()-1-s.toString().indexOf(".")>2){
						s = s.toString().subSequence(0,
								s.toString().indexOf(".") + 3);
						money.setText(s);
						money.setSelection(s.length());
					}
				}
				// A lone point becomes "0.", with the cursor placed after it.
				if(s.toString().trim().substring(0).equals(".")){
					s= "0"+s;
					money.setText(s);
					money.setSelection(2);
				}
				// A leading zero may only be followed by a point, so "05" is reset to "0", while
				// "0.5" is kept.
				if(s.toString().startsWith("0")&&
						s.toString().trim().length()>1){
					if(!s.toString().substring(1,2).equals(".")){
						money.setText(s.subSequence(0, 1));
						money.setSelection(1);
						return;
					}
				}
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			public void afterTextChanged(Editable s) {
				
			}
 
		});
		
		
		back.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				Onclick_back_WithDraw();
			}
			});;
			// Runs after the views are bound because its result handler writes to WithDraw_button.
			selectAccount();
	}
	

	/**
	 * Does nothing when the local customer or its account is missing, so the button is left as
	 * initView found it.
	 */
	public void selectAccount(){
			if(Global.getLocalCustomer().getCustomer()!=null&&Global.getLocalCustomer().
					getCustomer().getAccount()!=null){
				Handler ha = new Handler() {
					public void handleMessage(Message msg) {
						if(msg.obj instanceof Account){
							Account account = (Account) msg.obj;
							// This compares strings, not numbers, so the result follows character
							// order.
							if(account.getWithdrawable().toString().compareTo("0.00")>0){
								WithDraw_button.setText("提现");
								WithDraw_button.setBackgroundResource(R.drawable.rect_gray_5);
								WithDraw_button.setClickable(true);
							}else{
								WithDraw_button.setText("取款限额不足，无法提现");
								WithDraw_button.setBackgroundResource(R.drawable.rect_gray_cliclefalse);
								WithDraw_button.setClickable(false);
							}
						}else{
							Toast.makeText(WithdrawActivity.this, "网络超时", Toast.LENGTH_SHORT).show();
						}
					};
				};
				Class<Account> c =Account.class;
				// Query condition matching the account by its numeric id; the reply comes back on
				// ha with what 1.
				String hql = " id= "+Global.getLocalCustomer().getCustomer().getAccount().getId();
				SingleObjectDao<Account> dao = new SingleObjectDao<Account>(c, hql);
				dao.request(1, ha);
			}
		
	}
	
	public void Onclick_submit_withdraw(View view){
		// Errors with code ERR_REMOTE_SERVER show the server's own message, and other failures
		// show the local message; any other payload means the request was accepted.
		Handler handel = new Handler(){
			public void handleMessage(Message msg) {
				if(msg.obj instanceof ServerFailureReture){
					ServerFailureReture sfr= (ServerFailureReture) msg.obj;
					if(sfr.getErrCode()==MobileServer.ERR_REMOTE_SERVER){
						Toast.makeText(WithdrawActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(WithdrawActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(WithdrawActivity.this, "系统已经接纳您的提款申请，预计在2到3个工作日内转款到账！", Toast.LENGTH_SHORT).show();
				}
			}
		};
		String moneys = money.getText().toString();
		String bankAccountNameVal = bankAccountName.getText().toString();
		String bankAccountNoVal = bankAccountNo.getText().toString();
		String bankVal = bank.getText().toString();
		String bankAccountNobVal = bankAccountNob.getText().toString();
		
		// The repeated account number is not checked for blank here, because the equality test
		// below covers it once the first entry is known to be non-empty.
		if(bankVal.equals("")||"".equals(bankVal)||bankAccountNameVal.equals("")||"".equals(bankAccountNameVal)||bankAccountNoVal.equals("")||"".equals(bankAccountNoVal)
				||moneys.equals("")||"".equals(moneys)){
			Toast.makeText(this, "填写不完整！", Toast.LENGTH_SHORT).show();
			return;
		}
		if(bankAccountNoVal.equals(bankAccountNobVal)){
		long id = Global.getLocalCustomer().getCustomer().getAccount().getId();
		// amount in cents, rounded to avoid floating-point truncation
		Money mon = new Money(Math.round(Double.valueOf(moneys)*100), "分");
		AccountManager accountManager = new AccountManager(id);
		accountManager.withdraw(mon, "尚未汇款", bankVal, bankAccountNameVal, bankAccountNoVal, 0, handel);
		}else{
			Toast.makeText(this, "请认真核对账号,两次账号输入不一致！", Toast.LENGTH_SHORT).show();
		}
	}
	
	
	
	/**
	 * Returns true for null or the empty string; text made only of whitespace counts as not blank.
	 */
	public boolean isBlank(String text){
		boolean b=true;
		if(text!=null&&!"".equals(text)){
			b=false;
		}
		return b;
	}
	public void Onclick_back_WithDraw(){
		WithdrawActivity.this.finish();
	}
}
