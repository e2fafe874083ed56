/*
 * Adds server-driven header widgets to a team chat screen: a union-pay or commercial-group strip
 * with a rotating banner and goods card, a sale-event card, a meeting topic, a music toggle, and a
 * draggable button that carries game and spinning icons. Each overridden update hook checks the
 * team type or the team's JSON extension, sends one NetworkManager request, and fills views in the
 * message fragment's root view from the callback. The nested listener and callback classes reach
 * the activity through chains of final fields, for example stop-sale response to confirm listener
 * to click listener to sale callback to activity. Shared state lives on the activity: the static
 * last setting, the banner handler and task, the current sale event, the music state, and the
 * views the rotation animator spins. onPause cancels the spin and stops music, onResume restarts
 * the spin, and onDestroy removes the pending banner task.
 */
package com.torsalor;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.session.fragment.TeamMessageFragment;
import com.netease.nim.uikit.session.module.list.MessageListPanel;
import com.netease.nimlib.sdk.team.model.Team;
import com.torsalor.bean.Group;
import com.torsalor.bean.SaleEvent;
import com.torsalor.bean.SaleEventEnums;
import com.torsalor.bean.UnionPaySetting;
import com.torsalor.bean.UnionPaySettingRate;
import com.torsalor.fragment.MeFragment;
import com.torsalor.network.ResponseData;
import com.torsalor.view.CustomDialog;
import com.torsalor.view.DragCommonButton2;
import com.torsalor.view.PaySZFPage;

import app.binding.AppSession;
import app.data.NetworkManager;
import app.preference.AppPreferences;
import app.im.team.AudioPlayer;
import app.im.team.Navigator;
import app.im.team.ScreenUtil2;
import app.im.team.TeamUtils;
import app.common.UiView;
import app.util.LoadingDialogFactory;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Chat screen for a team session. It also implements UiView, so helpers such as MeFragment's scan
 * handler can show toasts and the loading dialog through it.
 */
public class SSTeamMessageActivity extends TeamMessageActivity implements MessageListPanel.QRProcesser, UiView {

    /**
     * Floating button created lazily by initDragButton when updateToobar first runs. The game icon
     * from GameStatusCallback is inserted into it, so it must exist before that request returns.
     */
    private DragCommonButton2 dragButton;
    /**
     * Views the single rotation animator spins in step. The mind image in the action bar and the
     * game icon are added here. A non-empty list is what allows startRotateAnimation to create an
     * animator.
     */
    private List<View> mindViews = new ArrayList<>();
    /**
     * Null means no spin is running. startRotateAnimation builds an animator only while this is
     * null, and onPause cancels it and sets it back to null so onResume can build a fresh one.
     */
    private ValueAnimator rotateAnimator;
    /**
     * Once true, updateToobar returns at once, so the icons are not added a second time. Both the
     * event-team mind image path and a successful game-status reply set it.
     */
    private boolean mindImageAdded = false;

    /**
     * Main-looper handler that drives the banner rotation. It is created on the first
     * commercial-group fetch that starts a rotation and is reused afterwards.
     */
    private Handler bannerHandler;
    /**
     * The BannerRotateTask currently posted on bannerHandler. It is removed in onDestroy and
     * before each new setting is applied.
     */
    private Runnable bannerRunnable;
    /**
     * Chooses which banner the next rotation run shows, and is flipped after each run. It starts
     * true, so the first run shows the system banner, and it is not reset between fetches.
     */
    private boolean systemBannerShowing = true;
    /**
     * Goods item shown in the goods card. The setting callback points it at the first item, and
     * each banner run moves it to the next item in the list.
     */
    private SaleEvent currentSaleEvent;
    /**
     * Built once on the first showProgressDialog call and reused for every later show and dismiss.
     */
    public Dialog loadingDialog;

    /**
     * Last union-pay setting received by any instance. It is static, so it outlives the screen.
     * onCreate clears it, so it stays null until this screen's first fetch succeeds.
     */
    public static UnionPaySetting unionPaySetting;

    /**
     * Request code for the mind-image viewer started in updateToobar. onActivityResult takes no
     * action for it.
     */
    private static final int REQ_VIEW_IMAGES = 1107;

    /**
     * A RESULT_OK return with this code opens the order detail for the returned id.
     */
    private static final int REQ_GET_ORDER_DETAIL = 1161;

    /**
     * A RESULT_OK return with this code fetches the union-pay setting again so the header reflects
     * the change.
     */
    private static final int REQ_GET_PAY_SETTING = 1199;

    /**
     * Music cycle: 0 song stopped, 1 song playing, 2 melody stopped, 3 melody playing.
     * MusicClickListener steps through the cycle, and refreshMusicView picks the icon and title
     * for each state.
     */
    private int musicState = 0;

    /**
     * Taken from AudioPlayer.getInstance the first time refreshMusicView runs with complete music
     * info. It stays null before that.
     */
    private AudioPlayer musicPlayer;

