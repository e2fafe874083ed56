/* Stand-in for the NetEase UIKit's AdvancedTeamInfoActivity (not served): a team's card (layout
 * uikit_team_info_activity) for the team in "EXTRA_ID" ("EXTRA_INGROUP": whether I am in it). It shows the team
 * and its members from the IM SDK, and hands every row and menu choice to a hook the app's subclass overrides; of
 * the defaults, invite and transfer act on the SDK, the hooks the subclass replaces do nothing. */
package com.netease.nim.uikit.team.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.SimpleCallback;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.common.activity.TitleBar;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.contact_selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.team.adapter.TeamMemberAdapter;
import com.netease.nim.uikit.team.adapter.TeamMemberAdapter.TeamMemberItem;
import com.netease.nim.uikit.team.adapter.TeamMemberAdapter.TeamMemberItemTag;
import com.netease.nim.uikit.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.torsalor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.im.team.Navigator;
import app.im.team.TeamUtils;

/**
 * Builds a team's card from the intent's team id. onCreate finds the views, wires each row, grid
 * tile and menu to an overridable hook, shows the cached team, fetches the members, and observes
 * team updates until onDestroy. updateTeamInfo and updateTeamMember both set isSelfAdmin and
 * isSelfManager, which gate editing, member removal and the mute row. The member grid starts with
 * an add tile only when EXTRA_INGROUP is true. Inviting reloads the members, and transfer opens a
 * single-choice contact picker whose result hands the team to the account picked. Most other hooks
 * have empty bodies here.
 */
public class AdvancedTeamInfoActivity extends UI {
    private static final int REQ_TRANSFER = 2002;

    protected Team team;
    protected String teamId;
    protected boolean isInGroup;
    protected boolean isSelfAdmin;
    protected boolean isSelfManager;
    protected TeamUtils.TeamType teamType;
    protected List<String> memberAccounts = new ArrayList<>();
    protected List<TeamMemberItem> dataSource = new ArrayList<>();
    protected List<TeamMemberItem> dataSourceSale = new ArrayList<>();
    protected TeamMemberAdapter adapter;
    protected TeamMemberAdapter saleAdapter;

    protected View saleMemGroup;
    protected TextView saleMemberCountText;
    protected TextView teamNameText;
    protected TextView introduceEdit;
    protected TextView topicEdit;
    protected TextView mobileEdit;
    protected TextView mindText;
    protected TextView teamPrice;
    protected TextView tribalView;
    protected TextView memberCountText;
    protected TextView announcementText;
    protected HeadImageView teamIcon;
    protected View layoutTeamName;
    protected View layoutMime;
    protected View layoutTeamTopic;
    protected View layoutTeamMobile;
    protected View layoutTeamTiaofu;
    protected View layoutTeamService;
    protected View layoutTeamTag;
    protected View layoutTeamLoc;
    protected View layoutTeamIndus;
    protected View layoutTeamStatistics;
    protected View layoutTeamSzflm;
    protected View layoutExperience;
    protected View layoutCheck;
    protected View layoutSlPause;
    protected View layoutTeamTeamMindist;
    protected View layoutTeamMindZhiliang;
    protected View layoutTeamMindShuliang;
    protected View layoutQrcode;
    protected View layoutZixunguifan;
    protected View layoutMute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        teamId = getIntent().getStringExtra("EXTRA_ID");
        isInGroup = getIntent().getBooleanExtra("EXTRA_INGROUP", false);
        setContentView(R.layout.uikit_team_info_activity);
        TitleBar.bind(this, "群资料");
        findViews();
        initActionbar();
        Team cached = TeamDataCache.getInstance().getTeamById(teamId);
        if (cached != null) {
            updateTeamInfo(cached);
        }
        requestMembers();
        NIMClient.getService(TeamServiceObserver.class).observeTeamUpdate(teamObserver, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NIMClient.getService(TeamServiceObserver.class).observeTeamUpdate(teamObserver, false);
    }

