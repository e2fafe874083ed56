/*
 * Runs the middle panel of the game screen: markLoaded fills it from a layout, then onReceive
 * reacts to socket messages by posting onto the UI thread and switching on the operation type.
 * Each game snapshot is stored in game and redrawn by refreshBoard, which reveals one seat per
 * joined user and rebinds taps according to state. A 100 ms ticker pulses the star icons and
 * rotates the sponsorship panel through three phases, while a separate handler drives the pop-up
 * countdown on game start. On game over the crown flies to the winner, and ResultAnimListener then
 * ResultRunnable show the result panel.
 */
package com.torsalor.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torsalor.GameActivity;
import com.torsalor.ImageViewActivity;
import com.torsalor.R;
import com.torsalor.bean.Baochang;
import com.torsalor.bean.BaochangAlbum;
import com.torsalor.bean.Game;
import com.torsalor.bean.GamePerson;
import com.torsalor.bean.GameUser;
import com.torsalor.bean.GameUserChangeEvent;
import com.torsalor.bean.GetGameUserEvent;
import com.torsalor.bean.SSWSData;
import com.torsalor.bean.WSGame;
import com.torsalor.view.CustomDialog;
import com.torsalor.view.GamePlayButton2;

import app.binding.AppSession;
import app.game.seat.DebouncedClickListener;
import app.game.seat.MindType;
import app.data.NetworkManager;
import app.im.team.CircleTransformation;
import app.im.team.MindSocketClient;
import app.im.team.Navigator;
import app.im.team.ScreenUtil2;
import app.im.team.WeChatShare;
import app.util.Logger;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * GameMiddle
 */
public class MiddleView extends GameBaseView implements MindSocketClient.MessageListener {


    private static final String TAG = MiddleView.class.getSimpleName();
    public static final boolean DEBUG = false;
    /**
     * Filled by ButterKnife.bind in markLoaded against the inflated layout, so these fields, like
     * all the bound views below, are null until then and every method that touches them depends on
     * markLoaded having run.
     */
    @BindView(R.id.baochang_word)
    public TextView baochangWord;
    @BindView(R.id.g_jj_text)
    public TextView gJjText;
    @BindView(R.id.g_joinnumber_text)
    public TextView gJoinnumberText;
    @BindView(R.id.g_l_jxr_avatar)
    public ImageView gLJxrAvatar;
    @BindView(R.id.g_l_jxr)
    public TextView gLJxr;
    @BindView(R.id.g_l_nlt)
    public TextView gLNlt;
    @BindView(R.id.g_l_jxr_group)
    public LinearLayout gLJxrGroup;
    @BindView(R.id.desk)
    public ImageView desk;
    /**
     * Hat placed over the wrongly guessed player when the guess misses.
     */
    @BindView(R.id.boshimao)
    public ImageView boshimao;
    /**
     * Placeholder crown shown during play; showWinner measures its position as the start point for
     * both the flying crown and the hat.
     */
    @BindView(R.id.fake_huangguan)
    public ImageView fakeHuangguan;
    /**
     * Crown that animates onto the winner; its image is switched when the guess was right.
     */
    @BindView(R.id.real_huangguan)
    public ImageView realHuangguan;
    @BindView(R.id.desk_word)
    public ImageView deskWord;
    /**
     * First of the twelve mind-type picker icons; refreshBoard tags each with its MindType, so a
     * double-tap on one sends a join request with that type.
     */
    @BindView(R.id.c_pgy)
    public ImageView cPgy;
    @BindView(R.id.c_fyh)
    public ImageView cFyh;
    @BindView(R.id.c_zz)
    public ImageView cZz;
    @BindView(R.id.c_lxh)
    public ImageView cLxh;
    @BindView(R.id.c_flc)
    public ImageView cFlc;
    @BindView(R.id.c_qsj)
    public ImageView cQsj;
    @BindView(R.id.c_sl)
    public ImageView cSl;
    @BindView(R.id.c_mh)
    public ImageView cMh;
    @BindView(R.id.c_zl)
    public ImageView cZl;
    @BindView(R.id.c_xrk)
    public ImageView cXrk;
    @BindView(R.id.c_ys)
    public ImageView cYs;
    @BindView(R.id.c_qrc)
    public ImageView cQrc;
    @BindView(R.id.game_group)
    public RelativeLayout gameGroup;
    @BindView(R.id.group_animator2)
    public RelativeLayout groupAnimator2;
    @BindView(R.id.g_chongzhi)
    public ImageView gChongzhi;
    @BindView(R.id.g_rool)
    public ImageView gRool;
    @BindView(R.id.g_share)
    public ImageView gShare;
    @BindView(R.id.g_history)
    public ImageView gHistory;
    /**
     * Countdown overlay; while it shows, gameBaoGroup is hidden, and runCountdownStep swaps them
     * back when the count runs out.
     */
    @BindView(R.id.pop)
    public FrameLayout pop;
    @BindView(R.id.jieshuo_value)
    public TextView jieshuoValue;
    @BindView(R.id.g_number_text)
    public TextView gNumberText;
    @BindView(R.id.g_turn)
    public ImageView gTurn;
    @BindView(R.id.g_add)
    public ImageView gAdd;
    @BindView(R.id.jieshuo_image)
    public ImageView jieshuoImage;
    @BindView(R.id.jieshuo_group)
    public GamePlayButton2 jieshuoGroup;
    @BindView(R.id.chat_group_content)
    public LinearLayout chatGroupContent;
    @BindView(R.id.chat_group_say)
    public EditText chatGroupSay;
    @BindView(R.id.chat_group)
    public LinearLayout chatGroup;
    @BindView(R.id.game_bao_info_group)
    public FrameLayout gameBaoInfoGroup;
    /**
     * Public so ResultRunnable can call showWinner on it after the crown animation ends.
     */
    @BindView(R.id.game_result)
    public GameResultView gameResult;
    /**
     * Secondary seat labels; refreshBoard makes the ones for occupied seats invisible.
     */
    @BindView(R.id.game_p10_text2)
    public TextView gameP10Text2;
    @BindView(R.id.game_p11_text2)
    public TextView gameP11Text2;
    @BindView(R.id.game_p12_text2)
    public TextView gameP12Text2;
    @BindView(R.id.game_p1_text2)
    public TextView gameP1Text2;
    @BindView(R.id.game_p2_text2)
    public TextView gameP2Text2;
    @BindView(R.id.game_p3_text2)
    public TextView gameP3Text2;
    @BindView(R.id.game_p4_text2)
    public TextView gameP4Text2;
    @BindView(R.id.game_p5_text2)
    public TextView gameP5Text2;
    @BindView(R.id.game_p6_text2)
    public TextView gameP6Text2;
    @BindView(R.id.game_p7_text2)
    public TextView gameP7Text2;
    @BindView(R.id.game_p8_text2)
    public TextView gameP8Text2;
    @BindView(R.id.game_p9_text2)
    public TextView gameP9Text2;
    /**
     * Primary seat labels, restyled by refreshBoard to show each user's energy score.
     */
    @BindView(R.id.game_p10_text)
    public TextView gameP10Text;
    @BindView(R.id.game_p11_text)
    public TextView gameP11Text;
    @BindView(R.id.game_p12_text)
    public TextView gameP12Text;
    @BindView(R.id.game_p1_text)
    public TextView gameP1Text;
    /**
     * Seat containers; resetSeats hides all twelve and refreshBoard reveals one per joined user.
     */
    @BindView(R.id.game_p10_group)
    public FrameLayout gameP10Group;
    @BindView(R.id.game_p11_group)
    public FrameLayout gameP11Group;
    @BindView(R.id.game_p12_group)
    public FrameLayout gameP12Group;
    @BindView(R.id.game_p1_group)
    public FrameLayout gameP1Group;
    @BindView(R.id.game_p2_text)
    public TextView gameP2Text;
    @BindView(R.id.game_p2_group)
    public FrameLayout gameP2Group;
    @BindView(R.id.game_p3_text)
    public TextView gameP3Text;
    @BindView(R.id.game_p3_group)
    public FrameLayout gameP3Group;
    @BindView(R.id.game_p4_text)
    public TextView gameP4Text;
    @BindView(R.id.game_p4_group)
    public FrameLayout gameP4Group;
    @BindView(R.id.game_p5_text)
    public TextView gameP5Text;
    @BindView(R.id.game_p5_group)
    public FrameLayout gameP5Group;
    @BindView(R.id.game_p6_text)
    public TextView gameP6Text;
    @BindView(R.id.game_p6_group)
    public FrameLayout gameP6Group;
    @BindView(R.id.game_p7_text)
    public TextView gameP7Text;
    @BindView(R.id.game_p7_group)
    public FrameLayout gameP7Group;
    @BindView(R.id.game_p8_text)
    public TextView gameP8Text;
    @BindView(R.id.game_p8_group)
    public FrameLayout gameP8Group;
    @BindView(R.id.game_p9_text)
    public TextView gameP9Text;
    @BindView(R.id.game_p9_group)
    public FrameLayout gameP9Group;
    /**
     * Seat avatars; refreshBoard resets them to default images and then swaps in mind-type images
     * where those may be seen.
     */
    @BindView(R.id.game_p2)
    public ImageView gameP2;
    @BindView(R.id.game_p3)
    public ImageView gameP3;
    @BindView(R.id.game_p4)
    public ImageView gameP4;
    @BindView(R.id.game_p5)
    public ImageView gameP5;
    @BindView(R.id.game_p6)
    public ImageView gameP6;
    @BindView(R.id.game_p7)
    public ImageView gameP7;
    @BindView(R.id.game_p8)
    public ImageView gameP8;
    @BindView(R.id.game_p9)
    public ImageView gameP9;
    @BindView(R.id.game_p10)
    public ImageView gameP10;
    @BindView(R.id.game_p11)
    public ImageView gameP11;
    @BindView(R.id.game_p12)
    public ImageView gameP12;
    /**
     * Digit of the pop-up countdown, scaled from 0 to full size whenever it changes.
     */
    @BindView(R.id.countdowntext)
    public TextView countdowntext;
    @BindView(R.id.game_p1)
    public ImageView gameP1;
    @BindView(R.id.group_animator)
    public FrameLayout groupAnimator;
    /**
     * Sponsorship panel; its click listener is replaced both by refreshBaochangView and by every
     * BaochangTicker tick.
     */
    @BindView(R.id.game_bao_group)
    public FrameLayout gameBaoGroup;
    @BindView(R.id.game_bao_info_empty_word)
    public TextView gameBaoInfoEmptyWord;
    @BindView(R.id.game_bao_info_empty_group)
    public LinearLayout gameBaoInfoEmptyGroup;
    @BindView(R.id.game_bao_info_baomingfei)
    public TextView gameBaoInfoBaomingfei;
    @BindView(R.id.game_bao_info_avatar)
    public ImageView gameBaoInfoAvatar;
    @BindView(R.id.game_bao_info_avatar2)
    public ImageView gameBaoInfoAvatar2;
    @BindView(R.id.game_bao_info_bottom_text)
    public TextView gameBaoInfoBottomText;
    /**
     * Star icons whose alpha StarPulser fades in and out.
     */
    @BindView(R.id.game_bao_star_big)
    public ImageView gameBaoStarBig;
    @BindView(R.id.game_bao_star_small)
    public ImageView gameBaoStarSmall;

