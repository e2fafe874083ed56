/*
 * Draws a dial anchored at the view's bottom-left corner: a main circle in that corner, the main
 * mind's steps on an orbit around the corner, and a sub-mind circle in the top-right corner. At
 * ACTION_DOWN, onTouchEvent classifies each gesture as scrolling the orbit, dragging a step or
 * dragging the sub-mind. It updates rotation or relation flags on ACTION_MOVE, reports taps
 * through MindListener on ACTION_UP, and redraws after every event. hitStep and drawSteps share
 * one placement formula, so hits line up with what is drawn. Once a step is related, touches are
 * ignored until setMumind, setZimind or refresh resets state.
 */
package com.torsalor.view;

import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torsalor.bean.Mind;
import com.torsalor.bean.MindContent;
import com.torsalor.bean.MindRelationType;

import app.util.Logger;
import app.im.team.ScreenUtil2;

public class ZimuView extends View {
    private static final String TAG = "ZimuView";
    private static final int COLOR_MUTED = 0xffbc504b;
    private static final int COLOR_DEEP = 0xff1c4b88;
    private static final int COLOR_WHITE = 0xffffffff;
    private static final int COLOR_LINE = 0xff47a4e6;
    /**
     * These are static, so all instances share these sizes and each constructor overwrites them
     * from the screen width.
     */
    private static int orbitRadius; // 轨道半径
    private static int stepRadius; // 步骤半径
    private static int centerRadius; // 中心圆半径
    private static int margin = ScreenUtil2.dpToPx(10.0F);
    private Paint paint = new Paint();
    /**
     * Rotation added to every step's placement angle; only scroll gestures change it.
     */
    private double angle; // 当前旋转角度
    private Mind mind;
    private Mind subMind;
    private MindListener listener;
    private int selectedIndex; // 选中的步骤
    private float lastX, lastY; // 用于跟踪移动
    private MindRelationType relationType;
    /**
     * Set when a step is related while a listener exists; while true, onTouchEvent ignores all
     * events.
     */
    private boolean notified;
    private double startAngle = 0; // 按下时位置
    /**
     * At zero rotation, step 0 sits this many degrees from vertical, and later steps are spaced
     * (90 - angleStep) / 3 degrees apart, about 26.7 with 10.
     */
    private double angleStep = 10; // 步骤间隔
    private TouchMode touchMode;
    /**
     * movedX and movedY total, over all move events, the distance from the down point on each
     * axis; ACTION_UP uses them to decide whether the gesture was a tap.
     */
    private float downX, downY,movedX,movedY;
    /**
     * Set by setType; while false, no drag mode is entered, leaving only scrolling and taps.
     */
    private boolean dragEnabled  =false;
    private long downTime;

