/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * How an incoming message is shown in the status bar: the activity a tap opens, icon, light, sound and the
 * no-disturb window ("HH:mm" to "HH:mm"). */
package com.netease.nimlib.sdk;

import android.app.Activity;

import java.io.Serializable;

public class StatusBarNotificationConfig implements Serializable {
    public Class<? extends Activity> notificationEntrance;
    public int notificationSmallIconId;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public String notificationSound;
    public boolean downTimeToggle;
    public String downTimeBegin;
    public String downTimeEnd;
}
