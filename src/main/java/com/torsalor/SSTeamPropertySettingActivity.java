/*
 * Subclass of the team property settings screen that sends edits to the app's server through
 * NetworkManager instead of the base class's path. start packs its arguments into intent extras
 * and starts the screen for a result with the given request code. saveTeamProperty handles custom
 * fields when no team field is set and leaves every other case to the base class. The updateInfo
 * override chooses the group kind from the team and calls updateGroup; on success it runs the done
 * runnable, which shows a toast and calls saved().
 */
package com.torsalor;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.netease.nim.uikit.team.activity.TeamPropertySettingActivity;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.torsalor.bean.Group;

import app.binding.AppSession;
import app.data.NetworkManager;
import app.im.team.TeamUtils;

public class SSTeamPropertySettingActivity extends TeamPropertySettingActivity {

    public static void start(Activity context, String tid, TeamFieldEnum field, String custom, String data, Team team, boolean canEdit, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, SSTeamPropertySettingActivity.class);
        intent.putExtra("EXTRA_TID", tid);
        intent.putExtra("EXTRA_DATA", data);
        intent.putExtra("EXTRA_FIELD", field);
        intent.putExtra("EXTRA_TEAM", team);
        intent.putExtra("EXTRA_CUSTOM", custom);
        intent.putExtra("EXTRA_EDIT", canEdit);
        context.startActivityForResult(intent, requestCode);
    }

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void saveTeamProperty() {

        // Only a custom key with no team field is handled here; for example, a field with no
        // custom value goes to super.
        if (!TextUtils.isEmpty(custom) && filed == null) {

            Runnable done = new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(SSTeamPropertySettingActivity.this, R.string.update_success, Toast.LENGTH_SHORT).show();
                    saved();
                }
            };

            // "servicename" performs no request, so neither the toast nor saved() runs for it.
            if (custom.equals("servicename")) {



            }
            else {
                // The edit text is passed in the sixth position, the bankName parameter; every
                // other field is null.
                updateInfo(null, null, null, null, null, editText.getText().toString(),null, null, done);
            }
        }
        else {
            super.saveTeamProperty();

        }

    }

    public void showShortToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void updateInfo(final String name, String intro, String notice, String orgName, String bankAccount, String bankName, String customName, String customAccount,
                           final Runnable done)
    {




        // Non-private teams are updated as publicgroup and all other teams as lotus.
        NetworkManager.Enums.GroupKind kind = TeamUtils.isNotPrivateTeam(team) ?  NetworkManager.Enums.GroupKind.publicgroup: NetworkManager.Enums.GroupKind.lotus;
        // Sends the current user id, -1L, the update operation and the team id along with the
        // passed fields. On error only a toast is shown and done is not run.
        NetworkManager.getInstance().updateGroup( AppSession.currentUser.getId(), -1L,name, NetworkManager.Enums.GroupOperType.update, kind, intro, notice,orgName, bankAccount, bankName, customName,customAccount, team.getId(), null,null, new NetworkManager.Callback<Group>() {
            @Override
            public void onSucc(Group group) {
                done.run();

            }
            @Override
            public void onError(int errorCode, String error, String desc) {
                showShortToastMsg(error);

            }
        });
    }
}
