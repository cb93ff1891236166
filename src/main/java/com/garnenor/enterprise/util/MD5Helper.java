/*
 * Computes the MD5 digest of a string's UTF-8 bytes as 32 lowercase hex characters. Both checked
 * exceptions are wrapped in IllegalStateException, because every Java platform must provide MD5
 * and UTF-8.
 */
package com.garnenor.enterprise.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要：32位小写十六进制字符串（与服务器保存的密码形式相同）
 */
public class MD5Helper {

	public String getMD5ofStr(String inbuf) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(inbuf.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking gives 0-255 and %02x pads to two digits, so byte 0x0a becomes "0a", not
				// "a".
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
