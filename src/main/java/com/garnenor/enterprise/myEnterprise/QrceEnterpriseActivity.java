/*
 * Shows the business-registration details decoded from a scanned QR code, lets the user pick a
 * contact address on a map, and then saves an enterprise record. The scanned fields arrive as a
 * string map in the "orderinfo" extra and are copied into text views, and those views later act as
 * the only source when the Enterprise is built. Saving is a chain of asynchronous DAO calls that
 * all report back to one Handler, told apart by msg.what: 0 for the saved Place, 3 for an existing
 * enterprise that was looked up, and 1 for the saved Enterprise. A stored enterprise id in
 * preferences decides whether the scan creates a new enterprise or updates the stored one.
 */
package com.garnenor.enterprise.myEnterprise;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.baidumap.BaiduMapForEnterpriseActivity;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.enterprise.util.LocalEnterprise;
import com.garnenor.enterprise.util.LocalEnterpriseDao;
import com.garnenor.enterprise.util.SerializableMap;
import com.garnenor.mobile.utility.SaveDao;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.sp.entity.commentities.basictype.Money;
import com.sp.entity.commentities.party.OrganizationType;
import com.sp.entity.commentities.resource.Place;
import com.sp.myaccount.entity.domain.Enterprise;

import java.sql.Timestamp;
import java.util.HashMap;

/**
 * 工商注册，扫码获取企业信息
 */
public class QrceEnterpriseActivity extends BaseActivity implements View.OnClickListener{
	
	/**
	 * Preferences holding "saveEnterId" and "saveEnterName"; an id of 0, the default, means no
	 * enterprise is stored, and the save chain then takes the new-enterprise path.
	 */
	private SharedPreferences saveEnterId;
	private RelativeLayout back;
	private ScrollView queryScroll;
	private TextView
	name,//主体名称
	type,//主体类型
	money,//注册资金
	time,//成立日期
	registerNUmber,//注册号
	person,//法人代表

	readdress,//注册地址
	contancaddress,//联系地址
	bussinsesstype,//经营类型
	httpUrladdress;//官方网址

	private Button queryButton; //完成按钮

	/**
	 * Filled only by the map result in onActivityResult; they stay null until the user has picked
	 * a location.
	 */
	private String provice,city,district;
	private Double longitude,latitude;

	/**
	 * Holds the Place returned by the first save step, and registerEnterprise later attaches it to
	 * the enterprise.
	 */
	private Place servicePlace;//联系地址
	SerializableMap serializableMap ;
	private ProgressDialog pd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qrce_enterprise);
		// Opened before the flag check so that handler can always read it, even when the views are
		// not set up.
		saveEnterId= getSharedPreferences("payMoneForEnterId", MODE_PRIVATE);
		back=(RelativeLayout)findViewById(R.id.back);
		back.setOnClickListener(this);
		// When the flag is false, initView is skipped, so the finish button never gets a listener,
		// and pd stays null; only the back button works.
		if(getFlagForIntent()){
			initView();
			serializableMap = (SerializableMap) getIntent().getExtras().get("orderinfo");
			showQrceEnterprise();

			// Built here but shown only at the end of registerEnterprise, and dismissed in both
			// outcomes of the what==1 branch.
			pd = new ProgressDialog(this);
			pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			pd.setTitle("信息");
			pd.setMessage("开始保存企业");
			pd.setCancelable(false);
		}

	}
	
	public void initView(){
		queryScroll=(ScrollView)findViewById(R.id.queryScroll);
		name=(TextView)findViewById(R.id.qrce_name);
		type=(TextView)findViewById(R.id.qrce_maintype);
		money=(TextView)findViewById(R.id.qrce_money);
		time=(TextView)findViewById(R.id.qrce_time);
		registerNUmber=(TextView)findViewById(R.id.registerNUmber);
		person=(TextView)findViewById(R.id.qrce_person);
		readdress=(TextView)findViewById(R.id.qrce_regaddress);
		contancaddress=(TextView)findViewById(R.id.qrce_serviceaddress);
		bussinsesstype=(TextView)findViewById(R.id.bussinsesstype);
		httpUrladdress=(TextView)findViewById(R.id.httpUrladdress);
		queryButton=(Button)findViewById(R.id.queryButton);
		queryButton.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.back:
			this.finish();
			break;
		case R.id.queryButton:
			Onclick_finsh();
			break;
		}
	}
	
