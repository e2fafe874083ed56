/*
 * Turns an HttpRequest into a single blocking HTTP exchange and returns the whole body as bytes.
 * The params are URL-encoded as UTF-8 form text, then sent as a POST body or appended to the URL.
 * The headers and 15-second connect and read timeouts are set on the connection. The connection is
 * disconnected in the finally block, whether execute returns or throws.
 */
package app.lannonex;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Sends an HttpRequest and returns the response body.
 */
public class HttpClient {

	/**
	 * post sends the parameters as a form body, otherwise they are appended to the URL. Throws
	 * IOException for a failed connection or a status other than 200.
	 */
	public static byte[] execute(HttpRequest req, boolean post) throws IOException {
		// Built before the connection opens because GET needs it in the URL; a null value becomes
		// an empty one, so {a=1, b=null} gives "a=1&b=".
		StringBuilder form = new StringBuilder();
		if (req.params != null) {
			for (Map.Entry<String, String> e : req.params.entrySet()) {
				if (form.length() > 0) form.append('&');
				form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
			}
		}
		// For GET the encoded form text is concatenated straight onto req.url, with nothing
		// inserted between them.
		HttpURLConnection conn = (HttpURLConnection) new URL(post ? req.url : req.url + form).openConnection();
		try {
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			if (req.headers != null) {
				for (Map.Entry<String, String> e : req.headers.entrySet()) {
					conn.setRequestProperty(e.getKey(), e.getValue());
				}
			}
			// Method, output flag and Content-Type are set before getOutputStream, which starts
			// the request; this Content-Type replaces any set from req.headers.
			if (post) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = conn.getOutputStream();
				out.write(form.toString().getBytes("UTF-8"));
				out.close();
			}
			// Any status other than 200, including other 2xx codes, ends in an IOException
			// carrying the code.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode());
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0) {
				body.write(buf, 0, n);
			}
			in.close();
			return body.toByteArray();
		} finally {
			conn.disconnect();
		}
	}
}
