/*
 * Fetches per-channel configuration from a fixed REST endpoint and turns the JSON reply into a
 * holder of raw sections. fetch builds headers and query parameters, signs them through
 * RequestSigner, sends the request with HttpClient and hands the bytes to parseResponse, which
 * fills only the sections present. Errors are caught and printed, so callers always get a
 * ChannelConfig, never null, whose fields stay null when their section is absent.
 */
package app.lannonex;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelConfig {
	/**
	 * The JSON section fields keep the objects exactly as parsed and stay null unless the reply
	 * carried that key with a value.
	 */
	public JSONObject locationConfig;
	public JSONObject pushConfig;
	public JSONObject wuTimeConfig;
	/**
	 * Null unless the reply's sdkupdate object held non-empty md5, url and sdkversion values.
	 */
	public SdkUpdateInfo sdkUpdate;
	
	public static ChannelConfig fetch(Context context, RequestParams params, String opertype) {
		try {
			Map<String, String> requestProperties = new HashMap<String, String>();
			requestProperties.put("User-Agent", params.product);
			String platinfo = String.format("platform=Android&sdkversion=%s&product=%s", params.version, params.product);
			requestProperties.put("platinfo", platinfo);
			requestProperties.put("logversion", "2.0");

			String deviceId = DeviceInfo.getDeviceId(context);
			if (!TextUtils.isEmpty(deviceId)) {
				// A non-empty device id is reversed and then digested, so the raw id is not sent;
				// an empty one is sent unchanged.
				deviceId = new StringBuilder(deviceId).reverse().toString();
				deviceId = CipherUtils.digest(deviceId);
			}

			Map<String, String> queryParams = new HashMap<String, String>();
			queryParams.put("key", DeviceInfo.getApiKey(context));
			queryParams.put("opertype", opertype);
			queryParams.put("plattype", "android");
			queryParams.put("product", params.product);
			queryParams.put("version", params.version);
			queryParams.put("output", "json");
			queryParams.put("androidversion", ""+ Build.VERSION.SDK_INT);
			queryParams.put("deviceId", deviceId);
			queryParams.put("abitype", Build.CPU_ABI);
			queryParams.put("ext","standard");

			String timestamp = RequestSigner.buildTimestamp();
			// The signed string is built from the parameters before ts and scode are added;
			// putting those two in first would change what the signature covers.
			String sign = CodecUtils.joinParams(queryParams);
			String scode = RequestSigner.buildSignature(context, timestamp, sign);

			queryParams.put("ts", timestamp);
			queryParams.put("scode", scode);

			HttpRequest req = new HttpRequest();
			req.setUrl("https://restapi.amap.com/v3/lannonex?");
			req.setHeaders(requestProperties);
			req.setParams(queryParams);
	
			byte[] response = HttpClient.execute(req, true);
	
			return parseResponse(response);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// Reached only when building or sending the request throws, since parseResponse catches
		// its own errors.
		return new ChannelConfig();
	}

	public static ChannelConfig parseResponse(byte[] response) {
		ChannelConfig locSourceConfig = new ChannelConfig();
		// An empty or missing body yields a config with every field null.
		if (null == response || 0 == response.length) {
			return locSourceConfig;
		}
		try {
			String res = CodecUtils.bytesToString(response);
			JSONObject jobject = new JSONObject(res);
			// Only a status of exactly "1" counts as success; a missing status reads as "" and
			// fails.
			boolean status = "1".equals(optStringValue(jobject, "status"));
			if(!status) {
				return locSourceConfig;
			}
			if (!jobject.has("result")) {
				return locSourceConfig;
			}
			JSONObject result = jobject.getJSONObject("result");
			if(result != null) {
				// sdkupdate is read with getJSONObject, so a non-object value throws and the catch
				// returns the config with none of the later sections filled.
				if(result.has("sdkupdate")) {
					JSONObject sdkupdate = result.getJSONObject("sdkupdate");
					locSourceConfig.sdkUpdate = parseSdkUpdate(sdkupdate);
				}
				
				if(CodecUtils.hasJsonValue(result, "channellocation")) {
					JSONObject channelLocation = result.getJSONObject("channellocation");
					locSourceConfig.locationConfig = channelLocation;
				}
				if(CodecUtils.hasJsonValue(result, "channelpush")) {
					JSONObject channelPush = result.getJSONObject("channelpush");
					locSourceConfig.pushConfig = channelPush;
				}
				if(CodecUtils.hasJsonValue(result, "wutime")) {
					JSONObject wuTime = result.getJSONObject("wutime");
					locSourceConfig.wuTimeConfig = wuTime;
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return locSourceConfig;
	}
	
	private static SdkUpdateInfo parseSdkUpdate(JSONObject sdkupdate) {
		try {
			if(sdkupdate != null) {
				String md5 = optStringValue(sdkupdate,"md5"); //md5
				String url = optStringValue(sdkupdate,"url"); //url
				String sdkversion = optStringValue(sdkupdate,"sdkversion"); //sdkversion
				
				// All three values must be non-empty or null is returned; the constructor takes
				// url before md5, unlike the order they are read.
				if(!TextUtils.isEmpty(md5)
						&& !TextUtils.isEmpty(url)
						&& !TextUtils.isEmpty(sdkversion)) {
					return new SdkUpdateInfo(
							url, 
							md5, 
							sdkversion);
				}
			}
		}catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static String optStringValue(JSONObject object, String key) throws JSONException {
		if (object == null) {
			return "";
		}
		// Returns "" for a missing key or a value whose string form is "[]", so an empty JSON
		// array reads like an absent string.
		return object.has(key) && !object.getString(key).equals("[]") ? object.optString(key) : "";
	}
}
