/* Stand-in for the NetEase IM SDK (not served: only basesdk 3.2.0, which lacks the AV-chat attachment and chat-room
 * builder, ships native libraries and needs NetEase's servers).
 * Creates, queries and changes the teams kept in stubs.im.ImCloud, acting as the logged-in account. Failure
 * codes: 801 member limit (200), 802 no permission, 803 no such team, 804 not a member, 806 team limit (100 per
 * account), 408 not logged in. The *Block methods answer at once (null or empty when unknown). */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface TeamService {
    /** The creator becomes Owner; members are invited without a check (unknown accounts are left out). */
    InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type,
                                                  String postscript, List<String> members);

    InvocationFuture<Team> queryTeam(String tid);

    Team queryTeamBlock(String tid);

    /** The teams the logged-in account is a member of. */
    List<Team> queryTeamListBlock();

    InvocationFuture<List<TeamMember>> queryMemberList(String tid);

    List<TeamMember> queryMemberListBlock(String tid);

    TeamMember queryTeamMemberBlock(String tid, String account);

    /** Any member may add; the result lists the accounts that could not be added. */
    InvocationFuture<List<String>> addMembers(String tid, List<String> accounts);

    /** Owner or manager; a manager cannot remove the owner or another manager. */
    InvocationFuture<Void> removeMember(String tid, String account);

    /** The owner cannot quit (transfer or dismiss first). */
    InvocationFuture<Void> quitTeam(String tid);

    /** Owner only. */
    InvocationFuture<Void> dismissTeam(String tid);

    /** Owner only: account becomes Owner and this account Normal (or leaves, if quit). Answers the two changed members. */
    InvocationFuture<List<TeamMember>> transferTeam(String tid, String account, boolean quit);

    /** Owner or manager; a team notification with an UpdateTeamAttachment goes to the members. */
    InvocationFuture<Void> updateTeam(String tid, TeamFieldEnum field, Serializable value);

    InvocationFuture<Void> updateTeamFields(String tid, Map<TeamFieldEnum, Serializable> fields);

    /** Owner only. */
    InvocationFuture<List<TeamMember>> addManagers(String tid, List<String> accounts);

    InvocationFuture<List<TeamMember>> removeManagers(String tid, List<String> accounts);

    /** Owner or manager: only owner and managers may then send. */
    InvocationFuture<Void> muteAllTeamMember(String tid, boolean mute);
}
