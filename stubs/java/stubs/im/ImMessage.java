/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * A message: built by MessageBuilder for the logged-in account, kept by ImCloud in each
 * account's history. A receiver gets its own copy, whose attachment went through the wire form (MsgAttachment.toJson, and the
 * registered MsgAttachmentParser for custom ones). */
package stubs.im;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Holds a message's state in plain fields with no server behind it: the public constructor stamps
 * the logged-in account and a fresh random uuid, and copyForReceiver builds the incoming copy with
 * that same uuid, so isTheSame matches the sender's and the receiver's copies.
 */
public class ImMessage implements ChatRoomMessage {
    private final String uuid;
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final String fromAccount;
    private final MsgTypeEnum msgType;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private long time = System.currentTimeMillis();
    private String content;
    private MsgAttachment attachment;
    private CustomMessageConfig config;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private String pushContent;
    private Map<String, Object> pushPayload;

    /** A message of the logged-in account. */
    public ImMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        this(UUID.randomUUID().toString(), sessionId, sessionType, ImClient.account(), msgType);
    }

    ImMessage(String uuid, String sessionId, SessionTypeEnum sessionType, String fromAccount, MsgTypeEnum msgType) {
        this.uuid = uuid;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.fromAccount = fromAccount;
        this.msgType = msgType;
    }

    /** The copy the receiver gets: incoming, in the receiver's session (the sender's account for P2P). */
    ImMessage copyForReceiver(MsgAttachmentParser parser) {
        ImMessage m = new ImMessage(uuid, sessionType == SessionTypeEnum.P2P ? fromAccount : sessionId, sessionType,
                fromAccount, msgType);
        m.direct = MsgDirectionEnum.In;
        m.status = MsgStatusEnum.success;
        m.time = time;
        m.content = content;
        m.config = config;
        // The extension maps are copied, but localExtension is not carried over, so the receiver's
        // copy starts with none.
        m.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
        m.pushContent = pushContent;
        m.pushPayload = pushPayload == null ? null : new HashMap<>(pushPayload);
        // Other attachments stay shared with the sender's copy. Only image ones, and custom ones
        // when a parser is given, are rebuilt from their JSON.
        m.attachment = attachment;
        if (attachment instanceof ImageAttachment) {
            m.attachment = ImageAttachment.fromJson(attachment.toJson(true));
        } else if (msgType == MsgTypeEnum.custom && attachment != null && parser != null) {
            m.attachment = parser.parse(attachment.toJson(true));
        }
        return m;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> extension) {
        remoteExtension = extension;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> extension) {
        localExtension = extension;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    @Override
    public void setPushPayload(Map<String, Object> payload) {
        pushPayload = payload;
    }

    @Override
    public boolean isTheSame(IMMessage other) {
        return other != null && uuid.equals(other.getUuid());
    }

    /** Takes the changeable state of another copy of this message (MsgService.updateIMMessage). */
    void takeState(IMMessage other) {
        status = other.getStatus();
        content = other.getContent();
        attachment = other.getAttachment();
        config = other.getConfig();
        remoteExtension = other.getRemoteExtension();
        localExtension = other.getLocalExtension();
    }
}
