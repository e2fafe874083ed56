/*
 * Wraps javax.crypto, MD5 and Android Base64 for the request signer. Each encrypt call builds a
 * new Cipher and passes its checked exceptions to the caller.
 */
package app.lannonex;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import app.util.Md5Util;

/**
 * Encryption, hashing and Base64 for the request signer.
 */
public class CipherUtils {

	public static byte[] rsaEncrypt(byte[] data, PublicKey key) throws NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
		// PKCS#1 v1.5 padding limits data to the key length in bytes minus 11, e.g. 117 bytes for
		// a 1024-bit key. Longer input throws IllegalBlockSizeException.
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		return cipher.doFinal(data);
	}

	public static byte[] aesEncrypt(byte[] key, byte[] data) throws NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		// The key must be 16, 24 or 32 bytes long, or init throws InvalidKeyException. Padding
		// makes the output a multiple of 16 bytes.
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
		return cipher.doFinal(data);
	}

	/** MD5 of the UTF-8 text as lower-case hex. */
	public static String digest(String text) {
		return Md5Util.md5Bytes(CodecUtils.stringToBytes(text));
	}

	public static String encodeToString(byte[] data) {
		// NO_WRAP leaves out line breaks so the result stays on one line.
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
