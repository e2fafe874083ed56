package app.core.util;

import android.media.MediaRecorder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Records the microphone as AMR into a file. Recording again into a file that exists appends the
 * new segment to it, so a paused recording can be continued.
 */
public class AudioRecorder {

    public enum Status { IDLE, RECORDING }

    /** Every AMR-NB file starts with this header; an appended segment drops its own. */
    private static final int AMR_HEADER_LENGTH = 6;

    private MediaRecorder recorder;
    private Status status = Status.IDLE;
    private File target;
    private File segment;

    public void start(String outPath) {
        stop();
        target = new File(outPath);
        segment = new File(outPath + ".part");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(segment.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            status = Status.RECORDING;
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
        }
    }

    /** Ends the segment and adds it to the file given to start. */
    public void stop() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped before any audio came in: the segment holds nothing
        }
        recorder.release();
        recorder = null;
        status = Status.IDLE;
        if (!segment.exists()) {
            return;
        }
        if (target.exists()) {
            appendSegment();
        } else {
            segment.renameTo(target);
        }
    }

    public Status getStatus() {
        return status;
    }

    private void appendSegment() {
        try (InputStream in = new FileInputStream(segment);
             OutputStream out = new FileOutputStream(target, true)) {
            in.skip(AMR_HEADER_LENGTH);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        segment.delete();
    }
}
