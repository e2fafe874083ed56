package app.lannonex;

import java.util.Map;

/**
 * A request for HttpClient: the URL, its headers and its form parameters.
 */
public class HttpRequest {
	String url;
	Map<String, String> headers;
	Map<String, String> params;

	public void setUrl(String url) {
		this.url = url;
	}

	public void setHeaders(Map<String, String> headers) {
		this.headers = headers;
	}

	public void setParams(Map<String, String> params) {
		this.params = params;
	}
}
