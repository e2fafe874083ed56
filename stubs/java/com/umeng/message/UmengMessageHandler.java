/*
 * Stand-in for Umeng push's UmengMessageHandler (old API, not served): the two hooks the app overrides, for a custom
 * message and for the notification of any other (null by default: the SDK's own). No push service sends messages here.
 */
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
