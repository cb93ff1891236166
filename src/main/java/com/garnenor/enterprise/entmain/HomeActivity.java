/*
 * Runs the home screen, which shows key business figures for one of the customer's bound
 * enterprises and one month of the current year. Two ViewPagers drive it: the enterprise-name
 * pager picks the enterprise and the month pager picks the month, and both ends meet in
 * enterprise_SelectKeyIndex_sui, which runs a SQL query through SelectSqlExecuter. Results come
 * back to the Handler and fill three label/value pairs, for either the income group (0) or the tax
 * group (1). The selected month is kept as the tag of textviewmonth_getmoney, the selected group
 * in keyIndexGroup, and the enterprise page index in a SharedPreferences file, so it survives
 * restarts.
 */
package com.garnenor.enterprise.entmain;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.gesture.UnlockGesturePasswordActivity;
import com.garnenor.enterprise.more.MoreActivity;
import com.garnenor.enterprise.myE.account.MyMoneyListActivity;
import com.garnenor.enterprise.myEnterprise.EnterpriseListActivity;
import com.garnenor.enterprise.myService.MyServiceListActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.enterprise.util.ImageLoadUtils;
import com.garnenor.enterprise.util.LocalEnterprise;
import com.garnenor.enterprise.util.LocalEnterpriseDao;
import com.garnenor.enterprise.util.MyActivityManager;
import com.garnenor.enterprise.util.widget.CustomProgressDialog;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;
import com.garnenor.mobile.utility.SelectSqlExecuter;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.garnenor.myaccount.manage.MyAccountServerFileDir;
import com.sp.entity.commentities.customer.Customer;
import com.sp.myaccount.entity.domain.Enterprise;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 主界面
 */
