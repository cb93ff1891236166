/*
 * Shows the money breakdown of an Account passed in the intent extra "Mymoney": available money,
 * the freened amount, the total of money plus freened minus debt, the withdrawable amount and the
 * sum of all red envelopes. Without an account, the available, freened and withdrawable fields
 * show "0", and the total and red-envelope fields keep their layout text.
 */
package com.garnenor.enterprise.myE.account;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.businessinteraction.Account;
import com.sp.entity.commentities.businessinteraction.RedEnvelope;

import java.util.List;

/******************************************
 *                                        *
 *              个人金额明细                *
 *                                        *
 ******************************************/
public class MyMoneyDetailsActivity extends  BaseActivity {
    private TextView allMoney;
    private TextView textmoney;
    private Account account;
    private TextView  speend,broow,limitwithdraw;
    private TextView  moneyRed;
    private RelativeLayout back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_money_details);
        this.initView();
    }

    public void initView(){
        // The account may be absent from the intent, which the null branch below handles.
        account=(Account)getIntent().getSerializableExtra("Mymoney");
        allMoney=(TextView)findViewById(R.id.allMoney);
        textmoney=(TextView)findViewById(R.id.moneyAlery);
        speend=(TextView)findViewById(R.id.moneySpeend);
        moneyRed=(TextView)findViewById(R.id.moneyRed);
        limitwithdraw=(TextView)findViewById(R.id.limitwithdraw);
        back=(RelativeLayout)findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if(account!=null){
            Money money=new Money(Long.valueOf(0),"分");
            // The total starts from zero in 分; money 1000, freened 200 and debt 300 give 900.
            money.add(account.getMoney()).add(account.getFreened()).subtract(account.getDebt());
            textmoney.setText(account.getMoney().toString());
            speend.setText(account.getFreened().toString());
            allMoney.setText(money.toString());
            // A missing withdrawable amount is shown as "0.00" rather than left blank.
            if(account.getWithdrawable()!=null){
                limitwithdraw.setText(account.getWithdrawable().toString());
            }else{
                limitwithdraw.setText("0.00");
            }
            List<RedEnvelope> red=account.getRedEnvelopes();
            // Red envelopes are summed from zero, so an empty list shows zero; two envelopes of
            // 100 and 50 give 150.
            Money redmoney=new Money(Long.valueOf(0),"分");
            for(int i=0;i<red.size();i++){
                redmoney.add(red.get(i).getMoney());
            }
            moneyRed.setText(redmoney.toString());
        }else{
            textmoney.setText("0");
            speend.setText("0");
            // broow is never bound to a view
            if(broow!=null){
                broow.setText("0");
            }
            limitwithdraw.setText("0");
        }

    }
}
