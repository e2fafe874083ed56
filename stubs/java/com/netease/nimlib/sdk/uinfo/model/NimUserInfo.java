/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * An account's IM profile. */
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

public interface NimUserInfo extends UserInfo {
    String getSignature();

    GenderEnum getGenderEnum();

    String getBirthday();
}