public class HomeActivity extends BaseActivity{
	/**
	 * Preferences file holding the customer id (key "cusId") saved with a gesture password,
	 * compared with the logged-in customer to decide whether to ask for the gesture unlock.
	 */
	private SharedPreferences saveGestureCusId;
	/**
	 * Preferences file holding the last selected enterprise page index (key "enId"), written on
	 * every enterprise page change and read back when the enterprise list is rebuilt.
	 */
	private SharedPreferences saveViewPagerEnterpriseId;
	/**
	 * Message codes that SelectSqlExecuter puts in msg.what, so the handler can route a query
	 * result to the income display or the tax display.
	 */
	private static final int MEG_TITLE_ENTERPRISE_KEYINDEX = 2;//根据企业和时间获取关键指标
	private static final int MEG_TITLE_ENTERPRISE_TASKINCOME =4;//任务收入
	private RelativeLayout checkIntentStatus;
	/**
	 * Read from the "LockPadd" intent extra in onCreate; when it is 0, initView may start the
	 * gesture unlock screen.
	 */
	private int lock = 0;//为0时检查手势密码
	private LinearLayout contentone,contenttwo,contentmore;
	private ImageView ImageenterpriseList,Imagemye,Imagemore;
	private Button enterpriseincome,enterprisetaskincome;
	private LinearLayout linearLayout_border;
	private TextView textviewenterprise,textviewmonth_getmoneyname,textviewmonth_getmoney,textviewadd_money,textviewadd_moneyname,
						textviewgetmoney_limit,textviewgetmoney_limitname,customerInfo,viewPagerTime;
	private ViewPager viewpagerEnterName,viewPagerKeyIndexTime;
	private ImageView title_turnleft,title_turnright,time_turnleft,time_turnright;//标题左，右转柄与关键指标时间轴左，右转柄
	private List<View> viewTimes;
	private View view,viewTime;
	private List<View> views;//显示企业名称Viewpager
	private CustomProgressDialog pd = null;
	/**
	 * Key index group last chosen with the two buttons: 0 for income, 1 for tax; page changes in
	 * either pager re-query with this group so the display keeps the same kind of figures.
	 */
	private int keyIndexGroup;
	@SuppressLint("SimpleDateFormat")
	private SimpleDateFormat year = new SimpleDateFormat("yyyy");
	@SuppressLint("SimpleDateFormat")
	private SimpleDateFormat month = new SimpleDateFormat("MM");
	/**
	 * Year and month are formatted once, when the activity is constructed; all labels and queries
	 * use this year even after the month pager moves.
	 */
	private String stringYear = year.format(new Date());
	private String stringMonth = month.format(new Date());
	/**
	 * Two-digit month before the current one, filled by initKeyIndexTime and used as the first
	 * selected month.
	 */
	private String lastMonth = "";	
	/*handler数据回调*/
	Handler handler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch (msg.what) {
			case MEG_TITLE_ENTERPRISE_KEYINDEX:
				handlerForKeyIndex(msg);
				break;
			case MEG_TITLE_ENTERPRISE_TASKINCOME:
				handlerForTaskIncome(msg);
				break;
			default:
				break;
			}
		}
	};
	/**
	 * Enterprises bound to the current customer, rebuilt on every onResume; the enterprise pager
	 * and its listener hold this same list instance.
	 */
	private List<Enterprise> list_accountingEnterprise = new ArrayList<Enterprise>();
	private ImageView slidbutton;
	/**
	 * Set on the first back press and cleared by a timer 2000 ms later; a second press while it is
	 * true exits.
	 */
	private Boolean isExit = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseSetContentView(R.layout.activity_main);
		checkIntentStatus=(RelativeLayout) findViewById(R.id.checkIntentStatus);
		lock = getIntent().getIntExtra("LockPadd", 0);
		// Must run before initKeyIndexTime, which sets the clickable state and images of the time
		// arrow views found here.
		leftAndRightClick();//左右切换事件
		initKeyIndexTime();
		initViewLayout();
		// Views, listeners, the progress dialog and the preference files are only set up when the
		// base class's intent flag is true.
		if (getFlagForIntent()) {
			initView();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The enterprise list is reloaded and re-queried on every resume, so enterprises added
		// elsewhere appear on return.
		selectEnterpriseSource();
		if (getFlagForIntent()) {
			ShowMySelfHeadImage();
			DownImage();
			showMenuIndividual();
			Customer cus=Global.getLocalCustomer().getCustomer();
			// Shows the nickname, falling back to the login name when the nickname is null or
			// empty.
			if(TextUtils.isEmpty(cus.getNickname())){
				customerInfo.setText(cus.getLoginName());
			}else{
				customerInfo.setText(cus.getNickname());
			}
		}
	}
	public void ShowMySelfHeadImage(){
		// Head image URL is the server host, the customer's upload directory and "head-" plus the
		// customer's party role id with a ".jpg" suffix; cushead is the drawable passed along with
		// it.
		String pathForHead= MyCommAsyncHttpClient.HOST+"/MyAccountServer/upload/"+MyAccountServerFileDir.getCustomerDir(Global.getLocalCustomer().getCustomer())+"/head-"+Global.getLocalCustomer().getCustomer().getPartyRoleId()+".jpg";
		new ImageLoadUtils().initViewImaload(slidbutton,pathForHead,R.drawable.cushead,false);
	}
	protected void onDestroy() {
		super.onDestroy();
		// 正在结束的主页（如下单后打开了新的主页）不结束新打开的页面
		if (!isFinishing()) {
			MyActivityManager mam=MyActivityManager.getInstance();
			mam.finishAllActivity();
		}
	}
	
	/*标题左右箭头切换及关键指标，任务收入等左右切换*/ 
	public void leftAndRightClick(){
		title_turnleft = (ImageView) findViewById(R.id.title_turnleft);
		title_turnright = (ImageView) findViewById(R.id.title_turnright);
		time_turnleft = (ImageView) findViewById(R.id.time_turnleft);
		time_turnright = (ImageView) findViewById(R.id.time_turnright);
		/*标题切换*/
		title_turnleft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The arrows only step the pager by one page; ViewPager clamps the requested index
				// into range, and the page listeners grey out and disable the arrow at each end.
				viewpagerEnterName.setCurrentItem(viewpagerEnterName.getCurrentItem()-1);
			}
		});
		title_turnright.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewpagerEnterName.setCurrentItem(viewpagerEnterName.getCurrentItem()+1);
			}
		});
		/*时间切换*/
		time_turnleft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewPagerKeyIndexTime.setCurrentItem(viewPagerKeyIndexTime.getCurrentItem()-1);
			}
		});
		time_turnright.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewPagerKeyIndexTime.setCurrentItem(viewPagerKeyIndexTime.getCurrentItem()+1);
			}
		});
	}
	/*关键指标时间Viewpager初始化*/
	public void initKeyIndexTime(){
		viewPagerKeyIndexTime =  (ViewPager)findViewById(R.id.homeviewPager);
		viewpagerEnterName = (ViewPager) findViewById(R.id.ViewPagerEnterName);
		textviewmonth_getmoney = (TextView) findViewById(R.id.month_getmoney);
		// Previous month as two digits, for example "03" gives 3 and then "02", "11" gives "10",
		// and "01" wraps to "12".
		int chageMonth = Integer.valueOf(stringMonth);
		if (chageMonth>1 && chageMonth<=10) {
			lastMonth = "0"+(chageMonth-1);
		}else if(chageMonth>10 && chageMonth<=12){
			lastMonth = (chageMonth-1)+"";
		}else{
			lastMonth = "12";
		}
		/* 关键指标时间轴 */
		LayoutInflater inflater = getLayoutInflater(); 
		viewTimes = new ArrayList<View>();
		// Twelve fixed pages, one per month; page index i stands for month i+1.
		for (int i = 0; i < 12; i++) {
			viewTime = inflater.inflate(R.layout.keyindex_viewpager, null);
			viewTimes.add(viewTime);
		}
		// The tag of this TextView carries the selected month, and every query builds its cycle
		// from stringYear plus this tag.
		textviewmonth_getmoney.setTag(lastMonth);
		viewPagerKeyIndexTime.setAdapter(new MyViewPagerAdapter(viewTimes));
		// Opens on the previous month, for example lastMonth "02" selects page 1.
		viewPagerKeyIndexTime.setCurrentItem(Integer.valueOf(lastMonth)-1);
		viewPagerKeyIndexTime.setOnPageChangeListener(new MyOnPageChangeListener(viewTimes));
		// Only the arrow at the starting end is greyed out; otherwise both keep their layout state
		// until a page change updates them.
		if (viewPagerKeyIndexTime.getCurrentItem()==0) {
			time_turnleft.setClickable(false);
			time_turnleft.setImageResource(R.drawable.unselectturnleft);
		}else if (viewPagerKeyIndexTime.getCurrentItem()==viewTimes.size() - 1) {
			time_turnright.setClickable(false);
			time_turnright.setImageResource(R.drawable.unselectturnright);
		}
	}
	/*初始化页面布局*/
	private void initView(){
		// The dialog is shown before each button-triggered query and dismissed by both result
		// handlers; it cannot be cancelled by the user.
		pd = CustomProgressDialog.createDialog(this);
		pd.setCancelable(false);
		saveGestureCusId= getSharedPreferences("saveGestureCusId", Activity.MODE_PRIVATE);
		saveViewPagerEnterpriseId= getSharedPreferences("saveViewPagerEnterpriseId", Activity.MODE_PRIVATE);
		slidbutton=(ImageView) findViewById(R.id.slidbutton);
		customerInfo=(TextView)findViewById(R.id.customerInfo);
		contentone = (LinearLayout) findViewById(R.id.contentone);
		contenttwo = (LinearLayout) findViewById(R.id.contenttwo);
		contentmore = (LinearLayout) findViewById(R.id.contentmore);
		textviewmonth_getmoneyname = (TextView) findViewById(R.id.month_getmoneyname);
		enterpriseincome = (Button) findViewById(R.id.enterpriseincome);//企业收入
		enterprisetaskincome = (Button) findViewById(R.id.enterprisetaskincome);//任务收税
		textviewgetmoney_limit = (TextView) findViewById(R.id.getmoney_limit);
		textviewgetmoney_limitname = (TextView) findViewById(R.id.getmoney_limitname);
		textviewadd_money = (TextView) findViewById(R.id.add_money);
		textviewadd_moneyname = (TextView) findViewById(R.id.add_moneyname);
		linearLayout_border = (LinearLayout) findViewById(R.id.linearLayout_border);
		ImageenterpriseList = (ImageView) findViewById(R.id.ImageenterpriseList);
		Imagemye = (ImageView) findViewById(R.id.Imagemye);
		Imagemore = (ImageView) findViewById(R.id.Imagemore);
		/*点击事件*/
		contentone.setOnClickListener(new GetListenterValue());
		contenttwo.setOnClickListener(new GetListenterValue());
		contentmore.setOnClickListener(new GetListenterValue());
		ImageenterpriseList.setOnClickListener(new GetListenterValue());
		Imagemye.setOnClickListener(new GetListenterValue());
		Imagemore.setOnClickListener(new GetListenterValue());
		enterpriseincome.setOnClickListener(new GetListenterValue());
		enterprisetaskincome.setOnClickListener(new GetListenterValue());
		slidbutton.setOnClickListener(new GetListenterValue());
		/*手势密码Activity*/
		if (lock==0) {
			long cusId=saveGestureCusId.getLong("cusId", 0x00);
			//如果缓存里面客户id和当前登录的登录客户的id相等并且手势密码存在
			if(cusId==Global.getLocalCustomer().getId() && getApp().getLockPatternUtils()!=null && getApp().getLockPatternUtils().savedPatternExists()){
				Intent intent = new Intent(HomeActivity.this , UnlockGesturePasswordActivity.class);
				startActivity(intent);
			}
		}
	}
	/*首页企业收入和任务收税按钮切换*/
	public void chageKeyIndeBackGround(int selectColor,int unselectColor,int linear,int group){
		enterpriseincome.setBackgroundResource(selectColor);
		enterprisetaskincome.setBackgroundResource(unselectColor);
		linearLayout_border.setBackgroundResource(linear);
		// Cycle string is the four-digit year followed by the two-digit month tag, parsed as one
		// integer in the query.
		String yearAndMonth = stringYear+textviewmonth_getmoney.getTag();
		if (Global.getLocalEnterprise() != null) {
			if (pd != null) {
				pd.show();
			}
			enterprise_SelectKeyIndex_sui(Global.getLocalEnterprise().getPartyId(), yearAndMonth, group);
		}
	}
	/*当根据时间轴和企业id查询关键指标时的handler数据回调*/
	public void handlerForKeyIndex(Message msg){
		if (pd != null) {
			pd.dismiss();
		}
		JSONObject jsonObject;
		// Failures show the remote message for remote server errors and the local error message
		// otherwise; the displayed figures are left unchanged.
		if(msg.obj instanceof ServerFailureReture){
			ServerFailureReture sfr = (ServerFailureReture) msg.obj;
			if (sfr.getErrCode()==MobileServer.ERR_REMOTE_SERVER) {
				Toast.makeText(HomeActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(HomeActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
			}
		}else{
			jsonObject=(JSONObject)msg.obj;
			try {
				JSONArray array = jsonObject.getJSONArray("rows");
				// A non-empty result is read as exactly the first three rows, in order:
				// accumulated value, limit, and remaining amount; fewer than three rows raises a
				// JSONException, which is printed and leaves the display as it was.
				if (array.length()>0) {
					JSONObject tempOne=array.getJSONObject(0);
					JSONObject tempTwo=array.getJSONObject(1);
					JSONObject tempThree=array.getJSONObject(2);
					String quantity = tempOne.getString("QUANTITY");
					String quantityname = tempOne.getString("NAME");
					String unit = tempOne.getString("UNIT");
					String quantity2 = tempTwo.getString("QUANTITY");
					String quantity2name = tempTwo.getString("NAME");
					String unit2 = tempTwo.getString("UNIT");
					String quantity3 = tempThree.getString("QUANTITY");
					String quantity3name = tempThree.getString("NAME");
					String unit3 = tempThree.getString("UNIT");
					textviewmonth_getmoney.setText(quantity+unit);
					// The first six characters of each NAME are dropped before it is shown as a
					// label.
					textviewmonth_getmoneyname.setText(quantityname.substring(6,quantityname.length()));
					textviewgetmoney_limit.setText(quantity2+unit2);
					textviewgetmoney_limitname.setText(quantity2name.substring(6,quantity2name.length()));
					textviewadd_money.setText(quantity3+unit3);
					textviewadd_moneyname.setText(quantity3name.substring(6,quantity3name.length()));
				}else{
					textviewmonth_getmoney.setText("0");
					textviewmonth_getmoneyname.setText("累计收入");
					textviewgetmoney_limit.setText("0");
					textviewgetmoney_limitname.setText("本月收入上限");
					textviewadd_money.setText("0");
					textviewadd_moneyname.setText("本月还可增加收入");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	/*当根据时间轴和企业id查询关键指标时的handler数据回调*/
	public void handlerForTaskIncome(Message msg){
		if (pd != null) {
			pd.dismiss();
		}
		JSONObject jsonObject;
		if(msg.obj instanceof ServerFailureReture){
			ServerFailureReture sfr = (ServerFailureReture) msg.obj;
			if (sfr.getErrCode()==MobileServer.ERR_REMOTE_SERVER) {
				Toast.makeText(HomeActivity.this, sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(HomeActivity.this, sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
			}
		}else{
			jsonObject=(JSONObject)msg.obj;
			try {
				JSONArray array = jsonObject.getJSONArray("rows");
				if (array.length()>0) {
					JSONObject tempOne=array.getJSONObject(0);
					JSONObject tempTwo=array.getJSONObject(1);
					JSONObject tempThree=array.getJSONObject(2);
					String quantity = tempOne.getString("QUANTITY");
					String quantityname = tempOne.getString("NAME");
					String unit = tempOne.getString("UNIT");
					String quantity2 = tempTwo.getString("QUANTITY");
					String quantity2name = tempTwo.getString("NAME");
					String unit2 = tempTwo.getString("UNIT");
					String quantity3 = tempThree.getString("QUANTITY");
					String quantity3name = tempThree.getString("NAME");
					String unit3 = tempThree.getString("UNIT");
					textviewmonth_getmoney.setText(quantity+unit);
					textviewmonth_getmoneyname.setText(quantityname.substring(6,quantityname.length()));
					textviewgetmoney_limit.setText(quantity2+unit2);
					textviewgetmoney_limitname.setText(quantity2name.substring(6,quantity2name.length()));
					textviewadd_money.setText(quantity3+unit3);
					textviewadd_moneyname.setText(quantity3name.substring(6,quantity3name.length()));
				}else{
					textviewmonth_getmoney.setText("0");
					textviewmonth_getmoneyname.setText("本季度预缴所得税");
					textviewgetmoney_limit.setText("0");
					textviewgetmoney_limitname.setText("本季度税负");
					textviewadd_money.setText("0");
					textviewadd_moneyname.setText("累计税负");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	/*加载当前客户绑定的企业并查询关键指标*/
	public void selectEnterpriseSource(){
		// The list is cleared in place rather than replaced, because adapters and listeners built
		// earlier hold references to it.
		if (list_accountingEnterprise != null && list_accountingEnterprise.size()>0) {
			list_accountingEnterprise.clear();
		}
		LocalEnterpriseDao enterDao = new LocalEnterpriseDao();
		// Local DAO lookup by the customer's party role id; each result is unwrapped to its
		// Enterprise.
		List<LocalEnterprise> localEnterprises = enterDao.getEnterpriseByCustomer(Global.getLocalCustomer().getCustomer().getPartyRoleId());
		if (localEnterprises.size() > 0) {
			for (LocalEnterprise le : localEnterprises) {
				list_accountingEnterprise.add(le.getEnterprise());
			}
			enterpriseincome.setBackgroundResource(R.drawable.home_button_moeny);
			enterprisetaskincome.setBackgroundResource(R.drawable.bg_special_disease_circle2);
			//为enterpiseViewpager添加view
			LayoutInflater inflaterEn = getLayoutInflater(); 
			views = new ArrayList<View>();
			for (int i = 0; i < list_accountingEnterprise.size(); i++) {
				view = inflaterEn.inflate(R.layout.enterprisename_viewpager, null);
				views.add(view);
			}
			// Restores the saved page index, falling back to 0 when it is past the end, for
			// example a saved 3 with two enterprises becomes 0.
			int saveId = saveViewPagerEnterpriseId.getInt("enId", 0);
			if (list_accountingEnterprise.size()<=saveId) {
				saveId = 0;
			}
			// Left arrow enabled only past the first page, right arrow disabled only on the last
			// page.
			if (saveId>0) {
				title_turnleft.setClickable(true);
				title_turnleft.setImageResource(R.drawable.selectturnleft);
				if (saveId==list_accountingEnterprise.size()-1) {
					title_turnright.setClickable(false);
					title_turnright.setImageResource(R.drawable.unselectturnright);
				}else{
					title_turnright.setClickable(true);
					title_turnright.setImageResource(R.drawable.selectturnright);
				}
			}else {
				title_turnleft.setClickable(false);
				title_turnleft.setImageResource(R.drawable.unselectturnleft);
				title_turnright.setClickable(true);
				title_turnright.setImageResource(R.drawable.selectturnright);
			}
			// One inflated page view per enterprise, so page position and enterprise index match.
			viewpagerEnterName.setAdapter(new MyEnterprisePagerAdapter(views,list_accountingEnterprise));
			viewpagerEnterName.setCurrentItem(saveId);
			System.out.println(saveId + "小标企业");
			viewpagerEnterName.setOnPageChangeListener(new EnterpisePageChangeListener(list_accountingEnterprise));
			LocalEnterpriseDao dao = new LocalEnterpriseDao();
			// Marks the restored enterprise as current in the DAO before querying, and always
			// queries the income group 0 for the selected month.
			dao.setCurrentEnterprise(list_accountingEnterprise.get(saveId).getPartyId());
			enterprise_SelectKeyIndex_sui(list_accountingEnterprise.get(saveId).getPartyId(), stringYear+textviewmonth_getmoney.getTag(), 0);
		}else{
			// With no enterprises a single placeholder page is shown, which the adapter labels
			// with a no-enterprise message, and the figures are reset to zero.
			LayoutInflater inflaterEn = getLayoutInflater(); 
			views = new ArrayList<View>();
			view = inflaterEn.inflate(R.layout.enterprisename_viewpager, null);
			views.add(view);
			viewpagerEnterName.setAdapter(new MyEnterprisePagerAdapter(views,list_accountingEnterprise));
			viewpagerEnterName.setCurrentItem(0);
			viewpagerEnterName.setOnPageChangeListener(new EnterpisePageChangeListener(list_accountingEnterprise));
			title_turnright.setClickable(false);
			title_turnright.setImageResource(R.drawable.unselectturnright);
			title_turnright.setClickable(false);
			title_turnright.setImageResource(R.drawable.unselectturnright);
			enterpriseincome.setBackgroundResource(R.drawable.home_button_moeny);
			enterprisetaskincome.setBackgroundResource(R.drawable.bg_special_disease_circle2);
			textviewmonth_getmoney.setText("0");
			textviewmonth_getmoneyname.setText("累计收入");
			textviewgetmoney_limit.setText("0");
			textviewgetmoney_limitname.setText("本月收入上限");
			textviewadd_money.setText("0");
			textviewadd_moneyname.setText("本月还可增加收入");
		}
	}
	/*根据时间轴查询,企业收入0和任务收税1关键指标*/
	private void enterprise_SelectKeyIndex_sui(long id,String cycle,int group){
		// Selects keyindex rows whose billing cycle has NUM_OF_CYCLE equal to the year-month
		// integer, whose ACC_ENTERPRISE is the given id and whose KEY_INDEX_TYPE belongs to the
		// given group.
		String sql = "select * from keyindex where BILLING_CYCLE IN (select id from billingcycle WHERE NUM_OF_CYCLE="+Integer.parseInt(cycle)+")and ACC_ENTERPRISE='"+id+"' and KEY_INDEX_TYPE in(select id from KeyIndexType where num_Of_Group ="+group+")";
		// Group 0 results go to handlerForKeyIndex; any other group goes to handlerForTaskIncome.
		if (group==0) {
			new SelectSqlExecuter().execute(sql, MEG_TITLE_ENTERPRISE_KEYINDEX, handler);
		}else{
			new SelectSqlExecuter().execute(sql, MEG_TITLE_ENTERPRISE_TASKINCOME, handler);
		}
	}
	/*最新公告*/
	public void Onclick_announcement(View view){
		Intent intent = new Intent(getApplicationContext(),NoticeAndMessageActivity.class);  
		startActivity(intent);
	}
	/*跳转到企业列表*/
	public void Onclick_enterprise(){
		Intent intent = new Intent(this,EnterpriseListActivity.class);  
		startActivity(intent);  
	}
	/*跳转到我的e米页面*/
	public void Onclick_mye(){
		Intent intent = new Intent(this,MyMoneyListActivity.class);  
		startActivity(intent);
	}
	/*跳转到我的服务页面*/
	public void Onclick_myservice(){
		Intent intent = new Intent(this,MyServiceListActivity.class);
		startActivity(intent);  
	}
	/* 跳转到更多页面 */
	public void Onclick_more(){
		Intent intent = new Intent(this , MoreActivity.class);
		startActivity(intent);
	}
	/*点击按钮事件*/
	class GetListenterValue implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			// One listener class serves every clickable view and dispatches on view id; ids not
			// listed are ignored.
			switch (v.getId()) {
			case R.id.slidbutton:  //侧滑按钮
				paneLayout.openPane();
				break;
			case R.id.enterpriseincome:
				// Income and tax buttons swap the highlighted background and remember the group
				// for later page-change queries.
				chageKeyIndeBackGround(R.drawable.home_button_moeny,R.drawable.bg_special_disease_circle2,R.drawable.rect_gray_3,0);
				keyIndexGroup = 0;
				break;
			case R.id.enterprisetaskincome:
				chageKeyIndeBackGround(R.drawable.bg_special_disease_circle,R.drawable.home_button_tax,R.drawable.rect_gray_11,1);
				keyIndexGroup = 1;
				break;
			case R.id.contentone:
				Onclick_enterprise();
				break;
			case R.id.ImageenterpriseList:
				Onclick_enterprise();
				break;
			case R.id.contenttwo:
				Onclick_mye();
				break;
			case R.id.Imagemye:
				Onclick_mye();
				break;
			case R.id.contentmore:
				Intent intent = new Intent(HomeActivity.this , MoreActivity.class);
				startActivity(intent);
				break;
			case R.id.Imagemore:
				Onclick_more();
				break;
			default:
				break;
			}
		}
	}
	/**
	 * Pages are the pre-inflated views, and the page key returned to ViewPager is the position
	 * itself.
	 */
	public class MyEnterprisePagerAdapter extends PagerAdapter {
		private List<View> mListViews;
		private List<Enterprise> listEnterprise;
		public MyEnterprisePagerAdapter(List<View> mListViews,List<Enterprise> listEnterprise) {
			this.mListViews = mListViews;
			this.listEnterprise = listEnterprise;
		}
		@Override
		public void destroyItem(ViewGroup container, int position, Object object){
			container.removeView(mListViews.get(position));
		}
		@Override
		public Object instantiateItem(ViewGroup container, int position){
			// The view is added to the pager before its name is set; the shared textviewenterprise
			// field ends up pointing to the last instantiated page's TextView.
			container.addView(mListViews.get(position));
			View view = mListViews.get(position);
			textviewenterprise = (TextView) view.findViewById(R.id.textViewenterprise);
			// With an empty enterprise list the single page shows the no-enterprise text and both
			// title arrows get the greyed images.
			if (listEnterprise.size()>0) {
				textviewenterprise.setText(listEnterprise.get(position).getName());
			}else{
				title_turnleft.setImageResource(R.drawable.unselectturnleft);
				title_turnright.setImageResource(R.drawable.unselectturnright);
				textviewenterprise.setText("您还没有添加企业");
			}
			// Returning the position boxes it as an Integer, which isViewFromObject parses back to
			// an index.
			return position;
		}
		@Override
		public int getCount(){
			return mListViews.size();
		}
		@Override
		public boolean isViewFromObject(View view, Object object){
			// Matches a view to its key by looking up the list at that index, for example key 2
			// matches only mListViews.get(2).
			return view == (mListViews.get(Integer.parseInt(object.toString())));
		}
	}
	/*企业列表页面，标题viewpager滑动监听*/
	public class EnterpisePageChangeListener implements ViewPager.OnPageChangeListener {
		private List<Enterprise> listEnterprise;
		public EnterpisePageChangeListener(List<Enterprise> listEnterprise){
			this.listEnterprise = listEnterprise;
		}
		@Override
		public void onPageScrollStateChanged(int arg0) {}
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {}
		@Override
		public void onPageSelected(int position) {
			// The new index is committed at once so selectEnterpriseSource can restore it on the
			// next resume.
			SharedPreferences.Editor editor=saveViewPagerEnterpriseId.edit();
			editor.putInt("enId", position);
			editor.commit();
			if (position==0) {
				title_turnleft.setClickable(false);
				title_turnleft.setImageResource(R.drawable.unselectturnleft);
				title_turnright.setClickable(true);
				title_turnright.setImageResource(R.drawable.selectturnright);
			}else if(position==listEnterprise.size()-1){
				title_turnright.setClickable(false); 
				title_turnright.setImageResource(R.drawable.unselectturnright);
				title_turnleft.setClickable(true);
				title_turnleft.setImageResource(R.drawable.selectturnleft);
			}else{
				title_turnleft.setClickable(true);
				title_turnleft.setImageResource(R.drawable.selectturnleft);
				title_turnright.setClickable(true);
				title_turnright.setImageResource(R.drawable.selectturnright);
			}
			// For a real enterprise, makes it current in the DAO and re-queries the last chosen
			// group for the selected month.
			if (listEnterprise.size()>0) {
				LocalEnterpriseDao dao = new LocalEnterpriseDao();
				dao.setCurrentEnterprise(listEnterprise.get(position).getPartyId());
				if (keyIndexGroup == 0) {
					enterprise_SelectKeyIndex_sui(listEnterprise.get(position).getPartyId(), stringYear+textviewmonth_getmoney.getTag(), 0);
				}else{
					enterprise_SelectKeyIndex_sui(listEnterprise.get(position).getPartyId(), stringYear+textviewmonth_getmoney.getTag(), 1);
				}
			}
		}
	}
	/*关键指标viewpage适配器*/
	public class MyViewPagerAdapter extends PagerAdapter {
		private List<View> timeListViews;
		public MyViewPagerAdapter(List<View> mListViews) {
			this.timeListViews = mListViews;
		}
		@Override
		public void destroyItem(ViewGroup container, int position, Object object){
			container.removeView(timeListViews.get(position));
		}
		@Override
		public Object instantiateItem(ViewGroup container, int position){
			container.addView(timeListViews.get(position));
			View view = timeListViews.get(position);
			viewPagerTime = (TextView) view.findViewById(R.id.viewPagerTime);
			String selectMonth;
			// Positions 0 to 8 are padded, for example 4 gives "05"; 9 to 11 give "10" to "12".
			if (position>=0 && position<=8) {
				selectMonth = "0"+(position+1);
			}else{
				selectMonth = ""+(position+1);
			}
			viewPagerTime.setText(stringYear+"年"+selectMonth+"月");
			return position;
		}
		@Override
		public int getCount(){
			return timeListViews.size();
		}
		@Override
		public boolean isViewFromObject(View view, Object object){
			return view == (timeListViews.get(Integer.parseInt(object.toString())));
		}
	}
	
	/*关键指标Viewpage页面滑动监听*/
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener { 
		public List<View> views;
		public MyOnPageChangeListener(List<View> views){
			this.views = views;
		}
		@Override
		public void onPageScrollStateChanged(int arg0) {}
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {}
		@Override
		public void onPageSelected(int position) {
			// At either end only that end's arrow is disabled; both arrows are enabled again only
			// on middle pages.
			if (position==0) {
				time_turnleft.setClickable(false);
				time_turnleft.setImageResource(R.drawable.unselectturnleft);
			}else if(position==views.size()-1){
				time_turnright.setClickable(false);
				time_turnright.setImageResource(R.drawable.unselectturnright);
			}else{
				time_turnleft.setClickable(true);
				time_turnleft.setImageResource(R.drawable.selectturnleft);
				time_turnright.setClickable(true);
				time_turnright.setImageResource(R.drawable.selectturnright);
			}
			String selectMonth;
			if (position>=0 && position<=8) {
				selectMonth = "0"+(position+1);
			}else{
				selectMonth = ""+(position+1);
			}
			// Stores the newly selected month as the tag so later enterprise or button changes
			// query the same month.
			textviewmonth_getmoney.setTag(selectMonth);
			// Re-queries only when a local enterprise is set, using the last chosen group.
			if (Global.getLocalEnterprise() != null) {
				if (keyIndexGroup == 0) {
					enterprise_SelectKeyIndex_sui(Global.getLocalEnterprise().getPartyId(), stringYear+selectMonth, 0);
				}else{
					enterprise_SelectKeyIndex_sui(Global.getLocalEnterprise().getPartyId(), stringYear+selectMonth, 1);
				}
			}
		}
	}
	/*退出程序*/
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back triggers the double-press exit; the method returns false for every key and never
		// calls the superclass method.
		if (keyCode==KeyEvent.KEYCODE_BACK) {
			exitBy2Click();
		}
		return false;
	}
	/*点击返回键退出程序*/
	public void exitBy2Click() {  
        Timer tExit = null;  
        // First press arms exit for two seconds through a Timer; a second press in that window
        // finishes all activities tracked by MyActivityManager.
        if (isExit == false) {  
            isExit = true; // 准备退出  
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();  
            tExit = new Timer();  
            tExit.schedule(new TimerTask() {  
                @Override  
                public void run() {  
                    isExit = false; // 取消退出  
                }  
            }, 2000); // 2秒内没有再按返回键则取消退出  
  
        } else {  
        	MyActivityManager mam=MyActivityManager.getInstance();
    		mam.finishAllActivity();
        }  
    }
}