    /**
     * Set only from a commercial-group setting. refreshMusicView does nothing unless both its song
     * and its melody are present.
     */
    private UnionPaySetting.Music musicInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the previous screen's setting before any new fetch can store one.
        unionPaySetting = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the five-second re-posting. Otherwise the handler would keep running the task,
        // which holds the activity through its callback, after the screen is gone.
        if(bannerHandler!=null && bannerRunnable!=null){
            bannerHandler.removeCallbacks(bannerRunnable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling and clearing the animator lets the next onResume build a new one through
        // startRotateAnimation's null check.
        if(mindViews.size() > 0 && null != rotateAnimator) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        // Music stops whenever the screen leaves the foreground. The state is then moved to a
        // stopped value so the icon matches.
        if(musicPlayer!=null && musicPlayer.isPlaying()) {
            musicPlayer.stopPlayback();
            // Song playing (1) becomes melody stopped (2), the same place a click would lead. Any
            // other state, such as melody playing (3), falls back to 0. If the player has already
            // stopped, this block is skipped and the state is left unchanged.
            musicState = musicState == 1 ? 2 : 0;
            refreshMusicView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the spin cancelled in onPause. It does nothing when there are no mind views or
        // an animator is already running.
        startRotateAnimation();
    }

    @Override
    public void processQR(String text) {
        MeFragment.handleScanResult(text, this);
    }

    @Override
    public void showShortToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int strId) {
        Toast.makeText(this, strId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingDialog() {
        showProgressDialog("");
    }

    @Override
    public boolean isUIDestoryed() {
        return false;
    }

    /**
     * The message is used only when the dialog is first created. Later calls show the same dialog,
     * and a different message passed then is not applied.
     */
    public void showProgressDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogFactory.createLoadingDialog(this, message);
        }

        loadingDialog.show();
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public Context getUIContext() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The "id" extra defaults to 0 when it is absent. The order detail opens with the flags
        // true and false.
        if(requestCode==REQ_GET_ORDER_DETAIL && resultCode==RESULT_OK){
            Navigator.openOrderDetail(this, data.getLongExtra("id", 0), true, false);
        }

        // A returning pay-setting screen triggers a full refetch, which rebuilds the union-pay
        // header.
        if(requestCode==REQ_GET_PAY_SETTING && resultCode==RESULT_OK){
            updateUnionPay();
        }
    }

    /**
     * Fills the sale-event card (im_sale_group) in the message fragment when updateSaleProduct's
     * request succeeds. It keeps the activity so the listeners it creates can reach the activity
     * through it.
     */
    private static class SaleEventCallback implements NetworkManager.Callback<SaleEvent> {

        private final SSTeamMessageActivity activity;

        public SaleEventCallback(SSTeamMessageActivity activity){
            this.activity = activity;
        }

        @Override
        public void onSucc(final SaleEvent saleEvent) {
            try {
                // The cast assumes the unread view sits in a FrameLayout. Any exception in this
                // block is caught below, and the rest of the card is then left unfilled.
                FrameLayout.LayoutParams llp = (FrameLayout.LayoutParams) activity.unreadview.getLayoutParams();
                llp.topMargin = ScreenUtil.dip2px(100);
                View rootview = activity.getFragmentForSaleBanner().getRootView();
                ViewGroup sque_group_root = rootview.findViewById(R.id.im_sale_group);
                sque_group_root.setVisibility(View.VISIBLE);

                ImageView headview = rootview.findViewById(R.id.head);
                TextView titleview = rootview.findViewById(R.id.title);
                TextView priceview = rootview.findViewById(R.id.price);
                TextView saleInfoview = rootview.findViewById(R.id.sale_status);
                TextView auditinfoview = rootview.findViewById(R.id.status);
                final TextView buyview = rootview.findViewById(R.id.buy);

                // A presale event gets a fixed presale prefix before its title. Other sale types
                // show the bare title.
                titleview.setText((saleEvent.getType() == SaleEventEnums.SaleType.preSale ? "预售" : "") + saleEvent.getTitle());
                // Builds one line with two "[samb]" markers that are later replaced by icons. For
                // example, total 12.5, unit u, rmb 10 and okyuan 2.5 give a label, "12.5", the
                // unit separator and u, then "[samb]10   [samb]2.5". The first marker is replaced
                // by the rmb icon and the last by the okyuan icon.
                String priceString = "" + (saleEvent.getType() == SaleEventEnums.SaleType.preSale ? "预售价" : "售价") + "："
                        + saleEvent.getPrice_total() + "元/" + saleEvent.getPacking_unit() + "    "
                        + "[samb]" + saleEvent.getPrice_rmb()
                        + "   [samb]" + saleEvent.getPrice_okyuan();

                SpannableString spannableString = new SpannableString(priceString);
                Drawable rmbicon = activity.getResources().getDrawable(R.mipmap.rmb20);
                // An ImageSpan draws nothing unless its drawable has bounds, so the bounds are set
                // to the icon's own size.
                rmbicon.setBounds(0, 0, rmbicon.getIntrinsicWidth(), rmbicon.getIntrinsicHeight());
                ImageSpan rmbspan = new ImageSpan(rmbicon);
                // indexOf finds the first marker. The span covers its six characters, so the icon
                // replaces the marker text.
                int start_idx = priceString.indexOf("[samb]");
                spannableString.setSpan(rmbspan, start_idx, start_idx+6, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

                Drawable okyuanicon = activity.getResources().getDrawable(R.mipmap.okyuan20);
                okyuanicon.setBounds(0, 0, okyuanicon.getIntrinsicWidth(), okyuanicon.getIntrinsicHeight());
                ImageSpan okyuanspan = new ImageSpan(okyuanicon);
                // lastIndexOf finds the second marker. Because the string has two markers, the two
                // icons land on different positions.
                start_idx = priceString.lastIndexOf("[samb]");
                spannableString.setSpan(okyuanspan, start_idx, start_idx+6, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

                priceview.setText(spannableString);

                // Shows the registered user count, then the sold order count over the sold product
                // count.
                saleInfoview.setText(saleEvent.getRegistered_user_count() + "人报名 " + saleEvent.getSaled_count() + "笔/" + saleEvent.getSaled_product_count());

                // Until the event passes audit, the audit status label is shown. After it passes,
                // the event status label is shown instead.
                String auditStatusStr = saleEvent.getAudit_status() != SaleEventEnums.AuditStatus.auditPassed ? saleEvent.getAudit_status().getLable() : saleEvent.getEvent_status().getLable();
                auditinfoview.setText(auditStatusStr);

                Glide.with(activity).load(saleEvent.getAvatar_url()).into(headview);

                // The detail listener is set on the fragment's root view, not only on the sale
                // group, so any click that reaches the root opens the event detail.
                rootview.setOnClickListener(new SaleEventDetailListener(this, saleEvent));

                buyview.setOnClickListener(new SaleEventBuyListener(this, saleEvent));

                // Buy button rules: can_buy of zero or less hides it. If the current user created
                // the event and it is in progress, the button becomes a stop-sale button whose
                // listener replaces the buy listener set just above. Otherwise it stays a buy
                // button.
                if (saleEvent.getCan_buy() <= 0) {
                    buyview.setVisibility(View.GONE);
                } else if (saleEvent.getCreate_user_id() == AppSession.currentUser.getId() && saleEvent.getEvent_status() == SaleEventEnums.EventStatus.inProgress) {
                    buyview.setText("立即停售");
                    buyview.setOnClickListener(new StopSaleClickListener(this, saleEvent, buyview));
                }
            }catch (Exception e){

            }
        }

        @Override
        public void onError(int errorCode, String message, String detail) {

        }

    }

    /**
     * Fills the goods card from the activity's own view tree. It is called when a setting with
     * goods arrives and again on each banner run as the current item advances.
     */
    private void showSaleEventView(final SaleEvent saleEvent) {
        View sque_group = this.findViewById(R.id.sq_goods_group_container);
        ImageView headview = sque_group.findViewById(R.id.goods_image);
        TextView titleview = sque_group.findViewById(R.id.goods_name);
        TextView priceTotalView = sque_group.findViewById(R.id.p1);
        TextView priceOkyuanView = sque_group.findViewById(R.id.p2);
        TextView priceRmbView = sque_group.findViewById(R.id.p3);
        TextView buyView = sque_group.findViewById(R.id.goods_buy);

        GradientDrawable gradientDrawable = new GradientDrawable();
        // The second setColor overrides the first, so the drawn fill is 0xfffb352c. The large
        // corner radius gives the buy label rounded ends.
        gradientDrawable.setColor(0xffff7e66);
        gradientDrawable.setColor(0xfffb352c);
        gradientDrawable.setCornerRadius(ScreenUtil2.dpToPx(100));
        buyView.setBackgroundDrawable(gradientDrawable);

        Glide.with(this).load(saleEvent.getProduct().getAvatar()).into(headview);
        titleview.setText(saleEvent.getProduct().getName());
        priceTotalView.setText(""+saleEvent.getPrice_total());
        priceOkyuanView.setText(""+saleEvent.getPrice_okyuan());
        priceRmbView.setText(""+saleEvent.getPrice_rmb());

        sque_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The creator check runs at click time, against the team's creator and the account
                // logged in at that moment.
                boolean is_creator = getTeamForMusic().getCreator().equals(NimUIKit.getAccount());
                Navigator.openGroupGoodsList(SSTeamMessageActivity.this, saleEvent.getIm_team_id(), is_creator);
            }
        });
    }

