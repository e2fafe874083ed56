/*
 * Connects the views of a FriendListActivity layout, a title bar and a content FrameLayout, to the
 * activity's fields. Taps on the left, right and sub-right title views go to its onClick. The
 * constructor finds each view by id in the source and stores it on the target. For each tappable
 * view it also installs a debouncing listener and keeps a private reference. unbind clears
 * everything and must not be called twice.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.FriendListActivity;
import com.torsalor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class FriendListActivityBinding<T extends FriendListActivity> implements Unbinder
{
    public T target;
    /**
     * The tappable views are held separately so their listeners can be removed even after the
     * target's fields are nulled.
     */
    private View viewTitleLeft;
    private View viewTitleRight;
    private View viewTitleSubRight;

    public FriendListActivityBinding(final T target, Finder finder, Object source)
    {
        this.target = target;

        View view;
        // A missing id throws here, and this description says the view serves both as the
        // titleLeft field and as an onClick source.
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
        // content is only stored; this binding gives it no listener and does not fill it.
        target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
        target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
        // title_sub_right is found last, so a missing sub-right view is reported only if every
        // earlier lookup succeeded.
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
    }

    @Override
    public void unbind()
    {
        final T target = this.target;
        // This guard makes unbind one-shot: once target is null, a second call throws rather than
        // touching the cleared view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleLeft = null;
        target.titleText = null;
        target.titleRight = null;
        target.content = null;
        target.titleBar = null;
        target.titleSubRight = null;

        // Removing the listeners matters because each one captured the activity through the
        // constructor parameter, not through this.target.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewTitleSubRight.setOnClickListener(null);
        viewTitleSubRight = null;

        this.target = null;
    }
}
