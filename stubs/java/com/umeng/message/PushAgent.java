/*
 * Stand-in for Umeng push's PushAgent (old API with enable(IUmengRegisterCallback) and setAlias(String,String); the
 * served com.umeng.umsdk:push 6.0.1 has another API and native libraries, and the push service can't be had here).
 * It registers the device (a token made once and kept in the app's preferences, told to the callback), keeps the
 * aliases, and hands the app's message handler each message a test gives to deliver, as the push channel would.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
    static final String PREFS = "umeng_push";
    private static PushAgent instance;

    private final Context context;
    private final Map<String, String> aliases = new HashMap<>();
    private UmengMessageHandler messageHandler = new UmengMessageHandler();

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
        messageHandler = handler;
    }

    /** The default handler opens the app, which the shown notifications' launch intent does. */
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

    /** Keeps one alias per type, as the push service keys them. */
    public void setAlias(String alias, String type) {
        aliases.put(type, alias);
    }

    /** The alias kept for the type, or null (read by tests). */
    public String getAlias(String type) {
        return aliases.get(type);
    }

    /** Hands a pushed message to the app's handler, as the push channel does (called by tests). */
    public void deliver(UMessage message) {
        messageHandler.handleMessage(context, message);
    }
}
