/*
 * Connects the title bar views and list of a TribalListActivity layout to the activity's fields.
 * Taps on the left and right title views go to onClick. The constructor finds each view by id in
 * the source and stores it on the target. The two tappable views also keep a private reference and
 * a debouncing listener, so unbind can detach them before marking itself done.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;
import com.torsalor.TribalListActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class TribalListActivityBinding<T extends TribalListActivity> implements Unbinder
{
    public T target;
    /**
     * These hold the two tappable views for unbind, since the target's own fields are nulled
     * first.
     */
    private View viewTitleLeft;
    private View viewTitleRight;

    public TribalListActivityBinding(final T target, Finder finder, Object source)
    {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
        target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
        // The right title view takes both a field and a click, so it is cast separately after the
        // untyped lookup.
        target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
        // The list must be an LRecyclerView, or the typed lookup throws with this field named.
        target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    }

    @Override
    public void unbind()
    {
        final T target = this.target;
        // A null target means unbind already ran; proceeding would dereference the nulled view
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleLeft = null;
        target.titleText = null;
        target.titleRight = null;
        target.titleBar = null;
        target.list = null;

        // The listeners are removed because they hold the activity through the constructor
        // parameter.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;

        this.target = null;
    }
}
