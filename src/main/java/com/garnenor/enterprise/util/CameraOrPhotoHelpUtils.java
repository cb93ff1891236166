/*
 * Starts the camera or the system image picker and, when the result comes back, writes a shrunken
 * copy of the picture to storage. CameraMethod and PhotoMethod store the folder and file name in
 * fields before starting the other activity. onActivityResult later reads those fields, not the
 * returned Intent, to call dealCamera or deal_Photo, so a launch method must run before its result
 * arrives. The camera writes a full-size image.jpg into the folder, and dealCamera then saves a
 * one-fifth copy under the given name.
 */
package com.garnenor.enterprise.util;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraOrPhotoHelpUtils extends Activity{
	private static final int PHOTO_REQUEST_TAKEPHOTO = 1;// 拍照
	private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
	private String path;
	private String cameraFile;
	private String cameraFileName;
	private String photoFile;
	private String photoFileName;
	
	
	
	/*
	 * 开启相机时候的操作
	 * */
	public String CameraMethod( String file,String fileName) {
		// The camera is always told to write image.jpg here; fileName is only used later as the
		// name of the scaled copy.
		Uri imageUri = Uri.fromFile(new File(Environment
				.getExternalStorageDirectory().getAbsolutePath()
				+ "/"+file, "image.jpg"));
		// 指定调用相机拍照后照片的储存路径
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		intent.putExtra("file", file);
		intent.putExtra("fileName", fileName);
		// onActivityResult reads these two fields to find the capture again.
		cameraFile = file;
		cameraFileName = fileName;
		startActivityForResult(intent, PHOTO_REQUEST_TAKEPHOTO);
		// This is the path the scaled copy will have once dealCamera runs; the file does not exist
		// yet when this returns.
		return Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/"+file+"/"+fileName;
	}
	
	/*
	 * 开启相册时候的操作
	 * */
	public void PhotoMethod(String file,String fileName) {
		Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
		openAlbumIntent.setType("image/*");

		openAlbumIntent.putExtra("fi", file);
		openAlbumIntent.putExtra("fName", fileName);
		// Kept for onActivityResult, which passes them on to deal_Photo.
		photoFile = file;
		photoFileName = fileName;
		startActivityForResult(openAlbumIntent, PHOTO_REQUEST_GALLERY);
	}
	

	// 主要的处理Activity返回结果
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results are ignored and leave path unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			
			// 处理拍照后的结果
			case PHOTO_REQUEST_TAKEPHOTO:
				path=dealCamera(cameraFile,cameraFileName);
				break;

			// 处理选择相册后的结果
			case PHOTO_REQUEST_GALLERY:
				deal_Photo(data,photoFile,photoFileName);
				break;
			}
		}
	}

	/*
	 * 处理开启相机时照片的处理
	 * */
	public String dealCamera(String file,String fileName) {
		// Both sides are divided by 5 with integer division, so a 4000x3000 capture becomes
		// 800x600.
		int size=5;//照片缩小时用到的数据
		String fullPaths = Environment.getExternalStorageDirectory()
				+ "/"+ file+ "/image.jpg";
		Bitmap bitmap = BitmapFactory.decodeFile(fullPaths);
		// A missing or undecodable image.jpg returns null and nothing is saved.
		if (bitmap == null) {
			return null;
		}
		Bitmap bit = ImageTools.zoomBitmap(bitmap, bitmap.getWidth() / size,
				bitmap.getHeight() / size);
		// 回收原始Bitmap对象
		bitmap.recycle();
		// The scaled copy goes into the same folder under fileName, and image.jpg is left in
		// place.
		ImageTools.savePhotoToSDCard(bit,
				Environment.getExternalStorageDirectory().getAbsolutePath()
						+ "/"+file, fileName);
		return Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/"+file+"/"+fileName;
	}

	/*
	 * 处理开启相册时照片的处理
	 * */
	public void deal_Photo(Intent data,String createfile,String fileNames) {
		Uri selectedImage = data.getData();
		String urlPath = "";
		// Turns the picked content Uri into a file path through the MediaStore DATA column, using
		// the first row only.
		Cursor cursor = getContentResolver().query(selectedImage,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		cursor.moveToFirst();
		// 图片路径列
		urlPath = cursor.getString(cursor
				.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
		cursor.close();

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = false;
		// A sample size of 10 asks for about a tenth of each side; the decoder may round this down
		// to a power of two.
		options.inSampleSize = 10; // 照片缩小10倍
		Bitmap bit = BitmapFactory.decodeFile(urlPath, options);
		if (bit == null) {
			return;
		}
		FileOutputStream fos = null;
		// Unlike dealCamera, the folder is not prefixed with the external storage path, so
		// createfile must be a complete directory path.
		File files = new File(createfile);
		// 如果目录不存在，则创建一个目录
		if (!files.exists()) {
			files.mkdirs();
		}
		String filename = createfile + "/" + fileNames;
		try {
			fos = new FileOutputStream(filename);
			// FileOutputStream truncates any existing file of that name, so an earlier picture is
			// replaced.
			bit.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			try {
				// The stream is closed in finally, so it is released even when compress fails.
				if (fos != null) {
					fos.flush();
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

}
