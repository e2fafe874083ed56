/* Stand-in for Umeng push's IUmengRegisterCallback (old API, not served): told the device token once PushAgent.enable registers. */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onRegistered(String deviceToken);
}
