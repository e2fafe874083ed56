/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * Sends, stores and queries the messages of the logged-in account (kept in stubs.im.ImCloud). */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

import java.util.List;

public interface MsgService {
    /** setChattingAccount: no session is being read. */
    String MSG_CHATTING_ACCOUNT_NONE = null;

    /** Stores the message in the session and delivers it to the other account or the team members. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Stores the message in this account's session only; notify also hands it to the receive observers. */
    InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

    /** Saves the stored copy's status, content and extensions (matched by uuid). */
    void updateIMMessage(IMMessage message);

    /** Asked before an incoming team notification is stored; true drops it. */
    void registerIMMessageFilter(IMMessageFilter filter);

    /** Turns the wire form of custom attachments back into attachments on the receiving side. */
    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    /** Up to limit messages of the anchor's session older than the anchor, excluding it. */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit,
                                                         boolean asc);

    /** The sessions of this account, latest first. */
    InvocationFuture<List<RecentContact>> queryRecentContacts();

    int getTotalUnreadCount();

    /** The session on screen: its incoming messages raise no unread count and no notification. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);
}
