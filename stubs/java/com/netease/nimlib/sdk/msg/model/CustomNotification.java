/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * A notification pushed to one account that is not stored as a message (content is usually JSON). Neither the app
 * nor the backend stand-in sends one, so none reaches the observers. */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomNotification implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
