/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * A system message: another account (fromAccount) added this one as friend, or invited it into a team. */
package com.netease.nimlib.sdk.system.model;

import com.netease.nimlib.sdk.system.constant.SystemMessageType;

import java.io.Serializable;

public class SystemMessage implements Serializable {
    private final SystemMessageType type;
    private final String fromAccount;
    private final String content;
    private final long time = System.currentTimeMillis();

    public SystemMessage(SystemMessageType type, String fromAccount, String content) {
        this.type = type;
        this.fromAccount = fromAccount;
        this.content = content;
    }

    public SystemMessageType getType() {
        return type;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
