/*
 * Lists the feedback submitted by the local customer. The query matches records on provideBy
 * against the customer's party role id and is sent through MultiObjectDao; the result arrives in a
 * handler. If the list is non-empty it is shown with SeeResponseAdapter; otherwise a notice is
 * shown. The list is only loaded when getFlagForIntent() returns true, while the back control is
 * wired in every case.
 */
package com.garnenor.enterprise.more;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.sp.entity.commentities.businessinteraction.Response;

import java.lang.reflect.Type;
import java.util.List;

public class SeeResponseActivity extends BaseActivity {

	private ListView responseList;
	
	private RelativeLayout back;
	
	private TextView message;
	
	/** Called when the activity is first created. */
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_see_response);
		
		back = (RelativeLayout)findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SeeResponseActivity.this.finish();
			}
		});
		
		if (getFlagForIntent()) {
			initView();
		}
	}
	
	/**初始化控件*/
	public void initView(){
		responseList = (ListView)findViewById(R.id.responseList);
		message = (TextView)findViewById(R.id.message);
		
		selectRespone();
	}
	
	/**查询反馈意见*/
	public void selectRespone(){
		Class cls = Response.class;
		Type type = new TypeToken<List<Response>>() {}.getType();
		// The filter compares provideBy to the id of the same customer object that
		// ResponseActivity stores as the provider.
		String hql = "provideBy = " + Global.getLocalCustomer().getCustomer().getPartyRoleId();
		MultiObjectDao dao = new MultiObjectDao(cls,type,hql);
		
		Handler handler = new Handler(){
			public void handleMessage(Message msg) {
				// A non-List obj leaves the screen unchanged. An empty list reveals the message
				// view instead of setting an adapter.
				if(msg.obj instanceof List){
					List<Response> list = (List<Response>) msg.obj;
					if( list.size() > 0 && list!= null){
						responseList.setAdapter(new SeeResponseAdapter(SeeResponseActivity.this, list));
					}else{
						message.setVisibility(View.VISIBLE);
						message.setText("您还没有上传的意见反馈");
					}					
				}
			}
		};
		
		dao.request(0, handler);		
	}
}
