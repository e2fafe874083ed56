/* Stand-in for Umeng push's UmengRegistrar (old API, not served): the device token PushAgent.enable registered, or "" before that. */
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {
    public static String getRegistrationId(Context context) {
        return context.getSharedPreferences(PushAgent.PREFS, Context.MODE_PRIVATE).getString("device_token", "");
    }
}
