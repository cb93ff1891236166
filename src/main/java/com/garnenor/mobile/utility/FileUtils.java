/*
 * Manages the app's folder tree on external storage and the image files kept in it. Path helpers
 * are relative to SDPATH, the storage root captured once at class load, with folders for user
 * photos, temporary photos, ads, receipts and crash logs under MyAccount/. Besides create, delete,
 * exist and copy helpers, it decodes avatar, ad and receipt bitmaps from local files; when a file
 * is absent, the avatar, receipt and one ad variant start a FileDownload into the matching folder
 * and return null, so the bitmap is only available on a later call.
 */
package com.garnenor.mobile.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件操作工具类
 */
public class FileUtils {

	private static final String BASE_PATH = "MyAccount/";
	private static final String USR_PHOTO_PATH = BASE_PATH + "usr/";
	private static final String TMP_PHOTO_PATH = BASE_PATH + "tmp/";
	private static final String AD_PHOTO_PATH = BASE_PATH + "ad/";
	private static final String RECEIPT_PATH = BASE_PATH + "receipt/";
	/**
	 * 程序调试异常记录日志
	 */
	public static final String CRASH_LOG_PATH = BASE_PATH + "log/";

	/**
	 * Read once at class load and ends with a slash, so relative names are appended directly.
	 */
	private static String SDPATH = Environment.getExternalStorageDirectory()
			+ "/";

	public static String getSDPATH() {
		return SDPATH;
	}

	public static String getBasePath() {
		return BASE_PATH;
	}

	public static String getReceiptPath() {
		return RECEIPT_PATH;
	}

	public static String getAdPhotoPath() {
		return AD_PHOTO_PATH;
	}

	/**
	 * 在SD卡上创建文件
	 * 
	 * @throws IOException
	 */
	public static File creatSDFile(String fileName) throws IOException {
		// createNewFile leaves an existing file in place and returns false instead of failing; a
		// missing parent directory makes it throw IOException.
		File file = new File(SDPATH + fileName);
		file.createNewFile();
		return file;
	}

	/**
	 * 在SD卡上创建目录
	 * 
	 * @param dirName
	 */
	public static File creatSDDir(String dirName) {
		File dir = new File(SDPATH + dirName);
		// mkdir creates only the last path segment, so the parent must already exist.
		dir.mkdir();
		return dir;
	}

