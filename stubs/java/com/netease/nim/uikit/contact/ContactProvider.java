/* Stand-in for the NetEase UIKit's ContactProvider (not served): the app's source of its friends, handed to
 * NimUIKit.init; the UIKit's friend lists read it. */
package com.netease.nim.uikit.contact;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

public abstract class ContactProvider {
    public abstract List<UserInfo> getUserInfoOfMyFriends();

    public abstract int getMyFriendsCount();

    public abstract String getUserDisplayName(String account);
}
