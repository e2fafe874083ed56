/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * Registers (register=true) or removes observers of the logged-in account's messages; events run on the main looper. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgServiceObserve {
    /** Messages received from other accounts (and saveMessageToLocal with notify). */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /** Sessions whose last message or unread count changed. */
    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);

    /** A sent message whose status changed. */
    void observeMsgStatus(Observer<IMMessage> observer, boolean register);

    void observeCustomNotification(Observer<CustomNotification> observer, boolean register);
}
