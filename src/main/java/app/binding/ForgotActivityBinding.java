/*
 * Connects the views of a ForgotActivity layout, including phone, code and password inputs, to the
 * activity's fields. Taps on the right title view, the code view and the reset view go to its
 * onClick. The constructor finds every view by id in the source and stores it on the target. Each
 * tappable view also gets a debouncing listener and a private reference. unbind nulls the fields,
 * detaches those listeners, and refuses to run a second time.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.ForgotActivity;
import com.torsalor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class ForgotActivityBinding<T extends ForgotActivity> implements Unbinder
{
    public T target;
    /**
     * No reference is kept for the left title view, because unlike in similar screens it has no
     * listener here.
     */
    private View viewTitleRight;
    private View viewCode;
    private View viewReset;

    public ForgotActivityBinding(final T target, Finder finder, Object source)
    {
        this.target = target;

        View view;
        // titleLeft is bound as a plain field only, so taps on it reach no handler through this
        // binding, and unbind only nulls it.
        target.titleLeft = finder.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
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
        target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", LinearLayout.class);
        target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.codeEdit = finder.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
        // The view with id code is a TextView that takes clicks, separate from the codeEdit input
        // bound just above.
        view = finder.findRequiredView(source, R.id.code, "field 'code' and method 'onClick'");
        target.code = finder.castView(view, R.id.code, "field 'code'", TextView.class);
        viewCode = view;
        // DebouncingOnClickListener drops repeat clicks that arrive while an earlier one is still
        // pending. This keeps a double tap from calling onClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.pwd = finder.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
        view = finder.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClick'");
        target.reset = finder.castView(view, R.id.reset, "field 'reset'", TextView.class);
        viewReset = view;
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
        // A null target means unbind already ran, and the view references below would then be null
        // too.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleLeft = null;
        target.titleText = null;
        target.titleRight = null;
        target.titleBar = null;
        target.phone = null;
        target.codeEdit = null;
        target.code = null;
        target.pwd = null;
        target.reset = null;

        // Only these three views carry listeners, so nothing else needs detaching. The views stay
        // in the layout and would otherwise keep the captured activity reachable.
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewCode.setOnClickListener(null);
        viewCode = null;
        viewReset.setOnClickListener(null);
        viewReset = null;

        this.target = null;
    }
}
