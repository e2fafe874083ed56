/*
 * Serves as the base layout for game screens and holds the GameActivity whose media player and
 * sound methods it forwards to. Subclasses supply the narration audio and the views of its control
 * through hooks that return null here. bindJieshuoClick then drives narration: the first tap
 * starts it, later taps pause and resume it, and completion or pausePlayback stops it, resets the
 * control and restarts the person's game music. While narration plays, a Timer refreshes the
 * remaining time once a second on the UI thread. Helpers also scale and spin views and float icons
 * upward from view positions.
 */
package com.torsalor.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsalor.GameActivity;
import com.torsalor.R;

import app.util.ThreadHelper;
import app.game.seat.MindType;
import app.game.seat.SeatRelation;
import app.im.team.ScreenUtil2;

import java.util.Timer;
import java.util.TimerTask;

public class GameBaseView extends FrameLayout {

    public GameActivity activity;
    /**
     * Set only by markLoaded and never cleared in this class.
     */
    public boolean loaded = false;
    private ValueAnimator guideAnimator;
    /**
     * True from startPlayback until stopPlayback; paused only has meaning while this is true.
     */
    public boolean playing = false;
    public boolean paused = false;
    /**
     * Ticks every second while narration plays; it is replaced on each start and cancelled on
     * stop.
     */
    private Timer playTimer;

    public GameBaseView(@NonNull GameActivity context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        activity = context;
    }

    /**
     * Adds the view's x to the x of at most two ancestors, stopping early at a view with no
     * parent. A view at x 10 in a parent at 20 inside one at 5 gives 35.
     */
    public float getAbsoluteX(View view) {
        float x = view.getX();

        // calc until 2nd ancestor view
        for (int i = 0; i < 2; i++) {
            if (view.getParent() == null) {
                break;
            }

            view = (View)view.getParent();
            x += view.getX();
        }

        return x;
    }

    /**
     * Same walk as getAbsoluteX, summing y instead.
     */
    public float getAbsoluteY(View view) {
        float y = view.getY();

        // calc until 2nd ancestor view
        for (int i = 0; i < 2; i++) {
            if (view.getParent() == null) {
                break;
            }

            view = (View)view.getParent();
            y += view.getY();
        }

        return y;
    }

    // 提供音源资源ID
    public Integer getGuideResouce() {
        return null;
    }

    /**
     * Stops only while narration is playing, so calling it when idle leaves the game music
     * untouched.
     */
    public void pausePlayback() {
        if (playing) {
            stopPlayback();
        }
    }

    public void markLoaded() {
        loaded = true;
    }

    public void handleResult(int requestCode, int resultCode, Intent data) {

    }

    public void onGuideStart() {

    }

    public void onGuideEnd() {

    }

    // 讲解 layout
    public View getJieshuoGroup() {
        return null;
    }

    // 讲解图标
    public ImageView getJieshuoImage() {
        return null;
    }

    // 讲解时间
    public TextView getJieshuoText() {
        return null;
    }

