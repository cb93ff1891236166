/*
 * Binds a list of Notification entities to rows that each show a title and a details button.
 * getView inflates a row only when no recycled view is offered, and keeps the row's two child
 * views in a ViewHolder stored as the view's tag. Each bind resets the title and the button
 * listener. The listener starts MessageDetailsActivity with the chosen notification as the
 * "MessDetails" extra.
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
import com.sp.entity.commentities.businessinteraction.Notification;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends BaseAdapter {
    public Activity activity;

    private List<Notification>  list = new ArrayList();
    private LayoutInflater mInflater;
    /**
     * Keeps the caller's list reference rather than a copy, so the fragment's in-place sort shows
     * here. The list must be non-null, because getCount returns its size.
     */
    public MessageListAdapter(Activity activity, List<Notification> list) {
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

            convertView = mInflater.inflate(R.layout.activity_messagadapter, null);
            holder = new ViewHolder();


            holder.title = (TextView) convertView.findViewById(R.id.notice_content);
            holder.notice_details = (Button) convertView.findViewById(R.id.notice_details);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(list.get(position).getTitle());
        // The listener is replaced on every bind, so a recycled row's button opens the
        // notification now shown at this position, not the one the row held before.
        final int index = position;
        holder.notice_details.setOnClickListener(new View.OnClickListener() {   //监听按钮onClick事件，跳转页面
            @Override
            public void onClick(View v) {
                /* 执行页面的跳转 */
                Intent intent =new Intent(activity,MessageDetailsActivity.class);
                // The notification is passed as a Serializable extra, so the entity must implement
                // Serializable.
                intent.putExtra("MessDetails", list.get(index));
                activity.startActivity(intent);
            }
        });


        return convertView;
    }/* 存放控件 */


    /**
     * Holds the title view and button found once per inflated row, so recycled rows skip
     * findViewById.
     */
    public final class ViewHolder {
        public TextView title;
        public Button  notice_details;

    }
}
