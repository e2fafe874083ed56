/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * A FriendService.addFriend request. */
package com.netease.nimlib.sdk.friend.model;

import com.netease.nimlib.sdk.friend.constant.VerifyType;

public class AddFriendData {
    private final String account;
    private final VerifyType verifyType;
    private final String msg;

    public AddFriendData(String account, VerifyType verifyType, String msg) {
        this.account = account;
        this.verifyType = verifyType;
        this.msg = msg;
    }

    public String getAccount() {
        return account;
    }

    public VerifyType getVerifyType() {
        return verifyType;
    }

    public String getMsg() {
        return msg;
    }
}
