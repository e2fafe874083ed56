/* Stand-in for the NetEase UIKit's TeamMemberDataProvider (not served): a team's members matching a query, as
 * contact rows (IContact.Type.TeamMember) named by their team nick or profile name. */
package com.netease.nim.uikit.contact.core.provider;

import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.contact.core.item.ContactItem;
import com.netease.nim.uikit.contact.core.model.IContact;
import com.netease.nim.uikit.contact.core.query.TextQuery;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberDataProvider {
    public static List<AbsContactItem> provide(TextQuery query, String tid) {
        List<AbsContactItem> items = new ArrayList<>();
        for (TeamMember member : TeamDataCache.getInstance().getTeamMemberList(tid)) {
            String name = TeamDataCache.getInstance().getTeamMemberDisplayName(tid, member.getAccount());
            if (TextQuery.matches(query, name)) {
                NimUserInfo info = NimUserInfoCache.getInstance().getUserInfo(member.getAccount());
                items.add(new ContactItem(contact(member.getAccount(), name, info == null ? null : info.getAvatar(),
                        IContact.Type.TeamMember), IContact.Type.TeamMember));
            }
        }
        return items;
    }

    static IContact contact(final String id, final String name, final String head, final int type) {
        return new IContact() {
            @Override
            public String getContactId() {
                return id;
            }

            @Override
            public int getContactType() {
                return type;
            }

            @Override
            public String getDisplayName() {
                return name;
            }

            @Override
            public String getHead() {
                return head;
            }
        };
    }
}
