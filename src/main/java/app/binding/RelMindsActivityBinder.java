/*
 * Binds RelMindsActivity's title bar and LRecyclerView list by id through the Finder. Only the
 * left title view gets a debouncing listener, which forwards clicks to onClick. unbind clears
 * every field, removes that listener and nulls the target, and throws if run twice.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;
import com.torsalor.RelMindsActivity;

/**
 * RelMindsActivity ViewBinding
 */
public class RelMindsActivityBinder<T extends RelMindsActivity> implements Unbinder {
    public T target;
    /**
     * The only clickable view, kept so its listener can be detached.
     */
    private View titleLeftView;

    public RelMindsActivityBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
        target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
        this.titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        // titleLine is fetched untyped, so any View subclass at that id is accepted.
        target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
        target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
        // The typed lookup throws unless the view at list is an LRecyclerView or a subclass of it.
        target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLeft = null;
        target.titleText = null;
        target.titleRight = null;
        target.titleLine = null;
        target.titleBar = null;
        target.list = null;
        // Detaching the listener drops the view's reference to the activity through the captured
        // target.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        this.target = null;
    }
}
