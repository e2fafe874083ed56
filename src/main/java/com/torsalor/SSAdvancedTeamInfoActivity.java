/*
 * Shows and edits one IM team's settings page on top of the chat kit's advanced team screen,
 * loading extra group data from the app's own server and sending most changes through it.
 * requestMembers drives each refresh: it makes sure the team object exists, then loadGroupInfo
 * fetches the Group, stores it in the static currentGroup, and rebuilds labels, visibility and
 * click handlers from it. The static role and member helpers and memberComparator read from
 * currentGroup, so they only give real answers after a load has finished. Child screens report
 * back through onActivityResult, which maps request codes to a server update, a message send, or
 * another refresh.
 */
package com.torsalor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.demo.session.extension.ShareAttachment;
import com.netease.nim.uikit.cache.SimpleCallback;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.MenuDialog;
import com.netease.nim.uikit.team.activity.AdvancedTeamInfoActivity;
import com.netease.nim.uikit.team.adapter.TeamMemberAdapter;
import com.netease.nim.uikit.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.torsalor.bean.Group;
import com.torsalor.bean.Lotus;
import com.torsalor.bean.Mind;
import com.torsalor.bean.SaleEvent;
import com.torsalor.bean.User;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;

import app.binding.AppSession;
import app.ui.adapter.ImageGridAdapter;
import app.ui.adapter.TextListAdapter;
import app.data.NetworkManager;
import app.im.team.Navigator;
import app.im.team.TeamUtils;
import app.im.team.WeChatShare;
import app.common.UiView;
import app.util.LoadingDialogFactory;
import app.util.StorageHelper;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds on the base team page by overriding its hooks: role lookups come from the server's
 * special_users map rather than the IM team roles, and member lists can be synthesized from server
 * users when the current user is not yet a real member.
 */
public class SSAdvancedTeamInfoActivity extends AdvancedTeamInfoActivity implements UiView {

    /**
     * Share payload read when a chat target comes back under request code 1128 or 1145: a non-null
     * bitmap is sent as an image, otherwise a non-null shareInfo becomes a link card, and with
     * both null shareContent is sent as plain text.
     */
    public Bitmap shareBitmap;
    public ShareActivity.ShareData shareInfo;
    public String shareContent;

    /**
     * Static, so every instance and every static helper below reads the same value; onCreate
     * resets it to null and each successful loadGroupInfo replaces it.
     */
    public static Group currentGroup;

    /**
     * Packs the team id and the caller's view of membership into the intent; loadGroupInfo later
     * overwrites the membership flag with the server's answer.
     */
    public static void start(Context context, String teamId, boolean inGroup) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_ID", teamId);
        intent.putExtra("EXTRA_INGROUP", inGroup);
        intent.setClass(context, SSAdvancedTeamInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Dispatches child results by request code; each branch either sends a server update and
     * refreshes in its callback, sends a chat message, reloads lists, or replaces this screen with
     * a new one for another team.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handled before the result code check, so the member list reloads even when that child
        // screen was cancelled.
        if(requestCode==1020){
            this.requestMembers();
            return;
        }

        // Every code below needs RESULT_OK; a cancelled child leaves data without the extras these
        // branches read.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // The chosen city id goes in the seventh updateInfo slot (city_id) with every other field
        // null; the page reloads only after the server accepts the change.
        if (requestCode == 1016) {
            TextListAdapter.Category city = (TextListAdapter.Category) data.getSerializableExtra("data");
            // Turns the category id into the string the request takes; an id of 310 becomes "310".
            String city_id=city.getId()+"";
            this.updateInfo(null,null,null,null,null,null,city_id,null,null,null
                    ,new Runnable(){
                        @Override
                        public void run() {
                            requestMembers();
                        }
                    });
            return;
        }
        // Same flow as the city branch, with the industry id placed in the eighth slot
        // (industry_id).
        if (requestCode == 1017) {
            TextListAdapter.Category industry = (TextListAdapter.Category) data.getSerializableExtra("data");
            String industry_id=industry.getId()+"";
            this.updateInfo(null,null,null,null,null,null,null,industry_id,null,null
                    ,new Runnable(){
                        @Override
                        public void run() {
                            requestMembers();
                        }
                    });
            return;
        }

        // Both codes return the selected account ids under RESULT_DATA; they are sent to the
        // server as adduser first, and only after that succeeds does inviteMembers run with the
        // same list.
        if (requestCode == 1130 || requestCode == 1148) {
            final ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");

            // Each id gets a trailing comma, so ["a","b"] becomes "a,b," and an empty list becomes
            // an empty string.
            String ids = "";
            for (String id : selected) {
                ids += id + ",";
            }

            // Closed by the success callback below, or by updateInfo's error path if the server
            // rejects the change.
            this.showLoadingDialog();

            this.updateInfo(null,null,null,null,ids,null,null,null,null,null
                    ,new Runnable(){
                        @Override
                        public void run() {
                            dismissDialog();
                            inviteMembers(selected);
                        }
                    });

            return;
        }
        // Sends the pending share payload to the chosen conversation; 1128 targets a team and 1145
        // a single contact.
        if (requestCode == 1128 || requestCode == 1145) {
            final String id;
            SessionTypeEnum sessionType;
            // 1128 returns one team id in the "data" extra; 1145 returns a contact list and only
            // its first entry is used, with an absent or empty list ending the share with no
            // message.
            if (requestCode == 1128) {
                id = data.getStringExtra("data");
                sessionType = SessionTypeEnum.Team;
            } else {
                ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
                if (selected == null || selected.isEmpty()) {
                    return;
                }
                id = selected.get(0);
                sessionType = SessionTypeEnum.P2P;
            }
            // The message kind follows the share fields, checked in this order: both null gives
            // text, only the bitmap null gives a custom attachment, and any bitmap gives an image.
            IMMessage message;
            // 分享文本
            if (shareBitmap == null&&shareInfo==null) {
                message = MessageBuilder.createTextMessage(id, sessionType, shareContent);
            }else if(shareBitmap==null){
                // 分享自定义链接
                ShareAttachment shareAttachment=new ShareAttachment(shareInfo.title, shareInfo.content,
                        shareInfo.imageUrl, shareInfo.linkUrl, shareInfo.sourceName, shareInfo.sourceIcon,
                        shareInfo.extra);

                message = MessageBuilder.createCustomMessage(id, sessionType,shareAttachment);
            }
            else {
                // The bitmap is written to a fixed file in the app storage directory, replaced on
                // every share, compressed as JPEG at quality 80; any exception shows the failure
                // toast and sends nothing.
                try {
                    // 分享图片
                    File shareFile = new File(StorageHelper.getInstance().getDirectory(), "shareteam.png");
                    if (shareFile.exists()) {
                        shareFile.delete();
                    }
                    shareFile.createNewFile();
                    FileOutputStream fos = new FileOutputStream(shareFile);
                    shareBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                    fos.close();

                    // The image message points at the file just written, so it must be complete
                    // and closed before this call.
                    message = MessageBuilder.createImageMessage(id, sessionType, shareFile);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    this.showToastResource(R.string.sharefail);
                    return;
                }
            }

            // The success toast follows the send call directly, so it reports that the message was
            // handed to the SDK, not that it was delivered.
            NIMClient.getService(MsgService.class).sendMessage(message, false);
            this.showToastResource(R.string.sharesucc);
        }
        else if(requestCode == 1132){
            this.requestMembers();
            start(this, data.getStringExtra("data"), false);
            finish();
        }
        else if(requestCode == 1194){
            this.requestMembers();
            start(this, data.getStringExtra("data"), false);
            finish();
        }
        else if(requestCode == 1164){
            this.loadSaleMem();
        }
        else if(requestCode == 1165){
            this.loadSaleMem();
            this.requestMembers();
        }
        else if(requestCode == 1199||requestCode == 1201){
            this.requestMembers();
        }
        else if(requestCode==1200){
            String service_id=data.getStringExtra("name");
            String bizLicenseUrl=data.getStringExtra("url");
            currentGroup.setCompany_name(service_id);
            currentGroup.setBiz_license_url(bizLicenseUrl);
            ((TextView) layoutTeamService.findViewById(R.id.item_detail)).setText(service_id);
            ((TextView) layoutTeamService.findViewById(R.id.item_detail)).setHint("");
        }
    }

