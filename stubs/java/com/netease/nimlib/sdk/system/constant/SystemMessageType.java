/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * What a system message tells. */
package com.netease.nimlib.sdk.system.constant;

public enum SystemMessageType {
    AddFriend, TeamInvite
}
