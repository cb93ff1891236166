/*
 * Shows one announcement's title, issue date and content, taken either from the server or from the
 * intent. onCreate binds the three text views first and then reads the "anncumentid" long extra. A
 * non-zero id starts a SingleObjectDao lookup, whose Handler fills the views or shows a failure
 * toast. A missing or zero id uses the Announcement passed serialized under "NoticeDetails".
 */
package com.garnenor.enterprise.entmain;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.sp.entity.commentities.businessinteraction.Announcement;

import java.io.UnsupportedEncodingException;

public class NoticeDetailsActivity extends BaseActivity {
    public TextView title,time,content;
    /**
     * Read from the "NoticeDetails" extra; only the zero-id branch uses it, because the handler
     * declares its own local.
     */
    Announcement announcement;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_details);
        // Must run before both branches, since both write to the views it looks up.
        initView();
        // 获取传递过来的Announcement对象
        Intent i = getIntent();
        announcement = (Announcement) i.getSerializableExtra("NoticeDetails");
        long id = i.getLongExtra("anncumentid",0);
       if (id != 0){
           // The id is quoted into the where clause: for example, 42 gives "id = '42'".
           SingleObjectDao dao = new SingleObjectDao(Announcement.class, "id = '" + id + "'");
           Handler handler = new Handler() {
               @Override
               public void handleMessage(Message msg) {
                   if (msg.obj instanceof Announcement) {
                       final Announcement announcement = (Announcement) msg.obj;   //获得实例
                       title.setText(announcement.getTitle());
                       if (announcement.getIssueDate() != null) {
                           time.setText(announcement.getIssueDate().toString());
                       }
                       content.setText(announcement.getContent().toString());
                   } else {
                       // Any reply that is not an Announcement is treated as a
                       // ServerFailureReture. Its byte content, if present, is decoded as UTF-8
                       // and replaces the default toast text.
                       ServerFailureReture sfr = (ServerFailureReture) msg.obj;
                       String mess = "通讯超时";
                       if (sfr.getContent() != null) {
                           try {
                               mess = new String(sfr.getContent(), "utf-8");
                           } catch (UnsupportedEncodingException e) {
                               e.printStackTrace();
                           }
                       }
                       Toast.makeText(NoticeDetailsActivity.this, mess, Toast.LENGTH_SHORT).show();
                   }
               }
           };
           dao.request(0, handler);
       }else{
           // This branch needs the "NoticeDetails" extra with non-null content. NoticeListAdapter
           // passes that extra without an id, so its launches land here.
           title.setText(announcement.getTitle());
           if (announcement.getIssueDate() != null) {
               time.setText(announcement.getIssueDate().toString());
           }
           content.setText(announcement.getContent().toString());
       }
    }
    public void initView(){
        title = (TextView) findViewById(R.id.notice_details_title);
        time = (TextView) findViewById(R.id.notice_details_time);
        content = (TextView) findViewById(R.id.notice_details_content);

    }
    /**
     * Takes a View, matching the signature that layout onClick attributes require.
     */
    public void Onclick_noticedetails(View view){
        finish();
    }
}
