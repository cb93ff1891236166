/*
 * Shows one bill's charge, item type, status and creation time, read from the Bill that
 * StatementMonthDeAdapter passes under "List_Bill_Child". initView has to run first because it
 * binds the TextViews that the rest of onCreate writes into. The back button finishes the
 * activity.
 */
package com.garnenor.enterprise.myE.account;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.sp.entity.commentities.customer.Bill;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StatementDetailsActivity extends BaseActivity {
	private TextView money, time,textviewType,TextViewStatus;
	private RelativeLayout back;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_statement_details);
		initView();
		Bill bill = (Bill) getIntent()
				.getSerializableExtra("List_Bill_Child");
		
		money.setText(""+bill.getCharge().toString());
		textviewType.setText(bill.getItemType());
		TextViewStatus.setText(bill.getStatus().value());
		// When there is no creation date, the time view is left blank instead of being formatted.
		if (bill.getCreateDate()!=null) {
			Date date = new Date(bill.getCreateDate().getTime());
			// The quoted dashes are literal, so the output is year-month-day and then
			// hour:minute:second, with a dash between the day and the hour.
			SimpleDateFormat dateFormat = new SimpleDateFormat(
					"yyyy'-'MM'-'dd-HH:mm:ss");
			time.setText(dateFormat.format(date));
		}else {
			time.setText("");
		}
		
	}

	public void initView() {

		money = (TextView) findViewById(R.id.statementdetails_money);
		time = (TextView) findViewById(R.id.statementdetails_time);
		textviewType = (TextView) findViewById(R.id.textviewType);
		TextViewStatus = (TextView) findViewById(R.id.TextViewStatus);
		back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

	}


}
