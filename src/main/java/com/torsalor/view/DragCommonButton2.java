/*
 * A draggable FrameLayout like DragCommonButton, but its translation is measured from the
 * top-left. x stays between 0 and the screen width minus the view's width, and y between 0 and the
 * container's height minus the view's height. A press moving under 10 px is a click, and a
 * finished drag is written to the PositionHolder. setContainer must be called before the first
 * drag, because the vertical bound reads container without a check.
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

public class DragCommonButton2 extends FrameLayout {
	private float posX, posY;
	private int lastRawX, lastRawY;
	private int downRawX, downRawY;
	private boolean dragging;
	private View container;
	private PositionHolder positionHolder;

	private int screenWidth;
	private int screenHeight;

	private int savedX;
	private int savedY;

	public DragCommonButton2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initScreenSize();
	}

	public DragCommonButton2(Context context, AttributeSet attrs) {
		super(context, attrs);
		initScreenSize();
	}

	public DragCommonButton2(Context context) {
		super(context);
		initScreenSize();
	}

	private void initScreenSize() {
		screenWidth = ScreenUtil2.getDisplayWidth(getContext());
		screenHeight = ScreenUtil2.getDisplayHeight(getContext());
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
	}

	public PositionHolder getPositionHolder() {
		return positionHolder;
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

			break;
		case MotionEvent.ACTION_MOVE:
			boolean wasDragging = dragging;
			dragging = true;

			// lastRaw* move only once dragging has started, so the first applied step includes all
			// movement since the press.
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
				posX = getTranslationX() + offsetX;
				posY = getTranslationY() + offsetY;

				// For example, on a 1080 px screen with a 144 px wide view, x is held within
				// 0..936.
				if (posX < 0) {
					posX = 0;
				} else if (posX > screenWidth - getWidth()) {
					posX = screenWidth - getWidth();
				}
				if (posY < 0) {
					posY = 0;
				}
				// This check runs after the bound at 0, so it wins when the container is shorter
				// than the view.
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

				if (positionHolder != null) {
					positionHolder.setX((int) posX);
					positionHolder.setY((int) posY);
				}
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

	/**
	 * A stored x of 0 or more is applied as is. Otherwise the view is centered horizontally: if
	 * dip2px(48) gives 144, that is (1080 - 144) / 2 = 468 px. A null holder changes nothing.
	 */
	public void setPositionHolder(PositionHolder postionHolder) {
		this.positionHolder = postionHolder;

		if (postionHolder != null) {
			savedX = postionHolder.getX();
			savedY = postionHolder.getY();

			if (savedX >= 0) {
				setTranslationX(savedX);
				setTranslationY(savedY);
			}else {
				// no saved position: center a 48dp button horizontally
				setTranslationX((ScreenUtil2.getDisplayWidth(getContext()) - ScreenUtil.dip2px(48f)) / 2);
			}
		}
	}

	public interface PositionHolder {
		public void setX(int posX);

		public void setY(int posY);

		public int getX();

		public int getY();
	}
}
