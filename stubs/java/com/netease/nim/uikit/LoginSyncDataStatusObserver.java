/* Stand-in for the NetEase UIKit's LoginSyncDataStatusObserver (not served): the app resets it on logout; the
 * in-process IM cloud has no login sync to wait for, so nothing here asks whether it completed. */
package com.netease.nim.uikit;

public class LoginSyncDataStatusObserver {
    private static final LoginSyncDataStatusObserver instance = new LoginSyncDataStatusObserver();

    public static LoginSyncDataStatusObserver getInstance() {
        return instance;
    }

    public void reset() {
    }
}
