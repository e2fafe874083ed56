/*
 * Binds AddCommentActivity's views. The constructor finds each required view by id through the
 * Finder, stores it in a field of the activity, and routes clicks on the left and right title
 * views to the activity's onClick. unbind undoes both steps and can run once per binder.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import butterknife.Unbinder;

import com.torsalor.AddCommentActivity;
import com.torsalor.R;

/**
 * AddCommentActivity ViewBinding
 */
public class AddCommentActivityBinder<T extends AddCommentActivity> implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    public T target;
    /**
     * Kept so unbind can detach the listener from the exact view that received it.
     */
    private View titleLeftView;

    private View titleRightView;

    public AddCommentActivityBinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClick'");
        target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
        this.titleLeftView = view;
        // The listener calls the constructor's final target parameter, not the field, so clearing
        // the field alone would not stop clicks reaching the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A missing id or a view of another class makes the Finder throw, and the fields assigned
        // before that point stay assigned.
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
        target.shortinput = finder.findRequiredViewAsType(source, R.id.shortinput, "field 'shortinput'", EditText.class);
        target.longinput = finder.findRequiredViewAsType(source, R.id.longinput, "field 'longinput'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleLeft = null;
        target.titleText = null;
        target.titleRight = null;
        target.titleBar = null;
        target.shortinput = null;
        target.longinput = null;
        // Removing the listeners drops each view's hold on the activity through the captured
        // target.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        this.target = null;
    }
}
