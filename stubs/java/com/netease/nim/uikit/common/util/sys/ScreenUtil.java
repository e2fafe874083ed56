/* Stand-in for the NetEase UIKit's ScreenUtil (not served): the screen width and dp-to-pixel conversion. */
package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;

public class ScreenUtil {
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static int dip2px(float dipValue) {
        return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
