/*
 * Runs a home screen that holds an editable mind view, a banner that cycles through recommended
 * minds, two optional shortcut buttons and a draggable price badge. onResume fetches trend and
 * home-index data and starts the rotate and flash animators. onPause cancels those animators, and
 * onDestroyView unregisters from EventBus and stops the banner timer. The banner advances every 10
 * seconds through the shared handler and switchMindTask. Its list is replaced only on the first
 * load after the view is created or when the calendar date changes. The editor is turned into a
 * Mind for search and save, and edited notes and QR scans come back through onActivityResult.
 */
package com.torsalor.fragment;

import androidx.annotation.Nullable;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quamelia.core.BaseFragment;
import com.google.zxing.activity.CaptureActivity;
import com.netease.nim.demo.session.SessionHelper;
import com.torsalor.MainActivity;
import com.torsalor.MindSearchActivity;
import com.torsalor.R;
import com.torsalor.SplashActivity;
import com.torsalor.TianxiaActivity;
import com.torsalor.bean.HomeIndexData;
import com.torsalor.bean.Mind;
import com.torsalor.bean.MindContent;
import com.torsalor.bean.Trend;
import com.torsalor.bean.UserViewEvent;
import com.torsalor.network.ResponseData;
import com.torsalor.view.BuyMindView;
import com.torsalor.view.CustomDialog;
import com.torsalor.view.DragCommonButton;
import com.torsalor.view.DragImageButton;
import com.torsalor.view.MindView;

