/*
 * Records a voice clip for a Mind, plays it back and uploads it, then returns the uploaded URL and
 * the edited name to the caller. The recording is saved in AppPreferences under the Mind's id as
 * the audio path and the total recorded seconds joined by SEPARATOR. loadSavedParts splits that
 * value back into parts, and refreshUi picks a screen from parts, the Mind's remote audio URL, or
 * neither. The RecordState field decides what the record and play buttons do. A Handler-posted
 * timer updates the elapsed time and stops recording at MAX_DURATION_SECONDS.
 */
package com.torsalor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsalor.bean.Mind;

import app.data.NetworkManager;
import app.core.util.AudioRecorder;
import app.im.team.VoicePlayView;
import app.im.team.ViewBinder;
import app.message.AudioPlayerBase;
import app.message.GameMusicPlayer;
import app.message.MediaSource;
import app.preference.AppPreferences;

public class MindAudioRecordActivity extends ShareActivity {
    private static final String TAG = "MindAudioRecordActivity";

    private Mind mind;
    // 音频段
    private String[] parts;
    /**
     * The file the recorder writes to. When a saved recording exists it is taken from parts[0], so
     * continuing records to the same path.
     */
    private String audioPath;

    // 按钮
    @BindView(R.id.play_button)
    public ImageView playButton;
    @BindView(R.id.record_button)
    public ImageView recordButton;

    @BindView(R.id.play_time)
    public TextView playTime;
    @BindView(R.id.play_button_text)
    public TextView playButtonText;
    @BindView(R.id.record_button_text)
    public TextView recordButtonText;

    @BindView(R.id.filename)
    public EditText filename;

    @BindView(R.id.seekbar)
    public SeekBar seekbar;

    @BindView(R.id.play_button_group)
    public View playButtonGroup;
    @BindView(R.id.record_button_group)
    public View recordButtonGroup;

