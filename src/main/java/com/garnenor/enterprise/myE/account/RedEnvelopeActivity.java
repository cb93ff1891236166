/*
 * Shows the logged-in customer's red envelopes in a list. onCreate inflates the layout and calls
 * initView, which binds the list, the message text and the back button, then starts
 * selectRedEnvelope. That method builds a filter on the local customer's party-role id and passes
 * it to MultiObjectDao with request code 0. The reply comes back through a Handler, which fills
 * the list through RedEnvelopeAdpater, shows the message view when the list is empty, or shows a
 * toast when the payload is not a list.
 */
package com.garnenor.enterprise.myE.account;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.sp.entity.commentities.businessinteraction.RedEnvelope;

import java.util.ArrayList;
import java.util.List;

public class RedEnvelopeActivity extends BaseActivity {
	private ListView listview;
	private RelativeLayout back;
	private List<RedEnvelope> list_RedEnvelope = new ArrayList<RedEnvelope>();
	private TextView message;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_red_envelope);
		initView();
	}

	public void selectRedEnvelope() {
		String hql;
		// The filter matches envelopes whose provider party role equals the local customer's
		// party-role id; for example, id 42 gives " providerPartyRole = 42".
		hql = " providerPartyRole = "
				+ Global.getLocalCustomer().getCustomer().getPartyRoleId();
		MultiObjectDao redEnvelopeDao = new MultiObjectDao(RedEnvelope.class,
				new TypeToken<List<RedEnvelope>>() {
				}.getType(), hql);

		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Only what == 0 is handled, which matches the code passed to request below; other
				// messages fall through with no effect.
				if (msg.what == 0) {
					if (msg.obj instanceof List<?>) {
						// The cast is unchecked: the list type rests on the TypeToken given to the
						// DAO above.
						list_RedEnvelope = (List<RedEnvelope>) msg.obj;
						

						if (list_RedEnvelope.size() > 0
								&& list_RedEnvelope != null) {
							listview.setAdapter(new RedEnvelopeAdpater(
									RedEnvelopeActivity.this, list_RedEnvelope));
						} else {
							message.setVisibility(View.VISIBLE);
							message.setText("您还没有红包");
						}
					} else {
						Toast.makeText(RedEnvelopeActivity.this, "网络不稳定",
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		};
		redEnvelopeDao.request(0, handler);
	}

	public void initView() {
		listview = (ListView) findViewById(R.id.listView_redEnvelope);
		back = (RelativeLayout) findViewById(R.id.back);
		message = (TextView) findViewById(R.id.message);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Onclick_back_Mymoney();
			}
		});
		// The query is started last, so the list and message views are already bound when the
		// handler runs.
		selectRedEnvelope();
	}

	public void Onclick_back_Mymoney() {
		finish();
	}

}
