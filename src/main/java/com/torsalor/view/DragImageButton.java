/*
 * A draggable FrameLayout whose position persists through AppPreferences instead of a holder. The
 * constructor applies the saved translation, or centers a 48 dp wide view horizontally when the
 * saved x is negative. Each finished drag saves the new translation. Dragging follows the same
 * rules as DragCommonButton2: a press moving under 10 px is a click, x stays within the screen
 * width and y within the container's height. setContainer must therefore be called before the
 * first drag.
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

import app.preference.AppPreferences;
import app.im.team.ScreenUtil2;

public class DragImageButton extends FrameLayout {
	private float posX, posY;
	private int lastRawX, lastRawY;
	private int downRawX, downRawY;
	private boolean dragging;
	private View container;

	private int screenWidth;
	/**
	 * screenWidthHalf is only used in log output.
	 */
	private int screenWidthHalf;

	private int savedX;
	private int savedY;

	public DragImageButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPosition();
	}

	public DragImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPosition();
	}

	public DragImageButton(Context context) {
		super(context);
		initPosition();
	}
	
	/**
	 * Runs from every constructor, so the saved translation is applied as soon as the view is
	 * created.
	 */
	private void initPosition(){
		screenWidth = ScreenUtil2.getDisplayWidth(getContext());
		screenWidthHalf = screenWidth / 2;
		
		savedX = AppPreferences.getInstance().getDragButtonX();
		savedY = AppPreferences.getInstance().getDragButtonY();
		
		if (savedX >= 0) {
			setTranslationX(savedX);
			setTranslationY(savedY);
		} else {
			// no saved position: center a 48dp button horizontally
			setTranslationX((ScreenUtil2.getDisplayWidth(getContext()) - ScreenUtil.dip2px(48f)) / 2);
		}
	}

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
		int rawX = (int) event.getRawX();
		int rawY = (int) event.getRawY();
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			dragging = false;
			// Keeps the parent from intercepting the rest of this gesture.
			getParent().requestDisallowInterceptTouchEvent(true);
			lastRawX = rawX;
			lastRawY = rawY;
			downRawX = rawX;
			downRawY = rawY;
			Log.e("down---->", "getX="+getX()+"；screenWidthHalf="+screenWidthHalf);
			break;
		case MotionEvent.ACTION_MOVE:
			boolean wasDragging = dragging;
			dragging = true;

			int offsetX = rawX - lastRawX;
			int offsetY = rawY - lastRawY;

			int xoff = rawX - downRawX;
			int yoff = rawY - downRawY;
			int d = (int) (Math.sqrt(xoff * xoff + yoff * yoff));
			Log.e("distance---->", "" + d);
			// before a drag starts, movements shorter than 10px still count as a click
			if (d < 10 && !wasDragging) {
				dragging = false;
			} else {
				// For example, with a 1080 px screen and a 144 px wide view, a step that would put
				// x at 1000 is held at 936.
				posX = getTranslationX() + offsetX;
				posY = getTranslationY() + offsetY;

				if (posX < 0) {
					posX = 0;
				} else if (posX > screenWidth - getWidth()) {
					posX = screenWidth - getWidth();
				}
				if (posY < 0) {
					posY = 0;
				}
				if (posY > container.getHeight() - getHeight()) {
					posY = container.getHeight() - getHeight();
				}
				setTranslationX(posX);
				setTranslationY(posY);

				lastRawX = rawX;
				lastRawY = rawY;
			}
			break;
		case MotionEvent.ACTION_UP:
			if (dragging) {
				setPressed(false);
				Log.e("ACTION_UP---->", "getX="+getX()+"；screenWidthHalf="+screenWidthHalf);
				// Saved only after a real drag; a click leaves the stored values unchanged.
				AppPreferences.getInstance().saveDragButtonX((int)posX);
				AppPreferences.getInstance().saveDragButtonY((int)posY);
			}
			Log.e("up---->", "" + dragging);
			if (!dragging) {
				performClick();
			}
			break;
		}

		return true;
	}

	public void setContainer(View container) {
		this.container = container;
	}
}
