/*
 * Receives playback lifecycle events: preparation, playing-state updates, interruption, errors and
 * completion.
 */
package app.message;

public interface PlaybackListener {
    public abstract void onPrepared();
    public abstract void onInterrupt();
    public abstract void onError(String error);
    public abstract void onPlaying(long state);
    public abstract void onCompletion();
}
