/*
 * Lists the current customer's invoice requests, newest first. onCreate binds the list and the
 * back button, shows the progress dialog, then calls selectInvoiceRequest, which sends a
 * MultiObjectDao query. The reply arrives in a UI-thread handler that closes the dialog and then
 * fills the list through InvoiceRequestHisAdapter, shows a toast when there are no records, or
 * shows the server's failure text.
 */
package com.garnenor.enterprise.myE.account;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.enterprise.util.widget.CustomProgressDialog;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.sp.entity.commentities.businessinteraction.InvoiceRequest;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

public class InvoiceRequestHistoryActivity  extends BaseActivity{
    private CustomProgressDialog pd;
    private ListView listInvoiceHistory;
    private RelativeLayout back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_request_history);
        pd = CustomProgressDialog.createDialog(this);
        listInvoiceHistory=(ListView)findViewById(R.id.listInvoiceHistory);
        back=(RelativeLayout)findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The dialog goes up before the request, and every reply path in uIHandler dismisses it
        // first.
        if (pd != null) {
            pd.show();
        }

        selectInvoiceRequest();

    }


    public void selectInvoiceRequest(){
        final Handler uIHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                //通过UI线程来修改文本框的值&设置对话框消失
                if (pd != null) {
                    pd.dismiss();
                }
                // A List reply means the query succeeded; anything else is read as a
                // ServerFailureReture.
                if(msg.obj instanceof List){
                    List<InvoiceRequest> listInvoice=(List<InvoiceRequest>)msg.obj;
                    if(listInvoice.size()>0&&listInvoice!=null){
                        listInvoiceHistory.setAdapter(new InvoiceRequestHisAdapter(InvoiceRequestHistoryActivity.this,listInvoice));
                    }else{
                        Toast.makeText(InvoiceRequestHistoryActivity.this,"您还没有索要发票记录",Toast.LENGTH_SHORT).show();
                    }

                }else {
                    ServerFailureReture sfr = (ServerFailureReture) msg.obj;
                    if (sfr.getContent() != null) {
                        try {
                            // The failure body is raw bytes decoded as UTF-8 for the toast; UTF-8
                            // is always supported, and the catch exists because this constructor
                            // declares the checked exception.
                            String value = new String(sfr.getContent(), "utf-8");
                            Toast.makeText(InvoiceRequestHistoryActivity.this, value, Toast.LENGTH_SHORT).show();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };

        Class c = InvoiceRequest.class;
        // For party role id 7 the condition is " requestBy = 7", selecting requests made by this
        // customer.
        String hql = " requestBy = " + Global.getLocalCustomer().getCustomer().getPartyRoleId();
        // The TypeToken keeps the generic List<InvoiceRequest> type for the DAO's result, which a
        // plain Class object cannot express.
        Type resultType = new TypeToken<List<InvoiceRequest>>() {}.getType();
        // Ordered by interactionDate descending so the newest request comes first; this is the
        // same date the adapter prints.
        new MultiObjectDao(c,resultType,hql).setOrder("interactionDate desc").request(0, uIHandler);
    }

}
