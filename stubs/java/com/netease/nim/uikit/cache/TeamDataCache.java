/* Stand-in for the NetEase UIKit's TeamDataCache (not served): the logged-in account's teams and their members,
 * read from the IM SDK's TeamService (which keeps them in process, so nothing is copied here). */
package com.netease.nim.uikit.cache;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

public class TeamDataCache {
    private static final TeamDataCache instance = new TeamDataCache();

    public static TeamDataCache getInstance() {
        return instance;
    }

    private static TeamService service() {
        return NIMClient.getService(TeamService.class);
    }

    /** The team, or null when unknown. */
    public Team getTeamById(String tid) {
        return tid == null ? null : service().queryTeamBlock(tid);
    }

    public String getTeamName(String tid) {
        Team team = getTeamById(tid);
        return team == null || TextUtils.isEmpty(team.getName()) ? tid : team.getName();
    }

    /** The teams the logged-in account is in. */
    public List<Team> getAllTeams() {
        List<Team> teams = service().queryTeamListBlock();
        return teams == null ? new ArrayList<Team>() : teams;
    }

    public void fetchTeamById(String tid, final SimpleCallback<Team> callback) {
        service().queryTeam(tid).setCallback(new Callback<Team>(callback));
    }

    public void fetchTeamMemberList(String tid, final SimpleCallback<List<TeamMember>> callback) {
        service().queryMemberList(tid).setCallback(new Callback<List<TeamMember>>(callback));
    }

    public List<TeamMember> getTeamMemberList(String tid) {
        List<TeamMember> members = service().queryMemberListBlock(tid);
        return members == null ? new ArrayList<TeamMember>() : members;
    }

    public TeamMember getTeamMember(String tid, String account) {
        return service().queryTeamMemberBlock(tid, account);
    }

    /** The member's nick in the team, or null. */
    public String getTeamNick(String tid, String account) {
        TeamMember member = getTeamMember(tid, account);
        return member == null || TextUtils.isEmpty(member.getTeamNick()) ? null : member.getTeamNick();
    }

    /** The nick in the team, else the profile name, else the account. */
    public String getTeamMemberDisplayName(String tid, String account) {
        String nick = getTeamNick(tid, account);
        return nick != null ? nick : NimUserInfoCache.getInstance().getUserDisplayName(account);
    }

    private static class Callback<T> implements RequestCallback<T> {
        private final SimpleCallback<T> callback;

        Callback(SimpleCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(T result) {
            callback.onResult(true, result);
        }

        @Override
        public void onFailed(int code) {
            callback.onResult(false, null);
        }

        @Override
        public void onException(Throwable exception) {
            callback.onResult(false, null);
        }
    }
}
