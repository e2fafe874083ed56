/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * A row of MsgService.queryRecentContacts: a session of the logged-in account, its last message and unread count. */
package stubs.im;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class ImRecentContact implements RecentContact {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private final IMMessage last;
    private final int unread;

    ImRecentContact(String contactId, SessionTypeEnum sessionType, IMMessage last, int unread) {
        this.contactId = contactId;
        this.sessionType = sessionType;
        this.last = last;
        this.unread = unread;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return last.getFromAccount();
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return last.getMsgType();
    }

    @Override
    public String getContent() {
        return last.getContent();
    }

    @Override
    public MsgAttachment getAttachment() {
        return last.getAttachment();
    }

    @Override
    public long getTime() {
        return last.getTime();
    }

    @Override
    public int getUnreadCount() {
        return unread;
    }
}
