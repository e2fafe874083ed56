/*
 * Builds signature strings for network requests from request data and the device's network state.
 * generateSign joins a ten-digit timestamp, the URL path and the sorted, concatenated query and
 * map parameters, passes that through HmacUtil with plat, and hashes the timestamp followed by the
 * HMAC result. createSignature instead hashes a pipe-joined record made of describeNetwork's
 * output (type code, subtype, APN tag, BSSID or cell location bytes) plus app and paging fields.
 * Both signatures format times with formatSecondsSince2000. The class holds no mutable state, and
 * every method is static.
 */
package app.network.sign;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Log;

import app.util.Logger;
import app.util.Md5Util;
import app.lannonex.HmacUtil;
import app.lannonex.NetUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SignHelper {
    /**
     * Separator placed between the fields of both the network description and the createSignature
     * record.
     */
    private static final String SEPARATOR = "|";

    /**
     * One-byte APN tags written into the network description; APN_NONE remains when neither the
     * preferred APN user nor the active network's extra info matches a known name.
     */
    private final static byte APN_NONE = 0;
    private final static byte APN_CMNET = 1;
    private final static byte APN_CMWAP = 2;
    private final static byte APN_CTNET = 3;
    private final static byte APN_CTWAP = 4;
    private final static byte APN_UNINET = 5;
    private final static byte APN_UNIWAP = 6;
    private final static byte APN_3GNET = 7;
    private final static byte APN_3GWAP = 8;

    /**
     * Content URI of the preferred APN row; describeNetwork reads its "user" column.
     */
    public static final Uri PREFERRED_APN_URI = Uri.parse("content://telephony/carriers/preferapn");

    /**
     * 返回当前系统时间距离“2000\2\1 0:0:0”的秒数
     * 
     * @return "%010d"
     */
    private static final String currentTimestamp() {
        return formatSecondsSince2000(System.currentTimeMillis());
    }

    /**
     * 将系统的时间转化为距离“2000\2\1 0:0:0”的秒数，格式化为10位数字
     * 
     * @param timeMillis
     * @return "%010d"
     */
    private static final String formatSecondsSince2000(final long timeMillis) {
        // Calendar.getInstance uses the default time zone, so the epoch, and with it the result,
        // depends on the device's zone.
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 is February. The time is local and the
        // millisecond field is cleared.
        cal.set(2000, 1, 1, 0, 0, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // Integer division truncates toward zero. For example, 90,500 ms after the epoch gives 90,
        // formatted as "0000000090". Times before the epoch come out negative, such as
        // "-000000005".
        final long secondSince2000 = ((timeMillis - cal.getTimeInMillis()) / 1000);
        return String.format("%010d", secondSince2000);
    }

    /**
     * wifi：返回BSSID路由MAC <br />
     * 其他网络：返回Lac 和 CellId
     * 
     * @param c
     */
    private static final String describeNetwork(Context c) {
        // wifi: BSSID; 移动网络: lac&Cellid
        byte[] locInfo = new byte[6];
        // CMNET:1 CMWAP:2 CTNET:3 CTWAP:4 UNINET:5 UNIWAP:6 3GNET:7 3GWAP:8
        byte apnTag = APN_NONE;
        // net_subtype stays -1 when an exception is thrown before the active network's subtype is
        // read.
        int net_subtype = -1;
        // Any Throwable in this block is swallowed, so the output keeps whatever tag, subtype and
        // location bytes were set before the failure. Six zero bytes stand for an unknown
        // location.
        try {
            // 获取连接的网络信息
            ConnectivityManager cm = (ConnectivityManager) c.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetWorkInfo = null;
            try {
                // Errors from getActiveNetworkInfo are ignored, which leaves null so that the scan
                // below runs.
                activeNetWorkInfo = cm.getActiveNetworkInfo();
            } catch (Throwable t) {
            }

            // 获取所有网络连接信息
            if (activeNetWorkInfo == null || !activeNetWorkInfo.isConnected()) {
                // With no connected active network, the first connected entry of getAllNetworkInfo
                // is used instead. If none is connected, activeNetWorkInfo stays null.
                NetworkInfo[] networkInfos = cm.getAllNetworkInfo();
                if (null != networkInfos) {
                    for (int i = 0; i < networkInfos.length; i++) {
                        if (networkInfos[i] != null && networkInfos[i].isConnected()) {
                            activeNetWorkInfo = networkInfos[i];
                            break;
                        }
                    }
                }
            }
            // 获取apn tag
            Cursor cursor = null;
            try {
                // Any failure while reading the preferred APN leaves APN_NONE and closes the
                // cursor if one was opened.
                cursor = c.getContentResolver().query(PREFERRED_APN_URI, null, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    // Only the CTNET and CTWAP users are recognised here; any other user falls
                    // through to the extra-info check below.
                    String mNetworkUser = cursor.getString(cursor.getColumnIndex("user"));
                    if (!TextUtils.isEmpty(mNetworkUser)) {
                        if ("CTNET".equalsIgnoreCase(mNetworkUser)) {
                            apnTag = APN_CTNET;
                        } else if ("CTWAP".equalsIgnoreCase(mNetworkUser)) {
                            apnTag = APN_CTWAP;
                        }
                    }
                    cursor.close();
                }
            } catch (Throwable t) {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // The extra-info match runs only when the preferred APN gave no tag, so a CTNET or
            // CTWAP user takes precedence. Both matches ignore case.
            if (apnTag == APN_NONE) {
                final String apn = activeNetWorkInfo.getExtraInfo();
                if (!TextUtils.isEmpty(apn)) {
                    if ("CMNET".equalsIgnoreCase(apn)) {
                        apnTag = APN_CMNET;
                    } else if ("CMWAP".equalsIgnoreCase(apn)) {
                        apnTag = APN_CMWAP;
                    } else if ("3GWAP".equalsIgnoreCase(apn)) {
                        apnTag = APN_3GWAP;
                    } else if ("UNINET".equalsIgnoreCase(apn)) {
                        apnTag = APN_UNINET;
                    } else if ("UNIWAP".equalsIgnoreCase(apn)) {
                        apnTag = APN_UNIWAP;
                    } else if ("3GNET".equalsIgnoreCase(apn)) {
                        apnTag = APN_3GNET;
                    } else if ("CTNET".equalsIgnoreCase(apn)) {
                        apnTag = APN_CTNET;
                    } else if ("CTWAP".equalsIgnoreCase(apn)) {
                        apnTag = APN_CTWAP;
                    }
                }
            }
            int net_type = activeNetWorkInfo.getType();
            net_subtype = activeNetWorkInfo.getSubtype();
            // Wi-Fi fills all six bytes with the access point's BSSID. Mobile fills only the first
            // four with cell and area codes, leaving the last two zero. Any other type keeps six
            // zero bytes.
            if (ConnectivityManager.TYPE_WIFI == net_type) {
                WifiManager wifiMan = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiMan.getConnectionInfo();
                String bssid = wifiInfo.getBSSID();
                locInfo = parseMacAddress(bssid);
            } else if (ConnectivityManager.TYPE_MOBILE == net_type) {
                TelephonyManager mTelephonyManager = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
                CellLocation loc = mTelephonyManager.getCellLocation();
                if (null != loc) {
                    if (loc instanceof GsmCellLocation) {
                        GsmCellLocation location = (GsmCellLocation) loc;
                        if (null != location) {
                            int gsmCid = location.getCid();
                            int gsmLac = location.getLac();
                            // Each code is cut to its low 16 bits and stored low byte first. For
                            // example, a cid of 0x1234 gives locInfo[0]=0x34 and locInfo[1]=0x12.
                            locInfo[0] = (byte) (gsmCid & 0xff);
                            locInfo[1] = (byte) ((gsmCid & 0xff00) >> 8);
                            locInfo[2] = (byte) (gsmLac & 0xff);
                            locInfo[3] = (byte) ((gsmLac & 0xff00) >> 8);
                        }
                    } else if (loc instanceof CdmaCellLocation) {
                        CdmaCellLocation cdmaLoc = (CdmaCellLocation) loc;
                        if (null != cdmaLoc) {
                            // The CDMA base station id and network id take the places of the GSM
                            // cell id and area code, in the same byte layout.
                            int cdmaCid = cdmaLoc.getBaseStationId();
                            int cdmaLac = cdmaLoc.getNetworkId();
                            locInfo[0] = (byte) (cdmaCid & 0xff);
                            locInfo[1] = (byte) ((cdmaCid & 0xff00) >> 8);
                            locInfo[2] = (byte) (cdmaLac & 0xff);
                            locInfo[3] = (byte) ((cdmaLac & 0xff00) >> 8);
                        }
                    }
                }
            }
        } catch (Throwable t) {

        }
        // The result has the form typeCode|subtype|apnTag|bytes, e.g. "1|0|0|" followed by the six
        // location bytes turned into a string.
        StringBuilder sb = new StringBuilder();
        sb.append(getNetTypeCode(c)).append(SEPARATOR);
        sb.append(net_subtype).append(SEPARATOR);
        sb.append(apnTag).append(SEPARATOR);
        try {
            // The raw bytes are decoded as UTF-8, with the default charset as the fallback if that
            // throws.
            sb.append(new String(locInfo, "utf-8"));
        } catch (Throwable t1) {
            sb.append(new String(locInfo));
        }
        Log.d("signHelp", "getNetWork c=" + sb.toString());
        return sb.toString();
    }

    /**
     * @param querysString query part
     * @param params       params
     * @return null if no arguments at all
     */
    private static final String joinSortedParams(String querysString, Map<String, String> params) {
        // Any exception yields null, the same result as having no usable pairs.
        try {
            List<String> qparams = new ArrayList<String>();
            /* 先处理url上自带的参数,然后附加app解析的参数 */
            if (!TextUtils.isEmpty(querysString)) {
                String[] temps = querysString.split("&");
                if (temps != null) {
                    for (String param : temps) {
                        // A pair is kept only when splitting on "=" gives exactly two parts, so
                        // "a", "a=" and "a=b=c" are dropped. Name and value are joined with no
                        // separator.
                        String[] qitems = param.split("=");
                        if (qitems != null && qitems.length == 2) {
                            qparams.add(qitems[0] + qitems[1]);
                        }
                    }
                }
            }
            /* url上的参数处理完毕，对手机端解析的参数进行相同处理 */
            if (params != null && params.size() > 0) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    String name = entry.getKey();
                    String value = entry.getValue();

                    // Map entries with an empty name or value are skipped. Entries that duplicate
                    // query pairs are kept, so both copies appear.
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value))
                        continue;

                    qparams.add(name + value);
                }
            }
            /* 没拿到参数，可以歇菜了 */
            if (qparams.size() <= 0) {
                return null;
            }

            // Sorting in natural String order makes the result independent of query and map order.
            // For example, query "b=2&a=1" with params {c=3} gives "b2", "a1" and "c3", which sort
            // and join to "a1b2c3".
            Collections.sort(qparams);

            StringBuilder sb = new StringBuilder();
            for (String item : qparams) {
                sb.append(item);
            }

            return sb.toString();
        } catch (Throwable t) {
        }
        return null;
    }

    /**
     * @param str macaddress
     * @return
     */
    private static final byte[] parseMacAddress(String str) {
        // All six bytes start at zero, and that array is returned for null or any string not
        // exactly 17 characters long.
        byte[] ret = new byte[6];

        if (str != null && str.length() == 17) {
            String[] subs = str.split(":");
            for (int i = 0; i < subs.length; i++) {
                // Each colon-separated part is parsed as hex, so "00:1a:2b:3c:4d:5e" gives 0x00,
                // 0x1A, 0x2B, 0x3C, 0x4D and 0x5E. A non-hex part throws NumberFormatException to
                // the caller.
                ret[i] = (byte) Integer.parseInt(subs[i], 16);
            }
        }

        return ret;
    }

    /**
     * Network type strings compared with the "netType" value that NetUtil.getNetInfoMap reports.
     */
    public static final String NET_WIFI = "wifi";

    public static final String NET_2G = "2g";

    public static final String NET_3G = "3g";

    public static final String NET_4G = "4g";

    /**
     * 获取网络类型:[-1:UNKNOW, 0:3g, 1:wifi, 2:2g, 3:4g]
     *
     * @param context
     * @return
     */
    private static final int getNetTypeCode(Context context) {
        // The "netType" entry is cast to String, and a null or unmatched value yields -1. The
        // codes do not follow list order: 3g maps to 0 and wifi to 1.
        String netType = (String) NetUtil.getNetInfoMap(context).get("netType");
        if (!TextUtils.isEmpty(netType)) {
            if (NET_WIFI.equals(netType)) {
                return 1;
            } else if (NET_2G.equals(netType)) {
                return 2;
            } else if (NET_3G.equals(netType)) {
                return 0;
            } else if (NET_4G.equals(netType)) {
                return 3;
            }
        }

        return -1;
    }

    /**
     * 获取签名
     *
     * @param context
     * @param appId
     * @param appVersion
     * @param versionTime
     * @param startCreate
     * @param itemCount
     * @param itemPerPage
     * @return
     */
    public static final String createSignature(Context context, int appId, short appVersion, long versionTime, long startCreate, int itemCount, int itemPerPage) {
        // The network description comes first, followed by the app and paging fields, each
        // separated by "|". Both times use the same 2000 epoch and ten-digit padding as the
        // request timestamp.
        String networkInfo = describeNetwork(context);

        String seq1 = appId + "";
        String seq2 = appVersion + "";
        String seq3 = formatSecondsSince2000(versionTime);
        String seq4 = formatSecondsSince2000(startCreate);
        String seq5 = itemCount + "";
        String seq6 = itemPerPage + "";

        StringBuilder sb = new StringBuilder();
        sb.append(networkInfo)
                .append(SEPARATOR)
                .append(seq1)
                .append(SEPARATOR)
                .append(seq2)
                .append(SEPARATOR)
                .append(seq3)
                .append(SEPARATOR)
                .append(seq4)
                .append(SEPARATOR)
                .append(seq5)
                .append(SEPARATOR)
                .append(seq6);

        // The record is encoded with the platform default charset before Md5Util.md5Bytes hashes
        // it.
        return Md5Util.md5Bytes(sb.toString().getBytes());
    }

    private static final String TAG = "SignHelper";

    /**
     * 根据时间戳、url路径和排序后的参数生成签名
     *
     * @param context
     * @param url
     * @param params
     * @return
     */
    public static final String generateSign(Context context, String url, Map<String, String> params, String version, String plat) {
        try {
            // A malformed url throws URISyntaxException, which is logged and turns into a null
            // result.
            URI uri = new URI(url);

            // A single timestamp both starts the source string and prefixes the final hash input,
            // so both parts refer to the same second.
            final String timestamp = currentTimestamp();
            String key = timestamp;
            StringBuilder sb = new StringBuilder();
            sb.append(timestamp);

            // getPath and getQuery return decoded forms. Scheme, host and fragment do not enter
            // the signature.
            String baseUrl = uri.getPath();
            sb.append(baseUrl);
            String queryString = uri.getQuery();
            String signQuerys = joinSortedParams(queryString, params);
            if (!TextUtils.isEmpty(signQuerys)) {
                sb.append(signQuerys);
            }

            String srcStr = sb.toString();

            String signSecrect = null;
            if (!TextUtils.isEmpty(plat)) {
                // plat is passed as the first argument to HmacUtil.hmacSign, and the
                // timestamp+path+params string as the second.
                signSecrect = HmacUtil.hmacSign(plat, srcStr);
            }

            key += signSecrect;
            // The final value hashes the timestamp followed by the HMAC result, not the source
            // string itself.
            return Md5Util.md5Bytes(key.getBytes());

        } catch (Throwable t) {
            Logger.errorWithThrowable(TAG, "generatorSign[" + url + "]", t);
        }

        return null;
    }

}
