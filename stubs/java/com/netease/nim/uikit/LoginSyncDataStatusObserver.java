/* Stand-in for the NetEase UIKit's LoginSyncDataStatusObserver (not served): whether the data of the logged-in
 * account has been synced (DataCacheManager built its caches); reset on logout. */
package com.netease.nim.uikit;

public class LoginSyncDataStatusObserver {
    private static final LoginSyncDataStatusObserver instance = new LoginSyncDataStatusObserver();
    private boolean syncCompleted;

    public static LoginSyncDataStatusObserver getInstance() {
        return instance;
    }

    public boolean isSyncCompleted() {
        return syncCompleted;
    }

    public void onSyncCompleted() {
        syncCompleted = true;
    }

    public void reset() {
        syncCompleted = false;
    }
}
