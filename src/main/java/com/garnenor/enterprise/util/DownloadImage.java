/*
 * Downloads an image by POSTing a directory and file name, sent as query parameters, to a fixed
 * server. It buffers the whole response in memory and writes the bytes to a file under external
 * storage. get_post drives the flow: fetch, decode, then save2sdcard, which handles SAVE_DIR
 * before calling write2SDFromInput. Every path is relative to SDPATH, which is computed once when
 * the class loads. Exceptions are printed and not passed on, so callers get no failure signal.
 */
package com.garnenor.enterprise.util;

import android.graphics.BitmapFactory;
import android.os.Environment;

import com.garnenor.mobile.utility.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadImage {
	private static String PARA_FILE = "filename";
	private static String PARA_DIR = "dir";
	// SD Card 路径
	private static String SDPATH = Environment.getExternalStorageDirectory()
			+ "/";
	// 保存前若已存在则删除的目录
	private static String SAVE_DIR = "tangwang";

	// 传入参数文件的目录和文件名称，开始下载图片
	public void get_post(String dir, String filename) {
		final HttpURLConnection urlConn;

		// dir and filename are appended without URL encoding, so callers must pass values that
		// need none.
		String strurl = "http://203.0.113.14/MyAccountServer/mobileDownload?"
				+ PARA_DIR + "=" + dir + "&" + PARA_FILE + "=" + filename;
		try {
			URL url = new URL(strurl);
			urlConn = (HttpURLConnection) url.openConnection();

			// 是否读入、是否写出
			urlConn.setDoInput(true);
			urlConn.setDoOutput(true);

			// 请求方式为POST
			urlConn.setRequestMethod("POST");

			// 不使用缓存
			urlConn.setUseCaches(false);

			// 设置请求头
			urlConn.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
			urlConn.setRequestProperty("Chareset", "utf-8");

			urlConn.connect();
			// getInputStream throws on an error response; the catch below prints it and the method
			// returns.
			InputStream inputStrem = urlConn.getInputStream();
			// InputStream是下载的图片资源
			ByteArrayOutputStream imageBuf = new ByteArrayOutputStream();
			// Reads in 4 KB chunks until read returns -1, so the whole image is held in memory
			// before it is saved.
			byte chunk[] = new byte[4 * 1024];
			int n;
			while ((n = inputStrem.read(chunk)) != -1) {
				imageBuf.write(chunk, 0, n);
			}
			byte imageData[] = imageBuf.toByteArray();
			// 生成 bitmap
			BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
			// ------保存到SD卡
			String sdcardFile = "sampleuser";
			String sdcardFileName = "sampleusername";
			// The bytes are saved as sampleuser/sampleusername under SDPATH, whatever dir and
			// filename were requested.
			save2sdcard(sdcardFile, sdcardFileName,
					new ByteArrayInputStream(imageData));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 保存头像到指定的路径
	 * 
	 * @param path
	 * @param filename
	 * @param input
	 * @return 成功返回0，失败返回-1
	 */
	private int save2sdcard(String path, String filename, InputStream input) {
		if (isFileExist(SAVE_DIR)) {
			FileUtils.delFile(SAVE_DIR);
		}

		File resultFile = write2SDFromInput(path, filename, input);

		// The result is null only when an exception happens before the file is assigned. A failure
		// during the write still returns 0.
		if (resultFile == null) {
			return -1;
		} else {
			return 0;
		}
	}

	/**
	 * 判断文件是否存在 true==exist
	 */
	public static boolean isFileExist(String fileName) {
		File file = new File(SDPATH + fileName);
		return file.exists();
	}

	/**
	 * 删除某个文件
	 */
	public static void delFile(String fileName) {
		File file = new File(SDPATH + fileName);
		// The result of delete is not checked.
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * 将一个InputStream里面的数据写入到SD卡中
	 * 用FileOutputStream将输入流转化为文件内容，写入前先创建目录和文件
	 */
	public static File write2SDFromInput(String path, String fileName,
			InputStream input) {
		File file = null;
		OutputStream output = null;
		try {
			// mkdir creates only the last directory level, so the parent must already exist. Both
			// helpers add SDPATH, so "sampleuser" plus "/sampleusername" lands under SDPATH.
			creatSDDir(path);
			file = creatSDFile(path + "/" + fileName);
			output = new FileOutputStream(file);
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
				// If file creation threw, output is still null and close throws, which this catch
				// prints.
				output.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return file;
	}

	/**
	 * 在SD卡上创建目录
	 */
	public static File creatSDDir(String dirName) {
		File dir = new File(SDPATH + dirName);
		// mkdir returns false when the directory already exists, and that result is ignored.
		dir.mkdir();
		return dir;
	}

	/**
	 * 在SD卡上创建文件
	 * 
	 * @throws IOException
	 */
	public static File creatSDFile(String fileName) throws IOException {
		File file = new File(SDPATH + fileName);
		// createNewFile leaves an existing file alone, and the FileOutputStream that follows then
		// truncates and overwrites it.
		file.createNewFile();
		return file;
	}

}
