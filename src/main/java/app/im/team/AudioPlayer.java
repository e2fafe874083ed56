package app.im.team;

import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * The one player for a chat's header music: playPath picks the song, startPlayback plays it once
 * it has loaded, stopPlayback ends it.
 */
public class AudioPlayer {

    private static AudioPlayer instance;

    private MediaPlayer player;
    private boolean prepared;
    private boolean startWhenPrepared;

    public static synchronized AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    /** Stops what plays and starts loading url (or a file path). */
    public void playPath(String url) {
        stopPlayback();
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer m) {
                prepared = true;
                if (startWhenPrepared) {
                    m.start();
                }
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer m) {
                stopPlayback();
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer m, int what, int extra) {
                stopPlayback();
                return true;
            }
        });
        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            stopPlayback();
        }
    }

    /** Plays the loaded song now, or as soon as it has loaded. */
    public void startPlayback() {
        if (player == null) return;
        startWhenPrepared = true;
        if (prepared) {
            player.start();
        }
    }

    public void stopPlayback() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        startWhenPrepared = false;
    }

    /** True from startPlayback until the song ends or is stopped. */
    public boolean isPlaying() {
        return player != null && startWhenPrepared;
    }
}
