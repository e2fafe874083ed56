/*
 * Binds EventMemberListActivity's title bar and list by looking each view up by id through the
 * Finder. Only the left title view gets a click listener. unbind clears the fields, detaches that
 * listener and marks the binder released.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.torsalor.EventMemberListActivity;
import com.torsalor.R;

/**
 * EventMemberListActivity ViewBinding
 */
public class EventMemberListActivityBinder<T extends EventMemberListActivity> implements Unbinder {
    public T target;
    /**
     * The one clickable view, kept so unbind can remove its listener.
     */
    private View titleLeftView;

    public EventMemberListActivityBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
        target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
        this.titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other binders here, this calls onClick with no argument, so the
                // clicked view is not passed on.
                target.onClick();
            }
        });
        target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        // titleRight is bound as a field only; clicks on it are not wired here.
        target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
        target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLeft = null;
        target.titleText = null;
        target.titleRight = null;
        target.titleBar = null;
        target.list = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        this.target = null;
    }
}
