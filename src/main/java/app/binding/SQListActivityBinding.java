/*
 * Connects the title bar views and content FrameLayout of an SQListActivity layout to the
 * activity's fields. Taps on the left title view, the right title view and a search view go to
 * onClick. The constructor finds each view by id in the source. Tappable views also get a
 * debouncing listener and a private reference. unbind clears the fields and listeners once.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.SQListActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class SQListActivityBinding<T extends SQListActivity> implements Unbinder
{
    public T target;
    private View viewTitleLeft;
    private View viewTitleRight;
    /**
     * This view has no field on the target; the reference here is the only way unbind can reach
     * its listener.
     */
    private View viewDoSearch;

    public SQListActivityBinding(final T target, Finder finder, Object source)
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
        target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
        target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
        // The search view is looked up only to attach a click handler. It is never cast or stored
        // on the target, which is why unbind nulls five target fields but detaches three
        // listeners.
        view = finder.findRequiredView(source, R.id.dosearch, "method 'onClick'");
        viewDoSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        final T target = this.target;
        // After one unbind, target is null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleLeft = null;
        target.titleText = null;
        target.titleRight = null;
        target.content = null;
        target.titleBar = null;

        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        // Each listener captured the activity, so all three must be removed, including the one
        // with no matching target field.
        viewDoSearch.setOnClickListener(null);
        viewDoSearch = null;

        this.target = null;
    }
}
