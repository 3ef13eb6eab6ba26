/*
 * Java front end for the native xxtea library, which is loaded when the class initialises. Each
 * instance holds a key index and the decimal digit bytes of num, and passes both to native encrypt
 * or decrypt. Static lookups fetch key strings from native code by the enum index. Any failure is
 * logged under TEA_TAG, and the caller gets null for encrypt or decrypt, or an empty string for
 * key lookups.
 */
package com.braviro.commons.utils;

import android.support.annotation.NonNull;
import android.util.Log;

public class XXTea {
	private static final String TEA_TAG = "TEA_jni";
	private int keyIndex;
	private byte[] num;

	static {
		try {
			// The native methods below can only be called after this library load has run.
			System.loadLibrary("xxtea");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void showLog(boolean show) {
		nativeShowLog(show);
	}


	@Deprecated
	public XXTea(int keyIndex, long num) {
		this.keyIndex = keyIndex;
		// num is stored as its decimal text in the default charset, e.g. 42 becomes the bytes of
		// "42".
		this.num = String.valueOf(num).getBytes();
	}

	public XXTea(TeaKey key, long num) {
		this.keyIndex = key.index;
		this.num = String.valueOf(num).getBytes();
	}


	private native byte[] nativeEncrypt(byte[] clear_data, int keyIndex, byte[] num);

	private native byte[] nativeDecrypt(byte[] encrypted_data, int keyIndex, byte[] num);

	private static native byte[] nativeGetTeaKey(int index);

	private static native byte[] nativeGetAppKey(int index);

	private static native void nativeShowLog(boolean show);

	@Deprecated
	@NonNull
	public static String getAppKey(int keyIndex) {
		// Searches the enum for a matching index; an index with no match returns "".
		for (AppKey key : AppKey.values()) {
			if (keyIndex == key.index)
				return getKey(key);
		}
		return "";
	}

	@Deprecated
	@NonNull
	public static String getTeaKey(int keyIndex) {
		for (TeaKey key : TeaKey.values()) {
			if (keyIndex == key.index)
				return getSecret(key);
		}
		return "";
	}

	@NonNull
	public static String getKey(AppKey key) {
		String secretKey = "";
		try {
			// A null from native is turned into an exception so it follows the same
			// log-and-return-empty path; the result is never null.
			byte[] data = nativeGetAppKey(key.index);
			if (data == null)
				throw new RuntimeException();
			secretKey = new String(data);
		} catch (RuntimeException e) {
			Log.e(TEA_TAG, "getKey error:" + e.toString());
		}
		return secretKey;
	}

	@NonNull
	public static String getSecret(TeaKey key) {
		String secretKey = "";
		try {
			byte[] data = nativeGetTeaKey(key.index);
			if (data == null)
				throw new RuntimeException();
			secretKey = new String(data);
		} catch (RuntimeException e) {
			Log.e(TEA_TAG, "getSecret error:" + e.toString());
		}
		return secretKey;
	}

	public byte[] encrypt(byte[] clear_data) {
		byte[] encrypted_data = null;
		try {
			// A null result is logged, and the caller must check for null.
			encrypted_data = nativeEncrypt(clear_data, keyIndex, num);
			if (encrypted_data == null)
				throw new RuntimeException();
		} catch (RuntimeException e) {
			Log.e(TEA_TAG, "encrypt error:" + e.toString());
		}
		return encrypted_data;
	}

	public byte[] decrypt(byte[] encrypted_data) {
		byte[] data = null;
		try {
			data = nativeDecrypt(encrypted_data, keyIndex, num);
			if (data == null)
				throw new RuntimeException();
		} catch (RuntimeException e) {
			Log.e(TEA_TAG, "encrypt error:" + e.toString());
		}
		return data;
	}

	/**
	 * AppKey
	 */
	public enum AppKey {
		bobo002(0),
		bobo_server(1),
		bobo003(2),
		AmateurAndroid(3),
		AmateurServer(4),
		TX_Android(5),
		SealAndroid(6),
		;
		/**
		 * This index, not the ordinal, is what the native calls receive; here the two match the
		 * declaration order 0 to 6.
		 */
		private final int index;

		AppKey(int index) {
			this.index = index;
		}

		public int getIndex() {
			return index;
		}
	}

	/**
	 * TeaKey
	 */
	public enum TeaKey {
		BoBoTEAKey2(0),
		BoBoTEAKey0(1),
		BoBoTEAKey3(2),
		ASAndTEAKey0(3),
		ASSvrTEAKey0(4),
		TexasAndroid(5),
		SealSecret(6),
		;

		/**
		 * As in AppKey, this explicit index is the value passed to native code.
		 */
		private final int index;

		TeaKey(int index) {
			this.index = index;
		}

		public int getIndex() {
			return index;
		}
	}
}
