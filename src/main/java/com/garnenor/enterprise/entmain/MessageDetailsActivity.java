/*
 * Shows the title, issue date and content of a notification, using the activity_message_details
 * layout in place of the base shell. When the intent carries a nonzero messageid the notification
 * is fetched asynchronously through SingleObjectDao and filled in from the handler; otherwise the
 * Notification passed as the MessDetails extra is shown directly.
 */
package com.garnenor.enterprise.entmain;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.sp.entity.commentities.businessinteraction.Notification;

public class MessageDetailsActivity extends BaseActivity{
	
	public TextView title;
	public TextView time;
	public TextView content;
	Notification announcement;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_details);
		initView();
		Intent intent1=getIntent();
		announcement=(Notification) intent1.getSerializableExtra("MessDetails");
		long m_messageID=intent1.getLongExtra("messageid", 0l);
		// The long extra defaults to 0 when missing, so 0 selects the MessDetails extra path.
		if(m_messageID!=0){
			Class<Notification> c = Notification.class;
			
			String hql = "id = '"+m_messageID+"'";
			SingleObjectDao dao = new SingleObjectDao(c,hql);
			// Created on the main thread, so handleMessage runs there and may update the views;
			// replies whose obj is not a Notification are ignored.
			Handler handler = new Handler(){
				public void handleMessage(Message msg) {
					if(msg.obj instanceof Notification){
						// The loaded notification is held in this local, so the announcement field
						// keeps what came from the extra.
						Notification announcement = (Notification) msg.obj;
						title.setText(announcement.getTitle());
						if(announcement.getIssueDate()!=null)
						time.setText(announcement.getIssueDate().toString());
						content.setText(announcement.getContent().toString());
					}
				}
			};
			dao.request(0, handler);
		}else{
			title.setText(announcement.getTitle());
			if(announcement.getIssueDate()!=null)
			time.setText(announcement.getIssueDate().toString());
			content.setText(announcement.getContent().toString());	
		}
	}
	
	
    public void initView(){
    	
    	title=(TextView) findViewById(R.id.notice_details_title);
		time=(TextView) findViewById(R.id.notice_details_time);
		content=(TextView) findViewById(R.id.notice_details_content);
   }
	
	/**
	 * Closes this screen.
	 */
	public void Onclick_noticedetails(View v)
	{
		finish();
	}
	
}
