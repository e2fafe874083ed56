/* Stand-in for the NetEase demo's UserUpdateHelper (not served): changes one field of the logged-in account's IM
 * profile; the callback gets 200 or the failure code. */
package com.netease.nim.demo.contact.helper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UserUpdateHelper {
    public static void update(UserInfoFieldEnum field, Serializable value, RequestCallbackWrapper<Void> callback) {
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
        fields.put(field, value);
        NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(callback);
    }
}
