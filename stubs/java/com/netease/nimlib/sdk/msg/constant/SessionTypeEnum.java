/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * The kind of a conversation: with one account (P2P, session id = the other account), a team (session id =
 * team id) or a chat room. */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P(0), Team(1), ChatRoom(2);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
