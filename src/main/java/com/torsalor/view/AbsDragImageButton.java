/*
 * A floating frame the user can drag around the screen by changing its translation, which
 * remembers where it was dropped. On construction it restores the position stored under getKey(),
 * or otherwise centers itself horizontally a third of the way down. A touch that travels less than
 * 10px ends as a click through performClick. Longer moves drag the view, clamped to the screen
 * width and the container height, and the final spot is saved on release.
 */
package com.torsalor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import app.im.team.ScreenUtil2;
import app.preference.AppPreferences;

public abstract class AbsDragImageButton extends FrameLayout {

    /**
     * Last clamped translation from a drag; written to preferences on ACTION_UP.
     */
    private float posX;
    private float posY;
    /**
     * Raw screen coordinates of the previous event, used to turn each move into a step offset.
     */
    private int lastX;
    private int lastY;

    /**
     * Raw coordinates of ACTION_DOWN, measured against to decide whether the gesture is a drag.
     */
    private int downX;
    private int downY;

    private int screenWidth;
    private int screenHalfWidth;
    private boolean dragging;
    private int savedX;
    private int savedY;
    private View container;

    /**
     * Must be set before the first drag, because vertical clamping reads the container's height.
     */
    public void setContainer(View container) {
        this.container = container;
    }

    public AbsDragImageButton(Context context) {
        super(context);
        initPosition();
    }

    public AbsDragImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPosition();
    }

    public AbsDragImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPosition();
    }

    /**
     * Runs from each constructor, so a subclass's getKey() executes before that subclass's own
     * field initializers and must not depend on them. A negative saved X is taken to mean no
     * position was saved.
     */
    private void initPosition() {
        screenWidth = ScreenUtil2.getDisplayWidth(getContext());
        screenHalfWidth = screenWidth / 2;
        savedX = AppPreferences.getInstance().getDragX(getKey());
        savedY = AppPreferences.getInstance().getDragY(getKey());
        if (savedX >= 0) {
            setTranslationX(savedX);
            setTranslationY(savedY);
        } else {
            // The default place assumes a 48dp wide button: with a 1080px display and 48dp =
            // 144px, X = (1080 - 144) / 2 = 468, and Y is one third of the display height.
            setTranslationX((ScreenUtil2.getDisplayWidth(getContext()) - ScreenUtil.dip2px(48)) / 2);
            setTranslationY(ScreenUtil2.getDisplayHeight(getContext()) / 3);
        }
    }

    public abstract String getKey();


    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        savedX = -1;
        // Raw coordinates are used because moving the view by translation would shift its local
        // coordinates during the drag.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                // Keeps a scrolling parent from taking over the gesture once the finger starts to
                // move.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                lastY = y;
                downX = x;
                downY = y;
                Log.e("down---->", "getX=" + getX() + "；screenWidthHalf=" + screenHalfWidth);
                break;
            case MotionEvent.ACTION_MOVE:
                int offsetX = x - lastX;
                int offsetY = y - lastY;

                // Before a drag starts, moves within 10px of the down point count as jitter.
                // dragging stays false, so ACTION_UP performs a click instead.
                int distance = (int) Math.sqrt((x - downX) * (x - downX) + (y - downY) * (y - downY));
                Log.e("distance---->", distance + "");
                if (!dragging && distance < 10) {
                    return true;
                } else {
                    dragging = true;
                    // The step offset is added to the current translation, so the view follows the
                    // finger rather than jumping to it.
                    posX = getTranslationX() + offsetX;
                    posY = getTranslationY() + offsetY;
                    // X is held within [0, screenWidth - getWidth()]: with a 1080px screen and a
                    // 144px view, -20 becomes 0 and 1000 becomes 936. Y is held at 0 or more, then
                    // capped so the view's bottom stays inside the container.
                    posX = posX < 0 ? 0 : posX > (screenWidth - getWidth()) ? (screenWidth - getWidth()) : posX;
                    posY = posY < 0 ? 0 : posY;
                    if (posY > (container.getHeight() - getHeight()))
                        posY = container.getHeight() - getHeight();
                    setTranslationX(posX);
                    setTranslationY(posY);
                    lastX = x;
                    lastY = y;
                }
                break;

            case MotionEvent.ACTION_UP:
                // Only a real drag saves a position, so a tap leaves the stored spot unchanged.
                if (dragging) {
                    setPressed(false);
                    Log.e("ACTION_UP---->", "getX=" + getX() + "；screenWidthHalf=" + screenHalfWidth);
                    AppPreferences.getInstance().saveDragX(getKey(), (int) posX);
                    AppPreferences.getInstance().saveDragY(getKey(), (int) posY);
                }
                Log.e("up---->", dragging + "");
                if (dragging) {
                    return true;
                } else {
                    performClick();
                }
                break;
        }
        // Returning true for every event keeps the whole gesture in this view; clicks come only
        // from the performClick call above.
        return true;
    }
}
