package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import b.a.a_2;
import b.a.b_2;

import butterknife.Unbinder;

import com.torsalor.MindAudioRecordActivity;
import com.torsalor.R;

/**
 * MindAudioRecordActivity ViewBinding
 */
public class MindAudioRecordActivityBinder<T extends MindAudioRecordActivity> implements Unbinder {
    public T target;
    private View titleLeftView;
    private View retryView;
    private View uploadView;
    private View recordButtonGroupView;
    private View playButtonGroupView;

    /**
     * Five views route clicks to target.onViewClicked(v): titleLeft, retry, upload and the two
     * button groups. recordButton and playButton themselves have no listener, so taps reach the
     * handler through their groups.
     */
    public MindAudioRecordActivityBinder(final T target, b_2 finder, Object source) {
        this.target = target;

        View view;
        view = finder.e(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
        target.titleLeft = finder.b(view, R.id.title_left, "field 'titleLeft'", TextView.class);
        this.titleLeftView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleText = finder.f(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleSubRight = finder.f(source, R.id.title_sub_right, "field 'titleSubRight'", TextView.class);
        target.titleRight = finder.f(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.titleBar = finder.f(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
        target.playTime = finder.f(source, R.id.play_time, "field 'playTime'", TextView.class);
        target.seekbar = finder.f(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
        target.filename = finder.f(source, R.id.filename, "field 'filename'", EditText.class);
        view = finder.e(source, R.id.retry, "field 'retry' and method 'onViewClicked'");
        target.retry = finder.b(view, R.id.retry, "field 'retry'", TextView.class);
        this.retryView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        target.recordButton = finder.f(source, R.id.record_button, "field 'recordButton'", ImageView.class);
        target.playButton = finder.f(source, R.id.play_button, "field 'playButton'", ImageView.class);
        view = finder.e(source, R.id.upload, "field 'upload' and method 'onViewClicked'");
        target.upload = finder.b(view, R.id.upload, "field 'upload'", TextView.class);
        this.uploadView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.e(source, R.id.record_button_group, "field 'recordButtonGroup' and method 'onViewClicked'");
        // The group views are stored untyped, straight from the lookup, and the same object also
        // goes into the private field used for listener removal.
        target.recordButtonGroup = view;
        this.recordButtonGroupView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.e(source, R.id.play_button_group, "field 'playButtonGroup' and method 'onViewClicked'");
        target.playButtonGroup = view;
        this.playButtonGroupView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        target.recordButtonText = finder.f(source, R.id.record_button_text, "field 'recordButtonText'",
                TextView.class);
        target.playButtonText = finder.f(source, R.id.play_button_text, "field 'playButtonText'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLeft = null;
        target.titleText = null;
        target.titleSubRight = null;
        target.titleRight = null;
        target.titleBar = null;
        target.playTime = null;
        target.seekbar = null;
        target.filename = null;
        target.retry = null;
        target.recordButton = null;
        target.playButton = null;
        target.upload = null;
        // Nulling these target fields does not detach their listeners. That happens below through
        // the private copies.
        target.recordButtonGroup = null;
        target.playButtonGroup = null;
        target.recordButtonText = null;
        target.playButtonText = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        retryView.setOnClickListener(null);
        retryView = null;
        uploadView.setOnClickListener(null);
        uploadView = null;
        // Both group listeners must be cleared as well as the three text buttons, or the captured
        // target stays reachable.
        recordButtonGroupView.setOnClickListener(null);
        recordButtonGroupView = null;
        playButtonGroupView.setOnClickListener(null);
        playButtonGroupView = null;
        // Set to null last; any later unbind call throws IllegalStateException.
        this.target = null;
    }
}
