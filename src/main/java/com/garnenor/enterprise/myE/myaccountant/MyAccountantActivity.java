/*
 * Shows the enterprise's accountant and auditor summary from an Enterprise passed in the
 * "EnterDetails" intent extra, and opens MyAccountantDetailsActivity for either person. onCreate
 * binds the views first, then fills the auditor profession and the accountant's qualification,
 * phone, profession and name, and starts an asynchronous head-image load. The two click handlers
 * pass a mode string under "auditor_account" that the details screen branches on: the auditor mode
 * sends the Enterprise under "en", and the accountant mode sends the Accountant under
 * "accountant_individual".
 */
package com.garnenor.enterprise.myE.myaccountant;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;
import com.garnenor.myaccount.manage.MyAccountServerFileDir;
import com.sp.myaccount.entity.domain.Enterprise;

public class MyAccountantActivity  extends BaseActivity {
	public RelativeLayout back;
	public TextView auditor_type,auditor_time,accountant_name,accountant_during,accountant_phone,
	accountant_type;
	public ImageView RoundImageView;
	private Enterprise enterprise ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ent_my_account);
		// The extra is read without a null check, and the accountant below is used
		// unconditionally, so the caller must supply an Enterprise whose accountant has an
		// individual.
		enterprise =(Enterprise) this.getIntent().getSerializableExtra("EnterDetails");
		initView();
		// The auditor is optional; without one, auditor_type is left untouched.
		if(enterprise.getAuditor()!=null){
			if(enterprise.getAuditor().getProfession()==null){
				auditor_type.setText("");
			}else{
				auditor_type.setText(enterprise.getAuditor().getProfession().value());
			}
		}
		account_HeadImage();
		// Concatenating with an empty string turns the qualification value into text, whatever its
		// type.
		accountant_during.setText(""+enterprise.getAccountant().getQualification());
		accountant_phone.setText(enterprise.getAccountant().getRegisterMobile());
		if(enterprise.getAccountant().getProfession()==null){
			accountant_type.setText("无");
		}else{
			accountant_type.setText(enterprise.getAccountant().getProfession().value());
		}
		accountant_name.setText(enterprise.getAccountant().getIndividual().getName());
	}
	public void initView(){
		auditor_type = (TextView) findViewById(R.id.auditor_type);
		accountant_name=(TextView) findViewById(R.id.mye_account_name);
		accountant_during=(TextView) findViewById(R.id.mye_account_during);
		accountant_phone=(TextView) findViewById(R.id.mye_account_phone);
		accountant_type=(TextView) findViewById(R.id.mye_account_type);
		RoundImageView = (ImageView) findViewById(R.id.RoundImageView01);
		back=(RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				Onclick_myaccount_back();
			}
			});;
	}
	public void Onclick_lookDetail(View view){
		// Opens the details only when there is an auditor with an individual; each missing level
		// shows its own toast.
		if(enterprise.getAuditor()!=null){
			if(enterprise.getAuditor().getIndividual()!=null){
				Intent intent = new Intent(this,MyAccountantDetailsActivity.class);
				intent.putExtra("auditor_account", "AuditorDetail");
				intent.putExtra("en", enterprise);
				this.startActivity(intent);
			}else{
				Toast.makeText(this, "个人信息不完整", Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(this, "没有财务总监", Toast.LENGTH_SHORT).show();
		}
		
	}
	public void Onclick_accountant(View view){
		Intent intent = new Intent(this,MyAccountantDetailsActivity.class);
		intent.putExtra("auditor_account", "AccountantDetail");
		// Only the accountant is passed in this mode; "en" is not set, so the details screen
		// receives a null Enterprise.
		intent.putExtra("accountant_individual",  enterprise.getAccountant());
		this.startActivity(intent);
	}
	public void account_HeadImage() {
		// Decoding hints: RGB_565 stores 2 bytes per pixel instead of the 4 used by ARGB_8888, and
		// a 100 KB buffer serves as scratch space while decoding.
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inTempStorage = new byte[100 * 1024];
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		opts.inSampleSize = 4;
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.showImageOnLoading(R.drawable.cushead).showImageOnFail(R.drawable.cushead)
				.decodingOptions(opts).cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	    // The URL is HOST, then /MyAccountServer/upload/, then the accountant's directory, then
	    // head-<partyRoleId>.JPEG. The cushead drawable shows while loading and on failure, and
	    // the image is cached in memory and on disk.
	    final  String headImagePath = MyCommAsyncHttpClient.HOST + "/" + "MyAccountServer" + "/" + 
						"upload/" + MyAccountServerFileDir.getAccountantDir(enterprise.getAccountant()) + "/head-" + enterprise.getAccountant().getPartyRoleId() + ".JPEG";
				ImageLoader.getInstance().displayImage(headImagePath,
						RoundImageView,options);
			 
	}
	public void Onclick_myaccount_back(){
		MyAccountantActivity.this.finish();
	}
}
