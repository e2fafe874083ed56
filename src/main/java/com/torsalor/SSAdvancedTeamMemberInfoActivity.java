/*
 * Team member detail screen that adds app-specific roles on top of the IM kit's member page. Roles
 * come from SSAdvancedTeamInfoActivity.getSpecialUserType for both the signed-in user and the
 * viewed account. showManagerButton compares the two to decide how many roles the identity menu
 * offers, and updateRemoveBtn uses the same pair to show or hide the remove button. Picking a role
 * calls NetworkManager.updateTeamMemberRole while a loading dialog is shown. On success the shared
 * special-user record is updated first, so the updateMemberIdentity call that follows reads the
 * new role when it relabels the member.
 */
package com.torsalor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.MenuDialog;
import com.netease.nim.uikit.team.activity.AdvancedTeamMemberInfoActivity;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.TeamUtils;
import app.util.LoadingDialogFactory;

import java.util.ArrayList;
import java.util.List;

public class SSAdvancedTeamMemberInfoActivity extends AdvancedTeamMemberInfoActivity {

    /**
     * The parameter is a menu level, not a member type. Level 3 offers cocreater, admin and
     * planer; level 2 offers admin and planer; level 1 offers planer only. Planer is left out for
     * staff, customer, meeting-room and reception-room teams, so level 1 in those teams leaves
     * only the clear-all and cancel entries. The dialog is built on the first call and reused on
     * later calls, so a later level does not rebuild it.
     */
    private void showSetIdentityMenu(int userType) {

        if (setAdminDialog == null) {
            List<String> menu = new ArrayList<>();
            if (userType > 2) {
                menu.add("设为副群主");
            }
            if (userType > 1) {
                menu.add("设为管理员");
            }
            TeamUtils.TeamType teamType = TeamUtils.getTeamType(team);
            if (teamType != TeamUtils.TeamType.stauff_team
                    && teamType != TeamUtils.TeamType.customer_team
                    && teamType != TeamUtils.TeamType.meeting_room
                    && teamType != TeamUtils.TeamType.reception_room) {
                if (userType > 0) {
                    menu.add("设为脑图咨询师");
                }
            }
            menu.add("取消所有身份");
            menu.add("取消");
            setAdminDialog =
                    new MenuDialog(this, menu, new MenuDialog.MenuDialogOnButtonClickListener() {
                        @Override
                        public void onButtonClick(String text) {
                            // Each label maps to a GroupRole. The cancel entry, or any other text,
                            // maps to null, which closes the menu without sending a request.
                            NetworkManager.Enums.GroupRole role;
                            if ("设为副群主".equals(text)) {
                                role = NetworkManager.Enums.GroupRole.cocreater;
                            } else if ("设为管理员".equals(text)) {
                                role = NetworkManager.Enums.GroupRole.admin;
                            } else if ("设为脑图咨询师".equals(text)) {
                                role = NetworkManager.Enums.GroupRole.planer;
                            } else if ("取消所有身份".equals(text)) {
                                role = NetworkManager.Enums.GroupRole.normal;
                            } else if ("取消".equals(text)) {
                                role = null;
                            } else {
                                role = null;
                            }
                            setAdminDialog.dismiss();
                            if(role != null){
                                showLoadingDialog();
                                // The anonymous callback can only read a final local, so the
                                // chosen role is copied here.
                                final NetworkManager.Enums.GroupRole finalRole = role;
                                NetworkManager.getInstance().updateTeamMemberRole(teamId,
                                        account, role,
                                        new NetworkManager.Callback<Void>() {
                                            @Override
                                            public void onSucc(Void param) {
                                                // Order matters: the shared role record changes
                                                // before updateMemberIdentity reads it, otherwise
                                                // the label would still show the old role.
                                                userRoleUpdated = true;
                                                SSAdvancedTeamInfoActivity.updateSpecialUser(account, finalRole);
                                                updateMemberIdentity();
                                                dismissDialog();
                                            }

                                            @Override
                                            public void onError(int errorCode, String errorMsg, String whereFrom) {
                                                // A failure only closes the loader and shows the
                                                // server message; the local role record is left as
                                                // it was.
                                                dismissDialog();
                                                showShortToastMsg(errorMsg);
                                            }
                                        });
                            }
                        }
                    });
        }
        setAdminDialog.show();
    }

