/*
 * Turns a list of InvoiceRequest records into list rows that show the heading, invoice type,
 * charge prefixed with ¥, submission date as yyyy-MM-dd and status text. getView inflates a row
 * once and caches its five TextViews in a GroupViewHolder, stored as the view's tag. For each
 * position it refills those views from the list given to the constructor.
 */
package com.garnenor.enterprise.myE.account;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnenor.enterprise.R;
import com.sp.entity.commentities.businessinteraction.InvoiceRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class InvoiceRequestHisAdapter extends BaseAdapter {
    private List<InvoiceRequest> listInvoice = new ArrayList<InvoiceRequest>();
    private LayoutInflater mInflater;
    private Activity activity;

    public InvoiceRequestHisAdapter(Activity activity,List<InvoiceRequest> listInvoice) {
        mInflater = LayoutInflater.from(activity);
        this.activity = activity;
        // The caller's list replaces the empty default, so the count and the rows follow that
        // list.
        this.listInvoice=listInvoice;
    }

    @Override
    public int getCount() {
        return listInvoice.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        // Recycled rows reuse the holder from the tag, which avoids repeated findViewById calls;
        // new rows are inflated and tagged here.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.activity_invoice_request_his_adapter, null);
            holder = new GroupViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.his_name);
            holder.content = (TextView) convertView.findViewById(R.id.his_content);
            holder.money = (TextView) convertView.findViewById(R.id.his_money);
            holder.time = (TextView) convertView.findViewById(R.id.his_time);
            holder.status = (TextView) convertView.findViewById(R.id.his_status);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.name.setText(listInvoice.get(position).getHeading());
        holder.content.setText(listInvoice.get(position).getInvoiceType());
        holder.money.setText("¥"+listInvoice.get(position).getCharge().toString());
        // A new formatter is made for each row; the pattern gives year-month-day with zero
        // padding.
        SimpleDateFormat startformat = new SimpleDateFormat("yyyy-MM-dd");
        holder.time.setText(startformat.format(listInvoice.get(position).getInteractionDate()));
        holder.status.setText(listInvoice.get(position).getStatus().value());
        return convertView;
    }

    class GroupViewHolder {
        public TextView name;//发票抬头
        public TextView content;//发票内容
        public TextView money;//发票金额
        public TextView time;//提交时间
        public TextView status;//发票状态
    }

}
