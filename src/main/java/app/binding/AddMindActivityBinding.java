/*
 * Connects the views of an AddMindActivity layout, including a MindView and an input field, to the
 * activity's fields. Taps on the left, right and sub-right title views go to its onClick. The
 * constructor finds each view by id in the source, casting it to the field's type. Views that take
 * clicks are also kept privately with a debouncing listener, so unbind can detach them after
 * clearing the target's fields and then mark itself done by nulling target.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.AddMindActivity;
import com.torsalor.R;
import com.torsalor.view.MindView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class AddMindActivityBinding<T extends AddMindActivity> implements Unbinder
{
    public T target;
    private View viewTitleLeft;
    /**
     * These three views are the only ones here with listeners; every other view is stored on the
     * target alone.
     */
    private View viewTitleRight;
    private View viewTitleSubRight;

    public AddMindActivityBinding(final T target, Finder finder, Object source)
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
        // The right title view is both a field and a click source, so it needs the two-step lookup
        // and cast rather than findRequiredViewAsType.
        view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
        target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // Like the other listeners, this one holds the constructor's target parameter,
                // which unbind cannot null.
                target.onClick(v);
            }
        });
        target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
        target.mindView = finder.findRequiredViewAsType(source, R.id.mind_view, "field 'mindView'", MindView.class);
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.title2 = finder.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
        target.input = finder.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
        // Lookups run top to bottom, so when several ids are missing, the first one reached, such
        // as title_right before title_sub_right, is the one reported.
        view = finder.findRequiredView(source, R.id.title_sub_right, "field 'titleSubRight' and method 'onClick'");
        target.titleSubRight = finder.castView(view, R.id.title_sub_right, "field 'titleSubRight'", TextView.class);
        viewTitleSubRight = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        // A view with this id that is not a LinearLayout fails the cast here rather than later in
        // the activity.
        target.titleGroup = finder.findRequiredViewAsType(source, R.id.title_group, "field 'titleGroup'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        final T target = this.target;
        // After a successful unbind, target is null, so this guard makes a repeat call throw
        // instead of failing on the already-nulled view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleLeft = null;
        target.titleText = null;
        target.titleRight = null;
        target.titleBar = null;
        target.mindView = null;
        target.title = null;
        target.title2 = null;
        target.input = null;
        target.titleSubRight = null;
        target.titleGroup = null;

        // The listeners are removed because the views outlive this binding and their listeners
        // capture the activity.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewTitleSubRight.setOnClickListener(null);
        viewTitleSubRight = null;

        this.target = null;
    }
}
