/*
 * Blinks one icon view, chosen by the subclass, while the activity is in the foreground. A Handler
 * ticks every 100 ms from onResume until onPause, and each tick asks IconBlinker to swap the view
 * between the subclass's on and off resources, which it does at most once a second.
 */
package com.torsalor;

import android.os.Handler;
import android.widget.ImageView;

import com.quamelia.core.BaseActivity;

public abstract class SXCSBaseActivity extends BaseActivity {

    private IconBlinker blinker = new IconBlinker();
    private Handler handler;
    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            blinker.toggleIcon();
            handler.postDelayed(this, 100);
        }
    };

    private void startBlinking() {
        // A new Handler is made on each resume, and stopBlinking removes the runnable from the
        // latest one only.
        handler = new Handler();
        handler.postDelayed(tickRunnable, 100);
    }

    private void stopBlinking() {
        handler.removeCallbacks(tickRunnable);
    }

    public abstract int getOnIconRes();
    public abstract int getOffIconRes();
    public abstract ImageView getBlinkView();

    @Override
    public void onPause() {
        super.onPause();
        stopBlinking();
    }

    @Override
    public void onResume() {
        super.onResume();
        startBlinking();
    }

    // Swaps the blink view's icon at most once per second.
    class IconBlinker {

        private long lastToggleTime;
        private boolean iconOn;

        public IconBlinker() {
            lastToggleTime = 0;
            iconOn = true;
        }

        public void toggleIcon() {
            // With ticks every 100 ms, about ten ticks pass for each swap. lastToggleTime starts
            // at 0, so the first tick swaps at once, and because iconOn starts true the first
            // image set is the off one.
            if (System.currentTimeMillis() - lastToggleTime <= 1000) {
                return;
            }
            // A subclass may return null here, and then no swap happens and lastToggleTime stays
            // as it was.
            if (getBlinkView() == null) {
                return;
            }
            lastToggleTime = System.currentTimeMillis();
            iconOn = !iconOn;
            getBlinkView().setImageResource(iconOn ? getOnIconRes() : getOffIconRes());
        }
    }
}
