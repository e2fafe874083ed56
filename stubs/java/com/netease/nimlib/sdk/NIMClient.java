/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * The SDK's entry point: init (auto-login with a LoginInfo the in-process IM cloud stubs.im.ImCloud accepts),
 * the services, and the status-bar notification switches. */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

import stubs.im.ImClient;
import stubs.im.ImServices;

public class NIMClient {
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        ImClient.init(context, info == null ? null : info.getAccount(), info == null ? null : info.getToken(), options);
    }

    /** AuthService, MsgService, MsgServiceObserve, TeamService, TeamServiceObserver, UserService, NosService,
     * FriendService or SystemMessageService. */
    public static <T> T getService(Class<T> service) {
        return service.cast(ImServices.get(service));
    }

    public static void toggleNotification(boolean on) {
        ImClient.notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        ImClient.notificationConfig = config;
    }
}
