/*
 * Wires taps on the status view under source to the HotUserAdapter's onViewClicked. unbind undoes
 * this by removing the listener and dropping both references, and a second unbind throws
 * IllegalStateException.
 */
package app.ui.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.HotUserAdapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class HotUserStatusBinding<T extends HotUserAdapter > implements Unbinder {

    public T target;

    private View statusView;

    public HotUserStatusBinding(final T target, Finder finder, Object source) {
        this.target = target;

        statusView = finder.findRequiredView(source, R.id.status, "method 'onViewClicked'");
        // ButterKnife's DebouncingOnClickListener collapses rapid repeat taps, so a quick double
        // tap calls onViewClicked once.
        statusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        statusView.setOnClickListener(null);
        statusView = null;
        target = null;
    }
}
