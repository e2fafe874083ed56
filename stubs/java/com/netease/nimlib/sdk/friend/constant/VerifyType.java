/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * How FriendService.addFriend adds: at once. */
package com.netease.nimlib.sdk.friend.constant;

public enum VerifyType {
    DIRECT_ADD
}
