/*
 * Reads identifiers of the device and app afresh on every call, with nothing cached. The values
 * come from the telephony and Wi-Fi services, Build fields, secure settings, the package manager,
 * NetUtil's network map and display metrics.
 */
package app.lannonex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Facts about the device and the app for the request signer. Each gives "" (numbers 0) when the
 * system won't tell.
 */
public class DeviceInfo {

	public static String getDeviceId(Context context) {
		try {
			// The service can be absent, which gives a null manager, so that case is checked on
			// the next line.
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String id = tm == null ? null : tm.getDeviceId();
			return id == null ? "" : id;
		} catch (RuntimeException e) {
			// no permission, or no longer given out to apps
			return "";
		}
	}

	public static String getMacAddress(Context context) {
		try {
			// Looks up the Wi-Fi service through the application context, not the caller's
			// context.
			WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			// getConnectionInfo is called twice, and the first call only guards against null. The
			// address itself is returned as the system gives it.
			return wm == null || wm.getConnectionInfo() == null ? "" : wm.getConnectionInfo().getMacAddress();
		} catch (RuntimeException e) {
			return "";
		}
	}

	public static String getHardwareId(Context context) {
		// Build values need no context, and the unused parameter keeps the signatures alike.
		return Build.HARDWARE;
	}

	public static String getAndroidId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}

	public static String getDeviceModel(Context context) {
		return Build.MODEL;
	}

	/** "wifi", "2g", "3g", "4g" or "". */
	public static String getNetworkType(Context context) {
		// NetUtil's map holds the type under "netType", and a missing entry becomes "".
		Object type = NetUtil.getNetInfoMap(context).get("netType");
		return type == null ? "" : (String) type;
	}

	public static String getAppIdentity(Context context) {
		return context.getPackageName();
	}

	/** The map key from the manifest's meta-data "com.amap.api.v2.apikey". */
	public static String getApiKey(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// An app with no meta-data has a null bundle, so that is checked before the lookup.
			String key = info.metaData == null ? null : info.metaData.getString("com.amap.api.v2.apikey");
			return key == null ? "" : key;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static int getScreenWidth(Context context) {
		// Taken from the current display metrics in pixels, so the values follow the present
		// orientation.
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
