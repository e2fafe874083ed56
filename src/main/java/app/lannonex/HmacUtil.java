package app.lannonex;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC signing.
 */
public class HmacUtil {

	/** HmacSHA1 of data under key, as lower-case hex; null when either is null. */
	public static String hmacSign(String key, String data) {
		if (key == null || data == null) {
			return null;
		}
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1"));
			StringBuilder hex = new StringBuilder();
			for (byte b : mac.doFinal(data.getBytes("UTF-8"))) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			return null;
		}
	}
}
