/*
 * Reads QR codes from the camera preview with ZXing and returns the first decoded text as the
 * "SCAN_RESULT" extra with RESULT_OK. The camera opens only when the preview surface exists and
 * the CAMERA permission is held. That can happen in surfaceCreated, onResume or the permission
 * result, and the guards in openCamera let all three call it repeatedly. Every preview frame goes
 * through decode, and once a result is found the finished flag and closeCamera stop further
 * frames. The camera is released on pause and when the surface is destroyed.
 */
package com.garnenor.enterprise.myEnterprise;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;

import com.garnenor.enterprise.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

/**
 * 扫描二维码：读取相机的预览帧，识别出二维码后把其文字作为"SCAN_RESULT"返回
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
	private Camera camera;
	private SurfaceHolder holder;
	/**
	 * Set once a code is decoded, so frames already queued return at once without decoding or
	 * finishing again.
	 */
	private boolean finished = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_capture);
		SurfaceView preview = (SurfaceView) findViewById(R.id.capture_preview);
		preview.getHolder().addCallback(this);
		// Without the permission the camera stays closed until onRequestPermissionsResult reports
		// a grant. The request code 1 is not checked there.
		if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[] { Manifest.permission.CAMERA }, 1);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			openCamera();
		}
	}

	private void openCamera() {
		// Returns early when the camera is already open, the surface is not ready, the device has
		// no camera or permission is missing. This means calls from several callbacks open at most
		// one camera.
		if (camera != null || holder == null || Camera.getNumberOfCameras() == 0
				|| checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		try {
			camera = Camera.open();
			// Turns the on-screen preview 90 degrees; the frames given to onPreviewFrame keep the
			// sensor orientation.
			camera.setDisplayOrientation(90);
			camera.setPreviewDisplay(holder);
			camera.setPreviewCallback(this);
			camera.startPreview();
		} catch (Exception e) {
			e.printStackTrace();
			// Releases a partly opened camera, for example when open succeeded but
			// setPreviewDisplay failed.
			closeCamera();
		}
	}

	private void closeCamera() {
		if (camera != null) {
			// The callback is cleared before stopping, so no frame arrives for a released camera.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		this.holder = holder;
		openCamera();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		this.holder = null;
		closeCamera();
	}

	@Override
	protected void onPause() {
		super.onPause();
		closeCamera();
	}

	@Override
	protected void onResume() {
		super.onResume();
		openCamera();
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// The preview size is read from the camera parameters on every frame.
		Camera.Size size = camera.getParameters().getPreviewSize();
		decode(data, size.width, size.height);
	}

	/** 识别一帧相机预览（NV21，前面是亮度） */
	public boolean decode(byte[] yuv, int width, int height) {
		// The crop is the whole frame (left 0, top 0, full width and height) and the image is not
		// mirrored. Only the leading width*height luminance bytes are read; a 640x480 frame uses
		// the first 307200 bytes.
		return decode(new PlanarYUVLuminanceSource(yuv, width, height, 0, 0, width, height, false));
	}

	private boolean decode(LuminanceSource source) {
		if (finished) {
			return true;
		}
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		// Decoded text is read as UTF-8, and TRY_HARDER asks for a slower but more thorough
		// search.
		hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
		hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
		try {
			// Throws a ReaderException when the frame holds no readable code, so only a successful
			// decode gets past this line.
			Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
			finished = true;
			closeCamera();
			Intent intent = new Intent();
			intent.putExtra("SCAN_RESULT", result.getText());
			setResult(RESULT_OK, intent);
			finish();
			return true;
		} catch (ReaderException e) {
			// 这一帧里没有可识别的二维码，继续扫描
			return false;
		}
	}
}
