package app.im.team;

import android.media.AudioManager;

/**
 * The one player for a chat's header music: playPath picks the song, startPlayback plays it once
 * it has loaded, stopPlayback ends it. The playing is VoicePlayView's.
 */
public class AudioPlayer {

    private static AudioPlayer instance;

    private final VoicePlayView engine = new VoicePlayView(null);
    private String path;

    public static synchronized AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    /** Stops what plays and picks url (or a file path). */
    public void playPath(String url) {
        stopPlayback();
        path = url;
    }

    /** Loads the picked song and plays it as soon as it has loaded. */
    public void startPlayback() {
        if (path != null) {
            engine.play(path, AudioManager.STREAM_MUSIC, false, false);
        }
    }

    public void stopPlayback() {
        engine.release();
        path = null;
    }

    /** True from startPlayback until the song ends or is stopped. */
    public boolean isPlaying() {
        return engine.isPlaying();
    }
}
