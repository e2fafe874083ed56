package app.lannonex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The current network, for request signing.
 */
public class NetUtil {

	/**
	 * "netType" is "wifi", "2g", "3g" or "4g", absent when offline or unknown; "netName" is the
	 * network's type name.
	 */
	public static Map<String, Object> getNetInfoMap(Context context) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
			if (info == null || !info.isConnected()) {
				return map;
			}
			map.put("netName", info.getTypeName());
			if (info.getType() == ConnectivityManager.TYPE_WIFI) {
				map.put("netType", "wifi");
			} else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
				switch (info.getSubtype()) {
					case TelephonyManager.NETWORK_TYPE_GPRS:
					case TelephonyManager.NETWORK_TYPE_EDGE:
					case TelephonyManager.NETWORK_TYPE_CDMA:
					case TelephonyManager.NETWORK_TYPE_1xRTT:
					case TelephonyManager.NETWORK_TYPE_IDEN:
						map.put("netType", "2g");
						break;
					case TelephonyManager.NETWORK_TYPE_LTE:
						map.put("netType", "4g");
						break;
					default:
						map.put("netType", "3g");
				}
			}
		} catch (SecurityException e) {
			// no permission to read the network state
		}
		return map;
	}
}
