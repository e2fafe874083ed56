/*
 * Shows one event's details in one of three modes chosen by intent extras, and handles its
 * actions. In preview mode the page is filled from the static cachedData form map, and the join
 * button submits that form through addEvent. In review mode agree and reject buttons call
 * auditSignup with messageId. Otherwise the page is filled from the Event extra, and join either
 * offers the owner three promotion choices or calls joinEvent. initData sets the isOwner and
 * joined flags that onClick reads, and a successful join replaces event and reruns initData. Group
 * and tribe promotion go through picker activities whose results arrive in onActivityResult under
 * request codes 1127 and 1126.
 */
package com.torsalor;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.demo.main.activity.TeamListActivity;
import com.netease.nim.demo.session.SessionHelper;
import com.torsalor.bean.Event;
import com.torsalor.bean.Group;
import com.torsalor.bean.SaleEventEnums;
import com.torsalor.bean.Tribal;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;
import app.binding.AppSession;
import app.data.NetworkManager;
import app.im.team.DateFormatter;
import app.im.team.Navigator;
import app.im.team.ViewBinder;
import app.im.team.WeChatShare;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventDetailActivity extends ShareActivity {

    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.join)
    public TextView join;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.status)
    public TextView status;
    @BindView(R.id.type)
    public TextView type;
    @BindView(R.id.number)
    public TextView number;
    @BindView(R.id.head)
    public ImageView head;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.job)
    public TextView job;
    @BindView(R.id.event_desc)
    public TextView eventDesc;
    @BindView(R.id.zhibo)
    public TextView zhibo;
    @BindView(R.id.registration_permission)
    public TextView registrationPermission;
    @BindView(R.id.introduce)
    public TextView introduce;
    @BindView(R.id.zuzhi)
    public TextView zuzhi;
    @BindView(R.id.mind)
    public TextView mind;
    @BindView(R.id.group_title)
    public TextView groupTitle;

    /**
     * Set by initData: true in preview mode, otherwise true when the event owner's id equals the
     * current user's id; it chooses the join button's action and whether zhibo opens the team
     * session.
     */
    private boolean isOwner = false;
    /**
     * Copied from event.hasJoined() by initData and forced false in preview; together with isOwner
     * it gates the zhibo click.
     */
    private boolean joined = false;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.price_group)
    public LinearLayout priceGroup;
    @BindView(R.id.mind_view)
    public LinearLayout mindView;
    @BindView(R.id.group_view)
    public LinearLayout groupView;
    @BindView(R.id.check_button_group)
    public LinearLayout checkButtonGroup;
    @BindView(R.id.reject)
    public TextView reject;
    @BindView(R.id.agree)
    public TextView agree;

    private Event event;
    /**
     * Set after a successful join so that finishWithResult reports RESULT_OK to the caller.
     */
    private boolean needSetResult = false;
    private boolean preview = false;
    private boolean reviewMode = false;
    private long messageId;
    /**
     * Static, so getCachedData works without an instance; onCreate replaces it with the intent's
     * "cache" extra, and a successful submission clears it.
     */
    private static HashMap<String, Object> cachedData;

    /**
     * Returns the map last stored by onCreate, which is null when the intent carried no "cache"
     * extra.
     */
    public static HashMap getCachedData() {
        return cachedData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eventdetail);
        ButterKnife.bind(this);

        ViewBinder.bindTriple(
            new ViewBinder.ItemSpec(true, -1, R.string.eventdetail, R.color.white),
            new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
            new ViewBinder.ItemSpec(true, R.mipmap.nav_share, -1, -1),
            R.color.color_4490f0, titleBar, titleText, titleLeft, titleRight);

        // All extras must be read before initData, which branches on preview and reviewMode;
        // messageId is 0 when absent and is read only by auditSignup.
        event = (Event) getIntent().getSerializableExtra("event");
        preview = getIntent().getBooleanExtra("preview", false);
        reviewMode = getIntent().getBooleanExtra("mode", false);
        messageId = getIntent().getLongExtra("message_id", 0l);
        cachedData = (HashMap) getIntent().getSerializableExtra("cache");
        initData();

    }

    @Override
    public void onBackPressed() {
        // Back goes through finishWithResult so that a join made on this page still reaches the
        // caller as RESULT_OK.
        finishWithResult();
    }

    private void finishWithResult() {
        if (needSetResult) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @OnClick({R.id.group_view, R.id.join, R.id.mind_view, R.id.number, R.id.title_left, R.id.title_right, R.id.zhibo, R.id.agree, R.id.reject})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finishWithResult();
                break;
            case R.id.title_right:
                WeChatShare.shareEvent(this, event);
                break;
            case R.id.number:
                // In preview mode there is no stored event to act on, so each navigation case
                // returns early after a toast.
                if (preview) {
                    showShortToastMsg("预览状态下无法查看活动成员");
                    return;
                }
                Navigator.openEventMemberList(this, event);
                break;
            case R.id.zhibo:
                if (preview) {
                    showShortToastMsg("活动区尚未开启");
                    return;
                }
                // The event's IM team session opens only for members or the owner; everyone else
                // gets a toast.
                if (!joined && !isOwner) {
                    showShortToast(R.string.event_toast);
                } else {
                    SessionHelper.startTeamSession(this, event.getImTeamId());
                }
                break;
            case R.id.mind_view:
                if (preview) {
                    showShortToastMsg("预览状态下无法查看关联脑图");
                    return;
                }
                if (event != null && event.getMind() != null) {
                    showLoadingDialog();
                    // The loading dialog shown above is handed to Navigator along with the mind
                    // id.
                    Navigator.openMindDetailWithClearTop(this, event.getMind().getId(), dialog);
                }
                break;
            case R.id.group_view:
                if (preview) {
                    showShortToastMsg("预览状态下不可查看关联智慧群");
                    return;
                }
                if (event != null && event.getGroup() != null) {
                    // The user's membership flag and the group's IM team id are both passed, so
                    // Navigator receives whether the user is already in the group.
                    Navigator.openTeamSession(event.getGroup().is_in_group(), event.getGroup().getIm_team_id(), this);
                }
                break;
            case R.id.reject:
                // These buttons are visible only in review mode, where initData shows
                // checkButtonGroup in place of join.
                auditSignup(false);
                break;
            case R.id.agree:
                auditSignup(true);
                break;
            case R.id.join:
                if (preview) {
                    // Submit the previewed event, built from the cached form data, for review
                    if (cachedData == null || cachedData.isEmpty()) return;
                    // The keys and casts below must match the map that the previous screen put in
                    // the "cache" extra; each cast assumes that key holds the type written here.
                    String et = (String) cachedData.get("title");
                    String scope = (String) cachedData.get("content");
                    String avatar = (String) cachedData.get("avatar");
                    String person = (String) cachedData.get("speaker");
                    Tribal zz = (Tribal) cachedData.get("zuzhi");
                    String speakerTitle = (String) cachedData.get("speakerTitle");
                    String speakerDesc = (String) cachedData.get("speakerIntro");
                    int max = (int) cachedData.get("max");
                    // Stored times use "yyyy-MM-dd HH:mm", the pattern initData parses, so
                    // appending ":00" yields "yyyy-MM-dd HH:mm:ss".
                    String start = cachedData.get("startTime") + ":00";
                    String deadline = cachedData.get("registerDeadline") + ":00";
                    String end = cachedData.get("endTime") + ":00";
                    String mindId = (String) cachedData.get("mindId");
                    Group group = (Group) cachedData.get("group");
                    // groupId stays null when no group was chosen; otherwise the id is turned into
                    // a String.
                    String groupId = group == null ? null : group.getId() + "";
                    List<ImageItem> images = (List<ImageItem>) cachedData.get("images");
                    List<String> urls = new ArrayList<>();
                    Event.Type eventType = (Event.Type) cachedData.get("type");
                    // Image paths are sent only for the onlinemind type; for any other type urls
                    // stays an empty list.
                    if (eventType == Event.Type.onlinemind && images != null && images.size() > 0) {
                        for (int i = 0; i < images.size(); i++) {
                            urls.add(images.get(i).path);
                        }
                    }

                    Event.RegistrationPermission ps = (Event.RegistrationPermission) cachedData.get("per");
                    Tribal tribal = (Tribal) cachedData.get("tribal");
                    // t starts as the permission's description. For the two tribal permissions,
                    // tribalId is set and t becomes the tribe name plus a suffix, the same text
                    // initData shows in preview.
                    String t = ps.getDesc();
                    String tribalId = null;
                    if (ps == Event.RegistrationPermission.TRIBAL_ZHIHUI || ps == Event.RegistrationPermission.TRIBAL_MEMBER) {
                        tribalId = tribal.getId() + "";
                        if (ps == Event.RegistrationPermission.TRIBAL_ZHIHUI) {
                            t = tribal.getTribe_name() + "部落智慧群成员";
                        } else if (ps == Event.RegistrationPermission.TRIBAL_MEMBER) {
                            t = tribal.getTribe_name() + "智慧群成员";
                        }
                    }
                    showLoadingDialog();
                    // zz supplies both the organizer name and the organizer id; the current user's
                    // id is sent first as the creator.
                    NetworkManager.getInstance().addEvent(AppSession.currentUser.getId(), et, scope, avatar, person, zz.getTribe_name(), zz.getId() + "", speakerTitle, speakerDesc,
                        eventType, ps, max, start, deadline, end, urls, mindId, groupId, tribalId, t, new NetworkManager.Callback<Event>() {
                            @Override
                            public void onSucc(Event t) {
                                // The shared form cache is cleared before the destroyed check, so
                                // it is emptied even when the page is already gone.
                                getCachedData().clear();
                                // destroyed guards every callback in this class so that no dialog
                                // or toast is touched after the activity has been torn down.
                                if (destroyed) return;
                                dismissDialog();
                                showShortToast(R.string.addevent_succ);
                                setResult(RESULT_OK, null);
                                finish();
                            }

                            @Override
                            public void onError(int errno, String errmsg, String errmsgDetail) {
                                if (destroyed) return;
                                dismissDialog();
                                showShortToastMsg(errmsg);
                            }
                        });
                    return;
                }
                if (isOwner) {
                    // Owner menu: choice 0 opens the team picker with request code 1127, choice 1
                    // opens the tribal picker with 1126, and any other choice promotes to all with
                    // id "0" at once.
                    CustomDialog.showItemsDialog(this, new String[]{getResources().getString(R.string.event_share_1), getResources().getString(R.string.event_share_2),
                        getResources().getString(R.string.event_share_3)}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                TeamListActivity.select(EventDetailActivity.this, 131074, 1127);
                            } else if (which == 1) {
                                Navigator.openTribalList(EventDetailActivity.this, TribalListActivity.Mode.Select, 1126);
                            } else {
                                shareWith(EventDetailActivity.this, NetworkManager.Enums.PromoteTarget.all, "0");
                            }
                        }
                    });
                } else {
                    showLoadingDialog();
                    // A non-owner joins here. On success the returned Event replaces the current
                    // one and the page is redrawn, so the join button then shows the joined state.
                    NetworkManager.getInstance().joinEvent(AppSession.currentUser.getId(), event.getId(), new NetworkManager.Callback<Event>() {
                        @Override
                        public void onSucc(Event t) {
                            if (destroyed) return;
                            dismissDialog();
                            needSetResult = true;
                            event = t;
                            refreshData(EventDetailActivity.this);
                        }

                        @Override
                        public void onError(int errno, String errmsg, String errmsgDetail) {
                            if (destroyed) return;
                            dismissDialog();
                            // Error number 2 gets a dialog whose confirm button opens the third
                            // main tab; any other error is shown as a toast.
                            if (errno == 2) {
                                CustomDialog.showDialog(EventDetailActivity.this, "提示", errmsg, R.string.gonow, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Navigator.openMainTabThree(EventDetailActivity.this);
                                    }
                                }, R.string.later, null);
                            } else {
                                showShortToastMsg(errmsg);
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Promotes the event to the given target id with the promote action, passing 0 and an empty
     * string as the remaining arguments; success shows a toast.
     */
    private void share(NetworkManager.Enums.PromoteTarget target, String id) {
        showLoadingDialog();
        NetworkManager.getInstance().promoteEvent(event.getId(), target, id, NetworkManager.Enums.PromoteAction.promote, 0l, "", new NetworkManager.Callback<Void>() {
            @Override
            public void onSucc(Void t) {
                if (destroyed) return;
                dismissDialog();
                showShortToast(R.string.event_share_succ);
            }

            @Override
            public void onError(int errno, String errmsg, String errmsgDetail) {
                dismissDialog();
                showShortToastMsg(errmsg);
            }
        });
    }

    /**
     * Sends the event id, the messageId from the intent and the decision; on success the server's
     * message is shown and the page closes with RESULT_OK.
     */
    private void auditSignup(boolean agree) {
        showLoadingDialog();
        NetworkManager.getInstance().auditEventSignup(event.getId(), messageId, agree, new NetworkManager.Callback<ResponseData>() {
            @Override
            public void onSucc(ResponseData responseData) {
                if (destroyed) return;
                dismissDialog();
                showShortToastMsg(responseData.getResmsg());
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int errno, String errmsg, String errmsgDetail) {
                if (destroyed) return;
                dismissDialog();
                showShortToastMsg(errmsg);
            }
        });
    }

    /**
     * Fills every view either from cachedData in preview mode or from event. It is called from
     * onCreate and again after a join, so it must set each view and flag anew rather than rely on
     * earlier state.
     */
    private void initData() {
        if (preview) {
            // In preview mode the page is filled from the cached form data
            if (cachedData == null || cachedData.isEmpty()) return;
            String avatar = (String) cachedData.get("avatar");
            if (!TextUtils.isEmpty(avatar)) {
                Glide.with(this).load(avatar).into(image);
            }
            String str = (String) cachedData.get("title");
            if (!TextUtils.isEmpty(str)) {
                title.setText(str);
            }
            // If either time fails to parse, its value stays 0 and is formatted as epoch 0.
            long timeS = 0;
            long timeE = 0;
            String startTime = (String) cachedData.get("startTime");
            String endTime = (String) cachedData.get("endTime");
            try {
                timeS = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(startTime).getTime();
                timeE = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(endTime).getTime();
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            // The yyyyMMdd strings decide whether both times fall on one day; if so the end is
            // shown only as HH:mm, so 09:00 to 11:30 on the same day ends with " 至 11:30".
            boolean isInOneDay = DateFormatter.formatWithPattern(timeS, "yyyyMMdd").equals(DateFormatter.formatWithPattern(timeE, "yyyyMMdd"));
            String t = DateFormatter.formatChineseDateTime(timeS)
                + " 至 " + DateFormatter.formatChineseDateTime(timeE);
            if (isInOneDay) {
                t = DateFormatter.formatChineseDateTime(timeS)
                    + " 至 " + DateFormatter.formatWithPattern(timeE, "HH:mm");
            }
            time.setText(t);
            // An event being previewed is shown as open for signup with zero members.
            status.setText(Event.Status.SIGNUP.getRes());
            type.setText(((Event.Type) cachedData.get("type")).getDesc());
            number.setText(getResources().getString(R.string.signupnum, "0"));
            if (!TextUtils.isEmpty(avatar)) {
                Glide.with(this).load(avatar).into(head);
            }
            str = (String) cachedData.get("speaker");
            if (!TextUtils.isEmpty(str)) {
                name.setText(str);
            }
            str = (String) cachedData.get("speakerTitle");
            if (!TextUtils.isEmpty(str)) {
                job.setText("（" + str + "）主讲");
            }
            str = (String) cachedData.get("content");
            if (!TextUtils.isEmpty(str)) {
                eventDesc.setText(str);
            }
            // Preview marks the user as owner and not joined; the join click is caught by its own
            // preview branch before these flags are read.
            joined = false;
            Group group = (Group) cachedData.get("group");
            if (group != null) {
                // With a group chosen, zhibo is made unclickable and its text is replaced twice,
                // ending with the second literal.
                zhibo.setText(R.string.eventclose);
                zhibo.setClickable(false);
                zhibo.setText("活动区尚未开启");
                groupTitle.setText(group.getName());
            }

            isOwner = true;

            join.setEnabled(true);
            join.setText("提交审核");

            Event.RegistrationPermission ps = (Event.RegistrationPermission) cachedData.get("per");
            if (ps != null) {
                registrationPermission.setText(ps.getDesc());
            }
            Tribal tribal = (Tribal) cachedData.get("tribal");
            // The same tribe-name rule as in the submission path is applied to the permission
            // text.
            if (tribal != null && ps != null) {
                if (ps == Event.RegistrationPermission.TRIBAL_ZHIHUI) {
                    registrationPermission.setText(tribal.getTribe_name() + "部落智慧群成员");
                } else if (ps == Event.RegistrationPermission.TRIBAL_MEMBER) {
                    registrationPermission.setText(tribal.getTribe_name() + "智慧群成员");
                }
            }


            str = (String) cachedData.get("speakerIntro");
            if (!TextUtils.isEmpty(str)) {
                introduce.setText(str);
            }
            Tribal zuzhi = (Tribal) cachedData.get("zuzhi");
            if (zuzhi != null) {
                this.zuzhi.setText(zuzhi.getTribe_name());
            }
            // Only a placeholder is shown for the mind, since the preview has its id but not its
            // title.
            if (!TextUtils.isEmpty((String) cachedData.get("mindId"))) {
                mind.setText("脑图标题预览");
            }
            // Sharing and price are hidden in preview; the return skips the stored-event path
            // below, which reads event.
            titleRight.setVisibility(View.INVISIBLE);
            priceGroup.setVisibility(View.GONE);
            return;
        }
        if (reviewMode) {
            titleRight.setVisibility(View.INVISIBLE);
        }
        Glide.with(this).load(this.event.getAvatar()).into(image);
        title.setText(this.event.getTitle());
        boolean isInOneDay = DateFormatter.formatWithPattern(this.event.getStartTime(), "yyyyMMdd").equals(DateFormatter.formatWithPattern(this.event.getEndTime(), "yyyyMMdd"));
        String t = DateFormatter.formatChineseDateTime(this.event.getStartTime())
            + " 至 " + DateFormatter.formatChineseDateTime(this.event.getEndTime());
        if (isInOneDay) {
            t = DateFormatter.formatChineseDateTime(this.event.getStartTime())
                + " 至 " + DateFormatter.formatWithPattern(this.event.getEndTime(), "HH:mm");
        }
        time.setText(t);
        // Until the audit has passed, the audit label is shown; after that, the event's own status
        // text is shown.
        String statusStr=this.event.getAudit_status()!= SaleEventEnums.AuditStatus.auditPassed?this.event.getAudit_status().getLable()
            :getResources().getString(this.event.getStatus().getRes());
        status.setText(statusStr);
        type.setText(this.event.getType().getDesc());
        number.setText(getResources().getString(R.string.signupnum, this.event.getMembers().size() + ""));
        Glide.with(this).load(this.event.getAvatar()).into(head);
        name.setText(this.event.getSpeaker());
        job.setText("（" + this.event.getSpeakerTitle() + "）主讲");
        eventDesc.setText(this.event.getDesc());
        joined = this.event.hasJoined();
        // With no IM team id there is no session to open, so zhibo is made unclickable.
        if (TextUtils.isEmpty(this.event.getImTeamId())) {
            zhibo.setText(R.string.eventclose);
            zhibo.setClickable(false);
        }


        isOwner = event.getOwner().getId() == AppSession.currentUser.getId();
        // Review mode swaps join for the agree and reject pair. Otherwise the order of checks is:
        // a finished event, then owner, then joined. A non-owner who has not joined keeps an
        // enabled join button with its current text.
        if (reviewMode) {
            join.setVisibility(View.GONE);
            checkButtonGroup.setVisibility(View.VISIBLE);
        } else {
            join.setVisibility(View.VISIBLE);
            checkButtonGroup.setVisibility(View.GONE);
            join.setEnabled(true);
            if (event.getStatus() == Event.Status.FINISH) {
                join.setText(R.string.finished);
                join.setEnabled(false);
            } else if (isOwner) {
                // An owner can promote only an event that has passed audit; otherwise the button
                // is hidden.
                if(event.getAudit_status()!= SaleEventEnums.AuditStatus.auditPassed){
                    join.setVisibility(View.GONE);
                }else{
                    join.setVisibility(View.VISIBLE);
                    join.setText(R.string.event_share);
                }
            } else if (joined) {
                join.setEnabled(false);
                // Show the time left until the event starts in days, hours and minutes
                long left = event.getStartTime() - System.currentTimeMillis();
                if (left > 0l) {
                    String t2 = "已报名 | 距离活动开始还有";
                    if (left > (24 * 3600 * 1000)) {
                        long day = left / (24 * 3600 * 1000);
                        left = left - day * (24 * 3600 * 1000);
                        t2 += day + "天";
                    }
                    long hour = left / (60 * 1000 * 60);
                    left = left - (60 * 1000 * 60) * hour;
                    t2 += hour + "小时";
                    long min = left / (60 * 1000);
                    t2 += min + "分钟";
                    join.setText(t2);
                } else {
                    // Once the start time has passed, the plain joined text replaces the
                    // countdown.
                    join.setText(R.string.joined);
                }
            }
        }
        registrationPermission.setText(this.event.getRegistration_scope_name() + "");

        introduce.setText(this.event.getSpeakerDesc());
        zuzhi.setText(this.event.getOrganizer() + "");

        if (this.event.getMind() != null) {
            mind.setText(this.event.getMind().getTitle());
        }
        if (this.event.getGroup() != null) {
            groupTitle.setText(this.event.getGroup().getName());
        }
        // The price row shows only for a stored event, with its ok_value text.
        priceGroup.setVisibility(View.VISIBLE);
        price.setText(event.getOk_value());


    }

    /**
     * These static helpers let the anonymous callbacks and dialog listeners reach private members;
     * refreshData reruns initData and shareWith calls share.
     */
    public static boolean setNeedSetResult(EventDetailActivity eventDetailActivity, boolean b) {
        eventDetailActivity.needSetResult = b;
        return eventDetailActivity.needSetResult;
    }

    public static Event setEvent(EventDetailActivity eventDetailActivity, Event t) {
        eventDetailActivity.event = t;
        return eventDetailActivity.event;
    }

    public static void refreshData(EventDetailActivity eventDetailActivity) {
        eventDetailActivity.initData();
    }

    public static void shareWith(EventDetailActivity eventDetailActivity, NetworkManager.Enums.PromoteTarget promoteTarget, String s) {
        eventDetailActivity.share(promoteTarget, s);
    }

    /**
     * Both picker results carry their choice under "data": the tribal picker (1126) returns a
     * Tribal whose id is used, and the team picker (1127) returns the team id String. Each result
     * promotes the event to that target.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1126 && resultCode == RESULT_OK) {
            showLoadingDialog();
            Tribal tribal = (Tribal) data.getSerializableExtra("data");
            share(NetworkManager.Enums.PromoteTarget.tribe, tribal.getId() + "");
        }
        if (requestCode == 1127 && resultCode == RESULT_OK) {
            String teamId = data.getStringExtra("data");
            share(NetworkManager.Enums.PromoteTarget.group, teamId);
        }
    }
}
