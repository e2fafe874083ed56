/* Stand-in for the NetEase UIKit's AdvancedTeamAnnounceActivity (not served): the announcement of the team
 * "EXTRA_TID" ("EXTRA_TEAM" the team, "EXTRA_AID" an announcement id); owners and managers edit it, and saving goes
 * through the app's updateInfo. */
package com.netease.nim.uikit.team.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.common.activity.TitleBar;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.torsalor.R;

public class AdvancedTeamAnnounceActivity extends UI {
    protected Team team;
    private String teamId;
    private EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        teamId = getIntent().getStringExtra("EXTRA_TID");
        team = (Team) getIntent().getSerializableExtra("EXTRA_TEAM");
        Team current = TeamDataCache.getInstance().getTeamById(teamId);
        if (current != null) {
            team = current;
        }
        setContentView(R.layout.uikit_team_property_activity);
        TextView save = TitleBar.bind(this, "群公告");
        editText = findView(R.id.uikit_property_edit);
        editText.setText(team == null ? null : team.getAnnouncement());
        TeamMember me = TeamDataCache.getInstance().getTeamMember(teamId, NimUIKit.getAccount());
        boolean canEdit = me != null && me.getType() != TeamMemberType.Normal;
        editText.setEnabled(canEdit);
        if (canEdit) {
            save.setText("保存");
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateInfo(null, null, editText.getText().toString(), null, null, new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(AdvancedTeamAnnounceActivity.this, "公告已更新", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                }
            });
        }
    }

    /** Saves the announcement (the third value; the app's subclass saves them all in this order as its group's
     * name, introduction and announcement ...), then runs runnable. */
    protected void updateInfo(String name, String introduce, String announcement, String url, String deptName,
                              final Runnable runnable) {
    }
}
