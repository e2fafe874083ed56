/* Stand-in for the NetEase UIKit's TeamPropertySettingActivity (not served): edits one property of the team
 * "EXTRA_TID": a team field ("EXTRA_FIELD": name, introduction, announcement) or a custom one ("EXTRA_CUSTOM"),
 * starting from "EXTRA_DATA"; editable when "EXTRA_EDIT". Saving (saveTeamProperty) writes team fields to the SDK
 * through updateInfo; saved() returns RESULT_OK with the team id in "data". */
package com.netease.nim.uikit.team.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.common.activity.TitleBar;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.torsalor.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TeamPropertySettingActivity extends UI {
    protected String teamId;
    protected Team team;
    protected TeamFieldEnum filed;
    protected String custom;
    protected EditText editText;

    static Intent intent(Context context, String tid, TeamFieldEnum field, String custom, String data, Team team,
                         boolean canEdit) {
        Intent intent = new Intent(context, TeamPropertySettingActivity.class);
        intent.putExtra("EXTRA_TID", tid);
        intent.putExtra("EXTRA_FIELD", field);
        intent.putExtra("EXTRA_CUSTOM", custom);
        intent.putExtra("EXTRA_DATA", data);
        intent.putExtra("EXTRA_TEAM", team);
        intent.putExtra("EXTRA_EDIT", canEdit);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        teamId = getIntent().getStringExtra("EXTRA_TID");
        filed = (TeamFieldEnum) getIntent().getSerializableExtra("EXTRA_FIELD");
        custom = getIntent().getStringExtra("EXTRA_CUSTOM");
        team = (Team) getIntent().getSerializableExtra("EXTRA_TEAM");
        if (team == null) {
            team = TeamDataCache.getInstance().getTeamById(teamId);
        }
        boolean canEdit = getIntent().getBooleanExtra("EXTRA_EDIT", false);
        setContentView(R.layout.uikit_team_property_activity);
        TextView save = TitleBar.bind(this, filed == TeamFieldEnum.Name ? "群名称" : filed == TeamFieldEnum.Introduce
                ? "群介绍" : filed == TeamFieldEnum.Announcement ? "群公告" : "群资料");
        editText = findView(R.id.uikit_property_edit);
        editText.setText(getIntent().getStringExtra("EXTRA_DATA"));
        editText.setEnabled(canEdit);
        if (canEdit) {
            save.setText("保存");
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveTeamProperty();
                }
            });
        }
    }

    protected void saveTeamProperty() {
        String text = editText.getText().toString();
        Runnable done = new Runnable() {
            @Override
            public void run() {
                saved();
            }
        };
        if (filed == TeamFieldEnum.Name) {
            updateInfo(text, null, null, null, null, null, null, null, done);
        } else if (filed == TeamFieldEnum.Introduce) {
            updateInfo(null, text, null, null, null, null, null, null, done);
        } else if (filed == TeamFieldEnum.Announcement) {
            updateInfo(null, null, text, null, null, null, null, null, done);
        } else {
            updateInfo(null, null, null, null, null, null, custom, text, done);
        }
    }

    /** Closes with RESULT_OK and the team id in "data". */
    protected void saved() {
        setResult(RESULT_OK, new Intent().putExtra("data", teamId));
        finish();
    }

    /** Writes the name, introduction and announcement given to the IM team (other properties are the app's),
     * then runs done. */
    protected void updateInfo(String name, String intro, String notice, String orgName, String bankAccount,
                              String bankName, String customName, String customAccount, final Runnable done) {
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        if (name != null) {
            fields.put(TeamFieldEnum.Name, name);
        }
        if (intro != null) {
            fields.put(TeamFieldEnum.Introduce, intro);
        }
        if (notice != null) {
            fields.put(TeamFieldEnum.Announcement, notice);
        }
        if (fields.isEmpty()) {
            done.run();
            return;
        }
        NIMClient.getService(TeamService.class).updateTeamFields(teamId, fields).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                if (code == 200) {
                    done.run();
                } else {
                    Toast.makeText(TeamPropertySettingActivity.this, "保存失败：" + code, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
