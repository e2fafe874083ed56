/*
 * Connects the views of a MindRelationListActivity layout, including a search input, a search
 * button and a list, to the activity's fields. Taps on the left title view and the search view go
 * to onViewClicked. The constructor finds each view by id in the source and stores it on the
 * target. For the two tappable views it also keeps a private reference and a debouncing listener.
 * unbind nulls the fields, detaches both listeners, and throws on a repeat call.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.torsalor.MindRelationListActivity;
import com.torsalor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class MindRelationListActivityBinding<T extends MindRelationListActivity> implements Unbinder
{
    public T target;
    /**
     * Only these two views get listeners; titleRight is bound as a field and takes no clicks here.
     */
    private View viewTitleLeft;
    private View viewSearch;

    public MindRelationListActivityBinding(final T target, Finder finder, Object source)
    {
        this.target = target;

        View view;
        // Clicks are routed to onViewClicked, and this description string carries that method name
        // into the error if the id is missing.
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
        target.titleRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        // titleLine is taken as a plain View with no cast, so any view type with this id is
        // accepted.
        target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
        target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
        target.input = finder.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
        view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = finder.castView(view, R.id.search, "field 'search'", TextView.class);
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.titleGroup = finder.findRequiredViewAsType(source, R.id.title_group, "field 'titleGroup'", LinearLayout.class);
        // The list view must be an LRecyclerView, or the typed lookup throws.
        target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", LRecyclerView.class);
    }

    @Override
    public void unbind()
    {
        final T target = this.target;
        // A null target means the binding is already cleared, so this call must not proceed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleLeft = null;
        target.titleText = null;
        target.titleRight = null;
        target.titleLine = null;
        target.titleBar = null;
        target.input = null;
        target.search = null;
        target.titleGroup = null;
        target.list = null;

        // The views outlive the binding, and their listeners still hold the activity until they
        // are detached here.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;

        this.target = null;
    }
}
