/* Stand-in for the NetEase UIKit's TeamPropertySettingActivity (not served): edits one property of the team
 * "EXTRA_TID": a team field ("EXTRA_FIELD": name, introduction, announcement) or a custom one ("EXTRA_CUSTOM"),
 * starting from "EXTRA_DATA"; editable when "EXTRA_EDIT". Saving (saveTeamProperty) hands the value to the app's
 * updateInfo; saved() returns RESULT_OK with the team id in "data". */
package com.netease.nim.uikit.team.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.common.activity.TitleBar;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.torsalor.R;

public class TeamPropertySettingActivity extends UI {
    protected String teamId;
    protected Team team;
    protected TeamFieldEnum filed;
    protected String custom;
    protected EditText editText;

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

    /** Writes the values given (the app's subclass knows where), then runs done. */
    protected void updateInfo(String name, String intro, String notice, String orgName, String bankAccount,
                              String bankName, String customName, String customAccount, final Runnable done) {
    }
}
