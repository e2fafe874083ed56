/* Stand-in for the NetEase UIKit's LetterIndexView (not served): a vertical bar of letters; touching it reports
 * the letter under the finger (LivIndex scrolls the list to that letter's group). */
package com.netease.nim.uikit.common.ui.liv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LetterIndexView extends View {
    public interface OnTouchingLetterChangedListener {
        void onHit(String letter);

        void onCancel();
    }

    private String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(String[] letters) {
        this.letters = letters;
        invalidate();
    }

    public void setNormalColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /** As wide as a letter and as tall as the letters, unless the layout says otherwise. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (24 * density), widthMeasureSpec),
                resolveSize((int) (letters.length * 16 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight() / (float) Math.max(1, letters.length);
        for (int i = 0; i < letters.length; i++) {
            canvas.drawText(letters[i], getWidth() / 2f, h * i + h * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null || letters.length == 0) {
            return true;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            listener.onCancel();
        } else {
            int i = (int) (event.getY() / getHeight() * letters.length);
            listener.onHit(letters[Math.max(0, Math.min(letters.length - 1, i))]);
        }
        return true;
    }
}
