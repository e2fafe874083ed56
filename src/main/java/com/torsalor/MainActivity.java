package com.torsalor;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quamelia.core.BaseActivity;
import com.netease.nim.demo.main.fragment.SessionListFragment;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.torsalor.bean.Mind;
import com.torsalor.bean.UpdateInfo;
import com.torsalor.bean.User;
import com.torsalor.bean.YaotouEvent;
import com.torsalor.fragment.MeFragment;
import com.torsalor.fragment.SSFragment;
import com.torsalor.fragment.TribalFragment;
import com.torsalor.fragment.TribeDemonstrationFragment;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;

import app.binding.AppSession;
import app.binding.wechat.ErrorCodeHolder;
import app.binding.wechat.Placeholder;
import app.data.NetworkManager;
import app.preference.AppPreferences;
import app.im.team.DateFormatter;
import app.im.team.Navigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the five tab fragments in one container and routes launch and notification intents to a
 * tab and a follow-up screen. It listens on EventBus only between onStart and onStop, and to
 * custom IM notifications only between onCreate and onDestroy.
 */
public class MainActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * These are the values of the "type" intent extra read in handleIntent. Any other value,
     * including the default 0, switches no tab and opens nothing.
     */
    public static final int TYPE_MIND = 1;
    public static final int TYPE_MIND_PUBLISH = 2;
    public static final int TYPE_CONTACT = 3;
    public static final int TYPE_TRIBE = 4;
    public static final int TYPE_EVENT = 5;

    private FragmentManager fragmentManager;
    private Fragment ssFragment;
    private Fragment sessionListFragment;
    private Fragment tribeDemonstrationFragment;
    private Fragment meFragment;
    private Fragment tribalFragment;
    public List<Fragment> fragments;
    @BindView(R.id.ss)
    public RadioButton ss;
    @BindView(R.id.group)
    public RadioButton group;
    @BindView(R.id.activity)
    public RadioButton activity;
    @BindView(R.id.me)
    public RadioButton me;
    @BindView(R.id.tabbar)
    public RadioGroup tabbar;
    @BindView(R.id.content)
    public FrameLayout content;
    @BindView(R.id.im_tip)
    public TextView imTip;
    @BindView(R.id.me_tip)
    public TextView meTip;

    /**
     * Keyed by a "yyyy-MM-dd" date. Each entry pairs a session id with (message uuid, mipmap
     * resource name) pairs. The map is static, so every instance shares it and it outlives the
     * activity.
     */
    public static Map<String, List<Pair<String, List<Pair<String, String>>>>> messageImages = new HashMap<>();

    /**
     * Sticky, so the last posted count is delivered as soon as this registers in onStart. A count
     * of zero or less hides the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUnreadCountEvent(ErrorCodeHolder holder) {
        if (holder != null) {
            int unreadCount = holder.getCode();
            if (unreadCount > 0) {
                imTip.setVisibility(View.VISIBLE);
                // Concatenating with "" turns the count into a String. setText(int) would read the
                // number as a resource id.
                imTip.setText("" + unreadCount);
            } else {
                imTip.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMeTipEvent(Placeholder placeholder) {
        refreshMeTip();
    }

    /**
     * Reads the flag for the current user's id, so AppSession.currentUser must be set when this
     * runs.
     */
    private void refreshMeTip() {
        boolean isMessageTipShown = AppPreferences.getInstance()
                .isMessageTipShown(AppSession.currentUser.getId());
        meTip.setVisibility(isMessageTipShown ? View.VISIBLE : View.GONE);
    }

    /**
     * A non-empty "notifi_data" list opens the session of its first message only. Otherwise the
     * "type" extra selects a tab and a screen.
     */
    private void handleIntent(Intent intent) {
        List<IMMessage> ims = (ArrayList<IMMessage>) intent.getSerializableExtra("notifi_data");
        if (ims != null && ims.size() > 0) {
            try {
                IMMessage msg = ims.get(0);
                Map<String, Object> map = msg.getPushPayload();
                // The payload must hold "session_type" as a numeric String, plus "session_id". A
                // null payload, a missing key or a non-number ends in the catch. Because parsing
                // comes before the tab click, a bad payload leaves the tab unchanged.
                int type = Integer.parseInt((String) map.get("session_type"));
                String id = (String) map.get("session_id");
                // Shows the session list tab so it is the visible tab behind the opened session.
                group.performClick();
                // A session type other than P2P or Team switches the tab but opens no session.
                if (type == SessionTypeEnum.P2P.getValue()) {
                    SessionHelper.startP2PSession(this, id);
                } else if (type == SessionTypeEnum.Team.getValue()) {
                    SessionHelper.startTeamSession(this, id);
                }
            } catch (Exception e) {
                // Do nothing
            }
        } else {
            int type = intent.getIntExtra("type", 0);
            Class clz = null;
            // Each branch clicks a tab button first, so that tab's fragment is shown, then opens
            // the screen for the type.
            if (type == TYPE_MIND) {
                me.performClick();
                // Only a Mind payload opens that specific item. Anything else falls back to index
                // 0.
                if (intent.getSerializableExtra("data") instanceof Mind) {
                    Navigator.openMyMindWithMind(this, 0,
                            (Mind) intent.getSerializableExtra("data"));
                } else {
                    Navigator.openMyMindByIndex(this, 0);
                }
            } else if (type == TYPE_MIND_PUBLISH) {
                me.performClick();
                Navigator.openMyMindByIndex(this, 1);
            } else if (type == TYPE_TRIBE) {
                me.performClick();
                Navigator.openMyMindByIndex(this, 2);
            } else if (type == TYPE_EVENT) {
                me.performClick();
                clz = MyEventActivity.class;
                openActivity(clz);
            } else if (type == TYPE_CONTACT) {
                group.performClick();
                clz = ContactActivity.class;
                openActivity(clz);
            }
        }
    }

    /**
     * Adds all five fragments once, hidden, then shows only ssFragment. Later tab switches only
     * hide and show, so each fragment keeps its state. The fragments list must be empty and
     * fragmentManager set before this runs.
     */
    private void initFragments() {
        FragmentTransaction trans = fragmentManager.beginTransaction();
        ssFragment = new SSFragment();
        sessionListFragment = new SessionListFragment();
        tribeDemonstrationFragment = new TribeDemonstrationFragment();
        meFragment = new MeFragment();
        tribalFragment = new TribalFragment();
        // The list order only sets the hide order in showFragment. Tabs pick their fragment by
        // field, not by index.
        fragments.add(ssFragment);
        fragments.add(sessionListFragment);
        fragments.add(tribalFragment);
        fragments.add(tribeDemonstrationFragment);
        fragments.add(meFragment);
        for (Fragment fragment : fragments) {
            trans.add(R.id.content, fragment)
                    .hide(fragment);
        }
        trans.show(ssFragment).commit();
    }

    /**
     * Hides every fragment and shows f in a single transaction, so two tabs are never visible
     * together.
     */
    private void showFragment(Fragment f) {
        FragmentTransaction trans = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            trans.hide(fragment);
        }
        trans.show(f).commit();
    }

    /**
     * Clears any earlier right-hand icon first, since the TextView may be reused for another
     * message. It then sets the icon recorded for this session and uuid under today's date, if
     * there is one.
     */
    public static void setSessionIcon(IMMessage message, TextView nickTextView) {
        nickTextView.setCompoundDrawables(null, null, null, null);
        String id = message.getSessionId();
        String uuid = message.getUuid();

        // Only today's date string is looked up, so icons stored under any other date are never
        // shown here.
        String date = DateFormatter.formatWithPattern(System.currentTimeMillis(),
                "yyyy-MM-dd");
        List<Pair<String, List<Pair<String, String>>>> pairs = messageImages.get(date);

        if (pairs == null || pairs.size() == 0) {
            return;
        }

        String img = "";

        // The inner break leaves only the inner loop. If a session id appears twice, a later match
        // overwrites an earlier one.
        for (Pair p : pairs) {
            if (p.first.equals(id)) {
                // match
                List<Pair<String, String>> ps = (List<Pair<String, String>>) p.second;
                if (ps != null && ps.size() != 0) {
                    for (Pair p2 : ps) {
                        if (p2.first.equals(uuid)) {
                            img = (String) p2.second;
                            break;
                        }
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(img)) {
            // img is taken as a mipmap resource name. getIdentifier returns 0 when no resource has
            // that name.
            int drawableId = nickTextView.getContext().getResources().getIdentifier(img,
                    "mipmap", nickTextView.getContext().getPackageName());
            Drawable drawable = nickTextView.getContext().getResources().getDrawable(drawableId);
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            nickTextView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Each tab button shows the fragment instance created in initFragments.
     */
    @OnClick({R.id.ss, R.id.group, R.id.activity, R.id.me, R.id.tribal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ss:
                showFragment(ssFragment);
                break;
            case R.id.group:
                showFragment(sessionListFragment);
                break;
            case R.id.tribal:
                showFragment(tribalFragment);
                break;
            case R.id.activity:
                showFragment(tribeDemonstrationFragment);
                break;
            case R.id.me:
                showFragment(meFragment);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters. Views are bound before initFragments and handleIntent click the tab
        // buttons, and the fragments list exists before initFragments fills it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        fragments = new ArrayList<>();
        initFragments();
        ss.setOnCheckedChangeListener(this);
        group.setOnCheckedChangeListener(this);
        activity.setOnCheckedChangeListener(this);
        me.setOnCheckedChangeListener(this);
        // Runs after initFragments, so the fragment of whichever tab gets clicked already exists.
        handleIntent(getIntent());

        // Register Custom Notification
        registerCustomNotificationObserver(true);

        checkPermission();
    }

    private void checkPermission() {
        requestPermission(
                this,
                1,
                new String[]{
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA",
                        "android.permission.RECORD_AUDIO"
                },
                new Runnable() {
                    @Override
                    public void run() {
                    }
                },
                R.string.permission_request);
    }

    /**
     * Passing false removes the observer. It only removes the same instance that was registered,
     * so the customNotificationObserver field must not be reassigned in between.
     */
    private void registerCustomNotificationObserver(boolean register) {
        MsgServiceObserve msgService = NIMClient
                .getService(MsgServiceObserve.class);
        msgService.observeCustomNotification(customNotificationObserver,
                register);
    }

    /**
     * Handles only msgType 1: it records imageId for message msgId in session "to" under "date",
     * then posts YaotouEvent. Malformed JSON or a missing msgType ends in the catch.
     */
    public Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            String content = message.getContent();
            app.util.Logger.debug("YTBW",
                    "CustomNotification onEvent " + content);
            if (content != null) {
                try {
                    JSONObject json = JSON.parseObject(content);
                    int msgType = json.getInteger("msgType");
                    if (msgType == 1) {
                        String date = json.getString("date");
                        String img = json.getString("imageId");
                        String uuid = json.getString("msgId");
                        String id = json.getString("to");

                        List<Pair<String, List<Pair<String, String>>>> pairs = messageImages
                                .get(date);
                        // A new list is not stored until the put below, which runs after the
                        // clear.
                        if (pairs == null) {
                            pairs = new ArrayList<Pair<String, List<Pair<String, String>>>>();
                        }
                        List<Pair<String, String>> ms = null;
                        for (Pair p : pairs) {
                            if (p.first.equals(id)) {
                                // match
                                ms = (List<Pair<String, String>>) p.second;
                                break;
                            }
                        }
                        if (ms == null) {
                            ms = new ArrayList<Pair<String, String>>();
                            pairs.add(new Pair(id, ms));
                        }
                        ms.add(new Pair(uuid, img));
                        // Clearing first keeps at most one date in the map. Entries for earlier
                        // dates are dropped as soon as a notification arrives for any date.
                        MainActivity.messageImages.clear();
                        MainActivity.messageImages.put(date, pairs);
                        EventBus.getDefault().post(new YaotouEvent());
                    }
                } catch (Exception e) {
                    // Do nothing
                }
            }
        }

    };

    // true：检查过，false：没检查过
    public boolean checkingUpdate = false;
    /**
     * Runs once per activity instance. The flag is set before the request and never reset, so
     * later onResume calls skip the check even if the request failed.
     */
    private void checkUpdate() {
        if (checkingUpdate) {
            return;
        }
        checkingUpdate = true;
        final Map<String, Integer> checkUpdateMap = AppPreferences
                .getInstance().getCheckUpdate();
        // 显示为3次
        // 3次后，将3存入本地
        NetworkManager.getInstance().checkVersion(
                new NetworkManager.ResultCallback<UpdateInfo>() {

                    @Override
                    public void onSuccess(UpdateInfo result,
                                          ResponseData<UpdateInfo> response) {
                        // The response can arrive after the activity is gone, so it returns before
                        // any dialog is built.
                        if (destroyed) {
                            return;
                        }
                        if (result.isHas_new_version()) {
                            // Each version's dialog is shown at most 3 times, and the count is
                            // saved before showing. For example, a stored 2 saves 3 and shows the
                            // dialog one last time; a stored 3 returns without showing.
                            int showTime = 0;
                            if (checkUpdateMap != null
                                    && checkUpdateMap.get(result
                                    .getNew_version()) != null) {
                                showTime = checkUpdateMap.get(result
                                        .getNew_version());
                            }
                            if (showTime < 3) {
                                AppPreferences.getInstance().saveCheckUpdate(
                                        result.getNew_version(), ++showTime);
                            } else {
                                return;
                            }
                            StringBuilder builder = new StringBuilder();
                            builder.append("版本 ")
                                    .append(result.getNew_version()).append("\n")
                                    .append("大小 ").append(result.getSize())
                                    .append("\n").append("更新时间 ")
                                    .append(result.getUpdate_time()).append("\n\n")
                                    .append("更新内容").append("\n")
                                    .append(result.getMessage());
                            CustomDialog.showTextDialog(MainActivity.this,
                                    "发现新版本", builder.toString(), "立即更新",
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(
                                                DialogInterface dialog,
                                                int which) {
                                            dialog.dismiss();
                                            Navigator.openAppMarket(MainActivity.this);
                                        }
                                    }, "以后再说",
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(
                                                DialogInterface dialog,
                                                int which) {
                                            dialog.dismiss();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(int code, String content,
                                        String description) {
                    }
                });
    }

    /**
     * Tab switching is done in onClick, so checked-state changes are ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        registerCustomNotificationObserver(false);

    }

    /**
     * Uses the me fragment's context, so that fragment must be attached. Fragment.getContext() is
     * null before attachment.
     */
    public void openMeTab() {
        me.performClick();
        Navigator.openMyInfoWithUser(meFragment.getContext(), null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Later intents delivered to this instance are routed the same way as the launch intent.
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only if the pay-time check is not yet recorded for today. A failed request records
        // nothing, so the next onResume retries.
        if (!AppPreferences.getInstance().isCheckPayTimeToday()) {
            if (AppSession.currentUser == null) {
                return;
            }
            NetworkManager.getInstance().getUserView(AppSession.currentUser.getId(),
                    new NetworkManager.Callback<User>() {

                        @Override
                        public void onSucc(User result) {
                            if (destroyed) {
                                return;
                            }
                            // The result is applied only if the same user is still current, since
                            // the user can change or log out while the request is in flight.
                            if (AppSession.currentUser != null
                                    && AppSession.currentUser.getId() ==
                                    result.getId()) {
                                AppSession.saveUser(result);
                                AppPreferences.getInstance().saveCheckPayTime();
                                if (result.getFreetrialStartTime() != null) {
                                    try {
                                        // Formatting and re-parsing both times as "yyyy-MM-dd"
                                        // drops the time of day, so the difference counts calendar
                                        // days. For example, a trial started on the 1st and
                                        // checked on the 3rd gives 7 - 2 = 5. From day 7 on, days
                                        // is 0 or less and no dialog appears.
                                        String nowTime = DateFormatter.formatWithPattern(
                                                result.getFreetrialStartTime().getTime(),
                                                "yyyy-MM-dd");
                                        long t = DateFormatter.parseWithPattern(nowTime,
                                                "yyyy-MM-dd").getTime();
                                        String now = DateFormatter.formatWithPattern(
                                                System.currentTimeMillis(),
                                                "yyyy-MM-dd");
                                        long n = DateFormatter.parseWithPattern(now,
                                                "yyyy-MM-dd").getTime();
                                        int days = 7 - (int) ((n - t) / (24 * 60 * 60 * 1000));
                                        if (days > 0) {
                                            StringBuilder sb = new StringBuilder();
                                            sb.append("您加入的智慧群免费试用期限还有")
                                                    .append(days).append("天");
                                            CustomDialog.showDialog(MainActivity.this, "智慧群免费体验提醒",
                                                    sb.toString(), R.string.confirm,
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    }, -1, null);
                                        }
                                    } catch (Exception e) {
                                        // Ignore
                                    }

                                }
                            }
                        }

                        @Override
                        public void onError(int code, String content,
                                            String description) {
                        }
                    });

        }
        // Runs on every resume, whether or not the user-info request ran.
        refreshMeTip();
        checkUpdate();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here redelivers the sticky unread and me-tip events posted while the
        // activity was stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back always finishes this activity with result code 1000.
        setResult(1000);
        finish();
    }
}
