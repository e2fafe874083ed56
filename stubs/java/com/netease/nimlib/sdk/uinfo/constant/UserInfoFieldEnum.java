/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * The profile fields UserService.updateUserInfo changes. */
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name, AVATAR, SIGNATURE, GENDER, BIRTHDAY
}
