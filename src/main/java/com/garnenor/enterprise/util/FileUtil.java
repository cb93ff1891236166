/*
 * Deletes everything under a directory recursively and, on request, the directory itself; failed
 * deletes are ignored.
 */
package com.garnenor.enterprise.util;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

	/**
	 * 删除目录下的所有文件（含子目录）
	 * @param dir 目录
	 * @param deleteDir 是否连目录本身一起删除
	 */
	public static void removeAllFile(File dir, boolean deleteDir) {
		File[] files = dir.listFiles();
		// listFiles gives null for a plain file or an unreadable directory; then only the optional
		// dir.delete() runs.
		if (files != null) {
			for (File f : files) {
				if (f.isDirectory()) {
					removeAllFile(f, true);
				} else {
					f.delete();
				}
			}
		}
		if (deleteDir) {
			dir.delete();
		}
	}
}
