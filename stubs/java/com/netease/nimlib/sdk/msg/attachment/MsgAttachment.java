/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * The attachment of an image, custom, notification or other non-text message; toJson is its wire form, which
 * the receiving side turns back into an attachment (custom ones through the registered MsgAttachmentParser). */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
