/*
 * Fills the seven view fields of a TDAdapter.ViewHolder from views found by id under source, and
 * clears them in unbind. Lookups run in order and throw on a missing id or wrong type, so a
 * failure leaves the earlier fields set. unbind sets target to null last, so calling it twice
 * throws IllegalStateException.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsalor.R;
import com.torsalor.adapter.TDAdapter;

import butterknife.internal.Finder;

public class TDViewHolderBinding<T extends TDAdapter.ViewHolder> implements Unbinder {
    public T target;

    public TDViewHolderBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.avatarTag = finder.findRequiredViewAsType(source, R.id.avatar_tag, "field 'avatarTag'", ImageView.class);
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        // tGroup and joined are fetched as plain Views, so only their presence is checked;
        // groupGroup must be a LinearLayout.
        target.tGroup = finder.findRequiredView(source, R.id.t_group, "field 'tGroup'");
        target.groupGroup = finder.findRequiredViewAsType(source, R.id.group_group, "field 'groupGroup'", LinearLayout.class);
        target.joined = finder.findRequiredView(source, R.id.joined, "field 'joined'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.avatar = null;
        target.avatarTag = null;
        target.title = null;
        target.desc = null;
        target.tGroup = null;
        target.groupGroup = null;
        target.joined = null;

        this.target = null;
    }
}
