/*
 * Runs a three-page game screen whose left, middle and right views sit in a ViewPager, and keeps
 * them fed with data, sound and socket messages. onCreate builds the pages before it loads the
 * sounds and fires the network requests, because every network callback writes straight into those
 * views. The person and game-info callbacks store their results in fields that later calls read,
 * such as playGameMusic and the score and balance setters. Short effects go through a SoundPool
 * and background music through BgMusicController, which the lifecycle methods and the voice button
 * pause and resume. Socket messages arrive through onReceive and go only to the middle and right
 * pages.
 */
package com.torsalor;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsalor.bean.GameInfo;
import com.torsalor.bean.GamePerson;
import com.torsalor.bean.SSWSData;
import com.torsalor.game.GameBaseView;
import com.torsalor.game.LeftView;
import com.torsalor.game.MiddleView;
import com.torsalor.game.RightView;

import app.data.NetworkManager;
import app.im.team.MindSocketClient;
import app.im.team.Navigator;
import app.binding.AppSession;
import app.message.BgMusicController;

import java.util.ArrayList;
import java.util.List;

public class GameActivity extends ShareActivity implements MindSocketClient.MessageListener {
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.voice)
    public ImageView voice;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.chat)
    public ImageView chat;

    /**
     * Created in loadSounds and released in onDestroy; while it is null, the play, loop and stop
     * methods do nothing.
     */
    private SoundPool soundPool = null;//声音池

    private MiddleView middleView;
    private LeftView leftView;
    private RightView rightView;
    private List<GameBaseView> views;

    public GamePerson person;
    public GameInfo gameInfo;
    public long gameId;
    private MindSocketClient gameHelper;
    public BgMusicController mediaPlayer;
    private int currentPage = 0;
    private String pendingText = "";

    /**
     * These are static, so every instance shares them; loadSounds replaces each starting value (1
     * to 16) with the sample id that SoundPool.load returns, and a later instance overwrites them
     * again.
     */
    public static int feitingFlySound = 1;
    public static int answerRightSound = 2;
    public static int answerWrongSound = 3;
    public static int powerUpSound = 4;
    public static int questionChangeSound = 5;
    public static int clickSound = 6;
    public static int baoSuccSound = 7;
    public static int baoFailSound = 8;
    public static int guessFailSound = 9;
    public static int qingzhuSound = 10;
    public static int dpSecondSound = 11;
    public static int listScrollSound = 12;
    public static int wdbSound = 13;
    public static int wbStartSound = 14;
    public static int cglSound = 15;
    public static int gameResultSound = 16;
    /**
     * Holds the stream of the most recent play or loop call, so a forceContinue call stops only
     * that one stream and not any earlier ones.
     */
    private int streamId;

    private void loadSounds() {
        // Releasing the old pool first means a second call to loadSounds does not leave an
        // unreleased pool behind.
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        // Up to 16 streams can play at once, one for each effect loaded below.
        soundPool = new SoundPool(16, AudioManager.STREAM_SYSTEM, 5);
        feitingFlySound = soundPool.load(this, R.raw.feiting_fly, 1);
        answerRightSound = soundPool.load(this, R.raw.answer_right, 1);
        answerWrongSound = soundPool.load(this, R.raw.answer_wrong, 1);
        powerUpSound = soundPool.load(this, R.raw.power_up, 1);
        questionChangeSound = soundPool.load(this, R.raw.questionchange, 1);
        clickSound = soundPool.load(this, R.raw.click, 1);
        baoSuccSound = soundPool.load(this, R.raw.bao_succ, 1);
        baoFailSound = soundPool.load(this, R.raw.bao_fail, 1);
        guessFailSound = soundPool.load(this, R.raw.guess_fail, 1);
        qingzhuSound = soundPool.load(this, R.raw.qingzhu, 1);
        dpSecondSound = soundPool.load(this, R.raw.dp_second, 1);
        listScrollSound = soundPool.load(this, R.raw.listscroll, 1);
        wdbSound = soundPool.load(this, R.raw.wdb, 1);
        wbStartSound = soundPool.load(this, R.raw.wb_start, 1);
        cglSound = soundPool.load(this, R.raw.cgl, 1);
        gameResultSound = soundPool.load(this, R.raw.gameresult, 1);
    }

    private void initData() {
    }

    /**
     * 请求网络数据
     */
    private void loadData() {
        // Both requests run at the same time, and each callback dismisses the dialog, so whichever
        // returns first hides it even if the other is still pending.
        showLoadingDialog();
        loadPerson();
        loadGameInfo();
    }

    public void playSound(int id, boolean forceContinue) {
        if (soundPool != null) {
            if (forceContinue) {
                soundPool.stop(streamId);
            }
            // A loop count of 0 plays the sample once; with forceContinue true, the previous
            // stream is stopped first so the two don't overlap.
            streamId = soundPool.play(id, 1, 1, 0, 0, 1);
        }
    }

    public int loopSound(int id, boolean forceContinue) {
        if (soundPool != null) {
            if (forceContinue) {
                soundPool.stop(streamId);
            }
            // A loop count of -1 repeats until stopped; the caller keeps the returned stream id to
            // pass to stopSound, and gets 0 when no pool exists.
            streamId = soundPool.play(id, 1, 1, 0, -1, 1);
            return streamId;
        }
        return 0;
    }

    public void playGameMusic() {
        // Music is skipped while the current page reports its own playback; the person field must
        // already be set, which holds here because the only caller is the loadPerson success
        // callback.
        if (views.get(currentPage).playing) return;
        if (!TextUtils.isEmpty(person.getGame_music_url())) {
            mediaPlayer.play(Uri.parse(person.getGame_music_url()), false, null);
        }
    }

    public void stopSound(int streamId) {
        if (soundPool != null) {
            soundPool.stop(streamId);
        }
    }

    /**
     * 加载群组信息
     */
    public void loadPerson() {
        NetworkManager.getInstance().getGamePerson(gameId, new NetworkManager.Callback<GamePerson>() {
            @Override
            public void onSucc(GamePerson person) {
                // A reply that lands after the activity is destroyed is dropped, so no dialog or
                // view of a dead screen is touched.
                if (destroyed) {
                    return;
                }
                dismissDialog();
                GameActivity.this.person = person;
                initData();
                leftView.refreshGroupInfo();
                middleView.refreshLeader();
                rightView.refreshPlayerInfo();
                playGameMusic();
            }

            @Override
            public void onError(int errCode, String errMsg, String rawResult) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                showShortToastMsg(errMsg);
            }
        });
    }

    /**
     * 游戏相关信息
     */
    public void loadGameInfo() {
        NetworkManager.getInstance().getGameInfo(new NetworkManager.Callback<GameInfo>() {
            @Override
            public void onSucc(GameInfo gameInfo) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                GameActivity.this.gameInfo = gameInfo;
                // isInit is true here, so the values are shown without animation and the gameInfo
                // just stored is not rewritten.
                setEnergyScore(gameInfo.getEnergy_score(), true);
                updateAccountBalance(gameInfo.getAccount_balance(), true);
            }

            @Override
            public void onError(int errCode, String errMsg, String rawResult) {
                if (destroyed) {
                    return;
                }
                dismissDialog();
                showShortToastMsg(errMsg);
            }
        });
    }

    /**
     * Does nothing until loadGameInfo has succeeded. On a later update the new score is compared
     * with the stored one before it is saved: stored 10 and new 15 gives an animated change and
     * stores 15, while new 8 stores 8 without animation.
     */
    public void setEnergyScore(int energyScore, boolean isInit) {
        if (gameInfo == null) {
            return;
        }
        boolean animated = false;
        if (!isInit) {
            animated = energyScore > gameInfo.getEnergy_score();
            gameInfo.setEnergy_score(energyScore);
        }
        leftView.updateNltCount(energyScore, animated);
        middleView.setNltValue(energyScore, animated);
    }

    /**
     * Only a rise shakes the title: a stored 5.0 and a new 7.5 shakes it and stores 7.5, while a
     * drop or an equal value only stores the number.
     */
    public void updateAccountBalance(double balance, boolean isInit) {
        if (gameInfo == null) {
            return;
        }
        boolean addFlag = false;
        if (!isInit) {
            addFlag = balance > gameInfo.getAccount_balance();
            gameInfo.setAccount_balance(balance);
        }
        if (addFlag) {
            leftView.shakeTitle();
        }
    }

    public void refreshMiddleView() {
        middleView.resetRound();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public MindSocketClient getGameHelper() {
        return gameHelper;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every page sees every result first; after that, an OK result for request 1181 reloads
        // the person data, which refreshes all three pages and the music.
        leftView.handleResult(requestCode, resultCode, data);
        middleView.handleResult(requestCode, resultCode, data);
        rightView.handleResult(requestCode, resultCode, data);
        if (requestCode == 1181 && resultCode == RESULT_OK) {
            loadPerson();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        mediaPlayer = new BgMusicController(this);
        // The activity is passed in as the message listener, so socket data comes back through
        // onReceive.
        gameHelper = new MindSocketClient(this);

        ButterKnife.bind(this);
        // A missing extra gives game id 0, which is then used as is in the person request and the
        // unsubscribe call.
        gameId = getIntent().getLongExtra("id", 0);

        leftView = new LeftView(this, null);
        middleView = new MiddleView(this, null);
        rightView = new RightView(this, null);
        views = new ArrayList<>();
        views.add(leftView);
        views.add(middleView);
        views.add(rightView);
        viewPager.setAdapter(new GameViewPagerAdapter(this, views));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // Pauses playback on every page except the chosen one, tells the chosen page to start,
            // and records it in currentPage, which playGameMusic reads.
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < views.size(); i++) {
                    if (i != position) {
                        views.get(i).pausePlayback();
                    }
                }
                views.get(position).onGuideEnd();
                currentPage = position;
            }
        });

        leftView.markLoaded();
        middleView.markLoaded();
        rightView.markLoaded();
        // ViewPager does not call onPageSelected for the starting page 0, so the left page is
        // started by hand here.
        leftView.onGuideEnd();

        loadSounds();
        loadData();
        int position = getIntent().getIntExtra("index", 0);
        // Only a positive index needs a change, since page 0 is already showing; the change goes
        // through onPageSelected.
        if (position > 0) {
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (gameHelper != null) {
            // The unsubscribe is sent before the disconnect so that it still has an open
            // connection to go out on.
            gameHelper.sendUnsubscribe(AppSession.currentUser.getId(), gameId);
            gameHelper.disconnect();
        }
        soundPool.release();
        mediaPlayer.stop();
    }

    @Override
    public void onReceive(SSWSData data) {
        // The left page gets no socket data; the null checks cover messages that arrive before
        // onCreate has built the pages.
        if (middleView != null) {
            middleView.onReceive(data);
        }
        if (rightView != null) {
            rightView.onReceive(data);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // If the music was already paused, for example by the voice button, it is left alone;
        // otherwise it stops here, and onResume replays it.
        if (mediaPlayer.isPausedNow()) {
            return;
        }
        mediaPlayer.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mediaPlayer.isPausedNow()) {
            return;
        }
        mediaPlayer.replay();
    }

    @OnClick({R.id.back, R.id.chat, R.id.voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back opens the team session when a team id is known and then always finishes
                // this screen.
                if (person != null && !TextUtils.isEmpty(person.getIm_team_id())) {
                    Navigator.openTeamSessionClearTop(true, person.getIm_team_id(), this);
                }
                finish();
                break;
            case R.id.chat:
                // Chat opens the team session and keeps this screen open; it finishes only when
                // there is no team id.
                if (person != null && !TextUtils.isEmpty(person.getIm_team_id())) {
                    Navigator.openTeamSessionClearTop(true, person.getIm_team_id(), this);
                    break;
                }
                finish();
                break;
            case R.id.voice:
                Object tag = view.getTag();
                // A missing tag counts as playing, so the first tap pauses the music; the tag then
                // flips on each tap.
                if (tag == null || (Boolean) tag == true) {
                    mediaPlayer.pauseIfPlaying();
                    tag = false;
                } else {
                    mediaPlayer.resumeIfPaused();
                    tag = true;
                }
                view.setTag(tag);
                break;
        }
    }

    /**
     * 适配器
     */
    public static class GameViewPagerAdapter extends PagerAdapter {
        /**
         * The pages are built in advance; instantiateItem returns the view itself as the page key,
         * which is why isViewFromObject compares by identity.
         */
        private Context context;
        private List<GameBaseView> views;

        public GameViewPagerAdapter(Context context, List<GameBaseView> list) {
            this.context = context;
            views = list;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is removed from the container but stays in the list, so instantiateItem can
            // add it again later.
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = views.get(position);
            container.addView(v);
            return v;
        }
    }
}
