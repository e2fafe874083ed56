/* Stand-in for the NetEase demo's UserPreferences (not served): the user's message settings in SharedPreferences:
 * new-message notifications on or off, ignoring team icon notices, the no-disturb toggle and the status-bar
 * notification config (null until one is saved). */
package com.netease.nim.demo.config.preference;

import android.app.Activity;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_MSG_IGNORE = "msg_ignore";
    private static final String KEY_DOWNTIME_TOGGLE = "downtime_toggle";
    private static final String KEY_STATUS_CONFIG = "status_config";

    public static boolean getNotificationToggle() {
        return shared().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static void setNotificationToggle(boolean on) {
        shared().edit().putBoolean(KEY_NOTIFICATION_TOGGLE, on).apply();
    }

    public static boolean getMsgIgnore() {
        return shared().getBoolean(KEY_MSG_IGNORE, false);
    }

    public static void setDownTimeToggle(boolean on) {
        shared().edit().putBoolean(KEY_DOWNTIME_TOGGLE, on).apply();
    }

    @SuppressWarnings("unchecked")
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = shared().getString(KEY_STATUS_CONFIG, null);
        if (json == null) {
            return null;
        }
        JSONObject o = JSONObject.parseObject(json);
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        try {
            String entrance = o.getString("notificationEntrance");
            config.notificationEntrance = entrance == null ? null : (Class<? extends Activity>) Class.forName(entrance);
        } catch (ClassNotFoundException e) {
            config.notificationEntrance = null;
        }
        config.notificationSmallIconId = o.getIntValue("notificationSmallIconId");
        config.ledARGB = o.getIntValue("ledARGB");
        config.ledOnMs = o.getIntValue("ledOnMs");
        config.ledOffMs = o.getIntValue("ledOffMs");
        config.notificationSound = o.getString("notificationSound");
        config.downTimeToggle = o.getBooleanValue("downTimeToggle");
        config.downTimeBegin = o.getString("downTimeBegin");
        config.downTimeEnd = o.getString("downTimeEnd");
        return config;
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        JSONObject o = new JSONObject();
        o.put("notificationEntrance", config.notificationEntrance == null ? null : config.notificationEntrance.getName());
        o.put("notificationSmallIconId", config.notificationSmallIconId);
        o.put("ledARGB", config.ledARGB);
        o.put("ledOnMs", config.ledOnMs);
        o.put("ledOffMs", config.ledOffMs);
        o.put("notificationSound", config.notificationSound);
        o.put("downTimeToggle", config.downTimeToggle);
        o.put("downTimeBegin", config.downTimeBegin);
        o.put("downTimeEnd", config.downTimeEnd);
        shared().edit().putString(KEY_STATUS_CONFIG, o.toJSONString()).apply();
    }

    private static SharedPreferences shared() {
        return Preferences.shared();
    }
}