    /**
     * Latest game snapshot parsed from enter_game, join_game or others_join_game; null until the
     * first one arrives, so code reading it either checks for null or runs only after that.
     */
    private WSGame game;

    /**
     * Kept so a new digit animation can cancel the previous one before it finishes.
     */
    private ValueAnimator countdownAnimator;
    /**
     * Single runnable reposted every 100 ms while a countdown runs; handleGameOverData removes it
     * from handler to stop the count.
     */
    private CountdownTask countdownTask;
    /**
     * Wall-clock start in milliseconds; each step derives the remaining seconds from it instead of
     * counting posts, so late posts do not make the count drift.
     */
    private long startTime;
    /**
     * Last digit drawn; the text and animation update only when the computed value differs from
     * it.
     */
    private int lastCountdown;

    // Lets the result animation listener read the current game
    public static WSGame getGame(MiddleView view) {
        return view.game;
    }

    /**
     * Replaces the sponsorship panel with the countdown overlay and counts down t seconds; finish,
     * if given, runs once the count drops below zero. Zeroing lastCountdown makes the first step
     * draw t for any t above 0.
     */
    private void startPopCountdown(int t, Runnable finish) {
        pop.setVisibility(View.VISIBLE);
        gameBaoGroup.setVisibility(View.GONE);
        startTime = System.currentTimeMillis();
        lastCountdown = 0;
        countdownTask = new CountdownTask();
        runCountdownStep(t, finish);
    }

