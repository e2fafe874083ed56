/*
 * Assigns a HotUserAdapter.ViewHolder's five view fields from views found by id under source, and
 * clears them in unbind. unbind sets target to null last, so calling it twice throws
 * IllegalStateException.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.HotUserAdapter;

import butterknife.internal.Finder;

public class HotUserViewHolderBinding<T extends HotUserAdapter.ViewHolder> implements Unbinder {
    public T target;

    public HotUserViewHolderBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is not of the requested type.
        // Lookups run in order, so a failure leaves the earlier fields assigned.
        target.head = finder.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
        target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.worth = finder.findRequiredViewAsType(source, R.id.worth, "field 'worth'", TextView.class);
        // This is the same R.id.status view that HotUserStatusBinding wires for clicks; here it is
        // only stored as a TextView field.
        target.status = finder.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.head = null;
        target.name = null;
        target.worth = null;
        target.status = null;
        target.time = null;

        this.target = null;
    }
}
