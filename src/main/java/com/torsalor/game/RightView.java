/*
 * Inflates a right-hand game panel on markLoaded, binds its widgets with ButterKnife, places
 * twelve tappable image piles by fractions of the display size and starts a handler loop that
 * rotates the hint text every 3 seconds. Socket messages reaching onReceive are posted to the UI
 * thread, where they switch digState between normal and wabao, store an avatar and nickname, and
 * call loadMindList. The fetched list is drawn by buildMindViews as rows that scrollList slides
 * along an arc beside a drawn rainbow, and updateSelectedText shows the sort type of the row
 * nearest the middle. EventBus registration follows window attach and detach, and detach also
 * stops the hint loop.
 */
package com.torsalor.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torsalor.GameActivity;
import com.torsalor.R;
import com.torsalor.bean.GamePerson;
import com.torsalor.bean.GameUserChangeEvent;
import com.torsalor.bean.GetGameUserEvent;
import com.torsalor.bean.RedPackets;
import com.torsalor.bean.SJHMind;
import com.torsalor.bean.SSWSData;
import com.torsalor.view.CustomRPDialog;
import com.torsalor.view.GamePlayButton3;

import app.game.seat.MindType;
import app.game.seat.DebouncedClickListener;
import app.data.NetworkManager;
import app.im.team.CircleTransformation;
import app.im.team.Navigator;
import app.im.team.MindSocketClient;
import app.im.team.ScreenUtil2;
import app.binding.AppSession;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the socket listener so that onReceive can drive the dig state and list reloads of
 * this panel.
 */
public class RightView extends GameBaseView implements MindSocketClient.MessageListener {

    /**
     * Every bound field below stays null until ButterKnife.bind runs in markLoaded, so code
     * reached before that point must not touch them.
     */
    @BindView(R.id.jieshuo_group)
    public GamePlayButton3 jieshuoGroup;
    @BindView(R.id.jieshuo_value)
    public TextView jieshuoValue;
    @BindView(R.id.jieshuo_image)
    public ImageView jieshuoImage;
    @BindView(R.id.g_l_jxr)
    public TextView gLJxr;
    @BindView(R.id.g_l_jxr_avatar)
    public ImageView gLJxrAvatar;
    @BindView(R.id.g_l_jxr_group)
    public LinearLayout gLJxrGroup;
    @BindView(R.id.g_guangbo)
    public ImageView gGuangbo;
    @BindView(R.id.g_shi)
    public ImageView gShi;
    @BindView(R.id.g_kong)
    public ImageView gKong;
    @BindView(R.id.g_joinnumber_text)
    public TextView gJoinnumberText;
    @BindView(R.id.g_shikong_text)
    public TextView gShikongText;

    @BindView(R.id.g_list)
    public GameSJHListVIew gList;
    @BindView(R.id.g_list_caihong)
    public CaihongView gListCaihong;
    @BindView(R.id.g_list_group)
    public FrameLayout gListGroup;
    @BindView(R.id.g_huyu)
    public ImageView gHuyu;
    @BindView(R.id.g_huayugroup)
    public FrameLayout gHuayugroup;
    @BindView(R.id.g_huayutext)
    public TextView gHuayutext;
    @BindView(R.id.g_huayutext_tips)
    public TextView gHuayutextTips;

    /**
     * The c-prefixed image views are the piles; layoutDigButtons positions them and
     * setupDigButtons pairs each one with a MindType.
     */
    @BindView(R.id.c_group)
    public FrameLayout cGroup;
    @BindView(R.id.c_ys)
    public ImageView cYs;
    @BindView(R.id.c_zz)
    public ImageView cZz;
    @BindView(R.id.c_sl)
    public ImageView cSl;
    @BindView(R.id.c_fyh)
    public ImageView cFyh;
    @BindView(R.id.c_pgy)
    public ImageView cPgy;
    @BindView(R.id.c_qrc)
    public ImageView cQrc;
    @BindView(R.id.c_zl)
    public ImageView cZl;
    @BindView(R.id.c_flc)
    public ImageView cFlc;
    @BindView(R.id.c_xrk)
    public ImageView cXrk;
    @BindView(R.id.c_lxh)
    public ImageView cLxh;
    @BindView(R.id.c_qsj)
    public ImageView cQsj;
    @BindView(R.id.c_mh)
    public ImageView cMh;

