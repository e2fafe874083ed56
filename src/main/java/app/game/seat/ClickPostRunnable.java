/*
 * Posted by ClickDelayThread to run on the UI thread, where it calls the listener's onSingleClick
 * with the stored view.
 */
package app.game.seat;

public class ClickPostRunnable implements Runnable {
    private final ClickDelayThread delayThread;

    public ClickPostRunnable(ClickDelayThread delayThread) {
        this.delayThread = delayThread;
    }

    @Override
    public void run() {
        this.delayThread.listener.onSingleClick(this.delayThread.view);
    }
}
