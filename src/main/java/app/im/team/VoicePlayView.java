package app.im.team;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsalor.view.CustomDialog;

import app.message.MediaSource;
import app.message.PlaybackListener;

/**
 * Plays one voice file with a MediaPlayer and reports its state to a PlaybackListener. Built with
 * a label and an image it is also a voice bar: play() toggles the bound item and steps the image
 * through the given frames while it plays.
 */
public class VoicePlayView {

    /** A voice clip with an id. */
    public interface VoiceItem extends MediaSource {
        long getId();
    }

    private static final int TICK_MILLIS = 100;
    private static final int FRAME_MILLIS = 300;
    /** Speaker (false) or earpiece (true) for voice bars, chosen in showPlayModeDialog. */
    private static boolean earphoneMode;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private boolean prepared;
    private int pendingSeek;
    private PlaybackListener listener;

    private ImageView animView;
    private int[] frames;
    private VoiceItem item;

    public VoicePlayView(Context context) {
    }

    public VoicePlayView(Activity activity, TextView label, ImageView animView, FrameLayout group, int[] frames) {
        this.animView = animView;
        this.frames = frames;
    }

    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    /** Starts path (a file or a URL) once prepared; follow reports the position every 100 ms. */
    public void play(String path, int streamType, boolean looping, final boolean follow) {
        release();
        pendingSeek = 0;
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer m) {
                prepared = true;
                if (pendingSeek > 0) {
                    m.seekTo(pendingSeek);
                }
                m.start();
                if (listener != null) listener.onPrepared();
                if (follow) handler.post(tick);
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer m) {
                release();
                PlaybackListener l = detach();
                if (l != null) l.onCompletion();
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer m, int what, int extra) {
                fail("play error " + what + "/" + extra);
                return true;
            }
        });
        try {
            mp.setAudioStreamType(streamType);
            mp.setDataSource(path);
            mp.setLooping(looping);
            mp.prepareAsync();
        } catch (Exception e) {
            fail(String.valueOf(e.getMessage()));
        }
    }

    /** Ends the playback; its listener hears onInterrupt. */
    public void stop() {
        release();
        PlaybackListener l = detach();
        if (l != null) l.onInterrupt();
    }

    /** Frees the MediaPlayer without telling anyone. */
    public void release() {
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    public boolean isPlaying() {
        return player != null;
    }

    /** Moves to position ms, or there once the file is prepared. */
    public void reportProgress(int position) {
        if (player != null && prepared) {
            player.seekTo(position);
        } else {
            pendingSeek = position;
        }
    }

    private PlaybackListener detach() {
        PlaybackListener l = listener;
        listener = null;
        return l;
    }

    private void fail(String error) {
        release();
        PlaybackListener l = detach();
        if (l != null) l.onError(error);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player == null || !prepared) return;
            if (listener != null) listener.onPlaying(player.getCurrentPosition());
            handler.postDelayed(this, TICK_MILLIS);
        }
    };

    // ---- voice bar ----

    public void bind(VoiceItem item) {
        this.item = item;
    }

    /** Plays the bound item, or stops it when it is playing. */
    public void play() {
        if (isPlaying()) {
            stop();
            return;
        }
        if (item == null) return;
        setListener(new PlaybackListener() {
            @Override
            public void onPrepared() {
            }

            @Override
            public void onPlaying(long position) {
                animView.setImageResource(frames[(int) (position / FRAME_MILLIS) % frames.length]);
            }

            @Override
            public void onInterrupt() {
                animView.setImageResource(frames[0]);
            }

            @Override
            public void onError(String error) {
                animView.setImageResource(frames[0]);
            }

            @Override
            public void onCompletion() {
                animView.setImageResource(frames[0]);
            }
        });
        play(item.getPath(), earphoneMode ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC, false, true);
    }

    /** Lets the user play voice bars through the speaker or the earpiece. */
    public static void showPlayModeDialog(Activity activity) {
        CustomDialog.showItemsDialog(activity, new String[]{"扬声器播放", "听筒播放"},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        earphoneMode = which == 1;
                    }
                });
    }
}
