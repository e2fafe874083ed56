/* Stand-in for the NetEase UIKit's TeamMessageFragment (not served): a team chat; the input is offered only while
 * the logged-in account is in the team. */
package com.netease.nim.uikit.session.fragment;

import com.netease.nimlib.sdk.team.model.Team;

public class TeamMessageFragment extends MessageFragment {
    public void setTeam(Team team) {
        if (getRootView() != null) {
            setInputEnabled(team != null && team.isMyTeam());
        }
    }
}
