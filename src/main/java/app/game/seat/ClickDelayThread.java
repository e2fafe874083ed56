/*
 * Waits CLICK_DELAY_MS on its own thread; if the listener's ready flag is still false, meaning no
 * second click came, it sets ready and posts the single click to the view's UI thread.
 */
package app.game.seat;

import android.view.View;

public class ClickDelayThread extends Thread {
    public final DebouncedClickListener listener;
    public final View view;

    public ClickDelayThread(DebouncedClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(DebouncedClickListener.CLICK_DELAY_MS);
            // 延时内没有第二次点击，按单击处理
            if (!listener.ready) {
                listener.ready = true;
                view.post(new ClickPostRunnable(this));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
