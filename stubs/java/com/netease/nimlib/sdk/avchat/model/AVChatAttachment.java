/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * The attachment of an audio/video call notice; no call is ever made here, so nothing creates one. */
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public interface AVChatAttachment extends MsgAttachment {
}