    private void findViews() {
        teamIcon = findView(R.id.uikit_team_icon);
        teamNameText = findView(R.id.uikit_team_name);
        teamPrice = findView(R.id.uikit_team_price);
        tribalView = findView(R.id.uikit_team_tribal);
        mindText = findView(R.id.uikit_team_mind);
        memberCountText = findView(R.id.uikit_team_member_count);
        introduceEdit = findView(R.id.uikit_team_introduce);
        topicEdit = findView(R.id.uikit_team_topic);
        announcementText = findView(R.id.uikit_team_announce);
        mobileEdit = findView(R.id.uikit_team_mobile);
        saleMemGroup = findView(R.id.uikit_team_sale_group);
        saleMemberCountText = findView(R.id.uikit_team_sale_count);
        layoutTeamName = findView(R.id.uikit_team_name_layout);
        layoutMime = findView(R.id.uikit_team_mime_layout);
        layoutTeamTopic = findView(R.id.uikit_team_topic_layout);
        layoutTeamMobile = findView(R.id.uikit_team_mobile_layout);
        layoutTeamTiaofu = findView(R.id.uikit_team_tiaofu_layout);
        layoutTeamService = findView(R.id.uikit_team_service_layout);
        layoutTeamTag = findView(R.id.uikit_team_tag_layout);
        layoutTeamLoc = findView(R.id.uikit_team_loc_layout);
        layoutTeamIndus = findView(R.id.uikit_team_indus_layout);
        layoutTeamStatistics = findView(R.id.uikit_team_statistics_layout);
        layoutTeamSzflm = findView(R.id.uikit_team_szflm_layout);
        layoutExperience = findView(R.id.uikit_team_experience_layout);
        layoutCheck = findView(R.id.uikit_team_check_layout);
        layoutSlPause = findView(R.id.uikit_team_sl_pause_layout);
        layoutTeamTeamMindist = findView(R.id.uikit_team_mindlist_layout);
        layoutTeamMindZhiliang = findView(R.id.uikit_team_mind_zhiliang_layout);
        layoutTeamMindShuliang = findView(R.id.uikit_team_mind_shuliang_layout);
        layoutQrcode = findView(R.id.uikit_team_qrcode_layout);
        layoutZixunguifan = findView(R.id.uikit_team_zixunguifan_layout);
        layoutMute = findView(R.id.uikit_team_mute_layout);

        findView(R.id.uikit_team_members_layout).setOnClickListener(click(new Runnable() {
            public void run() {
                goTeamMember();
            }
        }));
        layoutTeamName.setOnClickListener(click(new Runnable() {
            public void run() {
                startTeamPropertySettingActivity(teamId, TeamFieldEnum.Name, null, team == null ? "" : team.getName(),
                        isSelfAdmin || isSelfManager);
            }
        }));
        findView(R.id.uikit_team_introduce_layout).setOnClickListener(click(new Runnable() {
            public void run() {
                goGroupDesc(teamId, isSelfAdmin || isSelfManager);
            }
        }));
        layoutTeamTopic.setOnClickListener(click(new Runnable() {
            public void run() {
                goGroupTopic(teamId, isSelfAdmin || isSelfManager);
            }
        }));
        findView(R.id.uikit_team_announce_layout).setOnClickListener(click(new Runnable() {
            public void run() {
                startAdvancedTeamAnnounceActivity(teamId);
            }
        }));
        layoutTeamMobile.setOnClickListener(click(new Runnable() {
            public void run() {
                mobilecLick();
            }
        }));
        layoutTeamTiaofu.setOnClickListener(click(new Runnable() {
            public void run() {
                tiaofuclick();
            }
        }));
        layoutQrcode.setOnClickListener(click(new Runnable() {
            public void run() {
                qrcodeclick();
            }
        }));
        layoutZixunguifan.setOnClickListener(click(new Runnable() {
            public void run() {
                zixunguifan();
            }
        }));
        layoutMute.setOnClickListener(click(new Runnable() {
            public void run() {
                groupMute();
            }
        }));
        findView(R.id.uikit_team_sale_layout).setOnClickListener(click(new Runnable() {
            public void run() {
                Navigator.openSaleUser(AdvancedTeamInfoActivity.this, teamId);
            }
        }));

        adapter = new TeamMemberAdapter(this, dataSource);
        GridView memberGrid = findView(R.id.uikit_team_member_grid);
        memberGrid.setAdapter(adapter);
        memberGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TeamMemberItem item = dataSource.get(position);
                if (item.getTag() == TeamMemberItemTag.ADD) {
                    onAddMember();
                } else {
                    onHeadImageViewClick(item.getAccount());
                }
            }
        });
        memberGrid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                final TeamMemberItem item = dataSource.get(position);
                if (item.getTag() == TeamMemberItemTag.ADD || !(isSelfAdmin || isSelfManager)
                        || item.getAccount().equals(NimUIKit.getAccount())) {
                    return false;
                }
                CustomAlertDialog menu = new CustomAlertDialog(AdvancedTeamInfoActivity.this);
                menu.addItem("移出本群", new CustomAlertDialog.onSeparateItemClickListener() {
                    @Override
                    public void onClick() {
                        removeGroupMember(item.getAccount());
                    }
                });
                menu.show();
                return true;
            }
        });
        fitOnChange(adapter, memberGrid, dataSource);
        saleAdapter = new TeamMemberAdapter(this, dataSourceSale);
        GridView saleGrid = findView(R.id.uikit_team_sale_grid);
        saleGrid.setAdapter(saleAdapter);
        fitOnChange(saleAdapter, saleGrid, dataSourceSale);
        saleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TeamMemberItem item = dataSourceSale.get(position);
                if (item.getTag() == TeamMemberItemTag.ADD) {
                    Navigator.openAddSeedUser(AdvancedTeamInfoActivity.this, teamId);
                } else {
                    onHeadImageViewClick(item.getAccount());
                }
            }
        });
    }

    private static View.OnClickListener click(final Runnable action) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.run();
            }
        };
    }

    /** The title bar's right button: the team menu. */
    protected void initActionbar() {
        TextView menu = findView(R.id.action_bar_right_clickable_textview);
        menu.setText("更多");
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRegularTeamMenu();
            }
        });
    }

    /** Shows the team (and my role in it) on the card. */
    protected void updateTeamInfo(Team team) {
        this.team = team;
        teamType = TeamUtils.getTeamType(team);
        TeamMember me = TeamDataCache.getInstance().getTeamMember(team.getId(), NimUIKit.getAccount());
        isSelfAdmin = me != null && me.getType() == TeamMemberType.Owner;
        isSelfManager = me != null && me.getType() == TeamMemberType.Manager;
        setTitle(team.getName());
        teamIcon.loadTeamIconByTeam(team);
        teamNameText.setText(team.getName());
        ((TextView) layoutTeamName.findViewById(R.id.item_detail)).setText(team.getName());
        String nick = me == null ? null : TeamDataCache.getInstance().getTeamMemberDisplayName(team.getId(), me.getAccount());
        ((TextView) layoutMime.findViewById(R.id.item_detail)).setText(nick);
        introduceEdit.setText(team.getIntroduce());
        announcementText.setText(team.getAnnouncement());
        ((TextView) layoutMute.findViewById(R.id.item_detail)).setText(team.isAllMute() ? "已开启" : "已关闭");
        layoutMute.setVisibility(isSelfAdmin || isSelfManager ? View.VISIBLE : View.GONE);
    }

    /** Fetches the members (the app's subclass fetches its own first). */
    protected void requestMembers() {
        TeamDataCache.getInstance().fetchTeamMemberList(teamId, new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean success, List<TeamMember> members) {
                if (success && members != null) {
                    updateTeamMember(members);
                }
            }
        });
    }

    /** Shows the members, in TeamHelper's order, led by the add tile when I am in the team. */
    protected void updateTeamMember(List<TeamMember> members) {
        List<TeamMember> sorted = new ArrayList<>(members);
        Collections.sort(sorted, TeamHelper.teamMemberComparator);
        memberAccounts.clear();
        dataSource.clear();
        if (isInGroup) {
            dataSource.add(new TeamMemberItem(TeamMemberItemTag.ADD, teamId, null, null));
        }
        for (TeamMember member : sorted) {
            memberAccounts.add(member.getAccount());
            dataSource.add(new TeamMemberItem(TeamMemberItemTag.NORMAL, teamId, member.getAccount(),
                    getIdentity(member.getAccount())));
            if (member.getAccount().equals(NimUIKit.getAccount())) {
                isSelfAdmin = member.getType() == TeamMemberType.Owner;
                isSelfManager = member.getType() == TeamMemberType.Manager;
            }
        }
        memberCountText.setText(String.format("共%d人", memberAccounts.size()));
        adapter.notifyDataSetChanged();
    }

    /** A grid inside the scroll view is kept as tall as its rows. */
    private static void fitOnChange(TeamMemberAdapter adapter, final GridView grid, final List<TeamMemberItem> items) {
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                grid.getLayoutParams().height = ((items.size() + 4) / 5) * ScreenUtil.dip2px(96);
                grid.requestLayout();
            }
        });
    }

    /** The identity shown on a member's tile: "owner", "admin", or null. */
    protected String getIdentity(String account) {
        return TeamHelper.getIdentity(teamId, account);
    }

    /** Adds these accounts to the team, then reloads the members. */
    protected void inviteMembers(ArrayList<String> accounts) {
        NIMClient.getService(TeamService.class).addMembers(teamId, accounts).setCallback(new RequestCallbackWrapper<List<String>>() {
            @Override
            public void onResult(int code, List<String> failed, Throwable exception) {
                toast(code == 200 ? "邀请成功" : "邀请失败：" + code);
                requestMembers();
            }
        });
    }

    /** Drops the account from the members shown. */
    protected void removeMember(String account) {
        int index = memberAccounts.indexOf(account);
        if (index < 0) {
            return;
        }
        memberAccounts.remove(index);
        for (int i = 0; i < dataSource.size(); i++) {
            if (account.equals(dataSource.get(i).getAccount())) {
                dataSource.remove(i);
                break;
            }
        }
        memberCountText.setText(String.format("共%d人", memberAccounts.size()));
        adapter.notifyDataSetChanged();
    }

    /** Leaves the team (through quitGroup) and closes the card. */
    protected void quitTeam() {
        DialogMaker.showProgressDialog(this, "", true);
        quitGroup(new Runnable() {
            @Override
            public void run() {
                DialogMaker.dismissProgressDialog();
                toast("已退出该群");
                setResult(Activity.RESULT_OK, new Intent().putExtra("RESULT_EXTRA_REASON", "RESULT_EXTRA_REASON_QUIT"));
                finish();
            }
        });
    }

    /** Picks a member to hand the team to. */
    protected void onTransferTeam() {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "选择新群主";
        option.multi = false;
        option.users = new ArrayList<>();
        for (String account : memberAccounts) {
            if (!account.equals(NimUIKit.getAccount())) {
                option.users.add(new String[]{account, TeamDataCache.getInstance().getTeamMemberDisplayName(teamId, account), null});
            }
        }
        NimUIKit.startContactSelect(this, option, REQ_TRANSFER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> picked = data.getStringArrayListExtra(ContactSelectActivity.RESULT_DATA);
        if (requestCode == REQ_TRANSFER && picked != null && !picked.isEmpty()) {
            NIMClient.getService(TeamService.class).transferTeam(teamId, picked.get(0), false)
                    .setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
                        @Override
                        public void onResult(int code, List<TeamMember> result, Throwable exception) {
                            toast(code == 200 ? "群主已转让" : "转让失败：" + code);
                            refreshTeam();
                        }
                    });
        }
    }

    private void refreshTeam() {
        Team t = TeamDataCache.getInstance().getTeamById(teamId);
        if (t != null) {
            updateTeamInfo(t);
        }
        requestMembers();
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    protected void showRegularTeamMenu() {
    }

    protected void onAddMember() {
    }

    protected void onHeadImageViewClick(String account) {
    }

    protected void removeGroupMember(final String account) {
    }

    /** Leaves the team, then runs callback. */
    protected void quitGroup(final Runnable callback) {
    }

    protected void dismissTeam() {
    }

    protected void groupMute() {
    }

    protected void goTeamMember() {
    }

    protected void goGroupDesc(String teamId, boolean isEdit) {
    }

    /** The meeting topic (kept by the app's server). */
    protected void goGroupTopic(String teamId, boolean isEdit) {
    }

    protected void startTeamPropertySettingActivity(String teamId, TeamFieldEnum field, String custom, String value,
                                                    boolean canEdit) {
    }

    protected void startAdvancedTeamAnnounceActivity(String teamId) {
    }

    /** Applies the changed properties, then runs callback. */
    protected void updateInfo(String nickname, String intro, String subject, String serviceId, String addUser,
                              String removeUser, String cityId, String industryId, String freetrialAllowed,
                              String auditAllowed, final Runnable callback) {
    }

    /** Asks to join the team (the app's server decides). */
    protected void request() {
    }

    /** Loads the team's seed members (the app's). */
    protected void loadSaleMem() {
    }

    protected void qrcodeclick() {
    }

    protected void report() {
    }

    protected void share() {
    }

    protected void tiaofuclick() {
    }

    protected void mobilecLick() {
    }

    protected void zixunguifan() {
    }

    private final Observer<List<Team>> teamObserver = new Observer<List<Team>>() {
        @Override
        public void onEvent(List<Team> teams) {
            for (Team t : teams) {
                if (t.getId().equals(teamId)) {
                    updateTeamInfo(t);
                }
            }
        }
    };
}
