package app.lannonex;

/**
 * An SDK update offered by the config server: where to get it, its md5 and its version.
 */
public class SdkUpdateInfo {
	public final String url;
	public final String md5;
	public final String sdkVersion;

	public SdkUpdateInfo(String url, String md5, String sdkVersion) {
		this.url = url;
		this.md5 = md5;
		this.sdkVersion = sdkVersion;
	}
}
