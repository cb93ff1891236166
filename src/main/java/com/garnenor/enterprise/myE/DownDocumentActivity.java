/*
 * Shows one receipt per billing cycle for the enterprise passed in the intent, and opens a cycle's
 * full receipt list when its grid cell is tapped. onCreate must call initView before getMdate,
 * because the load reads the enterprise and fills the grid and message views that initView binds.
 * getMdate fetches all of the enterprise's receipts sorted by cycle, then keeps one per cycle for
 * the grid. A tap queries that cycle's receipts and hands the list to DownDocumentDetailsActivity.
 */
package com.garnenor.enterprise.myE;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.sp.myaccount.entity.domain.Enterprise;
import com.sp.myaccount.entity.domain.Receipt;

import java.util.ArrayList;
import java.util.List;

public class DownDocumentActivity extends BaseActivity implements
		View.OnClickListener
{
	private RelativeLayout back;
	private Enterprise enterprise;
	private GridView gridView;
	private PictureAdapter adapter;
	/**
	 * Holds the deduplicated list, one receipt per cycle, so a grid position maps to a cycle.
	 */
	private List<Receipt> ListReceipt = new ArrayList<Receipt>();
	private ArrayList<Receipt> ListReceipt_url = new ArrayList<Receipt>();
	private TextView message;

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_upload_ducument);
		initView();
		getMdate();
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					final int position, long id)
			{
				// Only an ArrayList result is acted on; other message payloads are ignored, so
				// nothing opens.
				Handler handler = new Handler()
				{
					@Override
					public void handleMessage(Message msg)
					{
						if (msg.obj instanceof ArrayList)
						{
							ListReceipt_url = (ArrayList<Receipt>) msg.obj;
							Intent intent = new Intent(getApplicationContext(),
									DownDocumentDetailsActivity.class);
							// The list is sent as the "DataUrl" extra under that key.
							intent.putExtra("DataUrl", ListReceipt_url);
							startActivity(intent);

						}
					}
				};
				Class<Receipt> c = Receipt.class;
				// Filters by the tapped cell's cycle and the enterprise id, for example cycle 3
				// and party 12 gives "numOfCycle=3 and accEnterprise = 12".
				String hql_Group = "numOfCycle="
						+ ListReceipt.get(position).getNumOfCycle()
						+ " and accEnterprise = "
						+ enterprise.getPartyId();
				new MultiObjectDao(c, new TypeToken<List<Receipt>>()
				{
				}.getType(), hql_Group).request(0, handler);

			}

		});
	}

	public void initView()
	{
		enterprise = (Enterprise) getIntent().getSerializableExtra("EnterDetails");
		back = (RelativeLayout) findViewById(R.id.back);
		gridView = (GridView) findViewById(R.id.GridView1);
		message = (TextView) findViewById(R.id.message);
		back.setOnClickListener(this);
	}

	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.back:
			Onclick_back_mye();
			break;

		default:
			break;
		}

	}

	public void getMdate()
	{
		Handler handler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				// A what of 0 is treated as success; other codes leave the grid unchanged.
				if (msg.what == 0)
				{
					if (msg.obj instanceof List)
					{
						// 查询成功
						ListReceipt = (List<Receipt>) msg.obj;
						// An empty result shows the no-receipts text instead of a grid.
						if (ListReceipt.size() > 0 && ListReceipt != null)
						{
							// drop receipts whose numOfCycle repeats an earlier one
							for (int i = 0; i < ListReceipt.size() - 1; i++)
							{
								// Walks backwards from the end so each removal only shifts entries
								// already checked; with sorted cycles [1,1,2,2,3] the list becomes
								// [1,2,3], keeping the first receipt of each cycle.
								for (int j = ListReceipt.size() - 1; j > i; j--)
								{
									if (ListReceipt
											.get(j)
											.getNumOfCycle()
											.equals(ListReceipt.get(i)
													.getNumOfCycle()))
									{
										ListReceipt.remove(j);
									}
								}
							}
							adapter = new PictureAdapter(DownDocumentActivity.this,
									ListReceipt);
							gridView.setAdapter(adapter);
							adapter.notifyDataSetChanged();
						} else
						{
							message.setVisibility(View.VISIBLE);
							message.setText("您还没有凭证");
						}
					}
				}
			}

		};
		// The query is sent only when Global reports a local enterprise; the id in the filter
		// comes from the intent extra read in initView.
		if (Global.getLocalEnterprise() == null)
		{
			Toast.makeText(this, "您还没有企业", Toast.LENGTH_SHORT).show();
		} else
		{	
			Class<Receipt> c = Receipt.class;
			String hql_Group = " accEnterprise = "
					+ enterprise.getPartyId();
			MultiObjectDao dao = new MultiObjectDao(c, new TypeToken<List<Receipt>>()
			{
			}.getType(), hql_Group).setOrder(" numOfCycle asc");
			dao.request(0, handler);
		}
	}

	public void Onclick_back_mye()
	{
		finish();
	}

}