    // 绑定讲解控制事件 点击开始、暂停、恢复播放
    public void bindJieshuoClick() {
        getJieshuoGroup().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playing) {
                    // While playing, a tap flips between pause and resume and swaps the icon to
                    // match; otherwise it starts narration from the beginning.
                    if (paused) {
                        activity.mediaPlayer.resume();
                        paused = false;
                        getJieshuoImage().setImageResource(R.mipmap.jieshuo_pause);
                    }
                    else {
                        activity.mediaPlayer.pause();
                        paused = true;
                        getJieshuoImage().setImageResource(R.mipmap.jieshuo_play);
                    }
                }
                else {
                    startPlayback();
                }
            }
        });
    }

    private void stopPlayback() {
        if (activity == null) {
            return;
        }

        // Stops the narration and the countdown, resets the icon and clears the time text, then
        // plays the game music from the person's URL. Without a person, nothing else is played.
        activity.mediaPlayer.stop();
        playTimer.cancel();
        getJieshuoImage().setImageResource(R.mipmap.jieshuo_play);
        getJieshuoText().setText("");
        playing = false;
        if (activity.person == null) {
            return;
        }
        activity.mediaPlayer.play(Uri.parse(activity.person.getGame_music_url()), false, null);
    }

    private void startPlayback() {
        MediaPlayer.OnCompletionListener listener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion is handed to the UI thread because stopPlayback changes views.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopPlayback();
                    }
                });
            }
        };

        activity.mediaPlayer.play(getGuideResouce(), true, listener);
        getJieshuoImage().setImageResource(R.mipmap.jieshuo_pause);
        playing = true;
        paused = false;

        // Any earlier timer is cancelled first, so only one countdown updates the text.
        if (playTimer != null) {
            playTimer.cancel();
        }
        playTimer = new Timer();
        playTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A TimerTask runs on the timer's own thread, so the text update is posted to the
                // UI thread. When the remaining time is zero, the last text stays shown.
                ThreadHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (activity.mediaPlayer.getRemainingSeconds() == 0) {
                            return;
                        }

                        String text = formatTime(activity.mediaPlayer.getRemainingSeconds());
                        getJieshuoText().setText(text);
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Formats seconds as minutes and seconds, each padded to two digits when under ten: 7 gives
     * 00:07, 75 gives 01:15 and 605 gives 10:05. Minutes of 100 or more print in full.
     */
    private String formatTime(int seconds) {
        if (seconds >= 60) {
            int minutes = seconds / 60;
            int secondsRemain = seconds % 60;

            if (minutes >= 0 && minutes < 10) {
                if (secondsRemain >= 0 && secondsRemain < 10) {
                    return "0" + minutes + ":0" + secondsRemain;
                }
                else {
                    return "0" + minutes + ":" + secondsRemain;
                }
            }
            else {
                if (secondsRemain >= 0 && secondsRemain < 10) {
                    return minutes + ":0" + secondsRemain;
                }
                else {
                    return minutes + ":" + secondsRemain;
                }
            }
        }
        else {
            if (seconds >= 0 && seconds < 10) {
                return "00:0" + seconds;
            }
            else {
                return "00:" + seconds;
            }
        }
    }

    public void onProgress(int number) {
    }

    /**
     * Plays with the background flag set to true.
     */
    public void playSound(int soundId) {
        playAudio(soundId, true);
    }

    public void playAudio(int soundId, boolean background) {
        activity.playSound(soundId, background);
    }

    /**
     * Forwards to activity.stopSound for this sound id.
     */
    public void selectAudio(int soundId) {
        activity.stopSound(soundId);
    }

    /**
     * Returns what activity.loopSound gives for the id and flag.
     */
    public int queryAudio(int soundId, boolean background) {
       return activity.loopSound(soundId, background);
    }

    public void setViewsVisibility(int visibility, View ...args) {
        for (int i=0; i<args.length; i++) {
            args[i].setVisibility(visibility);
        }
    }

    public void pulseViews(final View ...args) {
        // Scales all views together from 1 to 1.2 and back in 300 ms; a repeat count of 2 runs the
        // cycle three times.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f);
        animator.setDuration(300);
        animator.setRepeatCount(2);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (float)animation.getAnimatedValue();
                for (int i=0; i<args.length; i++) {
                    View view = args[i];
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                }
            }
        });
        animator.start();
    }

    public void spinViews(final View ...args) {
        // The value runs from 1 to 3. Rotation is 360 times the value, and the scale drops by 2
        // once the value passes 2, so the scale grows to 2 and then restarts from 0 toward 1. With
        // a single view, a value of 2.5 gives 900 degrees and scale 0.5.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 2.0f, 3.0f);
        animator.setDuration(300);
        animator.setRepeatCount(2);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (float)animation.getAnimatedValue();
                for (int i=0; i<args.length; i++) {
                    View view = args[i];
                    view.setPivotX(view.getWidth()/2);
                    view.setPivotY(view.getHeight()/2);
                    view.setRotation(360*scale);
                    if (scale > 2) {
                        scale -= 2;
                    }
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                }
            }
        });
        animator.start();
    }

    public void showFlyingIcons(final FrameLayout container, MindType ownerType, View[] views, MindType[] types) {
        // A call while earlier icons are still rising is ignored, so icons from two runs never
        // mix.
        if (guideAnimator != null && guideAnimator.isRunning()) {
            return;
        }
        container.removeAllViews();

        // views and types are parallel arrays. Each view gets an icon chosen by its type's
        // relation to ownerType, placed at the view's top and shifted left by dpToPx(10) from its
        // centre, using getAbsoluteX and getAbsoluteY.
        for (int i = 0; i < views.length; i++) {
            View view = views[i];
            MindType type = types[i];
            SeatRelation rel = SeatRelation.resolve(ownerType, type);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(rel.getResId());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtil2.dpToPx(20), ScreenUtil2.dpToPx(20));
            params.leftMargin = (int) getAbsoluteX(view) + view.getWidth()/2 - ScreenUtil2.dpToPx(10);
            params.topMargin = (int) getAbsoluteY(view);
            container.addView(imageView, params);
        }

        // Over 3 seconds every child rises by dpToPx(50) pixels times the progress, and the
        // container is emptied when the animation ends.
        guideAnimator = ValueAnimator.ofFloat(0, 1.0f);
        guideAnimator.setDuration(3000);
        guideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float)animation.getAnimatedValue();
                for (int i = 0; i < container.getChildCount(); i++) {
                    container.getChildAt(i).setTranslationY(-ScreenUtil2.dpToPx(50)*value);
                }
            }
        });

        guideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                container.removeAllViews();
            }
        });

        guideAnimator.start();
    }
}
