/*
 * Connects the views of an AddGroupActivity layout to that activity's fields and sends taps on
 * three of them to its onClick method. The constructor looks up each view by id in the given
 * source and stores it on the target. For the tappable views it also keeps a private reference and
 * installs a debouncing listener. unbind undoes all of this and may succeed only once; a second
 * call throws.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.AddGroupActivity;
import com.torsalor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class AddGroupActivityBinding<T extends AddGroupActivity> implements Unbinder
{
    public T target;
    /**
     * The tappable views are also held here so unbind can still detach their listeners after it
     * has cleared the target's fields.
     */
    private View viewTitleLeft;
    private View viewType;
    private View viewAdd;

    public AddGroupActivityBinding(final T target, Finder finder, Object source)
    {
        this.target = target;

        View view;
        // If the id is absent, the lookup throws, and this description names the field and method
        // in the error. The same view object becomes both the field and the click source.
        view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
        target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
        viewTitleLeft = view;
        // The listener calls the constructor's target parameter rather than this.target, so
        // nulling this.target alone would not stop clicks from reaching the activity.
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
        target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.owener = finder.findRequiredViewAsType(source, R.id.owener, "field 'owener'", EditText.class);
        view = finder.findRequiredView(source, R.id.type, "field 'type' and method 'onClick'");
        target.type = finder.castView(view, R.id.type, "field 'type'", TextView.class);
        viewType = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
        target.add = finder.castView(view, R.id.add, "field 'add'", TextView.class);
        viewAdd = view;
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
        // A null target marks a binding that is already undone. For example, a second unbind stops
        // here instead of dereferencing the cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleLeft = null;
        target.titleText = null;
        target.titleRight = null;
        target.titleBar = null;
        target.name = null;
        target.owener = null;
        target.type = null;
        target.add = null;

        // The views remain in the layout after unbind, so removing the listeners drops their
        // captured reference to the activity.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewType.setOnClickListener(null);
        viewType = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;

        this.target = null;
    }
}
