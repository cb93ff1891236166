/*
 * Shows every receipt of one period in a grid, bound through DownDocumentDetailsAdapter, using the
 * serialized "DataUrl" extra. When that list is missing or empty, the grid gets no adapter and a
 * message view is shown instead.
 */
package com.garnenor.enterprise.myE;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.sp.myaccount.entity.domain.Receipt;

import java.util.ArrayList;

/**
 * 一个账期的全部凭证，点击凭证全屏查看
 */
public class DownDocumentDetailsActivity extends BaseActivity {
	private RelativeLayout back;
	private GridView gridView;
	private TextView message;
	private ArrayList<Receipt> listReceipt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_down_document_details);
		back = (RelativeLayout) findViewById(R.id.back);
		gridView = (GridView) findViewById(R.id.gridView_details);
		message = (TextView) findViewById(R.id.message);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Only the ArrayList type is checked by this cast; because of erasure, the element types
		// are not checked here.
		listReceipt = (ArrayList<Receipt>) getIntent().getSerializableExtra("DataUrl");
		// A null list and an empty list both take the message branch, so the adapter never
		// receives an empty list.
		if (listReceipt != null && listReceipt.size() > 0) {
			gridView.setAdapter(new DownDocumentDetailsAdapter(listReceipt, this));
		} else {
			message.setVisibility(View.VISIBLE);
			message.setText("您还没有凭证");
		}
	}
}
