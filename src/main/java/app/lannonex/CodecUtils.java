package app.lannonex;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

/**
 * Byte and text conversions for the request signer.
 */
public class CodecUtils {

	/** Whether key holds a value other than null or "". */
	public static boolean hasJsonValue(JSONObject object, String key) {
		return object != null && object.has(key) && !object.isNull(key) && !"".equals(object.optString(key));
	}

	/**
	 * The signer's RSA key. None ships with the app, so this is null and the signer's encrypted
	 * parts come out null.
	 */
	public static PublicKey loadPublicKey(Context context) {
		return null;
	}

	/** Writes the length byte, then the value. */
	public static void writeLengthPrefixed(ByteArrayOutputStream out, byte length, byte[] value) throws IOException {
		out.write(length);
		out.write(value);
	}

	public static byte[] stringToBytes(String text) {
		return text.getBytes(StandardCharsets.UTF_8);
	}

	public static String bytesToString(byte[] data) {
		return new String(data, StandardCharsets.UTF_8);
	}

	/** Gzips data. */
	public static byte[] encode(byte[] data) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		GZIPOutputStream gzip = new GZIPOutputStream(out);
		gzip.write(data);
		gzip.close();
		return out.toByteArray();
	}

	/** "k=v&k=v" with the keys in order, so a signature over it can be repeated. */
	public static String joinParams(Map<String, String> params) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
			if (sb.length() > 0) sb.append('&');
			sb.append(e.getKey()).append('=').append(e.getValue());
		}
		return sb.toString();
	}
}
