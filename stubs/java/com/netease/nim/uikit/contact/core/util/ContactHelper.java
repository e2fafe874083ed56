/* Stand-in for the NetEase UIKit's ContactHelper (not served): wraps a user's profile or a team as a contact. */
package com.netease.nim.uikit.contact.core.util;

import android.text.TextUtils;

import com.netease.nim.uikit.contact.core.model.IContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class ContactHelper {
    public static IContact makeContactFromUserInfo(final UserInfo userInfo) {
        return new IContact() {
            @Override
            public String getContactId() {
                return userInfo.getAccount();
            }

            @Override
            public int getContactType() {
                return Type.Friend;
            }

            @Override
            public String getDisplayName() {
                return TextUtils.isEmpty(userInfo.getName()) ? userInfo.getAccount() : userInfo.getName();
            }

            @Override
            public String getHead() {
                return userInfo.getAvatar();
            }
        };
    }

    public static IContact makeContactFromTeam(final Team team) {
        return new IContact() {
            @Override
            public String getContactId() {
                return team.getId();
            }

            @Override
            public int getContactType() {
                return Type.Team;
            }

            @Override
            public String getDisplayName() {
                return TextUtils.isEmpty(team.getName()) ? team.getId() : team.getName();
            }

            @Override
            public String getHead() {
                return team.getIcon();
            }
        };
    }
}
