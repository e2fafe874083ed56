/* Stand-in for the NetEase UIKit's DataCacheManager (not served): after login, fetches the profiles of the friends
 * and team members into NimUserInfoCache; clears it on logout. */
package com.netease.nim.uikit.cache;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class DataCacheManager {
    public static void buildDataCacheAsync() {
        Set<String> accounts = new LinkedHashSet<>(FriendDataCache.getInstance().getMyFriendAccounts());
        for (Team team : TeamDataCache.getInstance().getAllTeams()) {
            for (TeamMember member : TeamDataCache.getInstance().getTeamMemberList(team.getId())) {
                accounts.add(member.getAccount());
            }
        }
        NimUserInfoCache.getInstance().getUserInfoFromRemote(new ArrayList<>(accounts), null);
    }

    public static void clearDataCache() {
        NimUserInfoCache.getInstance().clear();
    }
}
