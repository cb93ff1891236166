/*
 * Shows and edits the logged-in customer's personal profile: name, nickname, gender, marital
 * status, login mobile number and head picture. onCreate binds the views and asks SingleObjectDao
 * for the customer. Its handler fills the views and stores the result in Global. onCreate also
 * loads the head picture from the server. Dialog listeners change the on-screen text and set
 * editnumber to 0 (changed) or 1 (unchanged) by comparing against Global's customer, while camera
 * or gallery results set editimage to 2. The save button then sends the customer through
 * CustomerManager and/or uploads the picture, and reply handlers dismiss pd and re-enable the
 * button.
 */
package com.garnenor.enterprise.myE;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.FileUtil;
import com.garnenor.enterprise.util.Global;
import com.garnenor.mobile.utility.CustomerManager;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.garnenor.mobile.utility.SingleObjectDao;
import com.garnenor.myaccount.manage.MyAccountServerFileDir;
import com.sp.entity.commentities.customer.Customer;
import com.sp.entity.commentities.party.Gender;
import com.sp.entity.commentities.party.Individual;
import com.sp.entity.commentities.party.MaritalStatus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EditIndividualActivity extends BaseActivity {
	/**
	 * Created in initView, so it is null before that and whenever getFlagForIntent returned false;
	 * every use checks it for null first.
	 */
	private ProgressDialog pd;

	/**
	 * Request codes passed to CameraMethod and PhotoMethod and matched in onActivityResult;
	 * pictureSource is compared against the same values.
	 */
	private static final int PHOTO_REQUEST_TAKEPHOTO = 1;// 拍照
	private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择

	private EditText edname;
	private EditText ednickname;
	EditText editPhone;
	private RelativeLayout back;
	
	/**
	 * Shared by all edit listeners and SaveButton: 0 means some text field differs from the stored
	 * customer, 1 means there is nothing to send.
	 */
	int editnumber = 1;//判断是否改变控件的内容，默认没有改变
	/**
	 * 1 when no new head picture is waiting, 2 after onActivityResult accepted one; only a
	 * successful upload in handler sets it back to 1, so a failed upload is sent again on the next
	 * save.
	 */
	int editimage = 1;//判断是否改变图片的内容，默认没有改变
	int editCustomerNickname;//表示是否编辑了昵称信息
	private TextView sex;
	private TextView marry;
	private TextView name;
	private TextView nickname;
	private ImageView enterprise_individual_head;
	private TextView loginname;
	private Button editimagview;
	private LinearLayout editorname;
	private LinearLayout editornickname;
	private LinearLayout editorsex;
	private LinearLayout editormarry;
    private LinearLayout click_telPhone;
	
	
	private String[] genders;
	private String[] maritalStatus;
	/**
	 * Only key 1 is ever written, by both the camera and the gallery branch of onActivityResult;
	 * pictureSource tells SaveUploadImage which of the two the stored path came from.
	 */
	private Map<Integer, String> picturePaths = new HashMap<Integer, String>();

	int pictureSource = 0;// 判断有没有改变图片内容，0：没有图片内容，1：为拍照, 2:打开相册选择图片

    //处理上传图片handler
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Only what 5 is handled. A Map in obj counts as a successful upload and anything else
			// as a failure; both paths re-enable the save button that its own click disabled.
			if (msg.what == 5) {
				if (msg.obj instanceof java.util.Map) {
                    // The local copy in headimag is cleared once the upload succeeded, and
                    // editimage returns to 1 so the next save does not send the picture again.
                    FileUtil.removeAllFile(
                            new File(Environment.getExternalStorageDirectory().getPath() + "/enterprise/headimag"), false);
					if (pd != null)
						pd.dismiss();
					editimagview.setClickable(true);
					editimage = 1;
					Toast.makeText(EditIndividualActivity.this, "上传头像成功!",
							Toast.LENGTH_SHORT).show();
				} else {
					if (pd != null)
						pd.dismiss();
					editimagview.setClickable(true);
					Toast.makeText(EditIndividualActivity.this, "上传头像失败",
							Toast.LENGTH_SHORT).show();
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_individual);
		genders = reMoveUnKnown(Gender.toArray());//去除末尾的未知
		maritalStatus = reMoveUnKnown(MaritalStatus.toArray());
		
		back = (RelativeLayout)findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {//返回
				finish();
			}
		});
		// Views are bound, the customer requested and the picture fetched only when
		// getFlagForIntent returns true; otherwise only the back button works. initView must run
		// first because the customer handler and DownImage write into the views it looks up.
		if(getFlagForIntent()){
		initView();   //初始化控件
		
		quertyCustomerById(Global.getLocalCustomer().getCustomer()
				.getPartyRoleId());//获取用户的信息
		//获取头像图片
		String paths = MyCommAsyncHttpClient.HOST +"/MyAccountServer/upload/"
				+ MyAccountServerFileDir.getCustomerDir(Global
						.getLocalCustomer().getCustomer()) + "/head-"
				+ Global.getLocalCustomer().getCustomer().getPartyRoleId()+".jpg";
		// The URL is HOST plus /MyAccountServer/upload/, the customer's directory and
		// /head-<partyRoleId>.jpg, e.g. id 42 ends in /head-42.jpg; cushead is the drawable passed
		// to DownImage with it.
		DownImage(paths, enterprise_individual_head, R.drawable.cushead);

		}
	}

	/**
	 * 获取用户
	 * @param id 用户id
	 */
	public void quertyCustomerById(long id) {
		Handler handlerForCustomer = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Global is updated before the null checks, so later edit comparisons use this
				// fresh record. A customer without an Individual leaves the name, gender and
				// marital status views untouched, while nickname and login name are still set.
				if (msg.obj instanceof Customer) {
					Customer customer = (Customer) msg.obj;
					Global.setLocalCustomer(customer);//记录客户信息
					if(customer!=null){
						Individual individual = customer.getIndividual();
						if(individual!=null){
					name.setText(customer.getIndividual().getName());
					sex.setText(customer.getIndividual().getGender().value());
					marry.setText(customer.getIndividual()
							.getMaritalStatus().value());
						}
					}
					nickname.setText(customer.getNickname());
					loginname.setText(customer.getLoginName());
				} else {
					Toast.makeText(EditIndividualActivity.this, "服务器错误!",
							Toast.LENGTH_SHORT).show();
				}
			}
		};
		Class<Customer> c = Customer.class;
		// The filter is a plain condition string, e.g. id 42 gives partyRoleId=42; request index 0
		// is passed together with the handler above.
		String hql = "partyRoleId=" + id;
		SingleObjectDao customerdao = new SingleObjectDao(c, hql);
		customerdao.request(0, handlerForCustomer);// 获取Customer对象
	}

	/*
	 * 保存操作
	 */
	public void SaveUploadImage() {

        //上传头像
		if (pictureSource == PHOTO_REQUEST_TAKEPHOTO) {// 1表示有照相的图片,2表示从相册中选出的来
			// 拍照上传
			uploadHandler(
					picturePaths.get(PHOTO_REQUEST_TAKEPHOTO),//上传路径
					MyAccountServerFileDir.getCustomerDir(Global.getLocalCustomer().getCustomer()),
					handler);
		}

		// A gallery pick is not uploaded where it lies: it is first copied in 1024-byte chunks
		// into the headimag directory as head-<partyRoleId>.jpg, named like the picture URL built
		// in onCreate, and that copy is uploaded. A camera pick is uploaded from its own path.
		if (pictureSource == PHOTO_REQUEST_GALLERY) {// 从相册中选出的来上传图片
            //从相册中选出图片复制到cache
			String path = "";
			String pickedPath = picturePaths.get(1);
			try {
				FileInputStream is = new FileInputStream(pickedPath);
				File cacheimg = new File(Environment.getExternalStorageDirectory().getPath() + "/enterprise/headimag"
						+ File.separator);
			
				// mkdirs creates the headimag directory and any missing parents before the output
				// stream is opened inside it.
				if (!cacheimg.exists())
					cacheimg.mkdirs();

				path = Environment.getExternalStorageDirectory().getAbsolutePath() +
						"/enterprise/headimag" +  File.separator +
						"head-"+ Global.getLocalCustomer().getCustomer().getPartyRoleId()+".jpg";
				
				FileOutputStream fos = new FileOutputStream(path);
				byte[] buffer = new byte[1024];
				int length;
				while ((length = is.read(buffer)) != -1) {
					fos.write(buffer, 0, length);
				}
				fos.close();
				is.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 上传图片至服务器
			uploadHandler(
					path,
					MyAccountServerFileDir.getCustomerDir(Global
							.getLocalCustomer().getCustomer()), handler);
		}
	}

	/*
	 * 保存信息
	 */

	public void SaveButton() {
		// Nothing to save when no text field changed and no new picture waits; the button is
		// re-enabled here because its click listener disabled it. Otherwise one click can start
		// both the text update and the picture upload, each with its own reply handler.
		if (editnumber == 1 && editimage != 2) {
			editimagview.setClickable(true);
			Toast.makeText(EditIndividualActivity.this, "没有编辑数据!",
					Toast.LENGTH_SHORT).show();
			return;
		} else {
			if (editnumber == 0) {
				Onclick_editorUser();// 更新用户信息
				// Reset as soon as the request is sent rather than in the reply handler, so a
				// failed update is not sent again unless a field is edited once more.
				editnumber = 1;
			}
			if (editimage == 2) {
				if (pd != null)
					pd.show();
				SaveUploadImage();//上传图片内容
			}
		}

	}

	/*
	 * 编辑信息
	 */
	public void Onclick_editorUser() {
		if (pd != null)
			pd.show();
		Handler handlerUser = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (pd != null)
					pd.dismiss();
				// pd is dismissed for every reply, but only what 1 is handled. A Customer reply
				// replaces Global's customer; any other object is read as a ServerFailureReture
				// carrying the error text.
				if (msg.what == 1) {
					if (msg.obj instanceof Customer) {
						Customer cm = (Customer) msg.obj;
						Global.setLocalCustomer(cm);
						editimagview.setClickable(true);
						Toast.makeText(EditIndividualActivity.this, "保存成功",
								Toast.LENGTH_SHORT).show();		
					} else {// msg.obj is ServerFailureReturn, means the
							// operation was failure
						editimagview.setClickable(true);
						ServerFailureReture failure = (ServerFailureReture) msg.obj;
						Toast.makeText(EditIndividualActivity.this,
								failure.getErrMsg(), Toast.LENGTH_SHORT).show();
				
					}
				}
			}
		};
		// The on-screen views, not the dialog EditTexts, supply the values written into Global's
		// customer here.
		Customer customer = Global.getLocalCustomer().getCustomer();
		Individual indi = customer.getIndividual();
		// With no stored Individual a new one is built; empty gender or marital status text is
		// first replaced on screen by the 未知 constant's text before fromValue parses it.
		if (indi == null) {
			indi = new Individual();
			indi.setName(name.getText().toString());
			if (sex.getText().toString().equals("")) {
				sex.setText(Gender.未知 + "");
			}
			if (marry.getText().toString().equals("")) {
				marry.setText(MaritalStatus.未知 + "");
			}
			indi.setGender(Gender.fromValue(sex.getText().toString()));
			indi.setMaritalStatus( MaritalStatus.fromValue(marry.getText().toString()));
		} else {
			indi.setName(name.getText().toString());
			indi.setGender((Gender.fromValue(sex.getText().toString())));
			indi.setMaritalStatus( MaritalStatus.fromValue(marry.getText().toString()));
		}
		customer.setLoginName(loginname.getText().toString());
		customer.setNickname(nickname.getText().toString());
		// The login name text also becomes the registered mobile; updateLoginName only puts text
		// there that passes reTEL.
		customer.setRegisterMobile(loginname.getText().toString()); // 注册手机号码
		customer.setIndividual(indi);
		CustomerManager cmg = new CustomerManager();
		cmg.updateCusomter(customer,   // 更新用户信息
				1, handlerUser);
	}

	/**
	 * 初始化控件
	 */
	public void initView() {
		// The progress dialog cannot be cancelled by the user, so it stays until a reply handler
		// dismisses it.
		pd = new ProgressDialog(this);
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pd.setTitle("信息");
		pd.setMessage("正在保存信息");
		pd.setCancelable(false);
		enterprise_individual_head = (ImageView) findViewById(R.id.enterprise_individual);
		name = (TextView) findViewById(R.id.individual_name);
		nickname= (TextView) findViewById(R.id.individual_Nickname);
		sex = (TextView) findViewById(R.id.individual_sex);
		marry = (TextView) findViewById(R.id.individual_getmarry);
		loginname = (TextView) findViewById(R.id.individual_loginname);
		editimagview=(Button) findViewById(R.id.editimagview);
		editornickname=(LinearLayout) findViewById(R.id.edit_nickName);  //编辑昵称
		editorname = (LinearLayout) findViewById(R.id.edit_name);    //编辑姓名
		editorsex = (LinearLayout) findViewById(R.id.edit_sex);      //编辑性别
		editormarry = (LinearLayout) findViewById(R.id.edit_marry);  //编辑婚姻状态
		click_telPhone=(LinearLayout) findViewById(R.id.click_telPhone); //编辑手机号码
		
		
		editimagview.setOnClickListener(new View.OnClickListener() {//保存按钮
			@Override
			public void onClick(View v) {
				// Disabled before saving so repeated taps do not start overlapping saves; the
				// no-change branch of SaveButton and the reply handlers make it clickable again.
				editimagview.setClickable(false);
				SaveButton();  //保存操作
			}
		});
		
		editorname.setOnClickListener(new View.OnClickListener() {//编辑姓名
			@Override
			public void onClick(View v) {
				
					// A fresh EditText is made for each dialog and kept in edname so Savename can
					// read it; it starts with the current on-screen name.
					edname = new EditText(EditIndividualActivity.this);
					edname.setText(name.getText());
				new AlertDialog.Builder(EditIndividualActivity.this).setTitle("修改姓名")          //标题
								.setIcon(android.R.drawable.ic_dialog_info) // 提示框图标
								.setView(edname)
								.setPositiveButton("确定", new Savename())
								.setNegativeButton("取消", null)
								.show();
				} 
		});
		
		
		editornickname.setOnClickListener(new View.OnClickListener() {          //编辑昵称
			
			@Override
			public void onClick(View v) {
					ednickname = new EditText(EditIndividualActivity.this);
					ednickname.setText(nickname.getText());
				new AlertDialog.Builder(EditIndividualActivity.this).setTitle("修改昵称")          //标题
								.setIcon(android.R.drawable.ic_dialog_info) // 提示框图标
								.setView(ednickname)
								.setPositiveButton("确定", new SaveNickname())
								.setNegativeButton("取消", null)
								.show();
				} 
		});
		
		editorsex.setOnClickListener(new View.OnClickListener() {   //编辑性别
			@Override
			public void onClick(View v) {
				// The items are the genders array built in onCreate, so the index SelectGender
				// receives selects from that same array.
				new AlertDialog.Builder(EditIndividualActivity.this).setTitle("修改性别")          //标题
								.setIcon(android.R.drawable.ic_dialog_info) // 提示框图标
								.setItems(genders,new SelectGender())
								.show();
			}

		});
		
		editormarry.setOnClickListener(new View.OnClickListener() {   //编辑婚姻状态
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(EditIndividualActivity.this).setTitle("修改婚姻")          //标题
								.setIcon(android.R.drawable.ic_dialog_info) // 提示框图标
								.setItems(maritalStatus,new Marry())
								.show();
			}

		});
		
	
		
		click_telPhone.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			    updateLoginName();          //更新手机信息
			}
		});
		
		// 头像加载
		enterprise_individual_head.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Onclick_Photo();
			}
		});
	}

	public void Onclick_Photo() {
		final String[] sources = new String[] { "拍照", "从相册中选择" };
		// No item is preselected (-1). Choosing one dismisses the dialog first, then starts the
		// camera with the headimag directory path under request code 1, or the gallery under
		// request code 2.
		new AlertDialog.Builder(this)
				.setTitle("选择上传方式")
				.setIcon(null)
				.setSingleChoiceItems(sources, -1,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								switch (which) {
								case 0:
									dialog.dismiss();
									CameraMethod(
											Environment
													.getExternalStorageDirectory()
													.getPath()
													+ "/enterprise/headimag"
													+ File.separator,
											PHOTO_REQUEST_TAKEPHOTO);
									break;
								case 1:
									dialog.dismiss();
									PhotoMethod(PHOTO_REQUEST_GALLERY);
									break;
								}

							}
						}).setNegativeButton("取消", null).show();
	}

	/*
	 * 调回照相取自己的结果显示自己的图片
	 * 
	 * @see com.garnenor.enterprise.entmain.BaseActivity#onActivityResult(int,
	 * int, android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results are ignored, so any earlier pending picture, editimage and
		// pictureSource stay as they were.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case PHOTO_REQUEST_TAKEPHOTO:
				String path = dealCamera(
						"/enterprise/headimag",
						"head-"
								+ Global.getLocalCustomer().getCustomer()
										.getPartyRoleId(),
						enterprise_individual_head);

				// The camera result takes pictureSource 1. SaveUploadImage uploads this path directly,
				// without copying it.
				picturePaths.put(PHOTO_REQUEST_TAKEPHOTO, path);
				editimage = 2;
				pictureSource = PHOTO_REQUEST_TAKEPHOTO;
				break;
			// The gallery result takes pictureSource 2. SaveUploadImage first copies the picked file
			// into the headimag directory.
			case PHOTO_REQUEST_GALLERY: // 从相册中选择
				pictureSource = PHOTO_REQUEST_GALLERY;  // 相册选择
				editimage = 2;         // 图片内容已改变
				// Same key 1 as the camera branch, so the picture chosen last replaces any earlier
				// one.
				picturePaths.put(1, deal_Photo(data, enterprise_individual_head));
				break;
			}
		}
	}
	
/**
 * 	  描述：判定是否为手机号
 * @param mobiles
 * @return
 */
	public Boolean reTEL(String mobiles) {
		String telRegex = "[1][34578]\\d{9}";// "[1]"代表第1位为数字1，"[34578]"代表第二位可以为3、4、5、7、8，"\\d{9}"代表后面是可以是0～9的数字，有9位。
		// String.matches tests the whole string, so the input must be exactly 11 digits; a 10- or
		// 12-digit entry, or one containing spaces, fails.
		return mobiles.matches(telRegex);
	}
	
	 @SuppressLint("SimpleDateFormat")
	private String getPhotoFileName() {
	        Date date = new Date(System.currentTimeMillis());
	        // The quoted IMG is literal text, giving IMG_, then year, month and day, an
	        // underscore, hour and minute, then .jpg; with minute resolution, two calls within one
	        // minute return the same name.
	        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmm");
	        return dateFormat.format(date) + ".jpg";
	    }

	 /**
	  * 编辑手机号码
	  */

	public void updateLoginName() {
		editPhone=new EditText(this);
		editPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
		new AlertDialog.Builder(this).setTitle("手机号码") // 标题
				.setIcon(android.R.drawable.ic_dialog_info) // 提示框图标
				.setView(editPhone)
		        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				// A valid number replaces the on-screen login name and marks the profile changed
				// even if it equals the stored one; an invalid one restores the stored login name
				// and leaves editnumber as it was.
				if(reTEL(editPhone.getText().toString())==true){
					loginname.setText(editPhone.getText().toString());
					editnumber=0;
				}else{
					loginname.setText(Global.getLocalCustomer().getCustomer().getLoginName());
					Toast.makeText(EditIndividualActivity.this, "手机格式不正确", Toast.LENGTH_SHORT).show();
				}
			}
		}).setNegativeButton("取消", null) .show();
	}
	
	// 0 when any text field differs from the stored customer, else 1
	private int currentEditNumber() {
		Customer customer = Global.getLocalCustomer().getCustomer();
		Individual indi = customer.getIndividual();
		// A missing Individual counts as changed, since there is no stored name, gender or marital
		// status to compare against.
		if (indi == null
				|| !name.getText().toString().equals(indi.getName())
				|| !sex.getText().toString().equals(indi.getGender().value())
				|| !marry.getText().toString().equals(indi.getMaritalStatus().value())
				|| !nickname.getText().toString().equals(customer.getNickname())
				|| !loginname.getText().toString().equals(customer.getLoginName()))
			return 0;
		return 1;
	}

	//修改昵称
	class SaveNickname implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			String ne = ednickname.getText().toString();
            // The trimmed text must pass OnlyChinese before the empty check runs, and only the
            // trimmed text is shown.
            if (OnlyChinese(ne.trim())== false) {
                Toast.makeText(EditIndividualActivity.this, "特殊符号不能输入!",
		                   Toast.LENGTH_SHORT).show();
            } else {
            	if (TextUtils.isEmpty(ne.trim())) {
            		Toast.makeText(EditIndividualActivity.this, "不能为空!", Toast.LENGTH_SHORT)
						.show();
            	} else {
            		nickname.setText(ne.trim());
            		// A nickname equal to the stored one sets editnumber from all fields, so
            		// earlier unsaved edits to other fields are kept. editCustomerNickname is
            		// set only when the nickname really
            		// differs.
            		if (nickname.getText().toString()
            				.equals(Global.getLocalCustomer().getCustomer().getNickname())) {
            			editnumber = currentEditNumber();	
            		} else{
            			editnumber = 0;
            			editCustomerNickname = 1;
            		}
            	}
            }
		}
	}
	
	//修改姓名
	class Savename implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			String ne = edname.getText().toString();
            if (OnlyChinese(ne.trim())== false) {
                Toast.makeText(EditIndividualActivity.this, "特殊符号不能输入!",
		                   Toast.LENGTH_SHORT).show();
            } else {
            	if (TextUtils.isEmpty(ne.trim())) {
            		Toast.makeText(EditIndividualActivity.this, "不能为空!", Toast.LENGTH_SHORT)
						.show();
            	} else {
            		name.setText(ne.trim());
            		// A missing Individual or a missing stored name counts as a change; a name
            		// equal to the stored one recomputes the flag from all fields, so earlier
            		// edits elsewhere are not lost.
            		if (Global.getLocalCustomer().getCustomer().getIndividual() == null) {
            			editnumber = 0;
            		} else {
            			if(Global.getLocalCustomer().getCustomer().getIndividual().getName()==null){
            				editnumber = 0;
            			}else{
            				if (name.getText().toString()
            						.equals(Global.getLocalCustomer().getCustomer().getIndividual().getName())) {
            					editnumber = currentEditNumber();
            				} else
            					editnumber = 0;
            			}
            		}
            	}
            }
		}
	}

	//选择性别
	class SelectGender implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// which indexes the same genders array that was shown as the dialog items.
			sex.setText(genders[which]);
			if (Global.getLocalCustomer().getCustomer().getIndividual() == null) {
				editnumber = 0;
			}else {
				// Choosing the stored value again sets the shared flag from all fields.
				if (sex.getText().toString()
						.equals(Global.getLocalCustomer().getCustomer().getIndividual().getGender().value())) {
					editnumber = currentEditNumber();
				} else
					editnumber = 0;
			}
		}
	}

	//选择婚姻状态
	class Marry implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// A missing Individual counts as a change; reselecting the stored status recomputes
			// editnumber from all fields instead of resetting it to 1.
			marry.setText(maritalStatus[which]);
			if (Global.getLocalCustomer().getCustomer().getIndividual() == null) {
				editnumber = 0;
			}else {
				if (marry.getText().toString()
						.equals(Global.getLocalCustomer().getCustomer().getIndividual().getMaritalStatus().value())) {
					editnumber = currentEditNumber();
				}else
					editnumber = 0;
			}
		}
	}
	
	
	/**
	 * Closes the activity from whichever dialog button it is attached to, without saving pending
	 * edits.
	 */
	class SureLeave implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			finish();
		}

	}
		
}
