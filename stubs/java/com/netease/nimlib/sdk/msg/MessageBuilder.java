/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * Builds the messages MsgService sends or stores; the sender is the logged-in account. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

import stubs.im.ImMessage;

public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        ImMessage msg = new ImMessage(sessionId, type, MsgTypeEnum.text);
        msg.setContent(text);
        return msg;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum type, File file) {
        ImMessage msg = new ImMessage(sessionId, type, MsgTypeEnum.image);
        msg.setAttachment(new ImageAttachment(file.getAbsolutePath(), null));
        return msg;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, MsgAttachment attachment) {
        return createCustomMessage(sessionId, type, null, attachment);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, String pushContent,
                                                MsgAttachment attachment) {
        ImMessage msg = new ImMessage(sessionId, type, MsgTypeEnum.custom);
        msg.setPushContent(pushContent);
        msg.setAttachment(attachment);
        return msg;
    }

    /** A tip line of the session (its text is usually in the remote extension under "content"). */
    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum type) {
        return new ImMessage(sessionId, type, MsgTypeEnum.tip);
    }

    /** An anchor for MsgService.queryMessageListEx: a message of the session at the given time (0 = now). */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        ImMessage msg = new ImMessage(sessionId, type, MsgTypeEnum.text);
        msg.setTime(time == 0 ? Long.MAX_VALUE : time);
        return msg;
    }
}
