/*
 * Input-panel action for starting a transfer. In a one-to-one chat it opens the transfer screen
 * for the other account straight away. In any other session it first loads the team member list,
 * then fetches member profiles in batches of at most 150 accounts. Finally it opens a
 * single-choice contact picker filled with those profiles, under request code 3. Profiles collect
 * in one shared list across the recursive batch calls, and the picker opens only after the last
 * batch succeeds.
 */
package com.netease.nim.demo.session.action;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.SimpleCallback;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.contact_selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.torsalor.R;

import android.widget.Toast;

import app.im.team.Navigator;

import java.util.ArrayList;
import java.util.List;

public class ZhuanzhangAction extends BaseAction {

    public ZhuanzhangAction() {
        super(R.mipmap.transfer, R.string.input_panel_zhuanzhang);
    }

    @Override
    public void onClick() {
        // For a group session getAccount() is the session id, which selectUser passes to the
        // member fetch and to the picker as the team id.
        boolean isTeam = getContainer() != null && getContainer().sessionType != SessionTypeEnum.P2P;
        if (isTeam) {
            selectUser();
        } else {
            String target = getAccount();
            Navigator.openTrans(getActivity(), target);
        }
    }

    private void selectUser() {
        TeamDataCache.getInstance().fetchTeamMemberList(getAccount(), new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean success, List<TeamMember> result) {
                // A successful but null or empty member list does nothing at all; the error toast,
                // which says fetching team members failed, appears only when success is false.
                if (success && result!=null && !result.isEmpty()) {
                    List<String> accounts = new ArrayList<>();
                    for(TeamMember item:result) {
                        accounts.add(item.getAccount());
                    }
                    // Collects one {account, name, avatar} array per member, shared by every batch
                    // of fetchUser.
                    ArrayList<String[]> ssusers = new ArrayList<>();
                    fetchUser(ssusers, accounts);
                } else if (!success) {
                    Toast.makeText(getActivity(), "获取群成员失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void fetchUser(final ArrayList<String[]> ssusers, List<String> accounts) {
        List<String> fetch = new ArrayList<>();
        List<String> unFetch = new ArrayList<>();
        // The first 150 accounts go into this request and the rest wait in unFetch for the next
        // call. For example, 320 accounts run as batches of 150, 150 and 20.
        if (accounts.size()>150) {
            for(int i=0;i<150;++i) {
                fetch.add(accounts.get(i));
            }
            for(int i=150;i<accounts.size();++i) {
                unFetch.add(accounts.get(i));
            }
        }
        else {
            fetch.addAll(accounts);
        }
        NIMClient.getService(UserService.class)
                .fetchUserInfo(fetch)
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> nimUserInfoList) {
                        for(NimUserInfo item:nimUserInfoList) {
                            String[] ss = {item.getAccount(), item.getName(), item.getAvatar()};
                            ssusers.add(ss);
                        }
                        // Recurses with the remainder and appends to the same ssusers list. A
                        // failed batch stops the chain with a toast, so the picker does not open.
                        if (unFetch.size()>0) {
                            fetchUser(ssusers, unFetch);
                        }
                        else {
                            // Starts from the helper's option, then sets single choice, the
                            // fetched users, this team's id and a hidden search box before
                            // launching with request code 3.
                            ContactSelectActivity.Option option = TeamHelper.getCreateContactSelectOption(null, 1000);
                            option.multi = false;
                            option.users = ssusers;
                            option.teamId = getAccount();
                            option.searchVisible = false;
                            NimUIKit.startContactSelect(getActivity(), option, 3);
                        }
                    }

                    @Override
                    public void onFailed(int i) {
                        Toast.makeText(getActivity(), "获取群成员失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        Toast.makeText(getActivity(), "获取群成员失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
