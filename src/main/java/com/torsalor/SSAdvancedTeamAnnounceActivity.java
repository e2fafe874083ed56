/*
 * Extends the IM UI kit's team announcement screen so that saving an announcement goes to the
 * app's own server through NetworkManager.updateGroup. The static start methods build the launch
 * intent with the team id, the Team object and, when given, an announcement id. updateInfo runs
 * the caller's runnable only after the server accepts the update; otherwise it shows the error
 * message.
 */
package com.torsalor;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.netease.nim.uikit.team.activity.AdvancedTeamAnnounceActivity;
import com.netease.nimlib.sdk.team.model.Team;
import com.torsalor.bean.Group;

import app.binding.AppSession;
import app.data.NetworkManager;
import app.im.team.TeamUtils;

public class SSAdvancedTeamAnnounceActivity extends AdvancedTeamAnnounceActivity {

    public static void start(Activity context, String teamId, Team team) {
        startWithAnnounceId(context, teamId, null, team);
    }

    public static void startWithAnnounceId(Activity fromActivity, String teamId, String aid, Team team) {
        Intent parameter = new Intent();
        parameter.setClass(fromActivity, SSAdvancedTeamAnnounceActivity.class);
        parameter.putExtra("EXTRA_TID", teamId);
        parameter.putExtra("EXTRA_TEAM", team);
        // A null aid leaves EXTRA_AID out of the intent, which is how start opens the screen
        // without a particular announcement.
        if (aid != null) {
            parameter.putExtra("EXTRA_AID", aid);
        }

        fromActivity.startActivity(parameter);
    }

    public void showShortToastRes(int id) {
        Toast.makeText(this, id, Toast.LENGTH_SHORT).show();
    }

    public void showShortToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateInfo(final String announce, String bulletin, String originalAnnouncement, String url, String deptName, final Runnable runnable) {
        // Teams that TeamUtils reports as not private are saved as publicgroup, and all others as
        // lotus.
        NetworkManager.Enums.GroupKind groupKind = TeamUtils.isNotPrivateTeam(team) ?
                NetworkManager.Enums.GroupKind.publicgroup : NetworkManager.Enums.GroupKind.lotus;
        // The current user's id and team.getId() are sent along with the announcement fields; the
        // remaining arguments are fixed at -1L or null.
        NetworkManager.getInstance().updateGroup(AppSession.currentUser.getId(), -1L, announce, NetworkManager.Enums.GroupOperType.update, groupKind,
                bulletin, originalAnnouncement, url, deptName, null, null, null, team.getId(), null, null,
                new NetworkManager.Callback<Group>() {
                    @Override
                    public void onSucc(Group group) {
                        runnable.run();
                    }

                    @Override
                    public void onError(int code, String msg, String detail) {
                        showShortToastMsg(msg);
                    }
                });
    }
}
