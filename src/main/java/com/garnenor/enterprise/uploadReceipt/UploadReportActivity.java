/*
 * Guides uploading receipt photos for one enterprise and a chosen billing period. In camera mode,
 * or when extras lack a files list, initView has selectWorkOrder fetch the enterprise's work
 * orders and save their cycle numbers; alertDig then saves the picked period and Onclick_Photo
 * offers camera or album. A camera photo returns through onActivityResult, while the album choice
 * starts ImgFileListActivity and finishes; a launch carrying a files list uploads those paths at
 * once. upLoad sends one FileUpload per path, all replying to one handler that counts down
 * upLoadCount, and uploadMethod reads the saved period from preferences for each request.
 */
package com.garnenor.enterprise.uploadReceipt;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.FileUtil;
import com.garnenor.enterprise.util.photo.ImgFileListActivity;
import com.garnenor.mobile.utility.FileUpload;
import com.garnenor.mobile.utility.MobileServer;
import com.garnenor.mobile.utility.MultiObjectDao;
import com.garnenor.mobile.utility.ServerFailureReture;
import com.garnenor.myaccount.manage.MyAccountServerFileDir;
import com.sp.entity.commentities.work.WorkOrder;
import com.sp.myaccount.entity.domain.Enterprise;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UploadReportActivity extends BaseActivity {

	private RelativeLayout back,show_photo, show_month,show_company;

	/**
	 * Camera mode stores the taken photo's path under key 1, and upLoad reads it back from there.
	 */
	private Map<Integer, String> mapString = new HashMap<Integer, String>();
	/**
	 * Album mode maps each index of listfile to its path, and upLoad looks up keys 0 to size-1.
	 */
	private Map<Integer, String> mapPhotoString = new HashMap<Integer, String>();
	private Enterprise ase;
	private ProgressDialog pd;// 上传时候的进度条
	private ProgressDialog pd_show;// 刷新时候的进度条
	private TextView result_month, result_photo,result_company;
	private static final int PHOTO_REQUEST_TAKEPHOTO = 1;
	private ArrayList<String> listfile = new ArrayList<String>();
	/**
	 * Holds at most the latest camera photo, because it is cleared before each add; only its size
	 * is shown.
	 */
	private ArrayList<String> listfile_camera = new ArrayList<String>();
	private GridView listView;
	/**
	 * uploadMonth holds the enterprise's cycle numbers as a string set. shareForSaveUpMonth holds
	 * the chosen period, the upload source under cameandPhoto, and the isShowAlert flag.
	 */
	private SharedPreferences uploadeMonth,shareForSaveUpMonth;
	/**
	 * A sorted copy of the saved cycle numbers shown in the period dialog; selectedPeriodIndex
	 * indexes into it.
	 */
	private String[] String_Year_month;
	private int selectedPeriodIndex = 0;// 选择的账期索引
	/**
	 * The item checked when the dialog opens; selectedPeriodIndex then follows the user's clicks.
	 */
	private int selected = 0;
	private View show_line1,show_line2,show_line3;
	// 0: 拍照上传, 1: 从相册选择上传
	private int uploadSource;
	// 本次上传还未返回结果的照片数
	private int upLoadCount;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseSetContentView(R.layout.activity_upload_report);
		initViewLayout();
		back = (RelativeLayout) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Onclick_back_main();
			}
		});
		// initView runs only when the inherited getFlagForIntent returns true; otherwise only the
		// back button is wired.
		if (getFlagForIntent())
			initView();
	}

	
	public void initView() {
		// This is null when the EnterDetails extra is absent, and the camera branch checks for
		// that before querying work orders.
		ase = (Enterprise) getIntent().getSerializableExtra("EnterDetails");
		
		/**
		 * 上传过程中的progressDialog
		 */
		pd = new ProgressDialog(UploadReportActivity.this);
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置样式
		pd.setTitle("信息");
		pd.setMessage("开始上传图片");
		pd.setCancelable(false);
		/**
		 * 显示进度条
		 */
		pd_show = new ProgressDialog(UploadReportActivity.this);
		pd_show.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置样式
		pd_show.setTitle("信息");
		pd_show.setMessage("正在刷新");
		pd_show.setCancelable(false);
		
		// 记录对哪个企业有哪些工单cycnum
		uploadeMonth = getSharedPreferences("uploadMonth", Context.MODE_PRIVATE);

		// 记录选择的上传月
		 shareForSaveUpMonth = getSharedPreferences(
				"shareForSaveUpMonth", Context.MODE_PRIVATE);
		
		listView=(GridView) findViewById(R.id.listView1);
		show_month = (RelativeLayout) findViewById(R.id.show_month);
		show_photo = (RelativeLayout) findViewById(R.id.show_photo);
		show_company = (RelativeLayout) findViewById(R.id.show_company);
		result_month = (TextView) findViewById(R.id.result_month);
		result_photo = (TextView) findViewById(R.id.result_photo);
		result_company = (TextView) findViewById(R.id.result_company);
		show_line1 = findViewById(R.id.show_line1);
		show_line2 = findViewById(R.id.show_line2);
		show_line3 = findViewById(R.id.show_line3);

		Bundle bundle = getIntent().getExtras();

		// Defaults to 0, the camera mode, when no source has been saved yet.
		uploadSource = shareForSaveUpMonth.getInt("cameandPhoto", 0);
		Boolean isShowAlert = shareForSaveUpMonth.getBoolean("isShowAlert",
				true);
		// && binds tighter than ||, so this branch runs for a saved source of 0, or for any extras
		// without a files list; for example, source 1 with such extras still lands here.
		if (uploadSource == 0 || bundle != null && bundle.getStringArrayList("files") == null) {
			if (ase == null) {
				Toast.makeText(UploadReportActivity.this,"您还没有添加企业", Toast.LENGTH_SHORT).show();
			} else {
				// After a period is confirmed, alertDig stores false here, so later launches skip
				// the work-order query and the period dialog.
				if (isShowAlert) {
					selectWorkOrder();
				}
			}
		} else if (uploadSource == 1) {
			if (bundle != null) {
				if (bundle.getStringArrayList("files")!=null) {
					// Album mode: the files extra carries the chosen paths. They are indexed into
					// mapPhotoString and uploaded at once under the saved period.
					listfile = bundle.getStringArrayList("files");

					if (listfile.size() > 0 && listfile != null) {
						show_month.setVisibility(View.VISIBLE);
						show_photo.setVisibility(View.VISIBLE);
						show_company.setVisibility(View.VISIBLE);
						show_line1.setVisibility(View.VISIBLE);
						show_line2.setVisibility(View.VISIBLE);
						show_line3.setVisibility(View.VISIBLE);
						result_month.setText(shareForSaveUpMonth.getString(
								"shareForSaveUpMonth", ""));
						result_photo.setText(listfile.size() + "张");
						result_company.setText("公司名称:"+ase.getName());
						for (int i = 0; i < listfile.size(); i++) {
							mapPhotoString.put(i, listfile.get(i));
						}
						upLoad();
					} else {
						Toast.makeText(UploadReportActivity.this,"您还没有选择任何照片", Toast.LENGTH_SHORT).show();
					}
				}
			} else {
				if (isShowAlert) {
					selectWorkOrder();
				} 
			}
		}
		
	}

	// 查询后台该企业的工单，如果有则弹出对话框，没有进行提示。
	public void selectWorkOrder() {
		/**
		 * 查询时显示progressDialog，有工单则弹出账期选择框，无工单或出错则提示
		 */
		if (pd_show != null) {
			pd_show.show();
		}
		// Both progress dialogs are non-cancelable, so they close only in code; this inherited key
		// listener is attached after showing.
		pd_show.setOnKeyListener(onKeyListener);
		java.lang.Class<WorkOrder> c = WorkOrder.class;
		java.lang.reflect.Type type = new TypeToken<List<WorkOrder>>() {
		}.getType();
		// Filter on the enterprise's party id; for example, id 42 gives " accEnterprise = 42".
		String hql = " accEnterprise = " + ase.getPartyId();
		MultiObjectDao workDao = new MultiObjectDao(c, type, hql);
		Handler handlerdao = new Handler() {
			public void handleMessage(Message msg) {
				// Only messages whose what is 0, the value passed to request, are handled. A List
				// means success; anything else is read as a ServerFailureReture.
				if (msg.what == 0) {
					if (msg.obj instanceof List) {
						List<WorkOrder> wo = (List<WorkOrder>) msg.obj;
						if (wo.size() > 0 && wo != null) {
							// 有工单时关闭进度条
							if (pd_show != null) {
								pd_show.dismiss();
							}
							// Each order's cycle number becomes a string, and the set drops
							// duplicates, so orders with cycles 5, 5 and 6 store two entries.
							String[] str = new String[wo.size()];
							for (int i = 0; i < wo.size(); i++) {
								str[i] = wo.get(i).getNumOfCycle()+"";
							}
							SharedPreferences.Editor editor2 = uploadeMonth.edit();
							Set<String> set = new HashSet<String>(Arrays
									.asList(str));
							// Replaces any earlier set. commit writes synchronously, so alertDig
							// reads the new values.
							editor2.putStringSet("uploadMonth", set);
							editor2.commit();
							alertDig();
						} else {
							// 没有工单时关闭进度条并提示
							if (pd_show != null) {
								pd_show.dismiss();
							}
							Toast.makeText(UploadReportActivity.this,"企业没有工单", Toast.LENGTH_SHORT).show();
						}
					} else {
						if (pd_show != null) {
							pd_show.dismiss();
						}
						ServerFailureReture sfr = (ServerFailureReture) msg.obj;
						// Remote server errors show the server's message, and other errors show
						// the local one.
						if (sfr.getErrCode() == MobileServer.ERR_REMOTE_SERVER) {
							Toast.makeText(UploadReportActivity.this,
									sfr.getRemoteErrMsg(), Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(UploadReportActivity.this,
									sfr.getErrMsg(), Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		};
		workDao.request(0, handlerdao);
	}

	// 选择拍照或从相册上传
		public void Onclick_Photo() {
			String[] choices = { "拍照", "从相册中选择" };
			new AlertDialog.Builder(UploadReportActivity.this)
					.setTitle("选择上传文件方式")
					.setIcon(null)
					.setSingleChoiceItems(choices, -1,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									// Both choices proceed only when the saved cycle set is
									// non-empty; otherwise the tap just closes the dialog.
									Set<String> Uploadset = uploadeMonth
											.getStringSet("uploadMonth", null);
									switch (which) {
									case 0:
										if (dialog != null)
											dialog.dismiss();
										if (!Uploadset.isEmpty()) {
											SharedPreferences.Editor cameEdit = shareForSaveUpMonth
													.edit();
											// Persist the source and update the field, since
											// onActivityResult and upLoad read uploadSource to
											// pick the camera path.
											cameEdit.putInt("cameandPhoto", 0);
											cameEdit.commit();
											uploadSource = 0;
											// The inherited CameraMethod gets the proof directory
											// and request code 1; its result comes back in
											// onActivityResult.
											CameraMethod(Environment
													.getExternalStorageDirectory()
													.getPath()
													+ "/enterprise/proof"
													+ File.separator, PHOTO_REQUEST_TAKEPHOTO);
										}
										break;
									case 1:
										if (dialog != null)
											dialog.dismiss();
										if (!Uploadset.isEmpty()) {
											SharedPreferences.Editor cameEdit = shareForSaveUpMonth
													.edit();
											// The field is left as is because openAlbum finishes
											// this activity; a new instance reads the saved value
											// in initView.
											cameEdit.putInt("cameandPhoto", 1);
											cameEdit.commit();
											openAlbum();
										}
										break;
									}
								}
							})
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
								// Cancel leaves the activity, so the flow cannot continue without
								// a method.
								finish();
						}
					}).setCancelable(false).show();
		}

	//相册
	public void openAlbum(){
		// Hands the enterprise to the album picker and closes this screen.
		Intent intent = new Intent();
		intent.setClass(UploadReportActivity.this, ImgFileListActivity.class);
		intent.putExtra("EnterDetails", ase);
		startActivity(intent);
		finish();
	}

	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any non-OK result, such as a cancelled camera, asks to confirm leaving. Confirming
		// finishes through sureClass, and cancelling reopens the camera.
		if (resultCode != RESULT_OK) {
			new AlertDialog.Builder(UploadReportActivity.this)
            .setTitle("提示")
            .setIcon(android.R.drawable.ic_dialog_info)
            .setMessage("您确定要退出拍照吗?")
			.setCancelable(false)
            .setPositiveButton("确定", new sureClass())
            .setNegativeButton("取消",new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (dialog!=null) {
						dialog.dismiss();
					}
					CameraMethod(Environment
							.getExternalStorageDirectory()
							.getPath()
							+ "/enterprise/proof"
							+ File.separator, PHOTO_REQUEST_TAKEPHOTO);
				}
            }).show();
			} else {
				switch (requestCode) {

				// Only the camera request code is handled.
				case PHOTO_REQUEST_TAKEPHOTO: {
					if (listfile_camera != null) {
						// 重置存放图片的路径
						listfile_camera.clear();
					}
					String path;
					// 读取刚拍照的照片路径
					path = dealCamera("/enterprise/proof", getPhotoFileName(),
							null);
					listfile_camera.add(path + getPhotoFileName());
					final File fileCamera = new File(path);
					// A missing file ends the activity after the toast.
					if (!fileCamera.exists()) {
						Toast.makeText(UploadReportActivity.this,"手机读取图片失败，请稍后重试!", Toast.LENGTH_SHORT).show();
						finish();
						break;
					} else {
						// Key 1 is the slot that upLoad's camera branch reads.
						mapString.put(1, path);
						if (listfile_camera.size() > 0 && listfile_camera != null) {
							show_month.setVisibility(View.VISIBLE);
							show_photo.setVisibility(View.VISIBLE);
							show_company.setVisibility(View.VISIBLE);
							show_line1.setVisibility(View.VISIBLE);
							show_line2.setVisibility(View.VISIBLE);
							show_line3.setVisibility(View.VISIBLE);
							result_month.setText(shareForSaveUpMonth.getString(
									"shareForSaveUpMonth", ""));
							result_photo.setText(listfile_camera.size() + "张");
							result_company.setText("公司名称:"+ase.getName());
							upLoad();
						}
					}
				}

				}
			}
		}

	// 弹出账期选择框，列出uploadMonth里保存的该企业工单账期，默认选中当前月
	public void alertDig() {
		// NowM is the year followed by the zero-padded two-digit month, compared against the saved
		// cycle strings.
		SimpleDateFormat year = new SimpleDateFormat("yyyy");
		SimpleDateFormat month = new SimpleDateFormat("MM");
		String StringYear = year.format(new Date());
		String StringMonth = month.format(new Date());
		Long nMonth = Long.parseLong(StringMonth);
		Long lastMonth = nMonth-1;
		String NowM = StringYear + StringMonth;

		int num = 0;
		Set<String> s = new HashSet<String>();
		Set<String> Uploadset = uploadeMonth.getStringSet("uploadMonth", s);
		List<String> list = new ArrayList<String>();
		for (String value : Uploadset) {
			list.add(value);
		}
		// Cycle strings sort as text, so "10" comes before "9"; equal-length digit strings still
		// sort numerically.
		Collections.sort(list);
		String_Year_month = list.toArray(new String[list.size()]);
		// The set holds unique values, so at most one entry matches. With no match, index 0 is
		// preselected.
		for (int i = 0; i < String_Year_month.length; i++) {
			if (String_Year_month[i].equals(NowM)) {
				num = i;
			}
		}
		selectedPeriodIndex = num;
		selected = num;
		new AlertDialog.Builder(UploadReportActivity.this)
				.setTitle("请选择账期")
				.setIcon(android.R.drawable.ic_dialog_info)
				.setSingleChoiceItems(String_Year_month, selected,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// A click only records the index; without a click, the preselected
								// index stands.
								selectedPeriodIndex = which;
							}
						})
				.setPositiveButton("确认", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						SharedPreferences.Editor editor2 = shareForSaveUpMonth.edit();
						// Storing false suppresses the dialog on later launches. The chosen period
						// string is what uploadMethod later parses and sends.
						editor2.putBoolean("isShowAlert", false);
						editor2.putString("shareForSaveUpMonth",
								String_Year_month[selectedPeriodIndex]);
						editor2.commit();
						if (dialog != null) {
							dialog.dismiss();
						}
						Onclick_Photo();
					}
				}).setNegativeButton("取消", new sureClass()).setCancelable(false)
				.show();
	}

	public void upLoad() {
		if (pd != null) {
			pd.show();
		}
		pd.setOnKeyListener(onKeyListener);
		Handler handler = new Handler() {
			public void handleMessage(Message msg) {
				// Only what == 5 is handled, matching the code passed to asyncUpload. Any Map
				// result counts as success; a success is shown once the last photo has replied.
				if (msg.what == 5 && (--upLoadCount <= 0 || !(msg.obj instanceof Map))) {
					if (pd != null) {
						pd.dismiss();
					}
					if (msg.obj instanceof Map) {
						// After a successful upload the local proof directory is emptied.
						FileUtil.removeAllFile(
								new File(Environment
										.getExternalStorageDirectory().getPath()
										+ "/enterprise/proof"), false);
						new AlertDialog.Builder(UploadReportActivity.this)
								.setTitle("上传成功")
								.setIcon(android.R.drawable.ic_dialog_info)
								.setMessage("您是否继续上传?")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog,
													int which) {
												if (dialog != null) {
													dialog.dismiss();
												}
												// Continuing clears both lists, hides the summary
												// rows and grid, and restarts at the upload-method
												// choice.
												if (listfile != null) {
													listfile.clear();
												}
												if (listfile_camera != null) {
													listfile_camera.clear();
												}
												show_month.setVisibility(View.GONE);
												show_photo.setVisibility(View.GONE);
												show_company.setVisibility(View.GONE);
												show_line1.setVisibility(View.GONE);
												show_line2.setVisibility(View.GONE);
												show_line3.setVisibility(View.GONE);
												listView.setVisibility(View.GONE);
												Onclick_Photo();
											}
										}).setCancelable(false)
								.setNegativeButton("取消", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										finish();
									}
								}).show();
					} else {
						Toast.makeText(UploadReportActivity.this,"上传文件失败!", Toast.LENGTH_SHORT).show();
					}
				}
			}
		};
		// Set before any request starts. Album mode expects one reply per path and camera mode
		// one; for example, three photos need three Map replies before the success dialog, while
		// any non-Map reply closes progress and reports failure at once.
		upLoadCount = uploadSource == 1 ? listfile.size() : 1;
		if (uploadSource == 0) {
			if (ase == null) {
				if (pd != null) {
					pd.dismiss();
				}
				Toast.makeText(UploadReportActivity.this,"你还没有添加企业", Toast.LENGTH_SHORT).show();
			} else {
				// Camera mode uploads the single path saved under key 1.
				uploadMethod(mapString.get(1), handler, pd);
			}
		} else if (uploadSource == 1) {
			if (ase == null) {
				if (pd != null) {
					pd.dismiss();
				}
				Toast.makeText(UploadReportActivity.this,"你还没有添加企业", Toast.LENGTH_SHORT).show();
			} else {
				// 对返回的多张照片路径循环
				for (int i = 0; i < listfile.size(); i++) {
					// One upload per photo, all sharing the same handler and dialog.
					uploadMethod(mapPhotoString.get(i), handler, pd);
				}
			}
		} else {
			Toast.makeText(UploadReportActivity.this,"请先选择上传方式", Toast.LENGTH_SHORT).show();
		}
	}

	public void uploadMethod(String path, Handler handler,
			ProgressDialog pd) {
		// An empty or non-numeric saved period makes parseInt throw. The catch only dismisses the
		// dialog, so no message reaches the handler for that file.
		try {
			Map<String, String> map = new HashMap<String, String>();
			final FileUpload fu = new FileUpload();
			fu.addLocalFile(path);
			map.put("dir", MyAccountServerFileDir.getEnterpriseDir(ase,
					Integer.parseInt(shareForSaveUpMonth.getString(
							"shareForSaveUpMonth", ""))));
			map.put("enterprise", ase.getPartyId() + "");
			map.put("cyclenum", shareForSaveUpMonth.getString(
					"shareForSaveUpMonth", ""));
			map.put("source", "mobile");
			map.put("type", "receipt");
			// 5 is the code the handler in upLoad filters on.
			fu.asyncUpload(5,
					map, handler);
		} catch (Exception e) {
			if (pd != null) {
				pd.dismiss();
			}
		}
	}

	/*
	 * 获取拍摄文件名称
	 */
	private String getPhotoFileName() {
		java.util.Date date = new java.util.Date(System.currentTimeMillis());
		// The quoted IMG is literal, so the name is IMG_ followed by an eight-digit date and a
		// six-digit time at one-second resolution.
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"'IMG'_yyyyMMdd_HHmmss");
		return dateFormat.format(date);
	}

	public void Onclick_back_main() {
		finish();
	}

	/**
	 * A shared listener that finishes the activity; it is used when confirming exit from the
	 * camera and when cancelling the period dialog.
	 */
	class sureClass implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			finish();
		}
	}

}
