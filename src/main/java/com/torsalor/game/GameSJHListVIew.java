/*
 * A LinearLayout that shows every touch event to an optional listener first. When that listener
 * returns true for a move, up or cancel event, the event is consumed here and children never see
 * it. Down and any other action always go through normal dispatch.
 */
package com.torsalor.game;

import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class GameSJHListVIew extends LinearLayout {
    private OnTouchListener touchListener;

    public GameSJHListVIew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean passThrough = false;
        if (touchListener != null) {
           passThrough = touchListener.onTouch(this,ev);
        }

        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                // Move and up fall through to the cancel check, so all three share one rule.
                if (passThrough) {
                    return true;
                }
            case MotionEvent.ACTION_CANCEL:
                if (passThrough) {
                    return true;
                }
            default:
                return super.dispatchTouchEvent(ev);
        }
    }

    public void setMyOnTouchListener(OnTouchListener touchListener){
        this.touchListener = touchListener;
    }
}
