/* Stand-in for the NetEase demo's Preferences (not served): the IM account and token of the last login, kept in
 * SharedPreferences for auto-login at the next start. */
package com.netease.nim.demo.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.demo.DemoCache;

public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static String getUserAccount() {
        return shared().getString(KEY_USER_ACCOUNT, null);
    }

    public static void saveUserAccount(String account) {
        shared().edit().putString(KEY_USER_ACCOUNT, account).apply();
    }

    public static String getUserToken() {
        return shared().getString(KEY_USER_TOKEN, null);
    }

    public static void saveUserToken(String token) {
        shared().edit().putString(KEY_USER_TOKEN, token).apply();
    }

    static SharedPreferences shared() {
        return DemoCache.getContext().getSharedPreferences("Demo", Context.MODE_PRIVATE);
    }
}
