/* Stand-in for the NetEase UIKit's NimUserInfoCache (not served): the profiles of accounts, kept once fetched from
 * the IM SDK's UserService; names shown for accounts. */
package com.netease.nim.uikit.cache;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NimUserInfoCache {
    private static final NimUserInfoCache instance = new NimUserInfoCache();
    private final Map<String, NimUserInfo> users = new ConcurrentHashMap<>();

    public static NimUserInfoCache getInstance() {
        return instance;
    }

    /** The profile, or null when it is not known yet. */
    public NimUserInfo getUserInfo(String account) {
        if (account == null) {
            return null;
        }
        NimUserInfo info = users.get(account);
        if (info == null) {
            info = NIMClient.getService(UserService.class).getUserInfo(account);
            if (info != null) {
                users.put(account, info);
            }
        }
        return info;
    }

    public void getUserInfoFromRemote(final String account, final RequestCallback<NimUserInfo> callback) {
        getUserInfoFromRemote(Collections.singletonList(account), new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> result) {
                if (callback == null) {
                    return;
                }
                if (result.isEmpty()) {
                    callback.onFailed(404);
                } else {
                    callback.onSuccess(result.get(0));
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
    }

    public void getUserInfoFromRemote(List<String> accounts, final RequestCallback<List<NimUserInfo>> callback) {
        NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> result) {
                for (NimUserInfo info : result) {
                    users.put(info.getAccount(), info);
                }
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
    }

    /** The profile name, or null when there is none. */
    public String getAlias(String account) {
        NimUserInfo info = getUserInfo(account);
        return info == null || TextUtils.isEmpty(info.getName()) ? null : info.getName();
    }

    /** The profile name, else the account. */
    public String getUserDisplayName(String account) {
        String name = getAlias(account);
        return name != null ? name : account;
    }

    public List<NimUserInfo> getAllUsersOfMyFriend() {
        List<NimUserInfo> result = new ArrayList<>();
        for (String account : FriendDataCache.getInstance().getMyFriendAccounts()) {
            NimUserInfo info = getUserInfo(account);
            if (info != null) {
                result.add(info);
            }
        }
        return result;
    }

    void clear() {
        users.clear();
    }
}