public void showQrceEnterprise(){
		
		// The map keys are the Chinese field labels of the scanned licence; a missing key yields
		// null, which leaves the view empty.
		name.setText(serializableMap.getMap().get("主体名称"));
		type.setText(serializableMap.getMap().get("主体类型"));
		money.setText(serializableMap.getMap().get("认缴注册资本"));
		registerNUmber.setText(serializableMap.getMap().get("注册号"));
		time.setText(serializableMap.getMap().get("成立日期"));
		person.setText(serializableMap.getMap().get("法定代表人"));
		bussinsesstype.setText(serializableMap.getMap().get("主营项目类别"));
		readdress.setText(serializableMap.getMap().get("住所"));
		httpUrladdress.setText(serializableMap.getMap().get("数据查询链接"));
		// Cleared on purpose, because saveServicePlace refuses to continue while this view is
		// empty, so the user must first choose an address through Onclick_qrcgps.
		contancaddress.setText("");
	}
	
	public void Onclick_qrcgps(View view){
		Intent intent = new Intent(this, BaiduMapForEnterpriseActivity.class);
		intent.putExtra("place",1);
		// Request code 1 is the case that onActivityResult handles; any other code, or a result
		// that is not RESULT_OK, is ignored.
		startActivityForResult(intent, 1);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode == RESULT_OK){
        	switch(requestCode){
        	case 1:
        		//进行百度地图选定地址回调
        		@SuppressWarnings("unchecked")
        		HashMap<String, Object> location = (HashMap<String, Object>) data.getExtras().get("maps");
        		contancaddress.setText((CharSequence)location.get("address"));
        		provice = (String)location.get("province");
        		city = (String)location.get("city");
        		district = (String)location.get("district");
        		longitude = (Double)location.get("longitude");
        		latitude = (Double)location.get("latitude");  
        		break;
        	}
		}
	}

	public void Onclick_finsh(){
		// The button is disabled here and enabled again on each failure path, so a second tap
		// cannot start a second save chain.
		queryButton.setClickable(false);
		queryButton.setBackgroundResource(R.drawable.rect_gray_cliclefalse);
		saveServicePlace();

	}

	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Step one finished. Place returned: with no stored id, check for a name clash and
			// then create; with a stored id, the stored name must contain the scanned name. For
			// example, stored "ABC有限公司" with scanned "ABC" passes, and the stored enterprise is
			// then fetched.
			if(msg.what==0){
				if(msg.obj instanceof Place){
					servicePlace=(Place)msg.obj;
					String sharename=saveEnterId.getString("saveEnterName", "");
					long shareid=saveEnterId.getLong("saveEnterId", 0);
					if(shareid==0){
						selectNameForEnterprise(name.getText().toString());
					}else {
						if(sharename.contains(name.getText().toString().trim())){
							selectEnterprise();
						}else{
							new AlertDialog.Builder(QrceEnterpriseActivity.this).setTitle("提示")
									.setMessage("您的企业名称与营业执照上的不符合").setCancelable(false)
									.setPositiveButton("确定",new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											if(dialog!=null)
												dialog.dismiss();
											// This broadcast, together with the jump to the
											// enterprise list, ends the flow without saving.
											Intent intent2=new Intent();
											intent2.setAction("ExitActivity");
											sendBroadcast(intent2);
											Intent intent=new Intent(QrceEnterpriseActivity.this, EnterpriseListActivity.class);
											startActivity(intent);
											finish();
										}
									}).show();
						}
						
					}
				}else{
					queryButton.setClickable(true);
					queryButton.setBackgroundResource(R.drawable.rect_gray_5);
					Toast.makeText(QrceEnterpriseActivity.this, "网络信号不稳定，请稍候重试...", Toast.LENGTH_SHORT).show();
				}
			}else if(msg.what==1){
				if(msg.obj instanceof Enterprise){
                    Toast.makeText(QrceEnterpriseActivity.this, "保存成功...", Toast.LENGTH_SHORT).show();
					queryButton.setClickable(false);
					if(pd !=null)pd.dismiss();
					Enterprise ase=(Enterprise) msg.obj;
					LocalEnterprise le = new LocalEnterprise();
					le.setEnterprise(ase);
					le.saveOrUpdate();
					// The saved enterprise becomes the current one only when no local enterprise
					// is current yet.
					if(Global.getLocalEnterprise()==null){
						LocalEnterpriseDao dao = new LocalEnterpriseDao();
						dao.setCurrentEnterprise(ase.getPartyId());
					}
					long shareid=saveEnterId.getLong("saveEnterId", 0);
					// A new enterprise goes to the completion screen along with the saved object.
					// An update returns to the list, and the broadcast goes out first.
					if(shareid==0){
						Intent intent = new Intent(QrceEnterpriseActivity.this, AddEnterprisefinshActivity.class);
						intent.putExtra("Accounterprise", ase);
						startActivity(intent);
						finish();
					}else{
						Intent intent2=new Intent();
						intent2.setAction("ExitActivity");
						sendBroadcast(intent2);
						Intent intent=new Intent(QrceEnterpriseActivity.this, EnterpriseListActivity.class);
						startActivity(intent);
						finish();
					}
				}else{
					queryButton.setClickable(true);
					if(pd !=null)pd.dismiss();
					Toast.makeText(QrceEnterpriseActivity.this, "保存失败...", Toast.LENGTH_SHORT).show();

				}
			}else if(msg.what==3){
				if(msg.obj instanceof Enterprise){
					Enterprise ase=(Enterprise) msg.obj;
					registerEnterprise(ase);
					queryButton.setClickable(false);
					queryButton.setBackgroundResource(R.drawable.rect_gray_5);
				}else{
					queryButton.setClickable(false);
					queryButton.setBackgroundResource(R.drawable.rect_gray_cliclefalse);
				}
			}

		}
	};

	public void selectNameForEnterprise(String name){//查询同名企业是否存在
		Handler handlerEnName=new Handler(){
			@Override
			public void handleMessage(Message msg) {
                // Any Enterprise returned for the name counts as a duplicate and stops the flow;
                // anything else creates a fresh Enterprise.
                if(msg.obj instanceof Enterprise){
                    queryButton.setClickable(true);
                    queryButton.setBackgroundResource(R.drawable.rect_gray_5);
                    Toast.makeText(QrceEnterpriseActivity.this, "已存在同名的企业,无法添加", Toast.LENGTH_SHORT).show();
                }else{
                    registerEnterprise(null);
                }
			}
		};
		Class<Enterprise> c = Enterprise.class;
		// 转义单引号，避免名称中的引号破坏查询语句
		String safeName = name == null ? null : name.replace("'", "''");
		String hql = "name = '"+safeName+"'";
		// Code 4 is consumed only by handlerEnName, not by the shared handler.
		new SingleObjectDao(c, hql).request(4,handlerEnName);
	}
	
	public void selectEnterprise(){
		//后台查询
		Class<Enterprise> c = Enterprise.class;
		// Looks up the stored id, and the reply comes to the shared handler under code 3.
		String hql = "partyId ="+saveEnterId.getLong("saveEnterId", 0);
		SingleObjectDao dao=new SingleObjectDao(c, hql);
		dao.request(3, handler);
	}
	
	 private void saveServicePlace(){
		 if(contancaddress.getText().toString().equals("")){
			   	queryButton.setClickable(true);
				queryButton.setBackgroundResource(R.drawable.rect_gray_5);
			 	// The scroll is posted, so it runs after the current UI work; the contact address
			 	// view sits near the bottom of the scroll view.
			 	handler.post(new Runnable() {
	                public void run() {
	                	queryScroll.fullScroll(ScrollView.FOCUS_DOWN);
	                }
	            });
			 	Toast.makeText(QrceEnterpriseActivity.this, "联系地址不能为空", Toast.LENGTH_SHORT).show();
		 }else{
			 queryButton.setClickable(false);
			 queryButton.setBackgroundResource(R.drawable.rect_gray_cliclefalse);
			 servicePlace = new Place();
			 servicePlace.setAddress(contancaddress.getText().toString());
			 SaveDao dao = new SaveDao(servicePlace);
			 // The 0 matches the what==0 branch of handler, where the rest of the chain continues.
			 dao.save(0, handler);
		 }
	 }
	 
	public void registerEnterprise(Enterprise enterprise){
		// A null argument means a new enterprise; a non-null one is the stored record being
		// overwritten.
		if(enterprise==null)enterprise=new Enterprise();
		enterprise.setName(name.getText().toString());
		String typeText=type.getText().toString();
		// Order matters: "两合公司" is a substring of "股份两合公司", so the longer label is checked first;
		// otherwise "股份两合公司" would map to "两合公司". Text that matches none becomes "未知".
		if(typeText.indexOf("无限公司")!=-1){
			enterprise.setType(OrganizationType.fromValue("无限公司"));
		}else if(typeText.indexOf("有限责任公司")!=-1){
			enterprise.setType(OrganizationType.fromValue("有限责任公司"));
		}else if(typeText.indexOf("股份两合公司")!=-1){
			enterprise.setType(OrganizationType.fromValue("股份两合公司"));
		}else if(typeText.indexOf("两合公司")!=-1){
			enterprise.setType(OrganizationType.fromValue("两合公司"));
		}else if(typeText.indexOf("股份有限公司")!=-1){
			enterprise.setType(OrganizationType.fromValue("股份有限公司"));
		}else{
			enterprise.setType(OrganizationType.fromValue("未知"));
		}
		String capitalText=this.money.getText().toString();
		// Any text from the full-width "（" onward is cut off, so "500（万元）" becomes "500", and 500
		// × 1000000 is stored as 500000000.
		int index=capitalText.indexOf("（");
		String amountText=index==-1?capitalText:capitalText.substring(0, index);
		Money money=new Money();
		money.setAmount(Math.round(Double.valueOf(amountText)*1000000));
		enterprise.setSubscribedCapital(money);
		enterprise.setOfficeAddr(readdress.getText().toString());
		enterprise.setWebsite(httpUrladdress.getText().toString());
		enterprise.setRegisterNum(registerNUmber.getText().toString());
		enterprise.setLegalPerson(person.getText().toString());
		enterprise.setMainBusiness(bussinsesstype.getText().toString());
		// Timestamp.valueOf needs the date text in yyyy-mm-dd form, so midnight is appended to
		// complete it.
		enterprise.setRegisterDate(Timestamp.valueOf(time.getText().toString()+" 00:00:00"));

		enterprise.setProvince(provice);
        enterprise.setCity(city);
        enterprise.setDistrict(district);
        enterprise.setLongitude(longitude);
        enterprise.setLatitude(latitude);
	    enterprise.setServicePlace(servicePlace);
		enterprise.setCustomer(Global.getLocalCustomer().getCustomer());
		SaveDao saveDao = new SaveDao(enterprise);
		saveDao.save(1,handler);
		// The dialog stays up until handler gets the what==1 reply.
		pd.show();
	}
	
	/**
	 * Not wired to any listener in this class; back taps go through onClick.
	 */
	public void Onclick_back(){
		finish();
	}
}