    @BindView(R.id.title_bar)
    public LinearLayout titleBar;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_left)
    public TextView titleLeft;
    @BindView(R.id.title_right)
    public TextView titleRight;

    @BindView(R.id.title_sub_right)
    public TextView titleSubRight;

    @BindView(R.id.retry)
    public TextView retry;
    @BindView(R.id.upload)
    public TextView upload;

    /**
     * Read by onViewClicked to choose the action for each button. Set by setupPlaybackUi,
     * refreshUi, startRecording, play and the playback finish callback.
     */
    private RecordState state = RecordState.preRecord;
    private boolean dirty = false;
    public boolean active = false;
    /**
     * True from startRecording until stopRecording. The timer stops re-posting itself as soon as
     * this is false.
     */
    private boolean recording = false;

    private boolean paused;

    /**
     * Playback position in milliseconds. It is set from the seek bar (seconds × 1000) and from
     * progress callbacks, and it is reported to the player when play starts above zero.
     */
    private long playPosition = 0;

    private float progressPercent;

    /**
     * 25 × 60 = 1500 seconds. The timer stops recording once the running total reaches this value.
     */
    public static final int MAX_DURATION_SECONDS = 25 * 60;
    /**
     * Joins the audio path and the second count in the saved preference value, and the same text
     * splits that value back into parts.
     */
    public static final String SEPARATOR = "@qqW3#wwds";

    /**
     * Runs timerRunnable. startRecording replaces it with a new Handler each time.
     */
    private Handler handler = new Handler();

    /**
     * Wall-clock milliseconds at which the current segment started.
     */
    public long recordStartTime;
    /**
     * Reset to 0 on start, so a non-zero value tells the timer that the segment is closed.
     */
    public long recordStopTime;

    public AudioRecorder recorder = new AudioRecorder();

    /**
     * Seconds recorded in earlier segments. Each stop adds the segment length: 40 saved seconds
     * plus a 25 s segment gives 65.
     */
    public int recordedSeconds = 0;

    public enum RecordState {
        preRecord,
        recording,
        prePlay,
        playing
    }

    /**
     * Stopping the recording saves the open segment to preferences before the activity finishes.
     */
    private void saveAndExit() {
        stopPlayback();
        stopRecording();
        finish();
    }

    public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Progress is in seconds because the bar's max is the duration in seconds, so
            // multiplying by 1000 gives milliseconds. play then restarts playback and reports this
            // offset.
            MindAudioRecordActivity.this.playPosition = seekBar.getProgress() * 1000;
            MindAudioRecordActivity.this.play();
        }
    }

    /**
     * Formats seconds as mm:ss with zero padding: 65 gives "01:05". Minutes are not capped, so
     * 6000 gives "100:00".
     */
    public static String formatDuration(int duration) {
        int minutes = (duration) / 60;
        int seconds = (duration) % 60;
        String str = "";
        if (minutes >= 10) {
            str += minutes;
        }
        else {
            str += "0" + minutes;
        }

        str += ":";
        if (seconds >= 10) {
            str += seconds;
        }
        else {
            str += "0" + seconds;
        }

        return str;
    }

    /** 读取所有音频段 */
    private void loadSavedParts() {
        // The value is read under the Mind's id as text. An empty or missing value leaves parts as
        // it was.
        String key = "" + mind.getId();
        String audio = AppPreferences.getInstance().getMindAudio(key);
        if (!TextUtils.isEmpty(audio)) {
            parts = audio.split(SEPARATOR);
            // A value without the separator gives a single piece, which is treated as having no
            // saved recording.
            if (parts != null && parts.length < 2) {
                parts = null;
            }
        }
    }

    private void computeDuration() {
        long duration = (recordStopTime - recordStartTime) / 1000;
    }

    private void stopPlayback() {
        GameMusicPlayer.getInstance(this).stop();
    }

    // 未播放 -> 播放
    private void setupPlaybackUi(int duration) {
        // Enters prePlay. The seek bar then spans the duration in seconds, so each step is one
        // second.
        playButton.setImageResource(R.mipmap.btn_record_play);
        playButtonText.setText("播放录音");
        state = RecordState.prePlay;

        seekbar.setVisibility(View.VISIBLE);
        seekbar.setMax(duration);
        seekbar.setProgress(0);
        seekbar.setOnSeekBarChangeListener(new SeekBarListener());
    }

    /** 显示某种状态的界面 */
    private void refreshUi() {
        // Three cases in priority order. A local saved recording shows play, continue recording,
        // retry and upload. Remote audio on the Mind shows play with recording hidden. Otherwise
        // only start recording is shown.
        if (parts != null) {
            // 可以录音、放录音、上传
            retry.setVisibility(View.VISIBLE);
            upload.setVisibility(View.VISIBLE);
            playButtonGroup.setVisibility(View.VISIBLE);

            playButtonText.setText("播放录音");

            // 继续录音、停止录音
            recordButtonGroup.setVisibility(View.VISIBLE);
            recordButton.setImageResource(R.mipmap.btn_record_mic_blue);
            recordButtonText.setText("继续录音");

            int duration = 0;
            // A missing or non-numeric count leaves the duration at 0.
            try {
                duration = Integer.parseInt(parts[1]);
            } catch (Exception ex) {
            }

            // Carrying the saved total into recordedSeconds lets a continued recording add to it
            // instead of starting from zero.
            recordedSeconds = duration;

            playTime.setText(formatDuration(duration));

            setupPlaybackUi(duration);
        }
        else if (!TextUtils.isEmpty(mind.getAudio_url())) {
            retry.setVisibility(View.VISIBLE);
            upload.setVisibility(View.VISIBLE);
            playButtonGroup.setVisibility(View.VISIBLE);

            playButtonText.setText("播放录音");

            recordButtonGroup.setVisibility(View.GONE);
            recordButton.setImageResource(R.mipmap.btn_record_mic_blue);

            playTime.setText(formatDuration(mind.getAudio_duration()));

            setupPlaybackUi(mind.getAudio_duration());
        }
        else {
            // 开始录音
            recordButtonGroup.setVisibility(View.VISIBLE);
            playButtonGroup.setVisibility(View.GONE);
            recordButton.setImageResource(R.mipmap.btn_record_mic_blue);
            recordButtonText.setText("开始录音");
            state = RecordState.preRecord;

            retry.setVisibility(View.GONE);
            upload.setVisibility(View.GONE);
            playButtonGroup.setVisibility(View.GONE);

            playTime.setText("00:00");
            seekbar.setVisibility(View.INVISIBLE);
        }

        // Every redraw moves playback back to the start.
        playPosition = 0;
    }

    private void startRecording() {
        seekbar.setVisibility(View.INVISIBLE);

        recording = true;

        // A saved recording is continued in its own file. Otherwise a new .wav named by the
        // current time is created in the cache directory.
        if (parts != null && parts.length == 2) {
            audioPath = parts[0];
        }
        else {
            audioPath = getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".wav";
        }

        state = RecordState.recording;

        recordButton.setImageResource(R.mipmap.btn_record_mic_red);
        recordButtonText.setText("暂停录音");

        recorder.start(audioPath);
        recordStartTime = System.currentTimeMillis();
        // Zero marks this segment as open for timerRunnable.
        recordStopTime = 0;

        handler = new Handler();
        playTime.setText(formatDuration(recordedSeconds));
        // The first tick comes after 100 ms, and the timer then re-posts itself every 100 ms.
        handler.postDelayed(timerRunnable, 100);
    }

    private long stopRecording() {
        recording = false;

        // Back, destroy, retry, upload and the timer all call this method. When the recorder is
        // not recording, nothing is saved and 0 is returned.
        if (recorder.getStatus() != AudioRecorder.Status.RECORDING) {
            return 0;
        }

        recordStopTime = System.currentTimeMillis();
        recorder.stop();

        // Whole seconds of this segment, truncated: 59.9 s counts as 59.
        int duration = (int) ((recordStopTime - recordStartTime) / 1000);

        recordedSeconds += duration;

        // Saves the path with the running total, then reloads parts so that play, upload and
        // refreshUi see the new total.
        String saved = audioPath + SEPARATOR + recordedSeconds;
        AppPreferences.getInstance().saveMindAudio("" + mind.getId(), saved);

        loadSavedParts();

        refreshUi();

        // Returns the segment length in milliseconds. Every call in this class ignores the return
        // value.
        return (recordStopTime - recordStartTime);
    }

    /**
     * A do-nothing VoiceItem with id 0, zero duration and no path. play subclasses it to supply
     * the real path, duration and id.
     */
    public static class NullAudioSource implements VoicePlayView.VoiceItem {
        @Override
        public long getId() {
            return 0;
        }

        private boolean selected = false;

        @Override
        public boolean matches(MediaSource msg) {
            return false;
        }

        @Override
        public long getDuration() {
            return 0;
        }

        @Override
        public String getPath() {
            return null;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Picks the local saved file first, then the Mind's remote URL, and does nothing if neither
     * exists. It hands the choice to the shared GameMusicPlayer with a listener that updates the
     * buttons, the time label and the seek bar.
     */
    private void play() {
        String path;
        int duration = 0;

        // 播放本地的
        if (parts != null) {
            path = parts[0];
            try {
                duration = Integer.parseInt(parts[1]);
            } catch (Exception ex) {
            }
        }
        else if (!TextUtils.isEmpty(mind.getAudio_url())) {
            path = mind.getAudio_url();
            duration = mind.getAudio_duration();
        }
        else {
            return;
        }

        state = RecordState.playing;
        playButton.setImageResource(R.mipmap.btn_record_paus);
        playButtonText.setText("暂停播放");

        final int playDuration = duration;
        final String playPath = path;

        GameMusicPlayer.getInstance(this).setAutoPlay(false);
        // Duration is given in milliseconds (seconds × 1000). The id is the anonymous item's
        // hashCode, so each call builds a distinct item.
        GameMusicPlayer.getInstance(this).startPlay(0, new NullAudioSource() {
            @Override
            public long getDuration() {
                return playDuration * 1000;
            }

            @Override
            public String getPath() {
                return playPath;
            }

            @Override
            public long getId() {
                return hashCode();
            }
        }, new AudioPlayerBase.PlaybackListener() {
            @Override
            public void onStart(MediaSource msg) {

            }

            @Override
            public void onFinish(MediaSource msg) {
                state = RecordState.prePlay;
                // A finish at or past the end rewinds to 0. Otherwise the last position is kept
                // for the next play.
                if (playPosition >= msg.getDuration()) {
                    playPosition = 0;
                    seekbar.setProgress(0);
                }
                playButton.setImageResource(R.mipmap.btn_record_play);
                playButtonText.setText("播放录音");
            }

            @Override
            public void onProgress(MediaSource msg, long position) {
                // position arrives in milliseconds, while the label and the seek bar use whole
                // seconds.
                playPosition = position;
                playTime.setText(formatDuration((int) (position / 1000)));

                seekbar.setProgress((int)(position / 1000));
            }
        });

        // After a seek or an earlier stop, the player is given the millisecond offset once
        // playback has started.
        if (playPosition > 0) {
            GameMusicPlayer.getInstance(this).reportPlaying((int) playPosition);
        }
    }

    /**
     * While a segment is open, shows the earlier seconds plus this segment's seconds. Example:
     * 1490 saved seconds plus 10 s elapsed gives 1500, which stops the recording.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // A set stop time or a false recording flag ends the loop without re-posting.
            if (recordStopTime != 0) {
                return;
            }

            if (!recording) {
                return;
            }

            long now = System.currentTimeMillis();
            int seconds = (int) ((now - recordStartTime) / 1000) + recordedSeconds;

            if (MAX_DURATION_SECONDS - seconds > 0) {
                playTime.setText(formatDuration(seconds));
                handler.postDelayed(timerRunnable, 100);
            }
            else {
                playTime.setText("25:00");
                stopRecording();
            }
        }
    };

    @Override
    public void onBackPressed() {
        saveAndExit();
    }

    @Override
    public void onDestroy() {
        // Stopping saves any open segment. Removing the callback drops a pending tick.
        stopPlayback();
        stopRecording();
        handler.removeCallbacks(timerRunnable);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mindaudiorecord);
        ButterKnife.bind(this);

        // The caller must pass a Mind as the "data" extra, because the code below uses it
        // directly.
        mind = (Mind) getIntent().getSerializableExtra("data");

        ViewBinder.bindTriple(
                new ViewBinder.ItemSpec(true, -1, R.string.mind_audio, R.color.white),
                new ViewBinder.ItemSpec(true, R.mipmap.nav_back_white, -1, -1),
                ViewBinder.ItemSpec.EMPTY,
                R.color.color_4490f0,
                titleBar,
                titleText,
                titleLeft,
                titleRight);

        // Saved parts must be loaded before refreshUi chooses a screen.
        loadSavedParts();

        refreshUi();

        // Falls back to the Mind's title when it has no audio title.
        String name = mind.getAudio_title();
        if (TextUtils.isEmpty(name)) {
            name = mind.getTitle();
        }

        filename.setText(name);
    }

    @OnClick({R.id.upload, R.id.title_left, R.id.record_button_group, R.id.play_button_group, R.id.retry})
    public void onViewClicked(View view) {
        // The play and record buttons act according to state. In any other state a tap does
        // nothing.
        switch (view.getId()) {
            case R.id.play_button_group:
                switch (state) {
                    case prePlay:
                        // 播放 -> 暂停
                        play();
                        break;
                    case playing:
                        // 暂停 -> 播放
                        stopPlayback();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.record_button_group:
                switch (state) {
                    case preRecord:
                    case prePlay:
                        startRecording();
                        break;
                    case recording:
                        stopRecording();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.title_left:
                saveAndExit();
                break;
            case R.id.retry:
                // 重录
                stopRecording();
                stopPlayback();
                AppPreferences.getInstance().saveMindAudio("" + mind.getId(), "");
                parts = null;
                audioPath = null;
                recordedSeconds = 0;
                mind.setAudio_url("");
                mind.setAudio_duration(0);
                mind.setAudio_title("");

                refreshUi();
                break;
            case R.id.upload:
                stopRecording();
                stopPlayback();
                // 上传
                if (parts == null || parts.length == 0) {
                    return;
                }

                int duration = 0;
                try {
                    duration = Integer.parseInt(parts[1]);
                } catch (Exception ex) {
                }

                // Uploads shorter than 30 seconds are refused. The upper limit is enforced by the
                // recording timer.
                if (duration < 30) {
                    showShortToastMsg("录音时长最短为30秒，最长为25分钟");
                    return;
                }

                final String path = parts[0];
                if (TextUtils.isEmpty(path)) {
                    return;
                }

                showProgressDialog("上传需要时间，须耐心等待");
                // On success the URL and the edited name go back as "data" and "name" with
                // RESULT_OK. The destroyed checks skip UI work once the activity is gone.
                NetworkManager.getInstance().uploadFile(path, new NetworkManager.Callback<String>() {
                    @Override
                    public void onSucc(String url) {
                        if (destroyed) {
                            return;
                        }

                        dismissDialog();

                        String name = filename.getText().toString();

                        Intent intent = new Intent();
                        intent.putExtra("data", url);
                        intent.putExtra("name", name);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg, String reason) {
                        if (destroyed) {
                            return;
                        }

                        dismissDialog();
                        showShortToastMsg(msg);
                    }
                });

                break;
            default:
                break;
        }
    }
}
