/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * The kind of a message, which tells how its content or attachment is shown. */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, image, notification, tip, custom
}
