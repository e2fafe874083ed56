/* Stand-in for the NetEase UIKit's LogUtil (not served): writes to the Android log. */
package com.netease.nim.uikit.common.util.log;

import android.util.Log;

public class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
