package app.message;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import app.im.team.VoicePlayView;

/**
 * Plays one source at a time through a VoicePlayView engine. Each playback gets a fresh
 * PlayerStateListener from prepare(); events from an older playback are dropped.
 */
public abstract class AudioPlayerBase<T extends MediaSource> {

    /** Told when a source has played to its end. */
    public interface Callback {
        void onFinished(MediaSource source);
    }

    /** What a screen is told about the playback it started with startPlay. */
    public interface PlaybackListener {
        void onStart(MediaSource source);
        void onFinish(MediaSource source);
        void onProgress(MediaSource source, long position);
    }

    protected Context context;
    protected Callback callback;
    protected MediaSource source;
    protected VoicePlayView view;
    protected Handler handler = new Handler(Looper.getMainLooper());

    private boolean autoPlay;
    private boolean looping;
    private boolean earphoneMode;
    private PlaybackListener playbackListener;
    private Runnable pendingStart;

    /**
     * @param autoPlay true: a new playback replaces the running one; false: asking to play while
     *                 one runs only stops it
     */
    public AudioPlayerBase(Context ctx, boolean autoPlay) {
        this.context = ctx;
        this.autoPlay = autoPlay;
        this.view = new VoicePlayView(ctx);
    }

    public abstract void play(long delayMillis, T source, Callback cb, int streamType);

    public abstract void prepare(MediaSource source, Callback cb);

    public abstract T getPlayer();

    public void play(long delayMillis, T source, Callback cb) {
        play(delayMillis, source, cb, AudioManager.STREAM_MUSIC);
    }

    /** Plays source, telling listener when it starts, how far it got and when it ends. */
    public void startPlay(long delayMillis, T source, PlaybackListener listener) {
        playbackListener = listener;
        play(delayMillis, source, null);
        playbackListener = null;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** true plays through the earpiece, false through the speaker. */
    public void setEarphoneMode(boolean earphoneMode) {
        this.earphoneMode = earphoneMode;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** True from the start of a playback until it ends, errs or is stopped. */
    public boolean isPlaying() {
        return source != null;
    }

    public void stop() {
        if (pendingStart != null) {
            handler.removeCallbacks(pendingStart);
            pendingStart = null;
        }
        view.stop();
    }

    /**
     * Stops what plays, then plays src after delayMillis (none when 0 or less). follow reports
     * the position to the listener while playing.
     */
    protected void startPlayback(final T src, Callback cb, int streamType, final boolean follow, long delayMillis) {
        boolean wasPlaying = isPlaying();
        stop();
        if (wasPlaying && !autoPlay) {
            return;
        }
        source = src;
        prepare(src, cb);
        final int stream = earphoneMode ? AudioManager.STREAM_VOICE_CALL : streamType;
        final boolean loop = looping;
        pendingStart = new Runnable() {
            @Override
            public void run() {
                pendingStart = null;
                view.play(src.getPath(), stream, loop, follow);
            }
        };
        if (delayMillis > 0) {
            handler.postDelayed(pendingStart, delayMillis);
        } else {
            pendingStart.run();
        }
    }

    /** Frees the engine if it still holds media. */
    protected void releaseSource(MediaSource media) {
        if (media == source) {
            view.release();
        }
    }

    /**
     * Engine events for one playback, passed on to the PlaybackListener given with startPlay.
     */
    public abstract class PlayerStateListener implements app.message.PlaybackListener {
        protected MediaSource media;
        protected Callback callback;
        private final PlaybackListener listener;
        private boolean finished;

        public PlayerStateListener(VoicePlayView view, MediaSource media) {
            this.media = media;
            this.listener = playbackListener;
        }

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        public boolean isActive() {
            return !finished && source == media;
        }

        /** Ends this playback: the player is free again and the listener is told. */
        public void finish() {
            finished = true;
            if (source == media) {
                source = null;
            }
            if (listener != null) {
                listener.onFinish(media);
            }
        }

        @Override
        public void onPrepared() {
            if (isActive() && listener != null) {
                listener.onStart(media);
            }
        }

        @Override
        public void onPlaying(long position) {
            if (isActive() && listener != null) {
                listener.onProgress(media, position);
            }
        }

        @Override
        public void onCompletion() {
            if (!isActive()) return;
            releaseSource(media);
            if (callback != null) {
                callback.onFinished(media);
            }
            finish();
        }

        @Override
        public void onError(String error) {
            if (isActive()) finish();
        }

        @Override
        public void onInterrupt() {
            if (isActive()) finish();
        }
    }
}
