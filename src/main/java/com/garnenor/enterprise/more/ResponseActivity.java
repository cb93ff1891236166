/*
 * Collects a feedback title, a type picked from a dialog and a description, builds a Response from
 * them and passes it to SaveDao. The handler field then reports the outcome with a toast. Both
 * text fields carry a TextWatchIsExit that strips disallowed characters as the user types. The
 * back control closes the screen, and Onclick_seeResponse opens the list of submitted feedback.
 */
package com.garnenor.enterprise.more;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.Global;
import com.garnenor.mobile.utility.SaveDao;
import com.sp.entity.commentities.businessinteraction.RespondType;
import com.sp.entity.commentities.businessinteraction.Response;

import java.sql.Timestamp;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResponseActivity extends BaseActivity implements View.OnClickListener{

	/** 关联控件*/
	private EditText name;
	private TextView  type;
	private EditText content;
	private Button clickResponse;
	private RelativeLayout back;
	
	// 为意见类型声明数组
	private final String[] items_maintyep = {"建议","投诉","表扬"};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_response);
		initView();
	}

	
	
	public void initView(){
		name = (EditText)findViewById(R.id.response_name);
		type  = (TextView)findViewById(R.id.response_type);
		content = (EditText)findViewById(R.id.response_content);
		clickResponse = (Button)findViewById(R.id.clickResponse);
		back = (RelativeLayout)findViewById(R.id.back);
		
		back.setOnClickListener(this);
		type.setOnClickListener(this);
		clickResponse.setOnClickListener(this);
		
		// Each field gets its own watcher instance, because the watcher rewrites the EditText it
		// was built with rather than the one the event came from.
		name.addTextChangedListener(new TextWatchIsExit(name));
		content.addTextChangedListener(new TextWatchIsExit(content));
	}
	
	/**显示我的反馈信息*/
	public void Onclick_seeResponse(View v){
		// Opens the screen that queries Response records whose provideBy matches the current
		// customer, which is the value set in Onclick_Response.
		Intent intent = new Intent(ResponseActivity.this,SeeResponseActivity.class);
		startActivity(intent);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			Onclick_back_more();
			break;
			
		case R.id.response_type:
			selectType();
			break;
		case R.id.clickResponse:
			Onclick_Response();
			break;
			

		default:
			break;
		}
	}
	
	/**选择意见类型*/
	public void selectType (){
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				this);
		alertDialog.setTitle("请选择投诉类型");
		alertDialog.setIcon(android.R.drawable.ic_dialog_info);
		alertDialog.setItems(items_maintyep, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				type.setText(items_maintyep[which] + "");									
			}
		});
		// 取消按钮
		alertDialog.setNegativeButton("取消", null);
		alertDialog.create();
		alertDialog.show();
	}
	
	/**点击按钮发表意见*/
	public void Onclick_Response(){
		// All three values are checked after trimming, so whitespace-only input counts as empty
		// and nothing is saved.
		if(TextUtils.isEmpty(name.getText().toString().trim()) || TextUtils.isEmpty(type.getText().toString().trim()) || TextUtils.isEmpty(content.getText().toString().trim())){
			Toast.makeText(this, "填写不完整", Toast.LENGTH_SHORT).show();
		}else{
			Response response = new Response();
			response.setTitle(name.getText().toString().trim());
			// The type label is not trimmed here; it holds exactly what selectType wrote, which is
			// one of the dialog items.
			response.setRespondType(RespondType.valueOf(type.getText().toString()));
			response.setDescription(content.getText().toString().trim());
			// SeeResponseActivity filters on this provider's party role id, so this link is what
			// makes the entry show up in the user's own list.
			response.setProvideBy(Global.getLocalCustomer().getCustomer());
			response.setInteractionDate(new Timestamp(System.currentTimeMillis()));
			
			SaveDao sd = new SaveDao(response);
			// The handler below reacts only to messages whose what is 0.
			sd.save(0, handler);
		}
	}
	
	/**
	 * Messages with a what other than 0 are ignored. When what is 0, an obj that is a Response
	 * gives the success toast, and anything else, including null, gives the failure toast.
	 */
	Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			if(msg.what ==0){
				if(msg.obj instanceof Response){
					Toast.makeText(ResponseActivity.this, "添加成功",  Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(ResponseActivity.this, "添加失败",  Toast.LENGTH_SHORT).show();
				}
			}
		};
	};
	
	/**返回*/
	public void Onclick_back_more(){
			finish();	
	}
	
	
	/**输入框内容过滤*/
	public static String stringFilter(String str) {
		// The character class keeps only ASCII letters, digits and CJK ideographs from U+4E00 to
		// U+9FA5, and removes everything else, including spaces. For example, "Hi, 你好!" becomes
		// "Hi你好".
		String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(str);
		return m.replaceAll("").trim();
	}
	
	/**监听输入框，并过滤特殊字符和表情*/
	class TextWatchIsExit implements TextWatcher{

		private EditText editText;
		
		
		public TextWatchIsExit(EditText editText) {
			super();
			this.editText = editText;
		}


		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// The whole field is filtered, not just the changed range. The setText below fires
			// this watcher again, but that pass finds the text already clean and stops, so it does
			// not loop. The cursor is moved to the end because setText resets the selection.
			String string = editText.getText().toString();   //输入的内容
			String ss = stringFilter(string);     //将输入的内容中的特殊字符过滤掉
			if(!string.equals(ss))
				{
				editText.setText(ss);
				editText.setSelection(ss.length());
				}
		}

		@Override
		public void afterTextChanged(Editable s) {
			
		}
		
	}
	
	
}
