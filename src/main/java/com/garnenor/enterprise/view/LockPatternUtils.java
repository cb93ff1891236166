/*
 * Saves, checks and clears a lock pattern kept as a hash in the app's internal files directory.
 * saveLockPattern overwrites the file with the bytes from patternToHash. checkPattern hashes the
 * candidate the same way and compares the bytes with the file. savedPatternExists treats a
 * non-empty file as a set pattern, and clearLock deletes the file.
 */
package com.garnenor.enterprise.view;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * 手势密码的保存、清除与校验。
 * 手势以点的序号串表示（3x3的点阵，自左上起0-8），文件中只保存它的SHA-1摘要。
 */
public class LockPatternUtils {

	private static final String LOCK_PATTERN_FILE = "gesture.key";

	private File lockPatternFile;

	public LockPatternUtils(Context context) {
		lockPatternFile = new File(context.getFilesDir(), LOCK_PATTERN_FILE);
	}

	/**
	 * 保存手势密码
	 */
	public void saveLockPattern(String pattern) {
		try {
			// false means overwrite, so the file holds exactly one digest.
			FileOutputStream fos = new FileOutputStream(lockPatternFile, false);
			fos.write(patternToHash(pattern));
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 校验手势密码
	 */
	public boolean checkPattern(String pattern) {
		try {
			FileInputStream fis = new FileInputStream(lockPatternFile);
			// The buffer is sized to the file: a 20-byte SHA-1 digest file gives a 20-byte buffer,
			// compared with the fresh 20-byte digest.
			byte[] stored = new byte[(int) lockPatternFile.length()];
			int read = fis.read(stored);
			fis.close();
			// read > 0 rules out an empty file; a missing file throws and also gives false.
			return read > 0 && Arrays.equals(stored, patternToHash(pattern));
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * 清除手势密码
	 */
	public void clearLock() {
		lockPatternFile.delete();
	}

	/**
	 * 是否设置过手势密码
	 */
	public boolean savedPatternExists() {
		// File.length() is 0 for a missing file, so a deleted pattern and one never saved both
		// read as not set.
		return lockPatternFile.length() > 0;
	}

	private static byte[] patternToHash(String pattern) {
		try {
			return MessageDigest.getInstance("SHA-1").digest(pattern.getBytes());
		} catch (NoSuchAlgorithmException e) {
			return pattern.getBytes();
		}
	}
}