    /**
     * Opens the sale event's detail screen in normal mode. It reaches the activity through the
     * sale callback it was built with.
     */
    private static class SaleEventDetailListener implements View.OnClickListener {
        private final SaleEvent saleEvent;
        private final SaleEventCallback callback;

        SaleEventDetailListener(SaleEventCallback callback, SaleEvent saleEvent){
            this.callback = callback;
            this.saleEvent = saleEvent;
        }

        @Override
        public void onClick(View v) {
            Navigator.openWgdzDetail(callback.activity, saleEvent.getId(), null, WGDZDetailActivity.Mode.normal);
        }
    }

    /**
     * Opens the purchase screen for the event. It is attached to the buy view unless the stop-sale
     * case replaces it.
     */
    private static class SaleEventBuyListener implements View.OnClickListener {

        private final SaleEvent saleEvent;
        private final SaleEventCallback callback;

        SaleEventBuyListener(SaleEventCallback callback, SaleEvent saleEvent){
            this.callback = callback;
            this.saleEvent = saleEvent;
        }

        @Override
        public void onClick(View v) {
            Navigator.openBuy(callback.activity, saleEvent);
        }
    }

    private void startRotateAnimation() {
        // This guard makes the several callers (onResume, updateToobar, the game-status reply)
        // share a single animator instead of stacking several.
        if(mindViews.size() > 0 && null == rotateAnimator){
            rotateAnimator = ValueAnimator.ofFloat(0, 360);
            rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float)animation.getAnimatedValue();
                    // Every registered view gets the same angle, so all icons turn in step.
                    for(View view:mindViews){
                        view.setRotation(value);
                    }
                }
            });
            // A null interpolator makes the animator linear, so the rotation speed is constant
            // with no easing at each turn.
            rotateAnimator.setInterpolator(null);
            // One full turn takes 2000 ms. With 100000 repeats after the first run, the spin lasts
            // 100001 × 2 s, about 200002 seconds, before it ends on its own.
            rotateAnimator.setDuration(2000);
            rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
            rotateAnimator.setRepeatCount(100000);
            rotateAnimator.start();
        }
    }

    /**
     * Keeps the setting and banner TextView it was built with. Each later fetch replaces it with
     * a new instance built from the newest setting.
     */
    private static class BannerRotateTask implements Runnable{

        private final UnionPaySetting setting;
        private final TextView bannerView;
        /**
         * Used to reach the activity, whose banner state and goods card this task updates.
         */
        private final UnionPaySettingCallback callback;

        BannerRotateTask(UnionPaySettingCallback callback, UnionPaySetting setting, TextView textView){
            this.callback = callback;
            this.setting = setting;
            this.bannerView = textView;
        }

        /**
         * Runs on the main looper every 5 seconds and re-posts itself, so it keeps running until
         * a new fetch or onDestroy removes it. Each run shows the system banner and the custom banner in turn. If
         * the custom banner is empty, the system banner is shown again.
         */
        @Override
        public void run() {
            String text;
            if(callback.activity.isSystemBannerShowing()){
                text = setting.getSys_banner();
            }else{
                text = setting.getCustom_banner();
            }

            // Falls back to the system text when the chosen text is empty. With system "A" and
            // custom "", every run shows "A".
            if(TextUtils.isEmpty(text)){
                text = setting.getSys_banner();
            }

            bannerView.setText(text);
            // The listener follows the text actually shown. The tribe page opens whenever the
            // system text is on screen, including the fallback case, and the custom banner web
            // page opens otherwise.
            if(callback.activity.isSystemBannerShowing() || TextUtils.isEmpty(setting.getCustom_banner())){
                bannerView.setOnClickListener(new TribeBannerListener(this));
            }else{
                bannerView.setOnClickListener(new CustomBannerListener(this));
            }
            // The flip happens after the text is shown, so the next run shows the other banner.
            callback.activity.setSystemBannerShowing(!callback.activity.isSystemBannerShowing());
            // Posts the runnable the activity holds now, which is this task unless a later fetch
            // has installed a newer one.
            callback.activity.getBannerHandler().postDelayed(callback.activity.getBannerRunnable(), 5000);

            // The goods card advances together with the banner when the setting has goods.
            if(setting.getGoods_list() != null && setting.getGoods_list().size() > 0) {
                if(callback.activity.getCurrentSaleEvent()!=null) {
                    // Moves to the next item and wraps to the first. With list [a, b, c], current
                    // b becomes c, current c (the last index) becomes a, and a current item not
                    // found in this list, such as one from an older setting, also becomes a.
                    int idx = setting.getGoods_list().indexOf(callback.activity.getCurrentSaleEvent());
                    if (idx >= 0 && idx < setting.getGoods_list().size() - 1) {
                        callback.activity.setCurrentSaleEvent(setting.getGoods_list().get(idx + 1));
                    }else{
                        callback.activity.setCurrentSaleEvent(setting.getGoods_list().get(0));
                    }
                }else{
                    callback.activity.setCurrentSaleEvent(setting.getGoods_list().get(0));
                }
                callback.activity.showSaleEventView(callback.activity.getCurrentSaleEvent());
            }
        }
    }

    /**
     * Opens the tribe from the setting the rotating task was built with, with both flags false.
     */
    private static class TribeBannerListener implements View.OnClickListener {
        private final BannerRotateTask task;

        TribeBannerListener(BannerRotateTask task){
            this.task = task;
        }

        @Override
        public void onClick(View v) {
            Navigator.openTribal(task.callback.activity, task.setting.getTribe_id(), false, false);
        }
    }

    /**
     * Opens the group banner web page for this team, titled with R.string.qtf.
     */
    private static class CustomBannerListener implements View.OnClickListener {
        private final BannerRotateTask task;

        CustomBannerListener(BannerRotateTask task){
            this.task = task;
        }

        @Override
        public void onClick(View v) {
            Navigator.openWebview(task.callback.activity, R.string.qtf, "https://app.example/h5/group/banner_view?im_team_id="+task.callback.activity.getTeamForBanner().getId());
        }
    }

    /**
     * Applies a union-pay setting to the header. It either builds the commercial-group strip
     * (is_commercial_group 1) or the plain union-pay strip, and it starts the banner rotation
     * where one applies.
     */
    private static class UnionPaySettingCallback implements NetworkManager.Callback<UnionPaySetting>{

        private final SSTeamMessageActivity activity;

        UnionPaySettingCallback(SSTeamMessageActivity activity){
            this.activity = activity;
        }

        @Override
        public void onSucc(final UnionPaySetting unionPaySetting) {
            // A reply that arrives after the screen is destroyed is dropped before any view is
            // touched.
            if (activity.isDestroyed()) return;
            try {
                // Stored before any view work, so it is kept even if filling the views fails.
                SSTeamMessageActivity.unionPaySetting = unionPaySetting;
                // Removes the previous rotation task, so it does not run alongside the one this
                // reply may start. If no new task is posted below, as in the invalid-tip case, the
                // rotation simply stops.
                if (activity.getBannerHandler() != null && activity.getBannerRunnable() != null) {
                    activity.getBannerHandler().removeCallbacks(activity.getBannerRunnable());
                }
                View rootView = activity.getMessageFragment().getRootView();
                if (unionPaySetting.getIs_commercial_group() == 1) {
                    activity.setMusicInfo(unionPaySetting.getMusic());

                    View sqeGroup = rootView.findViewById(R.id.sq_group);
                    sqeGroup.setVisibility(View.VISIBLE);
                    TextView titleText = sqeGroup.findViewById(R.id.sq_group_tf);
                    // A non-empty invalid tip takes priority over both banners and starts no
                    // rotation. Clicking it asks the server to renew and then refetches.
                    if (!TextUtils.isEmpty(unionPaySetting.getInvalid_tip())) {
                        titleText.setText(unionPaySetting.getInvalid_tip());
                        titleText.setOnClickListener(new UnionPayInvalidTipListener(this, unionPaySetting));
                    } else {
                        // The first text is shown right away: custom if present, otherwise system.
                        // The rotation then takes over five seconds later and uses the shared
                        // systemBannerShowing flag.
                        if (!TextUtils.isEmpty(unionPaySetting.getCustom_banner())) {
                            titleText.setText(unionPaySetting.getCustom_banner());
                            titleText.setOnClickListener(new CustomBannerClickListener(this));
                        } else {
                            titleText.setText(unionPaySetting.getSys_banner());
                            titleText.setOnClickListener(new TribeClickListener(this, unionPaySetting));
                        }
                        // The handler is created only on the first fetch that reaches this
                        // branch. Each fetch builds a new task from the newest setting, so later
                        // calls to updateUnionPay restart the rotation with the new values.
                        if (activity.getBannerHandler() == null) {
                            activity.setBannerHandler(new Handler(Looper.getMainLooper()));
                        }

                        // The new task is bound to this reply's setting and this title view, so
                        // the rotation uses the newest values.
                        activity.setBannerRunnable(new BannerRotateTask(this, unionPaySetting, titleText));

                        activity.getBannerHandler().postDelayed(activity.getBannerRunnable(), 5000);
                    }

                    View sque_group = rootView.findViewById(R.id.sq_goods_group);
                    sque_group.setVisibility(View.VISIBLE);

                    // With no goods, the empty text (which links to the group owner's profile)
                    // replaces the card. Otherwise the card shows the first item and the empty
                    // text is hidden.
                    if (unionPaySetting.getGoods_list() == null || unionPaySetting.getGoods_list().size() == 0) {
                        TextView emptyText = sque_group.findViewById(R.id.empty_text);
                        emptyText.setText(unionPaySetting.getNo_goods_banner());
                        emptyText.setOnClickListener(new GroupOwnerClickListener(this, unionPaySetting));
                        emptyText.setVisibility(View.VISIBLE);
                        sque_group.findViewById(R.id.sq_goods_group_container).setVisibility(View.GONE);
                    } else {
                        activity.setCurrentSaleEvent(unionPaySetting.getGoods_list().get(0));
                        activity.showSaleEventView(activity.getCurrentSaleEvent());
                        sque_group.findViewById(R.id.empty_text).setVisibility(View.GONE);
                        sque_group.findViewById(R.id.sq_goods_group_container).setVisibility(View.VISIBLE);
                    }

                    // Runs after musicInfo has been set above. It returns without changes when the
                    // music, song or melody is missing.
                    activity.refreshMusicView();

                    UnionPaySettingRate rate = unionPaySetting.getNormal_rate();
                    String rateString = "--";
                    if (rate != null) {
                        // Plain arithmetic formatting. A rate of 0.5 shows as "50.0%", and "--" is
                        // shown when no rate is present.
                        rateString = (rate.getRate() * 100) + "%";
                    }

                    TextView okText = rootView.findViewById(R.id.ok_text);
                    okText.setText(rateString);
                    View ok_group = rootView.findViewById(R.id.ok_group);
                    // Clicking the rate area goes to statistics, but only for the team creator
                    // while a current sale event exists.
                    ok_group.setOnClickListener(new StatisticsClickListener(this));
                } else {
                    ViewGroup unionPayGroup = rootView.findViewById(R.id.unionpay_group);
                    unionPayGroup.setVisibility(View.VISIBLE);
                    TextView up_t1 = unionPayGroup.findViewById(R.id.up_t1);
                    TextView up_t2 = unionPayGroup.findViewById(R.id.up_t2);
                    TextView up_button = unionPayGroup.findViewById(R.id.up_button);
                    // The second text and the button start hidden on every reply. They are shown
                    // again only in the open-shop path below, so a previous reply's state does not
                    // remain.
                    up_t2.setVisibility(View.GONE);
                    up_button.setVisibility(View.GONE);
                    unionPayGroup.setOnClickListener(null); //防止上次的点击事件被重用

                    // biz_status 2 shows only the first text. The rate and the button stay hidden,
                    // and the group stays without a listener.
                    if (unionPaySetting.getBiz_status() == 2) {
                        up_t1.setText("歇店中");
                    } else {
                        up_t1.setText("本店思支付抵值率为");
                        UnionPaySettingRate normalRate = unionPaySetting.getNormal_rate();
                        // NumberFormat's percent instance multiplies by 100 and rounds to the
                        // locale's percent style, so 0.5 becomes "50%".
                        String rite = normalRate != null ? "" + NumberFormat.getPercentInstance().format(normalRate.getRate()) : "--";
                        up_t2.setText(rite);
                        up_t2.setVisibility(View.VISIBLE);
                        up_button.setVisibility(View.VISIBLE);
                        // button_type 0 makes a pay button. With biz_status 0 it is disabled, has
                        // a pressed look and the group gets no listener. Any other status enables
                        // it. The listener that opens the pay page is on the whole group, not on
                        // the button. Other button types make a statistics button.
                        if (unionPaySetting.getButton_type() == 0) {
                            up_button.setText("支付");
                            if (unionPaySetting.getBiz_status() == 0) {
                                up_button.setBackgroundResource(R.drawable.nim_red_round_button_pressed);
                                up_button.setEnabled(false);
                            } else {
                                up_button.setBackgroundResource(R.drawable.nim_red_round_button);
                                up_button.setEnabled(true);
                                unionPayGroup.setOnClickListener(new UnionPayPayListener(this, unionPaySetting));
                            }
                        } else {
                            up_button.setText("查账");
                            up_button.setBackgroundResource(R.drawable.nim_red_round_button);
                            up_button.setEnabled(true);
                            unionPayGroup.setOnClickListener(new ShopStatisticsClickListener(this));
                        }
                    }
                }
            }catch (Exception e){
            }
        }

        @Override
        public void onError(int errorCode, String message, String detail) {

        }
    }

    /**
     * Clicking the invalid tip asks the server to renew union pay for the setting's team. A
     * successful renewal triggers a new setting fetch.
     */
    private static class UnionPayInvalidTipListener implements View.OnClickListener {
        private final UnionPaySettingCallback callback;
        private final UnionPaySetting setting;

        UnionPayInvalidTipListener(UnionPaySettingCallback callback, UnionPaySetting setting){
            this.callback = callback;
            this.setting = setting;
        }

        @Override
        public void onClick(View v) {
            NetworkManager.getInstance().renewUnionPay(setting.getIm_team_id(), new UnionPayRefreshCallback(this));
        }
    }

    /**
     * On success it refetches the setting, which rebuilds the header without the tip if the server
     * no longer sends one. Errors are ignored.
     */
    private static class UnionPayRefreshCallback implements NetworkManager.ResultCallback<Void>{

        private final UnionPayInvalidTipListener listener;

        UnionPayRefreshCallback(UnionPayInvalidTipListener listener){
            this.listener = listener;
        }

        @Override
        public void onSuccess(Void aVoid, ResponseData<Void> responseData) {
            listener.callback.activity.updateUnionPay();
        }

        @Override
        public void onError(int errorCode, String message, String detail) {

        }
    }

    /**
     * Same target as CustomBannerListener: the group banner web page for this team, used when the
     * custom banner is shown statically.
     */
    private static class CustomBannerClickListener implements View.OnClickListener {
        private final UnionPaySettingCallback callback;

        CustomBannerClickListener(UnionPaySettingCallback callback){
            this.callback = callback;
        }

        @Override
        public void onClick(View v) {
            Navigator.openWebview(callback.activity, R.string.qtf, "https://app.example/h5/group/banner_view?im_team_id="+callback.activity.getTeamForBanner().getId());
        }
    }

    /**
     * Opens the setting's tribe when the system banner is shown statically.
     */
    private static class TribeClickListener implements View.OnClickListener {
        private final UnionPaySettingCallback callback;
        private final UnionPaySetting setting;

        TribeClickListener(UnionPaySettingCallback callback, UnionPaySetting setting){
            this.callback = callback;
            this.setting = setting;
        }

        @Override
        public void onClick(View v) {
            Navigator.openTribal(callback.activity, setting.getTribe_id(), false, false);
        }
    }

    /**
     * Opens the group owner's profile from the empty-goods text.
     */
    private static class GroupOwnerClickListener implements View.OnClickListener {

        private final UnionPaySettingCallback callback;
        private final UnionPaySetting setting;

        GroupOwnerClickListener(UnionPaySettingCallback callback, UnionPaySetting setting){
            this.callback = callback;
            this.setting = setting;
        }

        @Override
        public void onClick(View v) {
            Navigator.openUserProfile(callback.activity, setting.getGroup_owner_im_id());
        }
    }

    private static class StatisticsClickListener implements View.OnClickListener {

        private final UnionPaySettingCallback callback;

        StatisticsClickListener(UnionPaySettingCallback callback){
            this.callback = callback;
        }

        @Override
        public void onClick(View v) {
            // Both conditions must hold: the current account is the team creator, and a goods item
            // is currently set. Otherwise the click does nothing.
            if(callback.activity.getTeamForCreator().getCreator().equals(NimUIKit.getAccount())){
                if(callback.activity.getCurrentSaleEvent() != null) {
                    Navigator.openWebview(callback.activity, R.string.chazhang, "https://app.example/h5/union_pay/group_statistics?im_team_id=" + callback.activity.getTeamForGroupStats().getId());
                }
            }
        }
    }

    /**
     * Opens the in-screen pay page for the setting that was current when the strip was built.
     */
    private static class UnionPayPayListener implements View.OnClickListener {

        private final UnionPaySettingCallback callback;
        private final UnionPaySetting setting;

        UnionPayPayListener(UnionPaySettingCallback callback, UnionPaySetting setting){
            this.callback = callback;
            this.setting = setting;
        }

        @Override
        public void onClick(View v) {
            callback.activity.showPayPage(setting);
        }
    }

    /**
     * Opens the same statistics page as StatisticsClickListener, but with no creator or goods
     * check.
     */
    private static class ShopStatisticsClickListener implements View.OnClickListener {
        private final UnionPaySettingCallback callback;

        ShopStatisticsClickListener(UnionPaySettingCallback callback){
            this.callback = callback;
        }

        @Override
        public void onClick(View v) {
            Navigator.openWebview(callback.activity, R.string.chazhang, "https://app.example/h5/union_pay/group_statistics?im_team_id="+callback.activity.getTeamForStatistics().getId());
        }
    }

    /**
     * Shows a pay page inside the fragment's paypage container, which covers the container with
     * MATCH_PARENT.
     */
    private void showPayPage(UnionPaySetting setting) {
        FrameLayout payContainer = (FrameLayout) fragment.getRootView().findViewById(R.id.paypage);
        payContainer.setVisibility(View.VISIBLE);
        // Old pages are cleared first, so repeated opens do not stack pages on top of each other.
        payContainer.removeAllViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        PaySZFPage page = new PaySZFPage(getUIContext(), null);
        payContainer.addView(page, params);
        // init runs after the page is attached. Its callback hides the container and refetches
        // when the page closes.
        page.init(new UnionPayPageCallback(payContainer), setting);
    }

    /**
     * An inner class, so getActivity can return the enclosing screen. It holds the container so
     * onClose can hide it.
     */
    private class UnionPayPageCallback implements PaySZFPage.PaySZFCallback{

        private final FrameLayout payContainer;

        UnionPayPageCallback(FrameLayout payContainer){
            this.payContainer = payContainer;
        }

        @Override
        public void onClose() {
            payContainer.setVisibility(View.GONE);
            // Refetches the setting after the pay page closes, so the header shows the current
            // rate and status.
            updateUnionPay();
        }

        @Override
        public Activity getActivity() {
            return SSTeamMessageActivity.this;
        }
    }

    /**
     * Stop-sale button action. It asks for confirmation and keeps the buy view so a successful
     * stop can hide it.
     */
    private static class StopSaleClickListener implements View.OnClickListener {
        private final SaleEvent saleEvent;
        private final SaleEventCallback callback;
        private final TextView buyView;

        StopSaleClickListener(SaleEventCallback callback, SaleEvent saleEvent, TextView buyView){
            this.callback = callback;
            this.saleEvent = saleEvent;
            this.buyView = buyView;
        }

        @Override
        public void onClick(View v) {
            CustomDialog.showDialog(
                    callback.activity,
                    "提醒",
                    "停售后不可恢复销售，您确定要停售吗？",
                    R.string.confirm,
                    new StopSaleConfirmListener(this),
                    R.string.cancel,
                    new StopSaleCancelListener(this)
            );
        }
    }

    private static class StopSaleConfirmListener implements DialogInterface.OnClickListener {

        private final StopSaleClickListener clickListener;

        StopSaleConfirmListener(StopSaleClickListener clickListener){
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Dismisses the confirmation before showing the loading dialog. The reply callback
            // dismisses the loading dialog on both success and error.
            dialog.dismiss();
            clickListener.callback.activity.showLoadingDialog();
            NetworkManager.getInstance().stopSaleEvent(clickListener.saleEvent.getId(), new StopSaleResponseCallback(this));
        }
    }

    private static class StopSaleCancelListener implements DialogInterface.OnClickListener{

        private final StopSaleClickListener clickListener;

        StopSaleCancelListener(StopSaleClickListener clickListener){
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Cancelling only closes the dialog; no request is sent.
            dialog.dismiss();
        }
    }

    private static class StopSaleResponseCallback implements NetworkManager.Callback<ResponseData>{

        private final StopSaleConfirmListener confirmListener;

        StopSaleResponseCallback(StopSaleConfirmListener confirmListener){
            this.confirmListener = confirmListener;
        }

        @Override
        public void onSucc(ResponseData responseData) {
            // On success the loading dialog closes, the server's message is shown, and the stop
            // button is hidden. An exception in these steps is caught.
            try {
                confirmListener.clickListener.callback.activity.dismissDialog();
                confirmListener.clickListener.callback.activity.showShortToastMsg(responseData.getResmsg());
                confirmListener.clickListener.buyView.setVisibility(View.GONE);
            }catch(Exception e){
            }
        }

        @Override
        public void onError(int errorCode, String message, String detail) {
            // On error the loading dialog closes and the error message is shown. The button stays,
            // so the user can try again.
            confirmListener.clickListener.callback.activity.dismissDialog();
            confirmListener.clickListener.callback.activity.showShortToastMsg(message);
        }
    }

    /**
     * Inner class that adds the game icon to the drag button. It keeps the game id for the click
     * that opens the game.
     */
    private class GameStatusCallback implements NetworkManager.Callback<Integer>{
        private long gameId = 0;
        GameStatusCallback(long gameId){
            this.gameId = gameId;
        }
        @Override
        public void onSucc(Integer status) {
            // Marking this stops later updateToobar calls from running again, even when no mind
            // image was added.
            mindImageAdded = true;
            ImageView icon = new ImageView(SSTeamMessageActivity.this);
            icon.setScaleType(ImageView.ScaleType.FIT_XY);
            // Status 1 picks icon_bao; any other status picks icon_silian.
            icon.setImageResource(status==1?R.mipmap.icon_bao:R.mipmap.icon_silian);
            dragButton.setOnClickListener(new GameIconClickListener(this, status));
            // Inserted at index 0 with a fixed 40 dp square. dragButton is already set, because
            // updateToobar calls initDragButton before sending this request.
            dragButton.addView(icon, 0, new ViewGroup.LayoutParams(ScreenUtil2.dpToPx(40), ScreenUtil2.dpToPx(40)));
            mindViews.add(icon);
            // The new icon joins the spin. If the animator is already running, the update listener
            // picks the icon up on its next frame.
            startRotateAnimation();
        }

        @Override
        public void onError(int errorCode, String message, String detail) {
        }
    }

    private class GameIconClickListener implements View.OnClickListener {
        private final GameStatusCallback callback;
        private final Integer status;

        GameIconClickListener(GameStatusCallback callback, Integer status){
            this.callback = callback;
            this.status = status;
        }

        @Override
        public void onClick(View view) {
            Navigator.openGameWithIndex(SSTeamMessageActivity.this, callback.gameId, status);
            // Opens the game at the given status, then closes this chat screen.
            finish();
        }
    }

    /**
     * Steps musicState through the four-step cycle. It depends on musicPlayer and musicInfo, which
     * refreshMusicView sets up before it attaches this listener.
     */
    private class MusicClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch(musicState){
                case 0: {
                    // From 0 the song URL is loaded and played, then the state becomes 1.
                    getMusicPlayer().playPath(getMusicInfo().getSong().getUrl());
                    getMusicPlayer().startPlayback();
                    setMusicState(musicState+1);
                }break;
                case 1: {
                    getMusicPlayer().stopPlayback();

                    setMusicState(musicState+1);
                }break;
                case 2: {
                    // From 2 the melody URL is loaded and played, then the state becomes 3. From 3
                    // playback stops and the state returns to 0.
                    getMusicPlayer().playPath(getMusicInfo().getMelody().getUrl());
                    getMusicPlayer().startPlayback();
                    setMusicState(musicState+1);
                }break;
                case 3: {
                    getMusicPlayer().stopPlayback();
                    setMusicState(0);
                }break;
                default:
                    // An unexpected state returns without a refresh, so the view stays as it is.
                    return;
            }
            refreshMusicView();
        }
    }

    private void initDragButton(){
        FrameLayout container = (FrameLayout)findView(R.id.drag_container);
        dragButton =  new DragCommonButton2(getUIContext());
        // The button is given its container and added to it at wrap-content size.
        dragButton.setContainer(container);
        container.addView(dragButton, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The button's position goes to and comes from AppPreferences, so it reopens where the
        // user last dragged it.
        dragButton.setPositionHolder(new DragCommonButton2.PositionHolder() {
            @Override
            public void setY(int y) {
                AppPreferences.getInstance().saveImFloatY(y);
            }

            @Override
            public void setX(int x) {
                AppPreferences.getInstance().saveImFloatX(x);
            }

            @Override
            public int getX() {
                return AppPreferences.getInstance().getImFloatX();
            }

            @Override
            public int getY() {
                return AppPreferences.getInstance().getImFloatY();
            }
        });
    }

    @Override
    public void updateSaleProduct(){
        // The server extension is preferred. The client extension is used only when the server one
        // is empty.
        String ext = team.getExtServer();
        if(TextUtils.isEmpty(ext)){
            ext = team.getExtension();
        }
        JSONObject json = JSON.parseObject(ext);
        // Text that does not parse to an object ends the update.
        if(json == null){
            return;
        }
        TeamUtils.TeamType type = TeamUtils.getTeamType(team);
        // Only the two wgdz team types have a sale-event card.
        if(type != TeamUtils.TeamType.wgdz && type != TeamUtils.TeamType.qiye_wgdz){
            return;
        }

        long eventId = json.getLongValue("event_id");
        // getLongValue gives 0 for a missing key, so a missing or non-positive event_id sends no
        // request.
        if(eventId<=0){
            return;
        }

        NetworkManager.getInstance().getSaleEventView(eventId, new SaleEventCallback(this));
    }

    @Override
    public void updateTeamTopic(){

        // Only meeting rooms and reception rooms have a topic.
        TeamUtils.TeamType type = TeamUtils.getTeamType(team);
        if(type != TeamUtils.TeamType.meeting_room && type != TeamUtils.TeamType.reception_room){
            return;
        }

        NetworkManager.getInstance().getMeetingSubject(team.getId(), new NetworkManager.Callback<Group>() {
            @Override
            public void onSucc(Group group) {
                try{
                    // The topic view is shown only for a non-empty subject. Otherwise it is left
                    // as it is. Exceptions are caught.
                    if(group!=null && !TextUtils.isEmpty(group.getMeeting_subject())){
                        View rootView = getFragmentForSubject().getRootView();
                        TextView topicView = rootView.findViewById(R.id.meetingsubject);
                        topicView.setVisibility(View.VISIBLE);
                        topicView.setText(group.getMeeting_subject());
                        topicView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The team id is read at click time to build the topic web page
                                // URL.
                                String url = "https://app.example/h5/group/meeting_subject_view?im_team_id="+getTeamForTopic().getId();
                                Navigator.openWebview(SSTeamMessageActivity.this, R.string.group_topic, url);
                            }
                        });
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onError(int errorCode, String message, String detail) {

            }
        });
    }

    @Override
    public void updateUnionPay(){

        // The setting is fetched only for these four team types. Every other type gets no
        // union-pay header.
        TeamUtils.TeamType type = TeamUtils.getTeamType(team);
        if(type != TeamUtils.TeamType.stauff_team
                && type != TeamUtils.TeamType.customer_team
                && type != TeamUtils.TeamType.meeting_room
                && type != TeamUtils.TeamType.reception_room){
            return;
        }

        NetworkManager.getInstance().getUnionPaySetting(team.getId(), new UnionPaySettingCallback(this));
    }

    @Override
    public void updateToobar(){

        // A screen that has already added its icons skips all later calls.
        if(mindImageAdded){
            return;
        }

        // The icons need the action bar container. Without it, the call returns before the drag
        // button is created.
        if(actionBarButtonView == null){
            return;
        }

        String ext = team.getExtServer();
        if(TextUtils.isEmpty(ext)){
            ext = team.getExtension();
        }
        JSONObject json = JSON.parseObject(ext);
        if(json == null){
            return;
        }

        TeamUtils.TeamType type = TeamUtils.getTeamType(team);

        // The drag button is created before the mind-image and game checks, so it exists for every
        // team whose extension parses.
        if (dragButton == null) {
            initDragButton();
        }
        final JSONArray jmind_images = json.getJSONArray("mind_images");
        // Only event teams with at least one mind image get the action-bar icon.
        if(type == TeamUtils.TeamType.event_team && jmind_images!=null && jmind_images.size() > 0){
            mindImageAdded = true;
            ImageView mindView = new ImageView(this);
            mindView.setImageResource(R.drawable.title_mind);
            mindView.setBackgroundResource(R.drawable.nim_nim_action_bar_button_selector);
            mindView.setPadding(ScreenUtil.dip2px(10), 0, ScreenUtil.dip2px(10), 0);

            mindView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The image list is rebuilt from the JSON array on every click, and the viewer
                    // opens at the first image.
                    ArrayList<ImageItem> mindImages = new ArrayList<>();
                    for(int i=0;i<jmind_images.size();i++){
                        ImageItem item = new ImageItem();
                        item.path = jmind_images.getString(i);
                        mindImages.add(item);
                    }
                    Intent intent = new Intent(SSTeamMessageActivity.this, ImageViewActivity.class);
                    intent.putExtra("image", mindImages);
                    intent.putExtra("position", 0);

                    startActivityForResult(intent, REQ_VIEW_IMAGES);
                }
            });

            // Added at index 0, so it comes before the base class's existing action-bar buttons.
            actionBarButtonView.addView(mindView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mindViews.add(mindView);
        }

        long game_id = json.getLongValue("game_id");
        // The game status is requested only for a positive game_id and a team the user belongs to.
        // The reply adds the icon and sets mindImageAdded.
        if(game_id>0 && team.isMyTeam()){
            NetworkManager.getInstance().getGameStatus(game_id, new GameStatusCallback(game_id));
        }

        // Starts the spin if the mind image was just added. The game icon starts its own spin when
        // its reply arrives.
        startRotateAnimation();
    }

    public static void launchWithAccount(Context ctx, String account, SessionCustomization customization, Class<? extends Activity> backToClass) {
        Intent intent = new Intent();
        intent.putExtra("account", account);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass", backToClass);
        intent.setClass(ctx, SSTeamMessageActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing instance forward and finishes the
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ctx.startActivity(intent);
    }

    public static void start(Context context, String account, SessionCustomization customization, Class<? extends Activity> backToClass){
        Intent intent = new Intent();
        intent.putExtra("account", account);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass", backToClass);
        intent.setClass(context, SSTeamMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Only SINGLE_TOP: an instance already on top is reused, and nothing above another
        // instance is cleared.
        context.startActivity(intent);
    }

    public static void start(Context context, String account, SessionCustomization customization, Class<? extends Activity> backToClass, int unreadCount){
        Intent intent = new Intent();
        intent.putExtra("account", account);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass", backToClass);
        // Same as the other start, and also passes the unread count as an extra.
        intent.putExtra("unreadCount", unreadCount);
        intent.setClass(context, SSTeamMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public boolean isSystemBannerShowing() {
        return systemBannerShowing;
    }

    /**
     * This and the other setters return the value they stored, which lets the callers chain on
     * them.
     */
    public boolean setSystemBannerShowing(boolean systemBannerShowing) {
        this.systemBannerShowing = systemBannerShowing;
        return systemBannerShowing;
    }

    public Handler getBannerHandler() {
        return bannerHandler;
    }

    public Handler setBannerHandler(Handler bannerHandler) {
        this.bannerHandler = bannerHandler;
        return bannerHandler;
    }

    public Runnable getBannerRunnable() {
        return bannerRunnable;
    }

    public Runnable setBannerRunnable(Runnable bannerRunnable) {
        this.bannerRunnable = bannerRunnable;
        return bannerRunnable;
    }

    public TeamMessageFragment getMessageFragment() {
        return this.fragment;
    }

    /**
     * This and the other getTeamFor methods all return the same team field. The fragment getters
     * likewise return the same fragment.
     */
    public Team getTeamForMusic() {
        return this.team;
    }

    public int setMusicState(int musicState) {
        this.musicState = musicState;
        return musicState;
    }

    public UnionPaySetting.Music setMusicInfo(UnionPaySetting.Music musicInfo) {
        this.musicInfo = musicInfo;
        return musicInfo;
    }

    public AudioPlayer getMusicPlayer() {
        return musicPlayer;
    }

    public SaleEvent setCurrentSaleEvent(SaleEvent currentSaleEvent) {
        this.currentSaleEvent = currentSaleEvent;
        return currentSaleEvent;
    }

    public SaleEvent getCurrentSaleEvent() {
        return currentSaleEvent;
    }

    public UnionPaySetting.Music getMusicInfo() {
        return musicInfo;
    }

    private void refreshMusicView() {
        // Both the song and the melody are needed, because the cycle moves between them. Without
        // either one the view and its listener are left untouched.
        if(musicInfo == null || musicInfo.getMelody() == null || musicInfo.getSong() == null){
            return;
        }
        if(musicPlayer == null){
            musicPlayer = AudioPlayer.getInstance();
        }
        View music_group = findViewById(R.id.music_group);
        ImageView musicIcon = findViewById(R.id.music_icon);
        TextView musicText = findViewById(R.id.music_text);
        // Close icon for the stopped states 0 and 2, playing icon for 1 and 3. The song title is
        // shown in 0 and 1, and the melody title in 2 and 3.
        switch(musicState){
            case 0: {
                musicIcon.setImageResource(R.drawable.im_header_music_close);
                musicText.setText(musicInfo.getSong().getTitle());
            }break;
            case 1: {
                musicIcon.setImageResource(R.drawable.im_header_music);
                musicText.setText(musicInfo.getSong().getTitle());
            }break;
            case 2: {
                musicIcon.setImageResource(R.drawable.im_header_music_close);
                musicText.setText(musicInfo.getMelody().getTitle());
            }break;
            case 3: {
                musicIcon.setImageResource(R.drawable.im_header_music);
                musicText.setText(musicInfo.getMelody().getTitle());
            }break;
        }
        // A new listener is attached on every refresh and replaces the previous one. It reads
        // musicState when clicked.
        music_group.setOnClickListener(new MusicClickListener());
    }

    public TeamMessageFragment getFragmentForSubject() {
        return this.fragment;
    }

    public Team getTeamForCreator() {
        return this.team;
    }

    public Team getTeamForGroupStats() {
        return this.team;
    }

    public Team getTeamForStatistics() {
        return this.team;
    }

    public Team getTeamForBanner() {
        return this.team;
    }

    public Team getTeamForTopic() {
        return this.team;
    }

    public TeamMessageFragment getFragmentForSaleBanner() {
        return this.fragment;
    }
}
