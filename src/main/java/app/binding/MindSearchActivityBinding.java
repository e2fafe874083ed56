/*
 * Connects the views of a MindSearchActivity layout, a title bar, a list and an empty-state text,
 * to the activity's fields. Only the left title view takes taps, routed to onClick. The
 * constructor stores each view found by id on the target. unbind clears them and throws if it has
 * already run.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.MindSearchActivity;
import com.torsalor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class MindSearchActivityBinding<T extends MindSearchActivity> implements Unbinder
{
    public T target;
    /**
     * This is the only view with a listener, so it is the only one kept for unbind to detach.
     */
    private View viewTitleLeft;

    public MindSearchActivityBinding(final T target, Finder finder, Object source)
    {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
        target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
        viewTitleLeft = view;
        // The debouncing listener ignores extra taps that arrive while one is still pending.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
        target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
        // emptyView is only bound here; nothing in this binding shows or hides it.
        target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    }

    @Override
    public void unbind()
    {
        final T target = this.target;
        // This guard makes a second unbind throw instead of failing on the nulled viewTitleLeft.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleLeft = null;
        target.titleText = null;
        target.titleRight = null;
        target.titleBar = null;
        target.list = null;
        target.emptyView = null;

        // Detaching the listener drops its captured reference to the activity, which outlives
        // nothing once unbound.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;

        this.target = null;
    }
}
