/*
 * Shows an enterprise's business image and lets the user replace it with a camera shot or a
 * gallery pick, which is then uploaded. onCreate reads the Enterprise from the intent through
 * initView and loads the current server image by URL. A button click starts the camera (request
 * code 1) or the gallery (request code 2), and onActivityResult passes the resulting local path to
 * Onclick_upload. Onclick_upload sends the file through uploadHandler with a Handler that reports
 * success or failure and closes the progress dialog. The fields ae and pd are shared by these
 * steps, so initView must have run before a result arrives.
 */
package com.garnenor.enterprise.myEnterprise;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.garnenor.enterprise.R;
import com.garnenor.enterprise.entmain.BaseActivity;
import com.garnenor.enterprise.util.FileUtil;
import com.garnenor.mobile.utility.MyCommAsyncHttpClient;
import com.garnenor.myaccount.manage.MyAccountServerFileDir;
import com.sp.myaccount.entity.domain.Enterprise;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Map;

public class EnterpriseBunsinessActivity extends BaseActivity implements
		View.OnClickListener {
	private Button take_photo, sel_photos;
	private ImageView bussinessImage;
	private RelativeLayout back;
	private ProgressDialog pd;
	private Enterprise ae;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enterprise_bunsiness);
		back = (RelativeLayout) findViewById(R.id.back);
		// Only when getFlagForIntent() is true are views other than back looked up and wired.
		// Otherwise ae and pd stay null, and only the back button responds.
		if (getFlagForIntent()) {
			initView();
			// For partyId 42 the URL ends in "/MyAccountServer/upload/<enterprise
			// dir>/prof-42.jpg". Gallery picks are copied to the same file name before upload, so
			// the uploaded name matches the one downloaded here.
			String pathForHead = MyCommAsyncHttpClient.HOST
					+ "/MyAccountServer/upload/"
					+ MyAccountServerFileDir.getEnterpriseDir(ae) + "/"
					+ "prof-" + ae.getPartyId() + ".jpg";
			this.DownImage(pathForHead, bussinessImage, R.drawable.imgbg);
			take_photo.setOnClickListener(this);
			sel_photos.setOnClickListener(this);
		}
		back.setOnClickListener(this);
	}

	public void initView() {
		pd = new ProgressDialog(this);
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pd.setTitle("信息");
		pd.setMessage("正在保存");
		pd.setCancelable(false);
		take_photo = (Button) findViewById(R.id.take_photo);
		sel_photos = (Button) findViewById(R.id.sel_photos);
		bussinessImage = (ImageView) findViewById(R.id.bussinessImage);
		// Every later use of ae depends on this extra: the image URL, the upload folder and the
		// local file name.
		ae = (Enterprise) getIntent().getSerializableExtra("EnterDetails");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.finish();
			break;
		case R.id.take_photo:
			// This is the same receipt folder that dealCamera is given after the shot and that is
			// cleared after a successful upload.
			String path=Environment.getExternalStorageDirectory().getPath()+ "/enterprise/receipt" +File.separator;
			// Request code 1 comes back to onActivityResult as the camera case.
			CameraMethod(path, 1);
			break;
		case R.id.sel_photos:
			PhotoMethod(2);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		String localTempImageFileName;
		// Cancelled camera or gallery results are ignored, so no dialog is shown and nothing is
		// uploaded.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:
				if (pd != null)
					pd.show();
				// The shot is processed under the name "prof-<partyId>" in the receipt folder. Its
				// path is uploaded unchanged as source 1.
				localTempImageFileName = dealCamera("/enterprise/receipt", "prof-" + ae.getPartyId(), bussinessImage);
				Onclick_upload(1, localTempImageFileName);
				break;
			case 2:
				// Here the path is taken from the gallery result before the dialog is shown. It
				// goes to Onclick_upload as source 2, so it is first copied to the fixed name.
				localTempImageFileName = deal_Photo(data, bussinessImage);
				if (pd != null)
					pd.show();
				Onclick_upload(2, localTempImageFileName);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * source 1 uploads the camera file as it is; any other value first copies the gallery file
	 * to receipt/prof-<partyId>.jpg so the server name matches.
	 */
	public void Onclick_upload(int source, String path) {
		// The Handler is built on the calling UI thread, so handleMessage runs there and may touch
		// the dialog and show toasts.
		Handler uploadHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Only messages with what == 5 are handled. A Map in obj counts as success and
				// anything else counts as failure.
				if (msg.what == 5) {
					if (msg.obj instanceof Map) {
						// After success, the local receipt folder is passed to
						// FileUtil.removeAllFile. Both camera shots and gallery copies are staged
						// in that folder.
						File file =new File(Environment.getExternalStorageDirectory().getPath()+ "/enterprise/receipt");
						FileUtil.removeAllFile(file,false);
						if (pd != null)
							pd.dismiss();
						Toast.makeText(EnterpriseBunsinessActivity.this,
								"上传文件成功!", Toast.LENGTH_SHORT).show();
					} else {
						if (pd != null)
							pd.dismiss();
						Toast.makeText(EnterpriseBunsinessActivity.this,
								"上传文件失败", Toast.LENGTH_SHORT).show();
					}
				}
			}
		};
		// 回调处理结束
		if (source == 1) {
			uploadHandler(path,MyAccountServerFileDir.getEnterpriseDir(ae), uploadHandler);
		} else {
			try {
				FileInputStream fis = new FileInputStream(path);
				File receiptDir = new File(Environment.getExternalStorageDirectory().getPath()+ "/enterprise/receipt" +File.separator);
				// FileOutputStream cannot create a file in a missing folder, so the receipt folder
				// is made first.
				if (!receiptDir.exists()) {
					receiptDir.mkdirs();
				}
				String newPath = Environment.getExternalStorageDirectory().getAbsolutePath()+ "/enterprise/receipt" +File.separator+ "prof-"+ ae.getPartyId()+".jpg";
				FileOutputStream fos = new FileOutputStream(newPath);
				// The gallery file is copied in 1024-byte chunks until read returns -1 at end of
				// stream.
				byte[] buf = new byte[1024];
				int len = 0;
				while ((len = fis.read(buf)) != -1) {
					fos.write(buf, 0, len);
				}
				fos.close();
				fis.close();
				uploadHandler(newPath,MyAccountServerFileDir.getEnterpriseDir(ae), uploadHandler);
			} catch (Exception e) {
				e.printStackTrace();
				if (pd != null)
					pd.dismiss();
				Toast.makeText(EnterpriseBunsinessActivity.this,
						"上传文件失败", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