import com.bumptech.glide.Glide;
import app.preference.AppPreferences;
import app.im.team.Navigator;
import app.im.team.MindBinder;
import app.im.team.ViewBinder;
import app.im.team.CircleTransformation;
import app.im.team.DateFormatter;
import app.data.NetworkManager;
import app.binding.AppSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SSFragment extends BaseFragment {
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.silian_group)
    public FrameLayout silianGroup;
    @BindView(R.id.mind_view)
    public MindView mindView;
    @BindView(R.id.refresh)
    public ImageView refresh;
    @BindView(R.id.search)
    public ImageView search;
    @BindView(R.id.save)
    public ImageView save;
    @BindView(R.id.silian)
    public ImageView silian;
    @BindView(R.id.tianxia_group)
    public DragImageButton tianxiaGroup;
    @BindView(R.id.rec_mind_group)
    public FrameLayout recMindGroup;
    @BindView(R.id.rec_text)
    public TextView recText;
    @BindView(R.id.rec_price)
    public TextView recPrice;
    @BindView(R.id.rec_avatar)
    public ImageView recAvatar;
    @BindView(R.id.tianxia_value)
    public TextView tianxiaValue;
    @BindView(R.id.ce_tips)
    public ImageView ceTips;
    @BindView(R.id.flash)
    public ImageView flash;
    @BindView(R.id.sscontainer)
    public FrameLayout sscontainer;
    @BindView(R.id.pre_release_group)
    public DragCommonButton preReleaseGroup;
    @BindView(R.id.pre_release_text)
    public TextView preReleaseText;
    @BindView(R.id.lb_avatar)
    public ImageView lbAvatar;
    @BindView(R.id.lb_text)
    public TextView lbText;
    @BindView(R.id.lb_group)
    public LinearLayout lbGroup;
    @BindView(R.id.rb_avatar)
    public ImageView rbAvatar;
    @BindView(R.id.rb_text)
    public TextView rbText;
    @BindView(R.id.rb_group)
    public LinearLayout rbGroup;
    @BindView(R.id.title_sub_right)
    public TextView titleSubRight;

    /**
     * Null whenever rotation is not running; onPause resets it to null so the next startAnimations
     * builds a fresh animator.
     */
    private ValueAnimator rotateAnimator;
    private ValueAnimator flashAnimator;
    /**
     * Date of the last accepted minds list, as "yyyy-MM-dd". It is cleared in onDestroyView so
     * that a recreated view always takes the next fetched list.
     */
    private String lastDate;
    /**
     * Views spun together by rotateAnimator; onCreateView rebuilds this list holding only silian.
     */
    private List<View> rotatingViews = new ArrayList<>();
    @BindView(R.id.BuyMindView)
    public BuyMindView BuyMindView;
    /**
     * Source list for the banner, replaced wholesale by loadHomeIndex; may be null if the server
     * sends none, which showRecommendedMind handles.
     */
    private List<Mind> minds = new ArrayList<>();
    private int mindIndex = 0;
    /**
     * Null until the first list is accepted. A new Handler is made each time the list is replaced,
     * and the pending task is removed from the old one first.
     */
    private Handler handler;
    /**
     * One step of the banner loop. It advances the index with wrap-around and redraws, and
     * showRecommendedMind posts this task again. With 3 minds the index goes 0, 1, 2, then back to
     * 0.
     */
    private Runnable switchMindTask = new Runnable() {
        @Override
        public void run() {
            mindIndex++;
            if (mindIndex >= minds.size()) {
                mindIndex = 0;
            }
            showRecommendedMind();
        }
    };

    /**
     * Flattens the editor into MindContent rows in three groups: head words (type 0, numbered
     * 0..n-1), steps (type 1, numbered by their own index from 0) and foot words (type 0, numbered
     * after the head). The head loop is bounded by the hint array, so getHeadWords and getHeadMore
     * must be at least that long.
     */
    private Mind buildMindFromViews() {
        Mind newMind = new Mind();
        MindContent content;

        // the underscore line is the placeholder shown for an unfilled word
        for (int i = 0; i < mindView.getHeadHintWords().length; i++) {
            content = new MindContent();
            content.setContent_no(i);
            String word = mindView.getHeadWords()[i].trim();
            content.setContent_name("_______________________________".equals(word) ? "" : word);
            content.setContent_type(0);
            content.setContent_desc(mindView.getHeadMore()[i].trim());
            newMind.getContents().add(content);
        }

        // Each step array must hold at least three entries: name at 0, description at 1, image at
        // 2.
        List<String[]> steps = mindView.getSteps();
        for (int i = 0; i < steps.size(); i++) {
            String[] step = steps.get(i);
            content = new MindContent();
            content.setContent_no(i);
            String name = step[0].trim();
            content.setContent_name("_______________________________".equals(name) ? "" : name);
            content.setContent_type(1);
            content.setContent_desc(step[1].trim());
            content.setContent_image(step[2].trim());
            newMind.getContents().add(content);
        }

        for (int i = 0; i < mindView.getFootWords().length; i++) {
            content = new MindContent();
            // Foot numbering continues after the head group. With 3 head hint words, the two foot
            // words get numbers 3 and 4.
            content.setContent_no(mindView.getHeadHintWords().length + i);
            String word = mindView.getFootWords()[i].trim();
            content.setContent_name("_______________________________".equals(word) ? "" : word);
            content.setContent_type(0);
            content.setContent_desc(mindView.getFootMore()[i].trim());
            newMind.getContents().add(content);
        }

        return newMind;
    }

    /**
     * True when no content has a non-empty name, and also when there are no contents. Placeholder
     * words were already turned into "", so an untouched editor counts as empty.
     */
    private boolean isMindEmpty(Mind mind) {
        for (MindContent content : mind.getContents()) {
            if (!TextUtils.isEmpty(content.getContent_name())) {
                return false;
            }
        }
        return true;
    }


    private void onEmptyHook() {

    }

    private void loadHomeIndex() {
        // Fetches banner minds, shortcut buttons and the tips flag. Every result is dropped once
        // the fragment is destroyed.
        NetworkManager.getInstance().getHomeIndex(true, new NetworkManager.Callback<HomeIndexData>() {
            @Override
            public void onSucc(HomeIndexData data) {
                if (mDestroyed)
                    return;

                // The user strip is refreshed on every success, unlike the minds list below.
                BuyMindView.setData(data.getUsers());
                String currentDate = DateFormatter.formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd");
                // On a later resume on the same day, the list is kept, so the banner keeps its
                // current position instead of restarting.
                if (TextUtils.isEmpty(lastDate) || !lastDate.equals(currentDate)) {
                    lastDate = currentDate;
                    minds = data.getMinds();
                    // Removing the pending task before replacing the handler stops two banner
                    // loops from running at once, since the old handler's queue would otherwise
                    // still fire.
                    if (handler != null) {
                        handler.removeCallbacks(switchMindTask);
                    }
                    handler = new Handler();
                    showRecommendedMind();
                }

                // Only the value 1 shows the tips icon. Any other value hides it but keeps its
                // layout space.
                ceTips.setVisibility(data.getIs_show_words() == 1 ? View.VISIBLE : View.INVISIBLE);

                // When the button pair is present, each side is filled only if it is non-null. A
                // null side keeps whatever visibility it already had.
                if (data.getTwo_buttons() != null) {
                    HomeIndexData.HomeButton button = data.getTwo_buttons().getLeft();
                    if (button != null) {
                        lbGroup.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(button.getAvatar())
                                .transform(new CircleTransformation(getContext(), 0, getContext().getResources().getColor(R.color.white))).into(lbAvatar);
                        lbText.setText(button.getText());
                        lbGroup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Type 0 opens a user's space and type 6 opens a tribe; any other
                                // type makes the tap do nothing.
                                if (button.getType() == 0) {
                                    Navigator.openUserSpaceById(getContext(), button.getUser_id());
                                } else if (button.getType() == 6) {
                                    Navigator.openTribal(getActivity(), button.getTribe_id(), false, false);
                                }
                            }
                        });
                        lbGroup.setClickable(true);
                    }
                    HomeIndexData.HomeButton right = data.getTwo_buttons().getRight();
                    if (right != null) {
                        rbGroup.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(right.getAvatar())
                                .transform(new CircleTransformation(getContext(), 0, getContext().getResources().getColor(R.color.white))).into(rbAvatar);
                        rbText.setText(right.getText());
                        rbGroup.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SessionHelper.startTeamSession(getContext(), right.getIm_team_id());
                            }
                        });
                        rbGroup.setClickable(true);
                    }
                } else {
                    // Without a button pair, both sides are hidden and made unclickable.
                    lbGroup.setVisibility(View.INVISIBLE);
                    lbGroup.setClickable(false);
                    rbGroup.setVisibility(View.INVISIBLE);
                    rbGroup.setClickable(false);
                }
            }

            @Override
            public void onError(int code, String error, String errorCode) {
                if (mDestroyed)
                    return;

                showShortToastMsg(error);
            }
        });
    }

    private void loadTrend() {
        // Trend errors are ignored on purpose, so a failed call leaves the price and badge as they
        // were.
        NetworkManager.getInstance().getTrend(new NetworkManager.Callback<Trend>() {
            @Override
            public void onSucc(Trend trend) {
                if (mDestroyed)
                    return;

                tianxiaValue.setText(trend.getTrans().getAvg_price());
                // An empty pre-release text removes the badge from layout (GONE); any text shows
                // it.
                if (TextUtils.isEmpty(trend.getTrans().getPre_release_text())) {
                    preReleaseGroup.setVisibility(View.GONE);
                } else {
                    preReleaseGroup.setVisibility(View.VISIBLE);
                    preReleaseText.setText(trend.getTrans().getPre_release_text());
                }
            }

            @Override
            public void onError(int code, String error, String errorCode) {

            }
        });
    }

    /**
     * A null or empty list hides the banner and returns without posting, which ends the rotation.
     * The index is clamped because a new list can be shorter than the old one: index 4 with a
     * 2-item list restarts at 0. Each call posts switchMindTask once, so callers must clear the
     * old post first.
     */
    private void showRecommendedMind() {
        if (minds == null || minds.size() == 0) {
            recMindGroup.setVisibility(View.GONE);
            return;
        }
        recMindGroup.setVisibility(View.VISIBLE);
        if (mindIndex >= minds.size()) {
            mindIndex = 0;
        }
        Mind mind = minds.get(mindIndex);
        recText.setText(mind.getTitle());
        recPrice.setText("" + mind.getPrice());
        handler.postDelayed(switchMindTask, 10000);
        recMindGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openSsNew(getUIContext());
            }
        });
    }

    /**
     * Builds a Mind from the editor, gives it a fixed default title and lets MindBinder fill its
     * contents. It refuses to save when no contents remain. On success it opens main tab 2.
     */
    private void saveMind() {
        NetworkManager.Enums.MindOperType opertype = NetworkManager.Enums.MindOperType.add;

        Mind mind = buildMindFromViews();
        mind.setTitle("未命名脑图");
        MindBinder.fillContents(mind, mindView);

        if (mind.getContents().size() == 0) {
            showShortToastMsg(R.string.addmind_toast3);
            return;
        }

        // The dialog is dismissed on both success and error, unless the fragment has been
        // destroyed by then.
        showLoadingDialog();
        NetworkManager.getInstance().updateMind(AppSession.currentUser.getId(), opertype, mind, new NetworkManager.ResultCallback<Mind>() {
            @Override
            public void onSuccess(Mind result, ResponseData<Mind> responseData) {
                if (mDestroyed)
                    return;

                dismissDialog();
                showShortToastMsg(responseData.getResmsg());
                Navigator.openMainTab(getContext(), 2);
            }

            @Override
            public void onError(int errorType, String error, String errorCode) {
                if (mDestroyed)
                    return;

                dismissDialog();
                showShortToastMsg(error);
            }
        });
    }

    /**
     * Each animator is created only when it is null, so repeated resumes never stack animators. A
     * null interpolator makes the motion linear. 100000 repeats of 2 s rotation last about 55
     * hours; the 3 s flash lasts about 83 hours.
     */
    private void startAnimations() {
        if (rotatingViews.size() > 0 && rotateAnimator == null) {
            rotateAnimator = ValueAnimator.ofFloat(0, 360);
            rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float progress = (float) animation.getAnimatedValue();
                    for (View view : rotatingViews) {
                        view.setRotation(progress);
                    }
                }
            });
            rotateAnimator.setInterpolator(null);
            rotateAnimator.setDuration(2000);
            rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
            rotateAnimator.setRepeatCount(100000);
            rotateAnimator.start();
        }
        if (flashAnimator == null) {
            flashAnimator = ValueAnimator.ofFloat(0, 1);
            flashAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float progress = (float) animation.getAnimatedValue();
                    // The banner width is read on every frame, so the sweep follows layout
                    // changes. It slides from 0 to the full width.
                    flash.setTranslationX(recMindGroup.getWidth() * progress);
                }
            });
            flashAnimator.setInterpolator(null);
            flashAnimator.setDuration(3000);
            flashAnimator.setRepeatMode(ValueAnimator.RESTART);
            flashAnimator.setRepeatCount(100000);
            flashAnimator.start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1009 returns edited text. "exData" has the form "section:index"; for example
        // "step:2" writes the text into slot 1 (the description) of step 2. saveMind then stores
        // the edited editor.
        if (requestCode == 1009 && resultCode == Activity.RESULT_OK) {
            String more = data.getStringExtra("text");
            String[] ex = data.getStringExtra("exData").split(":");
            int index = Integer.parseInt(ex[1]);
            if (ex[0].equals("head")) {
                mindView.getHeadMore()[index] = more;
            } else if (ex[0].equals("foot")) {
                mindView.getFootMore()[index] = more;
            } else if (ex[0].equals("step")) {
                mindView.getSteps().get(index)[1] = more;
            }
            mindView.saveMind();
        }
        // Request 1018 matches the scan launched from the title-left button.
        if (requestCode == 1018 && resultCode == Activity.RESULT_OK) {
            MeFragment.handleScanResult(data.getCharSequenceExtra("result"), this);
        }
    }

    @OnClick({R.id.refresh, R.id.search, R.id.save, R.id.silian_group, R.id.tianxia_group, R.id.title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            // The scan result comes back through onActivityResult under code 1018.
            case R.id.title_left:
                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 1018);
                break;
            case R.id.refresh:
                // The cache is cleared before loading so the reload does not reuse stored content.
                // The host is the same as the one in onCreateView.
                mindView.clearCache();
                mindView.load(new MindView.ViewHost() {
                    @Override
                    public Context getHostContext() {
                        return getContext();
                    }

                    @Override
                    public void showToast(int msgId) {
                        showShortToastMsg(msgId);
                    }

                    @Override
                    public void startActivityForResult(Intent intent, int requestCode) {
                        SSFragment.this.startActivityForResult(intent, requestCode);
                    }
                }, null, true, null);
                break;
            case R.id.silian_group:
                Navigator.openGameFirstJoin(this, false);
                break;
            case R.id.tianxia_group:
                startActivity(TianxiaActivity.class);
                break;
            case R.id.search:
                // An empty editor makes search do nothing. The Mind is built a second time for the
                // intent extra.
                if (isMindEmpty(buildMindFromViews())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), MindSearchActivity.class);
                intent.putExtra("mind", buildMindFromViews());
                startActivity(intent);
                break;
            case R.id.save:
                saveMind();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ss, null);
        ButterKnife.bind(this, view);

        // Title bar layout: the left slot shows only the scan icon, the centre shows the title,
        // and the right slot is empty.
        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.ss, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.saoyisao, -1, R.color.white),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar, titleText, titleLeft, titleRight);

        // A user without a first name is asked to finish their profile. Confirming switches to the
        // Me tab.
        if (TextUtils.isEmpty(AppSession.currentUser.getFirst_name())) {
            CustomDialog.showResDialog(getActivity(), R.string.info, R.string.finishuserinfo, R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ((MainActivity) getActivity()).openMeTab();
                }
            }, R.string.cancel, null);
        }

        mindView.load(new MindView.ViewHost() {
            @Override
            public Context getHostContext() {
                return getContext();
            }

            @Override
            public void showToast(int msgId) {
                showShortToastMsg(msgId);
            }

            @Override
            public void startActivityForResult(Intent intent, int requestCode) {
                SSFragment.this.startActivityForResult(intent, requestCode);
            }
        }, null, true, null);

        tianxiaGroup.setContainer(sscontainer);
        preReleaseGroup.setContainer(sscontainer);
        // Drag positions are stored in AppPreferences, so the badge keeps its place across
        // launches.
        preReleaseGroup.setPositionHolder(new DragCommonButton.PositionHolder() {
            @Override
            public void setY(int y) {
                AppPreferences.getInstance().savePrtY(y);
            }

            @Override
            public void setX(int x) {
                AppPreferences.getInstance().savePrtX(x);
            }

            @Override
            public int getX() {
                return AppPreferences.getInstance().getPrtX();
            }

            @Override
            public int getY() {
                return AppPreferences.getInstance().getPrtY();
            }
        });
        rotatingViews.clear();
        rotatingViews.add(silian);

        // Registration is matched by the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        // Called once directly with a null event, so the handler must accept null.
        onUserViewEvent(null);

        // The flag is reset before navigating, so this screen is opened only once per launch.
        if (SplashActivity.launched) {
            SplashActivity.launched = false;
            Navigator.openSsNew(this.getContext());
        }

        recMindGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openSsNew(getUIContext());
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacks(switchMindTask);
        }
        lastDate = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            loadTrend();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (rotatingViews.size() > 0 && rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        if (flashAnimator != null) {
            flashAnimator.cancel();
            flashAnimator = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadTrend();
        loadHomeIndex();
        startAnimations();
    }

    /**
     * Delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserViewEvent(UserViewEvent event) {
        TextUtils.isEmpty(AppSession.currentUser.getThink_type_id());
    }
}
