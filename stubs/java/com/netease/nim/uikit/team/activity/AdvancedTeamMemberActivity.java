/* Stand-in for the NetEase UIKit's AdvancedTeamMemberActivity (not served): all members of the team in "EXTRA_ID"
 * as tiles (identity from initMemberIdentity, the app's marks from the process* hooks). A tap goes to
 * onHeadImageViewClick, an owner's or manager's long press to removeGroupMember (both the app's hooks). A
 * changed member list is reported back with RESULT_OK. */
package com.netease.nim.uikit.team.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.SimpleCallback;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.common.activity.TitleBar;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.team.adapter.TeamMemberAdapter;
import com.netease.nim.uikit.team.adapter.TeamMemberAdapter.TeamMemberItem;
import com.netease.nim.uikit.team.adapter.TeamMemberAdapter.TeamMemberItemTag;
import com.netease.nim.uikit.team.helper.TeamHelper;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.torsalor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdvancedTeamMemberActivity extends UI {
    protected String teamId;
    private final List<TeamMemberItem> items = new ArrayList<>();
    private TeamMemberAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        teamId = getIntent().getStringExtra("EXTRA_ID");
        setContentView(R.layout.uikit_list_activity);
        TitleBar.bind(this, "群成员");
        adapter = new TeamMemberAdapter(this, items);
        ListView list = findView(R.id.uikit_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onHeadImageViewClick(items.get(position).getAccount());
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                final String account = items.get(position).getAccount();
                TeamMember me = TeamDataCache.getInstance().getTeamMember(teamId, NimUIKit.getAccount());
                if (me == null || me.getType() == TeamMemberType.Normal || account.equals(NimUIKit.getAccount())) {
                    return false;
                }
                CustomAlertDialog menu = new CustomAlertDialog(AdvancedTeamMemberActivity.this);
                menu.addItem("移出本群", new CustomAlertDialog.onSeparateItemClickListener() {
                    @Override
                    public void onClick() {
                        removeGroupMember(account);
                    }
                });
                menu.show();
                return true;
            }
        });
        requestData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            requestData();
        }
    }

    /** Loads the members from the SDK. */
    protected void requestData() {
        TeamDataCache.getInstance().fetchTeamMemberList(teamId, new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean success, List<TeamMember> members) {
                if (success && members != null) {
                    updateTeamMember(members);
                }
            }
        });
    }

    protected void updateTeamMember(List<TeamMember> members) {
        List<TeamMember> sorted = new ArrayList<>(members);
        Collections.sort(sorted, TeamHelper.teamMemberComparator);
        items.clear();
        for (TeamMember member : sorted) {
            TeamMemberItem item = new TeamMemberItem(TeamMemberItemTag.NORMAL, teamId, member.getAccount(),
                    initMemberIdentity(member.getAccount()));
            processFreetail(item);
            processLevel(item);
            processUser(item);
            items.add(item);
        }
        adapter.notifyDataSetChanged();
        findView(R.id.uikit_empty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The identity shown on a tile: "owner", "admin", or null. */
    protected String initMemberIdentity(String account) {
        return TeamHelper.getIdentity(teamId, account);
    }

    /** Marks a free-trial member (the app knows which). */
    protected void processFreetail(TeamMemberItem item) {
    }

    /** Sets a member's activity level (the app knows it). */
    protected void processLevel(TeamMemberItem item) {
    }

    /** Attaches the app's record of the member. */
    protected void processUser(TeamMemberItem item) {
    }

    protected void onHeadImageViewClick(String account) {
    }

    /** Removes the member from the team. */
    protected void removeGroupMember(final String account) {
    }

    /** Drops the account from the list shown. */
    protected void removeMember(String account) {
        for (int i = 0; i < items.size(); i++) {
            if (account.equals(items.get(i).getAccount())) {
                items.remove(i);
                break;
            }
        }
        adapter.notifyDataSetChanged();
        setResult(RESULT_OK);
    }
}
