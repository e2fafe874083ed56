/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * The profiles (NimUserInfo) of the accounts in stubs.im.ImCloud. */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;
import java.util.Map;

public interface UserService {
    /** The profiles of the known accounts among these, in their order (unknown ones are left out). */
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);

    NimUserInfo getUserInfo(String account);

    /** Changes the logged-in account's profile: Name, AVATAR, SIGNATURE as String, GENDER as Integer (1 male,
     * 2 female), BIRTHDAY as "yyyy-MM-dd". Fails with 408 when not logged in. */
    InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields);
}
