/*
 * Binds Announcement entities to rows with a title and a details button, reusing recycled rows
 * through a ViewHolder kept as the view tag. Each bind sets the title and replaces the button
 * listener. The listener opens NoticeDetailsActivity with the announcement serialized under
 * "NoticeDetails" and no "anncumentid" extra, so the details screen shows the passed object
 * without a server lookup.
 */
package com.garnenor.enterprise.entmain;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.sp.entity.commentities.businessinteraction.Announcement;

import java.util.ArrayList;
import java.util.List;

public class NoticeListAdapter extends BaseAdapter {
    public Activity activity;

    private List<Announcement>  list = new ArrayList();
    private LayoutInflater mInflater;
    /**
     * Holds the caller's list reference rather than a copy. It must be non-null, because getCount
     * returns its size.
     */
    public NoticeListAdapter(Activity activity, List<Announcement> list) {
        mInflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.list = list;
    }
    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public Object getItem(int arg0) {
        return null;
    }
    @Override
    public long getItemId(int arg0) {
        return 0;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if(convertView == null){

            convertView = mInflater.inflate(R.layout.activity_notice, null);
            holder = new ViewHolder();


            holder.title = (TextView) convertView.findViewById(R.id.notice_content);
            holder.notice_details = (Button) convertView.findViewById(R.id.notice_details);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(list.get(position).getTitle());
        // Replacing the listener on every bind keeps a recycled row's button tied to the
        // announcement now at this position.
        final int index = position;
        holder.notice_details.setOnClickListener(new View.OnClickListener() {   //监听按钮onClick事件，跳转页面
            @Override
            public void onClick(View v) {
                /* 执行页面的跳转 */
                Intent intent =new Intent(activity,NoticeDetailsActivity.class);
                intent.putExtra("NoticeDetails", list.get(index));
                activity.startActivity(intent);
            }});
        return convertView;
    }/* 存放控件 */
    /**
     * Holds the title view and button found once per inflated row.
     */
    public final class ViewHolder {
        public TextView title;
        public Button  notice_details;
    }

}
