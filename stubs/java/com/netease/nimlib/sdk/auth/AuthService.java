/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * Logs the app user in to the in-process IM cloud (stubs.im.ImCloud) and out again. */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    /** Succeeds only for an account/token pair registered in the IM cloud; fails with 302 otherwise. */
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
