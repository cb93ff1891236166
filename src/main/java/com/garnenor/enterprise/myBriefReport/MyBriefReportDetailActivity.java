/*
 * Shows one financial brief: the enterprise name, the creation date formatted as yyyy-MM-dd, and
 * the brief's content. The record comes from the "AccountantSpoke" intent extra set by
 * MyBriefReportAdapter, and it is read before initView, which uses it at once.
 */
package com.garnenor.enterprise.myBriefReport;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.sp.myaccount.entity.domain.AccountantSpoke;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 财务简报信息
 *
 */
public class MyBriefReportDetailActivity extends BaseActivity implements View.OnClickListener{

	private TextView Myenterprise;
	private TextView contentTime;
	private TextView brief_content;
	private RelativeLayout back;
	
	private AccountantSpoke spoke;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_brief_report_detail);
		// initView dereferences spoke immediately, so starting this screen without the extra fails
		// with a NullPointerException.
		spoke = (AccountantSpoke)getIntent().getSerializableExtra("AccountantSpoke");
		initView();
	}
	
	public void initView(){
		Myenterprise = (TextView)findViewById(R.id.Myenterprise);
		contentTime = (TextView)findViewById(R.id.contentTime);
		brief_content = (TextView)findViewById(R.id.brief_content);
		back = (RelativeLayout)findViewById(R.id.back);
		
		Myenterprise.setText(spoke.getAccEnterprise().getName());
		
		// When there is no creation date, contentTime keeps whatever text the layout gives it.
		if(spoke.getCreateDate()!= null){
			Date date = new Date(spoke.getCreateDate().getTime()) ;
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy'-'MM'-'dd");    
			contentTime.setText(dateFormat.format(date));
		}
		
		
		// A full-width space is placed before the content text.
		brief_content.setText("　"+spoke.getContent());
		
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			Onclick_back();
			break;

		default:
			break;
		}
	}
	
	
	public void Onclick_back(){
		finish();
	}
}
