/*
 * Base activity that the app's screens extend. onCreate sets a title-less portrait window with the
 * activity_base shell, registers the instance with MyActivityManager and records whether any
 * network is connected. Subclasses can inflate their own layout into that shell with
 * BaseSetContentView and then call initViewLayout to wire the sliding side menu, which shows the
 * current customer's head image, name and nickname from Global and opens other screens on tap
 * while slide callbacks scale and fade both panes. The rest are shared helpers for number
 * formatting, input filtering, version lookup, camera and gallery images, uploads, list popups and
 * a back-key dialog listener, several of which share the popupWindow field.
 */
package com.garnenor.enterprise.entmain;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.widget.SlidingPaneLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.app.MyApplication;
import com.garnenor.enterprise.more.MoreActivity;
import com.garnenor.enterprise.myE.EditIndividualActivity;
import com.garnenor.enterprise.myE.account.MyMoneyListActivity;
import com.garnenor.enterprise.myEnterprise.EnterpriseListActivity;
import com.garnenor.enterprise.myService.MyServiceListActivity;
import com.garnenor.enterprise.uploadReceipt.UploadReportActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.enterprise.util.ImageLoadUtils;
import com.garnenor.enterprise.util.ImageTools;
import com.garnenor.enterprise.util.MyActivityManager;
import com.garnenor.enterprise.util.ToastHelper;
import com.garnenor.mobile.utility.FileUpload;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;
import com.garnenor.myaccount.manage.MyAccountServerFileDir;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class BaseActivity extends Activity implements SlidingPaneLayout.PanelSlideListener
{

	/**
	 * Stays null until initViewLayout runs; the menu listener calls closePane on it, so menu taps
	 * need that setup first.
	 */
	public SlidingPaneLayout paneLayout = null;
	private LinearLayout llcontent;
	private LinearLayout menulinear;
	private LinearLayout contentlinear;
	//个人菜单中的控件
	private ImageView menuHead;
	//个人菜单中的名称、昵称
	private TextView menuName;
	private TextView menuNickName;
	
	/**
	* combox弹出框
	*/
	private PopupWindow popupWindow;
	
	// 是否有网络的来源切换判断
	private Boolean flagForIntent;
	/**
	 * Set only by setFlagForIntent, which onCreate calls once from isNetworkAvailable;
	 * connectivity changes after that are not picked up here.
	 */
	private MyApplication app;
	
	// 类似RadioButton的菜单项
	private LinearLayout menuone;
	private LinearLayout menutwo;
	private LinearLayout menuthree;
	private LinearLayout menufour;
	private LinearLayout menufive;
	//更多控件
	private LinearLayout menusix;
	
	 /**
	  * Assigned only when the upload-report menu item is tapped.
	  */
	 private SharedPreferences shareForSaveUpMonth; //上传月报标示
		
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_base);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		app=(MyApplication)getApplication();
		
		MyActivityManager mam=MyActivityManager.getInstance();
		mam.pushOneActivity(this);
		// With no connected network the user gets a long toast and the flag is false, but the
		// activity still starts normally.
		if (isNetworkAvailable(BaseActivity.this)) {
			setFlagForIntent(true);
		} else {
			setFlagForIntent(false);
			Toast.makeText(getApplicationContext(), "当前无可用网络！", Toast.LENGTH_LONG).show();
		}
	}
	
	public Boolean getFlagForIntent()
	{
		return flagForIntent;
	}

	public void setFlagForIntent(Boolean flagForIntent)
	{
		this.flagForIntent = flagForIntent;
	}

	public void showToast(String msg){
		ToastHelper.show(this,msg);
	}
	/** * 生成content   的   view  */
	public void BaseSetContentView(int layoutID)
	{
		// Only works while activity_base from onCreate is the content view; a subclass that has
		// called setContentView itself has replaced the shell, so llcontent is not found.
		llcontent = (LinearLayout) findViewById(R.id.llcontent);
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with a null parent means the inflated root's own layout params are ignored
		// when it is added to llcontent.
		View view = inflater.inflate(layoutID, null);
		llcontent.addView(view);
	}
	/** * 初始化个人菜单中的数据 */
	public void initViewLayout()
	{
		// Every id here belongs to activity_base, so this must run after that layout is in place,
		// normally right after BaseSetContentView.
		paneLayout = (SlidingPaneLayout) findViewById(R.id.slidepanel);
		menulinear = (LinearLayout) findViewById(R.id.menu);
		contentlinear = (LinearLayout) findViewById(R.id.content);
		menuone = (LinearLayout) findViewById(R.id.menuone);
		menutwo = (LinearLayout) findViewById(R.id.menutwo);
		menuthree = (LinearLayout) findViewById(R.id.menuthree);
		menufour = (LinearLayout) findViewById(R.id.menufour);
		menusix = (LinearLayout) findViewById(R.id.menusix);
		menuHead = (ImageView) findViewById(R.id.menuHead);
		menuName = (TextView) findViewById(R.id.menu_Name);
		menuNickName = (TextView) findViewById(R.id.menu_NickName);
		// Head image URL is HOST + "/MyAccountServer/upload/" + customer dir + "/head-" +
		// partyRoleId + ".jpg". With no customer the path is left empty and DownImage skips it.
		String pathForHead = Global.getLocalCustomer().getCustomer() == null ? "" : MyCommAsyncHttpClient.HOST+
		"/MyAccountServer/upload/" +
		MyAccountServerFileDir.getCustomerDir(Global.getLocalCustomer().getCustomer())+"/head-"+
		Global.getLocalCustomer().getCustomer().getPartyRoleId()+".jpg";//头像全路径
		// With no customer, DownImage only logs, so the ImageView keeps whatever its layout gave
		// it.
		DownImage(pathForHead, menuHead, R.drawable.cushead);
		showMenuIndividual();//获取个人名称、昵称
		// This activity itself receives the slide callbacks, which drive the scaling in
		// onPanelSlide.
		paneLayout.setPanelSlideListener(this);
		// Each view gets its own listener instance, but all of them route through the same switch
		// on the clicked view's id.
		menuone.setOnClickListener(new GetListenterValue());
		menutwo.setOnClickListener(new GetListenterValue());
		menuthree.setOnClickListener(new GetListenterValue());
		menufour.setOnClickListener(new GetListenterValue());
		menusix.setOnClickListener(new GetListenterValue());
		menuHead.setOnClickListener(new GetListenterValue());
	}

	// 下载图片(头像)
	public void DownImage(String path,ImageView view,int id)
	{
		if (Global.getLocalCustomer().getCustomer() == null)
		{
			Log.i("baseActivity客户对象", "为空");
		} else
		{ 
			new ImageLoadUtils().initViewImaload(view, path,id , false); 
		}
	}
	// 下载个人头像
	public void DownImage()
	{
		if (Global.getLocalCustomer().getCustomer() == null)
		{
			Log.i("baseActivity客户对象", "为空");
		}
		else
		{
			String pathForHead = MyCommAsyncHttpClient.HOST +
			"/MyAccountServer/upload/" +
			MyAccountServerFileDir.getCustomerDir(Global.getLocalCustomer().getCustomer())+
			"/head-"+Global.getLocalCustomer().getCustomer().getPartyRoleId()+".jpg";//头像全路径

			new ImageLoadUtils().initViewImaload(menuHead, pathForHead, R.drawable.cushead, false);
		}
	}
	/**
	 * Maps each menu view id to the screen it opens and closes the sliding pane; ids it does not
	 * know fall through to default and do nothing.
	 */
	class GetListenterValue implements View.OnClickListener
	{
		@Override
		public void onClick(View v) {
			
			switch (v.getId()) {
			// 企业信息
			case R.id.menuone:
				Intent intent= new Intent(getApplicationContext(), EnterpriseListActivity.class);
				startActivity(intent);
				paneLayout.closePane();
				break;
				//账户信息
			case R.id.menutwo:
				Intent intent2=new Intent(getApplicationContext(), MyMoneyListActivity.class);
				paneLayout.closePane();
				startActivity(intent2);
				break;
				//我的服务申请
			case R.id.menuthree:
				Intent intent3=new Intent(getApplicationContext(),MyServiceListActivity.class);
				// The current enterprise from Global is passed under the key EnterDetails.
				intent3.putExtra("EnterDetails", Global.getLocalEnterprise());
				startActivity(intent3);
				paneLayout.closePane();
				break;
				//上传账务月报
			case R.id.menufour:
				shareForSaveUpMonth = getApplicationContext()
				.getSharedPreferences("shareForSaveUpMonth", Context.MODE_PRIVATE);
				// Writes isShowAlert as true into the private shareForSaveUpMonth preferences;
				// commit writes synchronously, so the value is stored before the upload screen
				// starts.
				SharedPreferences.Editor editor = shareForSaveUpMonth.edit();
				editor.putBoolean("isShowAlert", true);
				editor.commit();
				Intent intent12=new Intent(getApplicationContext(), UploadReportActivity.class);
				intent12.putExtra("EnterDetails", Global.getLocalEnterprise());
				startActivity(intent12);
				paneLayout.closePane();
				break;
				//跳转更多
			case R.id.menusix:
				Intent intent6=new Intent(getApplicationContext(), MoreActivity.class);
				startActivity(intent6);
				paneLayout.closePane();
				break;
				//编辑个人信息
			case R.id.menuHead:
				Intent intent7=new Intent(getApplicationContext(), EditIndividualActivity.class);
				startActivity(intent7);
				paneLayout.closePane();
				break;

			default:
				break;
			}
		}
	}
	//显示个人信息

	public void showMenuIndividual()
	{
		// With no customer both text views are left as they are; an absent individual or empty
		// nickname clears the matching view to an empty string.
		if (Global.getLocalCustomer().getCustomer() != null)
		{
			if (Global.getLocalCustomer().getCustomer().getIndividual() == null)
			{
				menuName.setText("");
			}
			else
			{

				menuName.setText(Global.getLocalCustomer().getCustomer().getIndividual().getName());
			}
			// isEmpty covers both null and the empty string.
			if (TextUtils.isEmpty(Global.getLocalCustomer()
					.getCustomer().getNickname()))
			{
				menuNickName.setText("");
			} else
			{
				menuNickName.setText(Global.getLocalCustomer().getCustomer().getNickname());
			}
		}
	}

	@Override
	public void onPanelClosed(View arg0)
	{

	}

	@Override
	public void onPanelOpened(View arg0)
	{

	}

	@SuppressLint("NewApi")
	@Override
	public void onPanelSlide(View arg0, float arg1)
	{
		// arg1 is the slide offset from 0 (closed) to 1 (open). At 0 the menu is half size and
		// transparent and the content keeps full height; at 0.5 the menu scales to 0.75 with alpha
		// 0.5 and content scaleY is 0.9; at 1 the menu is full size and opaque and content shrinks
		// vertically to 0.8.
		menulinear.setScaleY(arg1 / 2.0F + 0.5F);
		menulinear.setScaleX(arg1 / 2.0F + 0.5F);
		menulinear.setAlpha(arg1);
		contentlinear.setScaleY(1.0F - arg1 / 5.0F);
	}
	/**
	 * 去掉字符串中的未知
	 */
	public String[] reMoveUnKnown(String[] str)
	{
		List<String> listString = new ArrayList<String>();
		Collections.addAll(listString, str);

		// Removing an item shifts the rest left, so i is stepped back to recheck the same index;
		// for example a, 未知, 未知, b becomes a, b without skipping the second 未知.
		for (int i = 0; i < listString.size(); i++)
		{
			if (listString.get(i).equals("未知"))
			{
				listString.remove(i);
				i--;
			}
		}

		return listString.toArray(new String[listString.size()]);
	}
	
	/**
	 * 在字符中间加“，” 加了小数点
	 */
	public String markBetweem(String msg)
	{
		// Only the exact text 0.00 takes this shortcut; 0, 0.0 or 0.000 go through the grouping
		// path and keep their form.
		if (TextUtils.equals(msg, "0.00"))
		{
			return "0";
		}
		else
		{
			// lastIndexOf means only the digits before the last dot are grouped.
			int last = msg.lastIndexOf(".");// 判断是否有小数点的位置
			if (last == -1)// 表示无小数点
			{
				String str1 = new StringBuilder(msg).reverse().toString();// 前端的数倒序
				String str2 = "";
				for (int i = 0; i < str1.length(); i++)
				{
					// The reversed digits are cut into groups of three, each followed by a comma,
					// and the shorter tail ends the loop; for 1234567 the reversed 7654321 gives
					// 765, then 432, then tail 1, so 765,432,1 reversed is 1,234,567.
					if ((i * 3 + 3) > str1.length())
					{
						str2 += str1.substring(i * 3, str1.length());
						break;
					}
					str2 += str1.substring(i * 3, i * 3 + 3) + ",";
				}

				// When the digit count is a multiple of three the tail is empty and a trailing
				// comma is left; 123456 yields 654,321, which is trimmed to 654,321 before
				// reversing to 123,456.
				if (str2.endsWith(","))// 判断最后有无 “，”
				{
					str2 = str2.substring(0, str2.length() - 1);
					// 去掉最后的
				}

				return new StringBuilder(str2).reverse().toString();// 结果值为小数点之前的数

			}
			else
			{
				// The dot and everything after it are kept untouched and appended; 1234567.89
				// becomes 1,234,567 plus .89.
				String Start = msg.substring(0, last);// 表示小数点左边的字符
				String end = msg.substring(last);// 小数点以后的字符串
				String str1 = new StringBuilder(Start).reverse().toString();// 前端的数倒序
				String str2 = "";
				for (int i = 0; i < str1.length(); i++)
				{
					if ((i * 3 + 3) > str1.length())
					{
						str2 += str1.substring(i * 3, str1.length());
						break;
					}
					str2 += str1.substring(i * 3, i * 3 + 3) + ",";
				}

				if (str2.endsWith(","))// 判断最后有无 “，”
				{
					str2 = str2.substring(0, str2.length() - 1);
				}

				return new StringBuilder(str2).reverse().toString() + end;
			}
		}
	}
	/**
	 * 去掉字符串中的，
	 */
	public String parMark(String ms)
	{
		// Both branches remove every comma; the decimal branch then cuts the comma-free text at
		// the dot index found in the original string and joins the two pieces, so 1,234.5 gives
		// 1234.5.
		String result = "";
		int last = ms.lastIndexOf(".");// 判断是否有小数点的位置
		if (last == -1)// 表示无小数点
		{
			result = ms.replace(",", "");
		}
		else
		{
			String ss=ms.replace(",", "");
			String Start = ss.substring(0, last);// 表示小数点左边的字符
			String end = ss.substring(last);// 小数点以后的字符串
			result = Start+end;
		}
		return result;
	}

	/**
	 * 返回全局管理器
	 */
	public MyApplication getApp()
	{
		return app;
	}
	/**
	 * 去除不能输入的字段
	 * */
	public static String stringFilter(String str)throws PatternSyntaxException
	{
		// 清除掉所有不在允许范围内的字符
		String regEx="[^一-龥a-zA-Z0-9\n!@#$%^&*()+=-|{}':;',\\[\\].<>/?~！@#￥%……& amp;*（）——+|{}【】‘；：”“’。，、？]"; 
		// The pattern is compiled on each call, and replaceAll drops every character outside the
		// bracketed class, so text made only of allowed characters comes back unchanged.
		Pattern p = Pattern.compile(regEx); 
		Matcher m = p.matcher(str); 
		return m.replaceAll(""); 
	}
	/**
	 * 正则表达式--判断只能输入中文 、字母、数字
	 */
	public Boolean OnlyChinese(String text)
	{
		Boolean flag = false;
		// The + requires at least one character, so an empty string returns false; any character
		// outside CJK ideographs, ASCII letters and digits, such as a space, also returns false.
		String regEx = "^[\u4e00-\u9fa5a-zA-Z0-9]+$";
		if (text.matches(regEx))
		{
			flag = true;
		} else
		{
			flag = false;
		}
		return flag;
	}
	/**
	* 获取版本号
	* @return 当前应用的版本号
	*/
	public String getVersion() {
	    try {     
	        PackageManager manager = this.getPackageManager();  
	        // Flag 0 asks for basic package data only; versionName is the human-readable version.
	        PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
	        return  info.versionName;
	    } catch (Exception e) {        
	        e.printStackTrace();        
	        // On any failure the caller receives this fixed Chinese message instead of a version
	        // string.
	        return "没有发现版本号";
	    }
	}
	
	/**
	 * 开始上传
	 * @param sourcePath 文件路径
	 * @param uri 上传路径
	 * @param handler 回调
	 */
	public void uploadHandler(String sourcePath,String uri,Handler handler){
		
		// A new FileUpload per call holding a single local file; the value 5 is passed on as given
		// and results are delivered through the caller's handler.
		FileUpload fileUpload=new FileUpload();
		
		fileUpload.addLocalFile(sourcePath);

		fileUpload.asyncUpload(5, uri, handler);
	
	}

	/**
	* 调用照相
	 *
	 * @param imagePath 照片保存目录
	*/
	public void CameraMethod(final String imagePath,int code)
	{

		File f = new File(imagePath);
		if (!f.exists())
		{
			// mkdirs also creates missing parent directories so the camera has somewhere to write.
			f.mkdirs();
		}

		// The photo always goes to image.jpg in this directory, so each capture targets the same
		// file; dealCamera later reads it from there.
		Uri imageUri = Uri.fromFile(new File(imagePath, "image.jpg"));
		Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		// The result arrives in the subclass's onActivityResult under the given request code.
		startActivityForResult(i, code);
	}
	//调用相册
		public void PhotoMethod(int code)
		{
			// The picked image comes back in onActivityResult as a content Uri in the result
			// Intent, which deal_Photo resolves to a file path.
			Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(intent, code);
		}

		/**
		 * 返回拍照事件调用的方法
		 * 
		 * @return uriStr
		 */
		public String dealCamera(String m_encodePath, String encodeFileName, ImageView imageView) {
			// The photo is decoded at half size, then zoomed to a sixth of that; a 3000x2000 shot
			// decodes to 1500x1000 and ends as 250x166, using integer division.
			final int SCALE = 6;
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inTempStorage = new byte[100 * 1024];
			opts.inPreferredConfig = Bitmap.Config.RGB_565;
			opts.inSampleSize = 2;    // 设置缩放比例

			// The path is the external storage root plus m_encodePath, so m_encodePath must be the
			// storage-relative form of the directory given to CameraMethod, and the captured file
			// must exist because bitmap is dereferenced right away.
			final Bitmap bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + m_encodePath + "/image.jpg", opts);
			final Bitmap newBitmap = ImageTools.zoomBitmap(bitmap, bitmap.getWidth() / SCALE, bitmap.getHeight() / SCALE);
			// Only the zoomed copy is used after this point; the decoded original must not be
			// touched once recycled.
			bitmap.recycle(); // 回收原来较大的bitmap内存空间

			// 把图片保存至SDcard指定目录之下
			ImageTools.savePhotoToSDCard(newBitmap, Environment.getExternalStorageDirectory().getAbsolutePath() + m_encodePath, encodeFileName + ".jpg");

			// Same directory and file name as the save above, so the returned path points at the
			// reduced JPEG.
			String uriStr = Environment.getExternalStorageDirectory().getAbsolutePath() + m_encodePath+ "/" + encodeFileName + ".jpg";

			// imageView may be null when the caller only needs the file path.
			if (imageView != null)
			{
				new ImageLoadUtils().initViewImaload(imageView,
						"file:///" + uriStr, R.drawable.imgbg, false);
			}
			return uriStr;
		}
		// 相册调用方法
		public String deal_Photo(Intent data, ImageView imageView)
		{
			String picturePath = "";
			try
			{
				// Reads the DATA column of the first row as the file path. Any failure,
				// including a null cursor, is swallowed and returns "".
				Uri selectedImage = data.getData();
				Cursor cursor = getApplicationContext().getContentResolver()
						.query(selectedImage, null, null, null, null);
				cursor.moveToFirst();

				picturePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
				cursor.close();

				new ImageLoadUtils().initViewImaload(imageView, "file:///"
						+ picturePath, R.drawable.imgbg, false);
			} catch (Exception e)
			{
			}
			return picturePath;
		}
		
		// 自定义弹出框（起始位置 是控件的  底部）
		public void showWindow(View view,final TextView text, BaseAdapter baseAdapter,
				final String[] items)
		{
			// Keeps the soft keyboard hidden while the popup list is shown.
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(
					R.layout.mypinner_dropdown, null);
			ListView listView = (ListView) layout.findViewById(R.id.listView);
			listView.setAdapter(baseAdapter);
			// 创建一个PopuWidow对象
			popupWindow = new PopupWindow(view);
			// The list matches the anchor's width, which is 0 if the anchor has not been laid out
			// yet.
			popupWindow.setWidth(view.getWidth());
			popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
			// 设置好参数之后再show
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.setOutsideTouchable(true);
			popupWindow.setFocusable(true);
			popupWindow.setContentView(layout);
			popupWindow.showAsDropDown(view, 0, 0);
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
			{

				@Override
				public void onDismiss()
				{
				}
			});

			listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id)
				{

					// position indexes items directly, so items must list the same entries in the
					// same order as baseAdapter.
					text.setText(items[position]);
					popupWindow.dismiss();
				}
			});
		}
		
		/**
		 * 自定义弹出框 显示在控件上方
		 * @param show 触发事件的控件
		 * @param text 引起联动的控件   这个控件中如果值发生改变就会联动       一般这个控件是EditText
		 * @param baseAdapter 联动的控件的适配器
		 * @param items	展示的内容
		 */
		// 自定义弹出框
				public void showAsWindow(View show,final TextView text, BaseAdapter baseAdapter,
						final String[] items)
				{
					getWindow().setSoftInputMode(
							WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
					LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(
							R.layout.mypinner_dropdown, null);
					ListView listView = (ListView) layout.findViewById(R.id.listView);
					listView.setAdapter(baseAdapter);
					// 创建一个PopuWidow对象
					popupWindow = new PopupWindow(show);
					WindowManager wm=(WindowManager)getSystemService(Context.WINDOW_SERVICE);
					// The popup is half the display height; on a 1920-pixel-high display it is 960
					// pixels.
					int height = wm.getDefaultDisplay().getHeight();
					popupWindow.setWidth(show.getWidth());
					popupWindow.setHeight(height/2);
					// 设置好参数之后再show
					popupWindow.setBackgroundDrawable(new BitmapDrawable());
					popupWindow.setOutsideTouchable(true);
					popupWindow.setFocusable(true);
					popupWindow.setContentView(layout);
					int location[]=new int[2];
					show.getLocationOnScreen(location);
					// The top edge is placed one popup height above the anchor's top, so with the
					// anchor at screen y 1500 and height 960 the popup starts at y 540 and its
					// bottom meets the anchor.
					popupWindow.showAtLocation(show, Gravity.NO_GRAVITY, location[0],  location[1]-popupWindow.getHeight());

					popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
					{
						
						@Override
						public void onDismiss() 
						{
						}
					});

					listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
					{
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position,
								long id)
						{

							text.setText(items[position]);
							
							popupWindow.dismiss();
						}
					});
				}
				
				// 自定义弹出框，返回弹出框对象
				public PopupWindow showWindowAddEnter(View ancher,View window)
				{
					// Also stored in the shared field; the caller gets it back to dismiss it after
					// handling clicks inside its own content view.
					popupWindow = new PopupWindow(ancher);
					popupWindow.setWidth(ancher.getWidth());
					popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
					// 设置好参数之后再show
					popupWindow.setBackgroundDrawable(new BitmapDrawable());
					popupWindow.setOutsideTouchable(true);
					popupWindow.setFocusable(true);
					popupWindow.setContentView(window);
					popupWindow.showAsDropDown(ancher, 0, 0);
					popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
					{

						@Override
						public void onDismiss()
						{
						}
					});
					
					return popupWindow;
				}
				/**
				 * 自定义弹出框，显示在控件下方，返回弹出框对象
				 * @param control 弹出框依附的控件
				 * @param ancher
				 * @param window 弹出框内容
				 * @return 弹出框
				 */
				public PopupWindow showAsWindow(View control,View ancher,View window)
				{
					// This local variable shadows the field, so this popup is not stored in
					// popupWindow and only the returned reference can close it.
					PopupWindow popupWindow = new PopupWindow(control);
					popupWindow.setWidth(control.getWidth());
					popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
					// 设置好参数之后再show
					popupWindow.setBackgroundDrawable(new BitmapDrawable());
					popupWindow.setOutsideTouchable(true);
					popupWindow.setFocusable(true);
					popupWindow.setContentView(window);
					popupWindow.showAsDropDown(control, 0, 0);
					popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
					{

						@Override
						public void onDismiss()
						{
						}
					});
					return popupWindow;
				}
	
	public DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener()
	{

		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
		{

			// Only the down event of the back key acts, so one press closes the dialog and
			// finishes the activity once.
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& event.getAction() == KeyEvent.ACTION_DOWN)
			{

				if (dialog != null)
				{
					dialog.dismiss();
				}
				finish();
			}
			// Returning false leaves the key event unconsumed for further handling.
			return false;
		}
	};
	
	/**
	 * 弹出通知窗口
	 * @param activity
	 */
	public  AlertDialog.Builder showNoticeDialog(Activity activity) {
		// 构造对话框
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(R.string.soft_update_title);
		builder.setMessage(R.string.soft_update_info);
		// The caller adds buttons and shows the dialog; being non-cancelable, only those buttons
		// can close it.
		builder.setCancelable(false);//设置对话框不可取消
		return builder;
			
	}
	
	/**
	 * 获得当前应用的版本号 即：versionCode
	 * @return 当前应用的版本号
	 */
	public int getVersionCode(Context context) {
	    int versionCode=0;
		
	    try {
	        // Looks up a fixed package name rather than this context's own; if that package is not
	        // found, the result stays 0.
	        versionCode = context.getPackageManager().getPackageInfo("com.garnenor.enterprise", 0).versionCode;
	    } catch (PackageManager.NameNotFoundException e) {
	    	e.printStackTrace();
	    	}
	    return versionCode;
	}
	
	
	/**
	 * 判断网络状况
	 * 
	 * @param act
	 * @return true 表示网络可用
	 */
	public boolean isNetworkAvailable(Activity act)
	{

		boolean ok = false;
		ConnectivityManager manager = (ConnectivityManager) act.getApplicationContext().getSystemService(
				Context.CONNECTIVITY_SERVICE);
		if (manager != null)
		{
			// Returns true as soon as any network reports CONNECTED; no network, a null list or no
			// ConnectivityManager all give false.
			NetworkInfo[] info = manager.getAllNetworkInfo();
			if (info != null && info.length > 0)
			{
				for (int i = 0; i < info.length; i++)
				{
					if (info[i].getState() == NetworkInfo.State.CONNECTED)
					{

						ok = true;
						break;
					}
				}
			}
		}

		return ok;
	}
	/**
	 * 广播接收，关闭当前界面
	 * 
	 */
	public class CloseReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{

			// Finishes the enclosing activity on every broadcast it receives, whatever the intent
			// holds.
			finish();
		}

	}
	
}
