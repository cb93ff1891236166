/*
 * Shows either the enterprise's auditor or its service accountant, chosen by the "auditor_account"
 * extra, which is "AuditorDetail" or "AccountantDetail". onCreate binds the views and creates the
 * progress dialog, starts the enterprise query, fills the chosen person's fields, then queries
 * that person's PartyRole. Both queries answer on the shared handler: what 2 carries the
 * Enterprise and decides whether the phone row is shown, and what 3 carries the PartyRole, whose
 * skills are grouped by catalog id into three text views. The progress dialog is dismissed only in
 * the what 2 branch or when no Enterprise was passed.
 */
package com.garnenor.enterprise.myE.myaccountant;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.widget.CustomProgressDialog;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.garnenor.myaccount.manage.MyAccountServerFileDir;
import com.sp.entity.commentities.party.PartyRole;
import com.sp.entity.commentities.party.skill.Skill;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.Enterprise;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyAccountantDetailsActivity extends BaseActivity {
	
	private ImageView account_detailimageview;
	private TextView name, sex, brithday, during, phone, type, PhoneNumber, chenhu, practiceType;
	private Button call;
	private RelativeLayout back;
	private Enterprise ase;
	private Accountant accountant;
    private String detailMode;
    private LinearLayout showphone;
    private CustomProgressDialog pd;
    private TextView skillone;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_account_details);
		Intent intent = this.getIntent();
		ase = (Enterprise)intent.getSerializableExtra("en");
		detailMode = intent.getStringExtra("auditor_account");
		accountant = (Accountant)intent.getSerializableExtra("accountant_individual");
		// initView must run before the query below, since it creates the pd that
		// selectgAccountenterAccount shows.
		initView();
		selectgAccountenterAccount();
		// detailMode is used directly, so the caller must set the mode extra; only the two known
		// values fill any fields.
		if(detailMode.equals("AuditorDetail")&&ase.getAuditor()!=null){
			name.setText("e账柜");
		  if(ase.getAuditor().getIndividual()!=null){
		    // In auditor mode the phone label and the phone row are hidden, and no phone text is
		    // set.
		    PhoneNumber.setVisibility(View.GONE);
		    showphone.setVisibility(View.GONE);
		    during.setText(""+ase.getAuditor().getQualification());
		    sex.setText(ase.getAuditor().getIndividual().getGender().value());
		    selectAccountant(ase.getAuditor().getPartyRoleId());
		  }
		}
		// MyAccountantActivity does not pass the Enterprise extra in this mode, so ase is null
		// here and the enterprise query has already dismissed the dialog.
		if(detailMode.equals("AccountantDetail")){
			call.setVisibility(View.VISIBLE);
			account_HeadImage();
			Timestamp birth = null;
			// Name, gender and birthday come only from an individual that is present, while
			// qualification and phone come from the accountant itself.
			if(accountant.getIndividual()!=null){
				name.setText(accountant.getIndividual().getName());
				sex.setText(accountant.getIndividual().getGender().value());
				birth = accountant.getIndividual().getBirthday();
			}
			chenhu.setText("服务会计");
			during.setText(""+accountant.getQualification());
			phone.setText(accountant.getRegisterMobile());
			// Age in whole years is the year difference, minus one when the current month string
			// sorts before the birth month string, so the day of the month is ignored. The MM
			// strings are zero-padded, so compareTo orders them like numbers: birth month "11" and
			// current month "03" give a negative result and one year is taken off. A negative age,
			// from a future birthday, shows as 0.
			if (birth != null) {
				Date initDate = new Date(birth.getTime());
				Date date = new java.util.Date();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
				SimpleDateFormat sdfm = new SimpleDateFormat("MM");
				String iy = sdf.format(initDate);
				String ny = sdf.format(date);
				String m = sdfm.format(initDate);
				String mn = sdfm.format(date);
				int iyear = Integer.parseInt(iy);
				int nyear = Integer.parseInt(ny);
				int months = mn.compareTo(m);
				int a = nyear - iyear;
				if (months < 0) {
					a = a - 1;
				}
				if (a < 0)
					a = 0;
				brithday.setText(a+"");
			}else{
				brithday.setText("无");
			}
			selectAccountant(accountant.getPartyRoleId());
			call.setVisibility(View.INVISIBLE);
		}
	}
	

	Handler handler = new Handler() {
	public void handleMessage(Message msg) {
		if (msg.what == 2) {// 对账号的查询
			if (msg.obj instanceof Enterprise) {
				// The dialog is dismissed for every what 2 reply, whether or not it is an
				// Enterprise.
				if(pd!=null){
					pd.dismiss();
				}
				Enterprise accountenterprise = (Enterprise) msg.obj;
				// The phone row is shown only when the fetched enterprise has an accountant and
				// the screen is not in auditor mode.
				if (accountenterprise.getAccountant() == null) {
					showphone.setVisibility(View.GONE);
				} else {
					if(pd!=null){
						pd.dismiss();
					}
					if(detailMode.equals("AuditorDetail")){
						showphone.setVisibility(View.GONE);
					}else{
						showphone.setVisibility(View.VISIBLE);
					}
				}
			} else if (pd != null) {
				pd.dismiss();
			}
		}
		if (msg.what == 3) {// 对会计信息的查查询
			if (msg.obj instanceof PartyRole) {
				PartyRole partyRole = (PartyRole) msg.obj;
				String SkillType = "", proType = "", knowType = "";
				// Catalog id 1 fills skillone, 2 fills type and 3 fills practiceType. Names are
				// joined with two trailing spaces, e.g. "A  B  ", and an empty group gets its
				// fallback text.
				List<Skill> sk1 = selectSkill(partyRole.getSkills(), 1);
				List<Skill> sk2 = selectSkill(partyRole.getSkills(), 2);
				List<Skill> sk3 = selectSkill(partyRole.getSkills(), 3);
				if (sk1.size() > 0 && sk1 != null) {
					for (Skill s1 : sk1) {
						knowType += s1.getName() + "  ";
						}
					} else {
						knowType = "还没有任何技能";
					}

					if (sk2.size() > 0 && sk2 != null) {
						for (Skill s2 : sk2) {
							proType += s2.getName() + "  ";
						}
					} else {
						proType = "无";
					}

					if (sk3.size() > 0 && sk3 != null) {
						for (Skill s3 : sk3) {
							SkillType += s3.getName() + "  ";
						}
					} else {
						SkillType = "无";
					}
					practiceType.setText(SkillType);
					type.setText(proType);
					skillone.setText(knowType);
				}
			}
		};
	};

	public void initView(){
		pd = CustomProgressDialog.createDialog(this);
		account_detailimageview = (ImageView) findViewById(R.id.account_detailimageview);
		name = (TextView) findViewById(R.id.accountdetails_name);
		sex = (TextView) findViewById(R.id.details_sex);
		brithday = (TextView) findViewById(R.id.accountdetails_date);
		during = (TextView) findViewById(R.id.accountdetails_during);
		phone = (TextView) findViewById(R.id.accountdetails_phone);
		PhoneNumber =(TextView) findViewById(R.id.PhoneNumber);
		type = (TextView) findViewById(R.id.accountdetails_type);
		chenhu = (TextView) findViewById(R.id.accountdetails_chenhu);
		practiceType =(TextView) findViewById(R.id.practiceType);
		call = (Button) findViewById(R.id.call);
		back = (RelativeLayout) findViewById(R.id.back);
		showphone = (LinearLayout) findViewById(R.id.showphone);
		skillone =(TextView) findViewById(R.id.skill_one);
		back.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				Onclick_back_myAccount();
			}
			});;
	}
	
	/**
	 * Returns the skills whose catalog id equals the given id.
	 */
	public List<Skill> selectSkill(List<Skill> list_skill, long id) {
		// Keeps the input order and returns a new list, which is empty when nothing matches. Each
		// skill's catalog must be non-null; selectAccountant lists Skill.skillCatalog in setForces
		// next to PartyRole.skills.
		List<Skill> skill = new ArrayList<Skill>();
		for (Skill sk : list_skill) {
			if (id == sk.getSkillCatalog().getId()) {
				skill.add(sk);
			}
		}
		return skill;
	}

