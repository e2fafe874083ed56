/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * The outcome of TeamService.createTeam. */
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public interface CreateTeamResult extends Serializable {
    Team getTeam();
}
