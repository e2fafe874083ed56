/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * Observers of the logged-in account's teams, told of changes made through TeamService or by the
 * server (stubs.im.ImCloud); events run on the main looper. */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public interface TeamServiceObserver {
    void observeTeamUpdate(Observer<List<Team>> observer, boolean register);

    /** A team this account left, was removed from, or that was dismissed (isMyTeam() is false). */
    void observeTeamRemove(Observer<Team> observer, boolean register);
}
