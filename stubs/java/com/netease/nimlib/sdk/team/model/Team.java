/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * A snapshot of a team as the logged-in account sees it. The extension and the server-set extServer hold JSON. */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    TeamTypeEnum getType();

    String getAnnouncement();

    String getIntroduce();

    String getCreator();

    int getMemberLimit();

    String getExtension();

    String getExtServer();

    boolean isAllMute();

    /** Whether the logged-in account is a member. */
    boolean isMyTeam();
}