public void account_HeadImage() {
	BitmapFactory.Options opts = new BitmapFactory.Options();
	opts.inTempStorage = new byte[100 * 1024];
	opts.inPreferredConfig = Bitmap.Config.RGB_565;
	opts.inSampleSize = 4;
	DisplayImageOptions options = new DisplayImageOptions.Builder()
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
			.showImageOnLoading(R.drawable.cushead).showImageOnFail(R.drawable.cushead)
			.decodingOptions(opts).cacheInMemory(true).cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565).build();
    // Same URL scheme as the summary screen, but built from the Accountant extra, so accountant
    // must be non-null in this mode.
    final  String headImagePath = MyCommAsyncHttpClient.HOST + "/" + "MyAccountServer" + "/" + 
					"upload/" + MyAccountServerFileDir.getAccountantDir(accountant) + "/head-" + accountant.getPartyRoleId() + ".JPEG";
			ImageLoader.getInstance().displayImage(headImagePath,
					account_detailimageview,options);
}


/**
 * 查询账号信息
 */
public void selectgAccountenterAccount(){
	// The dialog is shown before ase is checked, so the null case dismisses it at once; otherwise
	// the what 2 reply dismisses it.
	pd.show();
	if(ase!=null){
		Class<Enterprise> c = Enterprise.class;
		String hql = "partyId = " + ase.getPartyId();
		final SingleObjectDao<Enterprise> dao = new SingleObjectDao<Enterprise>(c, hql);
		dao.request(2, handler);
	}else{
		pd.dismiss();
	}
}

/**
 * 查询会计信息
 */
public void selectAccountant(long id){
	Class<PartyRole> c = PartyRole.class;
	// Matches the role by partyRoleId; the reply arrives on handler with what 3.
	String hql = " partyRoleId= " + id;
	SingleObjectDao<PartyRole> dao = new SingleObjectDao<PartyRole>(c, hql)
			.setForces( new String[] {"PartyRole.skills","Skill.skillCatalog"});
	dao.request(3, handler);
}
public void Onclick_back_myAccount(){
	MyAccountantDetailsActivity.this.finish();
}
}
