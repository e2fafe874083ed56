/* Stand-in for the NetEase UIKit's FriendDataCache (not served): the logged-in account's friends, read from the IM
 * SDK's FriendService. */
package com.netease.nim.uikit.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.ArrayList;
import java.util.List;

public class FriendDataCache {
    private static final FriendDataCache instance = new FriendDataCache();

    public static FriendDataCache getInstance() {
        return instance;
    }

    public List<String> getMyFriendAccounts() {
        List<String> accounts = NIMClient.getService(FriendService.class).getFriendAccounts();
        return accounts == null ? new ArrayList<String>() : accounts;
    }

    public int getMyFriendCounts() {
        return getMyFriendAccounts().size();
    }
}
