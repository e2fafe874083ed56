/*
 * Adapts the IM UI kit's team member list to the app's own group data. requestData first loads the
 * group from the server and stores it in the static SSAdvancedTeamInfoActivity.currentGroup. If
 * the current user is among its members, it falls back to the kit's own loading; otherwise it
 * builds TeamMember objects from the server members. Member roles, trial flags, users and levels
 * come from lookups on SSAdvancedTeamInfoActivity keyed by IM account. Removing a member first
 * kicks them on the server, then removes them locally.
 */
package com.torsalor;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.netease.nim.uikit.team.activity.AdvancedTeamMemberActivity;
import com.netease.nim.uikit.team.adapter.TeamMemberAdapter;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.torsalor.bean.Group;
import com.torsalor.bean.User;
import com.torsalor.network.ResponseData;

import app.binding.AppSession;
import app.data.NetworkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SSAdvancedTeamMemberActivity extends AdvancedTeamMemberActivity {

    /**
     * These static bridges let the anonymous callbacks below reach the kit's teamId,
     * super.requestData, updateTeamMember and removeMember on this instance.
     */
    public static void callSuperRequestData(SSAdvancedTeamMemberActivity activity) {
        activity.superRequestData();
    }
    public static String getTeamId(SSAdvancedTeamMemberActivity activity) {
        return activity.teamId;
    }
    public static void updateMembers(SSAdvancedTeamMemberActivity activity, List<TeamMember> members) {
        activity.updateTeamMember(members);
    }
    public static void removeMemberLocal(SSAdvancedTeamMemberActivity activity, String account) {
        activity.removeMember(account);
    }

    /**
     * Passes the team id under EXTRA_ID; the caller gets the result back for requestCode.
     */
    public static void startActivityForResult(Activity context, String teamId, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_ID", teamId);
        intent.setClass(context, SSAdvancedTeamMemberActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void requestData() {
        NetworkManager.getInstance().getGroupView(0L, teamId, new NetworkManager.Callback<Group>() {
            @Override
            public void onSucc(Group group) {
                // The group is stored before the membership check, so onHeadImageViewClick can
                // read it whichever path is taken below.
                SSAdvancedTeamInfoActivity.currentGroup = group;
                List<User> memList = group.getMembers();
                boolean isMember = false;
                // The current user counts as a member only if some non-null member has the current
                // user's id; a null or empty member list leaves isMember false.
                if (memList != null && memList.size() > 0) {
                    for (User u : memList) {
                        if (u != null && u.getId() == AppSession.currentUser.getId()) {
                            isMember = true;
                            break;
                        }
                    }
                }

                if (isMember) {
                    // Members then load through the kit's own requestData, reached through the
                    // private superRequestData bridge.
                    callSuperRequestData(SSAdvancedTeamMemberActivity.this);
                }
                else {
                    // not a member yet: build the member list from the group info instead
                    final List<TeamMember> teamMembers = new ArrayList<>();
                    // A null list becomes an empty one, so a non-member gets an empty member list
                    // when the server sends none; null entries are skipped.
                    for (User u : memList != null ? memList : new ArrayList<User>()) {
                        // member is captured by the anonymous TeamMember, whose getters read it on
                        // each call rather than copying its values.
                        final User member = u;
                        if (member == null) continue;
                        teamMembers.add(new TeamMember() {
                            @Override
                            public String getTid() {
                                return getTeamId(SSAdvancedTeamMemberActivity.this);
                            }

                            @Override
                            public String getAccount() {
                                return member.getImId();
                            }

                            @Override
                            public TeamMemberType getType() {
                                try {
                                    // Role codes map as 1 to Owner, 2 and 4 to Manager, and 5 to
                                    // Normal; any other code, or an exception from the lookup,
                                    // gives Normal.
                                    int type = SSAdvancedTeamInfoActivity.getSpecialUserType(member.getImId());
                                    if (type == 1) {
                                        return TeamMemberType.Owner;
                                    } else if (type == 2) {
                                        return TeamMemberType.Manager;
                                    } else if (type == 4) {
                                        return TeamMemberType.Manager;
                                    } else if (type == 5) {
                                        return TeamMemberType.Normal;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                return TeamMemberType.Normal;
                            }

                            // Members built here have no join time, always report being in the
                            // team, are never muted and carry no extension map.
                            @Override
                            public long getJoinTime() {
                                return 0;
                            }

                            @Override
                            public String getTeamNick() {
                                return member.getNickname();
                            }

                            @Override
                            public boolean isInTeam() {
                                return true;
                            }

                            @Override
                            public boolean isMute() {
                                return false;
                            }

                            @Override
                            public Map<String, Object> getExtension() {
                                return null;
                            }
                        });
                    }

                    // The built list is handed to the kit through the updateTeamMember bridge.
                    updateMembers(SSAdvancedTeamMemberActivity.this, teamMembers);
                }
            }

            @Override
            public void onError(int i, String s, String s1) {
                // An error only toasts the message; currentGroup keeps whatever value it had
                // before.
                showShortToastMsg(s);
            }
        });
    }

    /**
     * Uses the same role codes as getType, mapped to identity strings: 1 owner, 2 admin, 4
     * secowner, 5 cehua. Any other code or a lookup exception falls back to the kit's identity.
     */
    @Override
    public String initMemberIdentity(String account) {
        try {
            int type = SSAdvancedTeamInfoActivity.getSpecialUserType(account);
            if (type == 1) {
                return "owner";
            }
            else if (type == 2) {
                return "admin";
            }
            else if (type == 4) {
                return "secowner";
            }
            else if (type == 5) {
                return "cehua";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.initMemberIdentity(account);
    }

    @Override
    public void onHeadImageViewClick(String userId) {
        // Only a current user found among the stored group's members may open a member's details;
        // with no stored group the tap does nothing.
        boolean isMember = false;
        Group group = SSAdvancedTeamInfoActivity.currentGroup;
        if (group != null) {
            List<User> memList = group.getMembers();
            if (memList != null && memList.size() > 0) {
                for (User u : memList) {
                    if (u != null && u.getId() == AppSession.currentUser.getId()) {
                        isMember = true;
                        break;
                    }
                }
            }

            if (isMember) {
                SSAdvancedTeamMemberInfoActivity.startActivityForResult(this, userId, teamId);
            }
            else {
                showShortToastMsg("您还不是正式群成员，请入群后查看！");
            }
        }
    }

    public void showShortToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each list item is enriched from lookups keyed by its IM account: the trial flag here, and
     * the user object and activity level below.
     */
    @Override
    public void processFreetail(TeamMemberAdapter.TeamMemberItem item) {
        item.setFreetail(SSAdvancedTeamInfoActivity.isFreeTrialUser(item.getAccount()));
    }
    @Override
    public void processUser(TeamMemberAdapter.TeamMemberItem item) {
        item.setUser(SSAdvancedTeamInfoActivity.getUserByImId(item.getAccount()));
    }
    @Override
    public void processLevel(TeamMemberAdapter.TeamMemberItem item) {
        item.setLevel(SSAdvancedTeamInfoActivity.getUserActivityLevel(item.getAccount()));
    }

    @Override
    public void removeGroupMember(final String account) {
        // The kick goes to the server first; the member leaves the local list only on success,
        // after the server's message is shown.
        NetworkManager.getInstance().leaveGroup(account, teamId, NetworkManager.Enums.LeaveType.kick, new NetworkManager.Callback<ResponseData>() {
            @Override
            public void onSucc(ResponseData responseData) {
                showShortToastMsg(responseData.getResmsg());
                removeMemberLocal(SSAdvancedTeamMemberActivity.this, account);
            }

            @Override
            public void onError(int code, String msg, String responseString) {
                showShortToastMsg(msg);
            }
        });
    }

    /**
     * Lets the anonymous callback above reach the kit's own requestData, which this class
     * overrides.
     */
    private void superRequestData() {
        super.requestData();
    }
}
