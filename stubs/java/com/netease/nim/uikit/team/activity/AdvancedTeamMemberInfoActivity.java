/* Stand-in for the NetEase UIKit's AdvancedTeamMemberInfoActivity (not served): the card of the member "EXTRA_ID"
 * of the team "EXTRA_TID": avatar, name, identity (updateMemberIdentity), team nick, a link to the user's page
 * (goUserGroup), the remove button (shown by updateRemoveBtn) and, on the title bar, the identity menu
 * (showManagerButton; by default the owner makes or unmakes managers). RESULT_OK when something changed. */
package com.netease.nim.uikit.team.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.common.activity.TitleBar;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.MenuDialog;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.torsalor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

    public static void startActivityForResult(Activity activity, String account, String tid) {
        Intent intent = new Intent(activity, AdvancedTeamMemberInfoActivity.class);
        intent.putExtra("EXTRA_ID", account);
        intent.putExtra("EXTRA_TID", tid);
        activity.startActivityForResult(intent, 11);
    }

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

    private boolean isSelf(TeamMemberType type) {
        TeamMember me = TeamDataCache.getInstance().getTeamMember(teamId, NimUIKit.getAccount());
        return me != null && me.getType() == type;
    }

    /** Shows the member's identity. */
    protected void updateMemberIdentity() {
        isSetAdmin = viewMember.getType() == TeamMemberType.Manager;
        identity.setText(viewMember.getType() == TeamMemberType.Owner ? "群主" : isSetAdmin ? "管理员" : "普通成员");
    }

    /** Owners may remove anyone else, managers the ordinary members. */
    protected void updateRemoveBtn() {
        boolean canRemove = !account.equals(NimUIKit.getAccount()) && (isSelf(TeamMemberType.Owner)
                || (isSelf(TeamMemberType.Manager) && viewMember.getType() == TeamMemberType.Normal));
        removeBtn.setVisibility(canRemove ? View.VISIBLE : View.GONE);
    }

    /** The owner's menu to make the member a manager or an ordinary member. */
    protected void showManagerButton() {
        if (!isSelf(TeamMemberType.Owner) || account.equals(NimUIKit.getAccount())) {
            return;
        }
        final String item = isSetAdmin ? "取消管理员" : "设为管理员";
        List<String> items = new ArrayList<>();
        items.add(item);
        items.add("取消");
        setAdminDialog = new MenuDialog(this, items, new MenuDialog.MenuDialogOnButtonClickListener() {
            @Override
            public void onButtonClick(String name) {
                setAdminDialog.dismiss();
                if (!item.equals(name)) {
                    return;
                }
                List<String> accounts = Collections.singletonList(account);
                TeamService service = NIMClient.getService(TeamService.class);
                InvocationFuture<List<TeamMember>> future = isSetAdmin ? service.removeManagers(teamId, accounts)
                        : service.addManagers(teamId, accounts);
                future.setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
                    @Override
                    public void onResult(int code, List<TeamMember> result, Throwable exception) {
                        if (code == 200) {
                            userRoleUpdated = true;
                            viewMember = TeamDataCache.getInstance().getTeamMember(teamId, account);
                            updateMemberIdentity();
                        } else {
                            Toast.makeText(AdvancedTeamMemberInfoActivity.this, "设置失败：" + code, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        setAdminDialog.show();
    }

    /** Opens the user's page (the contact event listener's avatar action). */
    protected void goUserGroup() {
        if (NimUIKit.getContactEventListener() != null) {
            NimUIKit.getContactEventListener().onAvatarClick(this, account);
        }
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
