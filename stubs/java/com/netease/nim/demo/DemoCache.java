/* Stand-in for the NetEase demo's DemoCache (not served): the app context, the logged-in IM account (also given
 * to NimUIKit) and the status-bar notification config in use. */
package com.netease.nim.demo;

import android.content.Context;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class DemoCache {
    private static Context context;
    private static String account;
    private static StatusBarNotificationConfig notificationConfig;

    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
        NimUIKit.setAccount(account);
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        DemoCache.notificationConfig = notificationConfig;
    }

    public static void clear() {
        setAccount(null);
    }
}
