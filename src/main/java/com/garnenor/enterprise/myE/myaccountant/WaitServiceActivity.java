/*
 * Shows the state of an enterprise's accounting task and, once the task is in the 已发布 state, runs
 * a countdown dial fed by a bound WaitAccountantService. onCreate reads the Enterprise, and
 * initView asks SingleObjectDao for its task. taskHandler picks the status text and, in the 已发布
 * case, sizes the dial and then starts and binds the service. The ServiceConnection gives the
 * binder the issue time, the enterprise and a callback before starting it. Each callback result is
 * posted to mHandler, which shows either who took the task or the remaining seconds, and stops the
 * service when the countdown ends.
 */
package com.garnenor.enterprise.myE.myaccountant;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.notification.WaitAccountantService;
import com.garnenor.enterprise.notification.WaitAccountantService.DownloadWaitBinder;
import com.garnenor.enterprise.util.Util;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.sp.myaccount.entity.domain.AccountingTask;
import com.sp.myaccount.entity.domain.AccountingTaskStatus;
import com.sp.myaccount.entity.domain.Enterprise;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WaitServiceActivity extends BaseActivity {
	/**
	 * Read from the "ENT" extra; its party id filters the task query, and it is also handed to the
	 * binder.
	 */
	private Enterprise enter;
    /**
     * Set in onServiceConnected; mHandler and onDestroy act on the service only once this is
     * non-null.
     */
    private DownloadWaitBinder binder;
    /**
     * True from onServiceConnected until onServiceDisconnected; onDestroy unbinds only while it is
     * true.
     */
    private boolean isBinded;
    private boolean notStopped=true;
    private TextView waitTime;
    private TextView accter;
    private SeekBar leftSB,rightSB;
    private TextView ringView;
    private RelativeLayout back;
    /**
     * Issue date of the last task taskHandler received with what=3; it stays null until that reply
     * arrives.
     */
    private Timestamp time;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wait_service);
		// updateAccountTask calls getPartyId on this value, so the activity must be launched with
		// an Enterprise under "ENT".
		enter=(Enterprise)(getIntent().getSerializableExtra("ENT"));
	    initView();
	}
	public void initView() {
	    waitTime=(TextView) findViewById(R.id.waitTime);
	    accter=(TextView)findViewById(R.id.accter);
	    leftSB=(SeekBar)findViewById(R.id.wait_left);
	    rightSB=(SeekBar)findViewById(R.id.wait_right);
	    ringView=(TextView)findViewById(R.id.wait_ring);
	    back=(RelativeLayout)findViewById(R.id.back);
	    back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Onclick_back();
			}
		});
	    updateAccountTask(enter);
	}
	
	/**
	 * Builds a condition that matches tasks whose forEnterprise equals the party id, for example
	 * party id 42 gives " forEnterprise = 42".
	 */
	public void updateAccountTask(Enterprise ats){
    	@SuppressWarnings("rawtypes")
		Class c =AccountingTask.class;
    	String hql=" forEnterprise = "+ats.getPartyId();
    	SingleObjectDao dao = new SingleObjectDao(c, hql);
		// Reply arrives on taskHandler with what=3; accepter() uses what=1, which taskHandler ignores.
		dao.request(3, taskHandler);
    }
	/**
	 * Created as a field of the activity, so it handles messages on the main thread and can update
	 * views directly.
	 */
	private Handler taskHandler = new Handler() {

		public void handleMessage(Message msg) {
			if(msg.what==3){
				// Any reply that is not an AccountingTask, such as a failed lookup, falls through
				// to the toast in the else branch.
				if(msg.obj instanceof AccountingTask){
					AccountingTask act=(AccountingTask) msg.obj;
					// Stored before the status is checked, so onServiceConnected can pass it to
					// the binder after the bind completes.
					time=act.getIssueDate();
					if(act.getStatus().equals(AccountingTaskStatus.新的)){
						waitTime.setText("\u7b49\u5f85\u7cfb\u7edf\u53d1\u5e03");
					}else if(act.getStatus().equals(AccountingTaskStatus.已承接)){
						waitTime.setText("\u4efb\u52a1\u5df2\u627f\u63a5");
						accter.setVisibility(View.VISIBLE);
						// An accepted task must carry an accepter with an individual; a null
						// anywhere in that chain throws inside the handler.
						accter.setText(act.getAccepter().getIndividual().getName()+"\u6210\u529f\u63a5\u5355");
					}else if(act.getStatus().equals(AccountingTaskStatus.已提交)){
						waitTime.setText("\u7b49\u5f85\u7cfb\u7edf\u53d1\u5e03");
					}else if(act.getStatus().equals(AccountingTaskStatus.已发布)){
						// A range of 3600 lets the two seek bars cover up to one hour of remaining
						// seconds.
						setMyProgress(3600);
						// notStopped starts true and onStop clears it for good, so the service is
						// only started and bound while this activity has not yet been stopped.
						if(notStopped){
							Intent it=new Intent(WaitServiceActivity.this, WaitAccountantService.class);
					        startService(it);
					        bindService(it, conn, Context.BIND_AUTO_CREATE);							
						}
					}else{
						waitTime.setText("\u7b49\u5f85\u7cfb\u7edf\u53d1\u5e03");
					}
				}else{
					Toast.makeText(WaitServiceActivity.this,"\u67e5\u8be2\u4ee3\u8d26\u4efb\u52a1\u5931\u8d25",Toast.LENGTH_SHORT).show();;
				}
			}
		}
	};
	
	
    ServiceConnection conn = new ServiceConnection() {
		
		public void onServiceDisconnected(ComponentName name) {
			isBinded = false;//这里只是断开绑定，不一定能销毁服务。
		}
		
		// The cast requires the service's onBind to return a DownloadWaitBinder.
		public void onServiceConnected(ComponentName name, IBinder service) {
			binder = (DownloadWaitBinder) service;
            isBinded = true;
            binder.addCallback(callback);
            // Issue date and enterprise must be handed to the binder before start(), since time is
            // only filled in by taskHandler before binding.
            binder.setTime(time);
            binder.setTimeForObject(enter);
            binder.start();//开始服务
		}
	};
	/**
	 * The binder passes either an AccountingTask or an Integer count of remaining seconds; each
	 * one is wrapped as what=1 and posted to mHandler.
	 */
	private ICallbackResult callback = new ICallbackResult() {  
		
	    public void OnBackResult(Object result) {  
	        Message mes = new Message();  
	          
	        mes.what = 1;
	        mes.obj = result;
	        mHandler.sendMessage(mes);  
	    }  
	};  
	
	
	private Handler mHandler = new Handler(){
		
	    @Override  
	    public void handleMessage(Message msg){
	    	if(msg.what==1){
	    		try{
		        	if(msg.obj instanceof AccountingTask){
		        		 AccountingTask a=(AccountingTask) msg.obj;
		        		 waitTime.setText("\u62a2\u5355\u7ed3\u675f");
		        		 accter.setVisibility(View.VISIBLE);
		        		 accter.setText(a.getAccepter().getIndividual().getName()+"\u6210\u529f\u62a2\u5355");
		        		 if(binder!=null){
		        			Intent it=new Intent(WaitServiceActivity.this, WaitAccountantService.class);
		        			stopService(it);
		        		 }
		        	}else{
		        		// Any other object type throws ClassCastException here, and the catch
		        		// below only prints it.
		        		int result= (Integer) msg.obj;
		        		// For example, a remaining time of 0 shows the finished text and stops the
		        		// started service.
		        		if(result<=0){
		        			waitTime.setText("\u62a2\u5355\u7ed3\u675f");
		        			if(binder!=null){
		        				Intent it=new Intent(WaitServiceActivity.this, WaitAccountantService.class);
		        			    stopService(it);
		        			}
		        		}else{
		        			// For example, 125 seconds shows "02", because under an hour secToTime
		        			// gives minutes only, and change(125) redraws the dial.
		        			waitTime.setText(secToTime(result));
		        			change(result);
		        		}
		        	}
	        	}catch (Exception e){
	        		e.printStackTrace();
	        	}
	        } 
	    }  
	};
    
	/**
	 * Makes the ring a w-by-w square, with w taken from Util.initScreenWidth. It starts the left
	 * bar empty and the right bar full, and disables both so only change moves them.
	 */
	private void setMyProgress(int max){
		int w=Util.initScreenWidth(WaitServiceActivity.this);
		RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(w, w);
		rp.addRule(RelativeLayout.ALIGN_BASELINE,R.id.waitTime);//使ringview与time的基线对齐
		rp.setMargins(35, 0, 35, 0);
		ringView.setLayoutParams(rp);
		leftSB.setMax(max);
		rightSB.setMax(max);
	    leftSB.setProgress(0);
	    rightSB.setProgress(max);
	    leftSB.setEnabled(false);
	    rightSB.setEnabled(false);
    }
	private void change(int timeperiod){//根据剩余抢单时间改变仪表盘
		 // The left bar shows elapsed time and the right bar shows remaining time; with max 3600
		 // and 600 seconds left, they read 3000 and 600.
		 leftSB.setProgress(leftSB.getMax()-timeperiod);
		 rightSB.setProgress(timeperiod);
		 int w=Util.initScreenWidth(WaitServiceActivity.this);
		 // The ring shrinks linearly with the remaining time; with w=1080 and max 3600, 1800
		 // seconds gives 1800*(1045/3600)=522.5, truncated to 522 px.
		 int m=(int)(timeperiod*((float)(w-35)/(leftSB.getMax())));
		 RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(m, m);
		 rp.addRule(RelativeLayout.ALIGN_BASELINE,R.id.waitTime);//使ringview与time的基线对齐
		 rp.addRule(RelativeLayout.CENTER_HORIZONTAL);//使ringview和父视图水平居中
		 ringView.setLayoutParams(rp);
	}
	public void accepter(Enterprise ase){
		@SuppressWarnings("rawtypes")
		Class c =AccountingTask.class;
    	String hql=" forEnterprise = "+ase.getPartyId();
    	SingleObjectDao dao = new SingleObjectDao(c, hql);
		dao.request(1, taskHandler);
    }
	/**
	 * Both dates go through the same pattern, so neither side keeps milliseconds; a start time 90
	 * s ago returns 90. A string that does not match the pattern raises ParseException.
	 */
	public static int getCompareDate(String startDate) throws ParseException {
		SimpleDateFormat formatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date date1 = formatter.parse(startDate);
		Date date2 = formatter.parse(formatter.format(System.currentTimeMillis()));
		long l = date2.getTime() - date1.getTime();
		return (int) (l / (1000));
	}
    /**
     * An hour or more returns hours:minutes, for example 3725 gives "01:02". Anything above 99
     * hours, such as 360000 seconds, returns the capped string.
     */
    public static String secToTime(long time) {//处理倒计时
        String timeStr = null;
        long hour = 0;
        long minute = 0;
        long second = 0;
        if (time <= 0)
            return "00:00";
        else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) ;
            } else {
                hour = minute / 60;
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute);
            }
        }
        return timeStr;
    }
 
    /**
     * Pads 0 to 9 with a leading zero, so 7 gives "07"; negative values and values of 10 or more
     * come back unpadded.
     */
    public static String unitFormat(long i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Long.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }
	@Override
	protected void onResume() {	
		super.onResume();
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Same guard as in taskHandler: a new intent restarts and rebinds the service only if the
		// activity has not yet been stopped.
		if(notStopped){
			Intent it=new Intent(this, WaitAccountantService.class);
			startService(it);
			 bindService(it, conn, Context.BIND_AUTO_CREATE);
			}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(isBinded){
			unbindService(conn);
		}
		// The service was also started with startService, so unbinding alone does not end it. It
		// is stopped here only when the binder reports it was cancelled.
		if(binder!=null&&binder.isCanceled()){
			Intent it=new Intent(this, WaitAccountantService.class);
	        stopService(it);
		}
	}
	@Override
	protected void onStop() {
		super.onStop();
		notStopped=false;
	}
	
	public void Onclick_back(){
		finish();
	}
	
	/**
	 * The binder calls this with each result; mHandler accepts only an AccountingTask or an
	 * Integer.
	 */
	public static interface ICallbackResult  
	{  
	    public void OnBackResult(Object result);  
	}  

}
