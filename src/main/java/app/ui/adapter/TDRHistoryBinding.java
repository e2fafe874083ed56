/*
 * Assigns a TDRHistoryAdapter.ViewHolder's title and desc text views from views found by id under
 * source, throwing if either is missing or not a TextView. unbind nulls both fields and then the
 * target, so a second unbind throws IllegalStateException.
 */
package app.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.TDRHistoryAdapter;

import butterknife.internal.Finder;

public class TDRHistoryBinding<T extends TDRHistoryAdapter.ViewHolder> implements Unbinder {
    public T target;

    public TDRHistoryBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.title = null;
        target.desc = null;

        this.target = null;
    }
}