    /**
     * Opens this screen for one member of one team, passing the account and team id as EXTRA_ID
     * and EXTRA_TID. The result comes back to the caller under request code 11.
     */
    public static void startActivityForResult(Activity activity, String account, String tid) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_ID", account);
        intent.putExtra("EXTRA_TID", tid);
        intent.setClass(activity, SSAdvancedTeamMemberInfoActivity.class);
        activity.startActivityForResult(intent, 11);
    }

    /**
     * The dialog is created once, with the first message passed in; later calls show that same
     * dialog and ignore msg.
     */
    public void showProgressDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog =
                    LoadingDialogFactory.createLoadingDialog(this, msg);
        }
        loadingDialog.show();
    }

    public void showShortToastRes(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing when no loader exists or it is already hidden, so both request callbacks can
     * call it without checking first.
     */
    public void dismissDialog() {
        if ((loadingDialog != null) && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void goUserGroup() {
        // An empty account opens nothing.
        if (!TextUtils.isEmpty(account)) {
            Navigator.openUserSpaceByImId(this, account);
        }
    }

    public void showLoadingDialog() {
        showProgressDialog("");
    }

    /**
     * Loading dialog shared by every role request on this screen; showProgressDialog creates it on
     * first use.
     */
    public Dialog loadingDialog;

    @Override
    public void showManagerButton() {
        // A failed lookup leaves 0, which matches no case below, so no menu opens.
        int userType = 0;
        try {
            userType = SSAdvancedTeamInfoActivity.getSpecialUserType(NimUIKit.getAccount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        int memberType = 0;
        try {
            memberType = SSAdvancedTeamInfoActivity.getSpecialUserType(account);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The viewer's type sets the menu level and which targets are off-limits. Example: viewer
        // 2 on a member of type 5 opens level 1 (planer only), while viewer 2 on a type 1, 2 or 4
        // member returns silently. Viewer 1 can act on anyone except type 1 and gets level 3.
        switch (userType) {
            case 4:
                if (memberType == 1 || memberType == 4) {
                    return;
                }
                showSetIdentityMenu(2);
                break;
            case 2:
                if (memberType == 1 || memberType == 4 || memberType == 2) {
                    return;
                }
                showSetIdentityMenu(1);
                break;
            case 1:
                if (memberType == 1) {
                    return;
                }
                showSetIdentityMenu(3);
                break;
        }
    }


    public void showShortToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateMemberIdentity() {
        // The parent sets its label first; a matching special type below then overwrites it.
        super.updateMemberIdentity();
        try {
            // Types 1, 2, 4 and 5 get the creator, admin, co-creator and planer labels and return
            // early without touching isSetAdmin. Any other value, or a failed lookup, falls
            // through to the IM member type.
            int memberType = SSAdvancedTeamInfoActivity.getSpecialUserType(account);
            if (memberType == 1) {
                identity.setText(R.string.team_creator);
                return;
            } else if (memberType == 2){
                identity.setText(R.string.team_admin);
                return;
            } else if (memberType == 4){
                identity.setText(R.string.team_co_creator);
                return;
            } else if (memberType == 5){
                identity.setText(R.string.team_planer);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback path: Manager shows the admin label and sets isSetAdmin; Owner and every other
        // member clear it.
        if (viewMember.getType() == TeamMemberType.Manager) {
            identity.setText(R.string.team_admin);
            isSetAdmin = true;
        } else {
            isSetAdmin = false;
            if (viewMember.getType() == TeamMemberType.Owner) {
                identity.setText(R.string.team_creator);
            } else {
                identity.setText(R.string.team_member);
            }
        }
    }

    @Override
    public void updateRemoveBtn() {
        // Members never see a remove button on their own entry.
        if (viewMember.getAccount().equals(NimUIKit.getAccount())) {
            removeBtn.setVisibility(View.GONE);
            return;
        }
        int userType = 0;
        try {
            userType = SSAdvancedTeamInfoActivity.getSpecialUserType(NimUIKit.getAccount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        int memberType = 0;
        try {
            memberType = SSAdvancedTeamInfoActivity.getSpecialUserType(account);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Viewer 1 can remove anyone. Viewer 4 cannot remove types 1 or 4, and viewer 2 cannot
        // remove types 1, 2 or 4. Any other viewer type, including 0 from a failed lookup, gets no
        // button. Example: viewer 4 on a type-2 member sees the button.
        if (userType == 1) {
            removeBtn.setVisibility(View.VISIBLE);
        } else if (userType == 4) {
            if (memberType == 1 || memberType == 4) {
                removeBtn.setVisibility(View.GONE);
            }else{
                removeBtn.setVisibility(View.VISIBLE);
            }
        } else if (userType == 2) {
            if (memberType == 1 || memberType == 4 || memberType == 2) {
                removeBtn.setVisibility(View.GONE);
            }else{
                removeBtn.setVisibility(View.VISIBLE);
            }
        } else {
            removeBtn.setVisibility(View.GONE);
        }
    }
}
