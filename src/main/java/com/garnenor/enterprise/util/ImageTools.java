/*
 * Static helpers that scale a bitmap to an exact size or write a bitmap to a directory as a JPEG
 * file; they share no state.
 */
package com.garnenor.enterprise.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片缩放与保存
 */
public class ImageTools {

	/**
	 * 按给定宽高缩放图片
	 */
	public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		Matrix matrix = new Matrix();
		// The x and y factors are separate, so the aspect ratio is not kept: a 200x100 bitmap
		// zoomed to 50x50 scales by 0.25 and 0.5.
		matrix.postScale((float) width / w, (float) height / h);
		return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
	}

	/**
	 * 把图片以JPEG保存到指定目录下的文件
	 */
	public static void savePhotoToSDCard(Bitmap photoBitmap, String path, String photoName) {
		File dir = new File(path);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File photoFile = new File(path, photoName);
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(photoFile);
			// Quality 100 is the JPEG maximum; the stream is flushed only after compress succeeds.
			if (photoBitmap != null && photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
				fos.flush();
			}
		} catch (IOException e) {
			// Removes the partly written file when opening or writing fails.
			photoFile.delete();
			e.printStackTrace();
		} finally {
			try {
				if (fos != null)
					fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
