package app.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.HotUserAdapter;

import b.a.a_2;
import b.a.b_2;

/**
 * The target here is the adapter itself, not a holder. A tap on the status view calls its
 * onViewClicked().
 */
public class HotUserStatusBinding<T extends HotUserAdapter > implements Unbinder {

    public T target;

    private View statusView;

    public HotUserStatusBinding(final T target, b_2 finder, Object source) {
        this.target = target;

        statusView = finder.e(source, R.id.status, "method 'onViewClicked'");
        statusView.setOnClickListener(new a_2() {
            @Override
            public void a(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The listener is removed before the references are dropped, so a later tap cannot reach
        // the adapter.
        statusView.setOnClickListener(null);
        statusView = null;
        target = null;
    }
}
