/*
 * Stand-in for Umeng push's PushAgent (old API with enable(IUmengRegisterCallback) and setAlias(String,String); the
 * served com.umeng.umsdk:push 6.0.1 has another API and native libraries, and the push service can't be had here).
 * It registers the device (a token made once and kept in the app's preferences, told to the callback). No push
 * service sends anything here, so the alias and the app's message handler are taken and not used.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {
    static final String PREFS = "umeng_push";
    private static PushAgent instance;

    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Only the SDK's own logging would change. */
    public void setDebugMode(boolean debugMode) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    /** The default handler opens the app; no notifications are shown here. */
    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    /** Counts an app start for the push statistics; there is no statistics service here. */
    public void onAppStart() {
    }

    /** Registers the device and tells the callback its token on the main thread. */
    public void enable(final IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        final String deviceToken = token;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onRegistered(deviceToken);
                }
            });
        }
    }

    /** The push service would key its messages by alias. */
    public void setAlias(String alias, String type) {
    }
}