    /**
     * Pops the digit in by scaling it from 0 to full size over 500 ms.
     */
    private void animateCountdownText() {
        // Cancelled first so a digit change during the previous pop does not leave two animators
        // writing the same scale.
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
        }
        countdownAnimator = ValueAnimator.ofFloat(0, 1);
        countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                countdowntext.setScaleX(t);
                countdowntext.setScaleY(t);
            }
        });
        countdownAnimator.setDuration(500);
        countdownAnimator.start();
    }

    /**
     * Created with the view, so it posts to the looper of the thread that constructed the view;
     * only the countdown uses it.
     */
    private Handler handler = new Handler();
    /**
     * Holds the countdown arguments so one instance can be reposted; run passes the original total
     * t each time because the remaining seconds are recomputed from startTime on every step.
     */
    public class CountdownTask implements Runnable {
        public void setFinish(Runnable finish) {
            this.finish = finish;
        }

        public void setT(int t) {
            this.t = t;
        }

        private int t;

        private Runnable finish;

        @Override
        public void run() {
            runCountdownStep(t, finish);
        }
    }

    /**
     * Timer that clears the chat rows 60 s after the latest batch; replaced with each new batch.
     */
    private Timer chatTimer;

    private Handler tickHandler;
    /**
     * True while the tick loop is posted, so a second startTicker call does not start a second
     * loop.
     */
    private boolean ticking;

    private StarPulser starPulser = new StarPulser();

    /**
     * Fades the two star icons in and out in step with the ticker.
     */
    public class StarPulser {
        private float alpha = 0;

        /**
         * alpha climbs 0.1 per tick and wraps at 2, and the shown alpha folds it into a triangle:
         * 0 up to 1, then back down to 0. At the 100 ms tick one full fade takes about 20 ticks,
         * or 2 s; for example alpha 1.3 is shown as 0.7.
         */
        private void pulseStars() {
            alpha += 0.1;
            if (alpha >= 2) {
                alpha = 0;
            }

            float a;
            if (alpha >= 1) {
                a = 2 - alpha;
            } else {
                a = alpha;
            }

            View[] views = new View[]{gameBaoStarBig, gameBaoStarSmall};
            for (View view : views) {
                view.setAlpha(a);
            }
        }
    }

    /**
     * Type of the last join attempt, resent by handleResult for request code 1182 and cleared when
     * the rules are opened from g_rool.
     */
    private MindType selectedThinkType;
    /**
     * Current sponsorship info, null when there is none; refreshBaochangView and BaochangTicker
     * both read it.
     */
    private Baochang baochang;

    /**
     * Starts at -1 so the first updateJoinNumber always writes and posts, and so onGetGameUser
     * stays silent until a count exists.
     */
    private int joinCount = -1;
    /**
     * Set after the first guide end so the initial request happens only once.
     */
    private boolean inited = false;

    /**
     * Round phases: normal at start and after resetRound, waiting before the start, gaming when
     * the current user plays in a running game, watching when they do not, and over after the
     * result. refreshBoard reads it to decide which images and taps to enable.
     */
    public enum State {
        normal,
        watching,
        waiting,
        gaming,
        over,
    }

    private State state = State.normal;

    public MiddleView(@NonNull GameActivity context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean halfPassed = false;

    /**
     * Returns the board to the pre-game look: hides the countdown and the crown overlay, redraws
     * seats in normal state, where only the current user's own type image shows and no taps are
     * bound, and asks for a fresh snapshot. An exception from any step is caught and dropped,
     * which skips the steps after it.
     */
    public void resetRound() {
        try {
            pop.setVisibility(View.GONE);
            gameBaoGroup.setVisibility(View.VISIBLE);
            state = State.normal;
            refreshBoard();
            groupAnimator2.setVisibility(View.GONE);

            // A new snapshot arriving as enter_game sets game and state again.
            requestGameInfo();
        } catch (Exception e) {
        }

    }

    /**
     * Ends the round from the game_over payload: stops the countdown, marks the state over, takes
     * the winner id, the guessed winner id and the reward, and replaces or clears the sponsorship
     * info from reserved_info before animating the result. With state over, refreshBoard reveals
     * every user's mind type and binds no taps.
     */
    private void handleGameOverData(SSWSData data) {
        // Stops a still-running countdown so its finish step and view swap cannot fire after the
        // result.
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }

        state = State.over;

        JSONObject content = JSON.parseObject(data.getData());

        long guess_winner_id = content.getLong("guess_winner_id");
        long winner_id = content.getLong("winner_id");
        String reward = content.getString("reward");

        // A missing or null reserved_info clears the sponsor, so the panel falls back to its empty
        // look.
        if (content.containsKey("reserved_info") && content.getJSONObject("reserved_info") != null) {
            String baochangJson = content.getJSONObject("reserved_info").toJSONString();
            baochang = JSON.parseObject(baochangJson, Baochang.class);
        } else {
            baochang = null;
        }

        refreshBaochangView();

        showWinner(winner_id, guess_winner_id, reward);

        refreshBoard();

        halfPassed = false;
    }

    /**
     * Asks to enter this game as the current user; onReceive's enter_game case is where a snapshot
     * replaces game.
     */
    private void requestGameInfo() {
        activity.getGameHelper().sendEnterGame(AppSession.currentUser.getId(), activity.gameId);
    }

    /**
     * Clears every tap handler on the picker icons and seat avatars and hides all seat groups;
     * INVISIBLE rather than GONE keeps their space so the seat ring does not shift. refreshBoard
     * then rebinds only what the state allows.
     */
    private void resetSeats() {
        clearClickListeners(cZz, cXrk, cQsj, cFlc, cLxh, cZl, cFyh, cPgy, cYs, cQrc, cSl, cMh, gameP1, gameP2, gameP3,
                gameP4, gameP5, gameP6, gameP7, gameP8, gameP9, gameP10, gameP11, gameP12);
        setViewsVisibility(View.INVISIBLE, gameP1Group, gameP2Group, gameP3Group, gameP4Group, gameP5Group,
                gameP6Group, gameP7Group, gameP8Group, gameP9Group, gameP10Group, gameP11Group, gameP12Group);
    }

    private void clearClickListeners(View... views) {
        for (View view : views) {
            view.setOnClickListener(null);
        }
    }

    /**
     * Maps a position in game_users to its seat avatar. In a six-player game users take every
     * other seat (1, 3, 5, 7, 9, 11); otherwise position i sits at seat i + 1. For example
     * position 2 is gameP5 with isSix and gameP3 without. Positions 6 to 11 ignore isSix, and
     * anything outside 0 to 11 returns null.
     */
    private ImageView getPlayerAvatar(int index) {
        switch (index) {
            case 0:
                return game.isSix() ? gameP1 : gameP1;
            case 1:
                return game.isSix() ? gameP3 : gameP2;
            case 2:
                return game.isSix() ? gameP5 : gameP3;
            case 3:
                return game.isSix() ? gameP7 : gameP4;
            case 4:
                return game.isSix() ? gameP9 : gameP5;
            case 5:
                return game.isSix() ? gameP11 : gameP6;
            case 6:
                return gameP7;
            case 7:
                return gameP8;
            case 8:
                return gameP9;
            case 9:
                return gameP10;
            case 10:
                return gameP11;
            case 11:
                return gameP12;
        }
        return null;
    }

    /**
     * Same seat mapping as getPlayerAvatar and getPlayerText; the three must change together or
     * one user's label, avatar and group end up on different seats.
     */
    private View getPlayerGroup(int index) {
        switch (index) {
            case 0:
                return game.isSix() ? gameP1Group : gameP1Group;
            case 1:
                return game.isSix() ? gameP3Group : gameP2Group;
            case 2:
                return game.isSix() ? gameP5Group : gameP3Group;
            case 3:
                return game.isSix() ? gameP7Group : gameP4Group;
            case 4:
                return game.isSix() ? gameP9Group : gameP5Group;
            case 5:
                return game.isSix() ? gameP11Group : gameP6Group;
            case 6:
                return gameP7Group;
            case 7:
                return gameP8Group;
            case 8:
                return gameP9Group;
            case 9:
                return gameP10Group;
            case 10:
                return gameP11Group;
            case 11:
                return gameP12Group;
        }
        return null;
    }

    /**
     * new_game_index true picks the primary label that shows the score, false the secondary one
     * that refreshBoard hides.
     */
    private TextView getPlayerText(int index, boolean new_game_index) {
        switch (index) {
            case 0:
                return game.isSix() ? (new_game_index ? gameP1Text : gameP1Text2) : (new_game_index ? gameP1Text : gameP1Text2);
            case 1:
                return game.isSix() ? (new_game_index ? gameP3Text : gameP3Text2) : (new_game_index ? gameP2Text : gameP2Text2);
            case 2:
                return game.isSix() ? (new_game_index ? gameP5Text : gameP5Text2) : (new_game_index ? gameP3Text : gameP3Text2);
            case 3:
                return game.isSix() ? (new_game_index ? gameP7Text : gameP7Text2) : (new_game_index ? gameP4Text : gameP4Text2);
            case 4:
                return game.isSix() ? (new_game_index ? gameP9Text : gameP9Text2) : (new_game_index ? gameP5Text : gameP5Text2);
            case 5:
                return game.isSix() ? (new_game_index ? gameP11Text : gameP11Text2) : (new_game_index ? gameP6Text : gameP6Text2);
            case 6:
                return new_game_index ? gameP7Text : gameP7Text2;
            case 7:
                return new_game_index ? gameP8Text : gameP8Text2;
            case 8:
                return new_game_index ? gameP9Text : gameP9Text2;
            case 9:
                return new_game_index ? gameP10Text : gameP10Text2;
            case 10:
                return new_game_index ? gameP11Text : gameP11Text2;
            case 11:
                return new_game_index ? gameP12Text : gameP12Text2;
        }
        return null;
    }

    private void openRules() {
        Navigator.openGameRule(activity, true);
    }

    /**
     * Runs one animation step and reposts itself, making a 100 ms loop that lasts until stopTicker
     * removes it.
     */
    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            tickAnimators();
            postTick();
        }
    };

    /**
     * Starts the loop only when the inherited loaded flag is set; markLoaded and
     * onAttachedToWindow both call this, and ticking keeps the later call from doubling the loop.
     */
    private void startTicker() {
        if (ticking) {
            return;
        }

        if (loaded) {
            ticking = true;
            // A fresh handler for each start; postTick relies on it being set here.
            tickHandler = new Handler();
            postTick();
        }
    }

    private void stopTicker() {
        if (tickHandler != null) {
            // A null token removes every pending post of tickRunnable, whatever token it was
            // posted with.
            tickHandler.removeCallbacks(tickRunnable, null);
        }
        ticking = false;
    }

    /**
     * Must follow startTicker, which creates tickHandler.
     */
    private void postTick() {
        tickHandler.postDelayed(tickRunnable, 100);
    }

    /**
     * Inflates the middle layout into this view, binds the annotated fields and the click method
     * to it, then sizes the views, draws the sponsorship panel, starts the ticker and hands the
     * root to jieshuoGroup. Binding must come first because every later step reads bound fields.
     */
    @Override
    public void markLoaded() {
        super.markLoaded();

        // Inflated without a parent, so the root's own layout parameters are not applied; the
        // match-parent parameters passed to addView size it instead.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_game_middle, null);
        addView(root, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        ButterKnife.bind(this, root);

        layoutViews();
        setupBaochangView();
        startTicker();

        jieshuoGroup.setContainer(root);
        bindJieshuoClick();
    }

    /**
     * Sends the current user's guess that gameUser will win; the outcome arrives as guess_winner.
     */
    private void sendVote(GameUser gameUser) {
        activity.getGameHelper().sendGuessWinner(AppSession.currentUser.getId(), activity.gameId, gameUser.getUser_id());
    }

    /**
     * Binds tap handlers where views[i] carries thinkTypes[i]; showViews and showThinkTypes form a
     * second index-aligned pair handed to showFlyingIcons as the icons to animate. A single tap
     * plays the fly animation, ignoring the zs type, and refuses player avatars until the game
     * runs. A double tap on an avatar, tagged GameUser, votes for that user while gaming; on a
     * picker icon, tagged MindType, it joins with that type when waiting or when the current user
     * is already in the game.
     */
    private void bindPlayerClicks(View[] views, MindType[] thinkTypes, View[] showViews, MindType[] showThinkTypes) {
        for (int i = 0; i < views.length; i++) {
            View view = views[i];
            MindType type = thinkTypes[i];
            view.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (type == MindType.zs) {
                        return;
                    }
                    boolean watchingOrGaming = state == State.gaming || state == State.watching;
                    boolean tag = v.getTag() instanceof GameUser;
                    // The click sound plays before the timing check, so refused taps still make a
                    // sound.
                    playSound(GameActivity.clickSound);

                    if (tag && !watchingOrGaming) {
                        activity.showShortToastMsg("未到探营时间");
                        return;
                    }

                    showFlyingIcons(groupAnimator, type, showViews, showThinkTypes);
                }

                @Override
                public void onDoubleClick(View v) {
                    // Double taps do nothing until a snapshot has arrived.
                    if (game == null) {
                        return;
                    }

                    if (v.getTag() instanceof GameUser) {
                        if (state != State.gaming) {
                            return;
                        }

                        GameUser gameUser = (GameUser) v.getTag();
                        sendVote(gameUser);
                    } else {
                        if (state != State.waiting && !game.isInGame(AppSession.currentUser.getId())) {
                            return;
                        }

                        // The type comes from the view's tag set by refreshBoard, not from the
                        // captured array entry.
                        MindType type = (MindType) v.getTag();
                        selectThinkType(type);
                    }
                }
            });
        }
    }

    private void setupBaochangView() {
        refreshBaochangView();
    }

    /**
     * On the keyboard's send action, sends non-empty text and clears the field, or shows a prompt
     * when the field is empty. Returning false leaves the action unconsumed. onReceive calls this
     * on every successful enter_game, replacing the previous listener.
     */
    private void setupChatInput() {
        chatGroupSay.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String text = chatGroupSay.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        sendChatMessage(chatGroupSay.getText().toString());
                        chatGroupSay.setText("");
                    } else {
                        activity.showShortToastMsg("请输入要发送的消息");
                    }
                }
                return false;
            }
        });
    }

    /**
     * Sends the text as the current user's chat line in this game.
     */
    private void sendChatMessage(String s) {
        activity.getGameHelper().sendGameSay(AppSession.currentUser.getId(), activity.gameId, s);
    }

    /**
     * Handles two request codes on RESULT_OK: 1182 resends the last join attempt, and 1190 reloads
     * the sponsorship info from the network and redraws the panel.
     */
    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        super.handleResult(requestCode, resultCode, data);
        if (requestCode == 1182 && resultCode == Activity.RESULT_OK) {
            if (selectedThinkType != null) {
                selectThinkType(selectedThinkType);
            }
        }

        if (requestCode == 1190 && resultCode == Activity.RESULT_OK) {
            activity.showLoadingDialog();
            NetworkManager.getInstance().getReservedInfo(activity.gameId, new NetworkManager.Callback<Baochang>() {
                @Override
                public void onSucc(Baochang result) {
                    // The callback can run after the activity has been destroyed, so nothing is
                    // touched then.
                    if (activity.destroyed) return;

                    activity.dismissDialog();

                    baochang = result;

                    refreshBaochangView();
                }

                @Override
                public void onError(int code, String msg, String msg_en) {
                    if (activity.destroyed) return;

                    activity.dismissDialog();
                    // Error code 2 clears the sponsor and redraws the empty panel; any other error
                    // only shows its message.
                    if (code == 2) {
                        baochang = null;
                        refreshBaochangView();
                    } else {
                        activity.showShortToastMsg(msg);
                    }
                }
            });
        }
    }

    /**
     * With no sponsor, opens the sponsorship screen for this game; otherwise opens it with the
     * current info.
     */
    private void openBaochangDialog() {
        if (baochang == null) {
            Navigator.openBaochang(activity, activity.person, activity.gameId);
        } else {
            Navigator.openBaochangWithBean(activity, activity.person, baochang);
        }
    }

    /**
     * Passes the twelve picker icons to the inherited pulseViews; onReceive does this on
     * enter_game for a user who has not joined while page 1 is showing.
     */
    private void resetClickTargets() {
        View[] views = new View[]{
                cZz, cXrk, cQsj, cFlc, cLxh, cZl,
                cFyh, cPgy, cYs, cQrc, cSl, cMh
        };

        pulseViews(views);
    }

    /**
     * Draws the group owner area from activity.person and returns early when it is null. A
     * non-zero group_user_id means there is an owner: the avatar loads as a circle with a white
     * ring, taps open that user's space, and the name and fee per round are shown. Without one, a
     * default image and an empty name are used. Ends by redrawing the sponsorship panel, whose fee
     * text also reads person.
     */
    public void refreshLeader() {
        final GamePerson person = activity.person;
        if (person == null) {
            return;
        }
        boolean hasLeader = person.getGroup_user_id() != 0;

        if (hasLeader) {
            if (!TextUtils.isEmpty(person.getAvatar())) {
                com.bumptech.glide.Glide.with(getContext())
                        .load(person.getAvatar())
                        .transform(new CircleTransformation(getContext(), 0, getContext().getResources().getColor(R.color.white)))
                        .into(gLJxrAvatar);
            }

            // person is a captured final local, so the handler opens the owner this view was drawn
            // for even if activity.person is replaced later.
            gLJxrAvatar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openUserSpaceById(activity, person.getGroup_user_id());
                }
            });

            gLJxr.setText(person.getNick_name());

            gJjText.setVisibility(VISIBLE);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size first; without that it would have zero size.
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.icon_ssacount_small);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            gJjText.setCompoundDrawables(drawable, null, null, null);
            gJjText.setText(person.getRegistration_fee() + "元每局");
        } else {
            gLJxrAvatar.setImageResource(R.mipmap.jxr_round);
            gLJxr.setText("");

            gJjText.setVisibility(VISIBLE);
        }

        refreshBaochangView();
    }

    /**
     * Draws the sponsorship panel from baochang. With none, it shows the empty label, hides the
     * info group and lets only the group owner open the sponsorship screen from a tap. With one,
     * the brand name replaces the desk word and the sponsor avatar and first album image load as
     * circles. The fee text is set in both cases.
     */
    private void refreshBaochangView() {
        if (baochang == null) {
            gameBaoInfoEmptyWord.setText("征包");
            gameBaoInfoGroup.setVisibility(GONE);
            gameBaoInfoBottomText.setText("");
            gameBaoGroup.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compares the current user with the group owner; only the owner is sent to
                    // the sponsorship screen, everyone else gets a message.
                    boolean t = AppSession.currentUser.getId() == activity.person.getGroup_user_id();
                    if (t) {
                        openBaochangDialog();
                    } else {
                        activity.showShortToastMsg("可向群主申请具名包场");
                    }
                }
            });

            baochangWord.setVisibility(GONE);
            deskWord.setVisibility(VISIBLE);
        } else {

            baochangWord.setVisibility(VISIBLE);
            baochangWord.setText(baochang.getBrand_name());
            deskWord.setVisibility(GONE);

            gameBaoInfoEmptyWord.setText("包");
            gameBaoInfoGroup.setVisibility(VISIBLE);

            if (!TextUtils.isEmpty(baochang.getUser().getAvatar())) {
                com.bumptech.glide.Glide.with(getContext())
                        .load(baochang.getUser().getAvatar())
                        .transform(new CircleTransformation(getContext(), 0, getContext().getResources().getColor(R.color.white)))
                        .into(gameBaoInfoAvatar)
                ;
            }

            // Reads the first album entry, so a sponsor is expected to carry at least one.
            if (!TextUtils.isEmpty(baochang.getAlbumList().get(0).getImg_url())) {
                com.bumptech.glide.Glide.with(getContext())
                        .load(baochang.getAlbumList().get(0).getImg_url())
                        .transform(new CircleTransformation(getContext(), 0, getContext().getResources().getColor(R.color.white)))
                        .into(gameBaoInfoAvatar2)
                ;
            }
        }

        gameBaoInfoBaomingfei.setText(
                activity.person == null ? "" : (activity.person.getRegistration_fee() + " OK元")
        );
    }

    private BaochangTicker baochangTicker = new BaochangTicker();

    /**
     * Rotates the sponsorship panel through three phases, advancing one phase every 30 ticks, that
     * is every 3 s at the 100 ms tick, so a full cycle takes 9 s.
     */
    public class BaochangTicker {
        private float f = 0;
        private int count = 0;

        /**
         * f counts ticks and count holds the phase 0, 1 or 2; both advance even without a sponsor,
         * and the return below only skips drawing. Phase 0 shows the sponsor avatar and taps open
         * the sponsor's space; phase 1 hides both images and taps act like the empty panel; phase
         * 2 shows the album image and taps open the album viewer. For example after 95 ticks count
         * wrapped back to 0 at tick 90 and f is 5.
         */
        private void updateBaochangInfo() {
            f += 1;

            if (f >= 30) {
                f = 0;
                count++;
            }

            if (count > 2) {
                count = 0;
            }

            if (baochang == null) {
                return;
            }

            switch (count) {
                case 0:
                    gameBaoInfoAvatar.setVisibility(View.VISIBLE);
                    gameBaoInfoAvatar2.setVisibility(View.INVISIBLE);
                    // The listener is replaced on every tick, so a tap always follows the phase on
                    // screen.
                    gameBaoGroup.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Navigator.openUserSpaceById(activity, baochang.getUser().getId());
                        }
                    });
                    gameBaoInfoBottomText.setText(""+baochang.getLeft_count()+"/" + baochang.getTotal_count());
                    break;
                case 1:
                    gameBaoInfoAvatar.setVisibility(View.INVISIBLE);
                    gameBaoInfoAvatar2.setVisibility(View.INVISIBLE);
                    gameBaoInfoBottomText.setText(baochang.getLeft_count() + "/" + baochang.getTotal_count());
                    gameBaoGroup.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean t = AppSession.currentUser.getId() == activity.person.getGroup_user_id();
                            if (t) {
                                openBaochangDialog();
                            } else {
                                activity.showShortToastMsg("可向群主申请具名包场");
                            }
                        }
                    });

                    break;
                case 2:
                    gameBaoInfoAvatar.setVisibility(View.INVISIBLE);
                    gameBaoInfoAvatar2.setVisibility(View.VISIBLE);
                    gameBaoGroup.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Builds one image item per album entry and opens the viewer at the
                            // first image with deleting turned off, under request code 1107.
                            ArrayList<ImageItem> imageList = new ArrayList<>();
                            for (BaochangAlbum album : baochang.getAlbumList()) {
                                ImageItem imageItem = new ImageItem();
                                imageItem.path = album.getImg_url();
                                imageList.add(imageItem);
                            }

                            Intent intent = new Intent(activity, ImageViewActivity.class);
                            intent.putExtra("image", imageList);
                            intent.putExtra("position", 0);
                            intent.putExtra("show_delete", false);
                            activity.startActivityForResult(intent, 1107);
                        }
                    });
                    gameBaoInfoBottomText.setText("" + baochang.getLeft_count() + "/" + baochang.getTotal_count());
                    break;
            }
        }
    }

    /**
     * Derives whole elapsed seconds from startTime and the remaining count from them; for i = 30
     * and 12.4 s elapsed, ms is 12 and current is 18. A changed non-negative value is drawn and
     * popped in; the first negative value restores the sponsorship panel, runs finish and stops
     * reposting; otherwise the step repeats in 100 ms. So for i = 30 the digit 0 stays until 31 s
     * have passed.
     */
    private void runCountdownStep(int i, Runnable finish) {
        int ms = (int) ((System.currentTimeMillis() - startTime) / 1000);
        int current = i - ms;

        if (current != lastCountdown) {
            if (current >= 0) {
                lastCountdown = current;

                countdowntext.setText(lastCountdown + "");
                animateCountdownText();
            } else {
                pop.setVisibility(View.GONE);
                gameBaoGroup.setVisibility(View.VISIBLE);

                // finish may be null, as game_start passes none.
                if (finish != null) {
                    finish.run();
                }

                return;
            }
        }

        // Reposting with the original total keeps every step measuring from the same start.
        countdownTask.setT(i);
        countdownTask.setFinish(finish);
        handler.postDelayed(countdownTask, 100);
    }

    /**
     * One tick: advances the star fade and the sponsorship rotation.
     */
    private void tickAnimators() {
        starPulser.pulseStars();
        baochangTicker.updateBaochangInfo();
    }

    /**
     * Redraws the seats from game and does nothing before a snapshot exists. Every seat is hidden
     * and unbound first, then each user's seat is revealed with a score label. In normal and over
     * states it stops after the join count, leaving every tap unbound; otherwise avatars are
     * tagged with their user and the picker icons with their types before both are bound.
     */
    private void refreshBoard() {
        if (game == null) {
            return;
        }

        gameGroup.setVisibility(View.VISIBLE);

        resetSeats();

        gameP1.setImageResource(R.mipmap.g_ren_1);
        gameP2.setImageResource(R.mipmap.g_ren_2);
        gameP3.setImageResource(R.mipmap.g_ren_2);
        gameP4.setImageResource(R.mipmap.g_ren_4);
        gameP5.setImageResource(R.mipmap.g_ren_5);
        gameP6.setImageResource(R.mipmap.g_ren_5);
        gameP7.setImageResource(R.mipmap.g_ren_7);
        gameP8.setImageResource(R.mipmap.g_ren_9);
        gameP9.setImageResource(R.mipmap.g_ren_9);
        gameP10.setImageResource(R.mipmap.g_ren_10);
        gameP11.setImageResource(R.mipmap.g_ren_12);
        gameP12.setImageResource(R.mipmap.g_ren_12);

        // Positions follow game_users order and go through the seat lookups, which cover positions
        // 0 to 11.
        for (int i = 0; i < game.getGame_users().size(); i++) {
            View playerGroup = getPlayerGroup(i);
            GameUser gameUser = game.getGame_users().get(i);

            boolean isSelf = gameUser.getUser_id() == AppSession.currentUser.getId();
            playerGroup.setVisibility(VISIBLE);

            TextView textView = getPlayerText(i, true);
            TextView text1 = getPlayerText(i, false);

            textView.setGravity(Gravity.CENTER);
            textView.setVisibility(VISIBLE);
            textView.setTextSize(10);
            textView.setTextColor(Color.BLACK);
            textView.setBackgroundResource(R.mipmap.whiteroundbg);
            textView.setPadding(ScreenUtil2.dpToPx(5), ScreenUtil2.dpToPx(0), ScreenUtil2.dpToPx(5), ScreenUtil2.dpToPx(0));
            textView.setText(gameUser.getEnergy_score() + "");

            text1.setVisibility(View.INVISIBLE);

            // Other users' types stay hidden while waiting or in normal state; the current user
            // always sees their own.
            boolean showImage = isSelf
                    || state == State.gaming
                    || state == State.watching
                    || state == State.over;

            if (showImage) {
                setPlayerImage(MindType.fromCode(gameUser.getThink_type_id()),
                        getPlayerAvatar(i),
                        i
                );
            }
        }

        // Redraws the join count, which only writes and posts when the user count changed.
        updateJoinNumber();

        // Normal and over rounds get no tap handlers, so the seats cleared by resetSeats stay
        // inert.
        if (state == State.normal || state == State.over) {
            return;
        }

        List<View> userViews = new ArrayList<>();
        List<MindType> types = new ArrayList<>();

        // Avatars are passed as both pairs, so a tap on an avatar animates only the avatars.
        if (game.getGame_users().size() > 0) {
            for (int i = 0; i < game.getGame_users().size(); i++) {
                GameUser user = game.getGame_users().get(i);
                MindType type = MindType.fromCode(user.getThink_type_id());

                ImageView imageView = getPlayerAvatar(i);
                imageView.setTag(user);
                userViews.add(imageView);
                types.add(type);
            }

            View[] userViewsArr = new View[userViews.size()];
            userViews.toArray(userViewsArr);
            MindType[] typesArr = new MindType[types.size()];
            types.toArray(typesArr);
            bindPlayerClicks(userViewsArr, typesArr, userViewsArr, typesArr);
        }

        // Icons and types are index-aligned: views[i] is tagged with thinkTypes[i], so the two
        // arrays must be reordered together.
        View[] views = new View[]{cZz, cXrk, cQsj, cFlc, cLxh, cZl, cFyh, cPgy, cYs, cQrc, cSl, cMh};
        MindType[] thinkTypes = new MindType[]{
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
        };
        List<View> showViews = new ArrayList<>();
        List<MindType> showThinkTypes = new ArrayList<>();
        for (int i = 0; i < views.length; i++) {
            View view = views[i];
            view.setTag(thinkTypes[i]);
            showViews.add(view);
            showThinkTypes.add(thinkTypes[i]);
        }

        // Picker taps animate the player avatars as well, but only while the game runs.
        if (state == State.gaming || state == State.watching) {
            showViews.addAll(userViews);
            showThinkTypes.addAll(types);
        }

        View[] showViewsArr = new View[showViews.size()];
        showViews.toArray(showViewsArr);
        MindType[] showTypesArr = new MindType[showThinkTypes.size()];
        showThinkTypes.toArray(showTypesArr);

        bindPlayerClicks(views, thinkTypes, showViewsArr, showTypesArr);
    }

    /**
     * Builds a mipmap name from "g_", the type's enum name and a seat suffix, resolves it at
     * runtime and sets it. Each suffix matches the number in the default image refreshBoard gives
     * that seat; for example position 5 in a six-player game lands on gameP11, whose default is
     * g_ren_12, so the name ends in _12.
     */
    private void setPlayerImage(MindType type, ImageView imageView, int index) {
        String vg = "";

        switch (index) {
            case 0:
                vg = game.isSix() ?
                        ("g_" + type.name() + "_1") :
                        ("g_" + type.name() + "_1");
                break;
            case 1:
                vg = game.isSix() ?
                        ("g_" + type.name() + "_2") :
                        ("g_" + type.name() + "_2");
                break;
            case 2:
                vg = game.isSix() ?
                        ("g_" + type.name() + "_5") :
                        ("g_" + type.name() + "_2");
                break;
            case 3:
                vg = game.isSix() ?
                        ("g_" + type.name() + "_7") :
                        ("g_" + type.name() + "_4");
                break;
            case 4:
                vg = game.isSix() ?
                        ("g_" + type.name() + "_9") :
                        ("g_" + type.name() + "_5");
                break;
            case 5:
                vg = game.isSix() ?
                        ("g_" + type.name() + "_12") :
                        ("g_" + type.name() + "_5");
                break;
            case 6:
                vg = ("g_" + type.name() + "_7");
                break;
            case 7:
                vg = ("g_" + type.name() + "_9");
                break;
            case 8:
                vg = ("g_" + type.name() + "_9");
                break;
            case 9:
                vg = ("g_" + type.name() + "_10");
                break;
            case 10:
                vg = ("g_" + type.name() + "_12");
                break;
            case 11:
                vg = ("g_" + type.name() + "_12");
                break;
        }

        // getIdentifier returns 0 when no mipmap has that name.
        int imgVg = getResources().getIdentifier(vg, "mipmap", activity.getPackageName());
        imageView.setImageResource(imgVg);
    }

    /**
     * Sets sizes and margins in pixels converted from dp; each cast must match the view's parent
     * layout type in the XML. Seats are mirrored in pairs: gameP2 takes a left margin where
     * gameP12 takes the same right margin, both 10 dp down, while gameP5/gameP9 and gameP6/gameP8
     * get negative side margins of 30 dp and 20 dp. gameP1 keeps its layout position and gameP7
     * only gets a top margin.
     */
    private void layoutViews() {
        int margin = ScreenUtil2.dpToPx(35);
        ((FrameLayout.LayoutParams) gameGroup.getLayoutParams()).topMargin = margin;
        ((FrameLayout.LayoutParams) groupAnimator2.getLayoutParams()).topMargin = margin;

        int w = ScreenUtil2.dpToPx(480);
        int h = ScreenUtil2.dpToPx(120);
        ((FrameLayout.LayoutParams) desk.getLayoutParams()).width = w;
        ((FrameLayout.LayoutParams) desk.getLayoutParams()).height = h;

        // The two crowns and the hat share this top margin; showWinner measures the crown's and
        // the hat's offsets from the placeholder crown's position.
        int guanMarginTop = ScreenUtil2.dpToPx(110);
        ((RelativeLayout.LayoutParams) fakeHuangguan.getLayoutParams()).topMargin = guanMarginTop;
        ((RelativeLayout.LayoutParams) realHuangguan.getLayoutParams()).topMargin = guanMarginTop;
        ((RelativeLayout.LayoutParams) boshimao.getLayoutParams()).topMargin = guanMarginTop;

        int leftMargin = ScreenUtil2.dpToPx(0);
        int topMargin = ScreenUtil2.dpToPx(10);

        int leftMargin0 = ScreenUtil2.dpToPx(0);
        int topMargin0 = ScreenUtil2.dpToPx(20);

        int leftMargin1 = ScreenUtil2.dpToPx(0);
        int topMargin1 = ScreenUtil2.dpToPx(60);

        int rightMargin2 = ScreenUtil2.dpToPx(-30);
        int topMargin2 = ScreenUtil2.dpToPx(100);

        int rightMargin3 = ScreenUtil2.dpToPx(-20);
        int topMargin3 = ScreenUtil2.dpToPx(115);

        int topMargin4 = ScreenUtil2.dpToPx(120);

        ((RelativeLayout.LayoutParams) gameP2Group.getLayoutParams()).leftMargin = leftMargin;
        ((RelativeLayout.LayoutParams) gameP2Group.getLayoutParams()).topMargin = topMargin;

        ((RelativeLayout.LayoutParams) gameP12Group.getLayoutParams()).rightMargin = leftMargin;
        ((RelativeLayout.LayoutParams) gameP12Group.getLayoutParams()).topMargin = topMargin;

        ((RelativeLayout.LayoutParams) gameP3Group.getLayoutParams()).leftMargin = leftMargin0;
        ((RelativeLayout.LayoutParams) gameP3Group.getLayoutParams()).topMargin = topMargin0;

        ((RelativeLayout.LayoutParams) gameP11Group.getLayoutParams()).rightMargin = leftMargin0;
        ((RelativeLayout.LayoutParams) gameP11Group.getLayoutParams()).topMargin = topMargin0;

        ((RelativeLayout.LayoutParams) gameP4Group.getLayoutParams()).leftMargin = leftMargin1;
        ((RelativeLayout.LayoutParams) gameP4Group.getLayoutParams()).topMargin = topMargin1;

        ((RelativeLayout.LayoutParams) gameP10Group.getLayoutParams()).rightMargin = leftMargin1;
        ((RelativeLayout.LayoutParams) gameP10Group.getLayoutParams()).topMargin = topMargin1;

        ((RelativeLayout.LayoutParams) gameP5Group.getLayoutParams()).rightMargin = rightMargin2;
        ((RelativeLayout.LayoutParams) gameP5Group.getLayoutParams()).topMargin = topMargin2;

        ((RelativeLayout.LayoutParams) gameP9Group.getLayoutParams()).leftMargin = rightMargin2;
        ((RelativeLayout.LayoutParams) gameP9Group.getLayoutParams()).topMargin = topMargin2;

        ((RelativeLayout.LayoutParams) gameP6Group.getLayoutParams()).rightMargin = rightMargin3;
        ((RelativeLayout.LayoutParams) gameP6Group.getLayoutParams()).topMargin = topMargin3;

        ((RelativeLayout.LayoutParams) gameP8Group.getLayoutParams()).leftMargin = rightMargin3;
        ((RelativeLayout.LayoutParams) gameP8Group.getLayoutParams()).topMargin = topMargin3;

        ((RelativeLayout.LayoutParams) gameP7Group.getLayoutParams()).topMargin = topMargin4;
    }

    /**
     * Remembers the type for a later retry and sends a join request with its code; the outcome
     * arrives as join_game.
     */
    private void selectThinkType(MindType type) {
        selectedThinkType = type;
        activity.getGameHelper().sendJoinGame(AppSession.currentUser.getId(), activity.gameId, type.getCode());
    }

    @Override
    public Integer getGuideResouce() {
        return R.raw.vg_middle;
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
     * On the first guide end only, requests the snapshot and reports progress 1 to the base view;
     * later ends only run the base behaviour.
     */
    @Override
    public void onGuideEnd() {
        super.onGuideEnd();
        if (!inited) {
            requestInfo();
            onProgress(1);
        }
        inited = true;
    }

    private void requestInfo() {
        requestGameInfo();
    }

    /**
     * Posted sticky, so a subscriber that registers later still receives the latest count message.
     */
    private void postJoinEvent(String s) {
        GameUserChangeEvent gameUserChangeEvent = new GameUserChangeEvent();
        gameUserChangeEvent.setMsg(s);
        EventBus.getDefault().postSticky(gameUserChangeEvent);
    }

    /**
     * Writes the join count, such as 4/6 when four users are in a six-player game, and posts it as
     * an event, but only when the count differs from joinCount, so repeated redraws do not repeat
     * the event. A null user list counts as 0.
     */
    private void updateJoinNumber() {
        if (game == null) {
            return;
        }

        int n = game.getGame_users() == null ? 0 : game.getGame_users().size();
        if (n != joinCount) {
            joinCount = n;

            String msg = "报名"
                    + joinCount + "/"
                    + (game.isSix() ? "6" : "12");

            gJoinnumberText.setText(msg);
            postJoinEvent(msg);
        }
    }

    /**
     * Replaces the chat rows with the given JSON array of nickname and word entries, each row
     * showing the nickname in green followed by the word, at most two lines and cut off with an
     * ellipsis. A null or empty array just clears the rows. A 60 s timer is then restarted, so
     * rows vanish a minute after the latest batch.
     */
    private void showChatMessages(String data) {
        JSONArray jsonArray = JSON.parseArray(data);

        chatGroupContent.removeAllViews();

        if (jsonArray != null && jsonArray.size() > 0) {
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String nick_name = object.getString("nickname");
                String word = object.getString("word");

                TextView text = new TextView(activity);
                text.setMaxLines(2);
                // White at alpha 0x33, roughly 20 % opacity.
                text.setBackgroundColor(0x33ffffff);
                text.setTextColor(Color.WHITE);
                text.setTextSize(12);
                text.setEllipsize(TextUtils.TruncateAt.END);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = ScreenUtil2.dpToPx(5);
                int v = ScreenUtil2.dpToPx(3);
                text.setPadding(v, v, v, v);
                chatGroupContent.addView(text, params);

                String full = nick_name + " " + word;
                SpannableString sp = new SpannableString(full);
                // Colours only the nickname: the span runs from 0 to its length, and the space and
                // word stay white.
                sp.setSpan(
                        new ForegroundColorSpan(Color.GREEN),
                        0,
                        nick_name.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                text.setText(sp);
            }
        }

        // Cancelling the earlier timer keeps an older batch's clear from wiping the new rows
        // early.
        if (chatTimer != null) {
            chatTimer.cancel();
        }

        chatTimer = new Timer();
        chatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on the timer's own thread, so the clearing is posted back to the
                // view's UI thread.
                post(new Runnable() {
                    @Override
                    public void run() {
                        chatGroupContent.removeAllViews();
                        chatTimer.cancel();
                    }
                });
            }
        }, 60 * 1000);
    }

    /**
     * Re-posts the current join count when asked, as long as a count and a snapshot exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetGameUser(GetGameUserEvent gameUser) {
        if (joinCount < 0 || game == null) {
            return;
        }

        String msg = "报名"
                + joinCount + "/"
                + (game.isSix() ? "6" : "12");
        postJoinEvent(msg);
    }

    /**
     * Registration is paired with onDetachedFromWindow so the view receives events only while
     * attached; the ticker restarts here too.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
        startTicker();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        // Stopping the ticker halts the 100 ms loop while the view is detached.
        stopTicker();
    }

    /**
     * Click handler bound by ButterKnife for the ids in the annotation; the switch matches them
     * against R.id names. g_add and g_chongzhi only show a message; g_rool also clears
     * selectedThinkType so a later 1182 result does not resend a join; g_share does nothing until
     * a snapshot exists.
     */
    @OnClick({2131296930, 2131296924, 2131296925, 2131296908, 2131296910, 2131296940, 2131296935, 2131296914,
            2131296936})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.g_turn:
                Navigator.openGameFirstJoin(activity, true);
                break;
            case R.id.g_add:
            case R.id.g_chongzhi:
                activity.showShortToastMsg("稍后开通");
                break;
            case R.id.g_rool:
                playSound(GameActivity.clickSound);
                selectedThinkType = null;
                openRules();
                break;
            case R.id.g_history:
