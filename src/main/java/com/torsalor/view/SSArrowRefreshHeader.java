/*
 * Replaces the pull-to-refresh header's stock content with one centered icon inside a frame whose
 * height follows the pull. It animates the icon by swapping numbered mipmap frames. onMove and
 * setState start the animator. setVisibleHeight resizes the frame and cancels the animator once
 * the header collapses to zero, and getVisibleHeight reads back that same layout height.
 */
package com.torsalor.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.jdsjlzx.view.ArrowRefreshHeader;
import com.torsalor.R;

import app.util.Logger;
import app.util.ScreenUtils;

public class SSArrowRefreshHeader extends ArrowRefreshHeader {

    private ImageView icon;
    private int iconRes;
    private ValueAnimator animator;
    private FrameLayout frame;

    public SSArrowRefreshHeader(Context context) {
        super(context);
        initView();
    }

    public SSArrowRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Removes whatever the base constructor added so the frame is the only child; the frame starts
     * at height 0 and is sized later by setVisibleHeight.
     */
    private void initView() {
        removeAllViews();
        frame = new FrameLayout(getContext());
        icon = new ImageView(getContext());
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        iconRes = R.mipmap.c0;
        icon.setImageResource(iconRes);
        // The icon is a 49dp square, converted to pixels with the screen density.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int)(49* ScreenUtils.getDensity()),(int)(49*ScreenUtils.getDensity()));
        layoutParams.gravity = Gravity.CENTER;
        frame.addView(icon,layoutParams);
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // The animated value runs from 0.0 to 10.9 over 500 ms with a linear interpolator (null),
        // so its integer part steps through 0 to 10 once per cycle.
        animator = ValueAnimator.ofFloat(0.0f, 10.9f);
        animator.setInterpolator(null);
        animator.setRepeatCount(1000);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float num = (float) valueAnimator.getAnimatedValue();
                int iconInt = (int) num;

               // Looks up the frame by name: a value of 3.7 truncates to 3 and resolves the mipmap
               // named c3.
               int res = getResources().getIdentifier("c" + iconInt,"mipmap",getContext().getPackageName());
               iconRes = res;
                icon.setImageResource(iconRes);

            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    public void onMove(float offSet) {
        super.onMove(offSet);
        // Starts the animation during a pull only while the base class reports state 1 or below,
        // and only if it is not already running, so repeated move events do not restart it.
        if (getState() <= 1) {
            if(!animator.isRunning() && !animator.isStarted()) {
                Logger.debug("HEADER","start");
                animator.start();
            }
        }
    }

    @Override
    public int getVisibleHeight() {
        // The cast matches the params the frame was added with in initView and must stay in step
        // with setVisibleHeight.
        return ((LinearLayout.LayoutParams)frame.getLayoutParams()).height;
    }

    @Override
    public void setState(int state) {
        Logger.debugFormat("HEADER","setState %s",state);
            super.setState(state);
            // State 2 also starts the animation if it is not already running.
            if (state == 2) {
                if(!animator.isRunning() && !animator.isStarted()) {
                    Logger.debug("HEADER","start setState");
                    animator.start();
                }
            }
        }

    @Override
    public void setVisibleHeight(int height) {
        System.out.println("setVisibleHeight    "+height);
        // Negative heights are clamped to 0 so the frame never gets a negative layout height.
        if(height<0){
            height =0;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frame.getLayoutParams();
        layoutParams.height = height;
        frame.setLayoutParams(layoutParams);
        // Collapsing to zero cancels the animation so a later pull can start it again.
        if(height ==0){
            Logger.debug("HEADER","cancel");
            animator.cancel();
        }

    }


}
