/*
 * Singleton voice-item player built on AudioPlayerBase; play starts playback through startPlayback
 * with follow set, and view events are routed through an inner listener. prepare stores the
 * callback and installs a PlaybackCallback on the view. That listener drops every event once it is
 * inactive. On completion it releases the media, reports the player's current source to the
 * callback, and then finishes.
 */
package app.message;

import android.content.Context;

import app.im.team.VoicePlayView;
import app.im.team.VoicePlayView.VoiceItem;
import com.torsalor.MindAudioRecordActivity;
import com.torsalor.SSApplication;

public class GameMusicPlayer extends AudioPlayerBase<VoiceItem> {
    private static GameMusicPlayer instance;
    private VoiceItem current = null;

    private GameMusicPlayer(Context context) {
        super(context, true);
    }

    /**
     * Double-checked locking creates a single instance; the context argument is unused and the
     * application context is always used instead.
     */
    public static GameMusicPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (GameMusicPlayer.class) {
                if (instance == null) {
                    instance = new GameMusicPlayer(SSApplication.getInstance().getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void play(long lastId, VoiceItem source,
                     Callback cb, int streamType) {
        // follow is always true for calls made through play.
        playWithFlags(source, cb, streamType, true, lastId);
    }

    @Override
    public void prepare(MediaSource source, Callback cb) {
        this.callback = cb;
        final PlayerStateListener listener = new PlaybackCallback(this, view, source);
        listener.setCallback(callback);
        view.setListener(listener);
    }

    @Override
    public void stop() {
        VoiceItem p = getInstance(context).getPlayer();
        // A NullAudioSource that is currently playing is marked selected before the base stop
        // runs.
        if ( p instanceof MindAudioRecordActivity.NullAudioSource )
            ((MindAudioRecordActivity.NullAudioSource) p).setSelected(true);
        super.stop();

    }

    @Override
    public VoiceItem getPlayer() {
        // Returns null unless playback is running and the source is a VoiceItem.
        if (isPlaying() && VoiceItem.class.isInstance(source)) {
            return (VoiceItem) source;
        }
        return null;
    }

    private void playWithFlags(VoiceItem source, Callback cb, int streamType,
                               boolean follow, long lastId) {
        startPlayback(source, cb, streamType, follow, lastId);
    }

    public void reportPlaying(final int position) {
        // Posted to handler, so the view's progress update runs on the handler's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                view.reportProgress(position);
            }
        });
    }

    public class PlaybackCallback extends PlayerStateListener {
        public PlaybackCallback(GameMusicPlayer player,
                                VoicePlayView view, MediaSource source) {
            super(view, source);
        }

        @Override
        public void onCompletion() {
            // Once this listener is inactive, it ignores every event.
            if (!isActive()) return;
            releaseSource(media);
            // the listener's own callback is told about the player's current source
            if (callback != null)
                callback.onFinished(GameMusicPlayer.this.source);
            finish();
        }

        @Override
        public void onError(String error) {
            if (!isActive()) return;
            super.onError(error);
        }

        @Override
        public void onInterrupt() {
            if (!isActive()) return;
            super.onInterrupt();
        }
    }
}
