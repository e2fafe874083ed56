/*
 * Binds MindAudioRecordActivity's views by id through the Finder. Five views get debouncing click
 * listeners that pass the clicked view to the activity's onViewClicked: the left title view,
 * retry, upload, and the record and play button groups. The record and play images and their texts
 * are bound as fields only. unbind nulls every activity field, detaches the five listeners and
 * clears the target, and throws if called again.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.torsalor.MindAudioRecordActivity;
import com.torsalor.R;

/**
 * MindAudioRecordActivity ViewBinding
 */
public class MindAudioRecordActivityBinder<T extends MindAudioRecordActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks a released binder.
     */
    public T target;
    /**
     * References to the five clicked views, used only to detach their listeners.
     */
    private View titleLeftView;
    private View retryView;
    private View uploadView;
    private View recordButtonGroupView;
    private View playButtonGroupView;

    public MindAudioRecordActivityBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The description string goes into the exception message if the id is absent.
        view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
        target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
        this.titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleSubRight = finder.findRequiredViewAsType(source, R.id.title_sub_right, "field 'titleSubRight'", TextView.class);
        target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
        target.playTime = finder.findRequiredViewAsType(source, R.id.play_time, "field 'playTime'", TextView.class);
        // The SeekBar and EditText lookups are typed, so a layout change to another widget class
        // throws here.
        target.seekbar = finder.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
        target.filename = finder.findRequiredViewAsType(source, R.id.filename, "field 'filename'", EditText.class);
        view = finder.findRequiredView(source, R.id.retry, "field 'retry' and method 'onViewClicked'");
        target.retry = finder.castView(view, R.id.retry, "field 'retry'", TextView.class);
        this.retryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // recordButton and playButton are fields only; this binder attaches no listener to them.
        target.recordButton = finder.findRequiredViewAsType(source, R.id.record_button, "field 'recordButton'", ImageView.class);
        target.playButton = finder.findRequiredViewAsType(source, R.id.play_button, "field 'playButton'", ImageView.class);
        view = finder.findRequiredView(source, R.id.upload, "field 'upload' and method 'onViewClicked'");
        target.upload = finder.castView(view, R.id.upload, "field 'upload'", TextView.class);
        this.uploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The group views are stored uncast, so no class check applies at these ids.
        view = finder.findRequiredView(source, R.id.record_button_group, "field 'recordButtonGroup' and method 'onViewClicked'");
        target.recordButtonGroup = view;
        this.recordButtonGroupView = view;
        // Same handler as the other clickable views; the passed View tells onViewClicked which one
        // was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.play_button_group, "field 'playButtonGroup' and method 'onViewClicked'");
        target.playButtonGroup = view;
        this.playButtonGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The text labels for the two groups are bound without listeners.
        target.recordButtonText = finder.findRequiredViewAsType(source, R.id.record_button_text, "field 'recordButtonText'",
                TextView.class);
        target.playButtonText = finder.findRequiredViewAsType(source, R.id.play_button_text, "field 'playButtonText'", TextView.class);
    }

    /**
     * Clears the sixteen activity fields, then detaches the five listeners, then drops the target.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // Fails fast on a repeated unbind rather than repeating work on null views.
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
        // Removing the listener breaks the link from each group view to the activity held by the
        // captured target.
        recordButtonGroupView.setOnClickListener(null);
        recordButtonGroupView = null;
        playButtonGroupView.setOnClickListener(null);
        playButtonGroupView = null;
        this.target = null;
    }
}
