/*
 * Builds the timestamp, signature and encrypted payloads that accompany requests.
 * ChannelConfig.fetch calls buildTimestamp and passes the result to buildSignature;
 * buildEncryptedDeviceInfo serializes device fields through writeField and RSA-encrypts the
 * result, and encryptPayload wraps arbitrary bytes under a fresh AES key that is itself
 * RSA-encrypted. buildTimestamp, buildSignature and buildEncryptedDeviceInfo catch every error,
 * the last two then returning null.
 */
package app.lannonex;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class RequestSigner {
	
	public static String buildTimestamp() {
		String timeInterval = null;
		try {
			long millis = System.currentTimeMillis();
			timeInterval = String.valueOf(millis);
			
			// 将倒数第二位数字替换为 1
			int length = timeInterval.length();
			// Example: 1234567890123 becomes 1234567890113, with the last digit kept.
			timeInterval = timeInterval.substring(0, length - 2) + "1" + timeInterval.substring(length - 1);
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
		return timeInterval;
	}
	
	public static String buildEncryptedDeviceInfo(Context context) {
		String encryptedString = null;
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			
			String deviceId = DeviceInfo.getDeviceId(context);
			// Twenty fields are written in a fixed order, with empty strings holding unused slots,
			// so each value keeps its position; adding, removing or reordering one shifts every
			// later field.
			writeField(bos, deviceId);
			writeField(bos, "");
			String mac = DeviceInfo.getMacAddress(context);
			writeField(bos, mac == null ? "" : mac);
			writeField(bos, DeviceInfo.getHardwareId(context));
			writeField(bos, "");
			writeField(bos, "");
			writeField(bos, "");
			writeField(bos, DeviceInfo.getAndroidId(context));
			writeField(bos, DeviceInfo.getDeviceModel(context));
			writeField(bos, String.valueOf(Build.VERSION.SDK_INT));
			writeField(bos, "");
			writeField(bos, "");
			writeField(bos, "" + DeviceInfo.getScreenWidth(context));
			writeField(bos, "" + DeviceInfo.getScreenHeight(context));
			writeField(bos, "");
			writeField(bos, DeviceInfo.getNetworkType(context));
			writeField(bos, "");
			writeField(bos, "");
			writeField(bos, "");
			writeField(bos, "");
			
			byte[] buffer = bos.toByteArray();
			byte[] encryptedBytes = CodecUtils.encode(buffer);
			
			PublicKey publicKey = CodecUtils.loadPublicKey(context);
			// 仅对前 117 字节做公钥加密,其余部分原样追加
			if (encryptedBytes.length > 117) {
				// 用公钥加密
				byte[] encryptedPart = new byte[117];
				System.arraycopy(encryptedBytes, 0, encryptedPart, 0, encryptedPart.length);
				byte[] newBytes = CipherUtils.rsaEncrypt(encryptedPart, publicKey);
				byte[] finalBytes = new byte[encryptedBytes.length + 128 - encryptedPart.length];
				System.arraycopy(newBytes, 0, finalBytes, 0, 128);
				System.arraycopy(encryptedBytes, 117, finalBytes, 128, encryptedBytes.length - encryptedPart.length);
				encryptedBytes = finalBytes;
			} else {
				// 用公钥加密
				encryptedBytes = CipherUtils.rsaEncrypt(encryptedBytes, publicKey);
			}
			
			encryptedString = CipherUtils.encodeToString(encryptedBytes);
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
		return encryptedString;
	}
	
	/**
	 * generate signature
	 */
	public static String buildSignature(Context context, String timeInterval, String deviceInfoEnc) {
		String signature = null;
		try {
			int length = timeInterval.length();
			// Drops the last three timestamp digits, so 1234567890113 contributes 1234567890; the
			// digest covers the app identity, that prefix and the third argument, joined by
			// colons. fetch passes its joined query parameters as that argument.
			signature = CipherUtils.digest(DeviceInfo.getAppIdentity(context)+":" + timeInterval.substring(0, length-3) + ":" + deviceInfoEnc);
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
		return signature;
	}
	
	public static void writeField(ByteArrayOutputStream bos, String value) {
		try {
			if (!TextUtils.isEmpty(value)) {
				// Each field is a length byte followed by the string's bytes; a string longer than
				// 255 bytes gets -1 instead of its size, while "abc" gets 3.
				byte length = value.getBytes().length <= 255 ? (byte)value.getBytes().length : -1;
				CodecUtils.writeLengthPrefixed(bos, length, CodecUtils.stringToBytes(value));
			} else {
				// Null or empty values still write a zero-length field, so the slot stays present.
				CodecUtils.writeLengthPrefixed(bos, (byte)0, new byte[0]);
			}
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
		
	}
	
	public static byte[] encryptPayload(Context context,byte[] payload) throws CertificateException,
		InvalidKeySpecException, NoSuchAlgorithmException, NullPointerException, IOException,
		InvalidKeyException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException
    {
		  // A new 256-bit AES key is generated on each call.
		  KeyGenerator aesKG = KeyGenerator.getInstance("AES");
		 
		 if (aesKG ==  null)
		 {
			 return null;
		 }
		 
		 int bit = 256;
		 aesKG.init(bit);
		 SecretKey secretKey = aesKG.generateKey();
		 byte[] encodeAESKeyBytes = secretKey.getEncoded();
		 
		 PublicKey publicKey = CodecUtils.loadPublicKey(context);
		 
		 if (publicKey == null)
		 {
			 return null;
		 }

		//加密密钥
		byte[] rsaEncodeAESKey = CipherUtils.rsaEncrypt(encodeAESKeyBytes, publicKey);
		 
		//加密
		byte[] aesEncodePayload = CipherUtils.aesEncrypt(encodeAESKeyBytes,payload);
		
		// The output is the RSA-encrypted AES key followed directly by the AES ciphertext, so a
		// reader must know the RSA block length to split them.
		byte[] data = new byte[rsaEncodeAESKey.length + aesEncodePayload.length];
		
		System.arraycopy(rsaEncodeAESKey, 0, data, 0, rsaEncodeAESKey.length);
		System.arraycopy(aesEncodePayload, 0, data, rsaEncodeAESKey.length, aesEncodePayload.length);
		
    	return data;
    }

}