    @BindView(R.id.g_cang)
    public ImageView gCang;

    /**
     * Index-aligned with the children of gList: buildMindViews adds one row per entry, and
     * scrollToCurrentShare and updateSelectedText look entries up by child index.
     */
    private List<SJHMind> mindList;//身边事列表
    /**
     * Created in setupHuayuTouch, so it is null before markLoaded, which is why stopHintTimer
     * checks it.
     */
    private Handler handler;//轮播提示文字用

    /**
     * 挖宝的状态
     */
    private DigState digState = DigState.normal;
    /**
     * Shown in order by showNextHint, which wraps back to the first text after the last one.
     */
    private String[] hintTexts = new String[]{"圈内智慧拼车", "圈内智慧拼游", "圈内智慧拼居", "圈内智慧拼局"};
    private int hintIndex = 0;
    /**
     * Its label becomes the sort argument of getSpecialMindList; the g_shi and g_kong clicks
     * toggle it and the end of dig time resets it to no.
     */
    private SortMode sortMode = SortMode.no;

    /**
     * Lets onGuideEnd send the enter-dig request only on the first guide end.
     */
    private boolean initialized = false;    // 是否已初始化
    //---------
    // 控制list移动
    private float listOffset = 0f; // 控制 LinearLayout 垂直偏移的变量
    private float touchDownX = 0f; // 按下时的X坐标
    private float touchDownY = 0f; // 按下时的Y坐标
    /**
     * lastY holds the y of the previous touch event, so each ACTION_MOVE scrolls only by the
     * change since then and the rows follow the finger step by step.
     */
    private float lastX = 0f;
    private float lastY = 0f;

    /**
     * Set from is_treasure_buryable in an enter_dig message with code 0; openTreasure opens the
     * setting page only while it is true.
     */
    private boolean treasureBuryable = false;   // 是否允许藏宝
    /**
     * Filled by enter_dig and dig_treasure messages; updateJxrInfo shows these two values instead
     * of the player's own while digState is wabao.
     */
    private String treasureAvatar;    // 当前挖到每摞的头像
    private String treasureNickName;    // 当前看到的每摞的昵称

    /**
     * Builds no children; the layout is inflated and bound later in markLoaded.
     */
    public RightView(@NonNull GameActivity activity, @Nullable AttributeSet attrs) {
        super(activity, attrs);
    }

    @Override
    public Integer getGuideResouce() {
        return R.raw.vg_right;
    }

    @Override
    public View getJieshuoGroup() {
        return jieshuoGroup;
    }

    @Override
    public ImageView getJieshuoImage() {
        return jieshuoImage;
    }

    @Override
    public TextView getJieshuoText() {
        return jieshuoValue;
    }

