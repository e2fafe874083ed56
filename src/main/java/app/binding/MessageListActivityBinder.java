/*
 * Binds MessageListActivity's title bar, tab strip, pager and count group by looking each up by id
 * through the Finder. Debouncing listeners forward clicks on the left and right title views, with
 * the view, to the activity's onClick. unbind nulls the activity fields, detaches both listeners
 * and clears the target, so it works once per binder.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.torsalor.MessageListActivity;
import com.torsalor.R;

/**
 * MessageListActivity ViewBinding
 */
public class MessageListActivityBinder<T extends MessageListActivity> implements Unbinder {
    public T target;
    /**
     * The two clickable views are kept only so unbind can detach their listeners.
     */
    private View titleLeftView;
    private View titleRightView;

    public MessageListActivityBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
        target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
        this.titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the constructor's captured target, so this keeps working until the
                // listener itself is removed.
                target.onClick(v);
            }
        });
        target.titleText = finder.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
        target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
        this.titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
        // TabLayout comes from the Material library and ViewPager from AndroidX. The typed lookup
        // throws if the view at the id is of another class.
        target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.countGroup = finder.findRequiredViewAsType(source, R.id.count_group, "field 'countGroup'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLeft = null;
        target.titleText = null;
        target.titleRight = null;
        target.titleBar = null;
        target.tab = null;
        target.viewpager = null;
        target.countGroup = null;
        // Listeners go after the fields. Both must be detached here, or the views keep the
        // activity reachable through the captured target.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        this.target = null;
    }
}
