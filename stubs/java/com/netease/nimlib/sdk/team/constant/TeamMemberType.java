/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * A member's role in a team. */
package com.netease.nimlib.sdk.team.constant;

public enum TeamMemberType {
    Normal(0), Owner(1), Manager(2);

    private final int value;

    TeamMemberType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