    /**
     * Order matters: bind must come before the layout, pile and touch setup because each of those
     * reads bound views, and setupHuayuTouch creates the handler and starts the hint loop.
     */
    @Override
    public void markLoaded() {
        super.markLoaded();

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_game_right, null);
        addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, view);

        layoutDigButtons();
        setupDigButtons();
        setupHuayuTouch();

        jieshuoGroup.setContainer(view);
        bindJieshuoClick();
    }

    public void refreshPlayerInfo() {
        updateJxrInfo();
    }

    /**
     * Runs on the main thread. The null check covers events that arrive while the view is still
     * unbound, because subscription starts on attach and not on markLoaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChanged(GameUserChangeEvent event) {
        // 刷新参与人数
        if (gJoinnumberText != null) {
            gJoinnumberText.setText(event.getMsg());
        }
    }

    @Override
    public void handleResult(int reqCode, int resCode, Intent data) {
        super.handleResult(reqCode, resCode, data);
        // Only a successful result for request code 1184 triggers a list reload; any other code or
        // a cancelled result is ignored here.
        if (resCode == Activity.RESULT_OK) {
            if (reqCode == 1184) {
                loadMindList();
            }
        }
    }

    /**
     * On the first guide end only, sends the enter-dig request for the current user and game; its
     * answer comes back as an enter_dig message in onReceive. Later calls merely keep initialized
     * true.
     */
    @Override
    public void onGuideEnd() {
        super.onGuideEnd();
        if (!initialized) {   // 第一次进入
            activity.getGameHelper().sendEnterDig(AppSession.currentUser.getId(), activity.gameId);
            onProgress(2);
        }
        initialized = true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes before the sticky GetGameUserEvent is posted, so this view is already
        // registered when that request goes out.
        EventBus.getDefault().register(this);
        EventBus.getDefault().postSticky(new GetGameUserEvent());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unsubscribes to match the register in onAttachedToWindow, so a detached view gets no
        // more user-change events.
        EventBus.getDefault().unregister(this);
        // Without this the hint task keeps reposting itself. It does nothing if markLoaded has not
        // yet run setupHuayuTouch to make handler.
        stopHintTimer();
    }

    @OnClick({2131296939, 2131296924, 2131296922, 2131296925, 2131296909, 2131296570, 2131296578, 2131296575,
            2131296573, 2131296566, 2131296569, 2131296577, 2131296567, 2131296571, 2131296576, 2131296572, 2131296574,
            2131296932, 2131296937, 2131296938, 2131296921, 2131296931, 2131296933})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.g_si:
                Navigator.openSi(activity);
                break;
            // Pressing g_shi while sortMode is shi sets it back to no; pressing it in any other
            // mode selects shi. g_kong works the same way with kong. Both return silently with no
            // sound while the list is null or empty, and each toggle reloads the list.
            case R.id.g_shi:
                if (mindList == null || mindList.size() == 0) {
                    return;
                }
                playSound(GameActivity.clickSound);
                setSortMode(sortMode == SortMode.shi ? SortMode.no : SortMode.shi, true);
                break;
            case R.id.g_kong:
                if (mindList == null || mindList.size() == 0) {
                    return;
                }
                playSound(GameActivity.clickSound);
                setSortMode(sortMode == SortMode.kong ? SortMode.no : SortMode.kong, true);
                break;
            case R.id.g_cang:
                openTreasure();
                break;
        }
    }

    /**
     * 点击藏宝按钮打开藏宝设置
     */
    private void openTreasure() {
        // Visitors get a notice and no click sound. Everyone else hears the click, then gets
        // either the setting page, opened with the player's hide-treasure price, or a closed
        // notice, depending on the last enter_dig value.
        if (AppSession.isVisitor) {
            activity.showShortToastMsg("稍后上线，敬请期待");
            return;
        }
        playSound(GameActivity.clickSound);
        if (treasureBuryable) {
            Navigator.openWbSetting(activity, activity.person.getHide_treasure_price());
        } else activity.showShortToastMsg("藏宝功能已关闭");
    }

    /**
     * 滚动到当前分享
     */
    private void scrollToCurrentShare() {
        // Finds the first row whose entry has is_current_share 1 and scrolls by the distance from
        // its centre to the list's middle. With h 700 and offset 0, unitHeight is 100 and radius
        // 350. Row 5 has centre 550, so scrollList(-200) brings that centre to 350.
        float h = gList.getHeight();
        float w = gList.getWidth();
        float unitHeight = h / 7.0f; // 每个 LinearLayout 的高度
        float radius = h / 2.0f; // 圆的半径

        for (int i = 0; i < gList.getChildCount(); i++) {
            LinearLayout item = (LinearLayout) gList.getChildAt(i);
            item.setTranslationY(listOffset);
            float y = i * unitHeight + listOffset + unitHeight / 2.0f;
            if (mindList.get(i).getIs_current_share() == 1) {
                scrollList(radius - y);
                break;
            }

        }
    }

    /**
     * 设置排序类型
     */
    private void setSortMode(SortMode sortMode, boolean reload) {
        // Both icons are reset before the selected one is highlighted, so at most one appears
        // selected. onDigTimeOver passes reload false to reset the mode without a fetch.
        this.sortMode = sortMode;
        gShi.setImageResource(R.mipmap.g_shi);
        gKong.setImageResource(R.mipmap.g_kong);
        if (this.sortMode == SortMode.shi) {
            gShi.setImageResource(R.mipmap.g_shi_sel);
        }
        if (this.sortMode == SortMode.kong) {
            gKong.setImageResource(R.mipmap.g_kong_sel);
        }
        if (reload) {
            loadMindList();
        }
    }

    /**
     * 挖宝结束
     */
    private void onDigTimeOver() {
        // Returns to normal state, clears the sort mode and the pile picture, and makes
        // updateJxrInfo show the player's own avatar and name again.
        activity.showShortToastMsg("挖宝时间结束");
        digState = DigState.normal;
        setSortMode(SortMode.no, false);
        gHuyu.setImageDrawable(null);
        updateJxrInfo();
    }

    /**
     * 绑点击摞
     */
    private void bindDigButtons(View[] elements, MindType[] types) {
        // elements and types are paired by index, so both arrays need the same length and order.
        for (int i = 0; i < elements.length; i++) {
            View ele = elements[i];
            MindType mindType = types[i];

            ele.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDoubleClick(View v) {
                    // A double click does nothing for visitors, claims only in wabao state and
                    // otherwise shows the too-slow notice.
                    if (AppSession.isVisitor) return;
                    if (digState == DigState.wabao) {
                        claimRedPacket(mindType);
                    } else {
                        showTooSlowToast();
                    }

                }

                @Override
                public void onSingleClick(View v) {
                    // A single click shows the pile picture for every type except zs.
                    if (mindType == MindType.zs) {
                        return;
                    }
                    showTreasureImage(mindType);
                }
            });
        }
    }

    /**
     * 设置点击摞
     */
    private void setupDigButtons() {
        // Each view is paired with the MindType at the same position in the second array, so
        // reordering one array without the other changes which pile claims which type.
        bindDigButtons(new View[]{
                cZz,
                cXrk,
                cQsj,
                cFlc,
                cLxh,
                cZl,
                cFyh,
                cPgy,
                cYs,
                cQrc,
                cSl,
                cMh
        }, new MindType[]{
                MindType.zz,
                MindType.xrk,
                MindType.qsj,
                MindType.flc,
                MindType.lxh,
                MindType.zls,
                MindType.fyh,
                MindType.pgy,
                MindType.ys,
                MindType.qrc,
                MindType.sl,
                MindType.mh
        });
    }

    /**
     * 按屏幕比例摆放各摞
     */
    private void layoutDigButtons() {
        // Margins are fractions of the display size. On a 1080x1920 display, cYs gets leftMargin
        // (int)(0.01*1080) = 10 and bottomMargin (int)(0.47*1920) = 902.
        double screenWidth = ScreenUtil2.getDisplayWidth(getContext());
        double screenHeight = ScreenUtil2.getDisplayHeight(getContext());

        FrameLayout.LayoutParams ysParams = (FrameLayout.LayoutParams) cYs.getLayoutParams();
        // The chained assignment keeps the left margin so that cZz lines up with cYs in the same
        // column.
        int firstLeft = ysParams.leftMargin = (int) (0.01 * screenWidth);
        ysParams.bottomMargin = (int) (0.47 * screenHeight);

        FrameLayout.LayoutParams zzParams = (FrameLayout.LayoutParams) cZz.getLayoutParams();
        zzParams.leftMargin = firstLeft;
        zzParams.bottomMargin = (int) (0.22 * screenHeight);

        FrameLayout.LayoutParams slParams = (FrameLayout.LayoutParams) cSl.getLayoutParams();
        slParams.leftMargin = (int) (0.14 * screenWidth);
        slParams.bottomMargin = (int) (0.17 * screenHeight);

        FrameLayout.LayoutParams qrcParams = (FrameLayout.LayoutParams) cQrc.getLayoutParams();
        qrcParams.leftMargin = (int) (0.23 * screenWidth);
        qrcParams.bottomMargin = (int) (0.4 * screenHeight);

        FrameLayout.LayoutParams fyhParams = (FrameLayout.LayoutParams) cFyh.getLayoutParams();
        fyhParams.leftMargin = (int) (screenWidth * 0.26);
        fyhParams.bottomMargin = (int) (0.26 * screenHeight);

        FrameLayout.LayoutParams pgyParams = (FrameLayout.LayoutParams) cPgy.getLayoutParams();
        pgyParams.leftMargin = (int) (0.31 * screenWidth);
        pgyParams.bottomMargin = (int) (0.08 * screenHeight);

        FrameLayout.LayoutParams zlParams = (FrameLayout.LayoutParams) cZl.getLayoutParams();
        zlParams.leftMargin = (int) (0.41 * screenWidth);
        zlParams.bottomMargin = (int) (screenHeight * 0.46);

        FrameLayout.LayoutParams xrkParams = (FrameLayout.LayoutParams) cXrk.getLayoutParams();
        xrkParams.leftMargin = (int) (0.46 * screenWidth);
        xrkParams.bottomMargin = (int) (0.27 * screenHeight);

        FrameLayout.LayoutParams flcParams = (FrameLayout.LayoutParams) cFlc.getLayoutParams();
        // flcLeft is reused by cLxh, and lxhBottom below is reused by cQsj, so those piles share a
        // column and a row.
        int flcLeft = flcParams.leftMargin = (int) (0.63 * screenWidth);
        flcParams.bottomMargin = (int) (0.36 * screenHeight);

        FrameLayout.LayoutParams lxhParams = (FrameLayout.LayoutParams) cLxh.getLayoutParams();
        lxhParams.leftMargin = flcLeft;
        int lxhBottom = lxhParams.bottomMargin = (int) (screenHeight * 0.2);

        FrameLayout.LayoutParams qsjParams = (FrameLayout.LayoutParams) cQsj.getLayoutParams();
        qsjParams.leftMargin = (int) (screenWidth * 0.86);
        qsjParams.bottomMargin = lxhBottom;

        ((FrameLayout.LayoutParams) cMh.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.RIGHT;
    }

    /**
     * 加载分享列表
     */
    private void loadMindList() {
        // Fetches the list for this game with the current sort label. On success the result
        // replaces mindList and the rows are rebuilt. Both callbacks return at once if the
        // activity is destroyed, so no views are touched then. Error code 101 also opens the
        // user's info page after the toast.
        NetworkManager.getInstance().getSpecialMindList("", sortMode.getLabel(), "",
                String.valueOf(activity.gameId), new NetworkManager.Callback<List<SJHMind>>() {
                    @Override
                    public void onSucc(List<SJHMind> info) {
                        if (activity.destroyed) return;
                        mindList = info;
                        buildMindViews();
                    }

                    @Override
                    public void onError(int code, String err, String traceId) {
                        if (activity.destroyed) return;
                        activity.showShortToastMsg(err);
                        if (code == 101) {
                            Navigator.openMyInfo(activity);
                        }
                    }
                });
    }

    /**
     * 不在挖宝时段时的提示
     */
    private void showTooSlowToast() {
        activity.showShortToastMsg("手慢了，请耐心等待下一挖宝时段");
    }

    /**
     * 更新选中文字
     */
    private void updateSelectedText() {
        // Reapplies the current offset to every row, then picks the row whose centre is nearest
        // h/2. With h 700 and offset -120, rows 3, 4 and 5 have centres 230, 330 and 430, so row 4
        // wins at distance 20 and its sort type is shown.
        float h = gList.getHeight();
        float w = gList.getWidth();
        float unitHeight = h / 7.0f; // 每个 LinearLayout 的高度

        for (int i = 0; i < gList.getChildCount(); i++) {
            LinearLayout item = (LinearLayout) gList.getChildAt(i);
            item.setTranslationY(listOffset);
        }
        // 找到离中间最近的TextView 的位置
        float targetY = h / 2.0f; // 中间位置
        int closestIndex = -1;
        // The large start value makes the first row the first candidate; because the comparison is
        // strict, a tie keeps the earlier row.
        float minDistance = 100000f;

        for (int i = 0; i < gList.getChildCount(); i++) {
            float y = i * unitHeight + listOffset + unitHeight / 2.0f;
            float distance = targetY - y;
            if (Math.abs(distance) < minDistance) {
                minDistance = Math.abs(distance);
                closestIndex = i;
            }
        }

        // closestIndex stays -1 only when there are no rows.
        if (closestIndex < 0 || closestIndex >= gList.getChildCount()) {
            return;
        }

        SJHMind shi = mindList.get(closestIndex);
        gShikongText.setText(shi.getSort_type());
    }

    /**
     * 开始定时提示
     */
    private void startHintTimer() {
        // Schedules a single run after 3 seconds. hintTimerTask calls this again after each run,
        // so one call starts a loop that lasts until stopHintTimer removes the task.
        handler.postDelayed(hintTimerTask, 3000);
    }

    /**
     * 更新捐赠人信息
     */
    private void updateJxrInfo() {
        // While digState is wabao the avatar and name come from the stored dig message, otherwise
        // from activity.person. Both must be non-empty, or the avatar image and the name are
        // cleared.
        String avatar = null;
        String nickName = null;
        if (digState == DigState.wabao) {
            avatar = treasureAvatar;
            nickName = treasureNickName;
        } else {
            GamePerson person = activity.person;
            if (person != null) {
                avatar = person.getAvatar();
                nickName = person.getNick_name();
            }
        }

        // 设置挖到的头像和名称
        if (!TextUtils.isEmpty(avatar) && !TextUtils.isEmpty(nickName)) {
            com.bumptech.glide.Glide.with(getContext())
                    .load(avatar)
                    .transform(new CircleTransformation(getContext(), 0, getContext().getResources().getColor(R.color.white)))
                    .into(gLJxrAvatar);
            gLJxr.setText(nickName);
        } else {
            gLJxrAvatar.setImageDrawable(null);
            gLJxr.setText("");

        }
    }

    /**
     * 展示符合要求的身边事
     */
    private void buildMindViews() {
        // Clears the old rows and resets the offset, so the rebuilt list starts unscrolled. Rows
        // are one seventh of the list height and two thirds of its width; a 600x700 list gives
        // 400x100 rows.
        gList.removeAllViews();
        listOffset = 0f;

        int parentHeight = gList.getHeight();
        int width = gList.getWidth();
        int numIts = 7;
        int itemWidth = width * 2 / 3;
        int itemHeight = parentHeight / numIts;

        for (int i = 0; i < mindList.size(); i++) {
            SJHMind s = mindList.get(i);

            LayoutInflater inflater = LayoutInflater.from(getContext());
            LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.include_g_sjh, gList, false);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            gList.addView(linearLayout, params);

            ImageView avatar = linearLayout.findViewById(R.id.avatar);
            // Only rows that have an avatar get the click that opens the share page, and each
            // listener captures its own entry s.
            if (!TextUtils.isEmpty(s.getUser_avatar())) {
                com.bumptech.glide.Glide.with(getContext())
                        .load(s.getUser_avatar())
                        .transform(new CircleTransformation(getContext(), 0, getContext().getResources().getColor(R.color.white)))
                        .into(avatar);
                avatar.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 打开分享展示页面
                        Navigator.openMindShare(activity, s.getMind_id(), s.getShare_id(),
                                s.getSubject(), s.getSpeaker(), s.getTime(), s.getLocation(), s.getRemark());
                    }
                });
            }

            TextView textView = linearLayout.findViewById(R.id.text);
            textView.setText(s.getSubject());
            // The current share is drawn in opaque red and every other row in opaque black.
            textView.setTextColor(s.getIs_current_share() == 1 ? 0xffff0000 : 0xff000000);
        }

        // 添加触摸监听器
        gList.setMyOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录按下时的坐标
                        touchDownX = event.getX();
                        touchDownY = event.getY();

                        lastX = event.getX();
                        lastY = event.getY();

                        dragging = false;
                        moved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 计算触摸移动的距离
                        float newX = event.getX();
                        float newY = event.getY();

                        float deltaY = newY - lastY;
                        if (!dragging) {
                            listScrollSoundId = queryAudio(GameActivity.listScrollSound, false);
                            dragging = true;
                        }
                        scrollList(deltaY);
                        moved = true;


                        lastX = newX;
                        lastY = newY;

                        // 滚动 LinearLayouts
                        if (moved) {
                            return true; // 消耗触摸事件，不传递给父视图
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        selectAudio(listScrollSoundId);
                        if (moved) {
                            return true;
                        }
                }
                return false;
            }
        });

        // scrollList(0) lays every row on the arc and draws the rainbow without moving the list;
        // scrollToCurrentShare then centres the current share.
        scrollList(0);
        scrollToCurrentShare();
    }

    /**
     * Shifts all rows by moveY, then places each row on a circle whose radius is radius plus half
     * a row. The x offset is layoutTransX minus sqrt(R² - dy²), where dy is the row's distance
     * from the middle. With h 700 and w 600: R is 400 and layoutTransX is 100. A row at the middle
     * gets -300, and one 300 away gets about -164.6, so middle rows sit furthest left.
     */
    private void scrollList(float moveY) {
        float h = gList.getHeight();
        float w = gList.getWidth();
        float unitHeight = h / 7.0f; // 每个 LinearLayout 的高度
        float radius = h / 2.0f; // 圆的半径
        float minY = -unitHeight / 2.0f; // 顶部的最小Y坐标
        float maxY = h + unitHeight / 2.0f; // 底部的最大Y坐标
        // radiusSq holds radius plus half a row height and is not a square.
        float radiusSq = radius + unitHeight / 2.0f;
        float layoutTransX = radiusSq - w / 2.0f; // 假设 LinearLayout 的水平位置靠近右侧
        // The rainbow width is 40 dp converted to pixels. The rainbow is redrawn on each call,
        // even when there are no rows, because drawing comes before the row check.
        int rainbowWidth = ScreenUtil2.dpToPx(40.0f);

        // 绘制拱形彩虹
        gListCaihong.drawRainbow(layoutTransX, radius, radiusSq, minY, rainbowWidth);

        // 滚动 LinearLayouts
        if (gList == null || gList.getChildCount() == 0) {
            return;
        }

        // Moving down stops once the first row's centre is past maxY, and moving up stops once the
        // last row's centre is above minY. Both checks use the offset before this move is added.
        if (moveY > 0) {
            if (listOffset + unitHeight / 2.0f > maxY) {
                return;
            }
        } else {
            if ((gList.getChildCount() - 1) * unitHeight + listOffset + unitHeight / 2.0f < minY) {
                return;
            }
        }

        listOffset += moveY;
        for (int i = 0; i < gList.getChildCount(); i++) {
            LinearLayout item = (LinearLayout) gList.getChildAt(i);
            item.setTranslationY(listOffset);
            float y = i * unitHeight + listOffset + unitHeight / 2.0f;
            // Keeping y strictly between minY and maxY keeps |radius - y| below radiusSq, so the
            // square root argument stays positive.
            if (y <= minY || y >= maxY) {
                continue;
            }
            float x;
            if (y < radius) {
                x = (float) (layoutTransX - Math.sqrt(Math.pow(radiusSq, 2) - Math.pow(radius - y, 2)));
            } else {
                x = (float) (layoutTransX - Math.sqrt(Math.pow(radiusSq, 2) - Math.pow(y - radius, 2)));
            }
            // Half the rainbow width is added in integer arithmetic, so the rows sit centred on
            // the rainbow band.
            item.setTranslationX(x + rainbowWidth / 2);
        }
        updateSelectedText();
    }

    /**
     * Per-gesture flags, reset on ACTION_DOWN; moved decides whether up or cancel consumes the
     * event.
     */
    private boolean dragging = false;
    private boolean moved = false;
    private int listScrollSoundId = 0;

    /**
     * 用户提供的位置，领取对应摞的红包
     *
     * @param type 摞类型
     */
    private void claimRedPacket(MindType type) {
        // Sends the game id as a string and the pile's code. Success plays a sound and shows the
        // returned packets in a dialog, and an error shows the server's text. Both callbacks do
        // nothing once the activity is destroyed.
        NetworkManager.getInstance().claimRedPacket(activity.gameId + "", type.getCode(), new NetworkManager.Callback<RedPackets>() {
            @Override
            public void onSucc(RedPackets info) {
                if (activity.destroyed) return;
                playSound(GameActivity.wdbSound);
                CustomRPDialog rpDialog = CustomRPDialog.showRedPacket(activity, info);
                rpDialog.show();
            }

            @Override
            public void onError(int code, String err, String traceId) {
                if (activity.destroyed) return;
                activity.showShortToastMsg(err);
            }
        });
    }

    private void showTreasureImage(MindType mindType) {
        //-- 显示图片
        playSound(GameActivity.clickSound);
        // The resource name comes from the enum constant name, so MindType.ys looks up the mipmap
        // yb_ys. Showing the picture also hides the rotating hint text.
        String resName = "yb_" + mindType.name();
        int resId = getResources().getIdentifier(resName, "mipmap", activity.getPackageName());
        gHuyu.setImageResource(resId);
        gHuayutext.setVisibility(GONE);
    }

    /**
     * 初始化提示
     */
    private void setupHuayuTouch() {
        // Created only once, so a second call reuses the same handler.
        if (handler == null) {
            handler = new Handler();
        }

        gHuayutext.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Holding a finger on the hint text shows the tips until release or cancel.
                // Returning true keeps the rest of the gesture coming to this listener.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    gHuayutextTips.setVisibility(VISIBLE);
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    gHuayutextTips.setVisibility(GONE);
                }
                return true;
            }
        });
        startHintTimer();
    }

    /**
     * 挖宝开始---可以挖宝
     */
    private void onTreasureTimeReached() {
        // digState switches to wabao before the reload and the refresh, so updateJxrInfo picks the
        // stored dig avatar and name.
        playSound(GameActivity.wbStartSound);
        activity.showShortToastMsg("挖宝时间到，可以挖宝了");
        digState = DigState.wabao;
        loadMindList();
        updateJxrInfo();
    }

    /**
     * 停止定时
     */
    private void stopHintTimer() {
        if (handler != null) {
            // Removes every pending run of hintTimerTask, which ends the self-rescheduling loop.
            handler.removeCallbacks(hintTimerTask, null);
        }
    }

    /**
     * 定时轮播提示文字
     */
    private Runnable hintTimerTask = new Runnable() {
        @Override
        public void run() {
            // Shows the next text and then schedules itself again, so the text changes every 3
            // seconds.
            showNextHint();
            // 再次调用自己，形成循环
            startHintTimer();
        }
    };

    private void showNextHint() {
        // After the fourth text is shown, hintIndex reaches 4 and is reset to 0, so the next run
        // shows the first text again.
        gHuayutext.setText(hintTexts[hintIndex]);
        hintIndex++;

        // 循环
        if (hintIndex >= hintTexts.length) {
            hintIndex = 0;
        }
    }

    @Override
    public void onReceive(SSWSData cmd) {
        // The work is posted to this view's queue, so state and widgets change only on the UI
        // thread. Operation types other than the three below are ignored.
        if (cmd == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                switch (cmd.getOper_type()) {
                    case "enter_dig":
                        // A code of 0 parses the data: dig_treasure_status 1 enters wabao, which
                        // reloads the list, and any other value only reloads. A non-zero code
                        // shows the message and still reloads the list.
                        if (cmd.getCode() == 0) {
                            JSONObject jo = JSON.parseObject(cmd.getData());
                            boolean treasureBuryed = jo.getIntValue("dig_treasure_status") == 1;

                            treasureBuryable = jo.getIntValue("is_treasure_buryable") == 1;
                            // 每摞头像，昵称
                            treasureAvatar = jo.getString("avatar");
                            treasureNickName = jo.getString("nick_name");

                            if (treasureBuryed) {   // 可以挖宝
                                onTreasureTimeReached();
                            } else {
                                loadMindList();
                            }
                        } else { // 错误
                            activity.showShortToastMsg(cmd.getMsg());
                            loadMindList();
                        }
                        break;
                    case "dig_treasure":
                        // 挖宝啦，此时可以显示捐赠者的昵称
                        // 每摞头像，昵称
                        JSONObject jo = JSON.parseObject(cmd.getData());
                        // Replaces the stored avatar and nickname before entering wabao, so the
                        // display shows the values from this message.
                        treasureAvatar = jo.getString("avatar");
                        treasureNickName = jo.getString("nick_name");

                        onTreasureTimeReached();
                        break;
                    case "dig_treasure_over":
                        // Ends wabao and restores the normal display without reloading the list.
                        onDigTimeOver();
                        break;
                }
            }
        });
    }


    /**
     * Each label is the sort value sent to getSpecialMindList: empty for no, time for shi and
     * location for kong.
     */
    public enum SortMode {
        no(""),
        shi("time"),
        kong("location");

        private String label;

        SortMode(String txt) {
            this.label = txt;
        }

        public String getLabel() {
            return label;
        }

        /**
         * Returns the same value as getLabel, for callers that hold only the enum value.
         */
        public static String labelOf(SortMode mode) {
            return mode.label;
        }
    }

    /**
     * 挖宝状态
     */
    public enum DigState {
        /**
         * In normal state double clicks only show the too-slow notice. In wabao state they claim
         * red packets, and the donor display uses the dig message's avatar and name.
         */
        normal,//正常
        wabao,//挖宝
    }
}