//打开赛事历史
                Navigator.openWebviewLand(activity, R.string.caisaihistory,
                        "https://game.example/h5/game/history");
                break;

            // Shares a link built from the game number, the owner's nickname and avatar, and this
            // game's id.
            case R.id.g_share:
                if(game!= null){
                    WeChatShare.shareLinkWithId(activity, game.getGame_no() + " " +
                            activity.person.getNick_name() + " 十二思型乐专场", "快去测测您的思型吧~",
                            activity.person.getAvatar() , activity.gameId
                    );
                }
                break;
        }
    }
    /**
     * Shows the score as plain text.
     */
    public void setNltValue(int energy_score,boolean percent) {
        gLNlt.setText(energy_score+ "");
    }

    /**
     * Drops null messages, then posts each message onto the view's UI thread and dispatches on its
     * operation type, so all field and view updates from the socket happen there.
     */
    @Override
    public void onReceive(SSWSData data) {
        if(data == null){
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                switch (data.getOper_type()) {
                    case "game_start_halfpassed":
                        halfPassed = true;
                        refreshBoard();
                        break;
                    // Success stores the snapshot and sponsor; a running game sets gaming or
                    // watching by whether the current user is in it and shows the placeholder
                    // crown, while one not yet started sets waiting and pulses the picker icons
                    // for a user who has not joined while page 1 shows. Failure only shows the
                    // message.
                    case "enter_game":
                        if (data.getCode() == 0) {
                            game = JSON.parseObject(data.getData(), WSGame.class);
                            baochang = game.getReserved_info();
                            if (game.isIs_playing()) {
                                state = game.isInGame(AppSession.currentUser.getId()) ? State.gaming : State.watching;
                                fakeHuangguan.setVisibility(View.VISIBLE);
                                halfPassed = game.isIs_playing_halfpassed();
                            } else {
                                state = State.waiting;
                                if (!game.isInGame(AppSession.currentUser.getId()) &&  activity.getCurrentPage() == 1) {
                                    resetClickTargets();
                                }
                            }
                            refreshBoard();
                            setupChatInput();
                            refreshBaochangView();
                        } else {
                            activity.showShortToastMsg(data.getMsg());
                            return;
                        }
                        break;
                    // Code 0 means the current user joined: the state becomes waiting and the new
                    // snapshot is drawn. Code 2 opens the rules; code 3 offers a dialog whose
                    // second button opens the group owner's profile when group_user_im_id is
                    // present; any other code plays the failure sound.
                    case "join_game":
                        if (data.getCode() == 0) {
                            state = State.waiting;
                            playSound(GameActivity.baoSuccSound);
                            game = JSON.parseObject(data.getData(), WSGame.class);
                            refreshBoard();
                            activity.showShortToastMsg(data.getMsg());
                        } else if (data.getCode() == 2) {
                            openRules();
                            activity.showShortToastMsg(data.getMsg());
                        } else if (data.getCode() == 3) {
                            playSound(GameActivity.baoFailSound);
                            CustomDialog.showTextDialog(activity, "提示", data.getMsg(), "取消",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, "联系群主",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            String groupUserIMId = activity.person.getGroup_user_im_id();
                                            if (!TextUtils.isEmpty(groupUserIMId)) {
                                                Navigator.openUserProfile(activity, groupUserIMId);
                                            }
                                        }
                                    });
                        } else {
                            playSound(GameActivity.baoFailSound);
                            activity.showShortToastMsg(data.getMsg());
                        }
                        break;
                    case "error":
                        activity.showShortToastMsg(data.getMsg());
                        break;
                    // Another user's join redraws the board only on code 0, but any message text
                    // is shown either way.
                    case "others_join_game":
                        if (data.getCode() == 0) {
                            game = JSON.parseObject(data.getData(), WSGame.class);
                            refreshBoard();
                        }

                        if (!TextUtils.isEmpty(data.getMsg())) {
                            activity.showShortToastMsg(data.getMsg());
                        }
                        break;
                    // Starts a 30 s countdown with no finish action, shows and pulses the
                    // placeholder crown, and picks gaming or watching by membership before
                    // redrawing, which enables voting on avatars. Needs a snapshot in game.
                    case "game_start":
                        startPopCountdown(30, null);
                        fakeHuangguan.setVisibility(VISIBLE);

                        playSound(GameActivity.dpSecondSound);
                        pulseViews(fakeHuangguan);

                        state = game.isInGame(AppSession.currentUser.getId()) ? State.gaming : State.watching;
                        refreshBoard();
                        break;
                    // Code 0 confirms the vote; code 2 and other failures each play their own
                    // sound before the message.
                    case "guess_winner":
                        if (data.getCode() == 0) {
                            activity.showShortToastMsg(data.getMsg());
                            playSound(GameActivity.qingzhuSound);
                        } else {
                            if (data.getCode() == 2) {
                                playSound(GameActivity.cglSound);
                            } else {
                                playSound(GameActivity.guessFailSound);
                            }
                            activity.showShortToastMsg(data.getMsg());
                            return;
                        }
                        break;
                    case "game_over":
                        handleGameOverData(data);
                        break;
                    case "on_receive_chatmessage":
                        showChatMessages(data.getData());
                        break;
                    case "online_user":
                        gNumberText.setText("本场在线人数" + data.getData() + "人");
                    default:
                        return;
                }
            }
        });
    }


    /**
     * Finds the winner's seat, hides the placeholder crown and moves the real crown from the
     * placeholder's position onto the winner's avatar over 1 s; ResultAnimListener takes over when
     * it ends. A correct guess swaps the crown image; a wrong one puts the hat straight onto the
     * guessed user's avatar. When the winner id matches no user, no crown moves and no result
     * panel follows.
     */
    public void showWinner(final long winnerId, long guessWinnerId, String reward) {
        Logger.debug("DAM","showWinner id "+winnerId+"  guessId "+guessWinnerId+"  reward "+reward);
        final boolean isCorrect = winnerId == guessWinnerId;

        realHuangguan.setImageResource(R.mipmap.huangguan);
        boshimao.setVisibility(View.GONE);
        if(isCorrect){
            realHuangguan.setImageResource(R.mipmap.huangbo);
        }
        //动画显示
        for (int i = 0; i < game.getGame_users().size(); i++) {
            Game game = this.game;
            if (game == null) {
                continue;
            }

            if (game.getGame_users().get(i).getUser_id() == winnerId) {
                ImageView imageView = getPlayerAvatar(i);

                fakeHuangguan.setVisibility(View.GONE);
                groupAnimator2.setVisibility(View.VISIBLE);

                realHuangguan.setTranslationX(0);
                realHuangguan.setTranslationY(0);

                float x0 = getAbsoluteX(fakeHuangguan);
                float y0 = getAbsoluteY(fakeHuangguan);
                Logger.debug("DAM","winner index"+i);
                Logger.debug("DAM","x"+x0+" y"+y0);

                int superWidth = imageView.getWidth();
                int selfWidth = fakeHuangguan.getWidth();
                // Centres the crown over the avatar; for an avatar at x 500 that is 80 px wide and
                // a 40 px crown, targetX is 500 + (80 - 40) / 2 = 520. The width difference uses
                // integer division.
                float targetX = getAbsoluteX(imageView) + (superWidth - selfWidth) / 2;
                float targetY = getAbsoluteY(imageView);

                Logger.debug("DAM","targetX"+targetX+" targetY"+targetY);

                ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
                final float finalX = targetX;
                final float finalY = targetY;
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float rate = (float) animation.getAnimatedValue();
                        // Translation grows linearly with rate; moving from x0 = 200 to 520, the
                        // crown is shifted 160 px at rate 0.5.
                        float translateX = (finalX - x0) * rate;
                        float translateY = (finalY - y0) * rate;
                        realHuangguan.setTranslationX(translateX);
                        realHuangguan.setTranslationY(translateY);
                    }
                });

                animator.setDuration(1000);
                animator.addListener(new ResultAnimListener( this,winnerId,guessWinnerId,reward));

                animator.start();

                // Only the first matching user gets the crown.
                break;
            }
        }

        // Wrong guess: place the doctor hat over the guessed player
        if(!isCorrect) {
            for (int i = 0; i < game.getGame_users().size(); i++) {
                Game game = this.game;
                if (game == null) {
                    continue;
                }

                if (game.getGame_users().get(i).getUser_id() == guessWinnerId) {
                    ImageView imageView = getPlayerAvatar(i);

                    groupAnimator2.setVisibility(View.VISIBLE);

                    boshimao.setTranslationX(0);
                    boshimao.setTranslationY(0);
                    boshimao.setVisibility(View.VISIBLE);

                    float x0 = getAbsoluteX(fakeHuangguan);
                    float y0 = getAbsoluteY(fakeHuangguan);

                    float targetX = getAbsoluteX(imageView) + (imageView.getWidth() - boshimao.getWidth()) / 2;
                    float targetY = getAbsoluteY(imageView);
                    Logger.debug("DAM","guess index"+i);
                    Logger.debug("DAM","targetX"+targetX+" targetY"+targetY);
                    // Set at once rather than animated; the offset is measured from the
                    // placeholder crown, with which the hat shares its top margin.
                    boshimao.setTranslationX(targetX - x0);
                    boshimao.setTranslationY(targetY - y0);

                    break;
                }
            }
        }
    }


}