    /**
     * The loading dialog is created once and then reused. A message passed to
     * showDialogWithMessage only takes effect on that first creation. showRegularTeamMenu uses
     * menuDialog instead.
     */
    public Dialog progressDialog;

    /**
     * Holds the latest action menu so its own button handler can close it; each
     * showRegularTeamMenu call replaces it with a new dialog.
     */
    private Dialog menuDialog;

    /**
     * Acts only on the shared loading dialog, not on the DialogMaker progress dialog; it does
     * nothing when the dialog was never created or is already hidden.
     */
    @Override
    public void dismissDialog(){
        if(progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    /**
     * Passes an empty message, so if this runs before any showDialogWithMessage call, the dialog
     * keeps empty text from then on.
     */
    @Override
    public void showLoadingDialog() {
        showDialogWithMessage("");
    }

    public void showDialogWithMessage(String msg){
        if(progressDialog==null){
            progressDialog= LoadingDialogFactory.createLoadingDialog(this,msg);
        }
        progressDialog.show();
    }

    /**
     * Takes a string resource id, letting callers toast localized text without resolving it first.
     */
    public void showToastResource(int res_id) {
        Toast.makeText(this,res_id,Toast.LENGTH_SHORT).show();
    }

    /**
     * Hands the current team along with the announcement extension to the app's announcement
     * screen.
     */
    @Override
    public void startAdvancedTeamAnnounceActivity(String extension) {
        SSAdvancedTeamAnnounceActivity.start(this, extension,team);
    }
    /**
     * Sends one group update for the current team to the app server; callers fill in only the
     * field they change and pass null for the rest. The kind is publicgroup when TeamUtils counts
     * the team as not private and lotus otherwise. On success only the callback runs, so it must
     * not be null and callers close their own dialog inside it; on error this method closes the
     * loading dialog and toasts the server message, and the callback never runs.
     */
    @Override
    public void updateInfo(String nickname,String intro,String subject,String service_id,String adduser,String removeuser,
                              String city_id,String industry_id,String freetrial_allowed,String audit_allowed,final Runnable callback) {
        NetworkManager.Enums.GroupKind kind = TeamUtils.isNotPrivateTeam(team) ? NetworkManager.Enums.GroupKind.publicgroup :  NetworkManager.Enums.GroupKind.lotus;
        NetworkManager.getInstance().updateGroup(AppSession.currentUser.getId()
                , -1L
                , nickname
                , NetworkManager.Enums.GroupOperType.update
                , kind
                , intro
                , subject
                , service_id
                , adduser
                , removeuser
                , city_id
                , industry_id
                , team.getId()
                , freetrial_allowed
                , audit_allowed
                , new NetworkManager.Callback<Group>() {
            @Override
            public void onSucc(Group response) {
                callback.run();
            }


            @Override
            public void onError(int code, String msg, String detail) {
                dismissDialog();
                showShortToastMsg(msg);
            }
        });
    }
    /**
     * Kicks a member through the app server rather than through the IM SDK, then refreshes the
     * local lists from the server's data.
     */
    @Override
    public void removeGroupMember(final String friendAccount) {
        showLoadingDialog();
        NetworkManager.getInstance().leaveGroup(
                  friendAccount
                , team.getId()
                , NetworkManager.Enums.LeaveType.kick
                , new NetworkManager.Callback<ResponseData>() {
                    @Override
                    public void onSucc(ResponseData response) {
                        // The member leaves the local list first, then the seed list and group
                        // data reload; all of this sits in a catch-all, so if one step throws the
                        // later ones are skipped without notice.
                        try {
                            dismissDialog();
                            showShortToastMsg(response.getResmsg());
                            removeMember(friendAccount);
                            loadSaleMem();
                            requestMembers();
                        }catch(Exception ex){}
                    }


                    @Override
                    public void onError(int code, String msg, String detail) {
                        try {
                            dismissDialog();
                            showShortToastMsg(msg);
                        }catch(Exception ex){}
                    }
                });
    }

    /**
     * Opens the full member list for this team, using request code 102.
     */
    @Override
    public void goTeamMember() {
        SSAdvancedTeamMemberActivity.startActivityForResult(this, this.teamId, 102);
    }

    /**
     * Asks the server to flip mute-all: the new value is the opposite of team.isAllMute() at tap
     * time. The local team object is not touched here.
     */
    @Override
    public void groupMute() {
        this.showLoadingDialog();
        boolean mute = !team.isAllMute();
        NetworkManager.getInstance().muteGroup(
                  teamId
                , null
                , mute
                , new NetworkManager.Callback<ResponseData>() {
                    @Override
                    public void onSucc(ResponseData response) {
                        dismissDialog();
                        showShortToastMsg(response.getResmsg());
                    }


                    @Override
                    public void onError(int code, String msg, String detail) {
                        dismissDialog();
                        showShortToastMsg(msg);
                    }
                });
    }

    /**
     * Members get the base action bar; non-members get a join label on the right-hand text view
     * that sends a join request. loadGroupInfo calls this again once the server reports real
     * membership, so the bar can switch after the first load.
     */
    @Override
    public void initActionbar() {
        if (isInGroup) {
            super.initActionbar();
        } else {
            TextView joinView = (TextView) findView(R.id.action_bar_right_clickable_textview);
            joinView.setText("入群");
            joinView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    request();
                }
            });
        }
    }

    /**
     * Always reports false, whatever the activity's state.
     */
    @Override
    public boolean isUIDestoryed() {
        return false;
    }

    @Override
    public void showShortToastMsg(String msg) {
        Toast.makeText(SSAdvancedTeamInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Dismisses the group through the app server behind the DialogMaker progress dialog. On
     * success it sets RESULT_OK with a dismiss reason extra before finishing, so the caller can
     * tell this close apart from a normal back; on error the page stays open.
     */
    @Override
    public void dismissTeam() {
        DialogMaker.showProgressDialog(SSAdvancedTeamInfoActivity.this, getString(R.string.empty), true);
        NetworkManager.getInstance().dismissGroup(teamId, new NetworkManager.Callback<ResponseData>() {
            @Override
            public void onSucc(ResponseData response) {
                DialogMaker.dismissProgressDialog();
                setResult(Activity.RESULT_OK,
                        new Intent().putExtra("RESULT_EXTRA_REASON", "RESULT_EXTRA_REASON_DISMISS"));
                Toast.makeText(SSAdvancedTeamInfoActivity.this, response.getResmsg(), Toast.LENGTH_SHORT).show();
                finish();
            }


            @Override
            public void onError(int code, String msg, String detail) {
                DialogMaker.dismissProgressDialog();
                Toast.makeText(SSAdvancedTeamInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public Context getUIContext() {
        return this;
    }


    /**
     * Clears the group through the app server behind the DialogMaker progress dialog; unlike
     * dismissTeam, the page stays open and nothing reloads afterwards.
     */
    public void clearTeam() {
        DialogMaker.showProgressDialog(this, getString(R.string.empty), true);
        NetworkManager.getInstance().clearGroup(teamId,new NetworkManager.Callback<ResponseData>() {
            @Override
            public void onSucc(ResponseData response) {
                DialogMaker.dismissProgressDialog();

                Toast.makeText(SSAdvancedTeamInfoActivity.this, response.getResmsg(), Toast.LENGTH_SHORT).show();
            }


            @Override
            public void onError(int code, String msg, String detail) {
                DialogMaker.dismissProgressDialog();
                Toast.makeText(SSAdvancedTeamInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Resets shared state and installs the member ordering before the base class sets up the page,
     * then wires the list entry button that the base layout provides.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // currentGroup is static, so without this a group left by an earlier screen would feed the
        // role helpers until this screen's own load finishes.
        currentGroup=null;

        // Set before super.onCreate so the ordering is already in place while the base class
        // builds its page; the comparator ranks members by the server roles kept in currentGroup.
        TeamHelper.teamMemberComparator=SSAdvancedTeamInfoActivity.memberComparator;

        super.onCreate(savedInstanceState);

        // Opens the app's list screen from the sqlist view; nothing is passed besides the context.
        this.findViewById(R.id.sqlist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openSqList(SSAdvancedTeamInfoActivity.this);
            }
        });

    }

    /**
     * Chooses the editing page or the read-only web page by isedit and appends the team id as the
     * im_team_id query parameter; the title comes from the group_desc string.
     */
    @Override
    public void goGroupDesc(String teamid, boolean isedit) {
        String url="";
        if(isedit){
            url="https://portal.example/h5/group/intro_edit?im_team_id="+teamid;
        }
        else{
            url="https://portal.example/h5/group/intro_view?im_team_id="+teamid;
        }
        Navigator.openWebview(this,R.string.group_desc,url);
    }
    /**
     * Same pattern as goGroupDesc, for the meeting subject pages and the group_topic title.
     */
    @Override
    public void goGroupTopic(String teamid, boolean isedit) {
        String url="";
        if(isedit){
            url="https://portal.example/h5/group/meeting_subject_edit?im_team_id="+teamid;
        }
        else{
            url="https://portal.example/h5/group/meeting_subject_view?im_team_id="+teamid;
        }
        Navigator.openWebview(this,R.string.group_topic,url);
    }


    /**
     * Fetches the server's Group for this team and rebuilds every server-backed part of the page
     * from it: labels, toggles, row visibility, click handlers, the member list, the seed list and
     * the goods grid. It runs on every refresh, so each handler is set again each time rather than
     * added.
     */
    private void loadGroupInfo(){

        NetworkManager.getInstance().getGroupView(
                  0L
                , teamId
                , new NetworkManager.Callback<Group>(){

                    @Override
                    public void onSucc(Group group) {
                        // Stored before any view work so the role helpers used while building
                        // members below (getSpecialUserType, getIdentity) already read this group.
                        currentGroup=group;

                        // The server's membership answer replaces the one passed to start, and the
                        // action bar is rebuilt to match it.
                        isInGroup=group.is_in_group();
                        initActionbar();

                        // The mind row only appears when the group has one; its text is the title
                        // plus a newline, if a title exists, followed by Mind.getText. Without a
                        // mind the row keeps whatever state it had.
                        Mind mind = group.getMind();
                        if(mind!=null){

                            mindText.setVisibility(View.VISIBLE);
                            String mindtext="";
                            if(mind.getTitle()!=null){
                                mindtext=mind.getTitle()+"\n";
                            }
                            mindtext+=Mind.getText(SSAdvancedTeamInfoActivity.this, mind,false).toString();
                            mindText.setText(mindtext);
                            mindText.setOnClickListener(new View.OnClickListener(){
                                @Override
                                public void onClick(View v) {
                                    Navigator.openMind(SSAdvancedTeamInfoActivity.this,mind);
                                }
                            });
                        }

                        // This row is shown to members only.
                        layoutMime.setVisibility(isInGroup?View.VISIBLE:View.GONE);

                        ((TextView)layoutTeamService.findViewById(R.id.item_detail)).setText(currentGroup.getCompany_name());
                        ((TextView)layoutTeamService.findViewById(R.id.item_detail)).setHint("");

                        ((TextView)layoutTeamTag.findViewById(R.id.item_detail)).setText(currentGroup.getGroup_tags());
                        ((TextView)layoutTeamTag.findViewById(R.id.item_detail)).setHint("");

                        ((TextView)layoutTeamLoc.findViewById(R.id.item_detail)).setText(currentGroup.getArea_name());
                        ((TextView)layoutTeamLoc.findViewById(R.id.item_detail)).setHint("");

                        ((TextView)layoutTeamIndus.findViewById(R.id.item_detail)).setText(currentGroup.getIndustry_name());
                        ((TextView)layoutTeamIndus.findViewById(R.id.item_detail)).setHint("");

                        ((TextView)layoutTeamStatistics.findViewById(R.id.item_detail)).setText("点击查看群统计");
                        ((TextView)layoutTeamStatistics.findViewById(R.id.item_detail)).setHint("");

                        ((TextView)layoutTeamSzflm.findViewById(R.id.item_detail)).setText("");
                        ((TextView)layoutTeamSzflm.findViewById(R.id.item_detail)).setHint("");


                        ((TextView)layoutExperience.findViewById(R.id.item_detail)).setText(group.is_freetrial_allowed()?"已打开（点击可关闭）":"已关闭（点击可打开）");

                        ((TextView)layoutCheck.findViewById(R.id.item_detail)).setText(group.is_audit_allowed()?"已打开（点击可关闭）":"已关闭（点击可打开）");

                        // The topic row appears only for meeting rooms and reception rooms.
                        TeamUtils.TeamType teamType= TeamUtils.getTeamType(team);
                        layoutTeamTopic.setVisibility((teamType==TeamUtils.TeamType.meeting_room||teamType==TeamUtils.TeamType.reception_room)?View.VISIBLE:View.GONE);

                        // The trial toggle is built from the group captured in this callback, so
                        // each tap reads and flips that object's flag.
                        layoutExperience.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                showLoadingDialog();
                                // Sends "0" when trial is currently allowed and "1" otherwise, in
                                // the freetrial_allowed slot; with allowed=true it sends "0", and
                                // after success the local flag becomes false and the label
                                // switches to the closed text. A failed request leaves both the
                                // flag and the label unchanged.
                                updateInfo(null,null,null,null,null,null,null,null
                                        ,group.is_freetrial_allowed()?"0":"1"
                                        ,null
                                        ,new Runnable(){
                                            @Override
                                            public void run() {
                                                dismissDialog();
                                                group.setIs_freetrial_allowed(!group.is_freetrial_allowed());
                                                ((TextView)layoutExperience.findViewById(R.id.item_detail)).setText(group.is_freetrial_allowed()?"已打开（点击可关闭）":"已关闭（点击可打开）");
                                            }
                                        });

                            }
                        });
                        // Same toggle pattern as the trial row, using the audit flag and the last
                        // (audit_allowed) slot of updateInfo.
                        layoutCheck.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                showLoadingDialog();
                                updateInfo(null,null,null,null,null,null,null,null,null
                                        ,group.is_audit_allowed()?"0":"1"
                                        ,new Runnable(){
                                            @Override
                                            public void run() {
                                                dismissDialog();
                                                group.setIs_audit_allowed(!group.is_audit_allowed());
                                                ((TextView)layoutCheck.findViewById(R.id.item_detail)).setText(group.is_audit_allowed()?"已打开（点击可关闭）":"已关闭（点击可打开）");
                                            }
                                        });

                            }
                        });

                        // Opens the property editor with no TeamFieldEnum and the attribute name
                        // "tag"; owners and managers get edit rights. The editor returns under
                        // request code 1132.
                        layoutTeamTag.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                boolean isteamowner = isSelfAdmin
                                                    ||isSelfManager;
                                startTeamPropertySettingActivity(teamId, null, "tag",group.getGroup_tags(), isteamowner);
                            }
                        });
                        // Passes the whole cached group so the service manager can show and edit
                        // the company details; non-owners open it read-only through the flag.
                        layoutTeamService.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                boolean isteamowner = isSelfAdmin
                                        ||isSelfManager;
                                Navigator.openServiceManager(SSAdvancedTeamInfoActivity.this, currentGroup, isteamowner);
                            }
                        });
                        // Only owners and managers can pick a city; other users' taps do nothing.
                        // The choice comes back under 1016.
                        layoutTeamLoc.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(isSelfManager||isSelfAdmin){
                                    Intent intent = new Intent(SSAdvancedTeamInfoActivity.this, CitySelectActivity.class);
                                    intent.putExtra("title",R.string.city);
                                    SSAdvancedTeamInfoActivity.this.startActivityForResult(intent,1016);
                                }
                            }
                        });
                        // Same rule as the city row; the chosen industry comes back under 1017.
                        layoutTeamIndus.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(isSelfManager||isSelfAdmin) {
                                    Intent intent = new Intent(SSAdvancedTeamInfoActivity.this, IndustryActivity.class);
                                    intent.putExtra("title", R.string.industry);
                                    SSAdvancedTeamInfoActivity.this.startActivityForResult(intent, 1017);
                                }
                            }
                        });

                        // Opens the statistics web page for this team; no role check, so any
                        // viewer can open it.
                        layoutTeamStatistics.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Navigator.openWebview(SSAdvancedTeamInfoActivity.this,R.string.gstatistics
                                        ,"https://portal.example/h5/group/group_statistics_view?im_team_id="+teamId);
                            }
                        });

                        // Opens the union pay settings web page for this team; whether the row
                        // shows at all is decided further down by team type.
                        layoutTeamSzflm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Navigator.openWebview(SSAdvancedTeamInfoActivity.this,R.string.szflm
                                        ,"https://portal.example/h5/union_pay/group_settings?im_team_id="+teamId);
                            }
                        });


                        // The consultant guide row is shown only for public teams.
                        boolean ispublic=TeamUtils.isPublicTeam(team);

                        layoutZixunguifan.setVisibility(ispublic?View.VISIBLE:View.GONE);

                        // The QR code row follows the server's show flag, not the team type.
                        layoutQrcode.setVisibility(group.is_show_qrcode()?View.VISIBLE:View.GONE);

                        // Staff and customer teams show the three mind rows that follow; every
                        // other type hides them.
                        TeamUtils.TeamType lotusTeamType= TeamUtils.getTeamType(team);
                        layoutTeamTeamMindist.setVisibility(
                                (lotusTeamType== TeamUtils.TeamType.stauff_team||lotusTeamType== TeamUtils.TeamType.customer_team)?View.VISIBLE:View.GONE);

                        layoutTeamTeamMindist.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Navigator.openCompanyMindList(SSAdvancedTeamInfoActivity.this, 1, 0L, teamId);
                            }
                        });

                        layoutTeamMindZhiliang.setVisibility(
                                (lotusTeamType== TeamUtils.TeamType.stauff_team||lotusTeamType== TeamUtils.TeamType.customer_team)?View.VISIBLE:View.GONE);

                        // The two statistics rows open the same screen and differ only in the
                        // second argument, 0 for this row and 1 for the next.
                        layoutTeamMindZhiliang.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Navigator.openGroupMindSta(SSAdvancedTeamInfoActivity.this, 0, teamId);
                            }
                        });

                        layoutTeamMindShuliang.setVisibility(
                                (lotusTeamType== TeamUtils.TeamType.stauff_team||lotusTeamType== TeamUtils.TeamType.customer_team)?View.VISIBLE:View.GONE);

                        layoutTeamMindShuliang.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Navigator.openGroupMindSta(SSAdvancedTeamInfoActivity.this, 1, teamId);
                            }
                        });


                        // The price label is shown only for public teams with a non-empty
                        // ok_worth; otherwise it is left as it was.
                        boolean isPublic= TeamUtils.isPublicTeam(team);
                        if(isPublic){
                            if(!TextUtils.isEmpty(group.getOk_worth())){
                                teamPrice.setVisibility(View.VISIBLE);
                                teamPrice.setText(group.getOk_worth());
                            }
                        }

                        // Membership is decided by comparing the logged-in user's numeric id with
                        // each server user, skipping null entries; an empty or null list means not
                        // a member.
                        boolean ismember=false;

                        List<User> members=group.getMembers();
                        if(members!=null&&members.size()>0){
                            for(User u:members){
                                if(u==null){
                                    continue;
                                }
                                if(u.getId()== AppSession.currentUser.getId()){
                                    ismember=true;
                                    break;
                                }
                            }
                        }

                        // Members load their list through the base class; calling this class's own
                        // requestMembers here would run loadGroupInfo again and loop.
                        if(ismember) {
                            SSAdvancedTeamInfoActivity.super.requestMembers();
                        }else{

                            // Non-members cannot read the real IM member list, so each server user
                            // is wrapped as a TeamMember whose fields come from the User and the
                            // cached group.
                            List<TeamMember>ms=new ArrayList();
                            for(final User u:members!=null?members:new ArrayList<User>()){

                                if(u==null){
                                    continue;
                                }


                                ms.add(new TeamMember(){

                                    @Override
                                    public String getTid() {
                                        return teamId;
                                    }

                                    @Override
                                    public String getAccount() {
                                        return u.getImId();
                                    }

                                    @Override
                                    public TeamMemberType getType() {
                                        // Role codes map as 1 to owner, 2 and 4 to manager; any
                                        // other code, or no special role (getSpecialUserType
                                        // throws), stays Normal.
                                        TeamMemberType t= TeamMemberType.Normal;

                                        try {
                                            int specailusertype = getSpecialUserType(u.getImId());
                                            if (specailusertype == 1) {
                                                t= TeamMemberType.Owner;
                                            } else if (specailusertype == 2) {
                                                t= TeamMemberType.Manager;
                                            } else if (specailusertype == 4) {
                                                t= TeamMemberType.Manager;
                                            }
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        return t ;
                                    }

                                    @Override
                                    public String getTeamNick() {
                                        return u.getNickname();
                                    }

                                    // All synthesized members report join time 0, so members with
                                    // the same priority tie in memberComparator.
                                    @Override
                                    public long getJoinTime() {
                                        return 0;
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

                            // Hands the synthesized list to the base page in place of the IM
                            // member list.
                            updateTeamMember(ms);
                        }

                        // Title, name text and the name row all show the server's group name,
                        // replacing whatever the IM team carried.
                        if(group!=null){
                            setTitle(group.getName());
                            introduceEdit.setText(group.getDescription());
                            topicEdit.setText(group.getMeeting_subject());

                            teamNameText.setText(group.getName());
                            ((TextView)layoutTeamName.findViewById(R.id.item_detail)).setText(group.getName());
                            // Meeting rooms cannot be renamed here, so their taps are ignored;
                            // other types open the name editor, which returns under 1132.
                            layoutTeamName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    TeamUtils.TeamType tt= TeamUtils.getTeamType(team);
                                    if(tt!=TeamUtils.TeamType.meeting_room) {
                                        startTeamPropertySettingActivity(teamId
                                                , TeamFieldEnum.Name
                                                , null
                                                , group.getName()
                                                , isSelfAdmin || isSelfManager);
                                    }
                                }
                            });

                            // Rebuilt on each load so the pause row's handler matches the group's
                            // current game status.
                            SSAdvancedTeamInfoActivity.this.setupPauseLayout(group);
                        }
                        // Seed members load only for owners and managers of the two wgdz team
                        // types whose extension carries a positive event_id.
                        boolean isteamowner = isSelfAdmin
                                            ||isSelfManager;
                        if(isteamowner) {
                            String extServer=team.getExtServer();
                            // The server extension wins when non-empty, falling back to the client
                            // extension; a null parse result skips the check, and a missing
                            // event_id reads as 0, so hasevent is false.
                            String exts=TextUtils.isEmpty(extServer)?team.getExtension():extServer;
                            JSONObject extobj = JSON.parseObject(exts);
                            if (extobj != null) {
                                TeamUtils.TeamType teamtype = TeamUtils.getTeamType(team);
                                boolean hasevent = extobj.getLongValue("event_id") > 0;
                                if ((teamtype == TeamUtils.TeamType.wgdz||teamtype == TeamUtils.TeamType.qiye_wgdz) && hasevent) {

                                    loadSaleMem();
                                }
                            }

                        }

                        // These four team types show the tribe link and the union pay row; all
                        // others hide both.
                        if(group!=null&&(
                                lotusTeamType== TeamUtils.TeamType.stauff_team
                                ||lotusTeamType== TeamUtils.TeamType.customer_team
                                ||lotusTeamType== TeamUtils.TeamType.meeting_room
                                ||lotusTeamType== TeamUtils.TeamType.reception_room
                        )){

                            layoutTeamSzflm.setVisibility(View.VISIBLE);

                            tribalView.setVisibility(View.VISIBLE);
                            tribalView.setText(group.getTribe_name());
                            tribalView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Navigator.openTribalClearTop(SSAdvancedTeamInfoActivity.this, group.getTribe_id());
                                }
                            });
                        }else{
                            tribalView.setVisibility(View.GONE);
                            layoutTeamSzflm.setVisibility(View.GONE);
                        }

                        // Tribe type 2 marks a goods group, which gets the goods grid, the mobile
                        // row and the banner row.
                        if(group!=null&&group.getTribe_type()==2){

                            View layout_goods=findView(R.id.goods_group);
                            View v_nogoods=findView(R.id.nogoods);

                            layout_goods.setVisibility(View.VISIBLE);

                            RecyclerView gridview_goods=(RecyclerView)layout_goods.findViewById(R.id.grid);

                            ImageGridAdapter adapter = new ImageGridAdapter(SSAdvancedTeamInfoActivity.this.getUIContext());
                            gridview_goods.setAdapter(adapter);
                            // Four columns; the adapter is rebuilt on every load rather than
                            // updated.
                            gridview_goods.setLayoutManager(new GridLayoutManager(SSAdvancedTeamInfoActivity.this.getUIContext(),4));
                            // The tapped index maps straight into goods_list because the image
                            // list below is built in the same order, one image per goods entry.
                            adapter.setItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l){
                                    SaleEvent saleEvent=group.getGoods_list().get(i);
                                    Navigator.openGroupGoodsDetail(SSAdvancedTeamInfoActivity.this,saleEvent.getId(),null,GroupGoodsDetailActivity.Mode.normal);

                                }
                            });
                            // An empty or missing goods list hides the grid and shows the empty
                            // placeholder instead.
                            if(group.getGoods_list()!=null&&group.getGoods_list().size()>0){
                                ArrayList<ImageItem> imglist = new ArrayList<>();
                                for(SaleEvent t:group.getGoods_list()){
                                    ImageItem imgitm=new ImageItem();
                                    imgitm.path=t.getProduct().getAvatar();
                                    imglist.add(imgitm);
                                }
                                adapter.setItems(imglist);
                                gridview_goods.setVisibility(View.VISIBLE);
                                v_nogoods.setVisibility(View.GONE);
                            }else{
                                gridview_goods.setVisibility(View.GONE);
                                v_nogoods.setVisibility(View.VISIBLE);
                            }

                            // The goods list opens with edit rights for the owner only, not for
                            // managers.
                            layout_goods.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Navigator.openGroupGoodsList(SSAdvancedTeamInfoActivity.this,group.getIm_team_id(),isSelfAdmin);
                                }
                            });


                            // Shown here for goods groups; other tribe types leave these rows as
                            // the layout or the base class set them.
                            layoutTeamMobile.setVisibility(View.VISIBLE);

                            mobileEdit.setText(currentGroup.getMobile());

                            layoutTeamTiaofu.setVisibility(View.VISIBLE);
                        }

                    }

                    // Load failures are ignored: no toast, and the page keeps whatever it showed
                    // before.
                    @Override
                    public void onError(int code, String msg, String detail) {
                    }
                });
    }

    /**
     * Sets the pause row for the group's game status: status 0 offers to enable the game through
     * the server, any other status opens the game settings screen.
     */
    private void setupPauseLayout(Group group){
        boolean isteamowner = isSelfAdmin
                ||isSelfManager;
        // INVISIBLE rather than GONE keeps the row's space for non-owners, so the rows below do
        // not shift.
        layoutSlPause.setVisibility(isteamowner?View.VISIBLE:View.INVISIBLE);

        String detail="点击开通";
        // Status 0 needs a server call with payment or tribe handling; detail keeps the enable
        // label for this case.
        if(group.getGame_status()==0) {
            layoutSlPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SSAdvancedTeamInfoActivity.this.showLoadingDialog();

                    // Uses the IM team id from the cached group; the settings branch below uses
                    // the group's own id instead.
                    NetworkManager.getInstance().setGameStatus(currentGroup.getIm_team_id(), 0, new NetworkManager.ResultCallback<Void>() {

                        @Override
                        public void onSuccess(Void obj, ResponseData data) {
                            try {
                                if (data != null && !TextUtils.isEmpty(data.getResmsg())) {
                                    Toast.makeText(SSAdvancedTeamInfoActivity.this, data.getResmsg(), Toast.LENGTH_SHORT).show();
                                }

                                SSAdvancedTeamInfoActivity.this.dismissDialog();

                                // Reloading rebuilds this row with the new status, so the next tap
                                // goes to the settings screen.
                                loadGroupInfo();
                            }catch(Exception ex){}
                        }
                        @Override
                        public void onError(int code, String msg, String payinfo) {
                            try {
                                SSAdvancedTeamInfoActivity.this.dismissDialog();
                            }catch(Exception ex){}
                            // Code 2 with pay details opens the payment screen; code 3 shows a
                            // dialog whose confirm button opens the tribe contact list; each
                            // returns early without the generic toast.
                            if (code == 2&&!TextUtils.isEmpty(payinfo)) {
                                try{
                                    Navigator.openPay(SSAdvancedTeamInfoActivity.this,payinfo,0L);
                                    // If opening the payment screen throws, control falls through
                                    // to the generic toast below.
                                    return;
                                }catch(Exception ex){}
                            }else if(code==3){
                                CustomDialog.showTextDialog(SSAdvancedTeamInfoActivity.this, "提示", msg, "加入群", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Intent it = new Intent(SSAdvancedTeamInfoActivity.this,ContactTribalListActivity.class);

                                        SSAdvancedTeamInfoActivity.this.startActivity(it);
                                    }
                                }, "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                return;
                            }


                            // Every other error closes the dialog again and toasts the server
                            // message.
                            try {
                                SSAdvancedTeamInfoActivity.this.dismissDialog();
                                SSAdvancedTeamInfoActivity.this.showShortToastMsg(msg);
                            }catch(Exception ex){}

                        }
                    });
                }
            });
        }else{
            // Any non-zero status lands here and opens the game settings with the group's numeric
            // id.
            layoutSlPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openGameSet(SSAdvancedTeamInfoActivity.this,group.getId());
                }
            });
            detail="点击设置";

        }
        ((TextView)layoutSlPause.findViewById(R.id.item_detail)).setText(detail);
    }

    /**
     * Fetches the seed users for this team from the app server and shows them in the sale member
     * section.
     */
    @Override
    public void loadSaleMem(){
        NetworkManager.getInstance().getSeedList(teamId, new NetworkManager.Callback<List<User>>() {

            @Override
            public void onSucc(List<User> users) {
                List<TeamMember>ms=new ArrayList();
                // Each seed is wrapped the same way as the non-member rows in loadGroupInfo: role
                // from special users, join time 0, in team, not muted, no extension.
                for(final User u:users){
                    if(u==null){
                        continue;
                    }
                    ms.add(new TeamMember(){

                        @Override
                        public String getTid() {
                            return teamId;
                        }

                        @Override
                        public String getAccount() {
                            return u.getImId();
                        }

                        @Override
                        public TeamMemberType getType() {
                            TeamMemberType t= TeamMemberType.Normal;

                            try {
                                int specailusertype = getSpecialUserType(u.getImId());
                                if (specailusertype == 1) {
                                    t= TeamMemberType.Owner;
                                } else if (specailusertype == 2) {
                                    t= TeamMemberType.Manager;
                                } else if (specailusertype == 4) {
                                    t= TeamMemberType.Manager;
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            return t ;
                        }

                        @Override
                        public String getTeamNick() {
                            return u.getNickname();
                        }

                        @Override
                        public long getJoinTime() {
                            return 0;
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

                // The wrapped list replaces the whole sale section on every call; nothing is
                // merged.
                setSaleMemberList(ms);
            }

            @Override
            public void onError(int code, String msg, String detail) {
                try {
                    SSAdvancedTeamInfoActivity.this.showShortToastMsg(msg);
                }catch(Exception ex){}
            }
        });
    }

    /**
     * Fills the sale section: an add tile first for owners and managers, then up to the limit of
     * seed tiles, while the count text covers every seed. With seven seeds and an admin viewer,
     * the section shows the add tile plus four seeds and the text reports 7.
     */
    private void setSaleMemberList(List<TeamMember> members){
        saleMemGroup.setVisibility(View.VISIBLE);
        dataSourceSale.clear();
        if(isSelfAdmin||isSelfManager){
            dataSourceSale.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.ADD, null, null, null));
        }
        int count=0;
        for(TeamMember member:members){
            String account=member.getAccount();
            // only the first few members are shown; the add button takes one slot
            int limit=5;
            if(isSelfAdmin||isSelfManager){
                limit=4;
            }
            if(count<limit){
                // The identity label comes from getIdentity, so seeds with a special role show
                // that role instead of the base class's label.
                String identity=getIdentity(account);
                dataSourceSale.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.SEED, teamId, account, identity));
            }
            count++;
        }
        saleAdapter.notifyDataSetChanged();
        saleMemberCountText.setText(String.format("共%d人", Integer.valueOf(count)));
    }

    /**
     * Every property edit uses request code 1132, whose result reopens this screen for the
     * returned team id.
     */
    @Override
    public void startTeamPropertySettingActivity(String teamid,TeamFieldEnum type,String att, String value,boolean isteamowner){
        SSTeamPropertySettingActivity.start(this, teamid,type,att,value, team
                                            , isteamowner,1132);
    }

    /**
     * Opens the group QR code screen for the current team object.
     */
    @Override
    public void qrcodeclick() {
        Navigator.openGroupQrcode(this, team);
    }

    /**
     * 群成员职位
     */
    public static int getSpecialUserType(String account)throws  Exception{

       // Scans special_users, whose keys are role codes as strings, for the first list holding the
       // account and returns that key as an int. Absence is signalled by throwing: no group, no
       // map, an account in no list, or a non-numeric key all end in the exception, so callers
       // wrap the call and fall back to a default. If an account sat in two lists the map's
       // iteration order would decide; updateSpecialUser keeps each account in one list.
       if(currentGroup!=null&&currentGroup.getSpecial_users()!=null){
           for(String tstr:currentGroup.getSpecial_users().keySet()){
               if(currentGroup.getSpecial_users().get(tstr).contains(account)){
                   try {
                       return Integer.parseInt(tstr);
                   }catch(Exception ex){
                       ex.printStackTrace();
                       throw new Exception("no specail type");
                   }
               }
           }
       }
       throw new Exception("no specail type");
    }
    /**
     * Returns the member's activity level, or -1 when no group is loaded or the account is not
     * among the server members.
     */
    public static int getUserActivityLevel(String account){
        if(currentGroup!=null&&currentGroup.getMembers()!=null){
            for(User user:currentGroup.getMembers()){
                if(user==null){
                    continue;
                }
                // Matches by IM id, not by the numeric user id used for the membership checks.
                if(user.getImId().equals(account)){
                    return user.getActivity_level();
                }
            }
        }
        return -1;

    }
    /**
     * Returns the cached server user for an IM id, or null when no group is loaded or no member
     * matches.
     */
    public static User getUserByImId(String account){
        if(currentGroup!=null&&currentGroup.getMembers()!=null){
            for(User user:currentGroup.getMembers()){
                if(user==null){
                    continue;
                }
                if(user.getImId().equals(account)){
                    return user;
                }
            }
        }
        return null;

    }

    /**
     * Returns the member's trial flag, or false when no group is loaded or the account is not
     * found, so unknown accounts count as regular users.
     */
    public static boolean isFreeTrialUser(String account){
        if(currentGroup!=null&&currentGroup.getMembers()!=null){
            for(User user:currentGroup.getMembers()){
                if(user==null){
                    continue;
                }
                if(user.getImId().equals(account)){
                    return user.is_freetrial_user();
                }
            }
        }
        return false;

    }
    /**
     * 更新某个成员的特殊身份
     */
    public static void updateSpecialUser(String account,NetworkManager.Enums.GroupRole spt){
        // Moves the account into the list for the new role inside the cached group, so
        // getSpecialUserType and getIdentity see the change without a reload. It first removes the
        // account from every role list, then adds it under spt.value as a string key, creating the
        // list if absent. An account under "2" moved to a role whose value is 4 ends up only under
        // "4". Nothing changes when no group or map is loaded.
        if(currentGroup!=null){
            if(currentGroup!=null&&currentGroup.getSpecial_users()!=null){
                for(String tstr:currentGroup.getSpecial_users().keySet()){
                    List<String> accounts=currentGroup.getSpecial_users().get(tstr);
                    if(accounts!=null){
                        if(accounts.contains(account)){
                            accounts.remove(account);
                        }
                    }
                }
                List<String>accounts=currentGroup.getSpecial_users().get(spt.value+"");
                if(accounts==null){
                    accounts=new ArrayList<>();
                    accounts.add(account);
                    currentGroup.getSpecial_users().put(spt.value+"",accounts);
                }else{
                    if(!accounts.contains(account)){
                        accounts.add(account);
                    }
                }


            }
        }
    }
    /**
     * Orders members: nulls go last, different priorities go by the rank table, and equal
     * priorities go by join time. Owner (1) against admin (2) gives 0 - 2 = -2, so the owner comes
     * first; code 4 (rank 1) sorts before admin (rank 2); codes 0 and 3 both rank 4, giving 0 and
     * so no order between them.
     */
    public static Comparator<TeamMember> memberComparator = new Comparator<TeamMember>() {

        @Override
        public int compare(TeamMember o1, TeamMember o2) {
            if (o1 == null) {
                return 1;
            }
            if (o2 == null) {
                return -1;
            }

            int p1=getMemberPriority(o1);
            int p2=getMemberPriority(o2);

            if (p1 == p2) {
                return ((Long) o1.getJoinTime()).compareTo(o2.getJoinTime());
            } else {
                return priveleagemap.get(p1) - priveleagemap.get(p2);
            }
        }
    };
    /**
     * A special role from the server wins; otherwise the IM member type's own value is used, so it
     * feeds the same rank table.
     */
    public static int getMemberPriority(TeamMember member) {
        int defpriority=member.getType().getValue();
        try {
            return getSpecialUserType(member.getAccount());
        }catch(Exception ex){
            return defpriority;
        }
    }

    /**
     * Maps server role codes 1, 2, 4 and 5 to identity names; any other code, or no special role,
     * falls back to the base class's identity.
     */
    @Override
    public String getIdentity(String account) {

        try {
            int spectype = getSpecialUserType(account);
            if(spectype==1){
                return "owner";
            }else if(spectype==2){
                return "admin";
            }else if(spectype==4){
                return "secowner";
            }else if(spectype==5){
                return "cehua";
            }
        }catch(Exception ex){ex.printStackTrace();}
        return super.getIdentity(account);
    }

    /**
     * Rank per role code, lower first: 1 ranks 0, 4 ranks 1, 2 ranks 2, 5 ranks 3, and 0 and 3
     * share 4.
     */
    private static Map<Integer, Integer> priveleagemap = new HashMap<Integer, Integer>();
    static {
        priveleagemap.put(1, 0);
        priveleagemap.put(4, 1);
        priveleagemap.put(2, 2);
        priveleagemap.put(5, 3);
        priveleagemap.put(0, 4);
        priveleagemap.put(3, 4);
    }

    /**
     * Picks the invite flow by team type: the listed company and room types get a single-or-batch
     * choice unless they are goods groups, private teams go through contact selection, and every
     * other case opens the add-friend screen.
     */
    @Override
    public void onAddMember(){

        final TeamUtils.TeamType teamtype= TeamUtils.getTeamType(this.team);
        if(teamtype == TeamUtils.TeamType.stauff_team
                ||teamtype == TeamUtils.TeamType.customer_team
                ||teamtype == TeamUtils.TeamType.meeting_room
                ||teamtype == TeamUtils.TeamType.reception_room
                ||teamtype == TeamUtils.TeamType.qiye_wgdz
                ) {

            if(currentGroup==null||currentGroup.getTribe_type()!=2){//需要判断一下商品群，如果是商品群，则不显示选项直接跳转到添加好友页面
                // Item 0 invites one person through the add-friend screen; item 1 opens batch
                // selection, told whether this is a staff team.
                CustomDialog.showItemsDialog(this, new String[]{"单个邀请", "批量邀请"}, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(which==0){
                            Navigator.openAddFriend(SSAdvancedTeamInfoActivity.this, team);
                        }else  if(which==1){
                            Navigator.openCompanySelectMember(SSAdvancedTeamInfoActivity.this
                                    , teamId
                                    ,teamtype==TeamUtils.TeamType.stauff_team);
                        }

                    }
                });
                return;
            }
        }
        else if(!TeamUtils.isNotPrivateTeam( this.team)){
            // Private teams fetch their Lotus first, then open contact selection with the accounts
            // already in the team.
            this.showLoadingDialog();
            NetworkManager.getInstance().getLotusView(-1L,-1L,this.team.getId(),new NetworkManager.Callback<Lotus>(){
                @Override
                public void onSucc(Lotus lotus){
                    SSAdvancedTeamInfoActivity.this.dismissDialog();
                    Navigator.openContactSelectForLotus(SSAdvancedTeamInfoActivity.this,lotus,memberAccounts);
                }
                @Override
                public void onError(int code, String msg, String detail) {
                    SSAdvancedTeamInfoActivity.this.dismissDialog();
                    SSAdvancedTeamInfoActivity.this.showShortToastMsg(msg);
                }
            });
            return;
        }

        // Reached by goods groups among the listed types and by every team that is neither listed
        // nor private.
        Navigator.openAddFriend(this, this.team);
    }
    @Override
    public void zixunguifan(){
        Navigator.openWebview(this,R.string.zixunguifan,"https://portal.example/h5/group/mind_consultant_specs");
    }


    /**
     * Runs the base handling, then opens the phone page for the cached group; this relies on
     * loadGroupInfo having set currentGroup, since the row is only shown from that load.
     */
    @Override
    public void mobilecLick(){
        super.mobilecLick();
        Navigator.openWebview(this,R.string.lxdh,"https://portal.example/h5/group/mobile_view?im_team_id="+currentGroup.getIm_team_id());
    }
    /**
     * Same pattern as mobilecLick, opening the banner edit page; it also relies on currentGroup
     * being loaded.
     */
    @Override
    public void tiaofuclick(){
        super.tiaofuclick();
        Navigator.openWebview(this,R.string.qtf,"https://portal.example/h5/group/banner_edit?im_team_id="+currentGroup.getIm_team_id());
    }
    /**
     * Member details open only for the current user when listed among the server members; a
     * non-member gets a toast, and nothing happens before the group has loaded.
     */
    @Override
    public void onHeadImageViewClick(String account) {
        if(currentGroup!=null){
            List<User>members=currentGroup.getMembers();
            boolean ismember=false;
            if(members!=null&&members.size()>0){
                for(User u:members){
                    if(u==null){
                        continue;
                    }
                    if(u.getId()== AppSession.currentUser.getId()){
                        ismember=true;
                        break;
                    }
                }
            }
            if(ismember) {
                SSAdvancedTeamMemberInfoActivity.startActivityForResult(this, account, teamId);
            }else {
                SSAdvancedTeamInfoActivity.this.showShortToastMsg("您还不是正式群成员，请入群后查看！");
            }

        }
    }
    /**
     * Sends a join request for the logged-in user; code 2 with a non-empty detail opens payment
     * using that detail, every other error is toasted. Success only shows the server message and
     * does not reload the page.
     */
    @Override
    public void request(){
        this.showLoadingDialog();
        NetworkManager.getInstance().joinGroup(
                  AppSession.currentUser.getImId()
                , teamId
                , NetworkManager.Enums.JoinAction.add
                , -1L
                , new NetworkManager.Callback<ResponseData>() {
                    @Override
                    public void onSucc(ResponseData response) {
                        SSAdvancedTeamInfoActivity.this.dismissDialog();
                        SSAdvancedTeamInfoActivity.this.showShortToastMsg(response.getResmsg());
                    }


                    @Override
                    public void onError(int code, String msg, String detail) {
                        SSAdvancedTeamInfoActivity.this.dismissDialog();
                        if(code==2&&!TextUtils.isEmpty(detail)){
                            Navigator.openPay(SSAdvancedTeamInfoActivity.this,detail,0L);
                            return;
                        }
                        SSAdvancedTeamInfoActivity.this.showShortToastMsg(msg);
                    }
                });
    }


    /**
     * Opens the input screen titled with the report string, passing this team's id along with
     * fixed arguments.
     */
    @Override
    public void report(){

        Navigator.openInput(this, R.string.report
                , 100
                , 1, teamId);
    }

    /**
     * Shares an invite for this team to WeChat using the team's name and icon.
     */
    @Override
    public void share(){
        WeChatShare.shareTeamInvite(this, teamId, team.getName(), team.getIcon());
    }


    /**
     * Leaves the group as the logged-in user; success only runs the callback, so closing any
     * dialog is up to it, while errors close the DialogMaker progress dialog and toast.
     */
    @Override
    public void quitGroup(final Runnable callback) {

        NetworkManager.getInstance().leaveGroup(
                  AppSession.currentUser.getImId()
                , team.getId()
                , NetworkManager.Enums.LeaveType.leave
                , new NetworkManager.Callback<ResponseData>() {
                    @Override
                    public void onSucc(ResponseData response) {
                        callback.run();
                    }


                    @Override
                    public void onError(int code, String msg, String detail) {
                        DialogMaker.dismissProgressDialog();
                        SSAdvancedTeamInfoActivity.this.showShortToastMsg(msg);
                    }
                });

    }

    /**
     * Replaces the base member load: when the team is not cached yet it is fetched first, then
     * loadGroupInfo rebuilds the page. A failed fetch does nothing further.
     */
    @Override
    public void requestMembers() {

        if(team==null){
            TeamDataCache.getInstance().fetchTeamById(teamId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean b, Team team) {
                    if(b&&team!=null) {
                        updateTeamInfo( team);
                        loadGroupInfo();
                    }
                }});
        }else{
            loadGroupInfo();
        }

    }


    /**
     * Builds the action menu from membership, role and team type; items appear in the order added,
     * with cancel always last.
     */
    @Override
    public void showRegularTeamMenu() {

        final List<String> items = new ArrayList<>();

        // Members see report and share, plus pay when the server marks them as free users;
        // non-members only see the join request.
        if (isInGroup) {
            items.add("举报");
            items.add("分享");

            if(currentGroup!=null&&currentGroup.is_free_user()){
                items.add("立即缴费");
            }

            // Owners can dismiss; other members can quit except in staff teams, where neither
            // option appears.
            if (isSelfAdmin) {

                items.add(getString(R.string.dismiss_team));
            } else if(this.teamType!= TeamUtils.TeamType.stauff_team){
                items.add(getString(R.string.quit_team));
            }
        } else {

            items.add("申请入群");
        }

        // Meeting and reception rooms add a transfer option for owners and a clear option for
        // owners and managers.
        if((this.teamType== TeamUtils.TeamType.meeting_room||this.teamType== TeamUtils.TeamType.reception_room)&&isSelfAdmin) {
            items.add(getString(R.string.transfer_team));
        }

        if((this.teamType== TeamUtils.TeamType.meeting_room||this.teamType== TeamUtils.TeamType.reception_room)&&(isSelfAdmin||isSelfManager)) {
            items.add("清场");
        }
        // Every type except public teams offers member export to owners and managers.
        if(this.teamType!= TeamUtils.TeamType.public_team&&(isSelfAdmin||isSelfManager)) {
            items.add("导出群成员");
        }

        items.add(getString(R.string.cancel));

        // The menu is stored in menuDialog and closed after any item is handled, including
        // cancel.
        menuDialog=new MenuDialog(SSAdvancedTeamInfoActivity.this, items, new MenuDialog.MenuDialogOnButtonClickListener() {

            @Override
            public void onButtonClick(final String item) {
                // Items are matched by their label text, so each label here must match the one
                // added above exactly; cancel matches no branch and only closes the menu.
                if (item.equals(getString(R.string.quit_team))) {
                    // Public teams get a stronger warning before quitting; both paths call
                    // quitTeam only after confirmation.
                    if(team!=null&&TeamUtils.isPublicTeam(team)) {
                        CustomDialog.showDialog(SSAdvancedTeamInfoActivity.this, "提示", "退出后再入群须另行交费，您确认退出吗？", R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                quitTeam();
                            }
                        }, R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    }else{
                        CustomDialog.showDialog(SSAdvancedTeamInfoActivity.this, "提示", "确认退出群聊？", R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                quitTeam();
                            }
                        }, R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    }
                } else if (item.equals(getString(R.string.transfer_team))) {
                    onTransferTeam();
                } else if (item.equals(getString(R.string.dismiss_team))) {
                    // The confirm text names the team kind for the listed types; any other type
                    // keeps the default word.
                    TeamUtils.TeamType type = TeamUtils.getTeamType(team);
                    String tn="群";
                    switch(type){
                        case stauff_team:
                            tn="员工群";
                            break;
                        case customer_team:
                            tn="客户群";
                            break;
                        case private_team:
                            tn="道合群";
                            break;
                        case saleproduct:
                            tn="产品众议群";
                            break;
                        case meeting_room:
                            tn="会议室群";
                            break;
                        case reception_room:
                            tn="会客厅群";
                            break;
                    }

                    tn="确定要解散此"+tn+"吗？";

                    CustomDialog.showDialog(SSAdvancedTeamInfoActivity.this, "提示", tn, R.string.dismiss_group, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            dismissTeam();
                        }
                    }, R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }else if(item.equals("申请入群")){
                    request();
                }else if(item.equals("清场")){
                    CustomDialog.showDialog(SSAdvancedTeamInfoActivity.this, "提示", "确定要清场吗？", R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            clearTeam();
                        }
                    }, R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }else if(item.equals("立即缴费")){
                    openPayInfo();
                }else if(item.equals("举报")){
                    report();
                }else if(item.equals("分享")){
                    share();
                }
                else if(item.equals("导出群成员")){
                    exportTeamMembers();
                }
                // Runs after every branch, including cancel, so the menu closes once any item is
                // handled.
                menuDialog.dismiss();
            }
        });
        menuDialog.show();

    }

    /**
     * Serializes the cached pay_info with fastjson and passes it to the payment screen; reached
     * from the menu item that only appears when currentGroup is loaded.
     */
    private void openPayInfo(){
        Navigator.openPay(this, JSON.toJSON(currentGroup.getPay_info()).toString(), 0L);
    }

    /**
     * Opens the member export screen for the current team's id.
     */
    private void exportTeamMembers(){

        Navigator.openExportGroupMem(this, this.team.getId());
    }

}
