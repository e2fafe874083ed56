/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * The logged-in account's system messages (friend requests, team invitations), latest first. */
package com.netease.nimlib.sdk.system;

import com.netease.nimlib.sdk.system.model.SystemMessage;

import java.util.List;

public interface SystemMessageService {
    List<SystemMessage> querySystemMessagesBlock(int offset, int limit);

    int querySystemMessageUnreadCountBlock();

    void resetSystemMessageUnreadCount();
}
