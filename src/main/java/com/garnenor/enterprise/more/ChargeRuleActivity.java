/*
 * Lists the effective prices of the current customer's basic service as rows, and in one mode lets
 * the user accept the service agreement and continue to payment. initView reads the "MORE" string
 * extra: "MORE" hides the confirm button, checkbox and agreement link for read-only viewing, while
 * an empty string shows them. It then looks up the basic service for the local customer's party
 * role type through LocalServiceDao, loads its effective prices through LocalServicePriceDao, and
 * adds one row per price to linearChargeRule. Button_sure continues only when the agreement box is
 * ticked, and it copies the incoming search extras on to PayMoneyTypeActivity.
 */
package com.garnenor.enterprise.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.myEnterprise.PayMoneyTypeActivity;
import com.garnenor.enterprise.myEnterprise.ServiceRuleActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.enterprise.util.LocalServiceDao;
import com.garnenor.enterprise.util.LocalServicePrice;
import com.garnenor.enterprise.util.LocalServicePriceDao;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.sp.entity.commentities.service.Service;
import com.sp.entity.commentities.service.ServicePrice;
import com.sp.entity.commentities.work.WorkOrder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 物业收费规则
 */
public class ChargeRuleActivity extends BaseActivity implements View.OnClickListener{
    private RelativeLayout back;
    private Button button;
    private CheckBox selectBox;
    private TextView textView_service;
    private LinearLayout linearChargeRule;
    /**
     * Expected to be "MORE" (sent by MoreActivity) or "" (confirmation flow); any other value
     * leaves the visibility set by the layout XML.
     */
    private String param;
    private Service service;
    /**
     * Filled from the local price records in initView, which runs once per onCreate; the rows are
     * built from this list.
     */
    private List<ServicePrice> servicePriceList=new ArrayList<ServicePrice>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_rule);
        initView();
    }

    Intent intent;
    public void initView() {
        intent=getIntent();
        param=intent.getStringExtra("MORE");
        back = (RelativeLayout) findViewById(R.id.back);
        button = (Button) findViewById(R.id.button_sure);
        selectBox = (CheckBox) findViewById(R.id.check_service);
        textView_service=(TextView) findViewById(R.id.textView_service);
        linearChargeRule=(LinearLayout) findViewById(R.id.linear_chageRule);

        // These are two independent checks, not an if/else, so at most one of them matches.
        if(param.equals("MORE")){
            button.setVisibility(View.GONE);
            selectBox.setVisibility(View.GONE);
            textView_service.setVisibility(View.GONE);
        }if(param.equals("")){
            button.setVisibility(View.VISIBLE);
            selectBox.setVisibility(View.VISIBLE);
            textView_service.setVisibility(View.VISIBLE);
        }
        // Listeners are set even on views hidden with GONE; gone views receive no clicks, so the
        // handlers are simply never reached in "MORE" mode.
        back.setOnClickListener(this);
        button.setOnClickListener(this);
        textView_service.setOnClickListener(this);


        LocalServiceDao serDao=new LocalServiceDao();
        // The service is chosen by the party role type id of the globally stored local customer.
        service= serDao.getBasicService(Global.getLocalCustomer().getCustomer().getPartyRoleType().getId());
        if(service!=null){
            LocalServicePriceDao servicePriceDao=new LocalServicePriceDao();
            // A null list shows the missing-price toast, while an empty list adds no rows and
            // shows no message.
            List<LocalServicePrice> ls=servicePriceDao.getEffectiveServicePriceByService(service.getId());
            if(ls!=null){
                for(LocalServicePrice forSer:ls){
                    servicePriceList.add(forSer.getServicePrice());
                }
                for(ServicePrice servicePrice:servicePriceList){
                    // Each row is 100 px high with 30 px side and 10 px vertical margins, because
                    // raw ints passed to LayoutParams and setMargins are pixels.
                    RelativeLayout relationLayout=new RelativeLayout(this);
                    //设置参数
                    android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(
                            android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 100);
                    //参数顺序ltrb : left,top,right,bottom.
                    params.setMargins(30, 10, 30, 10);
                    relationLayout.setLayoutParams(params);
                    relationLayout.setBackgroundResource(R.drawable.chage_rule);
                    // lp1 places the name vertically centred at the left edge with a 30 px inset,
                    // and lp2 mirrors it for the price at the right edge.
                    RelativeLayout.LayoutParams lp1=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                    lp1.addRule(RelativeLayout.CENTER_VERTICAL);
                    lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    lp1.setMargins(30, 0, 0, 0);
                    RelativeLayout.LayoutParams lp2=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                    lp2.addRule(RelativeLayout.CENTER_VERTICAL);
                    lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    lp2.setMargins(0, 0, 30, 0);

                    TextView tvName=new TextView(this);
                    TextView tvPrice=new TextView(this);
                    tvName.setText(servicePrice.getName());
                    tvPrice.setText(servicePrice.getPrice().toString());
                    relationLayout.addView(tvName, lp1);
                    relationLayout.addView(tvPrice,lp2);
                    linearChargeRule.addView(relationLayout);
                }
            }else{
                Toast.makeText(this,"缺少系统默认设置的服务价格", Toast.LENGTH_SHORT).show();
            }

        }else{
            Toast.makeText(this,"缺少系统默认设置的服务", Toast.LENGTH_SHORT).show();
        }

    }
    
	@Override
	public void onClick(View v) {
		// Dispatches the three clickable views set up in initView.
		switch (v.getId()) {
        // 返回
        case R.id.back:
            finish();
            break;
        case R.id.button_sure:
            Button_sure();
            break;
        case R.id.textView_service:
            ServiceRule();
            break;
        }
	}

    /**
     * Builds a MultiObjectDao from the Service class, a List<WorkOrder> type token and an empty
     * query string, then keeps no reference to it.
     */
    public void queryService(){


        Class<Service> c=Service.class;
        String hql="";
        Type ty = new TypeToken<List<WorkOrder>>(){}.getType();
        MultiObjectDao queryFor=new MultiObjectDao(c,ty,hql);

    }


    public void Button_sure(){
        // The checkbox is the user's acceptance of the service agreement opened by ServiceRule;
        // nothing proceeds without it.
        if(selectBox.isChecked()){
            Intent intent=new Intent(this,PayMoneyTypeActivity.class);
            // The search list, month (default 0) and enterprise id are copied unchanged from the
            // intent that opened this screen.
            intent.putExtra("serach_list", getIntent().getSerializableExtra("serach_list"));
            intent.putExtra("serach_month", getIntent().getIntExtra("serach_month", 0));
            intent.putExtra("serach_enterId", getIntent().getSerializableExtra("serach_enterId"));
            startActivity(intent);

        }else{
            Toast.makeText(this, "还没有勾选企业服务协议", Toast.LENGTH_SHORT).show();
        }
    }
    
    public void ServiceRule(){
        Intent intent=new Intent(this,ServiceRuleActivity.class);
        startActivity(intent);
    }
}
