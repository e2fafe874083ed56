/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * A member of a team (the app implements it too, so it keeps only these methods). */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.util.Map;

public interface TeamMember {
    String getTid();

    String getAccount();

    TeamMemberType getType();

    String getTeamNick();

    long getJoinTime();

    boolean isInTeam();

    boolean isMute();

    Map<String, Object> getExtension();
}
