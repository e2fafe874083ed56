package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.HotUserAdapter;

import b.a.b_2;

/**
 * Assigns the row's views to the holder's fields by id; unbind releases them. A second unbind
 * throws IllegalStateException.
 */
public class HotUserViewHolderBinding<T extends HotUserAdapter.ViewHolder> implements Unbinder {
    public T target;

    public HotUserViewHolderBinding(T target, b_2 finder, Object source) {
        this.target = target;
        target.head = finder.f(source, R.id.head, "field 'head'", ImageView.class);
        target.name = finder.f(source, R.id.name, "field 'name'", TextView.class);
        target.worth = finder.f(source, R.id.worth, "field 'worth'", TextView.class);
        target.status = finder.f(source, R.id.status, "field 'status'", TextView.class);
        target.time = finder.f(source, R.id.time, "field 'time'", TextView.class);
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
