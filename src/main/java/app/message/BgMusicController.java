/*
 * Plays one background track at a time from a Uri or a raw resource id through a single
 * MediaPlayer, and hands every public request to the background thread via ThreadHelper.
 * playSource always releases the previous player before it creates the next one. currentSource,
 * paused and listeners are shared across those posted tasks, so replay can rebuild the last track
 * with its completion listener. The paused flag is set only by pauseIfPlaying and cleared only by
 * resumeIfPaused; pause and resume act on the player without touching it.
 */
package app.message;

import android.media.MediaPlayer;
import android.net.Uri;

import com.quamelia.core.BaseActivity;

import app.util.Logger;
import app.util.ThreadHelper;

import java.util.HashMap;
import java.util.Map;

public class BgMusicController {

    public static final String TAG = "GameBgMusicController";
    private MediaPlayer mediaPlayer;
    /**
     * Last requested source; it stays set after stop so replay can start it again.
     */
    private Object currentSource;
    private boolean paused = false;

    /**
     * Completion listener for each source, filled by play and read back by replay.
     */
    private Map<Object, MediaPlayer.OnCompletionListener> listeners = new HashMap<>();

    private BaseActivity activity;

    public BgMusicController(BaseActivity act) {
        activity = act;
    }

    private void playSource(Object name,
                            boolean loop, MediaPlayer.OnCompletionListener complete) { //name is a Uri or a raw resource id
        // Releasing first means two requests never leave two players running.
        releasePlayer();
        currentSource = name;
        // While paused, a non-looping request only records the source and creates no player.
        if (paused && !loop) {
            return;
        }
        if (name instanceof Uri) {
            mediaPlayer = MediaPlayer.create(activity, (Uri) name);
        } else if (name instanceof Integer) {
            mediaPlayer = MediaPlayer.create(activity, (Integer) name);
        }

        Logger.debug(TAG, " MediaPlayer.create");

        if (mediaPlayer != null) {
            // Looping depends only on the listener, not on loop: a track with a completion
            // listener plays once so the listener can fire, and one without a listener repeats.
            mediaPlayer.setLooping(complete == null);
            if (complete != null) {
                mediaPlayer.setOnCompletionListener(complete);
            }
            mediaPlayer.start();
            Logger.debug(TAG, "start play");
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            Logger.debug(TAG, "stop play");

        }
    }

    public int getRemainingSeconds() {
        try {
            if (mediaPlayer != null) {
                // The local copy makes both reads use the same player even if the field changes.
                MediaPlayer p = mediaPlayer;
                // Converts milliseconds to whole seconds by integer division: duration 95000 and
                // position 30500 give 64500 / 1000 = 64. No player or any exception gives 0.
                return (p.getDuration() - p.getCurrentPosition()) / 1000;
            }
        } catch (Exception e) {
        }
        return 0;
    }

    public boolean isPausedNow() {
        return paused;
    }

    public void pauseIfPlaying() {
        ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, new Runnable() {
            @Override
            public void run() {
                if (currentSource != null && mediaPlayer != null && !paused) {
                    mediaPlayer.pause();
                    paused = true;
                }
            }
        });
    }

    public void pause() {
        ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                    Logger.debug(TAG, "pause play");
                }
            }
        });
    }

    public void play(final Object name, final boolean loop, final MediaPlayer.OnCompletionListener complete) {
        ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, new Runnable() {
            @Override
            public void run() {
                if (complete != null) {
                    listeners.put(name, complete);
                }
                playSource(name, loop, complete);
            }
        });
    }

    public void replay() {
        ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, new Runnable() {
            @Override
            public void run() {
                if (currentSource != null) {
                    // Replays with loop false, so while paused this only re-records the source.
                    playSource(currentSource, false, listeners.get(currentSource));
                }
            }
        });
    }

    public void resume() {
        ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    Logger.debug(TAG, "pause resume");
                }
            }
        });
    }

    public void stop() {
        ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, new Runnable() {
            @Override
            public void run() {
                // currentSource is left set, so replay can start the track again.
                releasePlayer();
            }
        });
    }

    public void resumeIfPaused() {
        ThreadHelper.post(ThreadHelper.THREAD_BACKGROUND, new Runnable() {
            @Override
            public void run() {
                if (currentSource != null && mediaPlayer != null && paused) {
                    mediaPlayer.start();
                    paused = false;
                }
            }
        });
    }
}
