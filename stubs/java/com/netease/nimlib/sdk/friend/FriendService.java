/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * The logged-in account's friends and black list, kept in stubs.im.ImCloud (408 when logged out). */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.model.AddFriendData;

import java.util.List;

public interface FriendService {
    List<String> getFriendAccounts();

    boolean isMyFriend(String account);

    /** DIRECT_ADD makes both accounts friends at once; the target also gets a system message. */
    InvocationFuture<Void> addFriend(AddFriendData data);

    InvocationFuture<Void> deleteFriend(String account);

    List<String> getBlackList();

    boolean isInBlackList(String account);

    InvocationFuture<Void> addToBlackList(String account);

    InvocationFuture<Void> removeFromBlackList(String account);
}
