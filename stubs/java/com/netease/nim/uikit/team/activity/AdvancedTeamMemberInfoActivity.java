/* Stand-in for the NetEase UIKit's AdvancedTeamMemberInfoActivity (not served): the card of the member "EXTRA_ID"
 * of the team "EXTRA_TID": avatar, name, identity (updateMemberIdentity), team nick, a link to the user's page
 * (goUserGroup), the remove button (shown by updateRemoveBtn) and, on the title bar, the identity menu
 * (showManagerButton). RESULT_OK when something changed. */
package com.netease.nim.uikit.team.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.common.activity.TitleBar;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.MenuDialog;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.torsalor.R;

public class AdvancedTeamMemberInfoActivity extends UI {
    protected String account;
    protected String teamId;
    protected Team team;
    protected TeamMember viewMember;
    protected TextView identity;
    protected View removeBtn;
    protected boolean isSetAdmin;
    protected boolean userRoleUpdated;
    protected MenuDialog setAdminDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra("EXTRA_ID");
        teamId = getIntent().getStringExtra("EXTRA_TID");
        setContentView(R.layout.uikit_team_member_info_activity);
        TextView menu = TitleBar.bind(this, "群名片");
        team = TeamDataCache.getInstance().getTeamById(teamId);
        viewMember = TeamDataCache.getInstance().getTeamMember(teamId, account);
        identity = findView(R.id.uikit_member_identity);
        removeBtn = findView(R.id.uikit_member_remove);
        ((HeadImageView) findView(R.id.uikit_member_head)).loadBuddyAvatar(account);
        ((TextView) findView(R.id.uikit_member_name)).setText(
                NimUserInfoCache.getInstance().getUserDisplayName(account));
        ((TextView) findView(R.id.uikit_member_nick)).setText(TeamDataCache.getInstance().getTeamNick(teamId, account));
        findView(R.id.uikit_member_user_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goUserGroup();
            }
        });
        if (viewMember == null) {
            identity.setText("不在该群");
            return;
        }
        menu.setText("设置身份");
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showManagerButton();
            }
        });
        removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeFromTeam();
            }
        });
        updateMemberIdentity();
        updateRemoveBtn();
    }

    @Override
    public void onBackPressed() {
        if (userRoleUpdated) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    /** Shows the member's identity. */
    protected void updateMemberIdentity() {
        isSetAdmin = viewMember.getType() == TeamMemberType.Manager;
        identity.setText(viewMember.getType() == TeamMemberType.Owner ? "群主" : isSetAdmin ? "管理员" : "普通成员");
    }

    /**
     * Empty in this stub, so the remove button keeps the visibility the layout gives it. The
     * UIKit's version hides it for the viewer's own card and shows it only when the viewer may
     * remove this member: the owner, or a manager viewing a normal member.
     */
    protected void updateRemoveBtn() {
    }

    /**
     * Empty in this stub, so the title-bar button bound in onCreate does nothing. The UIKit's
     * version opens a menu to make the member a manager or take that role away.
     */
    protected void showManagerButton() {
    }

    protected void goUserGroup() {
    }

    private void removeFromTeam() {
        NIMClient.getService(TeamService.class).removeMember(teamId, account).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                if (code == 200) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Toast.makeText(AdvancedTeamMemberInfoActivity.this, "移出失败：" + code, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
