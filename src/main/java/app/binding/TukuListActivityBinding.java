/*
 * Connects the title views, a divider view and a list of a TukuListActivity layout to the
 * activity's fields. Taps on the left and right title views go to onViewClicked. The constructor
 * finds each view by id in the source and stores it on the target. The two tappable views also
 * keep a private reference and a debouncing listener. unbind clears all of this and throws if
 * called again.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.R;
import com.torsalor.TukuListActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class TukuListActivityBinding<T extends TukuListActivity> implements Unbinder
{
    public T target;
    private View viewTitleLeft;
    /**
     * Both tappable views are held here so unbind can detach their listeners after nulling the
     * target's fields.
     */
    private View viewTitleRight;

    public TukuListActivityBinding(final T target, Finder finder, Object source)
    {
        this.target = target;

        View view;
        // The handler named in this description is onViewClicked, the method every listener in
        // this binding calls.
        view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
        target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
        target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // titleLine is fetched as a plain View with no type check, unlike the typed lookups around
        // it.
        target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
        target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
        target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    }

    @Override
    public void unbind()
    {
        final T target = this.target;
        // The null check makes unbind one-shot; a second call throws instead of dereferencing the
        // cleared view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleLeft = null;
        target.titleText = null;
        target.titleRight = null;
        target.titleLine = null;
        target.titleBar = null;
        target.list = null;

        // The views stay in the layout, so their listeners must be removed to release the captured
        // activity.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;

        this.target = null;
    }
}
