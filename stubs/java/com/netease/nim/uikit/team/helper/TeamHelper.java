/* Stand-in for the NetEase UIKit's TeamHelper (not served): the order members are listed in (the app replaces
 * it), a member's identity, and the contact-selector option for inviting members. */
package com.netease.nim.uikit.team.helper;

import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.contact_selector.activity.ContactSelectActivity;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Comparator;

public class TeamHelper {
    /** Owner first, then managers, then the others; each by join time. */
    public static Comparator<TeamMember> teamMemberComparator = new Comparator<TeamMember>() {
        @Override
        public int compare(TeamMember a, TeamMember b) {
            int c = Integer.compare(rank(a.getType()), rank(b.getType()));
            return c != 0 ? c : Long.compare(a.getJoinTime(), b.getJoinTime());
        }

        private int rank(TeamMemberType type) {
            return type == TeamMemberType.Owner ? 0 : type == TeamMemberType.Manager ? 1 : 2;
        }
    };

    /** The identity shown on a member's tile: "owner", "admin", or null. */
    public static String getIdentity(String tid, String account) {
        TeamMember member = TeamDataCache.getInstance().getTeamMember(tid, account);
        if (member == null) {
            return null;
        }
        return member.getType() == TeamMemberType.Owner ? "owner" : member.getType() == TeamMemberType.Manager ? "admin" : null;
    }

    /** Friends to invite, leaving out the members already in (shown but not selectable), up to the room left. */
    public static ContactSelectActivity.Option getCreateContactSelectOption(ArrayList<String> memberAccounts,
                                                                          int teamCapacity) {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.type = ContactSelectActivity.ContactSelectType.BUDDY;
        option.title = "邀请成员";
        option.multi = true;
        int members = memberAccounts == null ? 0 : memberAccounts.size();
        option.maxSelectNum = Math.max(0, teamCapacity - members);
        option.alreadySelectedAccounts = memberAccounts;
        return option;
    }
}