	/**
	 * 将一个InputStream里面的数据写入到SD卡中
	 * 
	 * @param path
	 * @param fileName
	 * @param input
	 * @return
	 */
	public static File write2SDFromInput(String path, String fileName,
			InputStream input) {
		File file = null;
		OutputStream output = null;
		try {
			// path is joined to fileName by plain concatenation, so it must end with a separator,
			// e.g. MyAccount/tmp/ plus a.jpg.
			creatSDDir(path);
			file = creatSDFile(path + fileName);
			output = new FileOutputStream(file);
			// Copies in 4 KB chunks until read returns -1 at end of stream; input stays owned by
			// the caller and is not closed here.
			byte buffer[] = new byte[4 * 1024];
			int len = input.read(buffer);
			while (len != -1) {
				output.write(buffer, 0, len);
				len = input.read(buffer);
			}
			output.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				output.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Errors are only printed, so a non-null return does not prove the copy completed.
		return file;
	}
	
	/**
	 * ※首次运营创建目录
	 * 必须建目录，否则不能创建下一层目录
	 * 
	 * @throws IOException
	 */
	public static void createSdDirs() throws IOException {
		//必须建目录，否则不能创建下一层目录
		if (!isFileExist("")) {
			createSDDir("");
		}
		// Order matters: each mkdir creates one level, so MyAccount/ must exist before any of its
		// subfolders.
		if (!isFileExist(BASE_PATH)) {
			createSDDir(BASE_PATH);
		}
		// 广告目录
		if (!isFileExist(AD_PHOTO_PATH)) {
			createSDDir(AD_PHOTO_PATH);
		}

		if (!isFileExist(RECEIPT_PATH)) {
			createSDDir(RECEIPT_PATH);
		}
		// 照像目录
		if (!isFileExist(TMP_PHOTO_PATH)) {
			createSDDir(TMP_PHOTO_PATH);
		}
		// 用户头像、图片目录
		if (!isFileExist(USR_PHOTO_PATH)) {
			createSDDir(USR_PHOTO_PATH);
		}
		// 崩溃日志目录
		if (!isFileExist(CRASH_LOG_PATH)) {
			createSDDir(CRASH_LOG_PATH);
		}
	}

	/**
	 * 
	 * 创建目录
	 * 
	 * @param dirName
	 * @return
	 * @throws IOException
	 */
	public static File createSDDir(String dirName) throws IOException {
		// The directory is made only while external storage is mounted; the File is returned
		// either way, so the result alone does not show that it exists.
		File dir = new File(SDPATH + dirName);
		if (Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			System.out.println("createSDDir:" + dir.getAbsolutePath());
			System.out.println("createSDDir:" + dir.mkdir());
		}
		return dir;
	}

	/**
	 * 判断SD卡上的文件夹是否存在
	 * 
	 * @param fileName
	 * @return
	 */
	public static boolean isFileExist(String fileName) {
		File file = new File(SDPATH + fileName);
		return file.exists();
	}

	/**
	 * 删除文件
	 * 
	 * @param fileName
	 */
	public static void delFile(String fileName) {

		File file = new File(SDPATH + fileName);
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * 递归删除目录中的文件及目录
	 * 
	 * @param filepath
	 */
	public static void deleteDir(String filepath) {
		// Works depth first: files are deleted, subdirectories recursed into, and the emptied
		// directory deleted last; a path naming a plain file is left alone.
		File f = new File(filepath);
		if (f != null && f.exists()) {// 判断是否存在
			if (f.isDirectory()) {
				File[] fileItem = f.listFiles();
				for (File file : fileItem) {
					if (file.isFile()) {// 判断是否为文件
						file.delete();// 删除文件
					} else if (file.isDirectory()) {// 否则如果它是一个目录
						deleteDir(file.getPath());// 递规的方式删除文件夹
					}
				}
				f.delete();
			}
		}
	}

	/**
	 * 判断文件是否存在
	 * 
	 * @param strFile
	 * @return true 存在 : false 不存在
	 */
	public static boolean fileIsExists(String strFile) {
		try {
			File f = new File(strFile);

			if (!f.exists()) {
				return false;
			}

		} catch (Exception e) {
			return false;
		}

		return true;
	}

	/**
	 * 上传图片的缓存文件产出点
	 * 
	 * @return
	 */
	public static String getTmpPhotoPath() {
		return TMP_PHOTO_PATH;
	}

	// 文件拷贝
	// 复制目录下的所有文件，子目录递归复制
	/**
	 * 
	 * @param fromFile
	 * @param toFile
	 * @return
	 */
	public static int copy(String fromFile, String toFile) {
		// Returns -1 only when the source is missing; per-file results are ignored and 0 is
		// returned otherwise.
		File root = new File(fromFile);
		if (!root.exists()) {
			return -1;
		}

		File[] currentFiles;
		currentFiles = root.listFiles();
		// toFile must end with a separator, since child names are appended to it directly; e.g.
		// copying a/ into b/ writes a/x.jpg as b/x.jpg and recurses a/sub/ into b/sub/.
		File targetDir = new File(toFile);
		if (!targetDir.exists()) {
			targetDir.mkdirs();
		}
		for (int i = 0; i < currentFiles.length; i++) {

			if (currentFiles[i].isDirectory()) {
				copy(currentFiles[i].getPath() + "/", toFile
						+ currentFiles[i].getName() + "/");

			} else {
				CopySdcardFile(currentFiles[i].getPath(), toFile
						+ currentFiles[i].getName());
			}
		}
		return 0;
	}

	// 单个文件拷贝
	/**
	 * 
	 * @param fromFile
	 * @param toFile
	 * @return
	 */
	public static int CopySdcardFile(String fromFile, String toFile) {

		try {

			InputStream fosfrom = new FileInputStream(fromFile);
			OutputStream fosto = new FileOutputStream(toFile);
			byte bt[] = new byte[1024];
			int c;
			while ((c = fosfrom.read(bt)) > 0) {
				fosto.write(bt, 0, c);
			}
			fosfrom.close();
			fosto.close();
			return 0;

		} catch (Exception ex) {
			return -1;
		}
	}

	/**
	 * 异步拷贝指定文件
	 * @param what
	 * @param callback
	 * @param fromFile
	 * @param toFile
	 */
	public static void asyncCopySdcardFile(final int what,
			final Handler callback, final String fromFile, final String toFile) {

		// Copies on a background thread; the Handler gets toFile on success or the exception on
		// failure, both under the same what, so receivers tell them apart by the type of obj.
		AsyncTask<Object,Object , Integer> task=new AsyncTask<Object,Object , Integer>(){

			@Override
			protected Integer doInBackground(Object... arg0) {
				try {

					InputStream fosfrom = new FileInputStream(fromFile);
					OutputStream fosto = new FileOutputStream(toFile);
					byte bt[] = new byte[1024];
					int c;
					while ((c = fosfrom.read(bt)) > 0) {
						fosto.write(bt, 0, c);
					}
					fosfrom.close();
					fosto.close();
					Message msg=new Message();
					msg.what = what;
					msg.obj=toFile;
					callback.sendMessage(msg);
					return 0;

				} catch (Exception ex) {
					Message msg=new Message();
					msg.what = what;
					msg.obj=ex;
					callback.sendMessage(msg);
					return -1;
				}
			}
			
		};
		task.execute();
	}
	
	/**
	 * 用户头像文件产出点
	 * 
	 * @return
	 */
	public static String getUsrPhotoPath() {
		return USR_PHOTO_PATH;
	}

	private static void asyncDownloadUsrAvatar(String dir,
			long partyRoleId) {
		// Started with what 0 and no Handler, so no one is told when this download finishes.
		new FileDownload("head-" + partyRoleId + ".JPEG", dir,
				getUsrPhotoPath()).asyncDownloadByGet(0, null);
	}

	/**
	 * 获取标识该partyid的头像图片Bitmap
	 * <p>
	 * 本地不存在时异步下载，本次返回null。
	 * 
	 * @param dir
	 * @param partyRoleId
	 * @return
	 */
	public static Bitmap getAvatarBitmap(String dir,
			long partyRoleId) {
		Bitmap bm = null;
		// Uses the same head-{partyRoleId}.JPEG name that asyncDownloadUsrAvatar passes to
		// FileDownload.
		String path = FileUtils.getSDPATH() + getUsrPhotoPath();
		String name = path + "head-" + partyRoleId + ".JPEG";
		File f = new File(name);
		if (f.exists()) {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// inSampleSize 4 decodes at a quarter of each side, so an 800x600 photo becomes
			// 200x150; RGB_565 stores 2 bytes per pixel, about 60 KB for that image.
			opts.inTempStorage = new byte[100 * 1024];
			opts.inPreferredConfig = Bitmap.Config.RGB_565;
			opts.inSampleSize = 4;
			bm = BitmapFactory.decodeFile(name, opts);

		} else {
			asyncDownloadUsrAvatar(dir, partyRoleId);
		}
		return bm;
	}

	// 广告下载

	/**
	 * 从服务器异步下载指定广告图片，文件名为ad-{adId}.JPEG
	 * 
	 * @param url
	 * @param adId
	 * @param what
	 * @param callback
	 */
	public static void asyncDownloadAdPic(String url,long adId,
			int what, final Handler callback) {
		String file = "ad-" + adId + ".JPEG";
		FileDownload fd = new FileDownload(url, file, getAdPhotoPath());
		getAdPhotoPath();

		fd.asyncDownloadByPost(url, what, callback);
	}

	/***
	 * 获取指定广告的本地文件名
	 * 
	 * @param adId
	 * @return
	 */
	public static String getAdPicLocalName(long adId) {

		String path = FileUtils.getSDPATH() + getAdPhotoPath();

		return path + "ad-" + adId + ".JPEG";

	}

	/**
	 * 获得广告Bitmap
	 * 
	 * @param file
	 * @return
	 */
	public static Bitmap getAdPicBitmap(File file) {
		Bitmap bm = null;
		if (file.exists()) {
			BitmapFactory.Options option = new BitmapFactory.Options();
			option.inSampleSize = 1;
			bm = BitmapFactory.decodeFile(file.getAbsolutePath(), option);
		}
		return bm;
	}

	/**
	 * 获得广告Bitmap，本地不存在时异步下载
	 * 
	 * @param url
	 * @param adId
	 * @param what
	 * @param callback
	 * @return
	 */
	public static Bitmap getAdPicBitmap(String url,long adId, int what,
			final Handler callback) {
		Bitmap bm = null;
		// A null or blank url yields null without touching the disk; otherwise a cached
		// ad-{adId}.JPEG is decoded at full size, and only a missing file triggers a download that
		// reports to callback.
		if (url != null) {
			if (url.trim().length() > 0) {

				String name = getAdPicLocalName(adId);
				File f = new File(name);
				if (f.exists()) {
					BitmapFactory.Options option = new BitmapFactory.Options();
					option.inSampleSize = 1;
					bm = BitmapFactory.decodeFile(name, option);

				} else {
					asyncDownloadAdPic(url, adId, what, callback);
				}
			}
		}
		return bm;
	}

	/**
	 * 获得广告Bitmap，仅读取本地文件
	 * 
	 * @param url
	 * @param adId
	 * @param what
	 * @return
	 */
	public static Bitmap getAdPicBitmap(String url, long adId, int what) {
		// Same checks as the downloading overload, but a missing file just yields null.
		Bitmap bm = null;
		if (url != null) {
			if (url.trim().length() > 0) {

				String name = getAdPicLocalName(adId);
				File f = new File(name);
				if (f.exists()) {
					BitmapFactory.Options option = new BitmapFactory.Options();
					option.inSampleSize = 1;
					bm = BitmapFactory.decodeFile(name, option);

				}
			}
		}
		return bm;
	}
	
	/**
	 * @param dir
	 * @param fileName
	 * @param callback
	 */
	private static void asyncDownloadReceipt(String dir, String fileName,
			final Handler callback) {

		// The callback is handed to the download, so it is told when the download finishes.
		if (!isFileExist(getReceiptPath() + fileName)) {
			new FileDownload(fileName, dir, getReceiptPath())
					.asyncDownloadByGet(0, callback);
		}
	}

	/**
	 * @param dir
	 * @param fileName
	 * @param callback
	 * @return
	 * 
	 */
	public static Bitmap getReceiptBitmap(String dir, String fileName,
			final Handler callback) {
		Bitmap bm = null;
		if (fileName != null) {
			// A null or blank fileName returns null and starts nothing; a missing receipt returns
			// null now and is fetched into the receipt folder.
			if (fileName.trim().length() > 0) {

				String path = FileUtils.getSDPATH() + getReceiptPath();

				String name = path + fileName;

				File f = new File(name);
				if (f.exists()) {
					// 本地存在

					BitmapFactory.Options option = new BitmapFactory.Options();
					option.inSampleSize = 1;
					bm = BitmapFactory.decodeFile(name, option);

				} else {

					// 需要进行异步更新
					asyncDownloadReceipt(dir, fileName, callback);
				}
			}
		}
		return bm;
	}

}