    public ZimuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchMode = TouchMode.nothing;
        // Example: a 1080 px wide screen gives centerRadius 216 and stepRadius 135; if 10dp is 30
        // px, the orbit radius is 1080 - 30 - 135 = 915.
        int scrwith = ScreenUtil2.getDisplayWidth(getContext());
        centerRadius = scrwith / 5;
        stepRadius = scrwith / 8;
        orbitRadius = scrwith - ScreenUtil2.dpToPx(10.0F) - stepRadius;
    }

    /**
     * Clears the touch mode, every step's client-relating flag and the notified lock; callers
     * invalidate afterwards.
     */
    private void resetState() {
        touchMode = TouchMode.nothing;
        if (mind != null) {
            for (int i = 0; i < mind.getSteps().size(); i++) {
                MindContent step = mind.getSteps().get(i);
                step.setClientRelating(false);
            }
        }
        notified = false;
    }

    private void drawOrbit(Canvas canvas) {
        int h = getHeight();
        if (mind != null) {
            paint.setAntiAlias(false);
            paint.setColor(COLOR_LINE);
            paint.setStrokeWidth(3);
            paint.setStyle(Paint.Style.STROKE);
            // The orbit is centered on the bottom-left corner, so only its upper-right quarter is
            // on screen.
            canvas.drawCircle(0, h, orbitRadius, paint);
        }
    }

    /**
     * Draws the dragged item again at the last touch point; onDraw calls this last so it appears
     * above everything else.
     */
    private void drawDragging(Canvas canvas) {
        if (touchMode == TouchMode.dragStep) {
            drawStep(lastX, lastY, mind.getSteps().get(selectedIndex), canvas);
        } else if (touchMode == TouchMode.dragZi) {
            drawSubMind(lastX, lastY, canvas);
        }
    }

    private void drawCenter(Canvas canvas) {
        int h = getHeight();
        paint.setAntiAlias(false);
        paint.setColor(COLOR_LINE);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.FILL);
        // The main circle sits margin plus radius in from the left and bottom edges; onTouchEvent
        // uses the same center for its tap test.
        canvas.drawCircle(margin + centerRadius, h - margin - centerRadius, centerRadius, paint);
        if (mind != null) {
            drawText(margin + centerRadius, h - margin - centerRadius, canvas, mind.getTitle());
        } else {
            drawPlus(margin + centerRadius, h - margin - centerRadius, canvas);
        }
    }

    private void drawPlus(float x, float y, Canvas canvas) {
        paint.setAntiAlias(false);
        paint.setColor(COLOR_WHITE);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.FILL);
        // Arms extend a third of the radius each way, with a half-thickness of a sixth of that;
        // for centerRadius 216 that is 72 px arms and 12 px half-thickness.
        int plusw = centerRadius / 3;
        int plush = plusw / 6;
        canvas.drawRect(x - plusw, y - plush, x + plusw, y + plush, paint);
        canvas.drawRect(x - plush, y - plusw, x + plush, y + plusw, paint);
    }

    private void drawStep(float x, float y, MindContent step, Canvas canvas) {
        paint.setAntiAlias(false);
        boolean relating = false;
        int color = COLOR_LINE;
        // The step's relation to the sub-mind picks the color and whether halos are drawn: the
        // more kinds draw halos, and the client-relating flag set during drags switches between
        // the muted color and the line or deep color.
        switch (step.getRealation(subMind)) {
            case no:
                if (step.isClientRelating()) {
                    relating = false;
                    color = COLOR_MUTED;
                } else {
                    relating = false;
                }
                break;
            case one:
                if (step.isClientRelating()) {
                    relating = false;
                    color = COLOR_MUTED;
                } else {
                    relating = false;
                }
                break;
            case more:
                if (step.isClientRelating()) {
                    relating = true;
                    color = COLOR_MUTED;
                } else {
                    relating = true;
                    color = COLOR_DEEP;
                }
                break;
            case one_and_related:
                if (step.isClientRelating()) {
                    relating = false;
                } else {
                    relating = false;
                    color = COLOR_MUTED;
                }
                break;
            case more_and_related:
                relating = true;
                if (step.isClientRelating()) {
                    color = COLOR_DEEP;
                } else {
                    color = COLOR_MUTED;
                }
                break;
            default:
                relating = false;
                color = 0;
                break;
        }
        if(relating) {
            paint.setColor(color);
            paint.setAlpha(80);
            paint.setStrokeWidth(3);
            paint.setStyle(Paint.Style.FILL);
            // Two translucent copies, offset up and right by 2dp and 5dp, are drawn first so the
            // main circle covers them.
            canvas.drawCircle(x + ScreenUtil2.dpToPx(2.0F), y - ScreenUtil2.dpToPx(2.0F), stepRadius, paint);
            paint.setColor(color);
            paint.setAlpha(150);
            paint.setStrokeWidth(3);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x + ScreenUtil2.dpToPx(5.0F), y - ScreenUtil2.dpToPx(5.0F), stepRadius,paint );
        }
        // setColor after setAlpha replaces the alpha with the color's own, so the main circle is
        // opaque for the color constants and fully transparent for the default color 0.
        paint.setAlpha(0x00);
        paint.setColor(color);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, stepRadius,  paint);
        drawText(x, y, canvas, step.getContent_name());
    }

    private void drawSteps(Canvas canvas) {
        if (mind != null) {
            if (mind.getSteps().size() > 0) {
                int h = getHeight();
                for (int i = 0; i < mind.getSteps().size(); i++) {
                    MindContent step = mind.getSteps().get(i);
                    // The angle is measured from vertical in degrees: with zero rotation and
                    // angleStep 10, steps 0 to 3 sit at 10, 36.7, 63.3 and 90 degrees, and x =
                    // r·sin a, y = h - r·cos a puts step 3 on the bottom edge at x = r; steps
                    // beyond index 3 continue past 90 degrees.
                    double a = (angle + angleStep + ((90 - angleStep) * i / 3)) * Math.PI / 180d;
                    double sinA = Math.sin(a);
                    double cosA = Math.cos(a);
                    float x = (float) (orbitRadius * sinA);
                    float y = (float) (h - orbitRadius * cosA);
                    drawStep(x, y, step, canvas);
                }
            }
        }
    }

    private void drawText(float cx, float cy, Canvas canvas, String text) {
        paint.setAntiAlias(false);
        paint.setColor(COLOR_WHITE);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(ScreenUtil2.dpToPx(13.0F));
        // Splits the text into lines of five characters; length 12 gives 3 lines covering
        // characters 0-5, 5-10 and 10-12.
        int linem = text.length() % 5;
        int linef = text.length() / 5;
        int line = linef + (linem > 0 ? 1 : 0);
        for (int i = 0; i < line; i++) {
            int start = i * 5;
            int end = start + 5;
            if (end >= text.length()) {
                end = text.length();
            }
            String t = text.substring(start, end);
            float w = paint.measureText(t);
            float x = cx - w / 2;
            // Lines are 20dp apart and centered on cy: with 3 lines the offsets are -20dp, 0 and
            // +20dp.
            float y = (float) (cy + ((float) i + 0.5 - line / 2.0f) * ScreenUtil2.dpToPx(20.0F));
            canvas.drawText(t, x, y, paint);
        }
    }

    private void drawSubMind(float x, float y, Canvas canvas) {
        paint.setAntiAlias(false);
        paint.setColor(COLOR_MUTED);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, centerRadius, paint);
        if (subMind != null) {
            drawText(x, y, canvas, subMind.getTitle());
        } else {
            drawPlus(x, y, canvas);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        drawOrbit(canvas);
        drawCenter(canvas);
        drawSteps(canvas);
        // The sub-mind circle is always drawn in the top-right corner and shows a plus when there
        // is no sub-mind.
        drawSubMind(w - margin - centerRadius, margin + centerRadius, canvas);
        drawDragging(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // After a step is related, the view ignores touches until resetState clears the lock.
        if (notified) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        int w = getWidth();
        int h = getHeight();
        boolean ret = true;
        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = x;
                    downY = y;
                    lastX = x;
                    lastY = y;
                    movedX = 0;
                    movedY =0 ;
                    downTime = System.currentTimeMillis();
                    touchMode = TouchMode.nothing;
                    startAngle = angle;
                    if (mind != null) {
                        // At ACTION_DOWN, a step under the finger starts a step drag if dragging
                        // is enabled and a sub-mind exists. Otherwise, a touch within orbitRadius
                        // plus half a step radius of the corner scrolls. Only after that is the
                        // sub-mind circle checked for a drag. Each break leaves the outer switch.
                        selectedIndex = hitStep(x, y);
                        // 判断是否拖动步骤
                        if (subMind != null && selectedIndex >= 0 && dragEnabled) {
                            touchMode = TouchMode.dragStep;
                            break;
                        }
                        // 判断是否划动
                        if (Math.sqrt(Math.pow(Math.abs(x), 2) + Math.pow(Math.abs(h - y), 2)) <= orbitRadius + stepRadius / 2) {
                            touchMode = TouchMode.scroll;
                            break;
                        }
                    }
                    // 判断是否拖动子式
                    if (mind != null && subMind != null) {
                        if (Math.sqrt(Math.pow(Math.abs(w - margin - centerRadius - x), 2) + Math.pow(Math.abs(margin + centerRadius - y), 2)) <= centerRadius && dragEnabled) {
                            touchMode = TouchMode.dragZi;
                            break;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    try {
                        // A tap needs under 200 ms and both movement totals below 30 px; because
                        // every move adds the full distance from the down point, three move events
                        // 10 px away already reach 30 and cancel the tap.
                        boolean accept = System.currentTimeMillis() - downTime < 200;
                        // 判断是否点击
                        if (listener != null && accept && movedX < 30 && movedY < 30) {
                            // 判断左下角
                            if (Math.sqrt(Math.pow(Math.abs(margin + centerRadius - x), 2) + Math.pow(Math.abs(h - margin - centerRadius - y), 2)) <= centerRadius) {
                                // Passes the main mind even when it is null, in which case the
                                // circle shows a plus.
                                listener.onMindClick(mind, true);
                                break;
                            }
                            // 判断右上角
                            if (Math.sqrt(Math.pow(Math.abs(w - margin - centerRadius - x), 2) + Math.pow(Math.abs(margin + centerRadius - y), 2)) <= centerRadius) {
                                listener.onMindClick(subMind, false);
                                break;
                            }
                        }
                    } finally {
                        // The drag or scroll ends on every up event, including the tap branches
                        // that break out early.
                        touchMode = TouchMode.nothing;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    movedX += Math.abs(x - downX);
                    movedY += Math.abs(y - downY);
                    switch (touchMode) {
                        case dragStep:
                            // 判断是否移到子式上
                            if (Math.sqrt(Math.pow(Math.abs(w - margin - centerRadius - x), 2) + Math.pow(Math.abs(margin + centerRadius - y), 2)) <= centerRadius) {
                                MindContent s = mind.getSteps().get(selectedIndex);
                                relateStep(s);
                            } else {
                                mind.getSteps().get(selectedIndex).setClientRelating(false);
                            }
                            break;
                        case dragZi:
                            // 判断是否移到步骤上
                            int hit = hitStep(x, y);
                            // All flags are cleared on every move, so at most the step currently
                            // under the dragged sub-mind stays highlighted.
                            for (int i = 0; i < mind.getSteps().size(); i++) {
                                mind.getSteps().get(i).setClientRelating(false);
                            }
                            if (hit >= 0) {
                                MindContent s = mind.getSteps().get(hit);
                                relateStep(s);
                            }
                            break;
                        case scroll:
                            // Rotates by the change, in degrees, in the finger's polar angle
                            // around the bottom-left corner since ACTION_DOWN. Because step angles
                            // are measured from vertical, a finger moving from 45 to 30 degrees
                            // above the bottom edge adds 15 and the steps follow it.
                            angle = startAngle + (Math.atan(((double) h - downY) / downX) - Math.atan(((double) h - y) / x)) / Math.PI * 180;
                            Logger.debug(TAG, "offset" + angle);
                    }
                    break;
            }
        } finally {
            // Runs for every handled event, so the dragged copy follows the finger and the view
            // redraws.
            lastX = x;
            lastY = y;
            invalidate();
        }
        return ret;
    }

    /**
     * Without a listener, only the flag is set; with one, notified blocks further touches until
     * reset.
     */
    private void relateStep(MindContent s) {
        s.setClientRelating(true);
        if (listener != null) {
            notified = true;
            listener.onStepRelate(s);
        }
    }

    /**
     * Uses the same placement formula as drawSteps and returns the first step whose circle
     * contains the point, or -1 when none does or there is no mind.
     */
    public int hitStep(float x, float y) {
        if (mind == null) {
            return -1;
        }
        for (int i = 0; i < mind.getSteps().size(); i++) {
            int h = getHeight();
            double a = (angle + angleStep + ((90 - angleStep) * i / 3)) * Math.PI / 180d;
            double sinA = Math.sin(a);
            double cosA = Math.cos(a);
            float sx = (float) (orbitRadius * sinA);
            float sy = (float) (h - orbitRadius * cosA);
            if (Math.sqrt(Math.pow(Math.abs(sx - x), 2) + Math.pow(Math.abs(sy - y), 2)) <= stepRadius) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Replacing the main or sub mind clears the relating flags and the touch lock before
     * redrawing.
     */
    public void setMumind(Mind mind) {
        this.mind = mind;
        resetState();
        invalidate();
    }

    public void setZimind(Mind zimind) {
        this.subMind = zimind;
        resetState();
        invalidate();
    }

    public void setType(MindRelationType type) {
        relationType = type;
        // Dragging is enabled only while one of these types is set.
        dragEnabled = type == MindRelationType.wo || type == MindRelationType.zi || type == MindRelationType.mu;
    }

    public void refresh() {
        resetState();
        invalidate();
    }

    public void setListener(MindListener listener) {
        this.listener = listener;
    }

    public interface MindListener {
        /**
         * onMindClick is called for taps on the two corner circles, with center true for the
         * bottom-left one; onStepRelate is called when a drag brings a step and the sub-mind
         * together.
         */
        void onStepClick(MindContent step);

        void onMindClick(Mind mind, boolean center);

        void onStepRelate(MindContent s);
    }

    /**
     * The mode is chosen at ACTION_DOWN and reset to nothing at ACTION_UP or by resetState;
     * drawDragging and the move handling branch on it.
     */
    public enum TouchMode {
        scroll,
        dragStep,
        nothing,
        dragZi
    }
}
