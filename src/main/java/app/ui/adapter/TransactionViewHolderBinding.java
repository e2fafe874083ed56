/*
 * Assigns a TransactionAdapter.ViewHolder's avatar image and its title, time and price text views
 * from views found by id under source, and clears them in unbind. Each lookup throws if its id is
 * missing or the view has another type. unbind nulls target last, so a second call throws
 * IllegalStateException.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.TransactionAdapter;

import butterknife.internal.Finder;

public class TransactionViewHolderBinding<T extends TransactionAdapter.ViewHolder> implements Unbinder {
    public T target;

    public TransactionViewHolderBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.avatar = null;
        target.title = null;
        target.time = null;
        target.price = null;

        this.target = null;
    }
}
