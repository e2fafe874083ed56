/*
 * Drives the left game panel: it inflates its layout on markLoaded, binds the widgets, and runs a
 * question-and-answer mode behind a sliding panel. Taps from the letter buttons, the character
 * cards and the footer buttons all go through onViewClicked. From there they reach
 * handleChoiceInput, submitCharacterAnswer or navigateQuestion, which act on the shared
 * AnswerState and on the current question's type (1 cards, 2 footer choices, 3 letter pairs).
 * Answers go to NetworkManager.submitAnswer, whose reply updates the hosting activity's balance,
 * score and person and may show the next question. A Handler loop every 100 ms animates the
 * rotating hands and the blinking panel icon; it starts on load or attach and stops on detach,
 * which also unregisters from EventBus.
 */
package com.torsalor.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsalor.GameActivity;
import com.torsalor.R;
import com.torsalor.WGDZDetailActivity;
import com.torsalor.bean.AnswerResult;
import com.torsalor.bean.GamePerson;
import com.torsalor.bean.GameUserChangeEvent;
import com.torsalor.bean.GetGameUserEvent;
import com.torsalor.bean.Question;
import com.torsalor.bean.User;
import com.torsalor.view.GamePlayButton;

import com.bumptech.glide.Glide;
import app.util.Logger;
import app.game.seat.MindType;
import app.game.seat.SeatRelation;
import app.game.seat.DebouncedClickListener;
import app.data.NetworkManager;
import app.im.team.CircleTransformation;
import app.im.team.Navigator;
import app.im.team.ScreenUtil2;
import app.binding.AppSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeftView extends GameBaseView {

    @BindView(R.id.bottom_button_group)
    public LinearLayout bottomButtonGroup;

    @BindView(R.id.button_b)
    public TextView buttonB;
    @BindView(R.id.button_j)
    public TextView buttonJ;
    @BindView(R.id.button_l)
    public TextView buttonL;
    @BindView(R.id.button_t)
    public TextView buttonT;

    @BindView(R.id.b_sl)
    public ImageView bSl;
    @BindView(R.id.b_ys)
    public ImageView bYs;
    @BindView(R.id.b_zls)
    public ImageView bZls;
    @BindView(R.id.b_flc)
    public ImageView bFlc;
    @BindView(R.id.b_pgy)
    public ImageView bPgy;
    @BindView(R.id.b_mh)
    public ImageView bMh;
    @BindView(R.id.b_zs)
    public ImageView bZs;
    @BindView(R.id.b_lxh)
    public ImageView bLxh;
    @BindView(R.id.b_fyh)
    public ImageView bFyh;
    @BindView(R.id.b_xrk)
    public ImageView bXrk;
    @BindView(R.id.b_qsj)
    public ImageView bQsj;
    @BindView(R.id.b_qrc)
    public ImageView bQrc;
    @BindView(R.id.b_zz)
    public ImageView bZz;

    @BindView(R.id.c_sl)
    public ImageView cSl;
    @BindView(R.id.c_xrk)
    public ImageView cXrk;
    @BindView(R.id.c_zl)
    public ImageView cZl;
    @BindView(R.id.c_ys)
    public ImageView cYs;
    @BindView(R.id.c_flc)
    public ImageView cFlc;
    @BindView(R.id.c_qsj)
    public ImageView cQsj;
    @BindView(R.id.c_qrc)
    public ImageView cQrc;
    @BindView(R.id.c_mh)
    public ImageView cMh;
    @BindView(R.id.c_lxh)
    public ImageView cLxh;
    @BindView(R.id.c_zz)
    public ImageView cZz;
    @BindView(R.id.c_pgy)
    public ImageView cPgy;
    @BindView(R.id.c_fyh)
    public ImageView cFyh;

    @BindView(R.id.g_l_jxr)
    public TextView gLJxr;
    @BindView(R.id.g_l_jxr2)
    public TextView gLJxr2;
    @BindView(R.id.g_l_jxr_avatar)
    public ImageView gLJxrAvatar;
    @BindView(R.id.g_l_nlt)
    public TextView gLNlt;

    @BindView(R.id.group_name)
    public TextView groupName;
    @BindView(R.id.pop_scoll)
    public ScrollView popScoll;

    @BindView(R.id.g_l_jxr_text)
    public TextView gLJxrText;
    @BindView(R.id.g_l_jxrnew_name)
    public TextView gLJxrnewName;
    @BindView(R.id.g_l_jxrnew_avatar)
    public ImageView gLJxrnewAvatar;
    @BindView(R.id.g_l_jxrnew_group)
    public LinearLayout gLJxrnewGroup;
    @BindView(R.id.g_l_jxr_group)
    public LinearLayout gLJxrGroup;

    @BindView(R.id.pop)
    public FrameLayout pop;
    @BindView(R.id.pop_close)
    public TextView popClose;
    @BindView(R.id.pop_image)
    public ImageView popImage;
    @BindView(R.id.pop_content)
    public TextView popContent;

    @BindView(R.id.f_text)
    public TextView fText;
    @BindView(R.id.f_b1)
    public ImageView fB1;
    @BindView(R.id.f_b2)
    public ImageView fB2;
    @BindView(R.id.f_b3)
    public ImageView fB3;
    @BindView(R.id.f_b4)
    public ImageView fB4;
    @BindView(R.id.f_b5)
    public ImageView fB5;
    @BindView(R.id.f_b6)
    public ImageView fB6;
    @BindView(R.id.f_feiting)
    public ImageView fFeiting;

    @BindView(R.id.group_ce)
    public FrameLayout groupCe;
    @BindView(R.id.ce1)
    public ImageView ce1;
    @BindView(R.id.ce2)
    public ImageView ce2;
    @BindView(R.id.group_feiting)
    public FrameLayout groupFeiting;
    @BindView(R.id.group_animator)
    public FrameLayout groupAnimator;

    @BindView(R.id.g_gef)
    public ImageView gGef;
    @BindView(R.id.g_gef_tips)
    public TextView gGefTips;
    @BindView(R.id.g_joinnumber_text)
    public TextView gJoinnumberText;
    @BindView(R.id.jieshuo_group)
    public GamePlayButton jieshuoGroup;
    @BindView(R.id.jieshuo_image)
    public ImageView jieshuoImage;
    @BindView(R.id.jieshuo_value)
    public TextView jieshuoValue;

    /**
     * Created only in startTicking; scheduleTick uses it without a null check, so no tick may be
     * scheduled before startTicking has run.
     */
    private Handler handler;
    private FeitingToggler feitingToggler = new FeitingToggler();
    private HandsRotator handsRotator = new HandsRotator();
    /**
     * Guards against posting tickTask twice, which would run two self-rescheduling loops and
     * double the animation speed.
     */
    private boolean tickerStarted = false;
    /**
     * Normal means letter presses only preview a card; answering means the panel is open and input
     * is sent as answers.
     */
    private AnswerState state = AnswerState.normal;
    private ValueAnimator shakeAnimator;
    private ValueAnimator feitingSlideAnimator;
    /**
     * Null until loadQuestion or a submit reply supplies one; its type decides which input group
     * is accepted.
     */
    private Question question;
    /**
     * pressArmed and pressedKey together hold a two-letter combination: the first press arms and
     * stores one letter, the second distinct press appends to it, for example "b" then "t" gives
     * "bt".
     */
    private boolean pressArmed = false;
    private String pressedKey = "";

    /**
     * Posted 3000 ms after a first press in normal mode, and run when a non-card shake ends; it
     * clears the combination and also forces the state back to normal.
     */
    private Runnable stateResetTask = new Runnable() {
        @Override
        public void run() {
            resetButtonsTask.run();
            state = AnswerState.normal;
        }
    };

    /**
     * Clears the combination and button highlights without touching state, so answering mode stays
     * active after a letter pair is submitted.
     */
    private Runnable resetButtonsTask = new Runnable() {
        @Override
        public void run() {
            pressedKey = "";
            pressArmed = false;
            buttonB.setBackgroundResource(R.mipmap.g_b_bg);
            buttonJ.setBackgroundResource(R.mipmap.g_b_bg);
            buttonL.setBackgroundResource(R.mipmap.g_b_bg);
            buttonT.setBackgroundResource(R.mipmap.g_b_bg);
        }
    };

    /**
     * Reschedules itself after each run, so once posted it loops every 100 ms until stopTicking
     * removes it.
     */
    private Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            tickDecorations();
            scheduleTick();
        }
    };
    /**
     * Makes sure the onProgress(0) intro in onGuideEnd fires only for the first guide end.
     */
    private boolean introShown = false;

    public LeftView(@NonNull GameActivity gameActivity, @Nullable AttributeSet attrs) {
        super(gameActivity, attrs);
    }

    /**
     * Chooses between two guide resources depending on whether the session user has a think type
     * id; AppSession.currentUser must be non-null here.
     */
    @Override
    public Integer getGuideResouce() {
        return TextUtils.isEmpty(AppSession.currentUser.getThink_type_id()) ? R.raw.vg_left_nothink : R.raw.vg_left;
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
     * Order matters: the layout must be inflated and bound by ButterKnife before any helper below
     * touches the bound fields. startTicking also checks the inherited loaded flag, so it comes
     * after super.markLoaded.
     */
    @Override
    public void markLoaded() {
        super.markLoaded();
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_game_left, null);
        addView(inflate, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, inflate);
        // Only the inflated layout exists at this point, so the margin is set before the first
        // layout pass of the new child.
        layoutFeiting();
        refreshGroupInfo();
        fetchCurrentUser();
        // onAttachedToWindow also calls startTicking; whichever runs second is turned away by the
        // tickerStarted flag.
        startTicking();
        bindCharacterButtons();
        bindGgefTouch();

        jieshuoGroup.setContainer(inflate);
        bindJieshuoClick();
    }

    /**
     * Later guide ends still call super but skip onProgress(0), because introShown stays true from
     * the first one.
     */
    @Override
    public void onGuideEnd() {
        super.onGuideEnd();
        if (!introShown) {
            onProgress(0);
        }
        introShown = true;
    }

    /**
     * Shows the tip only while a finger is down on gGef.
     */
    private void bindGgefTouch() {
        gGef.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    gGefTips.setVisibility(View.VISIBLE);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    gGefTips.setVisibility(View.GONE);
                }
                // Returning true consumes ACTION_DOWN; without it the view would not receive the
                // following UP or CANCEL, and the tip would never hide.
                return true;
            }
        });
    }

    /**
     * zs is bound too: a double click still opens its description popup, but onSingleClick ignores
     * it.
     */
    private void bindCharacterButtons() {
        bindCharacterButton(bZls, MindType.zls);
        bindCharacterButton(bFlc, MindType.flc);
        bindCharacterButton(bSl, MindType.sl);
        bindCharacterButton(bQsj, MindType.qsj);
        bindCharacterButton(bQrc, MindType.qrc);
        bindCharacterButton(bYs, MindType.ys);
        bindCharacterButton(bZs, MindType.zs);
        bindCharacterButton(bPgy, MindType.pgy);
        bindCharacterButton(bZz, MindType.zz);
        bindCharacterButton(bLxh, MindType.lxh);
        bindCharacterButton(bFyh, MindType.fyh);
        bindCharacterButton(bMh, MindType.mh);
        bindCharacterButton(bXrk, MindType.xrk);
    }

    private void layoutFeiting() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) groupFeiting.getLayoutParams();
        // Takes one eighth of the screen width, for example 135 px on a 1080 px wide screen, and
        // changes the existing params object in place.
        layoutParams.leftMargin = ScreenUtil2.screenWidth / 8;
    }

    /**
     * Marks the user's think type among the b_ buttons. Resources are looked up by name: for each
     * type other than zs, view "b_<name>" gets mipmap "g_<name>", or "g_<name>_s" for the user's
     * own type. For example, with think type sl, b_sl shows g_sl_s and every other button shows
     * its plain icon.
     */
    private void refreshThinkIcons() {
        if (TextUtils.isEmpty(AppSession.currentUser.getThink_type_id())) {
            return;
        }
        // An unknown code gives null here and leaves the icons as they are.
        MindType thinkType = MindType.fromCode(AppSession.currentUser.getThink_type_id());
        if (thinkType == null) {
            return;
        }
        for (MindType type : MindType.values()) {
            if (type == MindType.zs) continue;
            // getIdentifier returns 0 when no resource has that name, so every non-zs MindType
            // needs matching g_ and g_..._s mipmaps and a b_ view id.
            int selectedRes = getResources().getIdentifier("g_" + type.name() + (type == thinkType ? "_s" : ""), "mipmap", activity.getPackageName());
            ImageView imageId = findViewById(getResources().getIdentifier("b_" + type.name(), "id", activity.getPackageName()));
            imageId.setImageResource(selectedRes);
        }
    }

    /**
     * One DebouncedClickListener per button separates a double click, which opens the description
     * popup, from a single click, which plays the flying-icon effect.
     */
    private void bindCharacterButton(View view, MindType characterInfo) {
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDoubleClick(View v) {
                playSound(GameActivity.clickSound);
                final View popView = findViewById(R.id.pop);
                // Scrolling back to the top keeps a long earlier description from leaving the new
                // one scrolled partway down.
                popView.setVisibility(View.VISIBLE);
                ((ScrollView) popView.findViewById(R.id.pop_scoll)).scrollTo(0, 0);
                ((ImageView) popView.findViewById(R.id.pop_image)).setImageResource(characterInfo.getIconRes());
                ((TextView) popView.findViewById(R.id.pop_content)).setText(characterInfo.getDescription());
                // The close listener is set again on every open; it only hides the shared popup.
                popView.findViewById(R.id.pop_close).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popView.setVisibility(GONE);
                    }
                });
            }

            @Override
            public void onSingleClick(View v) {
                if (characterInfo == MindType.zs) return;
                playSound(GameActivity.clickSound);
                // The two arrays are parallel: the view at each index belongs to the type at the
                // same index, for example cZl with MindType.zls. Reordering one without the other
                // breaks that pairing.
                showFlyingIcons(groupAnimator, characterInfo, new View[]{
                        cZz, cXrk, cQsj, cFlc,
                        cLxh, cZl, cFyh, cPgy,
                        cYs, cQrc, cSl, cMh}, new MindType[]{
                        MindType.zz, MindType.xrk, MindType.qsj,
                        MindType.flc, MindType.lxh, MindType.zls,
                        MindType.fyh, MindType.pgy, MindType.ys,
                        MindType.qrc, MindType.sl, MindType.mh});
            }
        });
    }

    /**
     * All tap targets on the panel share this single dispatcher; what each tap does also depends
     * on state and on the current question's type.
     */
    @OnClick({R.id.button_b, R.id.button_t, R.id.button_j, R.id.button_l,
            R.id.f_b1, R.id.f_b2, R.id.f_b3, R.id.f_b4, R.id.f_b5, R.id.f_b6,
            R.id.f_feiting,
            R.id.c_zz,
            R.id.c_xrk,
            R.id.c_qsj,
            R.id.c_flc,
            R.id.c_lxh,
            R.id.c_zl,
            R.id.c_fyh,
            R.id.c_pgy,
            R.id.c_ys,
            R.id.c_qrc,
            R.id.c_mh,
            R.id.c_sl,
            2131296603, 2131296604, 2131297097, 2131297099})
    public void onViewClicked(View view) {
        // f_b1 to f_b6 map to indexes 0 to 5; navigateQuestion treats 0 and 5 as previous and next
        // and 1 to 4 as answer choices.
        switch (view.getId()) {
            case R.id.f_b1:
                navigateQuestion(0);
                break;
            case R.id.f_b2:
                navigateQuestion(1);
                break;
            case R.id.f_b3:
                navigateQuestion(2);
                break;
            case R.id.f_b4:
                navigateQuestion(3);
                break;
            case R.id.f_b5:
                navigateQuestion(4);
                break;
            case R.id.f_b6:
                navigateQuestion(5);
                break;
            case R.id.c_zz:
                submitCharacterAnswer(MindType.zz);
                break;
            case R.id.c_xrk:
                submitCharacterAnswer(MindType.xrk);
                break;
            case R.id.c_qsj:
                submitCharacterAnswer(MindType.qsj);
                break;
            case R.id.c_flc:
                submitCharacterAnswer(MindType.flc);
                break;
            case R.id.c_lxh:
                submitCharacterAnswer(MindType.lxh);
                break;
            // The card id c_zl maps to MindType.zls, not to a type named zl.
            case R.id.c_zl:
                submitCharacterAnswer(MindType.zls);
                break;
            case R.id.c_fyh:
                submitCharacterAnswer(MindType.fyh);
                break;
            case R.id.c_pgy:
                submitCharacterAnswer(MindType.pgy);
                break;
            case R.id.c_ys:
                submitCharacterAnswer(MindType.ys);
                break;
            case R.id.c_qrc:
                submitCharacterAnswer(MindType.qrc);
                break;
            case R.id.c_sl:
                submitCharacterAnswer(MindType.sl);
                break;
            case R.id.c_mh:
                submitCharacterAnswer(MindType.mh);
                break;
            // Letter buttons only feed the two-letter combination; nothing is sent until a second,
            // different letter arrives.
            case R.id.button_b:
                handleChoiceInput("b");
                break;
            case R.id.button_j:
                handleChoiceInput("j");
                break;
            case R.id.button_l:
                handleChoiceInput("l");
                break;
            case R.id.button_t:
                handleChoiceInput("t");
                break;
            case R.id.group_ce:
                playSound(GameActivity.clickSound);
                Navigator.openSxyl(activity);
                break;
            // The panel opens only from normal and closes only from answering; slideFeiting drops
            // the tap while a slide is still running.
            case R.id.f_feiting:
                if (this.state == AnswerState.normal) {
                    toggleFeiting(true);
                } else if (this.state == AnswerState.answering) {
                    toggleFeiting(false);
                }
                break;
        }
    }

    /**
     * Runs with isCard false, so when the shake ends stateResetTask clears the combination and
     * returns to normal mode.
     */
    private void shakeButtonByKey(String key) {
        View view = findButtonByKey(key);
        if (view != null) {
            shakeViews(new View[]{view}, false);
        }
    }

    /**
     * The lookup depends on order: "bj" and "jb" name different cards. The 12 cases are all
     * ordered pairs of two different letters from b, j, l and t; any other string, such as a
     * single letter, gives null.
     */
    private View findButtonByKey(String key) {
        View view = null;
        switch (key) {
            case "bj":
                view = cQsj;
                break;
            case "bt":
                view = cPgy;
                break;
            case "bl":
                view = cFyh;
                break;
            case "tb":
                view = cFlc;
                break;
            case "tj":
                view = cQrc;
                break;
            case "tl":
                view = cXrk;
                break;
            case "lb":
                view = cSl;
                break;
            case "lj":
                view = cYs;
                break;
            case "lt":
                view = cLxh;
                break;
            case "jb":
                view = cZl;
                break;
            case "jl":
                view = cMh;
                break;
            case "jt":
                view = cZz;
                break;
        }
        return view;
    }

    /**
     * Handles one letter of a two-press combination. In answering mode with a type 3 question, the
     * second distinct letter submits the pair. In normal mode, the pair only shakes the matching
     * card as a preview. Presses while answering a question of another type are ignored, with no
     * sound.
     */
    private void handleChoiceInput(String key) {
        if (state == AnswerState.answering) {
            if (question != null && question.getType() == 3) {
                if (pressArmed) {
                    // Repeating the armed letter, or pressing a third letter once two are stored,
                    // is ignored until a reset clears pressedKey.
                    if (!key.equals(pressedKey) && pressedKey.length() < 2) {
                        playSound(GameActivity.clickSound);
                        switch (key) {
                            case "b":
                                buttonB.setBackgroundResource(R.mipmap.g_b_bg_s);
                                break;
                            case "t":
                                buttonT.setBackgroundResource(R.mipmap.g_b_bg_s);
                                break;
                            case "j":
                                buttonJ.setBackgroundResource(R.mipmap.g_b_bg_s);
                                break;
                            case "l":
                                buttonL.setBackgroundResource(R.mipmap.g_b_bg_s);
                                break;
                        }
                        // For example, "l" armed and then "j" gives "lj", which is the submitted
                        // answer.
                        pressedKey += key;
                        // The pending 3-second reset is cancelled so it cannot fire later and
                        // clear a combination started after this one.
                        removeCallbacks(resetButtonsTask);
                        submitAnswer(pressedKey);
                        // Resets right away, without waiting for the reply, so the next press
                        // starts a fresh pair.
                        resetButtonsTask.run();
                    }
                } else {
                    playSound(GameActivity.clickSound);
                    pressedKey = key;
                    pressArmed = true;
                    switch (key) {
                        case "b":
                            buttonB.setBackgroundResource(R.mipmap.g_b_bg_s);
                            break;
                        case "t":
                            buttonT.setBackgroundResource(R.mipmap.g_b_bg_s);
                            break;
                        case "j":
                            buttonJ.setBackgroundResource(R.mipmap.g_b_bg_s);
                            break;
                        case "l":
                            buttonL.setBackgroundResource(R.mipmap.g_b_bg_s);
                            break;
                    }
                    // The second letter must come within 3 seconds; otherwise resetButtonsTask
                    // clears the armed letter.
                    postDelayed(resetButtonsTask, 3000);
                }
            }
        } else if (state == AnswerState.normal) {
            // Unlike answering mode, the sound here plays on every press, including ignored
            // repeats.
            playSound(GameActivity.clickSound);
            if (pressArmed) {
                if (!key.equals(pressedKey) && pressedKey.length() < 2) {
                    switch (key) {
                        case "b":
                            buttonB.setBackgroundResource(R.mipmap.g_b_bg_s);
                            break;
                        case "t":
                            buttonT.setBackgroundResource(R.mipmap.g_b_bg_s);
                            break;
                        case "j":
                            buttonJ.setBackgroundResource(R.mipmap.g_b_bg_s);
                            break;
                        case "l":
                            buttonL.setBackgroundResource(R.mipmap.g_b_bg_s);
                            break;
                    }
                    pressedKey += key;
                    // The timed reset is cancelled because the end of the card shake now runs
                    // stateResetTask instead.
                    removeCallbacks(stateResetTask);
                    shakeButtonByKey(pressedKey);
                }
            } else {
                pressedKey = key;
                pressArmed = true;
                switch (key) {
                    case "b":
                        buttonB.setBackgroundResource(R.mipmap.g_b_bg_s);
                        break;
                    case "t":
                        buttonT.setBackgroundResource(R.mipmap.g_b_bg_s);
                        break;
                    case "j":
                        buttonJ.setBackgroundResource(R.mipmap.g_b_bg_s);
                        break;
                    case "l":
                        buttonL.setBackgroundResource(R.mipmap.g_b_bg_s);
                        break;
                }
                // stateResetTask is used here, not resetButtonsTask, because in normal mode the
                // reset also restores the state.
                postDelayed(stateResetTask, 3000);
            }
        }
    }

    /**
     * Cards count as answers only while answering a type 1 question; the enum constant's name is
     * what gets sent.
     */
    private void submitCharacterAnswer(MindType characterInfo) {
        if (state == AnswerState.answering) {
            if (question != null && question.getType() == 1) {
                submitAnswer(characterInfo.name());
            }
        }
    }

    /**
     * Footer buttons have two roles: outside answering mode each one opens a screen through
     * Navigator, and inside it they move between questions or pick answers.
     */
    private void navigateQuestion(int index) {
        if (state != AnswerState.answering) {
            Navigator.openSxspgx(activity);
            return;
        }
        // When question is null, questionId stays 0 and loadQuestion(0) runs, the same id that
        // toggleFeiting uses when the panel opens.
        if (index == 0 || index == 5) {
            long questionId = 0;
            if (question != null) {
                if (index == 0) {
                    questionId = question.getPrev_question_id();
                    if (questionId == 0) {
                        activity.showShortToastMsg("没有上一题");
                        return;
                    }
                } else {
                    // Moving forward needs a recorded answer whose is_right is nonzero; a missing
                    // user_answer counts as not answered.
                    if (question.getUser_answer() == null || question.getUser_answer().getIs_right() == 0) {
                        activity.showShortToastMsg("当前题目回答正确才能看下一题");
                        return;
                    }
                    questionId = question.getNext_question_id();
                    if (questionId == 0) {
                        activity.showShortToastMsg("没有下一题");
                        return;
                    }
                }
                // The sound plays only when a real previous or next id was found, not for the
                // null-question reload.
                playSound(GameActivity.questionChangeSound);
            }
            loadQuestion(questionId);
        } else {
            if (question != null && question.getType() == 2) {
                // Maps buttons 2 to 5 onto the first four SeatRelation constants, for example f_b3
                // gives index 2, which gives values()[1]; SeatRelation needs at least four
                // constants.
                submitAnswer(SeatRelation.values()[index - 1].name());
            }
        }
    }

    /**
     * The reply replaces the current question and is shown at once.
     */
    private void loadQuestion(final long questionId) {
        NetworkManager.getInstance().getQuestion(0L, questionId, 1, new NetworkManager.Callback<Question>() {
            @Override
            public void onSucc(Question data) {
                // Both callbacks bail out once the activity is destroyed, so no dialog or view of
                // a finished screen is touched.
                if (activity.destroyed) return;
                activity.dismissDialog();
                question = data;
                showQuestion();
            }

            @Override
            public void onError(int type, String errorMsg, String errorDetail) {
                if (activity.destroyed) return;
                activity.dismissDialog();
                activity.showShortToastMsg(errorMsg);
            }
        });
    }

    /**
     * question must be non-null. The text is always set; only types 1, 2 and 3 also nudge the
     * matching input group, and any other type shows just the text.
     */
    private void showQuestion() {
        fText.setText(question.getQuestion());
        if (question.getType() == 1) {
            shakeCharacterCards();
        } else {
            if (question.getType() == 2) {
                shakeFooterChoices();
            } else {
                if (question.getType() == 3) {
                    shakeLetterButtons();
                }
            }
        }
    }

    /**
     * Only the middle footer buttons pulse, since f_b1 and f_b6 are navigation rather than
     * choices.
     */
    private void shakeFooterChoices() {
        pulseViews(fB2, fB3, fB4, fB5);
    }

    /**
     * Passes isCard true so the shake's end does not run stateResetTask, which would leave
     * answering mode.
     */
    private void shakeCharacterCards() {
        shakeViews(new View[]{
                cZz, cXrk, cQsj, cFlc,
                cLxh, cZl, cFyh, cPgy,
                cYs, cQrc, cSl, cMh}, true);
    }

    private void shakeLetterButtons() {
        pulseViews(buttonB, buttonJ, buttonL, buttonT);
    }

    /**
     * A single shared animator means a shake requested while another runs is dropped, together
     * with its end action.
     */
    private void shakeViews(final View[] views, final boolean isCard) {
        if (shakeAnimator != null && shakeAnimator.isRunning()) {
            return;
        }
        // Multiplied by 30 in the update listener, these keyframes rock each view 0, -30, 0, 30
        // and back to 0 degrees within 300 ms.
        shakeAnimator = ValueAnimator.ofFloat(0, -1, 0, 1, 0);
        shakeAnimator.setDuration(300);
        shakeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                float angle = progress * 30;
                for (int i = 0; i < views.length; i++) {
                    View view = views[i];
                    // The pivot at bottom centre makes views tilt around their base rather than
                    // spin around their middle.
                    view.setPivotX(view.getWidth() / 2);
                    view.setPivotY(view.getHeight());
                    view.setRotation(angle);
                }
            }
        });
        // Two repeats give three swings, about 900 ms, and onAnimationEnd fires once after the
        // last one.
        shakeAnimator.setRepeatCount(2);
        shakeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isCard) {
                    stateResetTask.run();
                }
            }
        });
        shakeAnimator.start();
    }

    /**
     * State goes to answering when the opening slide starts (in slideFeiting), but back to normal
     * only after the closing slide finishes.
     */
    private void toggleFeiting(final boolean open) {
        slideFeiting(open, new Runnable() {
            @Override
            public void run() {
                // Opening loads question 0, the same id navigateQuestion sends when no question is
                // loaded yet.
                if (open) {
                    fText.setVisibility(View.VISIBLE);
                    fB1.setVisibility(View.VISIBLE);
                    fB6.setVisibility(View.VISIBLE);
                    loadQuestion(0);
                } else {
                    // fText collapses with GONE while the navigation buttons use INVISIBLE and
                    // keep their space in the footer layout.
                    fText.setVisibility(View.GONE);
                    fB1.setVisibility(View.INVISIBLE);
                    fB6.setVisibility(View.INVISIBLE);
                    state = AnswerState.normal;
                }
                playSound(GameActivity.feitingFlySound);
            }
        });
    }

    /**
     * Dropping taps during a running slide keeps the state from being switched while the panel is
     * still moving.
     */
    private void slideFeiting(boolean open, final Runnable afterSlide) {
        if (feitingSlideAnimator != null && feitingSlideAnimator.isRunning()) {
            return;
        }
        // Opening cancels any pending normal-mode reset and clears a half-entered preview
        // combination so it does not carry into answering.
        if (open) {
            removeCallbacks(stateResetTask);
            resetButtonsTask.run();
            state = AnswerState.answering;
        }
        // Positions are fractions of 80 dp: opening goes from 0 to -1, raising the panel by 80 dp,
        // and closing goes back.
        final float fromPosition = open ? 0 : -1;
        final float toPosition = open ? -1 : 0;
        feitingSlideAnimator = ValueAnimator.ofFloat(fromPosition, toPosition);
        feitingSlideAnimator.setDuration(300);
        feitingSlideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float progress = (float) animator.getAnimatedValue();
                // For example, a value of -0.5 moves the panel up by 40 dp.
                float translationPx = ScreenUtil2.dpToPx(80f) * progress;
                groupFeiting.setTranslationY(translationPx);
            }
        });
        feitingSlideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (afterSlide != null) {
                    afterSlide.run();
                }
            }
        });
        feitingSlideAnimator.start();
    }

    private void startTicking() {
        if (!tickerStarted && loaded) {
            tickerStarted = true;
            // new Handler() binds to the looper of the calling thread, which for these view
            // callbacks is the main thread, so ticks touch views on the UI thread.
            handler = new Handler();
            scheduleTick();
        }
    }

    private void stopTicking() {
        if (handler != null) {
            // A null token removes every pending post of tickTask, whatever token it was posted
            // with.
            handler.removeCallbacks(tickTask, null);
        }
        // Clearing the flag lets the next onAttachedToWindow start the loop again.
        tickerStarted = false;
    }

    /**
     * One tick every 100 ms sets the pace of both HandsRotator and FeitingToggler.
     */
    private void scheduleTick() {
        handler.postDelayed(tickTask, /*delay*/100);
    }

    private void tickDecorations() {
        handsRotator.rotateHands();
        feitingToggler.toggleFeitingImage();
    }

    /**
     * Plays a 1000 ms reward effect: the inner view rises 100 dp while the group stays opaque for
     * the first half and then fades out.
     */
    private void playHongbaoAnimation() {
        long duration = 1000;
        final View hongbaoGroup = findViewById(R.id.hongbao_group);
        final View hongbaoYuan = findViewById(R.id.hongbao_group_yuan);//红包动画
        // Translation and alpha are reset first so a repeated play starts from the beginning, even
        // if an earlier run left them changed.
        hongbaoYuan.setTranslationY(0);
        hongbaoGroup.setAlpha(1);
        hongbaoGroup.setVisibility(VISIBLE);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                float translationPx = -ScreenUtil2.dpToPx(100f) * progress;
                hongbaoYuan.setTranslationY(translationPx);
                // Alpha runs from 1 at progress 0.5 down to 0 at 1; for example, progress 0.75
                // gives alpha 0.5.
                if (progress > 0.5) {
                    hongbaoGroup.setAlpha(1 - (progress - 0.5f) / 0.5f);
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hiding at the end leaves the group GONE, so it no longer takes part in layout.
                hongbaoGroup.setVisibility(GONE);
            }
        });
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    /**
     * question must be non-null, since its id is read here; every caller checks this first.
     */
    private void submitAnswer(String answer) {
        NetworkManager.getInstance().submitAnswer(question.getId(), answer, activity.gameId, new NetworkManager.Callback<AnswerResult>() {
            @Override
            public void onSucc(final AnswerResult answer) {
                if (activity.destroyed) return;
                activity.dismissDialog();
                String title = "答对了";
                // The reward is the returned balance minus the activity's stored balance, taken
                // before updateAccountBalance is called. For example, 12 returned against 10
                // stored adds 2 to the title and plays the red-packet animation.
                if (answer.getExt_data().getAccount_balance() > activity.gameInfo.getAccount_balance()) {
                    title += " 获得奖学金" + (answer.getExt_data().getAccount_balance() - activity.gameInfo.getAccount_balance()) + "元";
                    playHongbaoAnimation();
                }
                playSound(GameActivity.answerRightSound);
                // left_money is copied into the shared person before refreshGroupInfo, so the
                // panel shows the new amount.
                activity.person.setLeft_money(answer.getExt_data().getLeft_money());
                refreshGroupInfo();
                activity.setEnergyScore(answer.getExt_data().getEnergy_score(), false);
                activity.updateAccountBalance(answer.getExt_data().getAccount_balance(), false);
                activity.showShortToastMsg(title);

                // Without a next question, the current one stays shown.
                if (answer.getNext_question() == null) return;
                // The one-second delay leaves the success toast and sounds their moment before the
                // next question replaces the text.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        question = answer.getNext_question();
                        showQuestion();
                    }
                }, 1000);
            }

            @Override
            public void onError(int type, String errorMsg, String errorDetail) {
                if (activity.destroyed) return;
                activity.dismissDialog();
                activity.showShortToastMsg(errorMsg);
            }
        });
    }

    /**
     * Refreshes the session user and then the think-type icons; errors are ignored and the icons
     * keep their previous state.
     */
    private void fetchCurrentUser() {
        NetworkManager.getInstance().getUserView(AppSession.currentUser.getId(), new NetworkManager.Callback<User>() {
            @Override
            public void onSucc(User user) {
                // The reply is saved only if the session still holds the same user, so a response
                // arriving after a user change cannot overwrite the new one.
                if (AppSession.currentUser != null && AppSession.currentUser.getId() == user.getId()) {
                    AppSession.saveUser(user);
                    refreshThinkIcons();
                }
            }

            @Override
            public void onError(int type, String errorMsg, String errorDetail) {

            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTicking();
        // Registration happens here, and binding only in markLoaded, so subscribers must check
        // that the bound views exist.
        EventBus.getDefault().register(this);
        // A sticky post is kept by EventBus and also delivered to subscribers that register
        // afterwards.
        EventBus.getDefault().postSticky(new GetGameUserEvent());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTicking();
        // Paired with the register call in onAttachedToWindow, so a detached view gets no events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pulses the title text under the sponsor group.
     */
    public void shakeTitle() {
        pulseViews(gLJxrText);
        Logger.debug("TESTTT", "shake");
    }

    /**
     * Fills the sponsor area from activity.person and returns early when that is null. An invalid
     * or missing sponsor shows the recruiting text and, if a group user exists, that user's avatar
     * and profile link. A valid sponsor shows its avatar, amounts, title and a title link chosen
     * by type.
     */
    public void refreshGroupInfo() {
        final GamePerson person = activity.person;
        if (person == null) {
            return;
        }
        groupName.setText(person.getGroup_name());
        // An id of 0 or below, or is_valid other than 1, counts as no active sponsor.
        if (person.getId() <= 0 || person.getIs_valid() != 1) {
            gLJxr.setText("奖学人招募中");
            // A group_user_id of 0 means no group user, and then the avatar, name and their
            // listener are left unchanged.
            if (person.getGroup_user_id() != 0) {
                if (!TextUtils.isEmpty(person.getAvatar())) {
                    Glide.with(this.getContext()).load(person.getAvatar()).transform(new CircleTransformation(this.getContext(), 0, this.getContext().getResources().getColor(R.color.white))).into(this.gLJxrnewAvatar);
                }
                gLJxrnewName.setText(person.getNick_name());
                gLJxrnewGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playSound(GameActivity.clickSound);
                        Navigator.openUserSpaceById(activity, person.getGroup_user_id());
                    }
                });
            }
        } else {
            if (person.getId() > 0 && person.getIs_valid() == 1) {
                if (!TextUtils.isEmpty(person.getUser_avatar())) {
                    Glide.with(this.getContext()).load(person.getUser_avatar()).transform(new CircleTransformation(this.getContext(), 0, this.getContext().getResources().getColor(R.color.white))).into(this.gLJxrnewAvatar);
                }
                gLJxrnewName.setText(person.getUser_nick_name());
                gLJxrnewGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playSound(GameActivity.clickSound);
                        Navigator.openUserSpaceById(activity, person.getUser_id());
                    }
                });
                // Bounds must be set for a drawable passed to setCompoundDrawables; otherwise it
                // is drawn with empty bounds.
                Drawable bmp = getContext().getResources().getDrawable(R.mipmap.icon_ssacount_small);
                bmp.setBounds(0, 0, bmp.getIntrinsicWidth(), bmp.getIntrinsicHeight());
                gLJxr.setCompoundDrawables(bmp, null, null, null);
                // Two lines: total money above, remaining money below, each followed by the
                // currency unit.
                gLJxr.setText(
                        person.getTotal_money() + "元"
                                + "\n"
                                + person.getLeft_money() + "元");
                gLJxrText.setText(person.getTitle());
                gLJxrText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        long oper_id = person.getBusiness_id();
                        // Types 1 and 2 show a loading dialog and pass it to the navigator; type 3
                        // opens its page directly; any other type makes the title tap do nothing.
                        switch (person.getType()) {
                            case 1:
                                activity.showLoadingDialog();
                                Navigator.openMindDetailWithClearTop(activity, oper_id, activity.dialog);
                                break;
                            case 2:
                                activity.showLoadingDialog();
                                Navigator.openEventDetail(activity, oper_id, activity.dialog, false, 0L);
                                break;
                            case 3:
                                Navigator.openWgdzDetail(activity, oper_id, null, WGDZDetailActivity.Mode.normal);
                                break;
                        }
                    }
                });
            }
        }
        // Only the group owner gets a click action on the sponsor group; for everyone else it is
        // cleared.
        if (AppSession.currentUser.getId() == person.getGroup_user_id()) {
            this.gLJxrGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playSound(GameActivity.clickSound);
                    Navigator.openGameAdSet(activity, activity.gameId, person.getId());
                }
            });
        } else {
            // Clearing is needed because this method runs again after each answer, and a listener
            // from an earlier owner match would otherwise stay.
            this.gLJxrGroup.setOnClickListener(null);
        }
    }

    /**
     * Delivered on the main thread, so the text view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChange(GameUserChangeEvent event) {
        // The event can arrive after attach but before markLoaded binds the views, when the field
        // is still null.
        if (gJoinnumberText != null)
            gJoinnumberText.setText(event.getMsg());
    }

    public void updateNltCount(int count, boolean animate) {
        // Concatenating with "" passes a string; setText with a bare int would be read as a string
        // resource id.
        gLNlt.setText("" + count);
        if (animate) {
            spinViews(gLNlt);
            playAudio(GameActivity.powerUpSound, false);
        }
    }

    /**
     * Only two states exist; slideFeiting moves to answering and toggleFeiting or stateResetTask
     * move back to normal.
     */
    public static enum AnswerState {
        normal, answering
    }

    /**
     * Alternates the panel icon between two images, driven from the 100 ms tick but throttled to
     * roughly once a second.
     */
    public class FeitingToggler {
        /**
         * Starts true, and lastToggleTime starts at 0, so the first tick flips at once and shows
         * the plain feiting image.
         */
        private boolean flipped = true;
        private long lastToggleTime = 0;

        private void toggleFeitingImage() {
            long now = System.currentTimeMillis();
            // Because ticks come every 100 ms, the first tick past 1000 ms is usually about 1100
            // ms after the last flip, so the blink period is a little over a second.
            if (now - lastToggleTime > 1000) {
                lastToggleTime = System.currentTimeMillis();
                this.flipped = !this.flipped;
                fFeiting.setImageResource(flipped ? R.mipmap.feiting_white : R.mipmap.feiting);
            }
        }
    }

    /**
     * Sweeps ce1 and ce2 together like hands of a gauge, 3 degrees per tick.
     */
    public class HandsRotator {
        /**
         * The angle stays within -90 to 87: it goes from 0 up to 87, then wraps to -90 and climbs
         * again, a full sweep of 60 ticks, or about 6 seconds.
         */
        private float angle = 0;

        private void rotateHands() {
            this.angle += 3;
            // Reaching 90 from 87 wraps straight to -90, so the hands jump back instead of
            // swinging back.
            if (this.angle >= 90) {
                this.angle = -90;
            }
            // The pivot at the bottom-left corner makes each hand turn around its base end.
            ce1.setPivotX(0);
            ce1.setPivotY(ce1.getHeight());
            ce1.setRotation(this.angle);
            ce2.setPivotX(0);
            ce2.setPivotY(ce2.getHeight());
            ce2.setRotation(this.angle);
        }
    }
}
